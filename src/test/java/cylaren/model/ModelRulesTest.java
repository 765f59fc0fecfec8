/*
 * Checks what the model's entity and view rows default, derive and post when driven through the
 * application module. Most tests build a header and lines with the base class helpers before
 * touching lot, bin or serial rows, because those rows take their scope ids and DocId from the
 * current header. Results are read back as attributes, by running queries again, or by looking up
 * committed entities by primary key.
 */
package cylaren.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.sql.PreparedStatement;

import cylaren.model.entity.STKADJTBINEOImpl;
import cylaren.model.entity.STKADJTLOTEOImpl;
import cylaren.model.service.CylaRenAMImpl;
import cylaren.model.view.SrchLotVOImpl;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.EntityImpl;

import org.junit.jupiter.api.Test;

/** Job 1: the entity and view-row code of the model, as the runtime runs it. */
class ModelRulesTest extends AmTestBase {
    /**
     * Inserts the row before setting any attribute, so its setters run on a row that is already in
     * the row set; pairs alternate name and value, e.g. ("LotId", "L1", "ItmId", "I1") sets two
     * attributes.
     */
    private Row insert(String voName, String... pairs) {
        ViewObject vo = vo(voName);
        Row row = vo.createRow();
        vo.insertRow(row);
        for (int i = 0; i < pairs.length; i += 2) {
            row.setAttribute(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    @Test
    void lotAndBinRowsTakeScopeAndHeaderAndArePostedUnderTheirKeys() {
        header("M");
        line("I1", "S", 5);
        Row lot = insert("STKADJTLOT1", "LotId", "L1", "ItmId", "I1");
        Row bin = insert("STKADJTBIN1", "LotId", "L1", "BinId", "B1", "ItmId", "I1");
        // Neither row was given CldId, SlocId, OrgId, WhId or DocId, so these values must have
        // been filled in from the header when the row was created.
        for (Row row : new Row[] { lot, bin }) {
            assertEquals("1", row.getAttribute("CldId"));
            assertEquals(1, row.getAttribute("SlocId"));
            assertEquals("01", row.getAttribute("OrgId"));
            assertEquals("1", row.getAttribute("WhId"));
            assertEquals("1001", row.getAttribute("DocId"));
        }
        am.getTransaction().commit();
        am.executeAdjtViewObject();
        assertEquals(1, vo("STKADJTLOT1").getRowCount());
        assertEquals("B1", vo("STKADJTBIN1").first().getAttribute("BinId"));
        CylaRenAMImpl impl = (CylaRenAMImpl) am;
        // The key values go in declared order (the scope ids, DocId, LotId, ItmId); after commit,
        // the row found has the unmodified state.
        EntityImpl found = STKADJTLOTEOImpl.getDefinitionObject().findByPrimaryKey(impl.getDBTransaction(),
            STKADJTLOTEOImpl.createPrimaryKey("1", 1, "01", "1", "1001", "L1", "I1"));
        assertEquals(EntityImpl.STATUS_UNMODIFIED, found.getEntityState());
        assertNotNull(STKADJTBINEOImpl.getDefinitionObject().findByPrimaryKey(impl.getDBTransaction(),
            STKADJTBINEOImpl.createPrimaryKey("1", 1, "01", "1", "1001", "L1", "B1", "I1")));
        // The same values with LotId and ItmId swapped match no row, so the order of the key
        // values matters.
        assertNull(STKADJTLOTEOImpl.getDefinitionObject().findByPrimaryKey(impl.getDBTransaction(),
            STKADJTLOTEOImpl.createPrimaryKey("1", 1, "01", "1", "1001", "I1", "L1")));
    }

    @Test
    void headerDefaultsAndScopeFaults() {
        // createRow alone, without insertRow, already fills in the defaults; a second createRow
        // gets 1002, so every created header takes the next number.
        Row hdr = vo("STKADJT1").createRow();
        assertEquals("1001", hdr.getAttribute("DocId"));
        assertEquals(1, hdr.getAttribute("AdjtStat"));
        assertEquals("01", hdr.getAttribute("OrgId"));
        assertNotNull(hdr.getAttribute("DocDt"));
        assertEquals("1002", vo("STKADJT1").createRow().getAttribute("DocId"));
        vo("STKADJT1").insertRow(hdr);
        // Lot row creation is expected to read GLBL_APP_SERV_LOC as a number, so the text "first"
        // throws NumberFormatException, and with the key removed bin row creation fails with
        // NullPointerException.
        scope.put("GLBL_APP_SERV_LOC", "first");
        assertThrows(NumberFormatException.class, () -> vo("STKADJTLOT1").createRow());
        scope.remove("GLBL_APP_SERV_LOC");
        assertThrows(NullPointerException.class, () -> vo("STKADJTBIN1").createRow());
    }

    @Test
    void lineRowLooksUpItemAndYearAndDefaultsQuantity() throws Exception {
        // Runs on the module's own connection so that I1 has no description when the line looks it
        // up below.
        try (PreparedStatement st = ((CylaRenAMImpl) am).getDBTransaction()
                .createPreparedStatement("UPDATE ITM SET ITM_DESC = NULL WHERE ITM_ID = 'I1'", 0)) {
            st.executeUpdate();
        }
        Row hdr = header("M");
        Row line = line("I2", "A", 3);
        // The typed ItemDesc gives way to I2's description "Nut M8", but it stays when ItmId is
        // null or when the item (I1) has no description.
        line.setAttribute("ItemDesc", "typed");
        assertEquals("Nut M8", line.getAttribute("ItemDesc"));
        line.setAttribute("ItmId", null);
        assertEquals("typed", line.getAttribute("ItemDesc"));
        line.setAttribute("ItmId", "I1");
        assertEquals("typed", line.getAttribute("ItemDesc"));
        // fyIdTrans is expected to return the header's FyId (2 here) while the header has one, and
        // the stored 7 once FyId is null.
        line.setAttribute("fyIdTrans", 7);
        assertEquals(2, line.getAttribute("fyIdTrans"));
        hdr.setAttribute("FyId", null);
        assertEquals(7, line.getAttribute("fyIdTrans"));
        line.setAttribute("AdjtQty", null);
        assertEquals(BigDecimal.ONE, line.getAttribute("AdjtQty"));
    }

    @Test
    void serialRowIsCheckedWhenPickedAndDescribedForTheYear() {
        Row hdr = header("M");
        line("I3", "S", 1);
        // Three serial rows match item I3; addRowInAdjtLotSr marks only the current first row with
        // "Y", and the second row stays null.
        assertEquals(3, am.executeViewObject_1("SrchSrLot1"));
        Row sr = vo("SrchSrLot1").first();
        assertEquals("Pressure gauge", sr.getAttribute("ItmDesc"));
        assertNull(sr.getAttribute("transChkBox"));
        am.addRowInAdjtLotSr();
        assertEquals("Y", sr.getAttribute("transChkBox"));
        assertNull(vo("SrchSrLot1").getRowAtRangeIndex(1).getAttribute("transChkBox"));
        hdr.setAttribute("FyId", 1);
        sr.setAttribute("ItmDesc", "kept");
        assertEquals("kept", sr.getAttribute("ItmDesc"));
    }

    @Test
    void lotSearchFiltersByItsBindVariables() {
        // Each bind variable narrows the query: the scope ids plus item I1 give two lots, adding
        // LotId L2 gives one row with TotStk 40, and WhId "2" gives none.
        SrchLotVOImpl lots = (SrchLotVOImpl) vo("SrchLot1");
        lots.setbindCldId("1");
        lots.setbindSlocId(1);
        lots.setbindOrgId("01");
        lots.setbindWhId("1");
        lots.setbindItmId("I1");
        lots.executeQuery();
        assertEquals(2, lots.getRowCount());
        lots.setbindLotId("L2");
        lots.executeQuery();
        assertEquals(qty(40), qty(lots.first().getAttribute("TotStk")));
        assertEquals("L2", lots.getbindLotId());
        lots.setbindWhId("2");
        lots.executeQuery();
        assertEquals(0, lots.getRowCount());
    }
}
