/*
 * Immutable name/value pair whose name is required and whose value may be null. Equality and
 * hashing use both fields. toString renders "name=value", or just the name when the value is null.
 */
package app.parse;

import app.model.NameValue;

import app.util.Asserts;

import java.io.Serializable;

/**
 * A simple class encapsulating an attribute/value pair.
 */
public final class NameValuePair implements NameValue, Cloneable, Serializable {


    public final String name;
    public final String value;

    public NameValuePair(final String name, final String value) {
        super();
        // Checks the name against null before storing it, because equals and toString call methods
        // on name without their own null test.
        Asserts.notNull(name, "Name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }


    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NameValuePair) {
            final NameValuePair that = (NameValuePair) object;
            return this.name.equals(that.name)
                    && (this.value == null ? that.value == null : this.value.equals(that.value));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the 17/37 scheme, so equal pairs always hash alike. For ("a",
        // null) the hash is (17*37+97)*37+0 = 26862.
        int hash = 17;
        hash = hash * 37 + (this.name != null ? this.name.hashCode() : 0);
        hash = hash * 37 + (this.value != null ? this.value.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        final String name = this.name;
        final String value = this.value;
        // A null value prints as the bare name, so ("a", null) gives "a" while ("a", "1") gives
        // "a=1".
        if (value == null) {
            return name;
        }
        // Sizes the buffer exactly: the name, one '=' and the value.
        final int len = name.length() + 1 + value.length();
        final StringBuilder buffer = new StringBuilder(len);
        buffer.append(name);
        buffer.append("=");
        buffer.append(value);
        return buffer.toString();
    }

}
