package cylaren.model.entity;

import oracle.jbo.AttributeList;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.SequenceImpl;

/**
 * Entity row for a stock adjustment document header. New headers take their context from page-flow
 * scope and their DocId from a sequence; STCKADJTITM gives the document's item lines.
 */
public class STKADJTEOImpl extends EntityImpl {
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(STKADJTEOImpl obj) { return obj.getCldId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setCldId((String)value);}
        }
        ,
        SlocId {
            public Object get(STKADJTEOImpl obj) { return obj.getSlocId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setSlocId((Integer)value);}
        }
        ,
        OrgId {
            public Object get(STKADJTEOImpl obj) { return obj.getOrgId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setOrgId((String)value);}
        }
        ,
        WhId {
            public Object get(STKADJTEOImpl obj) { return obj.getWhId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setWhId((String)value);}
        }
        ,
        DocId {
            public Object get(STKADJTEOImpl obj) { return obj.getDocId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setDocId((String)value);}
        }
        ,
        DocNo {
            public Object get(STKADJTEOImpl obj) { return obj.getDocNo();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setDocNo((String)value);}
        }
        ,
        DocDt {
            public Object get(STKADJTEOImpl obj) { return obj.getDocDt();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setDocDt((Timestamp)value);}
        }
        ,
        FyId {
            public Object get(STKADJTEOImpl obj) { return obj.getFyId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setFyId((Integer)value);}
        }
        ,
        StkType {
            public Object get(STKADJTEOImpl obj) { return obj.getStkType();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setStkType((String)value);}
        }
        ,
        StkTkId {
            public Object get(STKADJTEOImpl obj) { return obj.getStkTkId();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setStkTkId((String)value);}
        }
        ,
        AdjtStat {
            public Object get(STKADJTEOImpl obj) { return obj.getAdjtStat();}
            public void put(STKADJTEOImpl obj, Object value) { obj.setAdjtStat((Integer)value);}
        }
        ,
        STCKADJTITM {
            public Object get(STKADJTEOImpl obj) { return obj.getSTCKADJTITM();}
            // The item lines have no setter, so put writes the attribute through its own index.
            public void put(STKADJTEOImpl obj, Object value) { obj.setAttributeInternal(index(), value);}
        }
        ;
        private static AttributesEnum[] vals = null;
        /**
         * Indexes equal ordinals. Reordering the constants changes every index constant and must
         * follow the entity definition.
         */
        private static int firstIndex = 0;

        public abstract Object get(STKADJTEOImpl object);

        public abstract void put(STKADJTEOImpl object, Object value);

        public int index() {
            // Example: DocId has ordinal 4, so its index is 4.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // 0 + 12 = 12, so the valid indexes are 0 to 11.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() returns a new array each call, so one copy is kept. Filling it twice from
            // two threads gives equal contents.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Computed from the enum when the class loads, in enum order.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int DOCNO = AttributesEnum.DocNo.index();
    public static final int DOCDT = AttributesEnum.DocDt.index();
    public static final int FYID = AttributesEnum.FyId.index();
    public static final int STKTYPE = AttributesEnum.StkType.index();
    public static final int STKTKID = AttributesEnum.StkTkId.index();
    public static final int ADJTSTAT = AttributesEnum.AdjtStat.index();
    /**
     * STCKADJTITM is the last constant, index 11, so count() is 12.
     */
    public static final int STCKADJTITM = AttributesEnum.STCKADJTITM.index();

    /**
     * This is the default constructor (do not remove).
     */
    public STKADJTEOImpl() {
    }

    /**
     * Gets the attribute value for CldId, using the alias name CldId.
     * @return the value of CldId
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
     * Gets the attribute value for DocId, using the alias name DocId.
     * @return the value of DocId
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
     * Gets the attribute value for DocNo, using the alias name DocNo.
     * @return the value of DocNo
     */
    public String getDocNo() {
        return (String) getAttributeInternal(DOCNO);
    }

    /**
     * Sets <code>value</code> as the attribute value for DocNo.
     * @param value value to set the DocNo
     */
    public void setDocNo(String value) {
        setAttributeInternal(DOCNO, value);
    }

    /**
     * Gets the attribute value for DocDt, using the alias name DocDt.
     * @return the value of DocDt
     */
    public Timestamp getDocDt() {
        return (Timestamp) getAttributeInternal(DOCDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for DocDt.
     * @param value value to set the DocDt
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * Gets the attribute value for FyId, using the alias name FyId.
     * @return the value of FyId
     */
    public Integer getFyId() {
        return (Integer) getAttributeInternal(FYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for FyId.
     * @param value value to set the FyId
     */
    public void setFyId(Integer value) {
        setAttributeInternal(FYID, value);
    }

    /**
     * Gets the attribute value for StkType, using the alias name StkType.
     * @return the value of StkType
     */
    public String getStkType() {
        return (String) getAttributeInternal(STKTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for StkType.
     * @param value value to set the StkType
     */
    public void setStkType(String value) {
        setAttributeInternal(STKTYPE, value);
    }

    /**
     * Gets the attribute value for StkTkId, using the alias name StkTkId.
     * @return the value of StkTkId
     */
    public String getStkTkId() {
        return (String) getAttributeInternal(STKTKID);
    }

    /**
     * Sets <code>value</code> as the attribute value for StkTkId.
     * @param value value to set the StkTkId
     */
    public void setStkTkId(String value) {
        setAttributeInternal(STKTKID, value);
    }

    /**
     * Gets the attribute value for AdjtStat, using the alias name AdjtStat.
     * @return the value of AdjtStat
     */
    public Integer getAdjtStat() {
        return (Integer) getAttributeInternal(ADJTSTAT);
    }

    /**
     * Sets <code>value</code> as the attribute value for AdjtStat.
     * @param value value to set the AdjtStat
     */
    public void setAdjtStat(Integer value) {
        setAttributeInternal(ADJTSTAT, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Only indexes 0 to 11 go through the enum; any other goes to the framework.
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
            // This includes STCKADJTITM, whose put writes the attribute directly.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Gets the associated STCKADJTITM rows.
     */
    public RowIterator getSTCKADJTITM() {
        // CylaRenAMImpl walks these rows with getAllRowsInRange to remove, authorise or count the
        // document's lines.
        return (RowIterator) getAttributeInternal(STCKADJTITM);
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The name must match the entity's XML definition.
        return EntityDefImpl.findDefObject("cylaren.model.entity.STKADJTEO");
    }

    /**
     * Add attribute defaulting logic in this method.
     * @param attributeList list of attribute names/values to initialize the row
     */
    protected void create(AttributeList attributeList) {
        // Cloud, location and organisation come from page-flow scope, as for the lot and bin rows.
        setOrgId((String) STKADJTLOTEOImpl.evaluateEL("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        setCldId((String) STKADJTLOTEOImpl.evaluateEL("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        // The value goes through toString, so a number or its text both parse. A missing value
        // gives NullPointerException, and text that is not digits gives NumberFormatException.
        setSlocId(Integer.parseInt(STKADJTLOTEOImpl.evaluateEL("#{pageFlowScope.GLBL_APP_SERV_LOC}").toString()));
        // The next sequence value is drawn as the row is created, so a header that is never saved
        // still uses one. DocId holds its text.
        setDocId(new SequenceImpl("STK_ADJT_SEQ", getDBTransaction()).getSequenceNumber().toString());
        // The creation time. CylaRenAMImpl.getFYId uses DocDt to find the financial year.
        setDocDt(new Timestamp(System.currentTimeMillis()));
        // 1 marks a new header; CylaRenAMImpl sets 3 when authorising and tests for 3 in
        // isInvcAuth.
        setAdjtStat(1);
        super.create(attributeList);
    }
}
