/*
 * Checks how a line is broken down into lot, bin and serial rows. The tests cover which search
 * facet findFacet names, how addRowInAdjstLot and addRowInAdjstBin size rows against the line and
 * the stock, and how serials are picked or entered. They also cover createLot and filterAdjstmnt.
 * Each test builds a header and line through the base class and then calls module actions in
 * order, since each action works on whatever line or lot is current.
 */
package cylaren.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.junit.jupiter.api.Test;

/** Job 4: breaking lines down into lots, bins and serial numbers. */
class BreakdownTest extends AmTestBase {
    /**
     * Fails unless exactly one row matches, so a duplicate added by mistake fails the test instead
     * of being hidden by taking the first row.
     */
    private Row only(String voName, String attr, Object value) {
        Row[] rows = vo(voName).getFilteredRows(attr, value);
        assertEquals(1, rows.length, voName + " rows with " + attr + " " + value);
        return rows[0];
    }

    @Test
    void facetFollowsTheItemsSerialsAndType() {
        header("M");
        am.addItems();
        // A line with no item yet has no facet.
        assertNull(am.findFacet());
        Row line = line("I1", "S", 1);
        // I1 gives the lot search, I3 the serial-lot search on a subtraction, and entered serials
        // once the type is A, so the facet depends on both the item and AdjtType.
        assertEquals("SrchLot1", am.findFacet());
        line.setAttribute("ItmId", "I3");
        assertEquals("SrchSrLot1", am.findFacet());
        line.setAttribute("AdjtType", "A");
        assertEquals("UserSr1", am.findFacet());
    }

    @Test
    void lotsAreAddedMovedAndCappedByStock() {
        header("M");
        line("I1", "S", 70);
        am.executeViewObject("SrchLot1");
        // The example data holds two lots for I1.
        assertEquals(2, vo("SrchLot1").getRowCount());
        am.addRowInAdjstLot("L2", null);
        am.addRowInAdjstBin("L2", "B1");
        // The line asks for 70 but L2 gets only 40, and 70 less 40 leaves the 30 reported as
        // adjustable.
        assertEquals(qty(40), only("STKADJTLOT1", "LotId", "L2").getAttribute("AdjtQty"));
        assertEquals("30", am.getAdjustableQty());
        am.addRowInAdjstLot("L2", null);
        // Adding L2 a second time still leaves a single lot row.
        assertEquals(1, vo("STKADJTLOT1").getRowCount());
        // The second argument replaces L2 by L1: L1 gets 60, still below 70, and L2's row and its
        // B1 bin are gone.
        am.addRowInAdjstLot("L1", "L2");
        assertEquals(qty(60), only("STKADJTLOT1", "LotId", "L1").getAttribute("AdjtQty"));
        assertEquals(1, vo("STKADJTLOT1").getRowCount());
        assertEquals(0, vo("STKADJTBIN1").getRowCount());
    }

    @Test
    void binsSplitTheLotCappedByStock() {
        header("M");
        line("I1", "S", 50);
        am.addRowInAdjstLot("L1", null);
        am.addRowInAdjstBin("L1", "B2");
        am.addRowInAdjstBin("L1", "B1");
        am.addRowInAdjstBin("L1", "B1");
        am.addRowInAdjstBin("L9", "B1");
        // With a line of 50, B2 takes 25 and B1 the remaining 25; the repeated B1 and the bin
        // under L9, which has no lot row, add nothing.
        assertEquals(2, vo("STKADJTBIN1").getRowCount());
        assertEquals(qty(25), only("STKADJTBIN1", "BinId", "B2").getAttribute("AdjtQty"));
        assertEquals(qty(25), only("STKADJTBIN1", "BinId", "B1").getAttribute("AdjtQty"));
    }

