/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

import java.util.LinkedHashMap;
import java.util.Map;

/** An attribute list kept in the order its values are set. */
public class NameValuePairs implements AttributeList {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public NameValuePairs(String[] names, Object[] values) {
        for (int i = 0; i < names.length; i++) {
            setAttribute(names[i], values[i]);
        }
    }

    public Object getAttribute(String name) {
        return values.get(name);
    }

    public void setAttribute(String name, Object value) {
        values.put(name, value);
    }

    public String[] getAttributeNames() {
        return values.keySet().toArray(new String[0]);
    }
}
