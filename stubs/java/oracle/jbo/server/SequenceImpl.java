/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jbo.JboException;
import oracle.jbo.domain.Number;

/** The next value of a database sequence. */
public class SequenceImpl {
    private final String name;
    private final DBTransaction transaction;

    public SequenceImpl(String name, DBTransaction transaction) {
        this.name = name;
        this.transaction = transaction;
    }

    public Number getSequenceNumber() {
        try (PreparedStatement st = transaction.createPreparedStatement("SELECT " + name + ".NEXTVAL FROM DUAL", 1);
             ResultSet rs = st.executeQuery()) {
            rs.next();
            return new Number(rs.getBigDecimal(1).setScale(0, BigDecimal.ROUND_UNNECESSARY));
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
