package cylaren.model.entity;

import java.math.BigDecimal;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity row for one item line of a stock adjustment document. It holds quantity, type and remark,
 * links to its parent adjustment, and owns bin, lot and serial number child rows.
 */
public class STCKADJTITMEOImpl extends EntityImpl {
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    
    public enum AttributesEnum {
        CldId {
            public Object get(STCKADJTITMEOImpl obj) {return obj.getCldId();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setCldId((String)value);}
        }
        ,
        SlocId {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getSlocId();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setSlocId((Integer)value);}
        }
        ,
        OrgId {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getOrgId();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setOrgId((String)value);}
        }
        ,
        WhId {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getWhId();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setWhId((String)value);}
        }
        ,
        DocId {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getDocId();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setDocId((String)value);}
        }
        ,
        ItmId {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getItmId();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setItmId((String)value);}
        }
        ,
        ItmUom {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getItmUom();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setItmUom((String)value);}
        }
        ,
        AdjtQty {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getAdjtQty();}
            // The quantity is a BigDecimal, so fractional amounts are kept exactly. An Integer or
            // Double value fails the cast.
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setAdjtQty((BigDecimal)value);}
        }
        ,
        AdjtType {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getAdjtType();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setAdjtType((String)value);}
        }
        ,
        AdjtRem {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getAdjtRem();}
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setAdjtRem((String)value);}
        }
        ,
        STKADJTBIN {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getSTKADJTBIN();}
            // The bin association is a row set with no typed setter. The value is stored straight
            // into this constant's own slot, with no cast and no check.
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        }
        ,
        STKADJT {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getSTKADJT();}
            // This is the single parent adjustment. It is set through the typed setter, so the
            // value must be a STKADJTEOImpl or null.
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setSTKADJT((STKADJTEOImpl)value);}
        }
        ,
        STKADJTLOT {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getSTKADJTLOT();}
            // The lot association has no typed setter, so it is written directly by its own index.
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        }
        ,
        STKADJTSR {
            public Object get(STCKADJTITMEOImpl obj) { return obj.getSTKADJTSR();}
            // The serial number association has no typed setter, so it is written directly by its
            // own index, the last one, 13.
            public void put(STCKADJTITMEOImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        }
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;
        
        public abstract Object get(STCKADJTITMEOImpl object);
        public abstract void put(STCKADJTITMEOImpl object, Object value);
        
        /**
         * The index is firstIndex plus the position in this enum, so the constant order must match
         * the entity definition's attribute order. With firstIndex 0, DocId is 4, AdjtRem is 9 and
         * STKADJTSR is 13.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }
        
        public static int firstIndex() {
            return firstIndex;
        }
        
        /**
         * This is one past the last index. With fourteen constants and firstIndex 0 it is 14, so
         * the valid indexes are 0 to 13.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }
        
        /**
         * The array from values() is cached on first call and then shared by both accessor
         * dispatch methods. It must not be modified.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
        
        
    }
    /**
     * These constants are fixed at class load from the enum order. The typed accessors below
     * depend on them lining up with the definition.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int ADJTQTY = AttributesEnum.AdjtQty.index();
    public static final int ADJTTYPE = AttributesEnum.AdjtType.index();
    public static final int ADJTREM = AttributesEnum.AdjtRem.index();
    public static final int STKADJTBIN = AttributesEnum.STKADJTBIN.index();
    public static final int STKADJT = AttributesEnum.STKADJT.index();
    public static final int STKADJTLOT = AttributesEnum.STKADJTLOT.index();
    public static final int STKADJTSR = AttributesEnum.STKADJTSR.index();

    /**
     * This is the default constructor.
     */
    public STCKADJTITMEOImpl() {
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
     * Gets the attribute value for DocId using the alias name DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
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
     * Gets the attribute value for ItmUom using the alias name ItmUom.
     * @return the ItmUom
     */
    public String getItmUom() {
        return (String) getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for AdjtQty using the alias name AdjtQty.
     * @return the AdjtQty
     */
    public BigDecimal getAdjtQty() {
        return (BigDecimal) getAttributeInternal(ADJTQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdjtQty.
     * @param value value to set the AdjtQty
     */
    public void setAdjtQty(BigDecimal value) {
        setAttributeInternal(ADJTQTY, value);
    }

    /**
     * Gets the attribute value for AdjtType using the alias name AdjtType.
     * @return the AdjtType
     */
    public String getAdjtType() {
        return (String) getAttributeInternal(ADJTTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdjtType.
     * @param value value to set the AdjtType
     */
    public void setAdjtType(String value) {
        setAttributeInternal(ADJTTYPE, value);
    }

    /**
     * Gets the attribute value for AdjtRem using the alias name AdjtRem.
     * @return the AdjtRem
     */
    public String getAdjtRem() {
        return (String) getAttributeInternal(ADJTREM);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdjtRem.
     * @param value value to set the AdjtRem
     */
    public void setAdjtRem(String value) {
        setAttributeInternal(ADJTREM, value);
    }

    /**
     * @param index the index identifying the attribute
     * @return the attribute value
     * @throws Exception if attribute is not found
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Only indexes in [firstIndex, count()) go to the enum. For example, 7 reaches AdjtQty.
        // Anything outside that range uses the framework's default accessor.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // In range, the constant's put runs and the framework setter is skipped. For the three row
        // set associations, put writes the raw value without a type check.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Gets the associated STKADJTBIN rows.
     */
    public RowIterator getSTKADJTBIN() {
        // This returns the child bin rows as an iterator, not a single entity. Each call reads the
        // current contents of the association.
        return (RowIterator) getAttributeInternal(STKADJTBIN);
    }

    /**
     * Gets the associated entity STKADJTEOImpl.
     */
    public STKADJTEOImpl getSTKADJT() {
        // This is the owning adjustment header. The cast requires the stored value to be a
        // STKADJTEOImpl or null.
        return (STKADJTEOImpl) getAttributeInternal(STKADJT);
    }

    /**
     * Sets <code>value</code> as the associated entity STKADJTEOImpl.
     */
    public void setSTKADJT(STKADJTEOImpl value) {
        setAttributeInternal(STKADJT, value);
    }

    /**
     * Gets the associated STKADJTLOT rows.
     */
    public RowIterator getSTKADJTLOT() {
        // This returns the child lot rows of this item line as an iterator.
        return (RowIterator) getAttributeInternal(STKADJTLOT);
    }

    /**
     * Gets the associated STKADJTSR rows.
     */
    public RowIterator getSTKADJTSR() {
        // This returns the child serial number rows of this item line as an iterator.
        return (RowIterator) getAttributeInternal(STKADJTSR);
    }

    /**
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String cldId, Integer slocId,
                                       String orgId, String whId,
                                       String docId, String itmId) {
        // The six key values must follow the definition's key order: cloud, location, org,
        // warehouse, document, item. A different order yields a Key that matches no row.
        return new Key(new Object[] { cldId,
                        slocId, orgId, whId, docId, itmId });
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The fully qualified definition name must match the entity definition, or the lookup
        // finds nothing.
        return EntityDefImpl.findDefObject("cylaren.model.entity.STCKADJTITMEO");
    }

    /**
     * Add attribute defaulting logic in this method.
     * @param attributeList list of attribute names/values to initialize the row
     */
    protected void create(AttributeList attributeList) {	
     // Defaults for new item lines should be set after this call, so the framework's
     // initialization does not overwrite them.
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
        // Insert, update and delete are left to the framework. Custom DML here runs in the same
        // transaction post as the parent and child rows.
        super.doDML(operation, e);
    }
}
