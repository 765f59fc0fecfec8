/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * An Association (entities) or a ViewLink (view objects): two ends, each with its owner, its
 * cardinality and the attributes that join it to the other end.
 */
final class LinkDef {
    private static final Map<String, LinkDef> DEFS = new HashMap<>();

    final String[] names = new String[2];
    final String[] owners = new String[2];
    final boolean[] many = new boolean[2];
    final String[][] attributes = new String[2][];

    private LinkDef(Element root) {
        List<Element> ends = MetaXml.children(root, null);
        for (int i = 0; i < 2; i++) {
            Element end = ends.get(i);
            names[i] = end.getAttribute("Name");
            owners[i] = end.getAttribute("Owner");
            many[i] = "-1".equals(end.getAttribute("Cardinality"));
            List<Element> items = MetaXml.children(MetaXml.children(end, "AttrArray").get(0), "Item");
            attributes[i] = new String[items.size()];
            for (int j = 0; j < items.size(); j++) {
                attributes[i][j] = MetaXml.lastPart(items.get(j).getAttribute("Value"));
            }
        }
    }

    static synchronized LinkDef find(String fullName) {
        return DEFS.computeIfAbsent(fullName, n -> new LinkDef(MetaXml.load(n, null)));
    }

    /** The end that an accessor of this name reaches. */
    int end(String accessorName) {
        return names[0].equals(accessorName) ? 0 : 1;
    }
}
