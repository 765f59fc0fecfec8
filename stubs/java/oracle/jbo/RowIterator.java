/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** Navigation over rows with a current row. */
public interface RowIterator {
    Row first();

    int getRowCount();

    Row getCurrentRow();

    boolean setCurrentRow(Row row);

    boolean setCurrentRowAtRangeIndex(int index);

    Row getRowAtRangeIndex(int index);

    Row[] getAllRowsInRange();

    Row[] getFilteredRows(String attrName, Object attrValue);
}
