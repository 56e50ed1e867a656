/*
 * Stand-in for the app's server: a small working replacement of the remote API that
 * app/data/remote/ApiService.java calls (the real server can't be had). JDK httpserver + Gson only.
 * It keeps its own state in memory and computes every answer from the requests it has had; the
 * plans, games, drug, banners and articles it starts with come from stubs/server/data.json.
 * Each answer is {"code", "msg", "data"}: code 200 success, 401 missing or unknown Authorization
 * (the "other login" answer), 500 any other failure. SMS codes are written to its log. Pictures
 * named in the data file as img/RRGGBB.png are served as plain one-colour placeholders, and the
 * steps' videos (video/NAME.mp4) from the video folder beside the data file, each download counted
 * in the log.
 *
 * Start from the repository root (no build needed):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar stubs/server/DtpdServer.java PORT [DATA_FILE]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class DtpdServer {

    public static final String TOKEN_HEAD = "Bearer ";
    static final int PAGE_SIZE = 5;
    static final Pattern ARTICLES = Pattern.compile("article/list/(-?\\d+)/json");
    static final Pattern IMAGE = Pattern.compile("img/([0-9a-f]{6})\\.png");
    static final Pattern VIDEO = Pattern.compile("video/[a-z0-9_]+\\.mp4");
    /** Report fields the app reads as ints, though the games send them as floats. */
    static final String[] INT_KEYS = {"straightness", "totalSteps", "groupsNums", "isLeft", "effectivePace", "walkingDistance"};
    static final String[] DETAIL_INT_KEYS = {"decibel", "score"};
    static final String[] GAME_KEYS = {"featureId", "title", "intro", "therapy", "times", "stepList", "cover", "videoUrl"};
    static final String[] ABILITIES = {"balance", "endurance", "gait", "language", "power"};

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    final Path dataDir;
    final PrintStream log;
    final HttpServer http;
    final Random random = new SecureRandom();

    final Map<String, String> codes = new HashMap<>();
    final Map<String, Patient> patientsByPhone = new HashMap<>();
    final Map<String, Patient> patientsByAuth = new HashMap<>();
    final Map<Integer, Round> rounds = new HashMap<>();
    final Map<Integer, Round> reports = new HashMap<>();
    int lastPatientId, lastRemindId, lastReportId, videoDownloads;
    long lastStartId;

    static class Patient {
        int id;
        String phone, nickName, token, deviceName, deviceNo;
        long createTime;
        boolean signed;
        final List<Round> rounds = new ArrayList<>();
    }

    /** One round of a plan's games on one day; remindId identifies it to the app. */
    static class Round {
        int remindId, planId, reportId, times;
        Patient patient;
        LocalDate day;
        long finishTime;
        final List<Integer> games = new ArrayList<>();
        final Map<Integer, Long> starts = new HashMap<>();
        final Map<Integer, JsonObject> results = new LinkedHashMap<>();
    }

    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public DtpdServer(InetSocketAddress address, Path dataFile, PrintStream log) throws IOException {
        this.data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        this.dataDir = dataFile.toAbsolutePath().getParent();
        this.log = log;
        this.http = HttpServer.create(address, 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        DtpdServer server = new DtpdServer(new InetSocketAddress("127.0.0.1", port), dataFile, System.out);
        server.start();
        System.out.println("dtpd stub server on http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Pictures and videos are answered outside the lock. Every other request is routed while
     * holding this object's lock, so the in-memory maps see one request at a time. A route that
     * returns null becomes a plain 404.
     */
    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Matcher image = IMAGE.matcher(path);
        if (method.equals("GET") && image.matches()) {
            send(ex, 200, "image/png", png(Integer.parseInt(image.group(1), 16)));
            return;
        }
        if (method.equals("GET") && VIDEO.matcher(path).matches() && Files.isRegularFile(dataDir.resolve(path))) {
            synchronized (this) {
                log.println("GET /" + path + " -> video download " + ++videoDownloads);
            }
            send(ex, 200, "video/mp4", Files.readAllBytes(dataDir.resolve(path)));
            return;
        }
        byte[] out;
        int status = 200;
        synchronized (this) {
            JsonObject reply;
            try (InputStream in = ex.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                reply = route(method, path, query(ex.getRequestURI().getRawQuery()),
                        ex.getRequestHeaders().getFirst("Authorization"), body);
            } catch (Failure f) {
                reply = answer(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                log.println("bad request: " + e);
                reply = answer(500, "参数错误", null);
            }
            if (reply == null) {
                status = 404;
                out = "Not Found".getBytes(StandardCharsets.UTF_8);
                log.println(method + " /" + path + " -> 404");
            } else {
                // The reply can hold the data file's own tree, for example the banners. Copying it
                // first keeps that tree's addresses relative, so each reply gets the Host header
                // of its own request.
                reply = reply.deepCopy();
                absolute(reply, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                log.println(method + " /" + path + " -> " + reply.get("code").getAsInt() + " " + reply.get("msg").getAsString());
            }
        }
        send(ex, status, status == 200 ? "application/json;charset=UTF-8" : "text/plain", out);
    }

    static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Pictures of the data file are "img/RRGGBB.png" on this server: plain one-colour placeholders. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    /** Turns the data file's relative picture and video addresses into addresses on this server. */
    static void absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                absolute(item, base);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && (IMAGE.matcher(v.getAsString()).matches() || VIDEO.matcher(v.getAsString()).matches())) {
                    m.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    absolute(v, base);
                }
            }
        }
    }

    JsonObject route(String method, String path, Map<String, String> query, String auth, String body) {
        switch (method + " " + path) {
            case "POST dtbox/sys/sms/login":
                return sendCode(json(body));
            case "POST dtbox/pd/patient/login":
                return login(json(body));
            case "GET banner/json":
                return ok(data.get("banners"));
            case "GET dtbox/pd/patient/info":
                return ok(user(patient(auth)));
            case "POST dtbox/patient/my/upPhone":
                return updatePhone(patient(auth), json(body));
            case "GET dtbox/pd/drug/info":
                return ok(drugInfo(patient(auth)));
            case "GET dtbox/pd/drug/validCase":
                return ok(planCases(patient(auth)));
            case "GET dtbox/pd/drug/useList":
                return ok(progress(patient(auth), Integer.parseInt(query.get("caseId"))));
            case "POST dtbox/pd/drug/useStart":
                return useStart(patient(auth), json(body));
            case "POST dtbox/pd/drug/submit":
                return submit(patient(auth), json(body));
            case "GET dtbox/pd/report/info":
                return ok(report(patient(auth), Integer.parseInt(query.get("reportId"))));
            case "GET dtbox/pd/agreement/query":
                return ok(gson.toJsonTree(patient(auth).signed));
            case "POST dtbox/pd/agreement/sign":
                patient(auth).signed = true;
                return answer(200, "已签署", null);
        }
        Matcher m = ARTICLES.matcher(path);
        if (method.equals("GET") && m.matches()) {
            return ok(articles(Integer.parseInt(m.group(1))));
        }
        return null;
    }

    // --- login and patient ---

    JsonObject sendCode(JsonObject body) {
        String phone = phone(body);
        // Draws 0..9999 and pads it to four digits, so 42 becomes "0042".
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        log.println("sms code " + phone + " " + code);
        return answer(200, "验证码已发送", null);
    }

    /** A code is good once, for the phone it was sent to. */
    void checkCode(String phone, String smsCode) {
        String code = codes.get(phone);
        if (code == null || !code.equals(smsCode)) {
            throw new Failure(500, "验证码错误");
        }
        codes.remove(phone);
    }

    JsonObject login(JsonObject body) {
        String phone = phone(body);
        checkCode(phone, str(body, "smsCode"));
        Patient p = patientsByPhone.get(phone);
        if (p == null) {
            p = new Patient();
            p.id = ++lastPatientId;
            p.phone = phone;
            // phone() has already required a 1 followed by ten digits, so substring(7) is always
            // the last four digits.
            p.nickName = "患者" + phone.substring(7);
            p.createTime = System.currentTimeMillis();
            patientsByPhone.put(phone, p);
        }
        // A new login ends the session of the previous one, which then gets the "other login" answer.
        if (p.token != null) {
            patientsByAuth.remove(TOKEN_HEAD + p.token);
        }
        p.token = UUID.randomUUID().toString().replace("-", "");
        patientsByAuth.put(TOKEN_HEAD + p.token, p);
        p.deviceName = str(body, "deviceName");
        p.deviceNo = str(body, "deviceNo");
        return answer(200, "登录成功", user(p));
    }

    Patient patient(String auth) {
        Patient p = auth == null ? null : patientsByAuth.get(auth);
        if (p == null) {
            throw new Failure(401, "您的账号已在其他设备登录或登录已失效，请重新登录");
        }
        return p;
    }

    JsonObject user(Patient p) {
        JsonObject u = new JsonObject();
        u.addProperty("id", p.id);
        u.addProperty("phone", p.phone);
        u.addProperty("username", p.phone);
        u.addProperty("nickName", p.nickName);
        u.addProperty("type", 1);
        u.addProperty("token", p.token);
        u.addProperty("tokenHead", TOKEN_HEAD);
        return u;
    }

    JsonObject updatePhone(Patient p, JsonObject body) {
        String phone = phone(body);
        Patient other = patientsByPhone.get(phone);
        if (other != null && other != p) {
            throw new Failure(500, "该手机号已被绑定");
        }
        checkCode(phone, str(body, "smsCode"));
        patientsByPhone.remove(p.phone);
        p.phone = phone;
        patientsByPhone.put(phone, p);
        return answer(200, "手机号已修改", null);
    }

    // --- drug, plans and today's progress ---

    JsonObject drugInfo(Patient p) {
        JsonObject d = data.getAsJsonObject("drug").deepCopy();
        d.addProperty("createTime", format(p.createTime));
        d.addProperty("remindDate", p.createTime);
        d.add("featureNameList", featureNames(allGameIds()));
        return d;
    }

    JsonArray planCases(Patient p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("id", plan.get("id").getAsInt());
            c.addProperty("caseName", plan.get("caseName").getAsString());
            c.addProperty("degree", plan.get("degree").getAsString());
            c.addProperty("illnessName", plan.get("illnessName").getAsString());
            c.add("featureNameList", featureNames(ids(plan.getAsJsonArray("games"))));
            c.addProperty("makeTime", p.createTime);
            c.addProperty("payTime", p.createTime);
            list.add(c);
        }
        return list;
    }

    JsonObject progress(Patient p, int caseId) {
        JsonObject plan = plan(caseId);
        Round r = currentRound(p, plan);
        JsonObject d = new JsonObject();
        d.addProperty("remindId", r.remindId);
        d.addProperty("dosage", plan.get("dosage").getAsInt());
        d.addProperty("useNum", finishedToday(p, caseId));
        JsonArray list = new JsonArray();
        for (int i = 0; i < r.games.size(); i++) {
            int id = r.games.get(i);
            JsonObject game = game(id);
            JsonObject item = new JsonObject();
            item.addProperty("drugDetailId", id);
            for (String key : GAME_KEYS) {
                item.add(key, game.get(key));
            }
            item.addProperty("sort", i + 1);
            item.addProperty("useStatus", r.results.containsKey(id) ? 1 : 0);
            list.add(item);
        }
        d.add("drugDetailList", list);
        return d;
    }

    /** Today's open round of the plan; a new one once the last is done, while rounds are left for today. */
    Round currentRound(Patient p, JsonObject plan) {
        int planId = plan.get("id").getAsInt();
        Round last = null;
        for (Round r : p.rounds) {
            if (r.planId == planId && r.day.equals(LocalDate.now())) {
                last = r;
            }
        }
        // With a dosage of 2, the round stays open until it has a report. After the first report,
        // one round is finished and 1 < 2, so a new round is made. After the second report, the
        // finished round is returned, and round() then refuses it with "本次康复已完成".
        if (last != null && (last.reportId == 0 || finishedToday(p, planId) >= plan.get("dosage").getAsInt())) {
            return last;
        }
        Round r = new Round();
        r.remindId = ++lastRemindId;
        r.planId = planId;
        r.patient = p;
        r.day = LocalDate.now();
        r.games.addAll(ids(plan.getAsJsonArray("games")));
        p.rounds.add(r);
        rounds.put(r.remindId, r);
        return r;
    }

    int finishedToday(Patient p, int planId) {
        int n = 0;
        for (Round r : p.rounds) {
            if (r.planId == planId && r.day.equals(LocalDate.now()) && r.reportId != 0) {
                n++;
            }
        }
        return n;
    }

    Round round(Patient p, JsonObject body) {
        Round r = rounds.get(num(body, "remindId"));
        if (r == null || r.patient != p) {
            throw new Failure(500, "训练提醒不存在");
        }
        if (!r.games.contains(num(body, "drugDetailId"))) {
            throw new Failure(500, "该训练不在本次康复中");
        }
        if (r.reportId != 0) {
            throw new Failure(500, "本次康复已完成");
        }
        return r;
    }

    JsonObject useStart(Patient p, JsonObject body) {
        Round r = round(p, body);
        long id = ++lastStartId;
        r.starts.put(num(body, "drugDetailId"), id);
        return ok(gson.toJsonTree(id));
    }

    /**
     * Stores the game's result; the round's last result makes its report. The answer names the step
     * the app opens next: the round's first step, in the plan's order, with no result yet.
     */
    JsonObject submit(Patient p, JsonObject body) {
        Round r = round(p, body);
        int gameId = num(body, "drugDetailId");
        JsonObject result = new JsonParser().parse(str(body, "json")).getAsJsonObject();
        r.results.put(gameId, result);
        // Stays the submitted game only when every game of the round has a result.
        int next = gameId;
        for (int id : r.games) {
            if (!r.results.containsKey(id)) {
                next = id;
                break;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("drugDetailId", next);
        s.addProperty("currentProgress", r.results.size());
        s.addProperty("totalProgress", r.games.size());
        if (r.results.size() == r.games.size()) {
            r.reportId = ++lastReportId;
            r.finishTime = System.currentTimeMillis();
            // Counts this plan's finished rounds over all days, this one included, so the third
            // finished round gets times = 3.
            for (Round done : p.rounds) {
                if (done.planId == r.planId && done.reportId != 0) {
                    r.times++;
                }
            }
            reports.put(r.reportId, r);
        }
        s.addProperty("reportId", r.reportId);
        return ok(s);
    }

    // --- report ---

    JsonObject report(Patient p, int reportId) {
        Round r = reports.get(reportId);
        if (r == null || r.patient != p) {
            throw new Failure(500, "报告不存在");
        }
        JsonObject detail = new JsonObject();
        Map<Integer, List<Double>> bySection = new HashMap<>();
        Map<String, List<Double>> byAbility = new HashMap<>();
        List<Double> all = new ArrayList<>();
        for (int id : r.games) {
            JsonObject game = game(id);
            JsonObject section = section(r.results.get(id));
            int type = game.get("section").getAsInt();
            section.addProperty("title", game.get("title").getAsString());
            section.addProperty("type", type);
            section.addProperty("typeName", sectionIntro(type));
            detail.add(game.get("report").getAsString(), section);
            double score = section.has("score") ? section.get("score").getAsDouble() : 0;
            all.add(score);
            bySection.computeIfAbsent(type, k -> new ArrayList<>()).add(score);
            for (JsonElement a : game.getAsJsonArray("abilities")) {
                byAbility.computeIfAbsent(a.getAsString(), k -> new ArrayList<>()).add(score);
            }
        }
        JsonObject abilities = new JsonObject();
        for (String a : ABILITIES) {
            abilities.addProperty(a + "Score", mean(byAbility.get(a)));
        }
        detail.add("comprehensiveScore", abilities);
        // One entry per section of the data file that has games in this round; the app adds the
        // section's details to it by type.
        JsonArray desc = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            int type = e.getAsJsonObject().get("type").getAsInt();
            if (bySection.containsKey(type)) {
                JsonObject d = new JsonObject();
                d.addProperty("type", type);
                d.addProperty("intro", sectionIntro(type));
                d.addProperty("name", Math.round(mean(bySection.get(type))) + "分");
                desc.add(d);
            }
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("reportId", r.reportId);
        rep.addProperty("patientId", p.id);
        rep.addProperty("patientName", p.nickName);
        rep.addProperty("drugName", data.getAsJsonObject("drug").get("drugName").getAsString());
        rep.addProperty("medicationTimes", r.times);
        rep.addProperty("createTime", format(r.finishTime));
        // Rounds to one decimal: a mean of 83.456 gives 834.56, which rounds to 835 and becomes
        // 83.5.
        rep.addProperty("score", Math.round(mean(all) * 10) / 10.0);
        rep.add("reportDetailResp", detail);
        rep.add("descResps", desc);
        return rep;
    }

    /** The submitted result as the report reads it: int fields rounded, a detail list always present. */
    JsonObject section(JsonObject result) {
        JsonObject s = result.deepCopy();
        roundInts(s, INT_KEYS);
        JsonArray details = new JsonArray();
        if (s.has("detailList") && s.get("detailList").isJsonArray()) {
            for (JsonElement e : s.getAsJsonArray("detailList")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                roundInts(item, DETAIL_INT_KEYS);
                details.add(item);
            }
        }
        s.add("detailList", details);
        return s;
    }

    static void roundInts(JsonObject o, String[] keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) {
                o.addProperty(k, Math.round(o.get(k).getAsDouble()));
            }
        }
    }

    // --- articles ---

    JsonObject articles(int page) {
        if (page < 0) {
            throw new Failure(500, "页码错误");
        }
        JsonArray all = data.getAsJsonArray("articles");
        JsonArray datas = new JsonArray();
        // With 12 articles, page 1 holds indices 5..9, and pageCount is (12 + 4) / 5 = 3.
        for (int i = page * PAGE_SIZE; i < all.size() && i < (page + 1) * PAGE_SIZE; i++) {
            datas.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("curPage", page);
        o.addProperty("pageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("total", all.size());
        o.add("datas", datas);
        return o;
    }

    // --- data file look-ups ---

    JsonObject game(int id) {
        for (JsonElement e : data.getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(500, "训练不存在");
    }

    JsonObject plan(int id) {
        for (JsonElement e : data.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(500, "康复计划不存在");
    }

    String sectionIntro(int type) {
        for (JsonElement e : data.getAsJsonArray("sections")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject().get("intro").getAsString();
            }
        }
        return "";
    }

    List<Integer> allGameIds() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("games")) {
            ids.add(e.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    JsonArray featureNames(List<Integer> gameIds) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (int id : gameIds) {
            names.add(data.getAsJsonObject("features").get(game(id).get("featureId").getAsString()).getAsString());
        }
        JsonArray a = new JsonArray();
        names.forEach(a::add);
        return a;
    }

    // --- small helpers ---

    static List<Integer> ids(JsonArray a) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : a) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    static double mean(List<Double> values) {
        if (values == null || values.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (double v : values) {
            sum += v;
        }
        return sum / values.size();
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    static JsonObject json(String body) {
        return body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static String phone(JsonObject body) {
        String phone = str(body, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure(500, "请输入正确手机号");
        }
        return phone;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // Skips pairs that have no '=' or an empty name.
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    static JsonObject ok(JsonElement data) {
        return answer(200, "成功", data);
    }

    static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }
}
