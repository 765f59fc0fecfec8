package cylaren.model.entity;

import java.math.BigDecimal;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity row for one lot-level stock summary, keyed by six values, with typed accessors over
 * framework attribute slots and links to serial, bin and item rows.
 */
public class MmStkSummLotEOImpl extends EntityImpl {

    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Constant order fixes the attribute indexes (ordinal plus firstIndex) and must match the
         * attribute order in the entity definition; moving a constant changes every later index.
         */
        CldId {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getCldId();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        }
        ,
        SlocId {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getSlocId();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        }
        ,
        OrgId {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getOrgId();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        }
        ,
        WhId {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getWhId();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setWhId((String) value);
            }
        }
        ,
        ItmId {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getItmId();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setItmId((String) value);
            }
        }
        ,
        LotId {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getLotId();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setLotId((String) value);
            }
        }
        ,
        ItmUomBs {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getItmUomBs();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setItmUomBs((String) value);
            }
        }
        ,
        OpStk {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getOpStk();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setOpStk((BigDecimal) value);
            }
        }
        ,
        TotStk {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getTotStk();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setTotStk((BigDecimal) value);
            }
        }
        ,
        WarrantyDt {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getWarrantyDt();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setWarrantyDt((Timestamp) value);
            }
        }
        ,
        ExpiryDt {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getExpiryDt();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setExpiryDt((Timestamp) value);
            }
        }
        ,
        UsrIdMod {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setUsrIdMod((Integer) value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp) value);
            }
        }
        ,
        /**
         * View-accessor attribute: get returns a RowIterator, and put writes through
         * setAttributeInternal because there is no typed setter.
         */
        MmStkSummSr {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getMmStkSummSr();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        /**
         * Same handling as MmStkSummSr: read as a RowIterator, with writes going directly to the
         * attribute slot at this constant's index.
         */
        MmStkSummBin {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getMmStkSummBin();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        /**
         * Association to the item summary entity; put casts to MmStkSummItmEOImpl, so a value of
         * any other type fails with ClassCastException.
         */
        MmStkSummItm {
            public Object get(MmStkSummLotEOImpl obj) {
                return obj.getMmStkSummItm();
            }

            public void put(MmStkSummLotEOImpl obj, Object value) {
                obj.setMmStkSummItm((MmStkSummItmEOImpl) value);
            }
        }
        ;
        /**
         * Lazily cached values() array, so it is cloned once. The check is unsynchronized, but
         * repeated initialization produces equivalent arrays.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Zero, so each index equals its ordinal: CldId 0, OpStk 7, MmStkSummItm 15.
         */
        private static int firstIndex = 0;

        public abstract Object get(MmStkSummLotEOImpl object);

        public abstract void put(MmStkSummLotEOImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * Exclusive upper bound for dispatch: 0 + 16 = 16.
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
     * Evaluated at class load from the enum order; these constants are valid only while that order
     * matches the definition.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int LOTID = AttributesEnum.LotId.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int OPSTK = AttributesEnum.OpStk.index();
    public static final int TOTSTK = AttributesEnum.TotStk.index();
    public static final int WARRANTYDT = AttributesEnum.WarrantyDt.index();
    public static final int EXPIRYDT = AttributesEnum.ExpiryDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int MMSTKSUMMSR = AttributesEnum.MmStkSummSr.index();
    public static final int MMSTKSUMMBIN = AttributesEnum.MmStkSummBin.index();
    public static final int MMSTKSUMMITM = AttributesEnum.MmStkSummItm.index();

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Definition lookup by fully qualified name; it must change if the entity definition is
        // renamed or moved.
        return EntityDefImpl.findDefObject("cylaren.model.entity.MmStkSummLotEO");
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
     * @return the OpStk
     */
    public BigDecimal getOpStk() {
        return (BigDecimal) getAttributeInternal(OPSTK);
    }

    /**
     * Sets <code>value</code> as the attribute value for OpStk.
     * @param value value to set the OpStk
     */
    public void setOpStk(BigDecimal value) {
        setAttributeInternal(OPSTK, value);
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
     * @return the WarrantyDt
     */
    public Timestamp getWarrantyDt() {
        return (Timestamp) getAttributeInternal(WARRANTYDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for WarrantyDt.
     * @param value value to set the WarrantyDt
     */
    public void setWarrantyDt(Timestamp value) {
        setAttributeInternal(WARRANTYDT, value);
    }

    /**
     * @return the ExpiryDt
     */
    public Timestamp getExpiryDt() {
        return (Timestamp) getAttributeInternal(EXPIRYDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for ExpiryDt.
     * @param value value to set the ExpiryDt
     */
    public void setExpiryDt(Timestamp value) {
        setAttributeInternal(EXPIRYDT, value);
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
        // In-range indexes (0 to 15) use the enum's typed getter; all others go to the framework's
        // default handling.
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
        // In-range writes use the enum's put, which casts the value to the attribute's Java type.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }


    /**
     * @return The view accessor for role MmStkSummSr
     */
    public RowIterator getMmStkSummSr() {
        // Rows reached through the MmStkSummSr accessor; there is no setter for this role.
        return (RowIterator) getAttributeInternal(MMSTKSUMMSR);
    }

    /**
     * @return The view accessor for role MmStkSummBin
     */
    public RowIterator getMmStkSummBin() {
        // Bin rows reached through the MmStkSummBin accessor; there is no setter for this role.
        return (RowIterator) getAttributeInternal(MMSTKSUMMBIN);
    }

    /**
     * @return The association accessor for role MmStkSummItm
     */
    public MmStkSummItmEOImpl getMmStkSummItm() {
        // The single related item summary entity, reached through the association.
        return (MmStkSummItmEOImpl) getAttributeInternal(MMSTKSUMMITM);
    }

    /**
     * Sets <code>value</code> as the association accessor for role MmStkSummItm.
     * @param value value to set the association accessor/
     */
    public void setMmStkSummItm(MmStkSummItmEOImpl value) {
        setAttributeInternal(MMSTKSUMMITM, value);
    }


    /**
     * @param cldId key constituent
     * @param slocId key constituent
     * @param orgId key constituent
     * @param whId key constituent
     * @param itmId key constituent
     * @param lotId key constituent
     *
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String whId,
                                       String itmId, String lotId) {
        return new Key(new Object[] {
                cldId, slocId, orgId, whId, itmId, lotId });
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
     * Delegates all DML to the framework without adding logic of its own.
     */
    @Override
    protected void doDML(int operation, TransactionEvent e) {
        super.doDML(operation, e);

    }
}
