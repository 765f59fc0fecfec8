package cylaren.model.entity;

import java.math.BigDecimal;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity row for one bin-level stock summary, keyed by the seven values passed to
 * createPrimaryKey, with typed accessors layered over the attribute slots of the ADF Business
 * Components framework.
 */
public class MmStkSummBinEOImpl extends EntityImpl {

    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Constant order is load-bearing: each constant's ordinal plus firstIndex is the attribute
         * index, so it must match the attribute order in the entity definition. Reordering or
         * inserting a constant shifts every later index.
         */
        CldId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getCldId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        }
        ,
        SlocId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getSlocId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        }
        ,
        OrgId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getOrgId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        }
        ,
        WhId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getWhId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setWhId((String) value);
            }
        }
        ,
        ItmId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getItmId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setItmId((String) value);
            }
        }
        ,
        LotId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getLotId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setLotId((String) value);
            }
        }
        ,
        BinId {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getBinId();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setBinId((String) value);
            }
        }
        ,
        ItmUomBs {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getItmUomBs();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setItmUomBs((String) value);
            }
        }
        ,
        TotStk {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getTotStk();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setTotStk((BigDecimal) value);
            }
        }
        ,
        UsrIdMod {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setUsrIdMod((Integer) value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp) value);
            }
        }
        ,
        /**
         * Association accessor: the attribute holds a related entity rather than a column value,
         * and put casts to EntityImpl, so any other type fails with ClassCastException.
         */
        MmStkSummLot {
            public Object get(MmStkSummBinEOImpl obj) {
                return obj.getMmStkSummLot();
            }

            public void put(MmStkSummBinEOImpl obj, Object value) {
                obj.setMmStkSummLot((EntityImpl) value);
            }
        }
        ;
        /**
         * Lazily cached copy of values(), so the array is cloned only once. The null check is
         * unsynchronized, so concurrent first calls may each build an array; the arrays are equal,
         * so either result works.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Always zero here, making attribute indexes equal to ordinals: CldId is 0 and
         * MmStkSummLot is 11.
         */
        private static int firstIndex = 0;

        public abstract Object get(MmStkSummBinEOImpl object);

        public abstract void put(MmStkSummBinEOImpl object, Object value);

        /**
         * Index used by getAttributeInternal and setAttributeInternal, for example firstIndex 0
         * plus ordinal 8 gives 8 for TotStk.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last attribute index: 0 + 12 = 12, the exclusive upper bound checked by the
         * accessor dispatch.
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
     * Resolved once at class load; these constants stay correct only while the enum order matches
     * the definition.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int LOTID = AttributesEnum.LotId.index();
    public static final int BINID = AttributesEnum.BinId.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int TOTSTK = AttributesEnum.TotStk.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int MMSTKSUMMLOT = AttributesEnum.MmStkSummLot.index();

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the definition by its fully qualified name; renaming or moving the entity
        // definition without updating this string breaks the lookup.
        return EntityDefImpl.findDefObject("cylaren.model.entity.MmStkSummBinEO");
    }


    /**
     * @return the CldId
     */
    public String getCldId() {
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
     * @return the SlocId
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
     * @return the OrgId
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
     * @return the WhId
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
     * @return the ItmId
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
     * @return the LotId
     */
    public String getLotId() {
        return (String) getAttributeInternal(LOTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for LotId.
     * @param value value to set the LotId
     */
    public void setLotId(String value) {
        setAttributeInternal(LOTID, value);
    }

    /**
     * @return the BinId
     */
    public String getBinId() {
        return (String) getAttributeInternal(BINID);
    }

    /**
     * Sets <code>value</code> as the attribute value for BinId.
     * @param value value to set the BinId
     */
    public void setBinId(String value) {
        setAttributeInternal(BINID, value);
    }

    /**
     * @return the ItmUomBs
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
     * @return the TotStk
     */
    public BigDecimal getTotStk() {
        return (BigDecimal) getAttributeInternal(TOTSTK);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotStk.
     * @param value value to set the TotStk
     */
    public void setTotStk(BigDecimal value) {
        setAttributeInternal(TOTSTK, value);
    }

    /**
     * @return the UsrIdMod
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
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * getAttrInvokeAccessor: dispatches attribute reads to the typed accessors.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception if an error occurs
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Indexes in [firstIndex, count) go to the enum's typed getter; anything outside falls
        // back to the framework's default handling.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches attribute writes to the typed accessors.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception if an error occurs
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Writes in range go through the typed setters, so a value of the wrong Java type fails on
        // the cast in put.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }


    /**
     * @return The association accessor for role MmStkSummLot
     */
    public oracle.jbo.server.EntityImpl getMmStkSummLot() {
        // Returns the related entity through the association, typed only as EntityImpl.
        return (oracle.jbo.server.EntityImpl) getAttributeInternal(MMSTKSUMMLOT);
    }

    /**
     * Sets <code>value</code> as the association accessor for role MmStkSummLot.
     * @param value value to set the association accessor/
     */
    public void setMmStkSummLot(oracle.jbo.server.EntityImpl value) {
        setAttributeInternal(MMSTKSUMMLOT, value);
    }


    /**
     * @param cldId key constituent
     * @param slocId key constituent
     * @param orgId key constituent
     * @param whId key constituent
     * @param itmId key constituent
     * @param lotId key constituent
     * @param binId key constituent
     *
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String whId,
                                       String itmId, String lotId, String binId) {
        return new Key(new Object[] {
                cldId, slocId, orgId, whId, itmId, lotId, binId });
    }

    @Override
    protected void create(AttributeList attributeList) {
        super.create(attributeList);

    }

    @Override
    public void remove() {
        super.remove();
    }

    // Row locking is intentionally a no-op for this entity.
    @Override
    public void lock() {
    }

    /**
     * Delegates all inserts, updates and deletes to the framework unchanged.
     */
    @Override
    protected void doDML(int operation, TransactionEvent e) {
        super.doDML(operation, e);

    }
}
