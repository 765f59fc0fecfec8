/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** Attribute values by name. */
public interface AttributeList {
    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    String[] getAttributeNames();
}
