package cylaren.model.entity;

import java.math.BigDecimal;

import oracle.jbo.Key;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

/**
 * Entity row for one item-level stock summary, keyed by cloud, location, organisation, warehouse
 * and item, as createPrimaryKey shows.
 */
public class MmStkSummItmEOImpl extends EntityImpl {
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getCldId();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setCldId((String)value);}
        }
        ,
        SlocId {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getSlocId();}
            // A value of another type, such as a Long for SlocId, fails here with
            // ClassCastException.
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setSlocId((Integer)value);}
        }
        ,
        OrgId {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getOrgId();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setOrgId((String)value);}
        }
        ,
        WhId {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getWhId();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setWhId((String)value);}
        }
        ,
        ItmId {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getItmId();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setItmId((String)value);}
        }
        ,
        ItmUomBs {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getItmUomBs();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setItmUomBs((String)value);}
        }
        ,
        TotStk {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getTotStk();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setTotStk((BigDecimal)value);}
        }
        ,
        UsrIdMod {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getUsrIdMod();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setUsrIdMod((Integer)value);}
        }
        ,
        UsrIdModDt {
            public Object get(MmStkSummItmEOImpl obj) { return obj.getUsrIdModDt();}
            public void put(MmStkSummItmEOImpl obj, Object value) { obj.setUsrIdModDt((Timestamp)value);}
        }
        ;
        /**
         * values() returns a new array on each call, so one copy is kept. Two threads may both
         * fill it, but with equal contents.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Indexes equal ordinals. Reordering the constants shifts every index constant and must
         * follow the attribute order of the entity definition.
         */
        private static int firstIndex = 0;

        public abstract Object get(MmStkSummItmEOImpl object);

        public abstract void put(MmStkSummItmEOImpl object, Object value);

        /**
         * Example: ItmId has ordinal 4, so with firstIndex 0 its index is 4.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last index: 0 + 9 = 9, so the valid indexes are 0 to 8.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These are computed from the enum when the class loads, so CLDID is 0 and USRIDMODDT is 8.
     * They follow the enum order, not this list.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int TOTSTK = AttributesEnum.TotStk.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();

    /**
     * This is the default constructor (do not remove).
     */
    public MmStkSummItmEOImpl() {
    }

    /**
     * Gets the attribute value for CldId, using the alias name CldId.
     * @return the value of CldId
     */
    public String getCldId() {
        // Reads the stored value at CLDID without going through the enum.
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for SlocId, using the alias name SlocId.
     * @return the value of SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for OrgId, using the alias name OrgId.
     * @return the value of OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for WhId, using the alias name WhId.
     * @return the value of WhId
     */
    public String getWhId() {
        return (String) getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as the attribute value for WhId.
     * @param value value to set the WhId
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for ItmId, using the alias name ItmId.
     * @return the value of ItmId
     */
    public String getItmId() {
        return (String) getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmId.
     * @param value value to set the ItmId
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for ItmUomBs, using the alias name ItmUomBs.
     * @return the value of ItmUomBs
     */
    public String getItmUomBs() {
        return (String) getAttributeInternal(ITMUOMBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmUomBs.
     * @param value value to set the ItmUomBs
     */
    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

    /**
     * Gets the attribute value for TotStk, using the alias name TotStk.
     * @return the value of TotStk
     */
    public BigDecimal getTotStk() {
        return (BigDecimal) getAttributeInternal(TOTSTK);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotStk.
     * @param value value to set the TotStk
     */
    public void setTotStk(BigDecimal value) {
        // TotStk is the figure CylaRenAMImpl reads and writes as the stock of the item.
        setAttributeInternal(TOTSTK, value);
    }

    /**
     * Gets the attribute value for UsrIdMod, using the alias name UsrIdMod.
     * @return the value of UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer) getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for UsrIdModDt, using the alias name UsrIdModDt.
     * @return the value of UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        // CylaRenAMImpl sets this to the current time on every stock posting.
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indexes 0 to 8 go through the enum; any other goes to the framework.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns the attribute index into an array position.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String whId, String itmId) {
        // The order of the key values must match the definition's key attributes. CylaRenAMImpl
        // also relies on this entity's keys having exactly 5 values.
        return new Key(new Object[] { cldId, slocId, orgId, whId, itmId });
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looked up by full definition name, which must match the entity's XML definition.
        return EntityDefImpl.findDefObject("cylaren.model.entity.MmStkSummItmEO");
    }
}
