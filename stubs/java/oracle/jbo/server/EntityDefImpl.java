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

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.domain.TypeFactory;

import org.w3c.dom.Element;

/** An entity definition, read from its Entity XML: its table, row class and attributes. */
public class EntityDefImpl {
    private static final Map<String, EntityDefImpl> DEFS = new HashMap<>();

    private final String fullName;
    final String tableName;
    private final String rowClass;
    final AttributeDefImpl[] attributes;
    final int[] keyIndexes;

    private EntityDefImpl(String fullName, Element root) {
        this.fullName = fullName;
        tableName = root.getAttribute("DBObjectName");
        rowClass = root.getAttribute("RowClass");
        List<AttributeDefImpl> list = new ArrayList<>();
        for (Element e : MetaXml.children(root, null)) {
            if (e.getNodeName().endsWith("Attribute")) {
                list.add(AttributeDefImpl.read(e, list.size()));
            }
        }
        attributes = list.toArray(new AttributeDefImpl[0]);
        keyIndexes = list.stream().filter(a -> a.primaryKey).mapToInt(a -> a.index).toArray();
    }

    public static synchronized EntityDefImpl findDefObject(String name) {
        return DEFS.computeIfAbsent(name, n -> new EntityDefImpl(n, MetaXml.load(n, null)));
    }

    public String getFullName() {
        return fullName;
    }

    public AttributeDefImpl findAttributeDef(String name) {
        return AttributeDefImpl.find(attributes, name, fullName);
    }

    int[] indexes(String[] names) {
        return AttributeDefImpl.indexes(attributes, names, fullName);
    }

    String keyWhere() {
        StringBuilder where = new StringBuilder();
        for (int i : keyIndexes) {
            where.append(where.length() == 0 ? " WHERE " : " AND ").append(attributes[i].column).append(" = ?");
        }
        return where.toString();
    }

    /** The entity of this key: from the cache, else read from the table; null when none or removed. */
    public EntityImpl findByPrimaryKey(DBTransaction transaction, Key key) {
        DBTransactionImpl txn = (DBTransactionImpl) transaction;
        for (EntityImpl e : txn.cached(this)) {
            if (e.getKey().equals(key)) {
                return e.state == EntityImpl.STATUS_DELETED ? null : e;
            }
        }
        List<EntityImpl> found = findWhere(txn, keyIndexes, key.getKeyValues());
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new entity: built, then create(attributeList) runs, then it waits in the cache to be posted. */
    public EntityImpl createInstance2(DBTransaction transaction, AttributeList attributeList) {
        EntityImpl e = newEntity((DBTransactionImpl) transaction, EntityImpl.STATUS_NEW);
        e.create(attributeList);
        ((DBTransactionImpl) transaction).addNew(e);
        return e;
    }

    private EntityImpl newEntity(DBTransactionImpl txn, byte state) {
        EntityImpl e = MetaXml.newInstance(rowClass, EntityImpl.class);
        e.init(this, txn, state);
        return e;
    }

    /** The live entities whose attributes have these values: read from the table, then from the cache. */
    List<EntityImpl> findWhere(DBTransactionImpl txn, int[] indexes, Object[] values) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + tableName);
        for (int i = 0; i < indexes.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(attributes[indexes[i]].column).append(" = ?");
        }
        try (PreparedStatement st = txn.prepare(sql.toString(), values)) {
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    Object[] row = new Object[attributes.length];
                    for (AttributeDefImpl attr : attributes) {
                        row[attr.index] = attr.isAccessor() ? null : rs.getObject(attr.column);
                    }
                    materialize(txn, row);
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        List<EntityImpl> found = new ArrayList<>();
        for (EntityImpl e : txn.cached(this)) {
            boolean match = e.state != EntityImpl.STATUS_DELETED;
            for (int i = 0; i < indexes.length && match; i++) {
                match = values[i] != null && RowIteratorImpl.sameValue(e.values[indexes[i]], values[i]);
            }
            if (match) {
                found.add(e);
            }
        }
        return found;
    }

    /**
     * The cached entity with the key of these column values (removed ones included, so that
     * callers can skip them), else a new unmodified entity holding them.
     */
    EntityImpl materialize(DBTransactionImpl txn, Object[] row) {
        Object[] key = new Object[keyIndexes.length];
        for (int i = 0; i < key.length; i++) {
            key[i] = TypeFactory.getInstance(attributes[keyIndexes[i]].javaType, row[keyIndexes[i]]);
        }
        Key k = new Key(key);
        for (EntityImpl e : txn.cached(this)) {
            if (e.state != EntityImpl.STATUS_NEW && new Key(e.dbKey).equals(k)) {
                return e;
            }
        }
        EntityImpl e = newEntity(txn, EntityImpl.STATUS_UNMODIFIED);
        for (AttributeDefImpl attr : attributes) {
            if (!attr.isAccessor()) {
                e.values[attr.index] = TypeFactory.getInstance(attr.javaType, row[attr.index]);
            }
        }
        e.dbKey = key;
        txn.cached(this).add(e);
        return e;
    }
}
