/*
 * Tests the codes that the form validation returns, and the item panel row that copies the current
 * line and takes values set on it.
 */
package cylaren.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.jbo.Row;

import org.junit.jupiter.api.Test;

/** Jobs 5 and 6: validating the form, and the item panel. */
class ValidationAndPanelTest extends AmTestBase {
    /**
     * Each step fixes or breaks a rule: NO_ITEMS with no lines, NO_TYPE with an untyped line, and
     * QTY_MISMATCH until the lot, bin or serial rows add up to the line quantity. A line of 10
     * with lot L1 stays mismatched until bin B1 is added, turns mismatched again at 12, and a
     * serial line of 2 needs a second picked serial row.
     */
    @Test
    void formIsValidOnlyWhenEveryLineAddsUp() {
        header("M");
        assertEquals("NO_ITEMS", am.validateAdjtForm());
        Row bolts = line("I1", null, 10);
        assertEquals("NO_TYPE", am.validateAdjtForm());
        bolts.setAttribute("AdjtType", "S");
        am.addRowInAdjstLot("L1", null);
        assertEquals("QTY_MISMATCH", am.validateAdjtForm());
        am.addRowInAdjstBin("L1", "B1");
        assertEquals("VALID", am.validateAdjtForm());
        bolts.setAttribute("AdjtQty", qty(12));
        assertEquals("QTY_MISMATCH", am.validateAdjtForm());
        bolts.setAttribute("AdjtQty", qty(10));
        line("I3", "S", 2);
        am.executeViewObject("SrchSrLot1");
        am.addRowInAdjtLotSr();
        assertEquals("QTY_MISMATCH", am.validateAdjtForm());
        vo("SrchSrLot1").setCurrentRowAtRangeIndex(2);
        am.addRowInAdjtLotSr();
        assertEquals("VALID", am.validateAdjtForm());
    }

    /**
     * RemQty is the line quantity less the lot quantity, 10 - 4 = 6; setTransVo turns the text "3"
     * into a number, and refreshTrnsVo leaves one new row with Mode cleared.
     */
    @Test
    void itemPanelCopiesTheLineAndTakesValues() {
        header("M");
        line("I1", "S", 10);
        am.addRowInAdjstLot("L1", null);
        vo("STKADJTLOT1").getCurrentRow().setAttribute("AdjtQty", qty(4));
        am.refreshTrnsVo();
        am.setTransVoAttrs();
        Row trans = vo("ItmTrns1").getCurrentRow();
        assertEquals("I1", trans.getAttribute("ItmId"));
        assertEquals("Bolt M8", trans.getAttribute("ItmDesc"));
        assertEquals("KG", trans.getAttribute("ItmUom"));
        assertEquals(qty(10), trans.getAttribute("AdjtQty"));
        assertEquals("S", trans.getAttribute("AdjtType"));
        assertEquals(qty(6), trans.getAttribute("RemQty"));
        am.setTransVo("RemQty", "3");
        am.setTransVo_("Mode", "E");
        assertEquals(qty(3), trans.getAttribute("RemQty"));
        assertEquals("E", trans.getAttribute("Mode"));
        am.refreshTrnsVo();
        assertEquals(1, vo("ItmTrns1").getRowCount());
        assertNull(vo("ItmTrns1").getCurrentRow().getAttribute("Mode"));
    }
}
