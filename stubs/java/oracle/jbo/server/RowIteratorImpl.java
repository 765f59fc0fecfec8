/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.TypeFactory;

/** Navigation over a list of rows; the current row is the one at the current index. */
public class RowIteratorImpl implements RowIterator {
    protected List<Row> rows;
    protected int current = -1;

    public RowIteratorImpl(List<? extends Row> rows) {
        this.rows = new ArrayList<>(rows);
    }

    /** Makes the rows ready before they are read; a view object runs its query here. */
    protected void ensureRows() {
    }

    public Row first() {
        ensureRows();
        current = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public int getRowCount() {
        ensureRows();
        return rows.size();
    }

    public Row getCurrentRow() {
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public boolean setCurrentRow(Row row) {
        ensureRows();
        int index = rows.indexOf(row);
        if (index >= 0) {
            current = index;
        }
        return index >= 0;
    }

    public boolean setCurrentRowAtRangeIndex(int index) {
        return setCurrentRow(getRowAtRangeIndex(index));
    }

    public Row getRowAtRangeIndex(int index) {
        ensureRows();
        return index >= 0 && index < rows.size() ? rows.get(index) : null;
    }

    /**
     * The range is always every row in this stub, so range index equals row index; ADF gives only
     * the rows of the current range, as sized by the range size.
     */
    public Row[] getAllRowsInRange() {
        ensureRows();
        return rows.toArray(new Row[0]);
    }

    public Row[] getFilteredRows(String attrName, Object attrValue) {
        List<Row> found = new ArrayList<>();
        for (Row row : getAllRowsInRange()) {
            if (sameValue(row.getAttribute(attrName), attrValue)) {
                found.add(row);
            }
        }
        return found.toArray(new Row[0]);
    }

    /** Equal values; numbers of any type compare by value. */
    static boolean sameValue(Object a, Object b) {
        if (isNumber(a) && isNumber(b)) {
            return ((BigDecimal) TypeFactory.getInstance(BigDecimal.class, a))
                .compareTo((BigDecimal) TypeFactory.getInstance(BigDecimal.class, b)) == 0;
        }
        return Objects.equals(a, b);
    }

    private static boolean isNumber(Object value) {
        return value instanceof java.lang.Number || value instanceof oracle.jbo.domain.Number;
    }
}
