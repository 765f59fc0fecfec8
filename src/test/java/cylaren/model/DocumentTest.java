/*
 * Checks the header and line actions of the module. The tests cover document id and number, the
 * financial year taken from the date, saved state, and new lines keyed from the header. They also
 * cover the duplicate and stock checks, copying lines from an item group or a stock taking, and
 * deleting, clearing and rolling back lines. Tests commit and reload through executeAdjtViewObject
 * where a result only shows after a reload.
 */
package cylaren.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;

import org.junit.jupiter.api.Test;

/** Jobs 2 and 3: the document and its lines. */
class DocumentTest extends AmTestBase {
    @Test
    void documentIsNumberedSavedAndRefreshed() {
        Row hdr = header("M");
        // FyId is cleared so that beforeCommitAction has to derive it from the 2026-12-01 date.
        hdr.setAttribute("FyId", null);
        // The new header gets id 1001, reported both as doc id and as transaction id.
        assertEquals("1001", am.getdocid());
        assertEquals("1001", am.getTxnId());
        assertEquals("M", am.getCurrentRowStockType());
        assertEquals("1", am.getCurrentRowStockStatus());
        assertEquals("N", am.CheckSaved());
        // Fills FyId 2 and the first document number "1"; CheckSaved turns from N to Y only after
        // the commit.
        am.beforeCommitAction();
        assertEquals(2, hdr.getAttribute("FyId"));
        assertEquals("1", hdr.getAttribute("DocNo"));
        am.getTransaction().commit();
        assertEquals("Y", am.CheckSaved());
        // A number typed by hand is kept, and the next header gets "2", so X-9 is not counted.
        header("M").setAttribute("DocNo", "X-9");
        am.beforeCommitAction();
        assertEquals("X-9", vo("STKADJT1").getCurrentRow().getAttribute("DocNo"));
        header("M");
        am.beforeCommitAction();
        assertEquals("2", vo("STKADJT1").getCurrentRow().getAttribute("DocNo"));
        am.getTransaction().commit();
        // Range index 1 is the second header; refreshVos requeries yet keeps it current, and all
        // three committed headers remain.
        vo("STKADJT1").setCurrentRowAtRangeIndex(1);
        String docId = am.getdocid();
        am.refreshVos();
        assertEquals(docId, am.getdocid());
        assertEquals(3, vo("STKADJT1").getRowCount());
    }

    @Test
    void financialYearFollowsTheDocumentDate() {
        Row hdr = header("M");
        // 2026-12-01 falls in year 2 and 2025-06-30 in year 1, while 2024-06-30 is in no year and
        // gives null.
        assertEquals(2, am.getFYId());
        hdr.setAttribute("DocDt", new Timestamp("2025-06-30"));
        assertEquals(1, am.getFYId());
        hdr.setAttribute("DocDt", new Timestamp("2024-06-30"));
        assertNull(am.getFYId());
    }

    @Test
    void linesByHandAreKeyedFromTheHeaderAndDuplicatesFound() {
        header("M");
        am.addItems();
        Row line = vo("STKADJTITM1").getCurrentRow();
        // addItems copies DocId and WhId from the header, starts AdjtQty at 1 and marks isNewRow
        // as Y.
        assertEquals("1001", line.getAttribute("DocId"));
        assertEquals("1", line.getAttribute("WhId"));
        assertEquals(qty(1), line.getAttribute("AdjtQty"));
        assertEquals("Y", line.getAttribute("isNewRow"));
        line.setAttribute("ItmId", "I1");
        // False while I1 is only on the current line, and true once a new current line is added,
        // so only the other lines are checked.
        assertFalse(am.duplicateValue("I1"));
        am.addItems();
        assertTrue(am.duplicateValue("I1"));
        assertFalse(am.duplicateValue("I2"));
    }

    @Test
    void stockOfTheItemLessAQuantity() {
        header("M");
        line("I1", "S", 1);
        // I1 holds 100, since 100 less 25 gives 75; I2 holds none, so 4 gives -4.
        assertEquals(qty(75), am.isStkItmSummQty(qty(25), "STKADJTITM1"));
        line("I2", "A", 1);
        assertEquals(qty(-4), am.isStkItmSummQty(qty(4), "STKADJTITM1"));
    }

