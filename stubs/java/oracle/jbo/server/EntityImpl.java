/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.domain.TypeFactory;

/**
 * An entity row: one slot per attribute, kept in its transaction's entity cache and written to
 * its table when the transaction posts.
 */
public class EntityImpl extends RowImpl {
    public static final byte STATUS_UNMODIFIED = 0;
    public static final byte STATUS_MODIFIED = 1;
    public static final byte STATUS_NEW = 2;
    public static final byte STATUS_DELETED = 3;
    public static final byte STATUS_DEAD = 4;
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    EntityDefImpl def;
    DBTransactionImpl transaction;
    Object[] values;
    boolean[] changed;
    byte state;
    /** The key values of the row in the database, for UPDATE and DELETE. */
    Object[] dbKey;

    void init(EntityDefImpl def, DBTransactionImpl transaction, byte state) {
        this.def = def;
        this.transaction = transaction;
        this.state = state;
        values = new Object[def.attributes.length];
        changed = new boolean[values.length];
    }

    AttributeDefImpl[] attributeDefs() {
        return def.attributes;
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public byte getEntityState() {
        return state;
    }

    public Key getKey() {
        return new Key(keyValues());
    }

    Object[] keyValues() {
        Object[] key = new Object[def.keyIndexes.length];
        for (int i = 0; i < key.length; i++) {
            key[i] = values[def.keyIndexes[i]];
        }
        return key;
    }

    /** An attribute's value; an association accessor gives the entity or the rows at its other end. */
    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attr = def.attributes[index];
        if (!attr.isAccessor()) {
            return values[index];
        }
        LinkDef link = LinkDef.find(attr.target);
        int end = link.end(attr.name);
        EntityDefImpl other = EntityDefImpl.findDefObject(link.owners[end]);
        List<EntityImpl> found = other.findWhere(transaction, other.indexes(link.attributes[end]),
                                                 joinValues(link.attributes[1 - end]));
        if (link.many[end]) {
            return new RowIteratorImpl(found);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attr = def.attributes[index];
        if (attr.isAccessor()) {
            // Joins this row to the given entity: the join attributes take its values.
            LinkDef link = LinkDef.find(attr.target);
            int end = link.end(attr.name);
            Object[] joined = ((EntityImpl) value).joinValues(link.attributes[end]);
            int[] mine = def.indexes(link.attributes[1 - end]);
            for (int i = 0; i < mine.length; i++) {
                setAttribute(mine[i], joined[i]);
            }
            return;
        }
        value = TypeFactory.getInstance(attr.javaType, value);
        if (Objects.equals(values[index], value)) {
            return;
        }
        if (state == STATUS_DELETED || state == STATUS_DEAD) {
            throw new JboException("Row of " + def.getFullName() + " is removed");
        }
        values[index] = value;
        changed[index] = true;
        if (state == STATUS_UNMODIFIED) {
            state = STATUS_MODIFIED;
            transaction.pending.add(this);
        }
    }

    private Object[] joinValues(String[] names) {
        int[] indexes = def.indexes(names);
        Object[] joined = new Object[indexes.length];
        for (int i = 0; i < indexes.length; i++) {
            joined[i] = values[indexes[i]];
        }
        return joined;
    }

    /** Called on every new entity after it is built; applies the given attribute values. */
    protected void create(AttributeList attributeList) {
        // No default values from the XML are set in this stub, unlike ADF, where create
        // initializes them.
        if (attributeList != null) {
            for (String name : attributeList.getAttributeNames()) {
                setAttribute(name, attributeList.getAttribute(name));
            }
        }
    }

    /** Marks the row for deletion (a new row is dropped) and takes it out of the row sets. */
    public void remove() {
        if (state == STATUS_NEW) {
            state = STATUS_DEAD;
            transaction.forget(this);
        } else if (state != STATUS_DEAD && state != STATUS_DELETED) {
            state = STATUS_DELETED;
            transaction.pending.add(this);
        }
        transaction.removeRows(this);
    }

    /** Locks the database row of a changed or removed entity before it is written. */
    public void lock() {
        if (state == STATUS_NEW) {
            return;
        }
        // Only checks that the row still exists; ADF also compares the database values with those
        // fetched and fails when another session changed them.
        try (PreparedStatement st = transaction.prepare("SELECT 1 FROM " + def.tableName + def.keyWhere() + " FOR UPDATE", dbKey);
             ResultSet rs = st.executeQuery()) {
            if (!rs.next()) {
                throw new JboException("Row of " + def.getFullName() + " " + getKey() + " no longer exists");
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Writes the row: INSERT, UPDATE of its changed attributes, or DELETE, with parameters. */
    protected void doDML(int operation, TransactionEvent e) {
        List<Object> params = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        if (operation == DML_DELETE) {
            sql.append("DELETE FROM ").append(def.tableName);
        } else {
            StringBuilder columns = new StringBuilder();
            for (AttributeDefImpl attr : def.attributes) {
                if (!attr.isAccessor() && (operation == DML_INSERT || changed[attr.index])) {
                    columns.append(columns.length() == 0 ? "" : ", ").append(attr.column)
                        .append(operation == DML_INSERT ? "" : " = ?");
                    params.add(values[attr.index]);
                }
            }
            if (params.isEmpty()) {
                return;
            }
            sql.append(operation == DML_INSERT ? "INSERT INTO " + def.tableName + " (" : "UPDATE " + def.tableName + " SET ")
                .append(columns);
            if (operation == DML_INSERT) {
                sql.append(") VALUES (").append("?, ".repeat(params.size() - 1)).append("?)");
            }
        }
        if (operation != DML_INSERT) {
            sql.append(def.keyWhere());
            params.addAll(Arrays.asList(dbKey));
        }
        try (PreparedStatement st = transaction.prepare(sql.toString(), params.toArray())) {
            st.executeUpdate();
        } catch (SQLException ex) {
            throw new JboException(ex);
        }
    }
}
