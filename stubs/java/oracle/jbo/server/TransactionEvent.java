/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

/** The posting of a transaction, handed to each entity's doDML. */
public class TransactionEvent {
    TransactionEvent() {
    }
}
