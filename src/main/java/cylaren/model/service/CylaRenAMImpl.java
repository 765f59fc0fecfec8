package cylaren.model.service;

import cylaren.model.view.ItmTrnsVOImpl;
import cylaren.model.view.SrchLotVOImpl;

import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Application module of the stock adjustment: the service that a page calls, over the view object
 * instances of CylaRenAM.xml.
 */
public class CylaRenAMImpl extends ApplicationModuleImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public CylaRenAMImpl() {
    }

    /**
     * Container's getter for STKADJT1.
     * @return STKADJT1
     */
    public ViewObjectImpl getSTKADJT1() {
        return (ViewObjectImpl) findViewObject("STKADJT1");
    }

    /**
     * Container's getter for STKADJTITM1.
     * @return STKADJTITM1
     */
    public ViewObjectImpl getSTKADJTITM1() {
        return (ViewObjectImpl) findViewObject("STKADJTITM1");
    }

    /**
     * Container's getter for STKADJTLOT1.
     * @return STKADJTLOT1
     */
    public ViewObjectImpl getSTKADJTLOT1() {
        return (ViewObjectImpl) findViewObject("STKADJTLOT1");
    }

    /**
     * Container's getter for STKADJTBIN1.
     * @return STKADJTBIN1
     */
    public ViewObjectImpl getSTKADJTBIN1() {
        return (ViewObjectImpl) findViewObject("STKADJTBIN1");
    }

    /**
     * Container's getter for STKADJTSR1.
     * @return STKADJTSR1
     */
    public ViewObjectImpl getSTKADJTSR1() {
        return (ViewObjectImpl) findViewObject("STKADJTSR1");
    }

    /**
     * Container's getter for SrchLot1.
     * @return SrchLot1
     */
    public SrchLotVOImpl getSrchLot1() {
        return (SrchLotVOImpl) findViewObject("SrchLot1");
    }

    /**
     * Container's getter for SrchSrLot1.
     * @return SrchSrLot1
     */
    public ViewObjectImpl getSrchSrLot1() {
        return (ViewObjectImpl) findViewObject("SrchSrLot1");
    }

    /**
     * Container's getter for ITM1.
     * @return ITM1
     */
    public ViewObjectImpl getITM1() {
        return (ViewObjectImpl) findViewObject("ITM1");
    }

    /**
     * Container's getter for ItmTrns1.
     * @return ItmTrns1
     */
    public ItmTrnsVOImpl getItmTrns1() {
        return (ItmTrnsVOImpl) findViewObject("ItmTrns1");
    }

    /**
     * Container's getter for UserSr1.
     * @return UserSr1
     */
    public ViewObjectImpl getUserSr1() {
        return (ViewObjectImpl) findViewObject("UserSr1");
    }

    /**
     * Container's getter for StkTkItm1.
     * @return StkTkItm1
     */
    public ViewObjectImpl getStkTkItm1() {
        return (ViewObjectImpl) findViewObject("StkTkItm1");
    }
}
