package cylaren.model.entity;

import java.math.BigDecimal;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity row for one serial-number adjustment line. Its primary key has nine parts, from CldId
 * through ItmId, as createPrimaryKey shows, and it links back to its parent item row through
 * STKADJTITM.
 */
public class STKADJTSREOImpl extends EntityImpl {

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getCldId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        SlocId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getSlocId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        OrgId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getOrgId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        WhId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getWhId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setWhId((String)value);
            }
        }
        ,
        DocId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getDocId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        ,
        LotId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getLotId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setLotId((String)value);
            }
        }
        ,
        BinId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getBinId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setBinId((String)value);
            }
        }
        ,
        SrNo {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getSrNo();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setSrNo((String)value);
            }
        }
        ,
        ItmId {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getItmId();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setItmId((String)value);
            }
        }
        ,
        ItmUom {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getItmUom();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setItmUom((String)value);
            }
        }
        ,
        AdjtQty {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getAdjtQty();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setAdjtQty((BigDecimal)value);
            }
        }
        ,
        AdjtType {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getAdjtType();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setAdjtType((String)value);
            }
        }
        ,
        STKADJTITM {
            public Object get(STKADJTSREOImpl obj) {
                return obj.getSTKADJTITM();
            }

            public void put(STKADJTSREOImpl obj, Object value) {
                obj.setSTKADJTITM((STCKADJTITMEOImpl)value);
            }
        }
        /**
         * The constant order must match the attribute order in the entity definition, because
         * index() is firstIndex plus ordinal(). Reordering, inserting or removing a constant
         * shifts every index after it.
         */
        ;
        /**
         * Filled lazily by staticValues() so that values() is not cloned on every accessor call.
         * Concurrent first calls can both assign it, but they store equal arrays.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Zero here means the first constant, CldId, maps to attribute index 0, so
         * AttributesEnum.count() is 13.
         */
        private static int firstIndex = 0;

        public abstract Object get(STKADJTSREOImpl object);

        public abstract void put(STKADJTSREOImpl object, Object value);

        /**
         * Example: firstIndex 0 plus the ordinal of AdjtQty, which is 10, gives index 10, the slot
         * used by ADJTQTY.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * These index constants are computed once at class load from the enum order, so they follow
     * any change to that order.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int LOTID = AttributesEnum.LotId.index();
    public static final int BINID = AttributesEnum.BinId.index();
    public static final int SRNO = AttributesEnum.SrNo.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int ADJTQTY = AttributesEnum.AdjtQty.index();
    public static final int ADJTTYPE = AttributesEnum.AdjtType.index();
    public static final int STKADJTITM = AttributesEnum.STKADJTITM.index();

    /**
     * This is the default constructor (do not remove).
     */
    public STKADJTSREOImpl() {
    }

    /**
     * Gets the attribute value for CldId, using the alias name CldId.
     * @return the value of CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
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
        // The cast requires the stored value to be an Integer. A value of another numeric type
        // here raises ClassCastException.
        return (Integer)getAttributeInternal(SLOCID);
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
        return (String)getAttributeInternal(ORGID);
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
        return (String)getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as the attribute value for WhId.
     * @param value value to set the WhId
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for DocId, using the alias name DocId.
     * @return the value of DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for LotId, using the alias name LotId.
     * @return the value of LotId
     */
    public String getLotId() {
        return (String)getAttributeInternal(LOTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for LotId.
     * @param value value to set the LotId
     */
    public void setLotId(String value) {
        setAttributeInternal(LOTID, value);
    }

    /**
     * Gets the attribute value for BinId, using the alias name BinId.
     * @return the value of BinId
     */
    public String getBinId() {
        return (String)getAttributeInternal(BINID);
    }

    /**
     * Sets <code>value</code> as the attribute value for BinId.
     * @param value value to set the BinId
     */
    public void setBinId(String value) {
        setAttributeInternal(BINID, value);
    }

    /**
     * Gets the attribute value for SrNo, using the alias name SrNo.
     * @return the value of SrNo
     */
    public String getSrNo() {
        return (String)getAttributeInternal(SRNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for SrNo.
     * @param value value to set the SrNo
     */
    public void setSrNo(String value) {
        setAttributeInternal(SRNO, value);
    }

    /**
     * Gets the attribute value for ItmId, using the alias name ItmId.
     * @return the value of ItmId
     */
    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmId.
     * @param value value to set the ItmId
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for ItmUom, using the alias name ItmUom.
     * @return the value of ItmUom
     */
    public String getItmUom() {
        return (String)getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for AdjtQty, using the alias name AdjtQty.
     * @return the value of AdjtQty
     */
    public BigDecimal getAdjtQty() {
        return (BigDecimal)getAttributeInternal(ADJTQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdjtQty.
     * @param value value to set the AdjtQty
     */
    public void setAdjtQty(BigDecimal value) {
        setAttributeInternal(ADJTQTY, value);
    }

    /**
     * Gets the attribute value for AdjtType, using the alias name AdjtType.
     * @return the value of AdjtType
     */
    public String getAdjtType() {
        return (String)getAttributeInternal(ADJTTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdjtType.
     * @param value value to set the AdjtType
     */
    public void setAdjtType(String value) {
        setAttributeInternal(ADJTTYPE, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. DO NOT MODIFY.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes outside firstIndex to count()-1 fall through to the framework, so only the
        // thirteen listed attributes use the enum accessors.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The lookup subtracts firstIndex because the array is zero-based while attribute
            // indexes start at firstIndex.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. DO NOT MODIFY.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @param value the value to assign to the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // This uses the same range check as getAttrInvokeAccessor, so reads and writes go through
        // the same setters.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // put casts the value to the setter's declared type. A value of the wrong type raises
            // ClassCastException before anything is stored.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * @return the associated STCKADJTITMEOImpl entity.
     */
    public STCKADJTITMEOImpl getSTKADJTITM() {
        // Returns the parent item entity through the association accessor. The value comes from
        // the attribute slot at index STKADJTITM.
        return (STCKADJTITMEOImpl)getAttributeInternal(STKADJTITM);
    }

    /**
     * Links the STKADJTSREOImpl with STCKADJTITMEOImpl.
     * @param value associated STCKADJTITMEOImpl entity.
     */
    public void setSTKADJTITM(STCKADJTITMEOImpl value) {
        setAttributeInternal(STKADJTITM, value);
    }

    /**
     * @param cldId key constituent
     * @param slocId key constituent
     * @param orgId key constituent
     * @param whId key constituent
     * @param docId key constituent
     * @param lotId key constituent
     * @param binId key constituent
     * @param srNo key constituent
     * @param itmId key constituent
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId, String orgId, String whId, String docId,
                                       String lotId, String binId, String srNo, String itmId) {
        return new Key(new Object[] { cldId, slocId, orgId, whId, docId, lotId, binId, srNo, itmId });
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the definition by its fully qualified name, so renaming or moving the entity
        // XML requires changing this string as well.
        return EntityDefImpl.findDefObject("cylaren.model.entity.STKADJTSREO");
    }

    /**
     * Add attribute defaulting logic in this method.
     * @param attributeList list of attribute names/values to initialize the row
     */
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
    }

    /**
     * Custom DML update/insert/delete logic here.
     * @param operation the operation type
     * @param e the transaction event
     */
    protected void doDML(int operation, TransactionEvent e) {
        super.doDML(operation, e);
    }

    /**
     * Locks the entity instance for updates.
     */
    public void lock() {
    }

    /**
     * Removes the entity instance.
     */
    public void remove() {
        super.remove();
    }


}
