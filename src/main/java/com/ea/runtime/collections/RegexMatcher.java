/*
 * Holds one compiled pattern and one matcher for splitting, replacing or stepping through matches.
 * Calls run in order: 创建表达式 compiles, 开始匹配 binds the input, then 匹配下一个 advances and the 取 methods
 * read the current match. Until a pattern or matcher exists the methods return null, false or -1
 * rather than throwing; a later 创建表达式 leaves the old matcher in use until 开始匹配 runs again.
 */
package com.ea.runtime.collections;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SimpleObject
public class RegexMatcher {

    private Pattern pattern = null;
    private Matcher matcher = null;

    @SimpleFunction
    public void 创建表达式(String regexContent, boolean ignoreCase, boolean multiLine) {
        // An invalid expression throws PatternSyntaxException and keeps the previous pattern.
        if (ignoreCase && multiLine) {
            this.pattern = Pattern.compile(regexContent, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        } else if (!ignoreCase && !multiLine) {
            this.pattern = Pattern.compile(regexContent);
        } else if (ignoreCase && !multiLine) {
            this.pattern = Pattern.compile(regexContent, Pattern.CASE_INSENSITIVE);
        } else if (!ignoreCase && multiLine) {
            this.pattern = Pattern.compile(regexContent, Pattern.MULTILINE);
        }
    }

    @SimpleFunction
    public String[] 全部分割(String inputContent) {
        if(this.pattern == null){
            return null;
        }
        // Trailing empty pieces are dropped: splitting "a,b,," on "," gives ["a", "b"].
        return this.pattern.split(inputContent);
    }

    @SimpleFunction
    public void 开始匹配(String inputContent) {
        if(this.pattern != null){
            this.matcher = this.pattern.matcher(inputContent);
        }
    }

    @SimpleFunction
    public String 全部替换(String replaceContent) {
        if(this.matcher == null){
            return null;
        }
        // replaceAll resets the matcher and rewrites the whole input, however far 匹配下一个 had
        // advanced.
        return this.matcher.replaceAll(replaceContent);
    }

    @SimpleFunction
    public boolean 匹配下一个() {
        if(this.matcher == null){
            return false;
        }
        return this.matcher.find();
    }

    @SimpleFunction
    public String 取匹配文本() {
        if(this.matcher == null){
            return null;
        }
        // Like start and end below, throws IllegalStateException unless the last 匹配下一个 returned
        // true.
        return this.matcher.group();
    }

    @SimpleFunction
    public int 取匹配开始位置() {
        if(this.matcher == null){
            return -1;
        }
        return this.matcher.start();
    }

    @SimpleFunction
    public int 取匹配结束位置() {
        if(this.matcher == null){
            return -1;
        }
        return this.matcher.end();
    }
}
