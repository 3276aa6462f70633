/*
 * Holds one object as a script Variant; the factory takes any Object, and Variant.getArray later
 * rejects it unless it is an array.
 */
package com.ea.runtime.variants;

public final class ArrayVariant extends Variant {
    private final Object value;

    private ArrayVariant(Object value) {
        this.value = value;
    }

    public static ArrayVariant getArrayVariant(Object value) {
        return new ArrayVariant(value);
    }

    @Override
    public Object getObject() {
        return value;
    }
}
