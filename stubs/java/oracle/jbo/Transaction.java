/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** The transaction of an application module. */
public interface Transaction {
    void postChanges();

    void commit();

    void rollback();
}
