/*
 * Gives each test a fresh root application module loaded with example/data.sql, installs a faces
 * context holding the scope map and the module, and releases the module after the test. Subclasses
 * build a document through header and then line, which use the same view objects and the addItems
 * action that the module exposes. They read results back through vo and compare quantities as
 * BigDecimal values made by qty.
 */
package cylaren.model;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import cylaren.model.service.common.CylaRenAM;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Timestamp;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import stubs.faces.RequestFacesContext;
import stubs.tester.Tester;

/** The root application module on example/data.sql, in a request of cloud 1, location 1, organisation 01. */
abstract class AmTestBase {
    protected CylaRenAM am;
    /**
     * Copied into a HashMap because Map.of is immutable, so a test can still change or add scope
     * entries.
     */
    protected final Map<String, Object> scope = new HashMap<>(Map.of("GLBL_APP_CLD_ID", "1", "GLBL_APP_SERV_LOC", "1",
                                                                     "GLBL_APP_USR_ORG", "01"));

    @BeforeEach
    void open() throws Exception {
        am = (CylaRenAM) Configuration.createRootApplicationModule("cylaren.model.service.CylaRenAM", "CylaRenAMLocal");
        Tester.runScript(am, "example/data.sql");
        // Runs last, once the module exists and holds the example data.
        RequestFacesContext.install(scope, am);
    }

    @AfterEach
    void close() {
        // The true flag removes the module instead of returning it to the pool, so no test
        // inherits pending changes from an earlier one.
        Configuration.releaseRootApplicationModule(am, true);
    }

    protected ViewObject vo(String name) {
        return am.findViewObject(name);
    }

    protected static BigDecimal qty(Object value) {
        // Going through toString accepts any numeric attribute type; BigDecimal.equals also
        // compares scale, so qty(5) equals a stored 5 but not 5.00.
        return new BigDecimal(value.toString());
    }

    /** A new header in warehouse 1, dated 2026-12-01 (financial year 2), made current. */
    protected Row header(String stkType) {
        Row hdr = vo("STKADJT1").createRow();
        // insertRow puts the created header into the view object, and the doc comment relies on
        // this to make it current; addItems then keys new lines from it.
        vo("STKADJT1").insertRow(hdr);
        hdr.setAttribute("WhId", "1");
        hdr.setAttribute("StkType", stkType);
        hdr.setAttribute("DocDt", new Timestamp("2026-12-01"));
        hdr.setAttribute("FyId", 2);
        return hdr;
    }

    /** A new current line of the header through addItems. */
    protected Row line(String itmId, String adjtType, int adjtQty) {
        // addItems leaves the new line current in STKADJTITM1 with DocId, WhId and an AdjtQty of 1
        // already set, and the setters below overwrite or extend them.
        am.addItems();
        Row line = vo("STKADJTITM1").getCurrentRow();
        line.setAttribute("ItmId", itmId);
        line.setAttribute("ItmUom", "KG");
        line.setAttribute("AdjtType", adjtType);
        line.setAttribute("AdjtQty", qty(adjtQty));
        return line;
    }
}
