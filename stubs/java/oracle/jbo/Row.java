/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** A row of an entity cache or of a row set. */
public interface Row extends AttributeList {
    Object getAttribute(int index);

    void setAttribute(int index, Object value);

    void remove();
}
