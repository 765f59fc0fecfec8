/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.TypeFactory;

/**
 * A view object instance and its default row set. The query is the SQLQuery, with the where
 * clause ANDed to it, its :name bind variables taking their values as parameters. It runs when
 * executeQuery is called or when the rows are first read, and its first row becomes current.
 * Rows inserted into it stay in it, across queries, until their entity rows are posted.
 */
public class ViewObjectImpl extends RowIteratorImpl implements ViewObject {
    ViewDefImpl def;
    private String name;
    private DBTransactionImpl transaction;
    private final Map<String, Class<?>> variableTypes = new HashMap<>();
    private final Map<String, Object> variableValues = new HashMap<>();
    private String whereClause;
    private boolean executed;
    private final List<Row> inserted = new ArrayList<>();
    private final Map<String, ViewObjectImpl> accessors = new HashMap<>();
    /** For the rows of a view link accessor: the attributes that join them to their master row. */
    private int[] linkIndexes;
    private Object[] linkValues;

    private final VariableValueManager variableManager = new VariableValueManager() {
        public Object getVariableValue(String variable) {
            return variableValues.get(declared(variable));
        }

        public void setVariableValue(String variable, Object value) {
            variableValues.put(declared(variable), TypeFactory.getInstance(variableTypes.get(variable), value));
        }
    };

    public ViewObjectImpl() {
        super(new ArrayList<>());
    }

    void init(ViewDefImpl def, String name, DBTransactionImpl transaction) {
        this.def = def;
        this.name = name;
        this.transaction = transaction;
        variableTypes.putAll(def.variables);
    }

