/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** The definition of one attribute of a row. */
public interface AttributeDef {
    String getName();

    int getIndex();

    Class<?> getJavaType();
}
