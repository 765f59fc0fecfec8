/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** An application module: its view object instances and its transaction. */
public interface ApplicationModule {
    ViewObject findViewObject(String name);

    Transaction getTransaction();
}
