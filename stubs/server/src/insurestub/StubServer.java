/*
 * Stand-in for the agency's web service (InsureSecure.asmx), used for runs and tests.
 *
 * It answers the web methods that JsonParser/JSONParser.java calls from plain tab-separated data files
 * (users, policies, documents, schemes, scheme_rates, wishes, whatsnew, brochures) and serves the
 * files beside them (documents, brochure images) under /files/. Every answer is computed from the
 * data and the request: credentials are checked, rows filtered per role, Admin paged by master
 * index, the incentive report summed. JDK only (com.sun.net.httpserver); Java 8 language level.
 *
 * Run: java insurestub.StubServer <port> <dataDir>   (port 0 = any free one; prints the base URL)
 */
package insurestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {

    /** Admin's DataSync answers hold at most this many masters (distinct MI). */
    static final int MASTERS_PER_PAGE = 3;

    /** The keys of every DataSync row, in the order the app reads them. */
    static final String[] POLICY_KEYS = {"FNL", "GMN", "NP", "ST", "MP", "SUA", "LD", "PSD", "PED", "PA", "SA", "CN",
            "RN", "RM", "TS", "DO", "AP", "GHN", "AN", "BA", "ARN", "OPN", "MN", "NP1", "TLP", "Status", "DOB", "Email",
            "DP", "BAm", "TAM", "FA", "SBAM", "ECAM", "FSBAM", "SBI", "GI", "MI", "RI", "REN", "BI", "BN", "RENew",
            "RENM", "SI", "SEN", "GCE", "ManuYear", "Model", "NPAmt", "NSAmt", "AgentContactNo", "PolicyRenewalStatus",
            "PolicyStatus", "renewalimagename", "renewalimagepath"};
    static final String[] SCHEME_KEYS = {"SchemeIndex", "SchemeName", "SchemeFromDate", "SchemeToDate", "Remarks",
            "UpdateDateTime"};
    static final String[] WISH_KEYS = {"UniqueIndex", "TemplateType", "Template", "UpdateDateTime"};
    static final String[] WHATS_NEW_KEYS = {"WhatsNewIndex", "Name", "ReleaseDate", "Changes", "VersionID",
            "UpdateDateTime"};
    static final String[] BROCHURE_KEYS = {"birthday_image_id", "birthday_image_type", "birthday_image_title",
            "birthday_image_small_url", "birthday_image_large_url", "birthday_image_status", "birthday_image_DateTime"};

    /**
     * Login role, the name and id fields of its login answer, and the policy key its rows are
     * filtered on. Admin has none and sees every row. The app's SE logs in as "SM" (and syncs as "SE").
     */
    static final String[][] ROLES = {
            {"Admin", null, null, null},
            {"SubBroker", "BAName", "SubBrokerID", "SBI"},
            {"Branch", "BranchName", "BranchID", "BI"},
            {"RM", "RMName", "RMID", "RI"},
            {"RE", "REName", "REID", "RENew"},
            {"SM", "SEName", "SEID", "SI"},
            {"Client", null, "GroupIndex", "GI"},
    };

    private final HttpServer server;
    private final File filesDir;
    private final List<Map<String, String>> users;
    private final List<Map<String, String>> policies;
    private final List<Map<String, String>> documents;
    private final List<Map<String, String>> schemes;
    private final List<Map<String, String>> schemeRates;
    private final List<Map<String, String>> wishes;
    private final List<Map<String, String>> whatsNew;
    private final List<Map<String, String>> brochures;

    private StubServer(HttpServer server, File dataDir) throws IOException {
        this.server = server;
        this.filesDir = new File(dataDir, "files");
        users = readTsv(new File(dataDir, "users.tsv"));
        policies = readTsv(new File(dataDir, "policies.tsv"));
        documents = readTsv(new File(dataDir, "documents.tsv"));
        schemes = readTsv(new File(dataDir, "schemes.tsv"));
        schemeRates = readTsv(new File(dataDir, "scheme_rates.tsv"));
        wishes = readTsv(new File(dataDir, "wishes.tsv"));
        whatsNew = readTsv(new File(dataDir, "whatsnew.tsv"));
        brochures = readTsv(new File(dataDir, "brochures.tsv"));
        // Policies in MI order (stable, so a master's rows keep their file order).
        Collections.sort(policies, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return Double.compare(number(a.get("MI")), number(b.get("MI")));
            }
        });
    }

    /** Starts serving the data folder on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final StubServer stub = new StubServer(httpServer, dataDir);
        httpServer.createContext("/InsureSecure.asmx/", exchange -> stub.handleMethod(exchange));
        httpServer.createContext("/files/", exchange -> stub.handleFile(exchange));
        httpServer.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/InsureSecure.asmx/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java insurestub.StubServer <port> <dataDir>");
            System.exit(2);
        }
        StubServer stub = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println(stub.baseUrl());
    }

    // ---------------------------------------------------------------------------------------------
    // Web methods

    private void handleMethod(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestURI().getPath().substring("/InsureSecure.asmx/".length());
            Map<String, String> p = readForm(exchange);
            List<Map<String, String>> answer;
            switch (method) {
                case "CheckLogin":
                    answer = checkLogin(p);
                    break;
                case "DataSync":
                    answer = dataSync(p);
                    break;
                case "GetClientRecords":
                    answer = clientRecords(p);
                    break;
                case "GetPolicyImages":
                    answer = policyImages(p);
                    break;
                case "GetScheme":
                    answer = pick(schemes, SCHEME_KEYS);
                    break;
                case "GetIncentiveSchemeReport":
                    answer = incentiveReport(p);
                    break;
                case "GetAllWishes":
                    answer = newSince(wishes, "UniqueIndex", p.get("LastIndex"), WISH_KEYS);
                    break;
                case "UpdateAllWishes":
                    answer = changedSince(wishes, "UpdateDateTime", p.get("LastDate"), WISH_KEYS);
                    break;
                case "GetAllWhatsNew":
                    answer = newSince(whatsNew, "WhatsNewIndex", p.get("LastIndex"), WHATS_NEW_KEYS);
                    break;
                case "UpdateAllWhatsNew":
                    answer = changedSince(whatsNew, "UpdateDateTime", p.get("LastDate"), WHATS_NEW_KEYS);
                    break;
                case "GetAllBrochures":
                    answer = newSince(brochures, "birthday_image_id", p.get("LastIndex"), BROCHURE_KEYS);
                    break;
                case "UpdateAllBrochures":
                    answer = changedSince(brochures, "birthday_image_DateTime", p.get("LastDate"), BROCHURE_KEYS);
                    break;
                default:
                    send(exchange, 404, "text/plain; charset=utf-8", ("No web method " + method).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(exchange, 200, "application/json; charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** [{"Key":"1"},{role's name and id fields}] or [{"Key":"0"}]. */
    private List<Map<String, String>> checkLogin(Map<String, String> p) {
        Map<String, String> user = findUser(p, true);
        List<Map<String, String>> answer = new ArrayList<>();
        if (user == null) {
            answer.add(row("Key", "0"));
            return answer;
        }
        answer.add(row("Key", "1"));
        String[] role = role(user.get("Role"));
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 1; i <= 2; i++) {
            if (role[i] != null) {
                fields.put(role[i], value(user, role[i]));
            }
        }
        answer.add(fields);
        return answer;
    }

    /** Header {"Key","isMoreValue"} then the role's policy rows; Admin paged by MI. */
    private List<Map<String, String>> dataSync(Map<String, String> p) {
        Map<String, String> user = findUser(p, false);
        List<Map<String, String>> answer = new ArrayList<>();
        if (user == null) {
            answer.add(row("Key", "0", "isMoreValue", "false"));
            return answer;
        }
        List<Map<String, String>> rows = visibleRows(user);
        boolean more = false;
        if (role(user.get("Role"))[3] == null) {
            double maxMastIndex = number(p.get("MaxMastIndex"));
            List<Map<String, String>> page = new ArrayList<>();
            Set<String> masters = new LinkedHashSet<>();
            for (Map<String, String> r : rows) {
                if (number(r.get("MI")) <= maxMastIndex) {
                    continue;
                }
                masters.add(value(r, "MI"));
                if (masters.size() > MASTERS_PER_PAGE) {
                    more = true;
                    break;
                }
                page.add(r);
            }
            rows = page;
        }
        answer.add(row("Key", "1", "isMoreValue", String.valueOf(more)));
        for (Map<String, String> r : rows) {
            Map<String, String> out = pickRow(r, POLICY_KEYS);
            out.put("renewalimagepath", fileUrl(out.get("renewalimagepath")));
            answer.add(out);
        }
        return answer;
    }

    /** [{"Key":"1"}, one row per distinct client of the role's active policies] or [{"Key":"0"}]. */
    private List<Map<String, String>> clientRecords(Map<String, String> p) {
        Map<String, String> user = findUser(p, false);
        List<Map<String, String>> answer = new ArrayList<>();
        if (user == null) {
            answer.add(row("Key", "0"));
            return answer;
        }
        answer.add(row("Key", "1"));
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, String> r : visibleRows(user)) {
            String name = value(r, "FNL");
            if ("1".equals(value(r, "Status")) && seen.add(name)) {
                answer.add(row("Clientleindex", String.valueOf(seen.size()), "Full_NM_LA", name,
                        "Cont_MobileNo", value(r, "MN"), "Cont_Email", value(r, "Email")));
            }
        }
        return answer;
    }

    /** [{"Key":"1"}, {"Image1","ImagePath"} per document of the master]. */
    private List<Map<String, String>> policyImages(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        answer.add(row("Key", "1"));
        for (Map<String, String> d : documents) {
            if (sameId(value(d, "MI"), p.get("MustIndex"))) {
                answer.add(row("Image1", value(d, "Image1"), "ImagePath", fileUrl(value(d, "file"))));
            }
        }
        return answer;
    }

    /**
     * One row per product type of the scheme's rates: premium (AP + DO) of the user's active
     * policies logged in within the scheme's dates, rate and commission; then a totals row (Id 0).
     */
    private List<Map<String, String>> incentiveReport(Map<String, String> p) {
        List<Map<String, String>> answer = new ArrayList<>();
        Map<String, String> scheme = null;
        for (Map<String, String> s : schemes) {
            if (sameId(value(s, "SchemeIndex"), p.get("SchemeId"))) {
                scheme = s;
            }
        }
        if (scheme == null) {
            return answer;
        }
        String from = p.get("SchemeFromDate");
        String to = p.get("SchemeToDate");
        String idKey = "RM".equals(p.get("UserType")) ? "RI" : "RE".equals(p.get("UserType")) ? "RENew" : null;
        double achieved = 0;
        int id = 0;
        for (Map<String, String> rate : schemeRates) {
            if (!sameId(value(rate, "SchemeIndex"), value(scheme, "SchemeIndex"))) {
                continue;
            }
            String type = value(rate, "Type");
            double amount = 0;
            for (Map<String, String> r : policies) {
                String loginDate = value(r, "LD");
                if (idKey != null && "1".equals(value(r, "Status")) && type.equals(value(r, "ST"))
                        && sameId(value(r, idKey), p.get("UserId"))
                        && loginDate.compareTo(from) >= 0 && loginDate.compareTo(to) <= 0) {
                    amount += number(r.get("AP")) + number(r.get("DO"));
                }
            }
            double comPer = number(rate.get("ComPer"));
            String commission = num(amount * comPer / 100);
            achieved += amount;
            answer.add(row("Id", String.valueOf(++id), "Type", type, "Amt", num(amount), "ComPer", num(comPer),
                    "Commision", commission, "ExCharge", "0", "FnlAmount", commission));
        }
        double target = number(scheme.get("Target"));
        String percent = target > 0 ? String.valueOf(Math.round(achieved * 100 / target)) : "0";
        answer.add(row("Id", "0", "Type", "Total", "Amt", "0", "ComPer", "0", "Commision", "0", "ExCharge", "0",
                "FnlAmount", "0"));
        for (Map<String, String> r : answer) {
            r.put("Inc_Target", num(target));
            r.put("Inc_Achieve", num(achieved));
            r.put("Inc_Per", percent);
        }
        return answer;
    }

    /** Rows whose index is above lastIndex (all when it is empty or not a number). */
    private List<Map<String, String>> newSince(List<Map<String, String>> rows, String indexKey, String lastIndex,
                                               String[] keys) {
        double last = number(lastIndex);
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> r : rows) {
            if (number(r.get(indexKey)) > last) {
                answer.add(withUrls(pickRow(r, keys)));
            }
        }
        return answer;
    }

    /** Rows whose date-time text is after lastDate (all when it is empty). */
    private List<Map<String, String>> changedSince(List<Map<String, String>> rows, String dateKey, String lastDate,
                                                   String[] keys) {
        List<Map<String, String>> answer = new ArrayList<>();
        for (Map<String, String> r : rows) {
            if (value(r, dateKey).compareTo(lastDate) > 0) {
                answer.add(withUrls(pickRow(r, keys)));
            }
        }
        return answer;
    }

    private Map<String, String> withUrls(Map<String, String> r) {
        for (String key : new String[]{"birthday_image_small_url", "birthday_image_large_url"}) {
            if (r.containsKey(key)) {
                r.put(key, fileUrl(r.get(key)));
            }
        }
        return r;
    }

    // ---------------------------------------------------------------------------------------------
    // Users and roles

    /**
     * The user matching Role, UserName and Password. The app logs its SE in as "SM" but sends its
     * stored role "SE" to the other methods, so after login "SE" is the "SM" user.
     */
    private Map<String, String> findUser(Map<String, String> p, boolean atLogin) {
        String role = !atLogin && "SE".equals(p.get("Role")) ? "SM" : p.get("Role");
        for (Map<String, String> u : users) {
            if (value(u, "Role").equals(role) && value(u, "UserName").equals(p.get("UserName"))
                    && value(u, "Password").equals(p.get("Password")) && role(role) != null) {
                return u;
            }
        }
        return null;
    }

    private static String[] role(String name) {
        for (String[] role : ROLES) {
            if (role[0].equals(name)) {
                return role;
            }
        }
        return null;
    }

    /** The policy rows (all statuses) the user's role sees: Admin all, others by their id. */
    private List<Map<String, String>> visibleRows(Map<String, String> user) {
        String[] role = role(user.get("Role"));
        if (role[3] == null) {
            return policies;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : policies) {
            if (sameId(value(r, role[3]), value(user, role[2]))) {
                rows.add(r);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------------------------------------
    // Files

    private void handleFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(filesDir, name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", ("No file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".pdf") ? "application/pdf" : "image/png";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** A data file name made into the absolute URL it is served at; an empty name stays. */
    private String fileUrl(String name) {
        if (name.isEmpty()) {
            return name;
        }
        try {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP, TSV and JSON helpers

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Rows of a tab-separated file with a header line. */
    private static List<Map<String, String>> readTsv(File file) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        String[] header = lines.get(0).split("\t", -1);
        for (String line : lines.subList(1, lines.size())) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            Map<String, String> r = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                r.put(header[i].trim(), i < cells.length ? cells[i].trim() : "");
            }
            rows.add(r);
        }
        return rows;
    }

    private static List<Map<String, String>> pick(List<Map<String, String>> rows, String[] keys) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            out.add(pickRow(r, keys));
        }
        return out;
    }

    /** Exactly the given keys, in order; a column the data lacks is "". */
    private static Map<String, String> pickRow(Map<String, String> r, String[] keys) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String key : keys) {
            out.put(key, value(r, key));
        }
        return out;
    }

    private static Map<String, String> row(String... keysAndValues) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            r.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return r;
    }

    private static String value(Map<String, String> r, String key) {
        String v = r.get(key);
        return v == null ? "" : v;
    }

    /** A decimal text as a number; empty or not a number counts as 0 (ids and indexes start at 1). */
    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Ids compare as numbers when both are numbers ("11" = "11.0"), else as text. */
    private static boolean sameId(String a, String b) {
        if (a == null || b == null || a.trim().isEmpty()) {
            return false;
        }
        try {
            return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
        } catch (NumberFormatException e) {
            return a.trim().equals(b.trim());
        }
    }

    /** A plain decimal text with at most two decimals, e.g. "1225", "367.5". */
    private static String num(double d) {
        BigDecimal b = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    private static String json(List<Map<String, String>> rows) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < rows.size(); i++) {
            sb.append(i == 0 ? "{" : ",{");
            boolean first = true;
            for (Map.Entry<String, String> e : rows.get(i).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                quote(sb, e.getKey());
                sb.append(':');
                quote(sb, e.getValue());
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    sb.append(c);
            }
        }
        sb.append('"');
    }
}
