package com.ea.runtime.parameters;

/**
 * A boolean handed by reference to an event handler, which may change it.
 */
public class BooleanReferenceParameter {
    private boolean value;

    public BooleanReferenceParameter(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
