/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;

/**
 * One attribute of an entity or view definition: a column, a transient value, or an accessor
 * (association, view link or view accessor). Its index is its position in the XML.
 */
public class AttributeDefImpl implements AttributeDef {
    static final int ATTRIBUTE = 0;
    static final int ASSOCIATION = 1;
    static final int VIEW_LINK = 2;
    static final int VIEW_ACCESSOR = 3;

    final String name;
    final int index;
    final int kind;
    final String column;
    final boolean primaryKey;
    /** For an accessor: the association, view link or view object that it reaches. */
    final String target;
    /** For a view attribute based on the entity: the entity attribute's index, else -1. */
    int entityIndex = -1;
    Class<?> javaType;

    AttributeDefImpl(String name, int index, int kind, Class<?> javaType, String column, boolean primaryKey,
                     String target) {
        this.name = name;
        this.index = index;
        this.kind = kind;
        this.javaType = javaType;
        this.column = column;
        this.primaryKey = primaryKey;
        this.target = target;
    }

    /** Reads an Attribute, AccessorAttribute, ViewAttribute, ViewLinkAccessor or ViewAccessor element. */
    static AttributeDefImpl read(org.w3c.dom.Element e, int index) {
        String name = e.getAttribute("Name");
        switch (e.getNodeName()) {
        case "AccessorAttribute":
            return new AttributeDefImpl(name, index, ASSOCIATION, Object.class, null, false,
                                        e.getAttribute("Association"));
        case "ViewLinkAccessor":
            return new AttributeDefImpl(name, index, VIEW_LINK, RowIterator.class, null, false,
                                        e.getAttribute("ViewLink"));
        case "ViewAccessor":
            return new AttributeDefImpl(name, index, VIEW_ACCESSOR, RowSet.class, null, false,
                                        e.getAttribute("ViewObjectName"));
        default:
            String type = MetaXml.attr(e, "Type");
            String column = MetaXml.attr(e, "ColumnName");
            return new AttributeDefImpl(name, index, ATTRIBUTE, type == null ? null : MetaXml.type(type),
                                        column != null ? column : MetaXml.attr(e, "AliasName"),
                                        "true".equals(e.getAttribute("PrimaryKey")), null);
        }
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public Class<?> getJavaType() {
        return javaType;
    }

    static AttributeDefImpl find(AttributeDefImpl[] attributes, String name, String owner) {
        for (AttributeDefImpl attr : attributes) {
            if (attr.name.equals(name)) {
                return attr;
            }
        }
        throw new JboException("No attribute " + name + " in " + owner);
    }

    static int[] indexes(AttributeDefImpl[] attributes, String[] names, String owner) {
        int[] indexes = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            indexes[i] = find(attributes, names[i], owner).index;
        }
        return indexes;
    }

    boolean isAccessor() {
        return kind != ATTRIBUTE;
    }
}
