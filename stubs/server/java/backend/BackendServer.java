// Stand-in for the warehouse backend's REST API that the app calls (network/endpoints): an HTTP server on
// 127.0.0.1 that answers every endpoint from the state in BackendData.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Usage: {@code BackendServer server = new BackendServer(dataFile); server.start();} then point the app at
 * {@link #baseUrl()}; {@link #stop()} at the end. The accessors read the state the endpoints changed.
 */
public class BackendServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final BackendData data;
    private final Set<String> tokens = new HashSet<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    public BackendServer(File dataFile) throws IOException {
        data = BackendData.load(dataFile);
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://127.0.0.1:<port>/", the app's API URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The whole state; read it (or change it) only while no request runs, or inside synchronized (server). */
    public BackendData data() {
        return data;
    }

    public synchronized double stock(String place, String productNumber) {
        return data.amount(place, productNumber);
    }

    public synchronized BackendData.Order order(int id) {
        return data.order(id);
    }

    public synchronized List<BackendData.Order> orders() {
        return new ArrayList<>(data.orders);
    }

    /** Every request received so far, as "METHOD /raw/path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<BackendData.VersionError> versionErrors() {
        return new ArrayList<>(data.versionErrors);
    }

    /** The hash the app computes (HashPassCreator): SHA-256 of UTF-16LE (password + lower-case initials), Base64. */
    public static String passwordHash(String initials, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((password + initials.toLowerCase()).getBytes(StandardCharsets.UTF_16LE));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private static class Reply {
        final int code;
        final String json;

        Reply(int code, String json) {
            this.code = code;
            this.json = json;
        }
    }

    private static class NotFound extends RuntimeException {
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = readBody(exchange.getRequestBody());
            List<String> path = segments(exchange.getRequestURI().getRawPath());
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
                reply = route(exchange.getRequestMethod(), path, body, authorization);
            }
        } catch (NotFound e) {
            reply = new Reply(404, null);
        } catch (IllegalArgumentException | JsonParseException e) {
            reply = new Reply(400, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, null);
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        if (reply.json == null) {
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The raw path split at '/', empty segments kept, each segment percent-decoded ('+' stays a plus). */
    private static List<String> segments(String rawPath) throws UnsupportedEncodingException {
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.substring(1).split("/", -1)) {
            segments.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
        }
        return segments;
    }

    /** The app writes '/' in product numbers as "_SL_". */
    private static String productNumber(String escaped) {
        return escaped.replace("_SL_", "/");
    }

    private Reply ok(Object answer) {
        return new Reply(200, gson.toJson(answer));
    }

    private static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> status(boolean status, String message) {
        return json("Status", status, "StatusMessage", message);
    }

    private static void need(List<String> path, int size) {
        if (path.size() != size) {
            throw new NotFound();
        }
    }

    private Reply route(String method, List<String> p, String body, String authorization) {
        if (p.size() == 1 && p.get(0).equals("token") && method.equals("POST")) {
            return token(body);
        }
        if (authorization != null && !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
            return new Reply(401, null);
        }
        if (p.size() < 2 || !p.get(0).equals("api")) {
            throw new NotFound();
        }
        switch (method + " " + p.get(1)) {
            case "GET version":
                need(p, 2);
                return ok(json("api_version", data.apiVersion, "db_version", data.dbVersion));
            case "POST saveVersionError":
                need(p, 4);
                data.versionErrors.add(new BackendData.VersionError(p.get(2), p.get(3)));
                return ok(true);
            case "GET Users":
                need(p, 2);
                return users();
            case "GET login":
                need(p, 5);
                return login(Integer.parseInt(p.get(3)), p.get(4));
            case "GET orderlistAll":
                need(p, 2);
                return ok(openOrders(false));
            case "GET GoodsEntryListAll":
                need(p, 2);
                return ok(openOrders(true));
            case "GET order":
                need(p, 3);
                return findOrder(p.get(2));
            case "PUT pickorderdetailplaned":
                need(p, 6);
                return pickPlaned(Integer.parseInt(p.get(2)), Double.parseDouble(p.get(3)), body);
            case "PUT pickorderdetailnotplaned":
                need(p, 11);
                return pickNotPlaned(Integer.parseInt(p.get(2)), Integer.parseInt(p.get(4)),
                        Double.parseDouble(p.get(5)), p.get(6), p.get(7), productNumber(p.get(8)), p.get(9),
                        p.get(10).equals("1"), body);
            case "PUT closeOrder":
                need(p, 5);
                return closeOrder(Integer.parseInt(p.get(2)));
            case "POST saveGoodsEntry":
                need(p, 4);
                return saveGoodsEntry(body);
            case "GET getUnitCode":
                need(p, 6);
                return unitCode(p.get(4), productNumber(p.get(5)));
            case "GET getOrderQuantity":
                need(p, 6);
                return orderQuantity(productNumber(p.get(5)));
            case "GET getProductLocation":
                need(p, 6);
                return productLocation(p.get(4), productNumber(p.get(5)));
            case "GET getUnitCodeAndAmountLagerfach":
                need(p, 6);
                return unitCodeAndAmountLagerfach(p.get(4), productNumber(p.get(5)));
            case "GET getUnitCodeAndAmount":
                need(p, 6);
                return unitCodeAndAmount(p.get(4), productNumber(p.get(5)));
            case "POST saveRollingInventory":
                need(p, 7);
                return saveRollingInventory(p.get(4), productNumber(p.get(5)), Double.parseDouble(p.get(6)));
            case "POST saveRollingInventoryLagerfach":
                need(p, 7);
                return saveRollingInventoryLagerfach(p.get(4), productNumber(p.get(5)), Double.parseDouble(p.get(6)));
            case "POST saveStockTransfer":
                need(p, 13);
                return saveStockTransfer(p.get(4), productNumber(p.get(5)), Double.parseDouble(p.get(6)), p.get(7));
            case "POST createOrder":
                need(p, 4);
                return createOrder(Integer.parseInt(p.get(3)), body);
            case "POST createRetoure":
                need(p, 4);
                return createRetoure(body);
            default:
                throw new NotFound();
        }
    }

    // ---- endpoints ----

    /** OAuth password grant with the API credentials: 400 for wrong ones. */
    private Reply token(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        if (!"password".equals(form.get("grant_type")) || !data.apiUser.equals(form.get("username"))
                || !data.apiPassword.equals(form.get("password"))) {
            return new Reply(400, gson.toJson(json("error", "invalid_grant")));
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return ok(json("access_token", token));
    }

    private Map<String, Object> userJson(BackendData.User user) {
        return json("id", user.id, "name", user.name, "initials", user.initials,
                "ref100", user.ref100, "search100", user.search100, "ref300", user.ref300, "search300", user.search300,
                "lagerPlatz", user.lagerPlatz, "lager", user.lager, "mgMut100", user.mgMut100, "mgMut300", user.mgMut300,
                "status", user.status, "statusMessage", user.statusMessage,
                "passwordHash", passwordHash(user.initials, user.password), "ausnahmenSync", user.ausnahmenSync);
    }

    private Reply users() {
        List<Object> users = new ArrayList<>();
        for (BackendData.User user : data.users) {
            users.add(userJson(user));
        }
        return ok(users);
    }

    /** The user for the right hash; for a wrong one (or user) 200 with null, which the app reads as a wrong password. */
    private Reply login(int userId, String hash) {
        BackendData.User user = data.user(userId);
        if (user == null || !passwordHash(user.initials, user.password).equals(hash)) {
            return ok(null);
        }
        return ok(userJson(user));
    }

    private Map<String, Object> wrapper(BackendData.Order order) {
        double totalWeight = 0;
        boolean snrPflicht = false;
        for (BackendData.Line line : order.lines) {
            totalWeight += line.weight;
            snrPflicht |= line.snrPflicht;
        }
        Map<String, Object> head = json("id", order.id, "transaktionsType", order.transaktionsType,
                "belegNummer", order.belegNummer, "addressNumber", order.addressNumber, "adressName", order.adressName,
                "noteText", order.noteText, "prio", order.prio, "positionCount", order.lines.size(),
                "userID", order.userID, "creator", order.creator, "creationDateTime", order.creationDateTime,
                "totalWeight", totalWeight, "comment", order.comment, "projektNummer", order.projektNummer,
                "kommission", order.kommission, "parameterCode", order.parameterCode);
        if (order.isReceipt()) {
            head.put("snrPflicht", snrPflicht);
        }
        return json("orderHead", head, "orderDetails", order.lines);
    }

    private List<Object> openOrders(boolean receipt) {
        List<Object> wrappers = new ArrayList<>();
        for (BackendData.Order order : data.orders) {
            if (!order.closed && order.isReceipt() == receipt) {
                wrappers.add(wrapper(order));
            }
        }
        return wrappers;
    }

    /** An open order by document number, commission, project number or address name. */
    private Reply findOrder(String code) {
        if (!code.isEmpty()) {
            for (BackendData.Order order : data.orders) {
                if (!order.closed && Arrays.asList(order.belegNummer, order.kommission, order.projektNummer,
                        order.adressName).contains(code)) {
                    return ok(wrapper(order));
                }
            }
        }
        return new Reply(404, null);
    }

    private List<String> serials(String body) {
        if (body.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return gson.fromJson(body, new TypeToken<List<String>>() { }.getType());
    }

    /** Sets the line's picked (or received) total; serials: a lower total replaces them, else they are added. */
    private Reply pickPlaned(int lineId, double amount, String body) {
        BackendData.Order order = data.openOrderOfLine(lineId);
        if (order == null || amount < 0) {
            return ok(false);
        }
        BackendData.Line line = BackendData.line(order, lineId);
        Set<String> serials = new LinkedHashSet<>();
        if (amount >= line.amountIS && !line.serialNumbers.isEmpty()) {
            serials.addAll(Arrays.asList(line.serialNumbers.split(",")));
        }
        serials.addAll(serials(body));
        line.serialNumbers = String.join(",", serials);
        line.amountIS = amount;
        return ok(true);
    }

    /**
     * Adds an unplanned line to the order and answers its id; a line sent again (same product, place and
     * type) gets the new amount instead of a second line.
     */
    private Reply pickNotPlaned(int orderId, int userId, double amount, String unitCode, String storageBin,
                                String productNumber, String transactionsType, boolean snrPflicht, String body) {
        BackendData.Order order = data.order(orderId);
        BackendData.Product product = data.product(productNumber);
        if (order == null || order.closed || product == null) {
            return ok(json("result", false, "id", 0));
        }
        BackendData.Line line = null;
        for (BackendData.Line existing : order.lines) {
            if (existing.productNumber.equals(product.number) && existing.storageBinFromLabel.equals(storageBin)
                    && existing.transactionsType.equals(transactionsType)) {
                line = existing;
            }
        }
        if (line == null) {
            line = new BackendData.Line();
            line.id = data.nextLineId();
            line.transactionsType = transactionsType;
            line.productLabel = product.name;
            line.productNumber = product.number;
            line.storageBinFromLabel = storageBin;
            BackendData.User user = data.user(userId);
            line.creator = user == null ? "" : user.name;
            line.creationDateTime = now();
            order.lines.add(line);
        }
        line.amount = amount;
        line.amountIS = amount;
        line.amountUnit = unitCode;
        line.weight = amount * product.weight;
        line.snrPflicht = snrPflicht;
        line.serialNumbers = String.join(",", serials(body));
        return ok(json("result", true, "id", line.id));
    }

    /** Books the picked (taken from stock) or received (added) amounts, closes the order and its lines. */
    private Reply closeOrder(int orderId) {
        BackendData.Order order = data.order(orderId);
        if (order == null || order.closed) {
            return ok(false);
        }
        for (BackendData.Line line : order.lines) {
            if (line.amountIS != 0) {
                data.addAmount(line.storageBinFromLabel, line.productNumber,
                        order.isReceipt() ? line.amountIS : -line.amountIS);
            }
            line.state = 9;
        }
        order.closed = true;
        return ok(true);
    }

    private static class GoodsEntry {
        Double Amount;
        Integer DetailID;
        List<String> SerialNumbers;
    }

    /** Sets the received amounts of goods-receipt lines; all or nothing. */
    private Reply saveGoodsEntry(String body) {
        List<GoodsEntry> entries = gson.fromJson(body, new TypeToken<List<GoodsEntry>>() { }.getType());
        for (GoodsEntry entry : entries) {
            BackendData.Order order = entry.DetailID == null ? null : data.openOrderOfLine(entry.DetailID);
            if (order == null || !order.isReceipt() || entry.Amount == null) {
                return ok(status(false, "unknown receipt line " + entry.DetailID));
            }
        }
        for (GoodsEntry entry : entries) {
            BackendData.Line line = BackendData.line(data.openOrderOfLine(entry.DetailID), entry.DetailID);
            line.amountIS = entry.Amount;
            line.serialNumbers = entry.SerialNumbers == null ? "" : String.join(",", entry.SerialNumbers);
        }
        return ok(status(true, ""));
    }

    /** Why product and place (if given) cannot be used, or null. */
    private String unknown(BackendData.Product product, String productNumber, String place) {
        if (product == null) {
            return "unknown product " + productNumber;
        }
        if (place != null && data.place(place) == null) {
            return "unknown storage place " + place;
        }
        return null;
    }

    private Reply unitCode(String place, String productNumber) {
        BackendData.Product product = data.product(productNumber);
        String error = unknown(product, productNumber, place);
        if (error != null) {
            return ok(json("Status", false, "StatusMessage", error, "UnitCode", "", "ProductName", ""));
        }
        return ok(json("Status", true, "StatusMessage", "", "UnitCode", product.unit, "ProductName", product.name));
    }

    /** Suggests ordering up to the product's maximum stock. */
    private Reply orderQuantity(String productNumber) {
        BackendData.Product product = data.product(productNumber);
        if (product == null) {
            return ok(json("Status", false, "StatusMessage", "unknown product " + productNumber,
                    "UnitCode", "", "Amount", 0.0));
        }
        double amount = Math.max(0, product.maxStock - data.totalAmount(product.number));
        return ok(json("Status", true, "StatusMessage", "", "UnitCode", product.unit, "Amount", amount));
    }

    private Reply productLocation(String lager, String productNumber) {
        BackendData.Product product = data.product(productNumber);
        BackendData.Stock location = product == null ? null : data.location(lager, product.number);
        if (location == null) {
            return ok(json("Found", false, "Lagerfach", "", "ProductName", "", "UnitCode", "", "SNRPflicht", false));
        }
        return ok(json("Found", true, "Lagerfach", location.place, "ProductName", product.name,
                "UnitCode", product.unit, "SNRPflicht", product.snrPflicht));
    }

    /** The product's storage space in lager and the stock there. */
    private Reply unitCodeAndAmountLagerfach(String lager, String productNumber) {
        BackendData.Product product = data.product(productNumber);
        BackendData.Stock location = product == null ? null : data.location(lager, product.number);
        if (location == null) {
            return ok(json("Status", false, "StatusMessage", "no storage space for " + productNumber + " in " + lager,
                    "UnitCode", "", "ProductName", "", "ProductId", 0, "Amount", 0.0, "Lagerfach", ""));
        }
        return ok(json("Status", true, "StatusMessage", "", "UnitCode", product.unit, "ProductName", product.name,
                "ProductId", product.id, "Amount", location.amount, "Lagerfach", location.place));
    }

    /** The stock of the product at the place, which a transfer may move. */
    private Reply unitCodeAndAmount(String place, String productNumber) {
        BackendData.Product product = data.product(productNumber);
        String error = unknown(product, productNumber, place);
        if (error == null && data.amount(place, product.number) <= 0) {
            error = "no stock of " + productNumber + " at " + place;
        }
        if (error != null) {
            return ok(json("Status", false, "StatusMessage", error, "UnitCode", "", "Amount", 0.0, "ProductId", 0,
                    "ProductName", "", "EanVon", "", "LagerplatzVon", 0, "LagerplatzZu", 0));
        }
        return ok(json("Status", true, "StatusMessage", "", "UnitCode", product.unit,
                "Amount", data.amount(place, product.number), "ProductId", product.id, "ProductName", product.name,
                "EanVon", product.ean.isEmpty() ? product.number : product.ean,
                "LagerplatzVon", data.place(place).id, "LagerplatzZu", 0));
    }

    /** Sets the counted stock of the product at the place. */
    private Reply saveRollingInventory(String place, String productNumber, double amount) {
        BackendData.Product product = data.product(productNumber);
        String error = unknown(product, productNumber, place);
        if (error != null) {
            return ok(json("Status", false, "StatusMessage", error, "UnitCode", "", "ProductName", ""));
        }
        data.setAmount(place, product.number, amount);
        return ok(json("Status", true, "StatusMessage", "", "UnitCode", product.unit, "ProductName", product.name));
    }

    /** Sets the counted stock of the product at its storage space in lager. */
    private Reply saveRollingInventoryLagerfach(String lager, String productNumber, double amount) {
        BackendData.Product product = data.product(productNumber);
        BackendData.Stock location = product == null ? null : data.location(lager, product.number);
        if (location == null) {
            return ok(json("Status", false, "StatusMessage", "no storage space for " + productNumber + " in " + lager,
                    "UnitCode", "", "ProductName", "", "Lagerfach", ""));
        }
        location.amount = amount;
        return ok(json("Status", true, "StatusMessage", "", "UnitCode", product.unit, "ProductName", product.name,
                "Lagerfach", location.place));
    }

    /** Moves stock from one place to another, no more than there is. */
    private Reply saveStockTransfer(String from, String productNumber, double amount, String to) {
        BackendData.Product product = data.product(productNumber);
        String error = unknown(product, productNumber, from);
        if (error == null) {
            error = unknown(product, productNumber, to);
        }
        if (error == null && from.equals(to)) {
            error = "same storage place";
        }
        if (error == null && (amount <= 0 || amount > data.amount(from, product.number))) {
            error = "amount " + amount + " not available at " + from;
        }
        if (error != null) {
            return ok(status(false, error));
        }
        data.addAmount(from, product.number, -amount);
        data.addAmount(to, product.number, amount);
        return ok(status(true, ""));
    }

    private static class Payload {
        String storagenumber;
        String productnumber;
        Double amount;
        String unitcode;
    }

    private List<Payload> payload(String body) {
        return gson.fromJson(body, new TypeToken<List<Payload>>() { }.getType());
    }

    /** Why the lines of createOrder/createRetoure cannot be used (none, or one of them), or null. */
    private String invalid(List<Payload> lines) {
        if (lines.isEmpty()) {
            return "no lines";
        }
        for (Payload line : lines) {
            String error = invalid(line);
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    private String invalid(Payload line) {
        if (line.productnumber == null || line.storagenumber == null || line.amount == null) {
            return "incomplete line";
        }
        String error = unknown(data.product(productNumber(line.productnumber)), line.productnumber, line.storagenumber);
        if (error == null && line.amount <= 0) {
            error = "amount must be > 0";
        }
        return error;
    }

    /** Stores the lines as a new open goods-receipt order of the user (300 rack space, 301 storage space). */
    private Reply createOrder(int userId, String body) {
        BackendData.User user = data.user(userId);
        List<Payload> lines = payload(body);
        if (user == null) {
            return ok(status(false, "unknown user " + userId));
        }
        String error = invalid(lines);
        if (error != null) {
            return ok(status(false, error));
        }
        BackendData.Order order = new BackendData.Order();
        order.id = data.nextOrderId();
        order.transaktionsType = user.lagerPlatz ? "300" : "301";
        order.belegNummer = "WE-" + order.id;
        order.userID = user.id;
        order.creator = user.name;
        order.creationDateTime = now();
        order.parameterCode = "BelegNummer";
        data.orders.add(order);
        for (Payload payload : lines) {
            BackendData.Product product = data.product(productNumber(payload.productnumber));
            BackendData.Line line = new BackendData.Line();
            line.id = data.nextLineId();
            line.transactionsType = order.transaktionsType;
            line.productLabel = product.name;
            line.amount = payload.amount;
            line.amountUnit = payload.unitcode == null ? product.unit : payload.unitcode;
            line.productNumber = product.number;
            line.storageBinFromLabel = payload.storagenumber;
            line.creator = order.creator;
            line.creationDateTime = order.creationDateTime;
            line.weight = payload.amount * product.weight;
            line.snrPflicht = product.snrPflicht;
            order.lines.add(line);
        }
        return ok(status(true, ""));
    }

    /** Adds the returned amounts to stock; all or nothing. */
    private Reply createRetoure(String body) {
        List<Payload> lines = payload(body);
        String error = invalid(lines);
        if (error != null) {
            return ok(status(false, error));
        }
        for (Payload line : lines) {
            data.addAmount(line.storagenumber, data.product(productNumber(line.productnumber)).number, line.amount);
        }
        return ok(status(true, ""));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
