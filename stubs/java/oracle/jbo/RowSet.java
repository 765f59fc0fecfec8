/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** Rows of a query that can be executed again and take new rows. */
public interface RowSet extends RowIterator {
    void executeQuery();

    Row createRow();

    void insertRow(Row row);

    void setNamedWhereClauseParam(String name, Object value);
}
