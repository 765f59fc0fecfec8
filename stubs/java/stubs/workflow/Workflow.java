/*
 * Stand-in for the ERP database's workflow package (owned by the wider database, not this
 * project): the functions the application calls, over the tables WF_USR and WF_TXN. They are
 * registered in H2 by stubs/resources/workflow.sql.
 */
package stubs.workflow;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Workflow {
    private Workflow() {
    }

    /** The workflow number of a user for an organisation, warehouse and document type. */
    public static String getWfNo(Connection c, Integer usrId, String orgId, String whId, Integer docTypeId)
        throws SQLException {
        return (String) first(c, "SELECT WF_NO FROM WF_USR WHERE USR_ID = ? AND ORG_ID = ? AND WH_ID = ?"
                              + " AND DOC_TYPE_ID = ?", usrId, orgId, whId, docTypeId);
    }

    /** The level of a user in a workflow, 0 when the user has none. */
    public static Integer getUsrLvl(Connection c, Integer cldId, String wfNo, String orgId, Integer whId,
                                    String usrId, String docTypeId) throws SQLException {
        Object level = first(c, "SELECT USR_LVL FROM WF_USR WHERE CLD_ID = ? AND WF_NO = ? AND ORG_ID = ?"
                             + " AND WH_ID = ? AND USR_ID = ? AND DOC_TYPE_ID = ?", String.valueOf(cldId), wfNo,
                             orgId, String.valueOf(whId), usrId, docTypeId);
        return level == null ? 0 : ((Number) level).intValue();
    }

    /** Records a workflow step of a document. */
    public static Integer insIntoTxn(Connection c, Integer usrIdFrm, String docId, String usrIdTo, Integer lvlFrm,
                                     String action, Integer lvlTo, Integer slocId, Integer docTypeId, Integer cldId,
                                     String wfNo, String remark, BigDecimal amount) throws SQLException {
        Object[] values = { usrIdFrm, docId, usrIdTo, lvlFrm, action, lvlTo, slocId, docTypeId,
                            cldId == null ? null : String.valueOf(cldId), wfNo, remark, amount };
        try (PreparedStatement st = c.prepareStatement("INSERT INTO WF_TXN (USR_ID_FRM, DOC_ID, USR_ID_TO, LVL_FRM,"
                                                       + " ACTION, LVL_TO, SLOC_ID, DOC_TYPE_ID, CLD_ID, WF_NO, REMARK,"
                                                       + " AMOUNT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            st.executeUpdate();
        }
        return 1;
    }

    /**
     * The user a document waits for: USR_ID_TO of its newest workflow step, null when it has none
     * or the newest step approved it (ACTION A).
     */
    public static Integer pendingCheck(Connection c, Integer docTypeId, String cldId, String whId, Integer status,
                                       String docId) throws SQLException {
        try (PreparedStatement st = c.prepareStatement("SELECT USR_ID_TO, ACTION FROM WF_TXN WHERE DOC_ID = ?"
                                                       + " AND DOC_TYPE_ID = ? ORDER BY TXN_ID DESC")) {
            st.setObject(1, docId);
            st.setObject(2, docTypeId);
            try (ResultSet rs = st.executeQuery()) {
                return !rs.next() || "A".equals(rs.getString(2)) ? null : rs.getObject(1, Integer.class);
            }
        }
    }

    private static Object first(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement st = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }
}
