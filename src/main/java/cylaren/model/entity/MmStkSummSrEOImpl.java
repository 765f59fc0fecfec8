package cylaren.model.entity;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity row for a per serial number stock summary. It is keyed by cloud, location, org,
 * warehouse, item, lot, bin and serial number, and carries a total stock count plus who changed it
 * and when.
 */
public class MmStkSummSrEOImpl extends EntityImpl {

    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getCldId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        }
        ,
        SlocId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getSlocId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        }
        ,
        OrgId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getOrgId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        }
        ,
        WhId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getWhId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setWhId((String) value);
            }
        }
        ,
        ItmId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getItmId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setItmId((String) value);
            }
        }
        ,
        LotId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getLotId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setLotId((String) value);
            }
        }
        ,
        BinId {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getBinId();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setBinId((String) value);
            }
        }
        ,
        SrNo {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getSrNo();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setSrNo((String) value);
            }
        }
        ,
        TotStk {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getTotStk();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                // TotStk is held as an Integer, so a whole number is expected. Passing a Long or a
                // BigDecimal here fails the cast.
                obj.setTotStk((Integer) value);
            }
        }
        ,
        UsrIdMod {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                obj.setUsrIdMod((Integer) value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                // The modification timestamp is the framework Timestamp domain type, not
                // java.sql.Timestamp, so callers must wrap values in it.
                obj.setUsrIdModDt((oracle.jbo.domain.Timestamp) value);
            }
        }
        ,
        MmStkSummLot {
            public Object get(MmStkSummSrEOImpl obj) {
                return obj.getMmStkSummLot();
            }

            public void put(MmStkSummSrEOImpl obj, Object value) {
                // The association is set through the typed setter. The value must be a
                // MmStkSummLotEOImpl or null, otherwise the cast fails.
                obj.setMmStkSummLot((MmStkSummLotEOImpl) value);
            }
        }
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(MmStkSummSrEOImpl object);

        public abstract void put(MmStkSummSrEOImpl object, Object value);

        /**
         * An attribute's index is firstIndex plus its position in this enum, so the constants must
         * stay in the same order as the attributes of the entity definition. With firstIndex 0,
         * CldId is 0, SrNo is 7 and MmStkSummLot is 11. Inserting or reordering a constant shifts
         * every later index and every constant built from it.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * This is one past the last valid index. With firstIndex 0 and twelve constants, count()
         * is 12, so valid indexes run from 0 to 11.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * The array from values() is cached on first use, so the accessor dispatch below does not
         * build a new copy on each call. Callers share this one array and must not write into it.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These constants are computed once, when the class loads, from the enum order. Every getter
     * and setter reads through them, so they must match the definition's attribute positions.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int LOTID = AttributesEnum.LotId.index();
    public static final int BINID = AttributesEnum.BinId.index();
    public static final int SRNO = AttributesEnum.SrNo.index();
    public static final int TOTSTK = AttributesEnum.TotStk.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int MMSTKSUMMLOT = AttributesEnum.MmStkSummLot.index();

    /**
     * This is the default constructor.
     */
    public MmStkSummSrEOImpl() {
    }

    /**
     * Gets the attribute value for CldId using the alias name CldId.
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
     * Gets the attribute value for SlocId using the alias name SlocId.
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
     * Gets the attribute value for OrgId using the alias name OrgId.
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
     * Gets the attribute value for WhId using the alias name WhId.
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
     * Gets the attribute value for ItmId using the alias name ItmId.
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
     * Gets the attribute value for LotId using the alias name LotId.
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
     * Gets the attribute value for BinId using the alias name BinId.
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
     * Gets the attribute value for SrNo using the alias name SrNo.
     * @return the SrNo
     */
    public String getSrNo() {
        return (String) getAttributeInternal(SRNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for SrNo.
     * @param value value to set the SrNo
     */
    public void setSrNo(String value) {
        setAttributeInternal(SRNO, value);
    }

    /**
     * Gets the attribute value for TotStk using the alias name TotStk.
     * @return the TotStk
     */
    public Integer getTotStk() {
        return (Integer) getAttributeInternal(TOTSTK);
    }

    /**
     * Sets <code>value</code> as the attribute value for TotStk.
     * @param value value to set the TotStk
     */
    public void setTotStk(Integer value) {
        setAttributeInternal(TOTSTK, value);
    }

    /**
     * Gets the attribute value for UsrIdMod using the alias name UsrIdMod.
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
     * Gets the attribute value for UsrIdModDt using the alias name UsrIdModDt.
     * @return the UsrIdModDt
     */
    public oracle.jbo.domain.Timestamp getUsrIdModDt() {
        return (oracle.jbo.domain.Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(oracle.jbo.domain.Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * @param index the index identifying the attribute
     * @return the attribute value
     * @throws Exception if attribute is not found
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indexes from firstIndex up to, but not including, count() are routed to an enum
        // constant. For example, index 8 maps to TotStk. Any other index falls through to the
        // framework's default lookup.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // Writes in the enum's range go through the typed setter of the matching constant. That
        // setter casts the value, so a value of the wrong type fails with a ClassCastException
        // before anything is stored. The return keeps the framework setter from also running.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Gets the associated entity MmStkSummLotEOImpl.
     */
    public MmStkSummLotEOImpl getMmStkSummLot() {
        // This is the single associated lot summary entity, read through the MMSTKSUMMLOT slot
        // like any other attribute. The cast means the slot must hold a MmStkSummLotEOImpl or
        // null.
        return (MmStkSummLotEOImpl) getAttributeInternal(MMSTKSUMMLOT);
    }

    /**
     * Sets <code>value</code> as the associated entity MmStkSummLotEOImpl.
     */
    public void setMmStkSummLot(MmStkSummLotEOImpl value) {
        setAttributeInternal(MMSTKSUMMLOT, value);
    }

    /**
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String whId, String itmId,
                                       String lotId, String binId, String srNo) {
        // The key values must be given in this order, matching the eight primary key attributes of
        // the definition. A Key built in another order will not find the row.
        return new Key(new Object[] { cldId, slocId, orgId, whId, itmId, lotId, binId, srNo });
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Lookup is by the fully qualified definition name. The name must match the entity
        // definition's package and name, or no definition is found.
        return EntityDefImpl.findDefObject("cylaren.model.entity.MmStkSummSrEO");
    }


    /**
     * Add attribute defaulting logic in this method.
     * @param attributeList list of attribute names/values to initialize the row
     */
    protected void create(AttributeList attributeList) {
        // Currently adds nothing to the framework's defaulting. Any attribute defaults for new
        // rows belong after this call, so they are not overwritten by initialization.
        super.create(attributeList);
    }

    /**
     * Add entity remove logic in this method.
     */
    public void remove() {
        super.remove();
    }

    /**
     * Add locking logic here.
     */
    public void lock() {
    }

    /**
     * Custom DML update/insert/delete logic here.
     * @param operation the operation type
     * @param e the transaction event
     */
    protected void doDML(int operation, TransactionEvent e) {
        // Defers to the framework for insert, update and delete. Custom DML placed here runs
        // within the same transaction post.
        super.doDML(operation, e);
    }
}
