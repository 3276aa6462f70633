/*
 * Holds a String as a script Variant; Variant parses the text as a number whenever arithmetic or a
 * mixed comparison needs one.
 */
package com.ea.runtime.variants;

public final class StringVariant extends Variant {
    private final String value;

    private StringVariant(String value) {
        this.value = value;
    }

    public static StringVariant getStringVariant(String value) {
        return new StringVariant(value);
    }

    @Override
    public Object getObject() {
        return value;
    }
}
