/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

import java.util.Arrays;

/** The values of a row's key attributes, in key order. */
public class Key {
    private final Object[] values;

    public Key(Object[] values) {
        this.values = values;
    }

    public Object[] getKeyValues() {
        return values;
    }

    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(values, ((Key) other).values);
    }

    public int hashCode() {
        return Arrays.hashCode(values);
    }

    public String toString() {
        return Arrays.toString(values);
    }
}
