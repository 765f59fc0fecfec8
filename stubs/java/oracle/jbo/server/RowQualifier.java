/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.math.BigDecimal;

import oracle.jbo.Row;
import oracle.jbo.domain.TypeFactory;

/**
 * A filter over the rows a view object holds, evaluated in memory: conditions Attr = 'text',
 * Attr = 12 or Attr = null (which matches nothing), joined by AND.
 */
public class RowQualifier {
    private String whereClause;

    public RowQualifier(ViewObjectImpl viewObject) {
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    boolean matches(Row row) {
        // Only = conditions joined by AND are read here; ADF's RowQualifier also takes other
        // operators and OR.
        for (String condition : whereClause.split("(?i)\\s+AND\\s+")) {
            int eq = condition.indexOf('=');
            Object value = row.getAttribute(condition.substring(0, eq).trim());
            String literal = condition.substring(eq + 1).trim();
            boolean match;
            if (literal.startsWith("'")) {
                String text = literal.substring(1, literal.length() - 1).replace("''", "'");
                match = value != null && text.equals(TypeFactory.getInstance(String.class, value));
            } else {
                match = value != null && !"null".equalsIgnoreCase(literal)
                    && RowIteratorImpl.sameValue(value, new BigDecimal(literal));
            }
            if (!match) {
                return false;
            }
        }
        return true;
    }
}
