/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;

import oracle.jbo.Transaction;

/** The database transaction of an application module: one JDBC connection. */
public interface DBTransaction extends Transaction {
    PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch);

    CallableStatement createCallableStatement(String sql, int noRowsPrefetch);
}
