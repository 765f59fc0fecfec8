/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.domain;

import java.math.BigDecimal;

/** A number value that converts to and from JDBC. */
public class Number {
    private final BigDecimal value;

    public Number(int value) {
        this(BigDecimal.valueOf(value));
    }

    public Number(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof Number && value.compareTo(((Number) other).value) == 0;
    }

    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    public String toString() {
        return value.toPlainString();
    }
}
