package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (stubs/server): a small working server on the JDK's HTTP server.
 * It answers the POST endpoints under hwycclient/ (and the recharge prefixes hwycfm/ and
 * hwycclientreels/) that the app's Retrofit interfaces declare, each from its request and from the
 * catalogue in stubs/server/data/stubserver/catalogue.json. Answers are BaseEntity envelopes
 * (status 0 = success, message, data). State that the app changes (shelf, read records, balance,
 * bought chapters, orders, comments, follows, switches, a writer's books) is kept per user in memory
 * while the server runs; the user is found by the Authorization token header the app sends, else by
 * its userId header, else a guest is made for the request. Covers, avatars, banners and pay ways'
 * pictures are plain one-colour PNGs served under cover/, avatar/, banner/ (wide) and payway/ (with
 * the pay way's name); the web pages that the app opens under the base URL are
 * plain placeholder pages. Billing cannot be verified here, so recharge orders stay unpaid. Start it
 * with {@link #start()} (a free loopback port) and point the app at the URL it returns.
 */
public final class StubServer {

    /** A business error: answered as a BaseEntity with this status and message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final int ERR_BUSINESS = 10001;      // the chapter-order callers show this message as is
    static final int ERR_LOGIN = 110022;        // the email login screen shows this message as is
    static final int ERR_UNKNOWN = 404;
    static final int ERR_UPDATE = 999;          // the app opens its forced-update screen

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, Handler> ROUTES = new HashMap<>();

    static HttpServer server;
    static String baseUrl;
    static JsonObject cat;
    static final Map<String, JsonObject> books = new LinkedHashMap<>();
    static final Map<Long, JsonObject> chapters = new HashMap<>();
    static final Map<String, JsonObject> authors = new HashMap<>();
    static final Map<String, User> usersByToken = new HashMap<>();
    static final Map<String, User> usersById = new HashMap<>();
    static final Map<String, User> accounts = new HashMap<>();   // by email or bound id
    static final List<JsonObject> comments = new ArrayList<>();
    static final Map<String, JsonObject> orders = new HashMap<>();
    static final AtomicLong ids = new AtomicLong(20000);
    /** The event logs posted to clientlogpd.php / clientlog_bgdj.php, oldest first: path, json, time. */
    static final List<JsonObject> logs = new ArrayList<>();
    static int minAppVersion;                   // apps whose appVersion header is below it must update
    static final KeyPair contentKeys = contentKeyPair();   // this server's own RSA pair for chapter content

    /** Per-user state. */
    static final class User {
        String uid, token, email, password, nickname, avatar, about = "", authorId, language = "en", pushId, gender;
        int coins, bonus;
        boolean pushAuthorization = true;
        boolean member;                                                  // set only by setMember (billing stays unpaid)
        final Map<String, Long> shelf = new LinkedHashMap<>();           // bookId -> time added
        final Map<String, JsonObject> records = new LinkedHashMap<>();   // bookId -> last read
        final Set<Long> bought = new LinkedHashSet<>();
        final Set<String> praised = new LinkedHashSet<>();
        final List<JsonObject> recharges = new ArrayList<>();
        final List<JsonObject> expenses = new ArrayList<>();
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        final List<JsonObject> events = new ArrayList<>();
        final Set<String> redeemed = new LinkedHashSet<>();
        final List<JsonObject> rewards = new ArrayList<>();             // bonus grants, newest first
        final Set<Long> adUnlocked = new LinkedHashSet<>();            // chapters opened by a watched ad
    }

    /** One request as the app sends it: a JSON body (or form parts), headers and the user. */
    static final class Req {
        String path;
        JsonObject body = new JsonObject();
        Map<String, String> headers = new HashMap<>();
        User user;

        String s(String k) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return "";
            if (!e.isJsonPrimitive()) return e.toString();
            String v = e.getAsString();
            // The app's signing step re-reads JSON bodies with Gson, so whole numbers arrive as 12.0.
            return v.matches("-?\\d+\\.0") ? v.substring(0, v.length() - 2) : v;
        }

        long l(String k, long def) {
            String v = s(k);
            try {
                return v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        boolean b(String k) {
            return "true".equals(s(k)) || "1".equals(s(k));
        }

        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    String v = x.isJsonPrimitive() ? x.getAsString() : x.toString();
                    out.add(v.matches("-?\\d+\\.0") ? v.substring(0, v.length() - 2) : v);
                }
            } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                for (String v : e.getAsString().split(",")) out.add(v.trim());
            }
            return out;
        }
    }

    private StubServer() {
    }

    // ---------------------------------------------------------------- start

    /** Starts the server on a free loopback port (once) and returns its base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::exchange);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        loadComments(cat.getAsJsonArray("comments"), null);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    static void load() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/catalogue.json")) {
            cat = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        books.clear();
        chapters.clear();
        for (JsonElement e : cat.getAsJsonArray("authors")) authors.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : cat.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            books.put(str(b, "bookId"), b);
            int index = 0;
            for (JsonElement c : b.getAsJsonArray("chapters")) {
                JsonObject ch = c.getAsJsonObject();
                ch.addProperty("bookId", str(b, "bookId"));
                ch.addProperty("index", index++);
                chapters.put(ch.get("id").getAsLong(), ch);
            }
        }
        minAppVersion = cat.get("minAppVersion").getAsInt();
        for (JsonElement e : cat.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = newUser();
            u.email = str(a, "email");
            u.password = str(a, "password");
            u.nickname = str(a, "nickname");
            u.coins = a.get("coins").getAsInt();
            u.bonus = a.get("bonus").getAsInt();
            if (a.has("authorId")) u.authorId = str(a, "authorId");
            accounts.put(u.email, u);
        }
    }

    /**
     * Raises the lowest app version that the server serves (the shipped data gives 0: every
     * version); an app below it gets status 999 on every request. Only a test's own call sets it.
     */
    public static synchronized void setMinAppVersion(int versionCode) {
        minAppVersion = versionCode;
    }

    /** Makes the user of this id a member or not; only a test's own call sets it (billing answers unpaid). */
    public static synchronized void setMember(String uid, boolean member) {
        usersById.get(uid).member = member;
    }

    static boolean outdated(Req r) {
        String v = r.headers.getOrDefault("appversion", "");
        return v.matches("\\d+") && Integer.parseInt(v) < minAppVersion;
    }

    // ---------------------------------------------------------------- HTTP

    static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            Req r = new Req();
            r.path = path;
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) {
                r.body = multipart(raw, type);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                r.body = form(new String(raw, StandardCharsets.UTF_8));
            } else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            Handler h = ROUTES.get(path);
            if (h == null) {
                send(ex, 404, envelope(ERR_UNKNOWN, "unknown request: " + path, null, path));
                return;
            }
            if (outdated(r)) {
                send(ex, 200, envelope(ERR_UPDATE, "A newer version of the app is required", null, path));
                return;
            }
            Object data;
            synchronized (StubServer.class) {
                r.user = user(r);
                data = h.handle(r);
            }
            send(ex, 200, envelope(0, "success", data, path));
        } catch (Fail f) {
            send(ex, 200, envelope(f.status, f.getMessage(), null, path));
        } catch (RuntimeException e) {
            send(ex, 400, envelope(400, "bad request: " + e, null, path));
        }
    }

    static JsonObject envelope(int status, String message, Object data, String path) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("path", "/" + path);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    static void send(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET: placeholder covers, avatars, banners and pay way pictures, and plain pages for the web paths the app opens. */
    static void get(HttpExchange ex, String path) throws IOException {
        Matcher m = Pattern.compile("(cover|avatar|banner|payway)/([\\w.-]+)\\.png").matcher(path);
        if (m.matches()) {
            JsonObject b = books.get(m.group(2));
            JsonObject way = m.group(1).equals("payway") ? payWay(m.group(2)) : null;
            String color = way != null ? str(way, "color") : b != null ? str(b, "color") : "#7F8C8D";
            // A banner is wide; a pay way's picture carries the pay way's name.
            int width = m.group(1).equals("banner") ? 720 : way != null ? 176 : 60;
            int height = m.group(1).equals("banner") ? 200 : 80;
            send(ex, 200, "image/png", png(Color.decode(color), width, height, way != null ? str(way, "name") : null));
        } else if (path.endsWith(".html") || path.startsWith("other/") || path.contains("/agency")
                || path.startsWith("recompensas_de_autores")) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                    + "</title></head><body><h1>" + path + "</h1><p>Page served by the local stand-in server.</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, envelope(ERR_UNKNOWN, "unknown request: " + path, null, path));
        }
    }

    /** A one-colour picture, with the text (when there is one) in white at its middle. */
    static byte[] png(Color color, int width, int height, String text) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        if (text != null) {
            g.setColor(Color.WHITE);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
            FontMetrics metrics = g.getFontMetrics();
            g.drawString(text, (width - metrics.stringWidth(text)) / 2, (height - metrics.getHeight()) / 2 + metrics.getAscent());
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Text parts become body fields; a file part is kept by name as its size. */
    static JsonObject multipart(byte[] raw, String type) {
        JsonObject o = new JsonObject();
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            if (head.contains("filename=")) {
                o.addProperty(n.group(1), value.length());
            } else {
                o.addProperty(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    /** The fields of a form-encoded body (name=value&...). */
    static JsonObject form(String body) {
        JsonObject o = new JsonObject();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- users

    static User newUser() {
        User u = new User();
        u.uid = String.valueOf(ids.incrementAndGet());
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.nickname = "Guest" + u.uid;
        u.coins = cat.get("newUserCoins").getAsInt();
        u.bonus = cat.get("newUserBonus").getAsInt();
        usersByToken.put(u.token, u);
        usersById.put(u.uid, u);
        return u;
    }

    static User user(Req r) {
        // The app sends the token as "Bearer <token>" once bootstrap has stored it.
        User u = usersByToken.get(r.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", ""));
        if (u == null) u = usersById.get(r.headers.getOrDefault("userid", ""));
        return u != null ? u : newUser();
    }

    static JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.uid);
        o.addProperty("uid", u.uid);
        o.addProperty("token", u.token);
        o.addProperty("nickname", u.nickname);
        o.addProperty("nickName", u.nickname);
        o.addProperty("email", u.email);
        o.addProperty("avatar", u.avatar != null ? u.avatar : baseUrl + "avatar/" + u.uid + ".png");
        o.addProperty("about", u.about);
        o.addProperty("coins", u.coins);
        o.addProperty("bonus", u.bonus);
        o.addProperty("bindLogin", u.email != null);
        // The app marks a writer by the role "rw" (pen name row, author label) and shows the pen name.
        o.addProperty("role", u.authorId != null ? "rw" : "READER");
        if (u.authorId != null) o.addProperty("pseudonym", str(authors.get(u.authorId), "pseudonym"));
        // The settings page offers account deletion only when the server says so.
        o.addProperty("showDestroyAccount", true);
        // Readers follow a writer by the user id or by the author id (from a book's author).
        o.addProperty("followers", (int) usersById.values().stream()
                .filter(x -> x.following.contains(u.uid) || u.authorId != null && x.following.contains(u.authorId)).count());
        o.addProperty("following", u.following.size());
        o.addProperty("language", u.language);
        o.addProperty("member", u.member);
        return o;
    }

    // ---------------------------------------------------------------- catalogue views

    static String str(JsonElement e, String k) {
        JsonElement v = e.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static JsonObject book(String id) {
        JsonObject b = books.get(id);
        if (b == null) throw new Fail(ERR_BUSINESS, "book not found: " + id);
        return b;
    }

    static JsonObject chapter(long id) {
        JsonObject c = chapters.get(id);
        if (c == null) throw new Fail(ERR_BUSINESS, "chapter not found: " + id);
        return c;
    }

    static JsonObject firstChapter(JsonObject b) {
        List<JsonObject> list = bookChapters(b);
        if (list.isEmpty()) throw new Fail(ERR_BUSINESS, "book has no chapters: " + str(b, "bookId"));
        return list.get(0);
    }

    static List<JsonObject> bookChapters(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : b.getAsJsonArray("chapters")) out.add(c.getAsJsonObject());
        return out;
    }

    static String pseudonym(JsonObject b) {
        JsonObject a = authors.get(str(b, "authorId"));
        return a != null ? str(a, "pseudonym") : "";
    }

    static boolean published(JsonObject b) {
        return !b.has("draft") || !b.get("draft").getAsBoolean();
    }

    static List<JsonObject> published() {
        return books.values().stream().filter(StubServer::published).collect(Collectors.toList());
    }

    /** The Book model as the app reads it, with this user's shelf and read state. */
    static JsonObject bookView(JsonObject b, User u) {
        String id = str(b, "bookId");
        List<JsonObject> chs = bookChapters(b);
        JsonObject o = new JsonObject();
        o.addProperty("bookId", id);
        o.addProperty("bookName", str(b, "bookName"));
        o.addProperty("cover", baseUrl + "cover/" + id + ".png");
        o.addProperty("pseudonym", pseudonym(b));
        o.addProperty("authorId", str(b, "authorId"));
        o.addProperty("authorAvatar", baseUrl + "avatar/" + str(b, "authorId") + ".png");
        o.addProperty("introduction", str(b, "introduction"));
        o.addProperty("readingIntroduction", str(b, "readingIntroduction"));
        o.addProperty("readingIntroductionSwitch", b.has("readingIntroductionSwitch") ? b.get("readingIntroductionSwitch").getAsInt() : 0);
        o.add("labels", b.get("labels"));
        // The detail page shows the labels as objects (LabelsBean).
        JsonArray tagsObjects = new JsonArray();
        for (JsonElement t : tags()) if (b.getAsJsonArray("labels").contains(t.getAsJsonObject().get("name"))) tagsObjects.add(t);
        o.add("tagsObjects", tagsObjects);
        // The reader's screens read the writing status as the bookElements value of its key.
        o.addProperty("writeStatus", "COMPLETE".equals(str(b, "writeStatus")) ? "Completed" : "Ongoing");
        o.addProperty("ratings", str(b, "ratings"));
        o.addProperty("viewCountDisplay", str(b, "views"));
        o.addProperty("ctime", str(b, "ctime"));
        o.addProperty("language", "ENGLISH");
        o.addProperty("languageDisplay", "English");
        o.addProperty("chapterCount", chs.size());
        o.addProperty("totalCatalog", chs.size());
        o.addProperty("totalWords", chs.stream().mapToInt(c -> str(c, "content").split("\\s+").length).sum());
        o.addProperty("latestChapterId", chs.isEmpty() ? 0 : chs.get(chs.size() - 1).get("id").getAsLong());
        o.addProperty("freeBook", chs.stream().allMatch(c -> c.get("price").getAsInt() == 0) ? 1 : 0);
        o.addProperty("commentCount", comments.stream().filter(c -> id.equals(str(c, "bookId"))).count());
        o.addProperty("inLibrary", u.shelf.containsKey(id));
        o.addProperty("isAddBook", u.shelf.containsKey(id) ? 1 : 0);
        JsonObject rec = u.records.get(id);
        o.addProperty("hasRead", rec != null ? 1 : 0);
        o.addProperty("chapterIndex", rec != null ? rec.get("chapterIndex").getAsInt() : 0);
        o.addProperty("currentCatalogId", rec != null ? rec.get("chapterId").getAsLong() : 0);
        o.addProperty("lastReadTime", rec != null ? str(rec, "utime") : "");
        o.addProperty("shareUrl", baseUrl + "other/share/book.html?bookId=" + id);
        return o;
    }

    /** The Chapter model; content only when the user may read it. */
    static JsonObject chapterView(JsonObject c, User u, boolean withContent) {
        long id = c.get("id").getAsLong();
        int price = c.get("price").getAsInt();
        boolean open = price == 0 || u.bought.contains(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("bookId", str(c, "bookId"));
        o.addProperty("index", c.get("index").getAsInt());
        o.addProperty("chapterName", str(c, "chapterName"));
        // The reader walks the chapters by these ids; 0 at either end of the book.
        List<JsonObject> all = bookChapters(book(str(c, "bookId")));
        int at = all.indexOf(c);
        o.addProperty("prevChapterId", at > 0 ? all.get(at - 1).get("id").getAsLong() : 0);
        o.addProperty("nextChapterId", at >= 0 && at < all.size() - 1 ? all.get(at + 1).get("id").getAsLong() : 0);
        o.addProperty("wordNum", str(c, "content").split("\\s+").length);
        o.addProperty("price", price);
        o.addProperty("payWay", price == 0 ? "FREE" : "COINS");
        o.addProperty("consumeType", price == 0 ? 0 : 1);
        o.addProperty("charged", price > 0 && u.bought.contains(id));
        o.addProperty("isRead", u.records.containsKey(str(c, "bookId")) ? "true" : "false");
        o.addProperty("previewContent", str(c, "content").split("\n")[0]);
        if (withContent && open) o.addProperty("content", str(c, "content"));
        // The reader shows the note at a chapter's end for type "2", and a note chapter (type "1") as one.
        o.addProperty("type", c.has("type") ? str(c, "type") : "0");
        o.addProperty("note", str(c, "note"));
        o.addProperty("praise", u.praised.contains("note:" + id));
        o.addProperty("notePraiseCount", notePraises("note:" + id));
        // A chapter opened by a watched ad says so in its buy way (data: the book's adUnlock.buyWay).
        if (u.adUnlocked.contains(id)) o.addProperty("buyWay", str(book(str(c, "bookId")).getAsJsonObject("adUnlock"), "buyWay"));
        return o;
    }

    /** The reader's form of a chapter (formatType "NR"): its content encoded as the app's
     * DecryptUtils.getContentBody reads it. */
    static JsonObject readerView(JsonObject view) {
        view.addProperty("formatType", "NR");
        if (view.has("content")) view.addProperty("content", encodeContent(str(view, "content")));
        return view;
    }

    /** Base64 of: 4 bytes, the wrapped key's and the body's lengths (4 bytes each, low byte first), a fresh
     * AES key wrapped by this server's private RSA key (PKCS#1), the text in AES/CBC/PKCS5 under the IV that
     * the app decrypts with, and the text's md5 in 32 lowercase hex digits. */
    static String encodeContent(String text) {
        try {
            byte[] aesKey = new byte[16];
            new SecureRandom().nextBytes(aesKey);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, contentKeys.getPrivate());
            byte[] wrapped = rsa.doFinal(aesKey);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                    new IvParameterSpec("fQUy7DfUdPREgRi4".getBytes(StandardCharsets.UTF_8)));
            byte[] body = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder md5 = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                md5.append(String.format("%02x", x));
            }
            ByteBuffer out = ByteBuffer.allocate(12 + wrapped.length + body.length + 32).order(ByteOrder.LITTLE_ENDIAN);
            out.putInt(0).putInt(wrapped.length).putInt(body.length).put(wrapped).put(body)
                    .put(md5.toString().getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(out.array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static KeyPair contentKeyPair() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            return gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public half of this server's content key, X.509-encoded: the app's content key (PublicKeyHolder). */
    public static byte[] contentPublicKey() {
        return contentKeys.getPublic().getEncoded();
    }

    static JsonArray bookList(List<JsonObject> list, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject b : list) a.add(bookView(b, u));
        return a;
    }

    /** A page in the form that the app's paged models read: records, current, size, pages, total. */
    static JsonObject page(JsonArray all, Req r) {
        int pageNo = Math.max(1, r.i("pageNo", 1));
        int size = Math.max(1, r.i("pageSize", 20));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("current", pageNo);
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    static List<JsonObject> sorted(String sort) {
        List<JsonObject> list = published();
        Comparator<JsonObject> by = "ctime".equals(sort) ? Comparator.comparing(b -> str(b, "ctime"))
                : Comparator.comparingDouble(b -> b.has(sort) ? b.get(sort).getAsDouble() : 0);
        list.sort(by.reversed());
        return list;
    }

    static List<JsonObject> where(Predicate<JsonObject> p) {
        return published().stream().filter(p).collect(Collectors.toList());
    }

    /** A store section (SectionInfo) with its books as items. */
    static JsonObject section(JsonObject s, User u) {
        List<JsonObject> list;
        if (s.has("books")) {
            list = new ArrayList<>();
            for (JsonElement id : s.getAsJsonArray("books")) {
                if (books.containsKey(id.getAsString())) list.add(books.get(id.getAsString()));
            }
        } else if (s.has("categoryId")) {
            int c = s.get("categoryId").getAsInt();
            list = where(b -> b.get("categoryId").getAsInt() == c);
        } else {
            list = sorted(str(s, "sort"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("columnId", str(s, "columnId"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("style", str(s, "style"));
        o.addProperty("more", !s.has("books"));
        // "More" opens the section's own list (PAGE_LIST with no action: the column's list).
        o.addProperty("actionType", s.has("books") ? "BOOK" : "PAGE_LIST");
        o.addProperty("action", "");
        o.addProperty("columnName", str(s, "name"));
        o.addProperty("channelId", str(s, "columnId"));
        JsonArray items = bookList(list, u);
        // Each item (StoreItemInfo) opens its book; a banner shows a wide picture in its book's colour.
        for (JsonElement i : items) {
            i.getAsJsonObject().addProperty("action", str(i, "bookId"));
            i.getAsJsonObject().addProperty("actionType", "BOOK");
            if (str(s, "style").contains("BANNER")) i.getAsJsonObject().addProperty("image", baseUrl + "banner/" + str(i, "bookId") + ".png");
        }
        o.add("items", items);
        return o;
    }

    static JsonObject store(Req r, Predicate<JsonObject> which) {
        JsonArray all = new JsonArray();
        for (JsonElement s : cat.getAsJsonArray("sections")) {
            if (which.test(s.getAsJsonObject())) all.add(section(s.getAsJsonObject(), r.user));
        }
        return page(all, r);
    }

    /** A book as a row of the short store (RankItemsInfo): the Book fields and its day, genre and tags. */
    static JsonArray rankItems(List<JsonObject> list, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject b : list) {
            JsonObject o = bookView(b, u);
            o.addProperty("actionType", "BOOK");
            o.addProperty("action", str(b, "bookId"));
            o.addProperty("viewCount", str(b, "views"));
            o.addProperty("dailyDateStr", str(b, "ctime"));
            o.add("tagsNames", b.get("labels"));
            JsonArray genre = new JsonArray();
            for (JsonElement c : cat.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("id").equals(b.get("categoryId"))) genre.add(str(c, "name"));
            }
            o.add("genreNames", genre);
            a.add(o);
        }
        return a;
    }

    static List<JsonObject> readingList(String id) {
        for (JsonElement l : cat.getAsJsonArray("readingLists")) {
            if (str(l, "id").equals(id)) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement b : l.getAsJsonObject().getAsJsonArray("books")) list.add(book(b.getAsString()));
                return list;
            }
        }
        throw new Fail(ERR_BUSINESS, "no such reading list: " + id);
    }

    /** A short-store section: the ranks with their genres and books, the newest books by day, or the editor's reading lists with theirs. */
    static JsonObject shortSection(JsonObject s, User u) {
        JsonArray items = new JsonArray();
        if ("SHORT_STORE_INDEX_RANK".equals(str(s, "style"))) {
            JsonArray genres = new JsonArray();
            genres.add(obj("id", 0, "desc", "All"));
            for (JsonElement c : cat.getAsJsonArray("categories")) genres.add(obj("id", c.getAsJsonObject().get("id").getAsLong(), "desc", str(c, "name")));
            for (JsonElement k : cat.getAsJsonArray("ranks")) {
                items.add(obj("actionType", "SHORT_BOOK_RANK", "rankItems", rankItems(sorted(str(k, "sort")), u),
                        "zaldeDexItemInfo", obj("id", k.getAsJsonObject().get("id").getAsLong(), "name", str(k, "title"), "genres", genres)));
            }
        } else if ("SHORT_STORE_DAILY_NEW".equals(str(s, "style"))) {
            items.add(obj("rankItems", rankItems(sorted("ctime"), u)));
        } else {
            for (JsonElement l : cat.getAsJsonArray("readingLists")) {
                items.add(obj("rankItems", rankItems(readingList(str(l, "id")), u), "bookReadingInfo", obj("id", l.getAsJsonObject().get("id").getAsInt(),
                        "title", str(l, "title"), "synopsis", str(l, "synopsis"), "readingListCover", baseUrl + "cover/list" + str(l, "id") + ".png")));
            }
        }
        return obj("columnId", s.get("columnId").getAsInt(), "name", str(s, "name"), "style", str(s, "style"), "showTitle", true, "items", items);
    }

    /** The rank tabs (RankGenresModel): one genre, "All", with the catalogue's ranks and each rank's top books. */
    static JsonArray rankGenres() {
        JsonArray types = new JsonArray();
        for (JsonElement k : cat.getAsJsonArray("ranks")) {
            List<String> top = sorted(str(k, "sort")).stream().limit(3).map(b -> str(b, "bookId")).collect(Collectors.toList());
            types.add(obj("id", k.getAsJsonObject().get("id").getAsLong(), "title", str(k, "title"),
                    "popularBookIds", top, "defaultSelected", types.size() == 0));
        }
        JsonArray genres = new JsonArray();
        genres.add(obj("id", 0, "title", "All", "pos", 0, "rankTypes", types));
        return genres;
    }

    static JsonObject sectionById(String id) {
        for (JsonElement s : cat.getAsJsonArray("sections")) {
            if (str(s, "columnId").equals(id)) return s.getAsJsonObject();
        }
        throw new Fail(ERR_BUSINESS, "no such column: " + id);
    }

    /** The sections of a shelf banner's own page, else the column's own section. */
    static JsonArray columnPage(String id, User u) {
        JsonArray all = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("shelfBanners")) {
            if (!str(e, "id").equals(id)) continue;
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("sections")) all.add(section(s.getAsJsonObject(), u));
            return all;
        }
        all.add(section(sectionById(id), u));
        return all;
    }

    static JsonArray categories() {
        JsonArray a = new JsonArray();
        for (JsonElement c : cat.getAsJsonArray("categories")) {
            JsonObject o = c.getAsJsonObject().deepCopy();
            o.addProperty("title", str(c, "name"));
            // As a store channel (NavItemInfo): a native page that lists the store's sections.
            o.addProperty("channelId", str(c, "id"));
            o.addProperty("pageType", "NATIVE");
            a.add(o);
        }
        return a;
    }

    static JsonArray tags() {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject b : books.values()) for (JsonElement l : b.getAsJsonArray("labels")) names.add(l.getAsString());
        JsonArray a = new JsonArray();
        int id = 1;
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id++);
            o.addProperty("labelId", o.get("id").getAsInt());
            o.addProperty("name", n);
            o.addProperty("labelName", n);
            a.add(o);
        }
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static void on(Handler h, String... paths) {
        for (String p : paths) ROUTES.put(p, h);
    }

    static JsonObject event(User u, Req r) {
        JsonObject e = obj("path", r.path, "body", r.body, "time", System.currentTimeMillis());
        u.events.add(e);
        return e;
    }

    // ---------------------------------------------------------------- orders and coins

    static JsonObject balance(User u) {
        return obj("coins", u.coins, "bonus", u.bonus, "sumAll", u.coins + u.bonus);
    }

    /** Takes the chapter's price from the bonus first, then the coins; fails when short. */
    static void buy(User u, JsonObject c) {
        long id = c.get("id").getAsLong();
        int price = c.get("price").getAsInt();
        if (price == 0 || u.bought.contains(id)) return;
        if (u.coins + u.bonus < price) {
            throw new Fail(ERR_BUSINESS, "Insufficient balance: " + price + " coins needed, " + (u.coins + u.bonus) + " left");
        }
        int fromBonus = Math.min(u.bonus, price);
        // The bonus is spent oldest first: the starting bonus, which no grant records, then each grant in turn.
        int fromGrants = fromBonus - Math.min(fromBonus, u.bonus - u.rewards.stream().mapToInt(g -> g.get("remain").getAsInt()).sum());
        for (int i = u.rewards.size() - 1; i >= 0 && fromGrants > 0; i--) {
            JsonObject g = u.rewards.get(i);
            int take = Math.min(fromGrants, g.get("remain").getAsInt());
            g.addProperty("consume", g.get("consume").getAsInt() + take);
            g.addProperty("remain", g.get("remain").getAsInt() - take);
            fromGrants -= take;
        }
        u.bonus -= fromBonus;
        u.coins -= price - fromBonus;
        u.bought.add(id);
        u.expenses.add(0, obj("id", ids.incrementAndGet(), "bookId", str(c, "bookId"),
                "bookName", str(book(str(c, "bookId")), "bookName"), "chapterId", id,
                "chapterName", str(c, "chapterName"), "coins", price - fromBonus, "bonus", fromBonus,
                "amount", price, "ctime", System.currentTimeMillis()));
    }

    /** The bulk order's options over the locked chapters' prices: the next 1, 5, 10, 20 or 50
     * chapters while fewer than all, then all of them, each at the sum of its chapters' prices. */
    static JsonArray bulkOptions(List<Integer> prices) {
        JsonArray list = new JsonArray();
        for (int n : new int[] {1, 5, 10, 20, 50}) {
            if (n >= prices.size()) break;
            list.add(obj("chapterCount", n, "coins", prices.subList(0, n).stream().mapToInt(Integer::intValue).sum(), "all", false));
        }
        if (!prices.isEmpty()) {
            list.add(obj("chapterCount", prices.size(), "coins", prices.stream().mapToInt(Integer::intValue).sum(), "all", true));
        }
        return list;
    }

    static JsonObject orderInfo(User u, List<JsonObject> locked) {
        int total = locked.stream().mapToInt(c -> c.get("price").getAsInt()).sum();
        JsonObject o = obj("amountTotal", total, "originalAmountTotal", total, "chargeCount", locked.size(),
                "freeCount", 0, "coins", u.coins, "bonus", u.bonus);
        // A book with member plans offers them in place of the chapter price (show type 5), and offers them once
        // more after the reader closed them retainAfterCloses times.
        JsonObject b = books.get(str(locked.get(0), "bookId"));
        if (b != null && b.has("memberPlans")) {
            JsonArray plans = new JsonArray();
            for (JsonElement p : b.getAsJsonArray("memberPlans")) {
                JsonObject plan = p.getAsJsonObject().deepCopy();
                plan.addProperty("money", str(p, "price") + " " + str(p, "currencyUnit"));
                plan.addProperty("selected", plans.size() == 0);
                // The unlock view lists the cancel-anytime benefit by its flag (the retain offer shows the message alone).
                plan.addProperty("cancelAnytime", str(p, "cancelAnytimeMsg").isEmpty() ? 0 : 1);
                plans.add(plan);
            }
            o.addProperty("shortMemberShowType", 5);
            o.add("shortMemberPayList", plans);
            o.add("shortMemberTracks", new JsonObject());
            o.add("shortRetainPopInfo", obj("shortRetainPayList", plans, "shortRetainQuitTimes", b.get("retainAfterCloses").getAsInt()));
        }
        // A book marked for ad unlock (data: adUnlock) offers a watched ad for the chapter while the user has ads left.
        if (b != null && b.has("adUnlock")) {
            JsonObject ad = b.getAsJsonObject("adUnlock");
            o.addProperty("adUnlock", adUnlocksLeft(u, b) > 0);
            o.add("adConfResponse", obj("adUnitId", str(ad, "adUnitId"), "ulType", ad.get("ulType").getAsInt(), "adNumUnlock", 1,
                    "viewedAdNum", 0, "showLimit", ad.get("showLimit").getAsInt(), "showCount", ad.get("showLimit").getAsInt() - adUnlocksLeft(u, b)));
        }
        return o;
    }

    /** How many more chapters of a book marked for ad unlock the user may open by watching ads. */
    static int adUnlocksLeft(User u, JsonObject b) {
        long used = u.adUnlocked.stream().filter(id -> str(chapter(id), "bookId").equals(str(b, "bookId"))).count();
        return b.getAsJsonObject("adUnlock").get("showLimit").getAsInt() - (int) used;
    }

    /** chapter/load/v2: open chapters come with content; locked ones are bought when the app says
     * to pay (confirmPay, or autoPay while the balance covers them), else answered with the order to confirm. */
    static Object loadChapters(Req r) {
        User u = r.user;
        JsonObject b = book(r.s("bookId"));
        List<JsonObject> asked = new ArrayList<>();
        for (String id : r.list("chapterIds")) asked.add(chapter(Long.parseLong(id)));
        if (asked.isEmpty()) asked.add(firstChapter(b));
        List<JsonObject> locked = asked.stream()
                .filter(c -> c.get("price").getAsInt() > 0 && !u.bought.contains(c.get("id").getAsLong()))
                .collect(Collectors.toList());
        // After a watched ad (viewAd) a book marked for ad unlock opens the asked chapter without coins.
        if (r.b("viewAd") && b.has("adUnlock") && locked.size() == 1 && adUnlocksLeft(u, b) > 0) {
            u.bought.add(locked.get(0).get("id").getAsLong());
            u.adUnlocked.add(locked.remove(0).get("id").getAsLong());
        }
        int sum = locked.stream().mapToInt(c -> c.get("price").getAsInt()).sum();
        // Auto-pay with a short balance is answered with the order to show; only a confirmed pay is refused.
        boolean pay = r.b("confirmPay") || r.b("autoPay") && sum <= u.coins + u.bonus;
        JsonObject o = new JsonObject();
        if (!locked.isEmpty() && !pay) {
            o.addProperty("needOrder", true);
            o.add("orderInfo", orderInfo(u, locked));
            o.add("indexChapter", chapterView(locked.get(0), u, false));
            JsonArray toBuy = new JsonArray();
            for (JsonObject c : locked) toBuy.add(chapterView(c, u, false));
            o.add("list", toBuy);
        } else {
            if (sum > u.coins + u.bonus) {
                throw new Fail(ERR_BUSINESS, "Insufficient balance: " + sum + " coins needed, " + (u.coins + u.bonus) + " left");
            }
            for (JsonObject c : locked) buy(u, c);
            JsonArray list = new JsonArray();
            for (JsonObject c : asked) list.add(readerView(chapterView(c, u, true)));
            o.addProperty("needOrder", false);
            o.add("list", list);
            o.add("indexChapter", list.get(0));
        }
        o.add("bookOrderInfo", obj("coins", u.coins, "bonus", u.bonus, "sumAll", u.coins + u.bonus));
        // The app sells by chapter ("CHAPTER") or whole book ("BOOK"); this catalogue, by chapter.
        o.addProperty("unit", "CHAPTER");
        o.addProperty("needLogin", false);
        o.addProperty("preloadCount", 1);
        return o;
    }

    /** book/quick/open: the book and its chapter list, the first chapter and the asked one with content (a locked one
     * has none, and the app opens the book only when some chapter of the answer has). */
    static Object quickOpen(Req r) {
        JsonObject b = book(r.s("bookId"));
        long asked = r.l("chapterId", 0) > 0 ? chapter(r.l("chapterId", 0)).get("id").getAsLong()
                : firstChapter(b).get("id").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonObject c : bookChapters(b)) list.add(readerView(chapterView(c, r.user, c.get("id").getAsLong() == asked || c == firstChapter(b))));
        return obj("book", bookView(b, r.user), "list", list);
    }

    static JsonObject newOrder(Req r, String kind) {
        String productId = r.s("productId").isEmpty() ? r.s("skuId") : r.s("productId");
        JsonObject sku = null;
        for (JsonElement s : cat.getAsJsonArray("skus")) {
            if (str(s, "productId").equals(productId) || str(s, "moneyId").equals(r.s("moneyId"))) sku = s.getAsJsonObject();
        }
        // A book's member plans (data: memberPlans) are sold as subscriptions, without coins.
        for (JsonObject b : books.values()) {
            if (sku == null && b.has("memberPlans")) for (JsonElement p : b.getAsJsonArray("memberPlans")) {
                if (str(p, "id").equals(r.s("moneyId"))) sku = obj("productId", str(p, "productId"), "coins", 0, "bonus", 0,
                        "price", str(p, "price"), "currencyUnit", str(p, "currencyUnit"));
            }
        }
        if (sku == null) throw new Fail(ERR_BUSINESS, "no such product: " + productId);
        String id = "O" + ids.incrementAndGet();
        JsonObject o = obj("orderId", id, "productId", str(sku, "productId"), "kind", kind, "userId", r.user.uid,
                "coins", sku.get("coins").getAsInt(), "bonus", sku.get("bonus").getAsInt(), "price", str(sku, "price"),
                "currencyUnit", str(sku, "currencyUnit"), "state", "UNPAID", "ctime", System.currentTimeMillis(),
                "orderNum", id, "sku", str(sku, "productId"));
        // A pay way with a page (data: payWays) pays on that page: the order sends the app there.
        JsonObject way = payWay(r.s("orderType"));
        if (way != null && !str(way, "page").isEmpty()) o.addProperty("redirectUrl", baseUrl + str(way, "page") + "?orderId=" + id);
        orders.put(id, o);
        r.user.recharges.add(0, o);
        return o;
    }

    static JsonObject payWay(String id) {
        for (JsonElement w : cat.getAsJsonArray("payWays")) if (str(w, "id").equals(id)) return w.getAsJsonObject();
        return null;
    }

    /** The recharge page (RechargeInfo): the SKUs as coin packs, each payable in every pay way of the data (the first is the default). */
    static JsonObject rechargeInfo(User u) {
        List<JsonObject> ways = new ArrayList<>();
        List<String> wayIds = new ArrayList<>();
        for (JsonElement w : cat.getAsJsonArray("payWays")) {
            ways.add(obj("id", str(w, "id"), "name", str(w, "name"), "img", baseUrl + "payway/" + str(w, "id") + ".png", "isSupport", true, "authType", str(w, "authType"),
                    "selected", ways.isEmpty(), "defaultSelected", ways.isEmpty() ? 1 : 0));
            wayIds.add(str(w, "id"));
        }
        JsonArray packs = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("skus")) {
            String price = str(e, "price") + " " + str(e, "currencyUnit");
            packs.add(obj("id", str(e, "moneyId"), "productId", str(e, "productId"), "money", price,
                    "discountPrice", price, "realDiscountPrice", price, "priceCurrencyCode", str(e, "currencyUnit"),
                    "coins", e.getAsJsonObject().get("coins").getAsInt(), "bonus", e.getAsJsonObject().get("bonus").getAsInt(),
                    "defaultSelected", packs.size() == 0 ? 1 : 0, "supportPTIds", wayIds, "ptl", ways));
        }
        return obj("paymentList", packs, "ptv", ways, "showType", 0, "onlyGoogleMode", ways.size() == 1,
                "subCoinsPaymentList", new JsonArray(), "balance", balance(u));
    }

    /** A recharge order as a transaction record (RecordInfo): state 1 paid, 0 not paid. */
    static JsonObject rechargeRecord(JsonObject o) {
        return obj("id", Long.parseLong(str(o, "orderId").substring(1)), "des", str(o, "productId"),
                "coins", str(o, "coins"), "bonus", o.get("bonus").getAsInt(), "money", str(o, "price") + " " + str(o, "currencyUnit"),
                "state", "PAID".equals(str(o, "state")) ? 1 : 0, "time", o.get("ctime").getAsLong());
    }

    /** A bought chapter as an unlock record (RecordInfo). */
    static JsonObject unlockRecord(JsonObject e) {
        return obj("id", e.get("id").getAsLong(), "bookId", str(e, "bookId"), "bookName", str(e, "bookName"),
                "cover", baseUrl + "cover/" + str(e, "bookId") + ".png", "des", str(e, "chapterName"),
                "coins", str(e, "coins"), "bonus", e.get("bonus").getAsInt(), "consume", e.get("amount").getAsInt(),
                "time", e.get("ctime").getAsLong());
    }

    static JsonObject order(Req r) {
        JsonObject o = orders.get(r.s("orderId"));
        if (o == null || !str(o, "userId").equals(r.user.uid)) throw new Fail(ERR_BUSINESS, "no such order: " + r.s("orderId"));
        return o;
    }

    // ---------------------------------------------------------------- comments

    static JsonObject comment(Req r) {
        if (r.s("content").trim().isEmpty()) throw new Fail(ERR_BUSINESS, "content is empty");
        book(r.s("bookId"));
        return addComment(r.user, r.s("bookId"), r.s("chapterId"), r.s("paragraphId"), r.s("referId"),
                r.s("type"), r.i("rate", 0), r.s("content"));
    }

    /** The catalogue's comments, by its accounts; a reply takes its book, chapter and referId from its parent. */
    static void loadComments(JsonArray list, JsonObject parent) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject(), at = parent == null ? o : parent;
            JsonObject c = addComment(accounts.get(str(o, "by")), str(at, "bookId"), str(at, "chapterId"), "",
                    parent == null ? "0" : str(parent, "id"), "", o.has("rate") ? o.get("rate").getAsInt() : 0, str(o, "content"));
            if (o.has("replies")) loadComments(o.getAsJsonArray("replies"), c);
        }
    }

    static JsonObject addComment(User u, String bookId, String chapterId, String paragraphId, String referId,
                                 String type, int rate, String content) {
        JsonObject c = obj("id", String.valueOf(ids.incrementAndGet()), "bookId", bookId,
                "chapterId", chapterId, "paragraphId", paragraphId, "referId", referId,
                "type", type, "rate", rate, "content", content, "userId", u.uid,
                "nickname", u.nickname, "avatar", baseUrl + "avatar/" + u.uid + ".png", "praiseCount", 0,
                "replyCount", 0, "ctime", System.currentTimeMillis());
        // The comment list's model (CommentItemBean) reads the author and counts under these names.
        c.addProperty("userNickname", u.nickname);
        c.add("userAvatar", c.get("avatar"));
        c.addProperty("likeNum", 0);
        c.addProperty("replyNum", 0);
        if (!referId.isEmpty()) {
            comments.stream().filter(x -> str(x, "id").equals(referId)).findFirst().ifPresent(x -> {
                x.addProperty("replyCount", x.get("replyCount").getAsInt() + 1);
                x.addProperty("replyNum", x.get("replyCount").getAsInt());
            });
        }
        comments.add(0, c);
        return c;
    }

    static Object praise(Req r) {
        String id = r.s("referId").isEmpty() ? r.s("commentId") : r.s("referId");
        JsonObject c = comments.stream().filter(x -> str(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(ERR_BUSINESS, "no such comment: " + id));
        boolean on = r.user.praised.add(id);
        if (!on) r.user.praised.remove(id);
        c.addProperty("praiseCount", c.get("praiseCount").getAsInt() + (on ? 1 : -1));
        c.addProperty("likeNum", c.get("praiseCount").getAsInt());
        return obj("praise", on, "praiseCount", c.get("praiseCount").getAsInt());
    }

    /** A like on a chapter's author's note (its end note, or a note chapter): kept by each user, set as the app says. */
    static Object notePraise(Req r) {
        String note = "note:" + chapter(r.l("chapterId", 0)).get("id").getAsLong();
        if (r.b("praise")) r.user.praised.add(note); else r.user.praised.remove(note);
        return obj("praise", r.b("praise"), "notePraiseCount", notePraises(note));
    }

    static long notePraises(String note) {
        return usersById.values().stream().filter(u -> u.praised.contains(note)).count();
    }

    static JsonArray commentsOf(Req r, Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        for (JsonObject c : comments) {
            if (r.user.blocked.contains(str(c, "userId")) || !p.test(c)) continue;
            JsonObject v = c.deepCopy();
            v.addProperty("praise", r.user.praised.contains(str(c, "id")));
            a.add(v);
        }
        return a;
    }

    // ---------------------------------------------------------------- writer

    static JsonObject ownBook(Req r) {
        JsonObject b = book(r.s("bookId"));
        if (r.user.authorId == null || !str(b, "authorId").equals(r.user.authorId)) {
            throw new Fail(ERR_BUSINESS, "not your book: " + r.s("bookId"));
        }
        return b;
    }

    /** A row of the writer's book lists: the book with its state and chapter optimisation (the data's button type,
     * source book and quit button). */
    static JsonObject writerBook(JsonObject b, User u) {
        JsonObject v = bookView(b, u);
        v.addProperty("status", published(b) ? "PUBLISHED" : "DRAFT");
        // The writing status as the writer's screens read it: the bookElements value of its key.
        v.addProperty("writeStatusDisplay", "COMPLETE".equals(str(b, "writeStatus")) ? "Completed" : "Ongoing");
        v.addProperty("lastChapterId", v.get("latestChapterId").getAsLong());
        v.addProperty("totalWordsFromat", str(v, "totalWords"));
        for (String k : new String[] {"chapterOptimizationButtonType", "sourceBookId", "exitOptimizationButton"}) {
            if (b.has(k)) v.add(k, b.get(k));
        }
        return v;
    }

    static String authorOf(User u) {
        if (u.authorId == null) {
            u.authorId = "A" + u.uid;
            authors.put(u.authorId, obj("id", u.authorId, "pseudonym", u.nickname, "about", u.about));
        }
        return u.authorId;
    }

    /** A new draft book of the writer's, with no name yet. */
    static JsonObject newBook(User u) {
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject b = obj("bookId", id, "authorId", authorOf(u), "categoryId", 1, "labels", new JsonArray(), "color", "#34495E",
                "writeStatus", "ONGOING", "ratings", 0, "views", 0, "ctime", String.valueOf(System.currentTimeMillis()),
                "chapters", new JsonArray(), "draft", true);
        books.put(id, b);
        return b;
    }

    static Object saveBook(Req r, JsonObject b) {
        for (String k : new String[]{"bookName", "introduction", "language", "writeStatus", "protagonistGender", "contentRating"}) {
            if (!r.s(k).isEmpty()) b.addProperty(k, r.s(k));
        }
        if (!r.s("genreId").isEmpty()) b.addProperty("categoryId", r.i("genreId", 1));
        if (!r.s("tagIds").isEmpty()) {
            JsonArray labels = new JsonArray();
            JsonArray all = tags();
            for (String t : r.s("tagIds").split(",")) {
                for (JsonElement x : all) if (str(x, "id").equals(t.trim())) labels.add(str(x, "name"));
            }
            b.add("labels", labels);
        }
        return obj("bookId", str(b, "bookId"), "bookName", str(b, "bookName"), "cover", baseUrl + "cover/" + str(b, "bookId") + ".png");
    }

    static JsonObject writerChapter(JsonObject c) {
        return obj("id", str(c, "id"), "bookId", str(c, "bookId"), "chapterName", str(c, "chapterName"),
                "content", str(c, "content"), "price", c.get("price").getAsInt(), "sequence", c.get("index").getAsInt() + 1,
                "status", c.has("status") ? c.get("status").getAsInt() : published(book(str(c, "bookId"))) ? 1 : 0, "note", str(c, "note"), "index", c.get("index").getAsInt(),
                "type", c.has("type") ? c.get("type").getAsInt() : 0, "wordNum", str(c, "content").split("\\s+").length,
                "utime", c.has("utime") ? c.get("utime").getAsLong() : 0, "ctime", c.has("ctime") ? c.get("ctime").getAsLong() : 0,
                "publishTime", c.has("publishTime") ? c.get("publishTime").getAsLong() : 0);
    }

    static JsonObject contest(String id) {
        for (JsonElement e : cat.getAsJsonArray("contests")) if (str(e, "id").equals(id)) return e.getAsJsonObject();
        throw new Fail(ERR_BUSINESS, "no such contest: " + id);
    }

    /** A contest's books: participateBooks or awardBooks. */
    static List<JsonObject> contestBooks(JsonElement contest, String which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : contest.getAsJsonObject().getAsJsonArray(which)) {
            if (books.containsKey(id.getAsString())) out.add(books.get(id.getAsString()));
        }
        return out;
    }

    /** The store sections that list a book and its place in each rank. */
    static JsonArray placements(JsonObject b) {
        JsonArray marks = new JsonArray();
        for (JsonElement sec : cat.getAsJsonArray("sections")) {
            JsonObject x = sec.getAsJsonObject();
            boolean listed = x.has("books") ? x.getAsJsonArray("books").contains(b.get("bookId"))
                    : x.has("categoryId") && x.get("categoryId").equals(b.get("categoryId"));
            if (listed) marks.add(obj("channelName", "Store", "columnName", str(x, "name")));
        }
        for (JsonElement rank : cat.getAsJsonArray("ranks")) {
            int at = sorted(str(rank, "sort")).indexOf(b);
            if (at >= 0) marks.add(obj("channelName", "Ranks", "columnName", str(rank, "title") + " #" + (at + 1)));
        }
        return marks;
    }

    static Object saveChapter(Req r) {
        JsonObject b = ownBook(r);
        JsonElement voEl = r.body.get("chapterVo");
        JsonObject vo = voEl == null ? r.body : voEl.isJsonObject() ? voEl.getAsJsonObject()
                : JsonParser.parseString(voEl.getAsString()).getAsJsonObject();
        Req v = new Req();
        v.body = vo;
        int max = cat.getAsJsonObject("wordLimit").get("saveNormalAndNoteEnd").getAsInt();
        if (v.s("content").split("\\s+").length > max) {
            throw new Fail(ERR_BUSINESS, cat.getAsJsonObject("wordLimit").get("saveNormalAndNoteEndMsg").getAsString());
        }
        JsonObject c = v.s("id").isEmpty() ? null : chapters.get(v.l("id", 0));
        if (c == null) {
            c = obj("id", ids.incrementAndGet(), "chapterName", "", "price", 0, "content", "", "bookId", str(b, "bookId"),
                    "index", b.getAsJsonArray("chapters").size(), "ctime", System.currentTimeMillis());
            b.getAsJsonArray("chapters").add(c);
            chapters.put(c.get("id").getAsLong(), c);
        } else if (!str(c, "bookId").equals(str(b, "bookId"))) {
            throw new Fail(ERR_BUSINESS, "chapter is not in this book");
        }
        if (!v.s("chapterName").isEmpty()) c.addProperty("chapterName", v.s("chapterName"));
        if (!v.s("content").isEmpty()) c.addProperty("content", v.s("content"));
        c.addProperty("note", v.s("note"));
        // The editor sends type 1 for a note chapter, else 0 (or the 2 it was given back); a chapter
        // with a note at its end is type 2.
        c.addProperty("type", v.i("type", 0) == 1 ? 1 : v.s("note").isEmpty() ? 0 : 2);
        c.addProperty("status", v.i("status", 1));
        c.addProperty("publishTime", v.l("publishTime", 0));
        c.addProperty("utime", System.currentTimeMillis());
        return writerChapter(c);
    }

    // ---------------------------------------------------------------- routes

    static {
        // bootstrap and configuration of the start
        on(r -> obj("user", userInfo(r.user), "bindLogin", r.user.email != null, "bindDevice", false,
                "ratePopUp", false, "domainBackup", new JsonArray(), "domainBackupExpireMins", 0, "adCacheMins", 0),
                "hwycclient/app/bootstrap");
        on(r -> {
            if (!r.s("pushId").isEmpty()) r.user.pushId = r.s("pushId");
            if (!r.s("gender").isEmpty()) r.user.gender = r.s("gender");
            return obj("user", userInfo(r.user));
        }, "hwycclient/app/device/update");
        on(r -> {
            for (String k : r.body.keySet()) r.user.settings.put(k, r.s(k));
            if (!r.s("userLanguage").isEmpty()) r.user.language = r.s("userLanguage");
            if (!r.s("language").isEmpty()) r.user.language = r.s("language");
            return r.user.settings;
        }, "hwycclient/user/update/extend/info", "hwycclient/user/channel/update");
        // chapterEndXRecommendVo: the data's chapter-end recommendation, by which the reader adds a page of recommended books
        on(r -> obj("language", r.user.language, "pushAuthorization", r.user.pushAuthorization, "settings", r.user.settings,
                "chapterEndXRecommendVo", cat.get("chapterEndRecommend")), "hwycclient/user/config");
        on(r -> {
            if (r.body.has("pushAuthorization")) r.user.pushAuthorization = r.b("pushAuthorization");
            return obj("pushAuthorization", r.user.pushAuthorization);
        }, "hwycclient/app/notifyAuthorize");
        // A config the user has not set comes from the data's (e.g. configSwitch: exchange codes open).
        on(r -> r.user.settings.getOrDefault("conf." + r.s("type"), cat.getAsJsonObject("config").has(r.s("type"))
                ? cat.getAsJsonObject("config").get(r.s("type")).toString() : ""), "hwycclient/app/custom/conf");
        on(r -> obj("countryCode", "", "adid", r.s("adid"), "rdid", r.s("rdid")),
                "hwycclient/app/biz/info", "hwycclient/app/attribution/info");
        on(r -> obj("referrerUrl", r.s("referrerUrl")), "hwycclient/app/google/referrer");
        // The home activities (popups, pendants, the open-screen picture) of the data, each showing its book's cover
        // and opening the book; those the app says it has shown (excludeActivityIds) are left out.
        on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("activities")) {
                if (r.list("excludeActivityIds").contains(str(e, "id"))) continue;
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("img", baseUrl + "cover/" + str(e, "book") + ".png");
                a.addProperty("action", str(e, "book"));
                a.addProperty("actionType", "BOOK");
                list.add(a);
            }
            return obj("activities", list);
        }, "hwycclient/app/activity");
        // No tasks are run here: this config answers empty, and reports are logged.
        on(r -> new JsonObject(), "hwycclient/task/center/screen/exposure");
        // Ads come from the data's ads: the ad pools (AdVirPools), the interstitials on leaving the reader and the
        // task centre (AdInterModel), the reader's banner (ReaderGlobalConfig); a banner's revenue report is taken (true).
        on(r -> cat.getAsJsonObject("ads").get("unit"), "hwycclient/ad/conf/unit");
        on(r -> cat.getAsJsonObject("ads").get("interAd"), "hwycclient/ad/conf/interAd");
        on(r -> cat.getAsJsonObject("ads").get("reader"), "hwycclient/reader/init");
        on(r -> true, "hwycclient/ad/conf/iaa");
        // The app-open ad shown on the return to the foreground, as the data gives it.
        on(r -> obj("hotStartAdInfo", cat.get("hotStartAdInfo")), "hwycclient/app/screen/conf");
        // The event logs: each post's json is kept; the reporters read only the HTTP status.
        on(r -> {
            JsonElement json;
            try {
                json = JsonParser.parseString(r.s("json"));
            } catch (RuntimeException e) {
                json = GSON.toJsonTree(r.s("json"));
            }
            logs.add(obj("path", r.path, "json", json, "time", System.currentTimeMillis()));
            return null;
        }, "clientlogpd.php", "clientlog_bgdj.php");
        on(r -> event(r.user, r), "hwycclient/app/async", "hwycclient/app/health", "hwycclient/app/feedback",
                "hwycclient/task/center/complete/notifyAuthorize", "hwycclient/task/center/satisfaction/mark",
                "hwycclient/profile/keybookTasks/click", "hwycclient/pay/email/guide/summit", "hwycclient/chapter/bonus/add",
                "hwycclient/comment/report");
        // No chapter here waits to unlock: the lists answer empty.
        on(r -> obj("popular", new JsonArray(), "tips", "", "waitLockedList", new JsonArray(), "unLockedList", new JsonArray()),
                "hwycclient/chapter/waitUnlock/list");
        on(r -> obj("list", categories()), "hwycclient/home/nav/list", "hwycclient/home/member/nav/list");

        // store and secondary lists
        on(r -> store(r, s -> true), "hwycclient/home/index/v1", "hwycclient/home/recommend/index");
        on(r -> {
            // The VIP store: one section of the books that the data marks for members.
            JsonArray ids = new JsonArray();
            for (JsonObject b : books.values()) if (b.has("member")) ids.add(str(b, "bookId"));
            JsonArray all = new JsonArray();
            all.add(section(obj("columnId", "80", "name", "For members", "style", "BOOK3X1", "books", ids), r.user));
            return page(all, r);
        }, "hwycclient/home/member/index");
        on(r -> {
            JsonObject s = section(sectionById(r.s("id").isEmpty() ? r.s("columnId") : r.s("id")), r.user);
            JsonObject p = page(s.getAsJsonArray("items"), r);
            p.add("sectionInfo", s);
            // The list page (BookListAdapter) draws book rows for BOOK3X1 only; a banner's pictures keep their style.
            if (!str(s, "style").contains("BANNER")) s.addProperty("style", "BOOK3X1");
            p.add("columnVo", s);
            p.add("itemPage", page(s.getAsJsonArray("items"), r));
            return p;
        }, "hwycclient/home/second/list/v1");
        on(r -> {
            // A page of store sections (BookStoreModel).
            return page(columnPage(r.s("id"), r.user), r);
        }, "hwycclient/home/column/list");

        // the short store: its channels, a channel's sections, and the second lists (a day's books, a reading list)
        on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : cat.getAsJsonArray("shortChannels")) {
                list.add(obj("channelId", str(c, "channelId"), "title", str(c, "title"), "pageType", "NATIVE"));
            }
            return obj("list", list);
        }, "hwycclient/home/short/nav/list/v1");
        on(r -> {
            JsonArray all = new JsonArray();
            for (JsonElement c : cat.getAsJsonArray("shortChannels")) {
                if (!str(c, "channelId").equals(r.s("channelId"))) continue;
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sections")) all.add(shortSection(s.getAsJsonObject(), r.user));
            }
            return page(all, r);
        }, "hwycclient/home/short/index/v1");
        on(r -> {
            String day = r.s("dailyDateStr");
            List<JsonObject> list = r.i("type", 1) == 1 ? where(b -> !day.isEmpty() && str(b, "ctime").startsWith(day))
                    : readingList(r.s("bookReadingId"));
            return page(bookList(list, r.user), r);
        }, "hwycclient/home/short/typeTwo/v1");
        on(r -> {
            // With a bookId: books like that one; else sid 3 lists completed books and the rest the newest.
            String id = r.s("bookId");
            JsonObject of = id.isEmpty() ? null : book(id);
            List<JsonObject> list = of != null ? where(b -> b != of && b.get("categoryId").equals(of.get("categoryId")))
                    : r.i("sid", 1) == 3 ? where(b -> "COMPLETE".equals(str(b, "writeStatus"))) : sorted("ctime");
            return obj("columnVo", obj("name", of != null ? "More like " + str(of, "bookName") : "Books", "style", "BOOK3X1"),
                    "itemPage", page(bookList(list, r.user), r));
        }, "hwycclient/book/recommend/list");
        on(r -> obj("itemPage", page(bookList(where(b -> bookChapters(b).stream()
                .allMatch(c -> c.get("price").getAsInt() == 0)), r.user), r)), "hwycclient/free/store/books");
        on(r -> {
            // The free store page (HomeStoreFreeFragment) asks as a store channel does: the store's
            // sections, under the data's tip (BookStoreModel.freeStoreTip).
            JsonObject o = store(r, s -> true);
            o.addProperty("freeStoreTip", str(cat, "freeStoreTip"));
            return o;
        }, "hwycclient/home/free/index");
        on(r -> obj("male", bookList(where(b -> b.get("categoryId").getAsInt() == 2), r.user),
                "female", bookList(where(b -> b.get("categoryId").getAsInt() == 1), r.user),
                "unknown", bookList(where(b -> b.get("categoryId").getAsInt() == 3), r.user)), "hwycclient/shelf/inner");
        on(r -> obj("labels", tags(), "list", bookList(sorted("views").stream().limit(3).collect(Collectors.toList()), r.user)),
                "hwycclient/shelf/operation");
        on(r -> {
            // The shelf's banners (NewShelfBanner): each shows the books of its own page of
            // sections, which its id opens.
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("shelfBanners")) {
                JsonArray books = new JsonArray();
                for (JsonElement s : columnPage(str(e, "id"), r.user)) books.addAll(s.getAsJsonObject().getAsJsonArray("items"));
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.remove("sections");
                b.add("books", books);
                list.add(b);
            }
            return obj("list", list);
        }, "hwycclient/shelf/operation/v2");
        on(StubServer::quickOpen, "hwycclient/book/quick/open");
        // The search history's books that are no longer published (BookHisOptModel), so the app drops them.
        on(r -> obj("unPublishedBookIds", r.list("bookIds").stream().filter(id -> !books.containsKey(id) || !published(books.get(id)))
                .collect(Collectors.toList())), "hwycclient/book/hisOpt");
        on(r -> bookView(book(r.s("bookId")), r.user), "hwycclient/app/pull/single/book", "hwycclient/reader/koc/quit/retain");

        // ranks
        on(r -> obj("genres", rankGenres()), "hwycclient/v4/rank/nav");
        on(r -> {
            String sort = "views";
            String type = r.s("typeId").isEmpty() ? r.s("itemId") : r.s("typeId");   // the short store's rank list sends itemId
            for (JsonElement k : cat.getAsJsonArray("ranks")) if (str(k, "id").equals(type)) sort = str(k, "sort");
            List<JsonObject> list = sorted(sort);
            int genre = r.i("genreId", 0);
            if (genre > 0) list.removeIf(b -> b.get("categoryId").getAsInt() != genre);
            // The rows show each book's view count and tags (RecordsBean viewCount, tagsNames).
            JsonObject content = page(rankItems(list, r.user), r);
            content.addProperty("typeId", Long.parseLong(type.isEmpty() ? "1" : type));
            return obj("content", content);
        }, "hwycclient/v4/rank/search", "hwycclient/short/rank/search");

        // book detail
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            List<JsonObject> chs = bookChapters(b);
            JsonObject author = authors.getOrDefault(str(b, "authorId"), new JsonObject());
            List<JsonObject> more = where(x -> x.get("categoryId").equals(b.get("categoryId")) && x != b);
            return obj("book", bookView(b, r.user), "firstChapter", chs.isEmpty() ? null : chapterView(chs.get(0), r.user, true),
                    "bookOrderInfo", balance(r.user), "author", obj("id", str(b, "authorId"), "pseudonym", pseudonym(b), "nickname", pseudonym(b),
                            "follow", r.user.following.contains(str(b, "authorId")), "pullBlack", r.user.blocked.contains(str(b, "authorId")),
                            "bookCount", where(x -> str(x, "authorId").equals(str(b, "authorId"))).size(),
                            "followers", usersById.values().stream().filter(u -> u.following.contains(str(b, "authorId"))).count(),
                            "about", author.has("about") ? str(author, "about") : "", "avatar", baseUrl + "avatar/" + str(b, "authorId") + ".png"),
                    // The book's own reviews, as the full list shows them: no replies, no chapter comments.
                    "comments", page(commentsOf(r, c -> str(c, "bookId").equals(str(b, "bookId"))
                            && "0".equals(str(c, "chapterId")) && "0".equals(str(c, "referId"))), r),
                    "recommendColumn", obj("name", "More like this", "style", "BOOK3X1", "more", true, "items", bookList(more, r.user)));
        }, "hwycclient/book/detail");
        on(r -> obj("bookId", r.s("bookId"), "url", baseUrl + "other/share/book.html?bookId=" + str(book(r.s("bookId")), "bookId")),
                "hwycclient/book/share/url");

        // chapter lists, content, orders
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            long after = r.l("latestChapterId", 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : bookChapters(b)) if (c.get("id").getAsLong() > after) list.add(chapterView(c, r.user, false));
            return obj("list", list, "bookMember", 0, "userMember", false, "waitModel", 0);
        }, "hwycclient/chapter/list");
        on(StubServer::loadChapters, "hwycclient/chapter/load/v2");
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            long start = r.l("startChapterId", 0);
            int count = Math.max(1, r.i("offset", 1));
            List<JsonObject> chs = bookChapters(b);
            List<String> want = new ArrayList<>();
            for (JsonObject c : chs) {
                if (c.get("id").getAsLong() >= start && want.size() < count) want.add(str(c, "id"));
            }
            r.body.add("chapterIds", GSON.toJsonTree(want));
            r.body.addProperty("confirmPay", true);
            return loadChapters(r);
        }, "hwycclient/chapter/download/batch");
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            List<Integer> prices = new ArrayList<>();
            long firstFee = 0;
            for (JsonObject c : bookChapters(b)) {
                if (c.get("id").getAsLong() < r.l("chapterId", 0)) continue;
                boolean open = c.get("price").getAsInt() == 0 || r.user.bought.contains(c.get("id").getAsLong());
                if (!open && firstFee == 0) firstFee = c.get("id").getAsLong();
                if (!open) prices.add(c.get("price").getAsInt());
            }
            return obj("list", bulkOptions(prices), "balance", balance(r.user), "firstFeeChapterId", firstFee, "unit", "CHAPTER");
        }, "hwycclient/chapter/download/orders");
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            List<JsonObject> locked = bookChapters(b).stream().filter(c -> c.get("price").getAsInt() > 0
                    && !r.user.bought.contains(c.get("id").getAsLong())).collect(Collectors.toList());
            int sum = locked.stream().mapToInt(c -> c.get("price").getAsInt()).sum();
            if (sum > r.user.coins + r.user.bonus) throw new Fail(ERR_BUSINESS, "Insufficient balance: " + sum + " coins needed");
            for (JsonObject c : locked) buy(r.user, c);
            return balance(r.user);
        }, "hwycclient/book/buy/single/book");
        on(r -> {
            // A book under chapter optimisation names its split book (the writer's book whose sourceBookId it is).
            JsonObject o = obj("bookId", r.s("bookId"), "show", false);
            for (JsonObject b : books.values()) {
                if (str(b, "sourceBookId").equals(r.s("bookId")) && str(b, "authorId").equals(r.user.authorId)) {
                    o.addProperty("splitBookId", str(b, "bookId"));
                }
            }
            return o;
        }, "hwycclient/profile/checkChapterOptimization");
        on(r -> obj("bookId", r.s("bookId"), "show", false), "hwycclient/profile/exitChapterOptimization");

        // reader end recommendations
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            List<String> skip = r.list("bookIds");
            List<JsonObject> list = where(x -> x != b && !skip.contains(str(x, "bookId")) && !r.user.shelf.containsKey(str(x, "bookId")));
            list.sort(Comparator.comparing((JsonObject x) -> !x.get("categoryId").equals(b.get("categoryId"))));
            // The reader's chapter-end page asks by its config's id (confId) for that config's requestBookNum books.
            JsonObject conf = cat.getAsJsonObject("chapterEndRecommend");
            if (r.path.endsWith("x-recommend") && r.l("confId", 0) == conf.get("id").getAsLong()) {
                list = new ArrayList<>(list.subList(0, Math.min(list.size(), conf.get("requestBookNum").getAsInt())));
            }
            JsonObject o = obj("books", bookList(list, r.user), "recommendMsg", "Readers of " + str(b, "bookName") + " also read",
                    "recommendMsgSimple", "You may also like", "useStatus", !list.isEmpty(), "recommendBooks", bookList(list, r.user),
                    // The end page's scheme: the one the reader asks for, else the list (A).
                    "type", r.s("type").isEmpty() ? "A" : r.s("type"),
                    // the likes on the asked chapter's note, which the reader stores with the chapter
                    "praise", r.user.praised.contains("note:" + r.s("chapterId")), "notePraiseCount", notePraises("note:" + r.s("chapterId")));
            if (!list.isEmpty()) {
                o.add("book", bookView(list.get(0), r.user));
                o.add("firstChapter", chapterView(firstChapter(list.get(0)), r.user, true));
            }
            // The reader's own end answer (ReaderRecommendModel): its book is the book being read,
            // the recommended book its webSchemeBook.
            if (r.path.endsWith("chapter/end/recommend")) {
                o.add("book", bookView(b, r.user));
                if (!list.isEmpty()) o.add("webSchemeBook", obj("bookId", str(list.get(0), "bookId")));
            }
            return o;
        }, "hwycclient/chapter/x-recommend", "hwycclient/chapter/recommend/scheme", "hwycclient/chapter/end/recommend");

        // search
        on(r -> {
            String k = r.s("keyword").toLowerCase(Locale.ROOT).trim();
            JsonArray hits = bookList(where(b -> !k.isEmpty() && (str(b, "bookName").toLowerCase(Locale.ROOT).contains(k)
                    || pseudonym(b).toLowerCase(Locale.ROOT).contains(k) || b.get("labels").toString().toLowerCase(Locale.ROOT).contains(k))), r.user);
            JsonObject o = new JsonObject();
            o.add("searchResult", page(hits, r));
            o.add("hotWords", hotWords());
            return o;
        }, "hwycclient/book/search1");
        on(r -> {
            String k = r.s("keyword").toLowerCase(Locale.ROOT).trim();
            JsonArray a = new JsonArray();
            for (JsonObject b : published()) {
                if (!k.isEmpty() && str(b, "bookName").toLowerCase(Locale.ROOT).contains(k)) {
                    a.add(obj("bookId", str(b, "bookId"), "bookName", str(b, "bookName"), "keyword", str(b, "bookName"), "type", "BOOK",
                            "cover", baseUrl + "cover/" + str(b, "bookId") + ".png", "pseudonym", pseudonym(b), "authorId", str(b, "authorId"),
                            "labels", b.get("labels"), "viewCount", str(b, "views")));
                }
            }
            return obj("suggest", a);
        }, "hwycclient/book/suggest");
        on(r -> {
            // The rank cards: the first rank's books with the rank tabs, and the short store's ranks section.
            JsonObject rank = cat.getAsJsonArray("ranks").get(0).getAsJsonObject();
            JsonObject novels = obj("genreId", 0, "typeId", rank.get("id").getAsLong(), "rankV4SearchResponse",
                    obj("genres", rankGenres(), "content", page(rankItems(sorted(str(rank, "sort")), r.user), r)));
            JsonObject shorts = null;
            for (JsonElement c : cat.getAsJsonArray("shortChannels")) {
                for (JsonElement sec : c.getAsJsonObject().getAsJsonArray("sections")) {
                    if (!"SHORT_STORE_INDEX_RANK".equals(str(sec, "style"))) continue;
                    JsonArray sections = new JsonArray();
                    sections.add(shortSection(sec.getAsJsonObject(), r.user));
                    shorts = obj("channelId", c.getAsJsonObject().get("channelId").getAsInt(), "columnId", sec.getAsJsonObject().get("columnId").getAsLong(),
                            "popularZaldeDexItemId", rank.get("id").getAsLong(), "webPageResponse", page(sections, r));
                }
            }
            return obj("hotWordsInfo", obj("searchWordsVos", hotWords()),
                    "recommendInfo", section(obj("columnId", 0, "name", "Popular", "style", "BOOK3X1", "sort", "views"), r.user),
                    "v4RankResponse", novels, "zaldeDexResponse", shorts);
        }, "hwycclient/book/search/recommend/v1");

        // tags
        on(r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement c : categories()) {
                Set<String> names = new LinkedHashSet<>();
                for (JsonObject x : where(x -> str(x, "categoryId").equals(str(c, "id")))) {
                    x.getAsJsonArray("labels").forEach(l -> names.add(l.getAsString()));
                }
                JsonArray labels = new JsonArray();
                // Each label carries its group's id, from which the screen keys a chosen label "groupId_labelId" as the filter
                // does (tags() makes new objects at each call, so a tag of two groups carries each one's id there).
                for (JsonElement t : tags()) if (names.contains(str(t, "name"))) labels.add(t);
                for (JsonElement t : labels) t.getAsJsonObject().add("groupId", c.getAsJsonObject().get("id"));
                groups.add(obj("id", str(c, "id"), "name", str(c, "name"), "labels", labels));
            }
            // The genres tab and the filter's first group: the categories (a search sends the chosen one's genreId).
            JsonArray genres = new JsonArray();
            for (JsonElement c : categories()) genres.add(obj("id", c.getAsJsonObject().get("id").getAsLong(), "name", str(c, "name"), "desc", str(c, "name")));
            // The filter's two rows, whose chosen ids a search sends as genderTypeId and writeStatusId: the readers' gender
            // (101 male, 102 female: the categories as shelf/inner splits them) and the write status (201 ongoing, 202 completed),
            // ids of their own, apart from the tags' (1 up), so that a chosen tag chooses no row label.
            // Each row opens on its first label, "All" (-1, no choice: the screen then sends -1 and the search filters nothing).
            JsonArray gender = new JsonArray(), status = new JsonArray();
            gender.add(obj("id", -1, "name", "All"));
            status.add(obj("id", -1, "name", "All"));
            gender.add(obj("id", 101, "name", "Male"));
            gender.add(obj("id", 102, "name", "Female"));
            status.add(obj("id", 201, "name", "Ongoing"));
            status.add(obj("id", 202, "name", "Completed"));
            return obj("groups", groups, "labels", tags(), "genres", genres, "genderType", gender, "writeStatus", status);
        }, "hwycclient/label/group/v2");
        on(r -> {
            // The books that carry every label asked for (labelIds, labelId or labelName), of the genre, gender and write status when set.
            List<String> ids = r.list("labelIds");
            ids.add(r.s("labelId"));
            Set<String> names = new LinkedHashSet<>();
            if (!r.s("labelName").isEmpty()) names.add(r.s("labelName"));
            for (JsonElement t : tags()) if (ids.contains(str(t, "id"))) names.add(str(t, "name"));
            long genre = r.l("genreId", -1), gender = r.l("genderTypeId", -1), status = r.l("writeStatusId", -1);
            List<JsonObject> list = where(b -> (genre <= 0 || b.get("categoryId").getAsLong() == genre)
                    && (gender <= 0 || b.get("categoryId").getAsLong() == (gender == 101 ? 2 : 1))
                    && (status <= 0 || str(b, "writeStatus").equals(status == 201 ? "ONGOING" : "COMPLETE"))
                    && names.stream().allMatch(n -> b.get("labels").toString().contains("\"" + n + "\"")));
            return obj("page", page(bookList(list, r.user), r), "labels", tags());
        }, "hwycclient/label/search/v1", "hwycclient/label/search/v2");

        // shelf and read records
        on(r -> {
            JsonObject b = book(r.s("bookId"));
            r.user.shelf.put(str(b, "bookId"), System.currentTimeMillis());
            return bookView(b, r.user);
        }, "hwycclient/shelf/add");
        on(r -> {
            for (String id : r.list("bookIds")) r.user.shelf.remove(id);
            return r.user.shelf.keySet();
        }, "hwycclient/shelf/delete/batch");
        on(r -> {
            // The app sends its local shelf; books it holds that the server does not are added.
            for (String k : new String[]{"normalBooks", "innerBooks", "recommendBooks", "marketingBooks"}) {
                JsonElement e = r.body.get(k);
                if (e == null || !e.isJsonArray()) continue;
                for (JsonElement x : e.getAsJsonArray()) {
                    String id = x.isJsonObject() ? str(x, "bookId") : x.getAsString();
                    if (books.containsKey(id)) r.user.shelf.putIfAbsent(id, System.currentTimeMillis());
                }
            }
            List<JsonObject> list = r.user.shelf.keySet().stream().map(books::get).collect(Collectors.toList());
            return obj("list", bookList(list, r.user), "bonusExpireTips", "");
        }, "hwycclient/shelf/sync/v1");
        on(r -> {
            JsonArray a = new JsonArray();
            List<JsonObject> recs = new ArrayList<>(r.user.records.values());
            recs.sort(Comparator.comparingLong((JsonObject x) -> x.get("utime").getAsLong()).reversed());
            for (JsonObject rec : recs) {
                JsonObject v = bookView(book(str(rec, "bookId")), r.user);
                v.add("utime", rec.get("utime"));
                a.add(v);
            }
            return page(a, r);
        }, "hwycclient/shelf/list/recently");
        on(r -> {
            for (String id : r.list("bookIds")) r.user.records.remove(id);
            return r.user.records.keySet();
        }, "hwycclient/shelf/delete/batch/recently");
        on(r -> {
            JsonObject c = chapter(r.l("chapterId", 0));
            book(r.s("bookId"));
            r.user.records.put(r.s("bookId"), obj("bookId", r.s("bookId"), "chapterId", c.get("id").getAsLong(),
                    "chapterIndex", c.get("index").getAsInt(), "readDuration", r.l("readDuration", 0), "utime", System.currentTimeMillis()));
            return null;
        }, "hwycclient/book/read/status/update");
        on(r -> obj("ids", r.user.shelf.keySet()), "hwycclient/shelf/ddt", "hwycclient/shelf/cf");

        // login, user info, profile
        on(r -> {
            String type = r.s("loginType");
            String key = "email".equals(type) ? r.s("email") : type + ":" + r.s("bindId");
            User a = accounts.get(key);
            if ("email".equals(type)) {
                if (a == null || !a.password.equals(r.s("password"))) throw new Fail(ERR_LOGIN, "Wrong email or password");
            } else if (r.s("bindId").isEmpty()) {
                throw new Fail(ERR_BUSINESS, "bindId is empty");
            } else if (a == null) {
                a = newUser();
                a.nickname = r.s("name").isEmpty() ? a.nickname : r.s("name");
                a.email = r.s("email").isEmpty() ? null : r.s("email");
                accounts.put(key, a);
            }
            return userInfo(a);
        }, "hwycclient/user/login");
        on(r -> {
            usersByToken.remove(r.user.token);
            r.user.token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(r.user.token, r.user);
            return userInfo(newUser());
        }, "hwycclient/user/logout");
        on(r -> obj("status", accounts.containsKey(r.s("email")) ? "REGISTERED" : "UNREGISTERED"), "hwycclient/user/email/register/verify");
        on(r -> {
            String email = r.s("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(ERR_BUSINESS, "invalid email");
            if (accounts.containsKey(email)) throw new Fail(ERR_BUSINESS, "email already registered");
            if (!r.s("password").matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z_]{6,18}$")) throw new Fail(ERR_BUSINESS, "weak password");
            User u = r.user;
            u.email = email;
            u.password = r.s("password");
            accounts.put(email, u);
            // The app reads this answer as the email check's: a registered email leads to the sign-in form.
            return obj("status", "REGISTERED");
        }, "hwycclient/user/email/register");
        on(r -> {
            User a = accounts.get(r.s("email"));
            if (a == null) throw new Fail(ERR_BUSINESS, "email not registered");
            if (!r.s("password").isEmpty()) a.password = r.s("password");
            return obj("status", "true");
        }, "hwycclient/user/email/password/reset");
        on(r -> {
            String email = r.s("email");
            if (accounts.containsKey(email) && accounts.get(email) != r.user) throw new Fail(ERR_BUSINESS, "email already bound");
            r.user.email = email;
            accounts.put(email, r.user);
            return obj("status", "true");
        }, "hwycclient/user/bind/email");
        on(r -> {
            accounts.values().removeIf(a -> a == r.user);
            usersByToken.remove(r.user.token);
            usersById.remove(r.user.uid);
            return null;
        }, "hwycclient/user/unregister");
        on(r -> userInfo(r.user), "hwycclient/profile/user/info");
        on(r -> {
            if (!r.s("nickname").isEmpty()) r.user.nickname = r.s("nickname");
            if (r.body.has("about")) r.user.about = r.s("about");
            if (!r.s("email").isEmpty()) r.user.email = r.s("email");
            return userInfo(r.user);
        }, "hwycclient/profile/user/edit");
        on(r -> {
            if (!r.body.has("avatarFile")) throw new Fail(ERR_BUSINESS, "no avatar file");
            // The upload becomes the user's avatar: a new address, marked by the picture's size.
            r.user.avatar = baseUrl + "avatar/" + r.user.uid + ".png?v=" + r.s("avatarFile");
            return userInfo(r.user);
        }, "hwycclient/profile/user/avatar");
        on(r -> {
            // A code of the data gives its bonus, once to each user.
            for (JsonElement c : cat.getAsJsonArray("redeemCodes")) {
                if (!str(c, "code").equalsIgnoreCase(r.s("code").trim())) continue;
                if (!r.user.redeemed.add(str(c, "code"))) throw new Fail(ERR_BUSINESS, "code already used: " + r.s("code"));
                int bonus = c.getAsJsonObject().get("bonus").getAsInt();
                r.user.bonus += bonus;
                // The grant as a reward record (RecordInfo) of the wallet's bonus list, valid for the code's validDays.
                long now = System.currentTimeMillis();
                r.user.rewards.add(0, obj("id", ids.incrementAndGet(), "des", "Code " + str(c, "code"), "bonus", bonus,
                        "consume", 0, "remain", bonus, "time", now,
                        "expriedTime", now + c.getAsJsonObject().get("validDays").getAsLong() * 24 * 60 * 60 * 1000));
                return "+" + bonus + " bonus";
            }
            throw new Fail(ERR_BUSINESS, "invalid code: " + r.s("code"));
        }, "hwycclient/profile/redemption");

        // coins, SKUs, recharge records (billing is a stand-in: orders stay unpaid)
        // SkusModel: the store product ids of the coin packs and of subscriptions (the books' member plans).
        on(r -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("skus")) ids.add(str(e, "productId"));
            JsonArray subs = new JsonArray();
            for (JsonObject b : books.values()) if (b.has("memberPlans")) for (JsonElement p : b.getAsJsonArray("memberPlans")) subs.add(str(p, "productId"));
            return obj("rechargeList", ids, "subscribeList", subs, "balance", balance(r.user));
        }, "hwycclient/pay/sku/list");
        on(r -> obj("paymentList", cat.getAsJsonArray("skus"), "showType", 0, "balance", balance(r.user)),
                "hwycclient/pay/open/pay/list");
        on(r -> rechargeInfo(r.user), "hwycclient/pay/list/v1");
        on(r -> page(GSON.toJsonTree(r.user.recharges.stream().map(StubServer::rechargeRecord)
                .collect(Collectors.toList())).getAsJsonArray(), r), "hwycclient/profile/recharges");
        on(r -> page(GSON.toJsonTree(r.user.expenses.stream().map(StubServer::unlockRecord)
                .collect(Collectors.toList())).getAsJsonArray(), r), "hwycclient/profile/purchase/history/list");
        on(r -> page(GSON.toJsonTree(r.user.rewards).getAsJsonArray(), r), "hwycclient/profile/reward/list");
        on(r -> {
            JsonObject p = page(GSON.toJsonTree(r.user.expenses).getAsJsonArray(), r);
            p.add("balance", balance(r.user));
            return p;
        }, "hwycclient/profile/consume/history/list");
        for (String prefix : new String[]{"hwycclient", "hwycfm", "hwycclientreels"}) {
            on(r -> newOrder(r, "ORDER"), prefix + "/pay/create/order");
            on(r -> newOrder(r, "AGREEMENT"), prefix + "/pay/create/order/withBillingAgreement");
            on(r -> {
                JsonObject o = order(r);
                o.addProperty("reported", r.s("state").isEmpty() ? r.s("status") : r.s("state"));
                return o;
            }, prefix + "/pay/set/order/state");
        }
        // The app takes any order answered here as paid (success toast, coins refreshed): only a paid one is.
        on(r -> r.user.recharges.stream().filter(o -> "PAID".equals(str(o, "state"))).findFirst().orElse(null),
                "hwycclient/pay/query/t/order");
        on(StubServer::order, "hwycclient/pay/order/detail");
        on(r -> {
            throw new Fail(ERR_BUSINESS, "receipt cannot be verified");
        }, "hwycclient/rcpt/vf");

        // comments and paragraph comments
        on(StubServer::comment, "hwycclient/comment/add");
        on(StubServer::praise, "hwycclient/comment/praise");
        on(StubServer::notePraise, "hwycclient/comment/chapter/praise", "hwycclient/comment/note/praise");
        on(r -> {
            String book = r.s("bookId"), ch = r.s("chapterId"), par = r.s("paragraphId"), ref = r.s("referId");
            // A comment's replies are asked for with chapter 0 (the reply screen), whatever its chapter.
            boolean replies = !ref.isEmpty() && !ref.equals("0");
            return page(commentsOf(r, c -> str(c, "bookId").equals(book) && (ch.isEmpty() || replies || str(c, "chapterId").equals(ch))
                    && (par.isEmpty() || str(c, "paragraphId").equals(par)) && str(c, "referId").equals(ref)), r);
        }, "hwycclient/comment/book/comments");
        on(r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement c : commentsOf(r, c -> str(c, "bookId").equals(r.s("bookId"))
                    && str(c, "chapterId").equals(r.s("chapterId")) && !str(c, "paragraphId").isEmpty())) {
                counts.merge(str(c, "paragraphId"), 1, Integer::sum);
            }
            JsonArray a = new JsonArray();
            counts.forEach((p, n) -> a.add(obj("paragraphId", p, "commentCount", n)));
            return a;
        }, "hwycclient/comment/book/paragraph/comments");
        on(r -> {
            if (!r.s("userId").isEmpty()) {
                if (!r.user.blocked.add(r.s("userId"))) r.user.blocked.remove(r.s("userId"));
            }
            return obj("userIds", r.user.blocked);
        }, "hwycclient/comment/hideUserComment");

        // follows and fans
        on(r -> {
            String id = r.s("userId");
            if (!usersById.containsKey(id) && !authors.containsKey(id) && !books.containsKey(id)) {
                throw new Fail(ERR_BUSINESS, "no such user: " + id);
            }
            if (r.i("type", 1) == 1) r.user.following.add(id); else r.user.following.remove(id);
            return obj("following", r.user.following.contains(id));
        }, "hwycclient/author/fans/attention");
        on(r -> {
            String id = r.s("userId").isEmpty() ? r.user.uid : r.s("userId");
            User who = usersById.get(id);
            JsonArray a = new JsonArray();
            if (r.i("type", 1) == 1) {
                String author = who != null ? who.authorId : null;
                for (User f : usersById.values()) if (f.following.contains(id) || author != null && f.following.contains(author)) a.add(userInfo(f));
            } else if (who != null) {
                for (String f : who.following) {
                    // A catalogue author is listed as a writer ("rw"), by pen name, with an avatar.
                    JsonObject x = usersById.containsKey(f) ? userInfo(usersById.get(f)) : authors.get(f).deepCopy();
                    if (!usersById.containsKey(f)) {
                        x.addProperty("role", "rw");
                        x.addProperty("avatar", baseUrl + "avatar/" + f + ".png");
                    }
                    a.add(x);
                }
            }
            for (JsonElement x : a) {
                x.getAsJsonObject().remove("token");
                x.getAsJsonObject().addProperty("follow", r.user.following.contains(str(x, "id")));
                x.getAsJsonObject().addProperty("pullBlack", r.user.blocked.contains(str(x, "id")));
            }
            return obj("followers", page(a, r));
        }, "hwycclient/author/fans/list");
        on(r -> {
            // BookApi.fetchUserRecord's type: 1 blocks a user or a catalogue author (who then no
            // longer follows, nor is followed by, the blocker), 0 unblocks.
            String id = r.s("userId");
            User fan = usersById.get(id);
            if (fan == null && !authors.containsKey(id)) throw new Fail(ERR_BUSINESS, "no such user: " + id);
            if (r.i("type", 1) == 0) {
                r.user.blocked.remove(id);
                return null;
            }
            if (fan != null) {
                fan.following.remove(r.user.uid);
                fan.following.remove(r.user.authorId);
            }
            r.user.following.remove(id);
            r.user.blocked.add(id);
            return null;
        }, "hwycclient/author/fans/pullblack");
        on(r -> {
            // The author page (AuthorModel): who the author is and a page of their books.
            String id = r.s("userId");
            User u = usersById.get(id);
            String author = u != null ? u.authorId : id;
            JsonObject a = author == null ? null : authors.get(author);
            if (u == null && a == null) throw new Fail(ERR_BUSINESS, "no such user: " + id);
            JsonObject info = u != null ? userInfo(u) : obj("id", id, "nickname", str(a, "pseudonym"), "about", str(a, "about"),
                    "avatar", baseUrl + "avatar/" + id + ".png", "role", "rw",
                    "followers", usersById.values().stream().filter(x -> x.following.contains(id)).count());
            info.remove("token");
            info.addProperty("author", a != null);
            if (a != null) info.addProperty("pseudonym", str(a, "pseudonym"));
            info.addProperty("follow", r.user.following.contains(id) || r.user.following.contains(author));
            info.addProperty("pullBlack", r.user.blocked.contains(id) || r.user.blocked.contains(author));
            List<JsonObject> works = where(b -> str(b, "authorId").equals(author));
            info.addProperty("bookCount", works.size());
            return obj("authorInfo", info, "bookListBean", obj("books", page(bookList(works, r.user), r).get("records")));
        }, "hwycclient/profile/works");

        // the writer's centre
        on(r -> {
            if (r.s("bookName").trim().isEmpty()) throw new Fail(ERR_BUSINESS, "book name is empty");
            return saveBook(r, newBook(r.user));
        }, "hwycclient/book/create");
        on(r -> saveBook(r, ownBook(r)), "hwycclient/book/update", "hwycclient/book/edit/restore");
        on(r -> {
            JsonObject b = ownBook(r);
            JsonObject v = bookView(b, r.user);
            v.add("genreIds", GSON.toJsonTree(List.of(b.get("categoryId").getAsInt())));
            // What the edit screens fill in again: the saved language, protagonist, content rating (grade) and tag ids.
            if (b.has("language")) v.add("language", b.get("language"));
            v.addProperty("protagonistGender", str(b, "protagonistGender"));
            v.addProperty("grade", str(b, "contentRating"));
            JsonArray tagIds = new JsonArray();
            for (JsonElement t : tags()) if (b.getAsJsonArray("labels").contains(t.getAsJsonObject().get("name"))) tagIds.add(t.getAsJsonObject().get("id"));
            v.add("newTagsIds", tagIds);
            v.addProperty("status", published(b) ? "PUBLISHED" : "DRAFT");
            return obj("book", v, "activityIds", new JsonArray(), "activityInfo", new JsonArray());
        }, "hwycclient/book/edit/detail");
        on(r -> {
            JsonObject b = ownBook(r);
            books.remove(str(b, "bookId"));
            for (JsonObject c : bookChapters(b)) chapters.remove(c.get("id").getAsLong());
            return obj("bookId", str(b, "bookId"));
        }, "hwycclient/book/delete");
        on(r -> {
            // A skipped form still makes the writer a draft book, in the language sent, named as the app names a book without one.
            JsonObject b = newBook(r.user);
            b.addProperty("bookName", "Untitled");
            return saveBook(r, b);
        }, "hwycclient/book/create/skip");
        on(r -> {
            JsonArray genres = new JsonArray();
            for (JsonElement c : categories()) genres.add(obj("id", c.getAsJsonObject().get("id").getAsInt(), "desc", str(c, "name")));
            return obj("bookType", categories(), "genres", genres);
        }, "hwycclient/book/getBookTypes");
        on(r -> {
            // One tag group, "all", of the catalogue's labels.
            JsonArray all = new JsonArray();
            for (JsonElement t : tags()) all.add(obj("id", t.getAsJsonObject().get("id").getAsInt(), "tagKey", "all", "desc", str(t, "name")));
            return obj("labels", obj("all", tags()), "newTags", obj("all", obj("description", "Tags", "newTags", all)));
        }, "hwycclient/book/getBookLabels");
        on(r -> obj("languages", List.of(obj("key", "ENGLISH", "value", "English"), obj("key", "SPANISH", "value", "Español"),
                        obj("key", "PORTUGUESE", "value", "Português")),
                "writeStatus", List.of(obj("key", "ONGOING", "value", "Ongoing"), obj("key", "COMPLETE", "value", "Completed")),
                "novelTypes", List.of(obj("key", "ORIGINAL", "value", "Original")),
                "protagonistGender", List.of(obj("key", "MALE", "value", "Male"), obj("key", "FEMALE", "value", "Female")),
                "contentRating", List.of(obj("key", "PLUS4", "value", "4+"), obj("key", "PLUS12", "value", "12+"),
                        obj("key", "PLUS16", "value", "16+"), obj("key", "PLUS18", "value", "18+"))),
                "hwycclient/book/bookElements");
        on(r -> {
            // The cover templates: the catalogue's covers, grouped by category (groupId -1 or 0: the first group).
            JsonArray groups = new JsonArray();
            for (JsonElement c : categories()) groups.add(obj("id", c.getAsJsonObject().get("id").getAsInt(), "name", str(c, "name")));
            int group = r.i("groupId", -1) > 0 ? r.i("groupId", -1) : groups.get(0).getAsJsonObject().get("id").getAsInt();
            JsonArray covers = new JsonArray();
            for (JsonObject b : books.values()) {
                if (b.get("categoryId").getAsInt() != group) continue;
                covers.add(obj("id", b.get("bookId").getAsInt(), "bookCover", baseUrl + "cover/" + str(b, "bookId") + ".png",
                        "groupId", group, "language", r.s("language")));
            }
            return obj("groups", groups, "currentGroupId", group, "bookCovers", page(covers, r));
        }, "hwycclient/book/type/cover/v1");
        on(r -> {
            String author = r.user.authorId == null ? "" : r.user.authorId;
            JsonArray a = new JsonArray();
            for (JsonObject b : books.values()) {
                if (!str(b, "authorId").equals(author) || b.has("sourceBookId")) continue;
                a.add(writerBook(b, r.user));
            }
            long follows = usersById.values().stream().filter(x -> x.following.contains(author)).count();
            return obj("bookList", page(a, r), "followCount", String.valueOf(follows));
        }, "hwycclient/profile/my/books");
        on(r -> {
            // The writer's split books (those with a sourceBookId): the asked one pinned, the others paged.
            JsonObject pinned = writerBook(ownBook(r), r.user);
            JsonArray a = new JsonArray();
            for (JsonObject b : books.values()) {
                if (b.has("sourceBookId") && str(b, "authorId").equals(r.user.authorId) && !str(b, "bookId").equals(r.s("bookId"))) {
                    a.add(writerBook(b, r.user));
                }
            }
            return obj("pinnedBooks", pinned, "bookList", page(a, r), "splitBookWordDesc", "Split chapters are shorter");
        }, "hwycclient/profile/my/splitBooks");
        on(StubServer::saveChapter, "hwycclient/chapter/save", "hwycclient/chapter/checkSourcesChapter");
        on(r -> {
            ownBook(r);
            JsonObject c = chapter(r.l("chapterId", 0));
            if (!str(c, "bookId").equals(r.s("bookId"))) throw new Fail(ERR_BUSINESS, "chapter is not in this book");
            return writerChapter(c);
        }, "hwycclient/chapter/edit/content");
        on(r -> {
            JsonObject b = ownBook(r);
            JsonArray a = new JsonArray();
            // The list's tabs ask by chapterType, the chapters' status: 1 published, 0 drafts, 2 trash.
            for (JsonObject c : bookChapters(b)) {
                JsonObject w = writerChapter(c);
                if (r.s("chapterType").isEmpty() || w.get("status").getAsInt() == r.i("chapterType", 1)) a.add(w);
            }
            JsonObject p = page(a, r);
            return obj("book", bookView(b, r.user), "chapters", p, "currentTime", System.currentTimeMillis());
        }, "hwycclient/chapter/edit/list");
        on(r -> {
            JsonObject b = ownBook(r);
            List<String> ids = r.list("chapterIds");
            if (ids.isEmpty()) ids.add(r.s("chapterId"));
            int status = r.body.has("chapterDraftStatusEnum") ? ("PUBLISHED".equals(r.s("chapterDraftStatusEnum")) ? 1 : 0) : r.i("status", 1);
            for (String id : ids) {
                JsonObject c = chapter(Long.parseLong(id));
                if (!str(c, "bookId").equals(str(b, "bookId"))) throw new Fail(ERR_BUSINESS, "chapter is not in this book");
                c.addProperty("status", status);
            }
            if (status == 1) b.addProperty("draft", false);
            return null;
        }, "hwycclient/chapter/updateChapterStatus", "hwycclient/chapter/edit/restore");
        on(r -> {
            JsonObject b = ownBook(r);
            JsonObject c = chapter(r.l("chapterId", 0));
            JsonArray kept = new JsonArray();
            for (JsonObject x : bookChapters(b)) if (x != c) {
                x.addProperty("index", kept.size());
                kept.add(x);
            }
            if (kept.size() == b.getAsJsonArray("chapters").size()) throw new Fail(ERR_BUSINESS, "chapter is not in this book");
            b.add("chapters", kept);
            chapters.remove(c.get("id").getAsLong());
            return null;
        }, "hwycclient/chapter/delete");
        on(r -> cat.getAsJsonObject("wordLimit"), "hwycclient/chapter/numLimit");
        on(r -> {
            // The catalogue's contests, each with the first books that entered it and its award winners.
            JsonArray a = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("contests")) {
                JsonObject info = e.getAsJsonObject().deepCopy();
                info.remove("participateBooks");
                info.remove("awardBooks");
                List<JsonObject> entered = contestBooks(e, "participateBooks");
                a.add(obj("activityInfo", info, "participateBooks", bookList(entered.subList(0, Math.min(3, entered.size())), r.user),
                        "awardBooks", bookList(contestBooks(e, "awardBooks"), r.user), "isMore", true));
            }
            return obj("webContestActivities", page(a, r));
        }, "hwycclient/contest/activities");
        on(r -> obj("webContestBooks", page(bookList(contestBooks(contest(r.s("activityId")), "participateBooks"), r.user), r)),
                "hwycclient/contest/books");
        on(r -> obj("webContestBooks", page(bookList(contestBooks(contest(r.s("activityId")), "awardBooks"), r.user), r)),
                "hwycclient/contest/award/books");
        on(r -> {
            // The catalogue's open contests, which a book may enter.
            JsonArray a = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("contests")) if (str(e, "activityStatus").equals("ONGOING")) a.add(e);
            return obj("maxAwardAmt", 0, "invitationActivityVos", a);
        }, "hwycclient/activity/essay/findListByOneTypeIds");
        on(r -> {
            JsonObject b = ownBook(r);
            String id = str(b, "bookId");
            int words = bookChapters(b).stream().mapToInt(c -> str(c, "content").split("\\s+").length).sum();
            int count = bookChapters(b).size();
            long shelved = usersById.values().stream().filter(u -> u.shelf.containsKey(id)).count();
            long readers = usersById.values().stream().filter(u -> u.records.containsKey(id)).count();
            long commented = comments.stream().filter(c -> str(c, "bookId").equals(id)).count();
            JsonObject release = obj("wordCount", words, "averageChapterWords", count == 0 ? 0 : words / count,
                    "releasedDays", bookChapters(b).stream().filter(c -> c.has("utime"))
                            .map(c -> c.get("utime").getAsLong() / 86400000L).distinct().count());
            JsonObject interactive = obj("addInShelfCount", shelved, "commentCount", commented);
            JsonObject reading = obj("visitorCount", readers, "viewCount", readers, "addInShelfCount", shelved,
                    "readingStatisticsTips", "How many readers added the book to their shelves and how many opened it.");
            if (r.i("pageNo", 1) == 1) {
                // Page 1: the summaries, with the store sections that place the book.
                JsonObject board = obj("graphData", List.of(obj("key", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                        "val", String.valueOf(readers), "markInfos", placements(b))), "viewCount", readers);
                return obj("releaseStatisticsInfo", release, "interactiveStatisticsInfo", interactive,
                        "readingStatisticsInfoResponse", reading, "recommendedBoardInfoResponse", board);
            }
            // Page 2: the readers by gender and the reads by hour.
            Map<String, Integer> genders = new LinkedHashMap<>();
            Map<String, Integer> hours = new java.util.TreeMap<>();
            for (User u : usersById.values()) {
                JsonObject rec = u.records.get(id);
                if (rec == null) continue;
                genders.merge(u.gender == null ? "Unknown" : u.gender, 1, Integer::sum);
                hours.merge(new java.text.SimpleDateFormat("yyyy-MM-dd HH").format(new java.util.Date(rec.get("utime").getAsLong())), 1, Integer::sum);
            }
            JsonArray byGender = new JsonArray();
            genders.forEach((g, n) -> byGender.add(obj("key", g, "val", String.valueOf(n))));
            JsonArray byHour = new JsonArray();
            hours.forEach((h, n) -> byHour.add(obj("key", h, "val", String.valueOf(n))));
            return obj("genderTypeTrendInfo", obj("graphData", byGender), "readTimeTrendInfoResponse", obj("graphData", byHour, "readTimeTrendTips",
                    "The hours of the day in which readers opened the book."));
        }, "hwycclient/profile/statsAnalysis");
        on(r -> {
            // Where the book is placed today, as one dated record.
            JsonArray days = new JsonArray();
            days.add(obj("key", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), "markInfosInfo", placements(ownBook(r))));
            return obj("graphDateResponse", page(days, r));
        }, "hwycclient/profile/recommendedBoardPage");
        on(r -> {
            // The words written per day of the month ("yyyy-MM"), in one book or, with no bookId, in all the writer's books.
            String author = r.user.authorId == null ? "" : r.user.authorId;
            JsonArray mine = new JsonArray();
            Map<String, Integer> days = new java.util.TreeMap<>();
            for (JsonObject b : books.values()) {
                if (!str(b, "authorId").equals(author)) continue;
                mine.add(obj("bookId", str(b, "bookId"), "bookName", str(b, "bookName")));
                if (!r.s("bookId").isEmpty() && !r.s("bookId").equals(str(b, "bookId"))) continue;
                for (JsonObject c : bookChapters(b)) {
                    if (!c.has("utime")) continue;
                    String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(c.get("utime").getAsLong()));
                    if (day.startsWith(r.s("month"))) days.merge(day, str(c, "content").split("\\s+").length, Integer::sum);
                }
            }
            JsonArray updates = new JsonArray();
            days.forEach((d, n) -> updates.add(obj("day", d, "totalWords", n, "invalidTotalWords", 0)));
            return obj("bookList", mine, "updateList", updates, "totalWords", days.values().stream().mapToInt(Integer::intValue).sum(),
                    "currentBook", r.s("bookId"), "currentDay", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        }, "hwycclient/profile/update/calendar");
    }

    static JsonArray hotWords() {
        JsonArray a = new JsonArray();
        for (JsonElement w : cat.getAsJsonArray("hotWords")) a.add(obj("keyword", w.getAsString(), "name", w.getAsString(), "tags", w.getAsString(),
                "action", w.getAsString(), "actionType", "SEARCH"));
        return a;
    }
}
