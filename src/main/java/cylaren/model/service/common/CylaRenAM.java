/*
 * Declares the operations that clients can call on an ADF Business Components application module.
 * Extending ApplicationModule lets callers invoke these methods on the module through this
 * interface. Only signatures appear here, so argument order and types are the whole contract
 * callers must match.
 */
package cylaren.model.service.common;

import java.math.BigDecimal;

import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Timestamp;

public interface CylaRenAM  extends ApplicationModule {
    void addItems();

    Integer getFYId();

    void createLot();

    String findFacet();

    void executeViewObject(String vo12);

    void addRowInAdjstLot(String lot,String fromLot);

    void addRowInAdjtSr();

    void subRowInAdjtSr();

    void refreshUserSrVOAction();

    void setTransVoAttrs();

    void addRowInAdjstBin(String lot, String bin);

    void addRowInAdjtLotSr();

    void subRowInAdjtLotSr();

    boolean isLotSrQuantityExceed();

    boolean isSrQuantityExceed();

    boolean isLotQtyValid(BigDecimal qtyInLmb);

    boolean isBinQtyValid(BigDecimal binQty);

    void deleteAllAdjustments();

    String validateAdjtForm();

    String getAdjustableQty();

    void refreshTrnsVo();

    boolean duplicateValue(String value);

    void copyAllItemByStkTakenId(String stkTakenId);

    void cleanUpStkItmVo();

    void beforeCommitAction();

    String getCurrentRowStockType();

    void setTransVo(String attr, String invoke);

    String getCurrentRowStockStatus();

    void defaultSearchAction();

    /**
     * The date bounds use the ADF domain Timestamp type, so callers holding java.sql or java.time
     * values must convert them first.
     */
    void searchAction(String fromNo, Timestamp fromDate, Timestamp toDate, Integer status);

    Integer getUsrLvl(Integer cldId, String lvl, String orgId, Integer whId, String invoke, String docId);

    String getWfNo(Integer usrName, String orgId, String whId, Integer status);

    /**
     * Takes twelve positional parameters, many sharing Integer or String types, so swapped
     * arguments still compile; the last one takes the ADF domain Number.
     */
    Integer insIntoTxn(Integer invoke, String pocHDRId, String nxtUsr, Integer mimin, String msmsg, Integer exErrNo, Integer exMsg, Integer exCode, Integer proId, String netVal, String txnRemarks, oracle.jbo.domain.Number grp);

    Integer pendingCheck(Integer exCode, String proId, String whId, Integer status);

    String getTxnId();

    String CheckSaved();

    void SetAuthorisedStatus();

    void refreshVos();

    boolean copyAllItemByGroup();

    BigDecimal isStkItmSummQty(BigDecimal qty, String voName);

    void executeAdjtViewObject();

    void resetAction();

    /**
     * Named apart from executeViewObject because both take one String, and Java cannot overload on
     * return type alone.
     */
    Integer executeViewObject_1(String unitPrc);

    void filterAdjstmnt(String itmId, Integer slocId, String lotId, String binId);

    boolean isInvcAuth();

    String getUserName(Integer number);

    Integer getShowSrSum1Count();

    /**
     * Has the same parameter list as setTransVo, which is why it needs a distinct name.
     */
    void setTransVo_(String attr, String invoke);

    public String getdocid() ;

}
