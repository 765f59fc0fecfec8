package cylaren.model.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * View object class for ItmTrnsVO. It adds no behaviour beyond the framework base class.
 */
public class ItmTrnsVOImpl extends ViewObjectImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public ItmTrnsVOImpl() {
    }
}