    @Test
    void quantitiesStayWithinLineLotAndStock() {
        header("M");
        Row line = line("I1", "S", 70);
        am.addRowInAdjstLot("L1", null);
        am.addRowInAdjstLot("L2", null);
        // L1 takes 60 of the 70, so L2 gets the remaining 10, which is also the most isLotQtyValid
        // accepts; zero is rejected.
        assertEquals(qty(10), vo("STKADJTLOT1").getCurrentRow().getAttribute("AdjtQty"));
        assertTrue(am.isLotQtyValid(qty(10)));
        assertFalse(am.isLotQtyValid(qty(11)));
        assertFalse(am.isLotQtyValid(qty(0)));
        line.setAttribute("AdjtQty", qty(200));
        // Once the line is 200, L2 is bounded by its 40 instead.
        assertTrue(am.isLotQtyValid(qty(40)));
        assertFalse(am.isLotQtyValid(qty(41)));
        line.setAttribute("AdjtType", "A");
        // On an addition (A) the 40 bound no longer applies.
        assertTrue(am.isLotQtyValid(qty(41)));
        line.setAttribute("AdjtType", "S");
        am.addRowInAdjstBin("L1", "B1");
        // On a subtraction, bin B1 under L1 gets 35, below the lot's 60, and 35 is its limit;
        // under A the limit becomes the lot's 60.
        assertEquals(qty(35), vo("STKADJTBIN1").getCurrentRow().getAttribute("AdjtQty"));
        assertTrue(am.isBinQtyValid(qty(35)));
        assertFalse(am.isBinQtyValid(qty(36)));
        line.setAttribute("AdjtType", "A");
        assertTrue(am.isBinQtyValid(qty(60)));
        assertFalse(am.isBinQtyValid(qty(61)));
    }

    @Test
    void serialNumbersArePickedOrEnteredUpToTheLineQuantity() {
        header("M");
        line("I3", "S", 2);
        // executeViewObject_1 returns the row count, three serials for I3.
        assertEquals(3, am.executeViewObject_1("SrchSrLot1"));
        am.addRowInAdjtLotSr();
        am.addRowInAdjtLotSr();
        // Adding the same current serial twice counts only once.
        assertEquals(1, am.getShowSrSum1Count());
        assertFalse(am.isLotSrQuantityExceed());
        vo("SrchSrLot1").setCurrentRowAtRangeIndex(1);
        am.addRowInAdjtLotSr();
        // A second serial reaches the line's 2, and isLotSrQuantityExceed is already true at
        // equality.
        assertTrue(am.isLotSrQuantityExceed());
        // Removes the serial just added, leaving PG-001 in lot L3 with bin "0".
        am.subRowInAdjtLotSr();
        Row picked = only("STKADJTSR1", "SrNo", "PG-001");
        assertEquals("L3", picked.getAttribute("LotId"));
        assertEquals("0", picked.getAttribute("BinId"));

        header("T");
        line("I3", "A", 1);
        ViewObject entered = vo("UserSr1");
        am.refreshUserSrVOAction();
        // refreshUserSrVOAction gives a single entry row.
        assertEquals(1, entered.getRowCount());
        am.addRowInAdjtSr();
        entered.getCurrentRow().setAttribute("SrNo", " ");
        am.addRowInAdjtSr();
        // A blank serial is not counted.
        assertEquals(0, am.getShowSrSum1Count());
        entered.getCurrentRow().setAttribute("SrNo", "PG-001");
        am.addRowInAdjtSr();
        am.addRowInAdjtSr();
        assertEquals(1, am.getShowSrSum1Count());
        // PG-001 entered twice counts once and fills the quantity of 1, and entered serials carry
        // lot "0".
        assertTrue(am.isSrQuantityExceed());
        assertEquals("0", vo("STKADJTSR1").getCurrentRow().getAttribute("LotId"));
        am.subRowInAdjtSr();
        assertEquals(0, am.getShowSrSum1Count());
        // The count drops back to 0 while STKADJTSR1 still holds one row, so the two counts
        // measure different sets.
        assertEquals(1, vo("STKADJTSR1").getRowCount());
    }

    @Test
    void newLotsAreNumberedAndTheBreakdownFiltered() {
        header("M");
        line("I2", "A", 5);
        am.createLot();
        // The lot is named from doc id 1001 and a running number and takes the whole line quantity
        // of 5; the next lot gets 0 because the line is already covered.
        assertEquals(qty(5), only("STKADJTLOT1", "LotId", "1001-1").getAttribute("AdjtQty"));
        am.createLot();
        assertEquals(qty(0), only("STKADJTLOT1", "LotId", "1001-2").getAttribute("AdjtQty"));
        line("I1", "S", 5);
        am.addRowInAdjstLot("L1", null);
        am.filterAdjstmnt("I2", null, null, null);
        // Filtering by item I2 leaves the document reported as saved and shows only I2's two lots.
        assertEquals("Y", am.CheckSaved());
        assertEquals(2, vo("STKADJTLOT1").getRowCount());
        // A second argument of 1 with lot L1 keeps the I1 lot, and 2 alone leaves no rows.
        am.filterAdjstmnt(null, 1, "L1", null);
        assertEquals("I1", vo("STKADJTLOT1").first().getAttribute("ItmId"));
        assertEquals(1, vo("STKADJTLOT1").getRowCount());
        am.filterAdjstmnt(null, 2, null, null);
        assertEquals(0, vo("STKADJTLOT1").getRowCount());
    }
}
