/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.domain;

/** A date and time value that converts to and from JDBC. */
public class Timestamp {
    private final java.sql.Timestamp value;

    public Timestamp(long millis) {
        this(new java.sql.Timestamp(millis));
    }

    public Timestamp(java.sql.Timestamp value) {
        this.value = value;
    }

    /** Takes yyyy-mm-dd, with an optional hh:mm:ss[.f...] after it. */
    public Timestamp(String value) {
        this(java.sql.Timestamp.valueOf(value.trim().length() == 10 ? value.trim() + " 00:00:00" : value.trim()));
    }

    public java.sql.Timestamp timestampValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof Timestamp && value.equals(((Timestamp) other).value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value.toString();
    }
}
