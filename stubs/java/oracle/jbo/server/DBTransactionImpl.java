/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jbo.JboException;
import oracle.jbo.domain.TypeFactory;

/** One JDBC connection with its entity cache and the entities waiting to be posted. */
public class DBTransactionImpl implements DBTransaction {
    private final Connection connection;
    private final Map<EntityDefImpl, List<EntityImpl>> cache = new HashMap<>();
    final Set<EntityImpl> pending = new LinkedHashSet<>();
    /** The view object instances of the application module, told of removed rows and rollbacks. */
    final List<ViewObjectImpl> viewObjects = new ArrayList<>();

    DBTransactionImpl(Connection connection) throws SQLException {
        this.connection = connection;
        connection.setAutoCommit(false);
    }

    List<EntityImpl> cached(EntityDefImpl def) {
        return cache.computeIfAbsent(def, d -> new ArrayList<>());
    }

    void addNew(EntityImpl e) {
        cached(e.def).add(e);
        pending.add(e);
    }

    void forget(EntityImpl e) {
        cached(e.def).remove(e);
        pending.remove(e);
    }

    void removeRows(EntityImpl e) {
        for (ViewObjectImpl vo : viewObjects) {
            vo.removeRowsOf(e);
        }
    }

    /** Locks and writes every pending entity (no commit); on an error none of them stays written. */
    public void postChanges() {
        try {
            // No validation runs before posting in this stub, unlike ADF, which validates the
            // pending entities first.
            Savepoint savepoint = connection.setSavepoint();
            try {
                for (EntityImpl e : pending) {
                    e.lock();
                    e.doDML(e.state == EntityImpl.STATUS_NEW ? EntityImpl.DML_INSERT
                            : e.state == EntityImpl.STATUS_DELETED ? EntityImpl.DML_DELETE : EntityImpl.DML_UPDATE,
                            new TransactionEvent());
                }
            } catch (RuntimeException e) {
                connection.rollback(savepoint);
                throw e;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        for (EntityImpl e : pending) {
            if (e.state == EntityImpl.STATUS_DELETED) {
                e.state = EntityImpl.STATUS_DEAD;
                cached(e.def).remove(e);
            } else {
                e.state = EntityImpl.STATUS_UNMODIFIED;
                e.dbKey = e.keyValues();
                Arrays.fill(e.changed, false);
            }
        }
        pending.clear();
    }

    public void commit() {
        postChanges();
        try {
            connection.commit();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Drops every pending change and the entity cache; the view objects query again when next read. */
    public void rollback() {
        try {
            connection.rollback();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        cache.clear();
        pending.clear();
        for (ViewObjectImpl vo : viewObjects) {
            vo.clearCache();
        }
    }

    /**
     * noRowsPrefetch is ignored in this stub, unlike ADF, which uses it as the statement's row
     * prefetch.
     */
    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        try {
            return connection.prepareStatement(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** A statement with these attribute values bound, in order, as parameters. */
    PreparedStatement prepare(String sql, Object[] params) throws SQLException {
        PreparedStatement st = createPreparedStatement(sql, 0);
        for (int i = 0; i < params.length; i++) {
            st.setObject(i + 1, TypeFactory.toJdbc(params[i]));
        }
        return st;
    }

    public CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
        try {
            return connection.prepareCall(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
