/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

/** An application module: its view object instances over one database transaction. */
public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModuleDefImpl def;
    DBTransactionImpl transaction;
    private final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<>();

    void init(ApplicationModuleDefImpl def, DBTransactionImpl transaction) {
        this.def = def;
        this.transaction = transaction;
    }

    void addViewObject(ViewObjectImpl vo) {
        viewObjects.put(vo.getName(), vo);
        transaction.viewObjects.add(vo);
    }

    public ApplicationModuleDefImpl getDefinitionObject() {
        return def;
    }

    /** The view object instance of this name, or null. */
    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    /** Closes the application module's connection. */
    public void remove() {
        transaction.close();
    }
}
