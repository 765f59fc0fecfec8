/*
 * Adds no behaviour to ADF's ApplicationModuleDefImpl beyond a no-argument constructor.
 */
package cylaren.model.service;

import oracle.jbo.server.ApplicationModuleDefImpl;

public class CylaRenAMDefImpl extends ApplicationModuleDefImpl {
    public CylaRenAMDefImpl() {
        super();
    }
}
