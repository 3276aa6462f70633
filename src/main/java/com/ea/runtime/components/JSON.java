/*
 * Wraps one org.json value, either an object or an array, with each constructor setting just one
 * of the two fields. Every reader catches any exception and returns null or 0 instead, so a wrong
 * key, a wrong type or an object reader called on an array all look like an empty result.
 */
package com.ea.runtime.components;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.variants.Variant;

import org.json.JSONArray;
import org.json.JSONObject;

@SimpleObject
public class JSON {
    private JSONObject jsonObj = null;
    private JSONArray jsonarrObj = null;

    public JSON() {
        this.jsonObj = null;
    }

    public JSON(JSONObject obj) {
        this.jsonObj = obj;
    }

    public JSON(JSONArray arr) {
        this.jsonarrObj = arr;
    }

    @SimpleFunction
    public static JSON JSON_解析(String json) {
        JSON js = null;
        try {
            JSONObject jo = new JSONObject(json);
            js = new JSON(jo);
        } catch (Exception e) {
        }
        return js;
    }

    @SimpleFunction
    public JSON 取成员_数组(Variant key)
    {
        JSON js = null;
        try {
            // On an array wrapper jsonObj is null, and the caught NullPointerException yields
            // null.
            JSONArray o = this.jsonObj.getJSONArray(key.getString());
            js = new JSON(o);
        } catch (Exception e) {
        }
        return js;
    }

    @SimpleFunction
    public int 取成员总数() {
        int ret = 0;
        try {
            // With neither field set, the array branch throws and the result stays 0.
            if (this.jsonObj != null)
                ret = this.jsonObj.length();
            else
                ret = this.jsonarrObj.length();
        }
        catch (Exception e)
        {
        }
        return ret;
    }

    @SimpleFunction
    public String 取成员(Variant key) {
        String ret = null;
        try {
            // Objects are read with key.getString() and arrays with key.getInteger() as the index.
            if (this.jsonObj != null)
                ret = this.jsonObj.getString(key.getString());
            else
                ret = this.jsonarrObj.getString(key.getInteger());
        }
        catch (Exception e)
        {
        }
        return ret;
    }

    @SimpleFunction
    public String 取文本()
    {
        if (this.jsonObj == null) {
            if (this.jsonarrObj == null)
                return null;
            return this.jsonarrObj.toString();
        }
        return this.jsonObj.toString();
    }
}
