/*
 * Stand-in for the JSF / ADF Faces request that hosts the model (a page's request): a FacesContext
 * on the real javax.faces and javax.el packages whose EL resolves pageFlowScope.* and
 * data.CylaRenAMDataControl.dataProvider.
 */
package stubs.faces;

import java.util.Map;

import javax.el.ExpressionFactory;
import javax.el.ELContext;
import javax.el.StandardELContext;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

public class RequestFacesContext extends FacesContextWrapper {
    private final ExpressionFactory factory = ExpressionFactory.newInstance();
    private final StandardELContext elContext = new StandardELContext(factory);
    private final Application application = new ApplicationWrapper() {
        public Application getWrapped() {
            return null;
        }

        public ExpressionFactory getExpressionFactory() {
            return factory;
        }
    };

    private RequestFacesContext(Map<String, Object> pageFlowScope, Object dataProvider) {
        elContext.getVariableMapper().setVariable("pageFlowScope",
                                                  factory.createValueExpression(pageFlowScope, Map.class));
        elContext.getVariableMapper().setVariable("data", factory.createValueExpression(
            Map.of("CylaRenAMDataControl", Map.of("dataProvider", dataProvider)), Map.class));
    }

    /** Makes a request with this page-flow scope and data control the current thread's. */
    public static void install(Map<String, Object> pageFlowScope, Object dataProvider) {
        setCurrentInstance(new RequestFacesContext(pageFlowScope, dataProvider));
    }

    /**
     * This gives null, so any FacesContext method not overridden here throws NullPointerException
     * instead of reaching a real request.
     */
    public FacesContext getWrapped() {
        return null;
    }

    public Application getApplication() {
        return application;
    }

    public ELContext getELContext() {
        return elContext;
    }
}
