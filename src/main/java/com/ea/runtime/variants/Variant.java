package com.ea.runtime.variants;

import java.util.Calendar;

/**
 * A script value. Conversions and operators follow the held object: numbers and texts convert
 * into each other, cmp compares two texts as texts and anything else as numbers, and mul is
 * numeric, integral when both sides are integral.
 */
public abstract class Variant {

    public abstract Object getObject();

    public String getString() {
        return getObject().toString();
    }

    public int getInteger() {
        return (int) getLong();
    }

    /**
     * A fractional number or text is cut toward zero, so "3.7" gives 3.
     */
    public long getLong() {
        Number n = number(getObject());
        return isIntegral(n) ? n.longValue() : (long) n.doubleValue();
    }

    public double getDouble() {
        return number(getObject()).doubleValue();
    }

    public Calendar getDate() {
        return (Calendar) getObject();
    }

    /**
     * Throws ClassCastException unless an array is held.
     */
    public Object getArray() {
        Object obj = getObject();
        if (!obj.getClass().isArray()) {
            throw new ClassCastException(obj.getClass().getName() + " is not an array");
        }
        return obj;
    }

    public Variant mul(Variant v) {
        Number a = number(getObject());
        Number b = number(v.getObject());
        if (isIntegral(a) && isIntegral(b)) {
            return integral(a.longValue() * b.longValue());
        }
        return DoubleVariant.getDoubleVariant(a.doubleValue() * b.doubleValue());
    }

    /**
     * Negative, zero or positive as this value is below, equal to or above v.
     */
    public int cmp(Variant v) {
        Object left = getObject();
        Object right = v.getObject();
        if (left instanceof String && right instanceof String) {
            return Integer.signum(((String) left).compareTo((String) right));
        }
        Number a = number(left);
        Number b = number(right);
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    /**
     * Equal when cmp gives 0; values cmp cannot compare are equal when their objects are.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Variant)) {
            return false;
        }
        try {
            return cmp((Variant) o) == 0;
        } catch (RuntimeException e) {
            return java.util.Objects.equals(getObject(), ((Variant) o).getObject());
        }
    }

    @Override
    public int hashCode() {
        try {
            return Double.hashCode(getDouble());
        } catch (RuntimeException e) {
            return java.util.Objects.hashCode(getObject());
        }
    }

    @Override
    public String toString() {
        return getString();
    }

    /**
     * Text is read as a long when it is one and as a double otherwise; any other object that is
     * not a number throws ClassCastException.
     */
    private static Number number(Object obj) {
        if (obj instanceof String) {
            try {
                return Long.valueOf((String) obj);
            } catch (NumberFormatException e) {
                return Double.valueOf((String) obj);
            }
        }
        return (Number) obj;
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Byte || n instanceof Short || n instanceof Integer || n instanceof Long;
    }

    private static Variant integral(long value) {
        if (value == (int) value) {
            return IntegerVariant.getIntegerVariant((int) value);
        }
        return ObjectVariant.getObjectVariant(value);
    }
}
