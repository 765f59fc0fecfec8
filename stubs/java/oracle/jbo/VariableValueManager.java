/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** The bind variable values of a view object. */
public interface VariableValueManager {
    Object getVariableValue(String name);

    void setVariableValue(String name, Object value);
}
