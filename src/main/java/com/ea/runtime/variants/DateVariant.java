/*
 * Holds a Calendar as a script Variant; getObject returns that same Calendar, which
 * Variant.getDate casts back.
 */
package com.ea.runtime.variants;

import java.util.Calendar;

public final class DateVariant extends Variant {
    private final Calendar value;

    private DateVariant(Calendar value) {
        this.value = value;
    }

    public static DateVariant getDateVariant(Calendar value) {
        return new DateVariant(value);
    }

    @Override
    public Object getObject() {
        return value;
    }
}
