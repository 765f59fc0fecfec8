package cylaren.model.service;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cylaren.model.entity.MmStkSummBinEOImpl;
import cylaren.model.entity.MmStkSummItmEOImpl;
import cylaren.model.entity.MmStkSummLotEOImpl;
import cylaren.model.entity.MmStkSummSrEOImpl;
import cylaren.model.entity.STCKADJTITMEOImpl;
import cylaren.model.entity.STKADJTBINEOImpl;
import cylaren.model.entity.STKADJTEOImpl;
import cylaren.model.entity.STKADJTLOTEOImpl;
import cylaren.model.service.common.CylaRenAM;
import cylaren.model.view.ItmTrnsVOImpl;
import cylaren.model.view.STKADJTITMVORowImpl;
import cylaren.model.view.SrchLotVOImpl;

import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Application module of the stock adjustment: the service that a page calls, over the view object
 * instances of CylaRenAM.xml. "The header" is the current row of STKADJT1, "the line" the current
 * row of STKADJTITM1, and "remaining" the line's AdjtQty less the sum of its lot rows.
 */
public class CylaRenAMImpl extends ApplicationModuleImpl implements CylaRenAM {
    /** The key attributes of the stock summaries, in the order of their createPrimaryKey. */
    private static final String[] SUMMARY_KEY = { "CldId", "SlocId", "OrgId", "WhId", "ItmId", "LotId", "BinId", "SrNo" };

    /**
     * This is the default constructor (do not remove).
     */
    public CylaRenAMImpl() {
    }

    private Row header() {
        return getSTKADJT1().getCurrentRow();
    }

    private STKADJTITMVORowImpl line() {
        return (STKADJTITMVORowImpl) getSTKADJTITM1().getCurrentRow();
    }

    private static Object pageFlow(String name) {
        return STKADJTLOTEOImpl.evaluateEL("#{pageFlowScope." + name + "}");
    }

    private static BigDecimal qty(Row row) {
        // A null AdjtQty counts as 0 in every sum and check below.
        BigDecimal qty = (BigDecimal) row.getAttribute("AdjtQty");
        return qty == null ? BigDecimal.ZERO : qty;
    }

