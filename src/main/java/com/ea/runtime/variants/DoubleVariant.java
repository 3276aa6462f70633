/*
 * Holds a double as a script Variant; getObject boxes it to Double, which Variant treats as
 * non-integral.
 */
package com.ea.runtime.variants;

public final class DoubleVariant extends Variant {
    private final double value;

    private DoubleVariant(double value) {
        this.value = value;
    }

    public static DoubleVariant getDoubleVariant(double value) {
        return new DoubleVariant(value);
    }

    @Override
    public Object getObject() {
        return value;
    }
}
