package cylaren.model.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * Typed access to the bind variables of this view object. Each setter only stores the value; the
 * query picks it up on its next execution.
 */
public class SrchLotVOImpl extends ViewObjectImpl {


    /**This is the default constructor (do not remove).
     */
    public SrchLotVOImpl() {
    }

    /**
     * Returns the variable value for bindItmId.
     * @return variable value for bindItmId
     */
    public String getbindItmId() {
        // Variable names are string literals and must match the bind variables declared for this
        // view object exactly, or the variable manager lookup fails at run time.
        return (String) ensureVariableManager().getVariableValue("bindItmId");
    }

    /**
     * Sets <code>value</code> for variable bindItmId.
     * @param value value to bind as bindItmId
     */
    public void setbindItmId(String value) {
        ensureVariableManager().setVariableValue("bindItmId", value);
    }

    /**
     * Returns the variable value for bindLotId.
     * @return variable value for bindLotId
     */
    public String getbindLotId() {
        return (String) ensureVariableManager().getVariableValue("bindLotId");
    }

    /**
     * Sets <code>value</code> for variable bindLotId.
     * @param value value to bind as bindLotId
     */
    public void setbindLotId(String value) {
        ensureVariableManager().setVariableValue("bindLotId", value);
    }

    /**
     * Returns the variable value for bindCldId.
     * @return variable value for bindCldId
     */
    public String getbindCldId() {
        return (String) ensureVariableManager().getVariableValue("bindCldId");
    }

    /**
     * Sets <code>value</code> for variable bindCldId.
     * @param value value to bind as bindCldId
     */
    public void setbindCldId(String value) {
        ensureVariableManager().setVariableValue("bindCldId", value);
    }
    
    /**
     * Returns the variable value for bindOrgId.
     * @return variable value for bindOrgId
     */
    public String getbindOrgId() {
        return (String) ensureVariableManager().getVariableValue("bindOrgId");
    }

    /**
     * Sets <code>value</code> for variable bindOrgId.
     * @param value value to bind as bindOrgId
     */
    public void setbindOrgId(String value) {
        ensureVariableManager().setVariableValue("bindOrgId", value);
    }

    /**
     * Returns the variable value for bindSlocId.
     * @return variable value for bindSlocId
     */
    public Integer getbindSlocId() {
        // The slot id is bound as an Integer while the other keys are strings, matching SlocId on
        // the adjustment item row.
        return (Integer) ensureVariableManager().getVariableValue("bindSlocId");
    }

    /**
     * Sets <code>value</code> for variable bindSlocId.
     * @param value value to bind as bindSlocId
     */
    public void setbindSlocId(Integer value) {
        ensureVariableManager().setVariableValue("bindSlocId", value);
    }

    /**
     * Returns the variable value for bindWhId.
     * @return variable value for bindWhId
     */
    public String getbindWhId() {
        return (String) ensureVariableManager().getVariableValue("bindWhId");
    }

    /**
     * Sets <code>value</code> for variable bindWhId.
     * @param value value to bind as bindWhId
     */
    public void setbindWhId(String value) {
        ensureVariableManager().setVariableValue("bindWhId", value);
    }
}
