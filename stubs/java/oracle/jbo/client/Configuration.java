/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;

/** Creates and releases root application modules by definition and configuration name. */
public class Configuration {
    private Configuration() {
    }

    public static ApplicationModule createRootApplicationModule(String qualifiedAMDefName, String configName) {
        return ApplicationModuleDefImpl.createRootApplicationModule(qualifiedAMDefName, configName);
    }

    public static void releaseRootApplicationModule(ApplicationModule am, boolean remove) {
        if (remove) {
            ((ApplicationModuleImpl) am).remove();
        }
    }
}
