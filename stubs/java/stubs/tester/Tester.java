/*
 * Stand-in for ADF's Business Components tester (the host's part and no more): creates the root
 * application module, runs a data script on its connection, installs the Faces request stand-in
 * and runs commands from standard input, printing each result.
 *
 *   scope KEY=VALUE...       page-flow scope values
 *   insert VO Attr=Value...  createRow, insertRow, then set the values
 *   set VO Attr=Value...     set values of the current row
 *   current VO N             make row N (from 0) current
 *   call method arg...       call a client method; arguments take its parameter types, null for null
 *   show VO                  one line a row, * before the current one
 *   commit | rollback
 */
package stubs.tester;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.server.ApplicationModuleImpl;

import stubs.faces.RequestFacesContext;

public final class Tester {
    private static final Pattern TOKEN = Pattern.compile("(?:[^\\s\"]|\"[^\"]*\")+");

    private final ApplicationModule am;
    private final Map<String, Object> scope = new HashMap<>();

    public Tester(ApplicationModule am) {
        this.am = am;
        RequestFacesContext.install(scope, am);
    }

    public static void main(String[] args) throws Exception {
        ApplicationModule am = Configuration.createRootApplicationModule("cylaren.model.service.CylaRenAM",
                                                                         "CylaRenAMLocal");
        if (args.length > 0) {
            runScript(am, args[0]);
        }
        Tester tester = new Tester(am);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank() || line.startsWith("#")) {
                System.out.println(line);
                continue;
            }
            System.out.println("> " + line);
            try {
                System.out.println(tester.run(line));
            } catch (Exception e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                System.out.println("error: " + (cause.getMessage() != null ? cause.getMessage() : cause.toString()));
            }
        }
        Configuration.releaseRootApplicationModule(am, true);
    }

    /** Runs the SQL statements of a file (each ending with ; at the end of a line) and commits. */
    public static void runScript(ApplicationModule am, String path) throws Exception {
        StringBuilder statement = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(path))) {
            if (line.trim().startsWith("--")) {
                continue;
            }
            statement.append(line).append('\n');
            if (line.trim().endsWith(";")) {
                String sql = statement.toString().trim();
                try (PreparedStatement st = ((ApplicationModuleImpl) am).getDBTransaction()
                         .createPreparedStatement(sql.substring(0, sql.length() - 1), 0)) {
                    st.execute();
                } catch (SQLException e) {
                    throw new JboException(e);
                }
                statement.setLength(0);
            }
        }
        am.getTransaction().commit();
    }

    /** Runs one command and gives what it prints. */
    public String run(String line) throws Exception {
        List<String> words = new ArrayList<>();
        Matcher m = TOKEN.matcher(line);
        while (m.find()) {
            words.add(m.group().replace("\"", ""));
        }
        String command = words.get(0);
        ViewObject vo = words.size() > 1 ? am.findViewObject(words.get(1)) : null;
        switch (command) {
        case "scope":
            for (String pair : words.subList(1, words.size())) {
                scope.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            return scope.toString();
        case "insert":
            Row row = viewObject(vo, words).createRow();
            vo.insertRow(row);
            return set(vo, row, words);
        case "set":
            return set(vo, viewObject(vo, words).getCurrentRow(), words);
        case "current":
            viewObject(vo, words).setCurrentRowAtRangeIndex(Integer.parseInt(words.get(2)));
            return format(vo, vo.getCurrentRow());
        case "show":
            StringBuilder out = new StringBuilder();
            for (Row r : viewObject(vo, words).getAllRowsInRange()) {
                out.append(r == vo.getCurrentRow() ? "* " : "  ").append(format(vo, r)).append('\n');
            }
            return out.append("(").append(vo.getRowCount()).append(" rows)").toString();
        case "call":
            return call(words.get(1), words.subList(2, words.size()));
        case "commit":
            am.getTransaction().commit();
            return "committed";
        case "rollback":
            am.getTransaction().rollback();
            return "rolled back";
        default:
            throw new JboException("Unknown command " + command);
        }
    }

    private static ViewObject viewObject(ViewObject vo, List<String> words) {
        if (vo == null) {
            throw new JboException("No view object " + (words.size() > 1 ? words.get(1) : ""));
        }
        return vo;
    }

    private static String set(ViewObject vo, Row row, List<String> words) {
        for (String pair : words.subList(2, words.size())) {
            String name = pair.substring(0, pair.indexOf('='));
            row.setAttribute(name, value(vo.findAttributeDef(name).getJavaType(), pair.substring(pair.indexOf('=') + 1)));
        }
        return format(vo, row);
    }

    private String call(String name, List<String> args) throws Exception {
        for (Method method : am.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = value(method.getParameterTypes()[i], args.get(i));
                }
                Object result = method.invoke(am, values);
                return method.getReturnType() == void.class ? "done" : "= " + result;
            }
        }
        throw new JboException("No method " + name + " with " + args.size() + " arguments");
    }

    private static Object value(Class<?> type, String text) {
        return "null".equals(text) ? null : TypeFactory.getInstance(type, text);
    }

    private static String format(ViewObject vo, Row row) {
        if (row == null) {
            return "no current row";
        }
        StringBuilder out = new StringBuilder();
        for (AttributeDef def : vo.getAttributeDefs()) {
            if (!RowIterator.class.isAssignableFrom(def.getJavaType())) {
                out.append(out.length() == 0 ? "" : " ").append(def.getName()).append('=')
                    .append(row.getAttribute(def.getIndex()));
            }
        }
        return out.toString();
    }
}
