/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo.server;

import oracle.jbo.JboException;
import oracle.jbo.Row;

/**
 * Attribute access shared by entity and view rows: access by name or index goes through
 * getAttrInvokeAccessor / setAttrInvokeAccessor, so a row class's typed accessors run.
 */
public abstract class RowImpl implements Row {
    abstract AttributeDefImpl[] attributeDefs();

    protected abstract Object getAttributeInternal(int index);

    protected abstract void setAttributeInternal(int index, Object value);

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, attributeDefs()[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(int index, Object value) {
        try {
            setAttrInvokeAccessor(index, value, attributeDefs()[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public Object getAttribute(String name) {
        return getAttribute(indexOf(name));
    }

    public void setAttribute(String name, Object value) {
        setAttribute(indexOf(name), value);
    }

    public String[] getAttributeNames() {
        AttributeDefImpl[] defs = attributeDefs();
        String[] names = new String[defs.length];
        for (int i = 0; i < defs.length; i++) {
            names[i] = defs[i].name;
        }
        return names;
    }

    int indexOf(String name) {
        return AttributeDefImpl.find(attributeDefs(), name, getClass().getSimpleName()).index;
    }
}
