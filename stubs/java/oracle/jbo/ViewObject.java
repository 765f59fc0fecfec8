/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** A view object instance: a query and its default row set. */
public interface ViewObject extends RowSet {
    String getName();

    void setWhereClause(String whereClause);

    AttributeDef findAttributeDef(String name);

    AttributeDef[] getAttributeDefs();

    void clearCache();
}
