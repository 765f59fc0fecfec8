/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.domain;

import java.math.BigDecimal;

import oracle.jbo.JboException;

/** Converts a value (from JDBC, or text) to an attribute's Java type. */
public class TypeFactory {
    private TypeFactory() {
    }

    public static Object getInstance(Class<?> type, Object value) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Timestamp) {
            value = ((Timestamp) value).timestampValue();
        } else if (value instanceof Number) {
            value = ((Number) value).bigDecimalValue();
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof String && ((String) value).isEmpty() && type != String.class) {
            return null;
        }
        try {
            if (type == String.class) {
                return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
            }
            if (type == Timestamp.class || type == java.sql.Timestamp.class) {
                Timestamp ts = value instanceof java.util.Date
                    ? new Timestamp(((java.util.Date) value).getTime())
                    : new Timestamp(value.toString().replace('T', ' '));
                return type == Timestamp.class ? ts : ts.timestampValue();
            }
            BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
            if (type == Integer.class) {
                return number.intValueExact();
            }
            if (type == Long.class) {
                return number.longValueExact();
            }
            if (type == Number.class) {
                return new Number(number);
            }
            if (type == BigDecimal.class) {
                return number;
            }
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw new JboException("Cannot convert " + value + " to " + type.getSimpleName());
    }

    /** The JDBC value of an attribute value. */
    public static Object toJdbc(Object value) {
        if (value instanceof Timestamp) {
            return ((Timestamp) value).timestampValue();
        }
        return value instanceof Number ? ((Number) value).bigDecimalValue() : value;
    }
}