    private static BigDecimal sum(List<Row> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Row row : rows) {
            sum = sum.add(qty(row));
        }
        return sum;
    }

    /** The rows of the lot, or all rows when lotId is null. */
    private static List<Row> withLot(RowIterator rows, String lotId) {
        List<Row> found = new ArrayList<>();
        for (Row row : rows.getAllRowsInRange()) {
            // A null lotId matches every row. Otherwise a row with a null LotId never matches.
            if (lotId == null || lotId.equals(row.getAttribute("LotId"))) {
                found.add(row);
            }
        }
        return found;
    }

    private BigDecimal remaining() {
        STKADJTITMVORowImpl line = line();
        // Example: AdjtQty 10 with lot rows 4 and 3 leaves 3. A null AdjtQty counts as 0, so the
        // result can be negative.
        return qty(line).subtract(sum(withLot(line.getSTKADJTLOT(), null)));
    }

    private boolean serialised(STKADJTITMVORowImpl line) {
        Row[] items = line.getITMVO1().getFilteredRows("ItmId", line.getItmId());
        // Only the first ITMVO1 row of the item is consulted. An item without such a row is
        // treated as not serialised.
        return items.length > 0 && "Y".equals(items[0].getAttribute("SerialFlg"));
    }

    /** The key of the header's stock summary row of an item, or of its lot, bin or serial number. */
    private Key summaryKey(String itmId, String lotId, String binId, String srNo) {
        Row hdr = header();
        String cldId = (String) hdr.getAttribute("CldId");
        Integer slocId = (Integer) hdr.getAttribute("SlocId");
        String orgId = (String) hdr.getAttribute("OrgId");
        String whId = (String) hdr.getAttribute("WhId");
        if (lotId == null) {
            return MmStkSummItmEOImpl.createPrimaryKey(cldId, slocId, orgId, whId, itmId);
        }
        if (binId == null) {
            return MmStkSummLotEOImpl.createPrimaryKey(cldId, slocId, orgId, whId, itmId, lotId);
        }
        return srNo == null ? MmStkSummBinEOImpl.createPrimaryKey(cldId, slocId, orgId, whId, itmId, lotId, binId)
            : MmStkSummSrEOImpl.createPrimaryKey(cldId, slocId, orgId, whId, itmId, lotId, binId, srNo);
    }

    private static EntityDefImpl summaryDef(Key key) {
        EntityDefImpl[] defs = { MmStkSummItmEOImpl.getDefinitionObject(), MmStkSummLotEOImpl.getDefinitionObject(),
                                 MmStkSummBinEOImpl.getDefinitionObject(), MmStkSummSrEOImpl.getDefinitionObject() };
        // The summary entity is chosen by key length: 5 values give the item summary, 6 the lot, 7
        // the bin and 8 the serial summary. This matches the createPrimaryKey arities used in
        // summaryKey. A key of any other length throws ArrayIndexOutOfBoundsException.
        return defs[key.getKeyValues().length - 5];
    }

    /** TotStk of a stock summary row, 0 when there is none. */
    private BigDecimal stock(Key key) {
        EntityImpl summary = summaryDef(key).findByPrimaryKey(getDBTransaction(), key);
        // An existing summary with a null TotStk is returned as null, not 0.
        return summary == null ? BigDecimal.ZERO : (BigDecimal) summary.getAttribute("TotStk");
    }

    /** Sets TotStk of a stock summary row, which is created when it is missing. */
    private void postStock(Key key, Object totStk) {
        EntityImpl summary = summaryDef(key).findByPrimaryKey(getDBTransaction(), key);
        if (summary == null) {
            Object[] values = key.getKeyValues();
            // The first n names of SUMMARY_KEY pair with the n key values. A 6-value lot key, for
            // example, sets CldId to LotId. The order of SUMMARY_KEY must therefore stay the order
            // of the createPrimaryKey arguments.
            summary = summaryDef(key).createInstance2(getDBTransaction(),
                new NameValuePairs(Arrays.copyOf(SUMMARY_KEY, values.length), values));
        }
        summary.setAttribute("TotStk", totStk);
        summary.setAttribute("UsrIdModDt", new Timestamp(System.currentTimeMillis()));
    }

    /** Adds a row's AdjtQty to a stock summary, or subtracts it. */
    private void addStock(Key key, Row row, boolean add) {
        // Worked example: stock 10, AdjtQty 3, add false gives 7. A missing summary counts as 0,
        // so a subtraction of 3 creates the row with -3.
        postStock(key, stock(key).add(add ? qty(row) : qty(row).negate()));
    }

    /** A new lot, bin or serial row of the line, keyed from it, made current. */
    private void addBreakdownRow(ViewObjectImpl vo, BigDecimal qty, String lotId, String binId, String srNo) {
        STKADJTITMVORowImpl line = line();
        Row row = vo.createRow();
        // The row is inserted before its attributes are set, and it becomes the current row.
        vo.insertRow(row);
        row.setAttribute("LotId", lotId);
        if (binId != null) {
            row.setAttribute("BinId", binId);
        }
        if (srNo != null) {
            row.setAttribute("SrNo", srNo);
        }
        // Copying the line's keys ties the child row to the same document, item and type.
        for (String attr : new String[] { "CldId", "SlocId", "OrgId", "WhId", "DocId", "ItmId", "ItmUom", "AdjtType" }) {
            row.setAttribute(attr, line.getAttribute(attr));
        }
        row.setAttribute("AdjtQty", qty);
    }

    /** The line's serial row of this serial number, or null. */
    private Row serialRow(String srNo) {
        for (Row row : line().getSTCKADJTITMEO().getSTKADJTSR().getAllRowsInRange()) {
            if (row.getAttribute("SrNo").equals(srNo)) {
                return row;
            }
        }
        return null;
    }

    private void removeSerialRow(String srNo) {
        Row row = serialRow(srNo);
        if (row != null) {
            row.remove();
        }
    }

    /** q is above 0, no more than left and, for a subtraction, no more than the stock. */
    private boolean within(BigDecimal q, BigDecimal left, String adjtType, Key stockKey) {
        // Example: left 5, stock 3, q 4 is false for S and true for A. Zero or negative q is
        // always false.
        return q.signum() > 0 && q.compareTo(left) <= 0 && (!"S".equals(adjtType) || q.compareTo(stock(stockKey)) <= 0);
    }

    /** Removes a line with its lot, bin and serial rows. */
    private static void removeLine(STCKADJTITMEOImpl item) {
        // Child rows are removed before the line row itself.
        for (RowIterator rows : new RowIterator[] { item.getSTKADJTLOT(), item.getSTKADJTBIN(), item.getSTKADJTSR() }) {
            for (Row row : rows.getAllRowsInRange()) {
                row.remove();
            }
        }
        item.remove();
    }

    /** Adds a line (or fills the given one when it has no item) with an item and its unit. */
    private Row addItem(Row line, Object itmId, Object itmUom) {
        // When the given line is null or already has an item, a new line is added and used
        // instead.
        if (line == null || line.getAttribute("ItmId") != null) {
            addItems();
            line = line();
        }
        line.setAttribute("ItmId", itmId);
        line.setAttribute("ItmUom", itmUom);
        return line;
    }

    /** Re-queries the lot, bin and serial rows of the header's document, limited to the values given. */
    private void queryBreakdown(String itmId, Integer slocId, String lotId, String binId) {
        for (ViewObjectImpl vo : new ViewObjectImpl[] { getSTKADJTLOT1(), getSTKADJTBIN1(), getSTKADJTSR1() }) {
            vo.setNamedWhereClauseParam("bindDocId", getdocid());
            vo.setNamedWhereClauseParam("bindItmId", itmId);
            vo.setNamedWhereClauseParam("bindSlocId", slocId);
            vo.setNamedWhereClauseParam("bindLotId", lotId);
            // Only the bin and serial instances get bindBinId. The lot instance is bound without
            // it.
            if (vo != getSTKADJTLOT1()) {
                vo.setNamedWhereClauseParam("bindBinId", binId);
            }
            vo.executeQuery();
        }
    }

    private static void emptyWithOneRow(ViewObjectImpl vo) {
        // One new row is inserted after the cache is cleared, so the page always has a current row
        // to bind.
        vo.clearCache();
        vo.insertRow(vo.createRow());
    }

    /** The first column of the first row of a query, or null. */
    private <T> T value(Class<T> type, String sql, Object... params) {
        // The second argument is the row prefetch count; one is enough, since only the first row
        // is read.
        try (PreparedStatement st = getDBTransaction().createPreparedStatement(sql, 1)) {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                // getObject with a type converts the column, for example COUNT(*) to Integer. No
                // row gives null.
                return rs.next() ? rs.getObject(1, type) : null;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Calls a database function, {? = call FN(?, ...)}, with these arguments in order. */
    private Object callFunction(String sql, int type, Object... params) {
        try (CallableStatement st = getDBTransaction().createCallableStatement(sql, 0)) {
            // The return value is parameter 1, so the arguments start at 2.
            st.registerOutParameter(1, type);
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 2, params[i]);
            }
            st.execute();
            return st.getObject(1);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Adds a line keyed from the header, AdjtQty 1, and makes it current.
     */
    public void addItems() {
        Row hdr = header();
        ViewObjectImpl vo = getSTKADJTITM1();
        Row row = vo.createRow();
        vo.insertRow(row);
        for (String attr : new String[] { "CldId", "SlocId", "OrgId", "WhId", "DocId" }) {
            row.setAttribute(attr, hdr.getAttribute(attr));
        }
        // A new line starts with AdjtQty 1 and is marked with isNewRow Y.
        row.setAttribute("AdjtQty", BigDecimal.ONE);
        row.setAttribute("isNewRow", "Y");
    }

    /**
     * The financial year containing the header's DocDt (today when it has none), or null.
     */
    public Integer getFYId() {
        Row hdr = header();
        Timestamp docDt = (Timestamp) hdr.getAttribute("DocDt");
        return value(Integer.class, "SELECT FY_ID FROM FY WHERE CLD_ID = ? AND ORG_ID = ? AND ? BETWEEN FY_STRT_DT AND FY_END_DT",
                     hdr.getAttribute("CldId"), hdr.getAttribute("OrgId"),
                     (docDt != null ? docDt : new Timestamp(System.currentTimeMillis())).timestampValue());
    }

    /**
     * Adds a lot row to the line, LotId DocId-n, with the remaining quantity.
     */
    public void createLot() {
        STKADJTITMVORowImpl line = line();
        // LotId is DocId, a dash and one more than the line's lot row count. Example: DocId 105
        // with 2 lot rows gives "105-3".
        addBreakdownRow(getSTKADJTLOT1(), remaining(), getdocid() + "-" + (line.getSTKADJTLOT().getRowCount() + 1),
                        null, null);
    }

    /**
     * The search the line needs: SrchLot1 for an item without serial numbers; for one with serial
     * numbers, UserSr1 to enter them (AdjtType A) or SrchSrLot1 to pick them; null without an item.
     */
    public String findFacet() {
        STKADJTITMVORowImpl line = line();
        if (line.getItmId() == null) {
            return null;
        }
        if (!serialised(line)) {
            return "SrchLot1";
        }
        return "A".equals(line.getAdjtType()) ? "UserSr1" : "SrchSrLot1";
    }

    public void executeViewObject(String vo12) {
        executeViewObject_1(vo12);
    }

    /**
     * Removes fromLot's row and its bins (when given and not lot), then adds lot's row unless the
     * line has it: the remaining quantity, for a subtraction no more than the lot's stock.
     */
    public void addRowInAdjstLot(String lot, String fromLot) {
        STCKADJTITMEOImpl item = line().getSTCKADJTITMEO();
        // Removing the old lot's lot and bin rows happens before the new lot is checked. Passing
        // the same lot twice keeps its rows.
        if (fromLot != null && !fromLot.equals(lot)) {
            for (RowIterator rows : new RowIterator[] { item.getSTKADJTLOT(), item.getSTKADJTBIN() }) {
                for (Row row : withLot(rows, fromLot)) {
                    row.remove();
                }
            }
        }
        if (withLot(item.getSTKADJTLOT(), lot).isEmpty()) {
            BigDecimal qty = remaining();
            if ("S".equals(item.getAdjtType())) {
                // For a subtraction the lot row is capped at the lot's stock. With no lot summary
                // the stock is 0, so the row is added with AdjtQty 0.
                qty = qty.min(stock(summaryKey(item.getItmId(), lot, null, null)));
            }
            addBreakdownRow(getSTKADJTLOT1(), qty, lot, null, null);
        }
    }

    /**
     * Adds the serial row of the current UserSr1 SrNo (LotId and BinId 0); an empty or repeated
     * SrNo adds nothing.
     */
    public void addRowInAdjtSr() {
        String srNo = (String) getUserSr1().getCurrentRow().getAttribute("SrNo");
        // A null, blank or already present SrNo adds nothing.
        if (srNo != null && !srNo.trim().isEmpty() && serialRow(srNo) == null) {
            // Entered serial numbers use LotId and BinId "0". SetAuthorisedStatus then posts them
            // under that lot and bin.
            addBreakdownRow(getSTKADJTSR1(), BigDecimal.ONE, "0", "0", srNo);
        }
    }

    /**
     * Removes the serial row of the current UserSr1 SrNo.
     */
    public void subRowInAdjtSr() {
        removeSerialRow((String) getUserSr1().getCurrentRow().getAttribute("SrNo"));
    }

    /**
     * Empties UserSr1 and adds one empty row.
     */
    public void refreshUserSrVOAction() {
        emptyWithOneRow(getUserSr1());
    }

    /**
     * Copies the line's item, description, unit, quantity, type and remaining quantity into ItmTrns1.
     */
    public void setTransVoAttrs() {
        STKADJTITMVORowImpl line = line();
        Row trans = getItmTrns1().getCurrentRow();
        trans.setAttribute("ItmId", line.getItmId());
        trans.setAttribute("ItmDesc", line.getItemDesc());
        trans.setAttribute("ItmUom", line.getItmUom());
        trans.setAttribute("AdjtQty", line.getAdjtQty());
        trans.setAttribute("AdjtType", line.getAdjtType());
        trans.setAttribute("RemQty", remaining());
    }

    /**
     * Adds the row of a bin under the line's lot row unless it is there: the lot's quantity not yet
     * in bins, for a subtraction no more than the bin's stock.
     */
    public void addRowInAdjstBin(String lot, String bin) {
        STCKADJTITMEOImpl item = line().getSTCKADJTITMEO();
        List<Row> lots = withLot(item.getSTKADJTLOT(), lot);
        List<Row> bins = withLot(item.getSTKADJTBIN(), lot);
        for (Row row : bins) {
            // equals is called on bin, so bin must not be null.
            if (bin.equals(row.getAttribute("BinId"))) {
                return;
            }
        }
        if (!lots.isEmpty()) {
            // Example: lot row 6, bins 2 and 1 gives 3 for the new bin. For S it is then capped at
            // the bin's stock.
            BigDecimal qty = qty(lots.get(0)).subtract(sum(bins));
            if ("S".equals(item.getAdjtType())) {
                qty = qty.min(stock(summaryKey(item.getItmId(), lot, bin, null)));
            }
            addBreakdownRow(getSTKADJTBIN1(), qty, lot, bin, null);
        }
    }

    /**
     * Adds the serial row of the current SrchSrLot1 row (BinId 0) unless the line has it.
     */
    public void addRowInAdjtLotSr() {
        Row sr = getSrchSrLot1().getCurrentRow();
        String srNo = (String) sr.getAttribute("SrNo");
        if (serialRow(srNo) == null) {
            // BinId "0", with the lot taken from the picked stock row.
            addBreakdownRow(getSTKADJTSR1(), BigDecimal.ONE, (String) sr.getAttribute("LotId"), "0", srNo);
        }
    }

    /**
     * Removes the serial row of the current SrchSrLot1 row.
     */
    public void subRowInAdjtLotSr() {
        removeSerialRow((String) getSrchSrLot1().getCurrentRow().getAttribute("SrNo"));
    }

    public boolean isLotSrQuantityExceed() {
        return isSrQuantityExceed();
    }

    /**
     * True when the line already has as many serial rows as its AdjtQty.
     */
    public boolean isSrQuantityExceed() {
        // Uses >= so that reaching AdjtQty already counts. Example: AdjtQty 3 with 3 serial rows
        // gives true.
        return BigDecimal.valueOf(getShowSrSum1Count()).compareTo(qty(line())) >= 0;
    }

    /**
     * For the current lot row: above 0, within what its line leaves and, for a subtraction, within
     * the lot's stock.
     */
    public boolean isLotQtyValid(BigDecimal qtyInLmb) {
        Row lot = getSTKADJTLOT1().getCurrentRow();
        // The lot's line comes from the lot entity, not from the current line.
        STCKADJTITMEOImpl item = ((STKADJTLOTEOImpl) ((ViewRowImpl) lot).getEntity(0)).getSTCKADJTITM();
        BigDecimal others = sum(withLot(item.getSTKADJTLOT(), null)).subtract(qty(lot));
        return within(qtyInLmb, qty(item).subtract(others), item.getAdjtType(),
                      summaryKey(item.getItmId(), (String) lot.getAttribute("LotId"), null, null));
    }

    /**
     * For the current bin row: above 0, within what its lot row leaves and, for a subtraction,
     * within the bin's stock.
     */
    public boolean isBinQtyValid(BigDecimal binQty) {
        Row bin = getSTKADJTBIN1().getCurrentRow();
        STKADJTBINEOImpl entity = (STKADJTBINEOImpl) ((ViewRowImpl) bin).getEntity(0);
        STCKADJTITMEOImpl item = entity.getSTCKADJTITM();
        // Bins are measured against the lot rows of the same LotId, less the other bins of that
        // lot. Example: lot 6, bins 2 (current) and 1 gives left 5.
        BigDecimal others = sum(withLot(item.getSTKADJTBIN(), entity.getLotId())).subtract(qty(bin));
        return within(binQty, sum(withLot(item.getSTKADJTLOT(), entity.getLotId())).subtract(others),
                      item.getAdjtType(), summaryKey(item.getItmId(), entity.getLotId(), entity.getBinId(), null));
    }

    /**
     * Removes the line with its lot, bin and serial rows.
     */
    public void deleteAllAdjustments() {
        removeLine(line().getSTCKADJTITMEO());
    }

    /**
     * VALID, or the first fault: NO_ITEMS, NO_TYPE (a line without AdjtType) or QTY_MISMATCH (lots
     * that do not add up to their line, bins to their lot, or serial rows to a serialised line).
     */
    public String validateAdjtForm() {
        Row[] lines = getSTKADJTITM1().getAllRowsInRange();
        if (lines.length == 0) {
            return "NO_ITEMS";
        }
        for (Row row : lines) {
            STKADJTITMVORowImpl line = (STKADJTITMVORowImpl) row;
            if (line.getAdjtType() == null) {
                return "NO_TYPE";
            }
            STCKADJTITMEOImpl item = line.getSTCKADJTITMEO();
            if (serialised(line)) {
                // A serialised line is checked only on its serial row count, never on lots or
                // bins. compareTo ignores scale, so 3 and 3.00 match.
                if (BigDecimal.valueOf(item.getSTKADJTSR().getRowCount()).compareTo(qty(line)) != 0) {
                    return "QTY_MISMATCH";
                }
                continue;
            }
            List<Row> lots = withLot(item.getSTKADJTLOT(), null);
            // compareTo, not equals, so a sum of 5.0 matches an AdjtQty of 5.
            if (sum(lots).compareTo(qty(line)) != 0) {
                return "QTY_MISMATCH";
            }
            for (Row lot : lots) {
                if (sum(withLot(item.getSTKADJTBIN(), (String) lot.getAttribute("LotId"))).compareTo(qty(lot)) != 0) {
                    return "QTY_MISMATCH";
                }
            }
        }
        return "VALID";
    }

    /**
     * The line's remaining quantity, as text.
     */
    public String getAdjustableQty() {
        return remaining().toPlainString();
    }

    /**
     * Empties ItmTrns1 and adds one row.
     */
    public void refreshTrnsVo() {
        emptyWithOneRow(getItmTrns1());
    }

    /**
     * True when another line of the document has this item.
     */
    public boolean duplicateValue(String value) {
        for (Row row : getSTKADJTITM1().getFilteredRows("ItmId", value)) {
            // Rows are compared by identity, so the current line never counts as its own
            // duplicate.
            if (row != getSTKADJTITM1().getCurrentRow()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the header's stock taking, removes its lines and adds one for each item of the stock
     * taking whose counted quantity differs from the booked one: the difference, A when more was
     * counted, else S.
     */
    public void copyAllItemByStkTakenId(String stkTakenId) {
        header().setAttribute("StkTkId", stkTakenId);
        // Existing lines go first, so the document holds only the stock taking's differences.
        cleanUpStkItmVo();
        ViewObjectImpl vo = getStkTkItm1();
        vo.setNamedWhereClauseParam("bindDocId", stkTakenId);
        vo.executeQuery();
        for (Row row : vo.getAllRowsInRange()) {
            // Example: PhyQty 8, BookQty 10 gives -2, a line of 2 with type S. A zero difference
            // adds no line. A null quantity on either side throws NullPointerException.
            BigDecimal diff = ((BigDecimal) row.getAttribute("PhyQty")).subtract((BigDecimal) row.getAttribute("BookQty"));
            if (diff.signum() != 0) {
                Row line = addItem(null, row.getAttribute("ItmId"), row.getAttribute("ItmUom"));
                line.setAttribute("AdjtQty", diff.abs());
                line.setAttribute("AdjtType", diff.signum() > 0 ? "A" : "S");
            }
        }
    }

    /**
     * Removes every line of the header with their lot, bin and serial rows.
     */
    public void cleanUpStkItmVo() {
        STKADJTEOImpl hdr = (STKADJTEOImpl) ((ViewRowImpl) header()).getEntity(0);
        for (Row item : hdr.getSTCKADJTITM().getAllRowsInRange()) {
            removeLine((STCKADJTITMEOImpl) item);
        }
    }

    /**
     * Fills the header's FyId and DocNo (1 + the documents already saved for its organisation and
     * year) when they are empty.
     */
    public void beforeCommitAction() {
        Row hdr = header();
        if (hdr.getAttribute("FyId") == null) {
            hdr.setAttribute("FyId", getFYId());
        }
        if (hdr.getAttribute("DocNo") == null) {
            // Only saved rows are counted, so DocNo is 1 plus the documents already in STK_ADJT.
            // If FyId is still null, FY_ID = NULL matches nothing and DocNo becomes 1.
            Integer saved = value(Integer.class, "SELECT COUNT(*) FROM STK_ADJT WHERE ORG_ID = ? AND FY_ID = ?",
                                  hdr.getAttribute("OrgId"), hdr.getAttribute("FyId"));
            // COUNT(*) always returns one row, so saved is never null.
            hdr.setAttribute("DocNo", String.valueOf(saved + 1));
        }
    }

    public String getCurrentRowStockType() {
        return (String) header().getAttribute("StkType");
    }

    /**
     * Sets an attribute of the current ItmTrns1 row.
     */
    public void setTransVo(String attr, String invoke) {
        getItmTrns1().getCurrentRow().setAttribute(attr, invoke);
    }

    public String getCurrentRowStockStatus() {
        Object stat = header().getAttribute("AdjtStat");
        // null stays null rather than becoming the text "null".
        return stat == null ? null : stat.toString();
    }

    /**
     * All documents of the page-flow context, newest first.
     */
    public void defaultSearchAction() {
        searchAction(null, null, null, null);
    }

    /**
     * The documents of the page-flow context, limited to DocNo, a DocDt range and AdjtStat for
     * each argument given.
     */
    public void searchAction(String fromNo, Timestamp fromDate, Timestamp toDate, Integer status) {
        ViewObjectImpl vo = getSTKADJT1();
        // Only the filters whose argument is given enter the clause.
        StringBuilder where = new StringBuilder("CLD_ID = :bindCldId AND SLOC_ID = :bindSlocId AND ORG_ID = :bindOrgId");
        where.append(fromNo == null ? "" : " AND DOC_NO = :bindDocNo");
        where.append(fromDate == null ? "" : " AND TRUNC(DOC_DT) >= :bindFromDt");
        where.append(toDate == null ? "" : " AND TRUNC(DOC_DT) <= :bindToDt");
        where.append(status == null ? "" : " AND ADJT_STAT = :bindStat");
        vo.setWhereClause(where.toString());
        vo.setNamedWhereClauseParam("bindCldId", pageFlow("GLBL_APP_CLD_ID"));
        vo.setNamedWhereClauseParam("bindSlocId", pageFlow("GLBL_APP_SERV_LOC"));
        vo.setNamedWhereClauseParam("bindOrgId", pageFlow("GLBL_APP_USR_ORG"));
        vo.setNamedWhereClauseParam("bindDocNo", fromNo);
        vo.setNamedWhereClauseParam("bindFromDt", fromDate);
        vo.setNamedWhereClauseParam("bindToDt", toDate);
        vo.setNamedWhereClauseParam("bindStat", status);
        vo.executeQuery();
    }

    public Integer getUsrLvl(Integer cldId, String lvl, String orgId, Integer whId, String invoke, String docId) {
        return (Integer) callFunction("{? = call getUsrLvl(?, ?, ?, ?, ?, ?)}", Types.INTEGER, cldId, lvl, orgId, whId,
                                      invoke, docId);
    }

    public String getWfNo(Integer usrName, String orgId, String whId, Integer status) {
        return (String) callFunction("{? = call getWfNo(?, ?, ?, ?)}", Types.VARCHAR, usrName, orgId, whId, status);
    }

    public Integer insIntoTxn(Integer invoke, String pocHDRId, String nxtUsr, Integer mimin, String msmsg,
                              Integer exErrNo, Integer exMsg, Integer exCode, Integer proId, String netVal,
                              String txnRemarks, Number grp) {
        return (Integer) callFunction("{? = call insIntoTxn(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}", Types.INTEGER, invoke,
                                      pocHDRId, nxtUsr, mimin, msmsg, exErrNo, exMsg, exCode, proId, netVal, txnRemarks,
                                      grp == null ? null : grp.bigDecimalValue());
    }

    /**
     * The user the header's document waits for in the workflow of document type exCode, or null.
     */
    public Integer pendingCheck(Integer exCode, String proId, String whId, Integer status) {
        return (Integer) callFunction("{? = call pendingCheck(?, ?, ?, ?, ?)}", Types.INTEGER, exCode, proId, whId,
                                      status, getdocid());
    }

    public String getTxnId() {
        return getdocid();
    }

    /**
     * Y when the header's document is saved, else N.
     */
    public String CheckSaved() {
        // COUNT(*) always returns a row, so the unboxing gets a value.
        return value(Integer.class, "SELECT COUNT(*) FROM STK_ADJT WHERE DOC_ID = ?", getdocid()) > 0 ? "Y" : "N";
    }

    /**
     * Authorises the header (AdjtStat 3) and posts its quantities to the stock summaries of the
     * item, lots and bins (A adds, S subtracts) and of the serial numbers (TotStk 1 for A, 0 for S).
     */
    public void SetAuthorisedStatus() {
        Row hdr = header();
        hdr.setAttribute("AdjtStat", 3);
        // This goes through the header entity's lines, not the view's current range.
        for (Row row : ((STKADJTEOImpl) ((ViewRowImpl) hdr).getEntity(0)).getSTCKADJTITM().getAllRowsInRange()) {
            STCKADJTITMEOImpl item = (STCKADJTITMEOImpl) row;
            // Any AdjtType other than A, including null, is posted as a subtraction.
            boolean add = "A".equals(item.getAdjtType());
            addStock(summaryKey(item.getItmId(), null, null, null), item, add);
            for (Row lot : item.getSTKADJTLOT().getAllRowsInRange()) {
                addStock(summaryKey(item.getItmId(), (String) lot.getAttribute("LotId"), null, null), lot, add);
            }
            for (Row bin : item.getSTKADJTBIN().getAllRowsInRange()) {
                addStock(summaryKey(item.getItmId(), (String) bin.getAttribute("LotId"), (String) bin.getAttribute("BinId"),
                                    null), bin, add);
            }
            for (Row sr : item.getSTKADJTSR().getAllRowsInRange()) {
                // Serial summaries are set, not added to: TotStk 1 for A and 0 for any other type.
                // Authorising twice leaves them the same, unlike the item, lot and bin totals.
                postStock(summaryKey(item.getItmId(), (String) sr.getAttribute("LotId"), (String) sr.getAttribute("BinId"),
                                     (String) sr.getAttribute("SrNo")), add ? 1 : 0);
            }
        }
    }

    /**
     * Re-queries the header, keeping it current, and its lot, bin and serial rows.
     */
    public void refreshVos() {
        String docId = getdocid();
        ViewObjectImpl vo = getSTKADJT1();
        vo.executeQuery();
        // The last row with this DocId becomes current.
        for (Row row : vo.getFilteredRows("DocId", docId)) {
            vo.setCurrentRow(row);
        }
        queryBreakdown(null, null, null, null);
    }

    /**
     * Adds a line for each item of the line's group (ItemGrpId) in the header's context and year
     * that the document does not have; the first fills the line when it has no item. True when
     * any was added.
     */
    public boolean copyAllItemByGroup() {
        Row line = line();
        Row hdr = header();
        Integer fyId = getFYId();
        boolean added = false;
        for (Row item : getITM1().getFilteredRows("GrpId", line.getAttribute("ItemGrpId"))) {
            // Without a financial year no item is in context, so nothing is added.
            boolean inContext = fyId != null && fyId.equals(item.getAttribute("FyId"));
            for (String attr : new String[] { "CldId", "SlocId", "OrgId", "WhId" }) {
                inContext &= item.getAttribute(attr).equals(hdr.getAttribute(attr));
            }
            // This looks at lines already in STKADJTITM1, including those added earlier in this
            // loop. An item that appears twice in the group is therefore added once.
            if (inContext && getSTKADJTITM1().getFilteredRows("ItmId", item.getAttribute("ItmId")).length == 0) {
                // line is never reassigned. The first call fills the line when it has no item.
                // After that the line has an item, so each later group item gets a new line.
                addItem(line, item.getAttribute("ItmId"), item.getAttribute("ItmUomBs"));
                added = true;
            }
        }
        return added;
    }

    /**
     * The stock of the item on voName's current row (0 without a stock summary) less qty.
     */
    public BigDecimal isStkItmSummQty(BigDecimal qty, String voName) {
        return stock(summaryKey((String) findViewObject(voName).getCurrentRow().getAttribute("ItmId"), null, null, null))
            .subtract(qty);
    }

    /**
     * Re-queries the header's lines and their lot, bin and serial rows.
     */
    public void executeAdjtViewObject() {
        ViewObjectImpl vo = getSTKADJTITM1();
        vo.setNamedWhereClauseParam("bindDocId", getdocid());
        vo.executeQuery();
        queryBreakdown(null, null, null, null);
    }

    /**
     * Rolls back the transaction and runs the default search.
     */
    public void resetAction() {
        // Also discards rows written by filterAdjstmnt's postChanges.
        getDBTransaction().rollback();
        defaultSearchAction();
    }

    /**
     * Binds the named search instance to the line (context, warehouse and item), runs it and
     * gives its row count.
     */
    public Integer executeViewObject_1(String unitPrc) {
        ViewObjectImpl vo = (ViewObjectImpl) findViewObject(unitPrc);
        STKADJTITMVORowImpl line = line();
        if (vo instanceof SrchLotVOImpl) {
            SrchLotVOImpl lots = (SrchLotVOImpl) vo;
            lots.setbindCldId(line.getCldId());
            lots.setbindSlocId(line.getSlocId());
            lots.setbindOrgId(line.getOrgId());
            lots.setbindWhId(line.getWhId());
            lots.setbindItmId(line.getItmId());
            lots.setbindLotId(null);
        } else if (vo == getSrchSrLot1()) {
            for (String attr : new String[] { "CldId", "SlocId", "OrgId", "WhId", "ItmId" }) {
                vo.setNamedWhereClauseParam("bind" + attr, line.getAttribute(attr));
            }
        }
        vo.executeQuery();
        return vo.getRowCount();
    }

    /**
     * Posts the changes, then re-queries the lot, bin and serial rows limited to the values given
     * (null: any).
     */
    public void filterAdjstmnt(String itmId, Integer slocId, String lotId, String binId) {
        // Pending rows are written, uncommitted, so the re-query returns them.
        getDBTransaction().postChanges();
        queryBreakdown(itmId, slocId, lotId, binId);
    }

    /**
     * True when the header is authorised (AdjtStat 3).
     */
    public boolean isInvcAuth() {
        // Comparing from the constant side gives false for a null AdjtStat.
        return Integer.valueOf(3).equals(header().getAttribute("AdjtStat"));
    }

    public String getUserName(Integer number) {
        return value(String.class, "SELECT USR_NAME FROM USR WHERE USR_ID = ?", number);
    }

    /**
     * The number of the line's serial rows.
     */
    public Integer getShowSrSum1Count() {
        return line().getSTCKADJTITMEO().getSTKADJTSR().getRowCount();
    }

    public void setTransVo_(String attr, String invoke) {
        setTransVo(attr, invoke);
    }

    /**
     * The header's DocId.
     */
    public String getdocid() {
        return (String) header().getAttribute("DocId");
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
