/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jbo.JboException;

import org.w3c.dom.Element;

/** An application module definition, read from its AppModule XML. */
public class ApplicationModuleDefImpl {
    public ApplicationModuleDefImpl() {
    }

    /**
     * Creates the root application module of a configuration in the package's common/bc4j.xcfg:
     * its definition and component classes, one JDBC connection and every ViewUsage instance.
     */
    public static ApplicationModuleImpl createRootApplicationModule(String fullName, String configName) {
        String path = fullName.substring(0, fullName.lastIndexOf('.')).replace('.', '/') + "/common/bc4j.xcfg";
        Element database = null;
        for (Element bag : MetaXml.children(MetaXml.load(fullName, path), "AppModuleConfigBag")) {
            for (Element config : MetaXml.children(bag, "AppModuleConfig")) {
                if (config.getAttribute("name").equals(configName)
                    && config.getAttribute("ApplicationName").equals(fullName)) {
                    database = MetaXml.children(config, "Database").get(0);
                }
            }
        }
        if (database == null) {
            throw new JboException("Configuration " + configName + " not found for " + fullName);
        }
        Element root = MetaXml.load(fullName, null);
        String defClass = MetaXml.attr(root, "DefClass");
        ApplicationModuleDefImpl def = defClass == null ? new ApplicationModuleDefImpl()
            : MetaXml.newInstance(defClass, ApplicationModuleDefImpl.class);
        ApplicationModuleImpl am = MetaXml.newInstance(root.getAttribute("ComponentClass"), ApplicationModuleImpl.class);
        try {
            am.init(def, new DBTransactionImpl(DriverManager.getConnection(database.getAttribute("JDBCURL"),
                                                                           database.getAttribute("JDBCUserName"),
                                                                           database.getAttribute("JDBCPassword"))));
        } catch (SQLException e) {
            throw new JboException(e);
        }
        for (Element usage : MetaXml.children(root, "ViewUsage")) {
            am.addViewObject(ViewDefImpl.findDefObject(usage.getAttribute("ViewObjectName"))
                .createInstance(usage.getAttribute("Name"), am.transaction));
        }
        return am;
    }
}