    @Test
    void groupCopyFillsTheLineThenAddsTheMissingItems() {
        header("M");
        line("I2", "A", 1);
        am.addItems();
        vo("STKADJTITM1").getCurrentRow().setAttribute("ItemGrpId", "G1");
        // The blank line is filled with I1 from group G1, and I2, already on a line, is not added
        // again; a second call finds nothing to add.
        assertTrue(am.copyAllItemByGroup());
        Row[] lines = vo("STKADJTITM1").getAllRowsInRange();
        assertEquals(2, lines.length);
        assertEquals("I1", lines[1].getAttribute("ItmId"));
        assertEquals("KG", lines[1].getAttribute("ItmUom"));
        assertFalse(am.copyAllItemByGroup());
        am.addItems();
        vo("STKADJTITM1").getCurrentRow().setAttribute("ItemGrpId", "G2");
        vo("STKADJT1").getCurrentRow().setAttribute("DocDt", new Timestamp("2025-06-30"));
        // Group G2 with the date moved to 2025-06-30 also copies nothing.
        assertFalse(am.copyAllItemByGroup());
    }

    @Test
    void stockTakingReplacesTheLinesByItsDifferences() {
        Row hdr = header("T");
        line("I3", "A", 1);
        am.getTransaction().commit();
        // Records TK-1 on the header; after commit and reload the I3 line is gone and two lines
        // remain, I1 as a subtraction of 5 and the other as an addition of 10.
        am.copyAllItemByStkTakenId("TK-1");
        assertEquals("TK-1", hdr.getAttribute("StkTkId"));
        am.getTransaction().commit();
        am.executeAdjtViewObject();
        Row[] lines = vo("STKADJTITM1").getAllRowsInRange();
        assertEquals(2, lines.length);
        for (Row line : lines) {
            boolean bolts = "I1".equals(line.getAttribute("ItmId"));
            assertEquals(bolts ? "S" : "A", line.getAttribute("AdjtType"));
            // qty turns whatever numeric type the attribute holds into a BigDecimal before
            // comparing.
            assertEquals(qty(bolts ? 5 : 10), qty(line.getAttribute("AdjtQty")));
        }
    }

    @Test
    void linesAreRemovedWithTheirBreakdownAndResetRollsBack() {
        header("M");
        line("I1", "S", 5);
        am.addRowInAdjstLot("L1", null);
        am.addRowInAdjstBin("L1", "B1");
        line("I3", "A", 1);
        am.refreshUserSrVOAction();
        vo("UserSr1").getCurrentRow().setAttribute("SrNo", "N-1");
        am.addRowInAdjtSr();
        am.getTransaction().commit();
        am.executeAdjtViewObject();
        // Makes the I1 line current, since deleteAllAdjustments works on the current line.
        vo("STKADJTITM1").setCurrentRow(vo("STKADJTITM1").getFilteredRows("ItmId", "I1")[0]);
        am.deleteAllAdjustments();
        am.getTransaction().commit();
        am.executeAdjtViewObject();
        // Deleting the I1 line also removed its lot and bin, while the I3 line and its serial
        // stay.
        assertEquals(1, vo("STKADJTITM1").getRowCount());
        assertEquals(0, vo("STKADJTLOT1").getRowCount());
        assertEquals(0, vo("STKADJTBIN1").getRowCount());
        assertEquals(1, vo("STKADJTSR1").getRowCount());
        // Empties the lines and serials without a commit, so resetAction rolls back to the
        // committed line and doc id 1001.
        am.cleanUpStkItmVo();
        assertEquals(0, vo("STKADJTITM1").getRowCount());
        assertEquals(0, vo("STKADJTSR1").getRowCount());
        am.resetAction();
        am.executeAdjtViewObject();
        assertEquals(1, vo("STKADJTITM1").getRowCount());
        assertEquals("1001", am.getdocid());
    }
}
