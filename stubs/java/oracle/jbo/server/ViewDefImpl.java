/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * A view object definition, read from its ViewObject XML: the SQLQuery and its Variables, the
 * EntityUsage, and the attributes (ViewAttribute, ViewLinkAccessor, ViewAccessor) in XML order.
 * A view object without SQLQuery holds transient rows only.
 */
public class ViewDefImpl {
    private static final Map<String, ViewDefImpl> DEFS = new HashMap<>();

    final String fullName;
    final String sql;
    final String orderBy;
    private final String componentClass;
    final String rowClass;
    final EntityDefImpl entityDef;
    final AttributeDefImpl[] attributes;
    final Map<String, Class<?>> variables = new LinkedHashMap<>();

    private ViewDefImpl(String fullName, Element root) {
        this.fullName = fullName;
        orderBy = MetaXml.attr(root, "OrderBy");
        componentClass = MetaXml.attr(root, "ComponentClass");
        rowClass = MetaXml.attr(root, "RowClass");
        String query = null;
        EntityDefImpl entity = null;
        List<AttributeDefImpl> list = new ArrayList<>();
        for (Element e : MetaXml.children(root, null)) {
            switch (e.getNodeName()) {
            case "Variable":
                variables.put(e.getAttribute("Name"), MetaXml.type(e.getAttribute("Type")));
                break;
            case "EntityUsage":
                entity = EntityDefImpl.findDefObject(e.getAttribute("Entity"));
                break;
            case "SQLQuery":
                query = e.getTextContent().trim();
                break;
            default:
                AttributeDefImpl attr = AttributeDefImpl.read(e, list.size());
                String entityAttr = MetaXml.attr(e, "EntityAttrName");
                if (entityAttr != null) {
                    AttributeDefImpl base = entity.findAttributeDef(entityAttr);
                    attr.entityIndex = base.index;
                    attr.javaType = base.javaType;
                }
                list.add(attr);
            }
        }
        sql = query;
        entityDef = entity;
        attributes = list.toArray(new AttributeDefImpl[0]);
    }

    static synchronized ViewDefImpl findDefObject(String name) {
        return DEFS.computeIfAbsent(name, n -> new ViewDefImpl(n, MetaXml.load(n, null)));
    }

    /** A new instance of this view object, of its ComponentClass. */
    ViewObjectImpl createInstance(String name, DBTransactionImpl transaction) {
        ViewObjectImpl vo = componentClass == null ? new ViewObjectImpl()
            : MetaXml.newInstance(componentClass, ViewObjectImpl.class);
        vo.init(this, name, transaction);
        return vo;
    }
}
