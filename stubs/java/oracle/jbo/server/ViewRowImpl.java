/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import oracle.jbo.domain.TypeFactory;

/**
 * A row of a view object: its entity-based attributes read and write the entity row, the others
 * (query columns and transient values) have slots of their own, and accessors give row sets.
 */
public class ViewRowImpl extends RowImpl {
    ViewObjectImpl vo;
    EntityImpl entity;
    Object[] values;

    AttributeDefImpl[] attributeDefs() {
        return vo.def.attributes;
    }

    /**
     * The index is ignored because rows here have one entity row, while ADF gives the entity row
     * of that usage.
     */
    public EntityImpl getEntity(int index) {
        return entity;
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attr = vo.def.attributes[index];
        if (attr.kind == AttributeDefImpl.VIEW_ACCESSOR) {
            return vo.accessorRowSet(attr);
        }
        if (attr.kind == AttributeDefImpl.VIEW_LINK) {
            return vo.linkRowSet(this, attr);
        }
        return attr.entityIndex >= 0 ? entity.getAttribute(attr.entityIndex) : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attr = vo.def.attributes[index];
        if (attr.entityIndex >= 0) {
            entity.setAttribute(attr.entityIndex, value);
        } else if (!attr.isAccessor()) {
            values[index] = TypeFactory.getInstance(attr.javaType, value);
        }
    }

    /** Removes the entity row (and so this row from the row sets), or this transient row. */
    public void remove() {
        if (entity != null) {
            entity.remove();
        } else {
            vo.removeRows(row -> row == this);
        }
    }
}
