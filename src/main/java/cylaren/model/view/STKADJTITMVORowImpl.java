package cylaren.model.view;

import java.math.BigDecimal;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import cylaren.model.entity.STCKADJTITMEOImpl;
import cylaren.model.service.CylaRenAMImpl;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class STKADJTITMVORowImpl extends ViewRowImpl {

    public static final int ENTITY_STCKADJTITMEO = 0;

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        AdjtQty {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getAdjtQty();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAdjtQty((BigDecimal)value);}
        }
        ,
        AdjtRem {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getAdjtRem();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAdjtRem((String)value);}
        }
        ,
        AdjtType {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getAdjtType();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAdjtType((String)value);}
        }
        ,
        CldId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getCldId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setCldId((String)value);}
        }
        ,
        DocId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getDocId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setDocId((String)value);}
        }
        ,
        ItmId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getItmId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setItmId((String)value);}
        }
        ,
        ItmUom {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getItmUom();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setItmUom((String)value);}
        }
        ,
        OrgId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getOrgId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setOrgId((String)value);}
        }
        ,
        SlocId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getSlocId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setSlocId((Integer)value);}
        }
        ,
        WhId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getWhId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setWhId((String)value);}
        }
        ,
        ItemDesc {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getItemDesc();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setItemDesc((String)value);}
        }
        ,
        ItemGrp {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getItemGrp();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setItemGrp((String)value);}
        }
        ,
        ItemGrpId {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getItemGrpId();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setItemGrpId((String)value);}
        }
        ,
        isNewRow {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getisNewRow();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setisNewRow((String)value);}
        }
        ,
        fyIdTrans {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getfyIdTrans();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setfyIdTrans((Integer)value);}
        }
        ,
        /**
         * Accessor attributes have no typed setter and are written straight through
         * setAttributeInternal with their own index.
         */
        STKADJTLOT {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getSTKADJTLOT();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAttributeInternal(index(), value);}
        }
        ,
        ITMVO1 {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getITMVO1();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAttributeInternal(index(), value);}
        }
        ,
        UOMVO1 {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getUOMVO1();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAttributeInternal(index(), value);}
        }
        ,
        ItmGrpVO1 {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getItmGrpVO1();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAttributeInternal(index(), value);}
        }
        ,
        AdjtTypeVO1 {
            public Object get(STKADJTITMVORowImpl obj) {return obj.getAdjtTypeVO1();}
            public void put(STKADJTITMVORowImpl obj, Object value) {obj.setAttributeInternal(index(), value);}
        }
        ;
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(STKADJTITMVORowImpl object);
        public abstract void put(STKADJTITMVORowImpl object, Object value);

        /**
         * Attribute index is firstIndex plus the enum ordinal, so the constant order must match
         * the attribute order defined for this view object. With firstIndex 0, AdjtQty is 0 and
         * AdjtTypeVO1 is 19.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * Upper bound (exclusive) of the index range handled by this enum, used by the accessor
         * dispatch below.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }
        public static AttributesEnum[] staticValues() {
            // Caches values() so each dispatch avoids allocating a fresh array; the race on first
            // use only yields equal arrays.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    public static final int ADJTQTY = AttributesEnum.AdjtQty.index();

    public static final int ADJTREM = AttributesEnum.AdjtRem.index();

    public static final int ADJTTYPE = AttributesEnum.AdjtType.index();

    public static final int CLDID = AttributesEnum.CldId.index();

    public static final int DOCID = AttributesEnum.DocId.index();

    public static final int ITMID = AttributesEnum.ItmId.index();

    public static final int ITMUOM = AttributesEnum.ItmUom.index();

    public static final int ORGID = AttributesEnum.OrgId.index();

    public static final int SLOCID = AttributesEnum.SlocId.index();

    public static final int WHID = AttributesEnum.WhId.index();

    public static final int ITEMDESC = AttributesEnum.ItemDesc.index();

    public static final int ITEMGRP = AttributesEnum.ItemGrp.index();

    public static final int ITEMGRPID = AttributesEnum.ItemGrpId.index();

    public static final int ISNEWROW = AttributesEnum.isNewRow.index();

    public static final int FYIDTRANS = AttributesEnum.fyIdTrans.index();

    public static final int STKADJTLOT = AttributesEnum.STKADJTLOT.index();

    public static final int ITMVO1 = AttributesEnum.ITMVO1.index();

    public static final int UOMVO1 = AttributesEnum.UOMVO1.index();

    public static final int ITMGRPVO1 = AttributesEnum.ItmGrpVO1.index();

    public static final int ADJTTYPEVO1 = AttributesEnum.AdjtTypeVO1.index();

 
   /**This is the default constructor (do not remove)
   */
     public STKADJTITMVORowImpl() {
       super();
     }
    
 
    /**Gets STCKADJTITMEO entity object.
    */
    public STCKADJTITMEOImpl getSTCKADJTITMEO() {
      return (STCKADJTITMEOImpl)getEntity(ENTITY_STCKADJTITMEO);
    }

    /**
     * Gets the attribute value for AdjtQty using the alias name AdjtQty.
     * @return the AdjtQty
     */
    public BigDecimal getAdjtQty() {
        return (BigDecimal) getAttributeInternal(ADJTQTY);
    }

    /**
     * Sets <code>value</code> as attribute value for AdjtQty using the alias name AdjtQty.
     * A null value is replaced by 1.
     * @param value value to set the AdjtQty
     */
    public void setAdjtQty(BigDecimal value) {
        // A null quantity is never stored. Clearing AdjtQty resets it to 1, so callers cannot tell
        // "not entered" from "one unit".
        if(value == null){value = BigDecimal.ONE;}
        setAttributeInternal(ADJTQTY, value);
    }

    /**
     * Gets the attribute value for AdjtRem using the alias name AdjtRem.
     * @return the AdjtRem
     */
    public String getAdjtRem() {
        return (String) getAttributeInternal(ADJTREM);
    }

    /**
     * Sets <code>value</code> as attribute value for AdjtRem using the alias name AdjtRem.
     * @param value value to set the AdjtRem
     */
    public void setAdjtRem(String value) {
        setAttributeInternal(ADJTREM, value);
    }

    /**
     * Gets the attribute value for AdjtType using the alias name AdjtType.
     * @return the AdjtType
     */
    public String getAdjtType() {
        return (String) getAttributeInternal(ADJTTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for AdjtType using the alias name AdjtType.
     * @param value value to set the AdjtType
     */
    public void setAdjtType(String value) {
        setAttributeInternal(ADJTTYPE, value);  
    }

    /**
     * Gets the attribute value for CldId using the alias name CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for CldId using the alias name CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for DocId using the alias name DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for DocId using the alias name DocId.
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
     * Sets <code>value</code> as attribute value for ItmId using the alias name ItmId.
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
     * Sets <code>value</code> as attribute value for ItmUom using the alias name ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for OrgId using the alias name OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for OrgId using the alias name OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for SlocId using the alias name SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for SlocId using the alias name SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for WhId using the alias name WhId.
     * @return the WhId
     */
    public String getWhId() {
        return (String) getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as attribute value for WhId using the alias name WhId.
     * @param value value to set the WhId
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for ItemDesc using the alias name ItemDesc.
     * Looks the description up in the ITMVO1 accessor when exactly one item matches.
     * @return the ItemDesc
     */
    public String getItemDesc() {
        // The description is looked up live from the ITMVO1 accessor by ItmId and takes precedence
        // over the stored ItemDesc. The stored value is the fallback when ItmId is null, when
        // zero or several rows match, or when the matching item has no ItmDesc.
        if (getItmId() != null){
            Row[] rItem = getITMVO1().getFilteredRows("ItmId", this.getItmId());
            if (rItem != null && rItem.length == 1 && rItem[0].getAttribute("ItmDesc") != null){
                return rItem[0].getAttribute("ItmDesc").toString();
                }
           }
           return (String) getAttributeInternal(ITEMDESC);
    }

    /**
     * Sets <code>value</code> as attribute value for ItemDesc using the alias name ItemDesc.
     * @param value value to set the ItemDesc
     */
    public void setItemDesc(String value) {
        setAttributeInternal(ITEMDESC, value);
    }

    /**
     * Gets the attribute value for ItemGrp using the alias name ItemGrp.
     * @return the ItemGrp
     */
    public String getItemGrp() {
        return (String) getAttributeInternal(ITEMGRP);
    }

    /**
     * Sets <code>value</code> as attribute value for ItemGrp using the alias name ItemGrp.
     * @param value value to set the ItemGrp
     */
    public void setItemGrp(String value) {
        setAttributeInternal(ITEMGRP, value);
    }

    /**
     * Gets the attribute value for ItemGrpId using the alias name ItemGrpId.
     * @return the ItemGrpId
     */
    public String getItemGrpId() {
        return (String) getAttributeInternal(ITEMGRPID);
    }

    /**
     * Sets <code>value</code> as attribute value for ItemGrpId using the alias name ItemGrpId.
     * @param value value to set the ItemGrpId
     */
    public void setItemGrpId(String value) {
        setAttributeInternal(ITEMGRPID, value);
    }

    /**
     * Gets the attribute value for isNewRow using the alias name isNewRow.
     * @return the isNewRow
     */
    public String getisNewRow() {
        return (String) getAttributeInternal(ISNEWROW);
    }

    /**
     * Sets <code>value</code> as attribute value for isNewRow using the alias name isNewRow.
     * @param value value to set the isNewRow
     */
    public void setisNewRow(String value) {
        setAttributeInternal(ISNEWROW, value);
    }

    /**
     * Gets the attribute value for fyIdTrans using the alias name fyIdTrans.
     * Prefers the FyId of the current STKADJT1 row when it is set.
     * @return the fyIdTrans
     */
    public Integer getfyIdTrans() {            
           // Resolves the application module through the Faces EL context rather than from this
           // row, so this getter works only during a JSF request;
           // FacesContext.getCurrentInstance() returns null outside one and the next line fails.
           CylaRenAMImpl am= (CylaRenAMImpl) resolvElDC("CylaRenAMDataControl");
            ViewObject voStk= am.getSTKADJT1();
            // Assumes STKADJT1 has a current row. The header's FyId wins whenever it is non-null,
            // so a value stored through setfyIdTrans is returned only while the header FyId is
            // null.
            Integer fyId=(Integer)voStk.getCurrentRow().getAttribute("FyId");
            if (fyId!=null){
                return fyId;
            } else {
                return (Integer) getAttributeInternal(FYIDTRANS);
            }
        }

    /**
     * Sets <code>value</code> as attribute value for fyIdTrans using the alias name fyIdTrans.
     * @param value value to set the fyIdTrans
     */
    public void setfyIdTrans(Integer value) {
        setAttributeInternal(FYIDTRANS, value);
    }

    /**
     * Gets the associated <code>RowIterator</code> STKADJTLOT.
     * @return the STKADJTLOT
     */
    public RowIterator getSTKADJTLOT() {
        return (RowIterator) getAttributeInternal(STKADJTLOT);
    }

    /**
     * Gets the view accessor <code>RowSet</code> ITMVO1.
     */
    public RowSet getITMVO1() {
        return (RowSet) getAttributeInternal(ITMVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> UOMVO1.
     */
    public RowSet getUOMVO1() {
        return (RowSet) getAttributeInternal(UOMVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> ItmGrpVO1.
     */
    public RowSet getItmGrpVO1() {
        return (RowSet) getAttributeInternal(ITMGRPVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> AdjtTypeVO1.
     */
    public RowSet getAdjtTypeVO1() {
        return (RowSet) getAttributeInternal(ADJTTYPEVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Indexes inside the enum range go to the typed getters, so custom logic in getItemDesc
        // and getfyIdTrans also applies to generic getAttribute calls; other indexes fall through
        // to the framework.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // Same routing for writes, so the null-to-1 rule in setAdjtQty applies to generic
        // setAttribute calls too.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Resolves the data provider of the named data control through EL.
     */
    public Object resolvElDC(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        // Builds "#{data.<name>.dataProvider}"; the argument is inserted unescaped, so it must be
        // a plain data control name. The result is null if no such data control is bound.
        ValueExpression valueExp = elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}", Object.class);
        return valueExp.getValue(elContext);
    }
}
