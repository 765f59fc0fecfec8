/*
 * Tests the document search, the workflow lookup functions, and the authorisation step that posts
 * a saved document into the stock summary tables. A document is saved by running
 * beforeCommitAction before commit, and the scope entry GLBL_APP_USR_ORG decides which org the
 * later saves and searches use. Results are read from the rows in range of STKADJT1, or by running
 * SQL on the transaction's connection and taking the first column of the first row.
 */
package cylaren.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import cylaren.model.service.CylaRenAMImpl;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;

import org.junit.jupiter.api.Test;

/** Jobs 7 and 8: search, workflow and authorisation. */
class SearchAndWorkflowTest extends AmTestBase {
    /**
     * Runs the pre-commit action before commit, so the document is numbered before it is written,
     * and returns the id the module reports for it.
     */
    private String saved(String date) {
        header("M").setAttribute("DocDt", new Timestamp(date));
        am.beforeCommitAction();
        am.getTransaction().commit();
        return am.getdocid();
    }

    /**
     * Keeps the order of the range, so index 0 is the first row that the search placed there.
     */
    private Object[] found() {
        Row[] rows = vo("STKADJT1").getAllRowsInRange();
        Object[] ids = new Object[rows.length];
        for (int i = 0; i < rows.length; i++) {
            ids[i] = rows[i].getAttribute("DocId");
        }
        return ids;
    }

    private Object column(String sql) throws Exception {
        try (PreparedStatement st = ((CylaRenAMImpl) am).getDBTransaction().createPreparedStatement(sql, 1);
             ResultSet rs = st.executeQuery()) {
            // Gives null when the query returns no row, so callers can tell a missing summary row
            // from a zero total.
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    @Test
    void searchFindsTheContextsDocumentsNewestFirst() {
        // Two documents are saved under org 01 and one under 02; the default search follows the
        // scope's org, so 02 finds one and 01 finds two, with the newest DocDt first.
        String first = saved("2026-12-01");
        String second = saved("2026-12-03");
        scope.put("GLBL_APP_USR_ORG", "02");
        saved("2026-12-02");
        am.defaultSearchAction();
        assertEquals(1, found().length);
        scope.put("GLBL_APP_USR_ORG", "01");
        am.defaultSearchAction();
        assertEquals(second, found()[0]);
        assertEquals(2, found().length);
        // Each non-null argument narrows the search: "1" alone matches only the first document,
        // the second-to-third-day range with 1 matches only the second, and an upper bound of the
        // first day with 3 matches none.
        am.searchAction("1", null, null, null);
        assertEquals(first, found()[0]);
        assertEquals(1, found().length);
        am.searchAction(null, new Timestamp("2026-12-02"), new Timestamp("2026-12-03"), 1);
        assertEquals(second, found()[0]);
        assertEquals(1, found().length);
        am.searchAction(null, null, new Timestamp("2026-12-01"), 3);
        assertEquals(0, found().length);
    }

    @Test
    void workflowFunctionsFollowTheDocumentsSteps() {
        header("M");
        assertEquals("WF-1", am.getWfNo(1, "01", "1", 20));
        assertNull(am.getWfNo(1, "01", "2", 20));
        assertEquals(2, am.getUsrLvl(1, "WF-1", "01", 1, "2", "20"));
        assertEquals(0, am.getUsrLvl(1, "WF-1", "01", 1, "3", "20"));
        // pendingCheck is null until insIntoTxn records an "F" entry, then it returns 2; first
        // argument 21 still gives null, and a later "A" entry for the same document clears it
        // again.
        assertNull(am.pendingCheck(20, "1", "1", 2));
        assertEquals(1, am.insIntoTxn(1, "1001", "2", 1, "F", 2, 1, 20, 1, "WF-1", "check", new Number(7)));
        assertEquals(2, am.pendingCheck(20, "1", "1", 2));
        assertNull(am.pendingCheck(21, "1", "1", 2));
        am.insIntoTxn(2, "1001", "1", 2, "A", 2, 1, 20, 1, "WF-1", "ok", null);
        assertNull(am.pendingCheck(20, "1", "1", 2));
        assertEquals("Ravi Approver", am.getUserName(2));
        assertNull(am.getUserName(9));
    }

    @Test
    void authorisationPostsTheDocumentToTheStockSummaries() throws Exception {
        // The expected totals show that "S" lowers stock and "A" raises it: I1 ends at 80 and lot
        // L2 at 20 after taking 20, I2 gets a new summary of 5, and serial PG-001 drops to 0.
        header("M");
        line("I1", "S", 20);
        am.addRowInAdjstLot("L2", null);
        am.addRowInAdjstBin("L2", "B1");
        line("I2", "A", 5);
        // createLot is expected to name the new lot after the document, which is why the bin row
        // below uses "1001-1".
        am.createLot();
        am.addRowInAdjstBin("1001-1", "B3");
        line("I3", "S", 1);
        am.executeViewObject("SrchSrLot1");
        am.addRowInAdjtLotSr();
        am.getTransaction().commit();
        // The summaries are checked only after a second commit that follows SetAuthorisedStatus,
        // and the row's stock status then reads "3".
        assertFalse(am.isInvcAuth());
        am.SetAuthorisedStatus();
        assertTrue(am.isInvcAuth());
        am.getTransaction().commit();
        assertEquals("3", am.getCurrentRowStockStatus());
        String where = " WHERE CLD_ID = '1' AND SLOC_ID = 1 AND ORG_ID = '01' AND WH_ID = '1' AND ITM_ID = ";
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so 80
        // and 80.00 would not be equal.
        assertEquals(0, qty(80).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_ITM" + where + "'I1'")));
        assertEquals(0, qty(20).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_LOT" + where + "'I1' AND LOT_ID = 'L2'")));
        assertEquals(0, qty(60).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_LOT" + where + "'I1' AND LOT_ID = 'L1'")));
        assertEquals(0, qty(20).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_BIN" + where + "'I1' AND BIN_ID = 'B1' AND LOT_ID = 'L2'")));
        assertEquals(0, qty(5).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_ITM" + where + "'I2'")));
        assertNotNull(column("SELECT USR_ID_MOD_DT FROM MM_STK_SUMM_ITM" + where + "'I2'"));
        assertEquals(0, qty(5).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_BIN" + where + "'I2' AND LOT_ID = '1001-1' AND BIN_ID = 'B3'")));
        assertEquals(0, qty(2).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_ITM" + where + "'I3'")));
        assertEquals(0, qty(0).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_SR" + where + "'I3' AND SR_NO = 'PG-001'")));
        assertEquals(0, qty(1).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_SR" + where + "'I3' AND SR_NO = 'PG-002'")));
    }

    @Test
    void enteredSerialNumbersAreAddedToStock() throws Exception {
        header("M");
        line("I3", "A", 1);
        am.refreshUserSrVOAction();
        vo("UserSr1").getCurrentRow().setAttribute("SrNo", "PG-104");
        am.addRowInAdjtSr();
        am.SetAuthorisedStatus();
        am.getTransaction().commit();
        // A serial typed into UserSr1 and added with addRowInAdjtSr is posted under lot and bin
        // "0", and I3's item total goes up to 4.
        assertEquals(0, qty(1).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_SR WHERE SR_NO = 'PG-104'"
                                                             + " AND LOT_ID = '0' AND BIN_ID = '0'")));
        assertEquals(0, qty(4).compareTo((BigDecimal) column("SELECT TOT_STK FROM MM_STK_SUMM_ITM WHERE ITM_ID = 'I3'")));
    }
}
