/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.JboException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Reads the XML metadata of a component from the class path, beside its package path. */
final class MetaXml {
    private MetaXml() {
    }

    /** The root element of a.b.Name, read from a/b/Name.xml (or the path given). */
    static Element load(String fullName, String path) {
        String resource = path != null ? path : fullName.replace('.', '/') + ".xml";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new JboException("Definition not found: " + fullName);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(n.getNodeName()))) {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** The attribute's value, or null when it is missing or empty. */
    static String attr(Element e, String name) {
        String value = e.getAttribute(name);
        return value.isEmpty() ? null : value;
    }

    static String lastPart(String dotted) {
        return dotted.substring(dotted.lastIndexOf('.') + 1);
    }

    static Class<?> type(String name) {
        try {
            return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new JboException(e);
        }
    }

    static <T> T newInstance(String className, Class<T> base) {
        try {
            return base.cast(type(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