    public String getName() {
        return name;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public AttributeDef findAttributeDef(String attrName) {
        return AttributeDefImpl.find(def.attributes, attrName, def.fullName);
    }

    public AttributeDef[] getAttributeDefs() {
        return def.attributes.clone();
    }

    public VariableValueManager ensureVariableManager() {
        return variableManager;
    }

    public void setNamedWhereClauseParam(String variable, Object value) {
        variableManager.setVariableValue(variable, value);
    }

    private String declared(String variable) {
        if (!variableTypes.containsKey(variable)) {
            throw new JboException("Variable " + variable + " not found in " + def.fullName);
        }
        return variable;
    }

    protected void ensureRows() {
        if (!executed) {
            executeQuery();
        }
    }

    public void executeQuery() {
        List<Row> result = new ArrayList<>();
        if (def.sql != null) {
            query(result);
        }
        inserted.removeIf(r -> ((ViewRowImpl) r).entity != null
                               && ((ViewRowImpl) r).entity.state != EntityImpl.STATUS_NEW);
        result.addAll(inserted);
        if (linkIndexes != null && def.entityDef != null) {
            for (EntityImpl e : transaction.cached(def.entityDef)) {
                if (e.state == EntityImpl.STATUS_NEW && linked(e)) {
                    ViewRowImpl row = newRow();
                    row.entity = e;
                    result.add(row);
                }
            }
        }
        rows = result;
        current = rows.isEmpty() ? -1 : 0;
        executed = true;
    }

    private void query(List<Row> result) {
        String sql = "SELECT * FROM (" + def.sql + ") QRSLT" + (whereClause == null ? "" : " WHERE " + whereClause)
            + (def.orderBy == null ? "" : " ORDER BY " + def.orderBy);
        List<Object> params = new ArrayList<>();
        String jdbcSql = bind(sql, params);
        try (PreparedStatement st = transaction.prepare(jdbcSql, params.toArray())) {
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    ViewRowImpl row = newRow();
                    if (def.entityDef != null) {
                        Object[] columns = new Object[def.entityDef.attributes.length];
                        for (AttributeDefImpl attr : def.attributes) {
                            if (attr.entityIndex >= 0) {
                                columns[attr.entityIndex] = rs.getObject(attr.column);
                            }
                        }
                        row.entity = def.entityDef.materialize(transaction, columns);
                        if (row.entity.state == EntityImpl.STATUS_DELETED) {
                            continue;
                        }
                    }
                    for (AttributeDefImpl attr : def.attributes) {
                        if (attr.entityIndex < 0 && attr.column != null) {
                            row.values[attr.index] = TypeFactory.getInstance(attr.javaType, rs.getObject(attr.column));
                        }
                    }
                    result.add(row);
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Replaces each :name outside quotes by ? and adds the variable's value to params. */
    private String bind(String sql, List<Object> params) {
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            }
            if (c == ':' && !quoted && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
                int end = i + 1;
                while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) {
                    end++;
                }
                params.add(variableManager.getVariableValue(sql.substring(i + 1, end)));
                out.append('?');
                i = end - 1;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private boolean linked(EntityImpl e) {
        for (int i = 0; i < linkIndexes.length; i++) {
            if (!sameValue(e.values[def.attributes[linkIndexes[i]].entityIndex], linkValues[i])) {
                return false;
            }
        }
        return true;
    }

    ViewRowImpl newRow() {
        ViewRowImpl row = def.rowClass == null ? new ViewRowImpl() : MetaXml.newInstance(def.rowClass, ViewRowImpl.class);
        row.vo = this;
        row.values = new Object[def.attributes.length];
        return row;
    }

    /** A new row; for an entity-based view object, its new entity row has been created. */
    public Row createRow() {
        ViewRowImpl row = newRow();
        if (def.entityDef != null) {
            row.entity = def.entityDef.createInstance2(transaction, null);
        }
        return row;
    }

    /** Adds the row at the end of the row set and makes it current. */
    public void insertRow(Row row) {
        ensureRows();
        // The row goes at the end here, while ADF's insertRow puts it before the current row.
        rows.add(row);
        inserted.add(row);
        current = rows.size() - 1;
    }

    public Row[] getFilteredRows(RowQualifier qualifier) {
        List<Row> found = new ArrayList<>();
        for (Row row : getAllRowsInRange()) {
            if (qualifier.matches(row)) {
                found.add(row);
            }
        }
        return found.toArray(new Row[0]);
    }

    /** Drops the rows; the query runs again when they are next read. */
    public void clearCache() {
        rows = new ArrayList<>();
        inserted.clear();
        current = -1;
        executed = false;
    }

    void removeRowsOf(EntityImpl e) {
        removeRows(row -> ((ViewRowImpl) row).entity == e);
    }

    /** Takes rows out of the row set; the row after a removed current row becomes current. */
    void removeRows(Predicate<Row> which) {
        Row currentRow = getCurrentRow();
        rows.removeIf(which);
        inserted.removeIf(which);
        current = rows.contains(currentRow) ? rows.indexOf(currentRow) : Math.min(current, rows.size() - 1);
    }

    /** The row set of a view accessor, one per accessor of this instance. */
    ViewObjectImpl accessorRowSet(AttributeDefImpl attr) {
        return accessors.computeIfAbsent(attr.name, n -> ViewDefImpl.findDefObject(attr.target)
            .createInstance(n, transaction));
    }

    /** The detail rows of a master row through a view link accessor. */
    ViewObjectImpl linkRowSet(ViewRowImpl master, AttributeDefImpl attr) {
        LinkDef link = LinkDef.find(attr.target);
        int end = link.end(attr.name);
        ViewDefImpl detailDef = ViewDefImpl.findDefObject(link.owners[end]);
        ViewObjectImpl detail = detailDef.createInstance(attr.name, transaction);
        detail.linkIndexes = AttributeDefImpl.indexes(detailDef.attributes, link.attributes[end], detailDef.fullName);
        detail.linkValues = new Object[detail.linkIndexes.length];
        StringBuilder where = new StringBuilder();
        for (int i = 0; i < detail.linkIndexes.length; i++) {
            detail.linkValues[i] = master.getAttribute(link.attributes[1 - end][i]);
            detail.variableTypes.put("Link_" + i, Object.class);
            detail.variableValues.put("Link_" + i, detail.linkValues[i]);
            where.append(i == 0 ? "" : " AND ").append(detailDef.attributes[detail.linkIndexes[i]].column)
                .append(" = :Link_").append(i);
        }
        detail.whereClause = where.toString();
        return detail;
    }
}
