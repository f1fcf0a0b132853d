// Stand-in for the app's own servers (the WUP servants and the JSON APIs behind the .example hosts that
// the code names), which can't be had here. A plain server on 127.0.0.1 that the app reaches through the
// setting mtp.hyns.baseUrl. It rebuilds no platform logic: a reply is the data file of its function
// (stubs/appserver/data/<function>.json, or the folder that the system property appserver.data names,
// or what AppServer.put set for it), with ${field} placeholders filled from the request (${a.0.b}: field b of
// the first item of the list a); ${field|fresh} takes a new id (a number, a new one each time the server
// fills it) where the request's field is empty, 0 or missing, as a server gives a new session its id, and the
// rest of that reply reads the same id under ${field}. ${server.url} is the server's own address, as the
// request reached it, ${server.tls} the address of its https host (TlsHost: the outside host of the sticker
// archives), ${server.seconds} its clock in seconds (when a post was posted). {"each": list, "as": item} is the
// item filled for each value of the list (a request's), which it reads as ${each} (the names of the users a
// post mentions); {"sizeOf": list} the number of its items; {"sum": list} the sum of its numbers (a follower
// count). A function without data gets an empty success reply and its name is logged. A GET of a picture (.png,
// .jpg, .webp) that no upload put there gives a PNG of one colour, the path's own (the emoticons' pictures that
// getEmoticonByType names). The long link's websocket is served at /link (LongLink).
//
// What it keeps, in memory for the run: what a write sent, so that the read that shows it gives it back.
// A data file's "keep" is a list of {"key": ..., "set"|"add"|"remove": ...}, filled from the request
// before the reply: "set" replaces the kept value (an object: its fields over the read's), "add" appends
// to a list (in place of an item with the same first field, or an equal one), "remove" drops a list's
// items that have the fields given (or equal the value given); each write is filled once those before it are
// kept (a count reads the list just written), and a write that fills to a list ("each") is its items in turn.
// In a reply, {"kept": key, "else": value} reads the key: the value given, with the key's writes applied
// in turn; {"pick": value, "from": {...}, "else": value} gives the entry of "from" named by the value (a
// request's field), else the "else" value, as a server tells its records apart by id. So updateUserBio and
// updateNickName keep the user's bio and name (user.<uid>: his card and his sign-in), anchorAnnouncementSetting
// the room's announcement (getLiveRoomInfoByAnchorId), createMsgGroup a new group's name and its creator as its
// owner and member (getMsgSession, getMsgGroupInfo, getMsgGroupMemberInfoList) and the group among his sessions
// (getSessionHistoryV2), exitMsgGroup the user out of a
// group (its members, his sessions), searchRoomManager a user for each name searched (his id, and the name that
// setRoomManager keeps), setRoomManager/fireRoomManager the room's managers,
// addRoomSensitiveWord/removeRoomSensitiveWord its words, batchUpdateBackGroundWallAlbum the pictures of a user's
// album (backGroundWallAlbum), postContentToFeed his posts (getInformationFeedByAuthorId: one page, a cursor past it),
// with the time each was posted and the users it mentions, inviteUserJoinMsgGroup and removeMsgGroupMember a
// group's members (as if the invited accepted) and its member count (getMsgGroupMemberInfoList, getMsgGroupInfo,
// getMsgSession), setUserProfile the user's message settings (getUserProfile: the special reminder's switch,
// level, roles and greeting), changeStreamPushStatus the streamer's push switch (obtainStreamPushStatus),
// changeIMPushSwitchStatus his private-message push switch (obtainIMPushSwitch), and the follows (followAnchor,
// JSON and WUP) and unFollowAnchor the relation between two users and the followed one's followers, whose count
// moves with them (getRelationShipAndFanCount, getUserInfoCard), insertAnchorGuessTitle the anchor's guessing topics (getAnchorGuessTemplateList),
// setUserSettingPublic a user's settings by business (getUserSettingPublic: the say-hi switch), setClipSwitch and
// setUserRecordSwitch the privacy's clip and record switches (getClipSwitch, getUserRecordSwitch),
// kickMeetingUser, lockMeetingSeat and muteMeetingUser the voice room's seats (meeting.user.<uid>,
// meeting.seat.<index>, meeting.mic.<uid>), which each of their pushes sends, setMessageFansOnlyMode the room's
// chat mode (getMessageMode), beginLive the user's running live
// (until noticeLiveStop), updateStatusActively a video's title (cutPointList). A WUP data file's "ifKept" names a
// key: while a value is kept under it, the reply is the file's "then" (its "code" and reply keys) in place of the
// rest, so a second beginLive while a live runs is answered 206 with that live. A PUT (an upload to a presigned
// url that a data file gives) is kept by path, answered 200, and a GET of that path gives it back.
//
// WUP (a UniPacket posted to /<servant>/<function>): the data file names the request class under
// "request" (its tReq is decoded into it, and ${a.b} reads its field a.b), an optional "code" (0 by
// default) and, for each reply key (tRsp by default), an object with the reply's "class" and its
// fields by Java field name (a byte[] field given as {"jce": {"class": ..., fields}} gets the JCE bytes of
// that struct, as a config sent encoded). The reply is a version 3 UniPacket with the code under "" and each
// key's struct; without a data file, tRsp is an empty struct, which reads as the defaults of any class.
// A "push" object (its "uri", "group" and "class", and fields as above) is sent on the long link
// with the reply, as a servant that broadcasts what it was sent (a chat message to its room).
// JSON: the request's fields are its query's, its form's and its JSON body's; a form's "body" with keyType
// 1 or 2 is opened with the app's own key of that type (NetworkUtil.getKey) and AESUtil (the hex of
// core.util's, else the Base64 of nimo.utils'), and its JSON fields are read as the request's. The data file
// is the reply's result, sent as {"code":"200","message":"","data":{"keyType":0,
// "result":...}}; a data file that holds "code" itself is sent as the whole body. The function is
// the longest run of the path's segments, joined with "_", that has data (v3_account_balance.json
// before balance.json). The path's segments after the function's are ${path.0}, ${path.1}... (the video
// that updateStatusActively/{resourceId} names).
package appserver;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import huya.com.network.util.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class AppServer {

    public static final String DATA_DIR_PROPERTY = "appserver.data";
    public static final String DEFAULT_DATA_DIR = "stubs/appserver/data";
    /** The port that main uses when it is given none. */
    public static final int DEFAULT_PORT = 18480;

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([\\w.]+)(\\|fresh)?}");
    private static final AtomicLong FRESH_IDS = new AtomicLong();
    private static final Pattern NAME = Pattern.compile("\\w+");
    private static final Gson GSON = new Gson();
    private static final Map<String, String> OVERRIDES = new ConcurrentHashMap<>();
    /** What the writes kept: each key's "set", "add" and "remove" in the order they came. */
    private static final Map<String, List<JsonObject>> KEPT = new ConcurrentHashMap<>();
    /** The uploads by path. */
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    /** The WUP functions answered, in turn, each once its writes are kept. */
    private static final List<String> ANSWERED = new CopyOnWriteArrayList<>();
    /** The requests of the WUP functions answered, by function, as their data files' request class read them. */
    private static final Map<String, List<JsonElement>> RECEIVED = new ConcurrentHashMap<>();

    private final MockWebServer server = new MockWebServer();

    public static AppServer start(int port) throws IOException {
        final AppServer appServer = new AppServer();
        appServer.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return appServer.answer(request);
            }
        });
        appServer.server.start(InetAddress.getByName("127.0.0.1"), port);
        return appServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** How many calls of that WUP function the server has answered (a test waits for a request to reach it). */
    public static int answered(String function) {
        return Collections.frequency(ANSWERED, function);
    }

    /**
     * The requests of that WUP function that the server has answered, in turn, with the ids that its reply gave
     * filled in (a test waits for the request that names its values).
     */
    public static List<JsonElement> received(String function) {
        return RECEIVED.getOrDefault(function, Collections.emptyList());
    }

    /** Sets the data of a function for the replies that follow, over its data file; null drops it. */
    public static void put(String function, String json) {
        if (json == null) {
            OVERRIDES.remove(function);
        } else {
            OVERRIDES.put(function, json);
        }
    }

    /** Starts the server on the port given (DEFAULT_PORT without one) and prints its url. */
    public static void main(String[] args) throws IOException {
        AppServer appServer = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println(appServer.baseUrl());
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("/link".equals(path)) {
            return LongLink.upgrade(request);
        }
        String type = request.getHeader("Content-Type");
        try {
            if ("PUT".equals(request.getMethod())) {
                UPLOADS.put(path, request.getBody().readByteArray());
                return new MockResponse();
            }
            if (UPLOADS.containsKey(path)) {
                return new MockResponse().setBody(new Buffer().write(UPLOADS.get(path)));
            }
            if ("GET".equals(request.getMethod()) && path.matches(".*\\.(png|jpg|webp)")) {
                return picture(path);
            }
            if (type != null && (type.startsWith("application/multipart-formdata") || type.startsWith("application/x-wup"))) {
                return wup(request.getBody().readByteArray(), server(request));
            }
            return json(path, fields(request, type), server(request));
        } catch (Exception e) {
            System.out.println("appserver: " + path + " failed: " + e);
            return new MockResponse().setResponseCode(500);
        }
    }

    /** A picture that the data files name on this server (an emoticon's): a PNG of one colour, the path's own. */
    private static MockResponse picture(String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24, 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 24 * 24; i++) {
            image.setRGB(i % 24, i / 24, path.hashCode() & 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** The server's own address as the request reached it, for ${server.url}. */
    private JsonObject server(RecordedRequest request) {
        String host = request.getHeader("Host");
        JsonObject server = new JsonObject();
        server.addProperty("url", host == null ? baseUrl() : "http://" + host);
        server.addProperty("tls", TlsHost.get().url());
        server.addProperty("seconds", System.currentTimeMillis() / 1000);
        return server;
    }

    private MockResponse wup(byte[] body, JsonObject server) throws Exception {
        UniPacket in = new UniPacket();
        in.decode(body);
        UniPacket out = new UniPacket(true);
        out.setServantName(in.getServantName());
        out.setFuncName(in.getFuncName());
        out.setRequestId(in.getRequestId());
        JsonElement data = data(in.getFuncName());
        int code = 0;
        if (data == null) {
            System.out.println("appserver: no data for " + in.getServantName() + "/" + in.getFuncName());
            out.put("tRsp", new EmptyStruct());
        } else {
            JsonObject file = data.getAsJsonObject();
            JsonElement request = JsonNull.INSTANCE;
            if (file.has("request")) {
                JceStruct proto = (JceStruct) Class.forName(file.get("request").getAsString()).getDeclaredConstructor().newInstance();
                Object tReq = in.getByClass("tReq", proto);
                request = tReq == null ? JsonNull.INSTANCE : GSON.toJsonTree(tReq);
            }
            if (file.has("ifKept") && !kept(fill(file.get("ifKept"), request).getAsString(), null).isJsonNull()) {
                // what was kept under that key still holds (a live that runs): the reply is the file's "then"
                file = file.getAsJsonObject("then");
            }
            request = keep(file, request, server);
            if (file.has("code")) {
                code = file.get("code").getAsInt();
            }
            for (Map.Entry<String, JsonElement> entry : file.entrySet()) {
                JsonElement value = entry.getValue();
                if (!"push".equals(entry.getKey()) && value.isJsonObject()
                        && (value.getAsJsonObject().has("class") || value.getAsJsonObject().has("kept"))) {
                    JsonObject fields = fill(value, request).getAsJsonObject();
                    Class<?> cls = Class.forName(fields.remove("class").getAsString());
                    out.put(entry.getKey(), GSON.fromJson(fields, cls));
                }
            }
            if (file.has("push")) {
                // what the servant sends on the long link after the call, to the apps of its group
                JsonObject push = fill(file.get("push"), request).getAsJsonObject();
                int uri = push.remove("uri").getAsInt();
                String group = push.has("group") ? push.remove("group").getAsString() : "";
                Class<?> cls = Class.forName(push.remove("class").getAsString());
                LongLink.push(uri, (JceStruct) GSON.fromJson(push, cls), group);
            }
            RECEIVED.computeIfAbsent(in.getFuncName(), k -> new CopyOnWriteArrayList<>()).add(request);
        }
        out.put("", code);
        ANSWERED.add(in.getFuncName());
        return new MockResponse()
                .setHeader("Content-Type", "application/multipart-formdata; charset=UTF-8")
                .setBody(new Buffer().write(out.encode()));
    }

    /** A JSON request's fields: its query's, its form's (a keyed body opened) and its JSON body's. */
    private static JsonObject fields(RecordedRequest recorded, String type) throws IOException {
        JsonObject fields = new JsonObject();
        okhttp3.HttpUrl url = recorded.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            fields.addProperty(name, url.queryParameter(name));
        }
        String body = recorded.getBody().readUtf8();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            body = fields.has("body") ? open(fields.get("body").getAsString(),
                    fields.has("keyType") ? fields.get("keyType").getAsString() : "0") : "";
        }
        try {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                fields.add(entry.getKey(), entry.getValue());
            }
        } catch (RuntimeException e) {
            // a body that is no JSON object (an upload, a list) adds no fields
        }
        return fields;
    }

    /** A form's body as the app sealed it with the key of its type (1 or 2); other bodies as they are. */
    private static String open(String body, String keyType) {
        String key = keyType.matches("[12]") ? NetworkUtil.getKey(Integer.parseInt(keyType)) : null;
        if (key == null || body.isEmpty()) {
            return body;
        }
        if (body.matches("([0-9A-F]{2})+")) {
            try {
                return com.dallevex.nimogameassist.core.util.AESUtil.decode(key, body);
            } catch (Exception e) {
                // not sealed as hex: tried as Base64 below
            }
        }
        return com.dallevex.nimo.utils.AESUtil.decode(key, body);
    }

    private MockResponse json(String path, JsonObject request, JsonObject server) throws IOException {
        String[] segments = path.split("\\?")[0].split("/");
        for (int i = 0; i < segments.length; i++) {
            // a segment's name without its suffix or arguments: listHotQuestion.do, cutPointList-1
            segments[i] = segments[i].replaceFirst("\\W.*", "");
        }
        JsonElement data = null;
        int after = 0;
        // the longest run of path segments, joined with "_", that has data: v3_account_balance before balance
        for (int length = segments.length; length > 0 && data == null; length--) {
            for (int end = segments.length; end >= length && data == null; end--) {
                data = data(String.join("_", java.util.Arrays.copyOfRange(segments, end - length, end)));
                after = end;
            }
        }
        // the segments after the function's, as ${path.0}, ${path.1}...: the id that a path names
        JsonObject pathFields = new JsonObject();
        String[] raw = path.split("\\?")[0].split("/");
        for (int i = after; i < raw.length; i++) {
            pathFields.addProperty(String.valueOf(i - after), URLDecoder.decode(raw[i], "UTF-8"));
        }
        request.add("path", pathFields);
        if (data == null) {
            System.out.println("appserver: no data for " + path);
            data = new JsonObject();
        } else {
            JsonElement context = keep(data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(), request, server);
            if (data.isJsonObject()) {
                data.getAsJsonObject().remove("keep");
            }
            data = fill(data, context);
        }
        JsonObject reply;
        if (data.isJsonObject() && data.getAsJsonObject().has("code")) {
            reply = data.getAsJsonObject();
        } else {
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty("keyType", 0);
            wrapped.add("result", data);
            reply = new JsonObject();
            reply.addProperty("code", "200");
            reply.addProperty("message", "");
            reply.add("data", wrapped);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(reply.toString());
    }

    /** The function's data: what put set, else its data file; null where it has none. */
    private static JsonElement data(String function) throws IOException {
        if (function == null || !NAME.matcher(function).matches()) {
            return null;
        }
        String json = OVERRIDES.get(function);
        if (json == null) {
            File file = new File(System.getProperty(DATA_DIR_PROPERTY, DEFAULT_DATA_DIR), function + ".json");
            if (!file.isFile()) {
                return null;
            }
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        // lenient, so that a data file may start with a // comment
        return JsonParser.parseString(json);
    }

    /**
     * Keeps the file's "keep" writes, filled from the request, and gives the request, with the server's address
     * under "server", that the reply is filled from.
     */
    private static JsonElement keep(JsonObject file, JsonElement request, JsonObject server) {
        JsonObject context = request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        context.add("server", server);
        if (file.has("keep")) {
            // each write is filled once those before it are kept, so that it may read them (a count)
            for (JsonElement write : file.get("keep").getAsJsonArray()) {
                JsonElement filled = fill(write, context);
                for (JsonElement each : filled.isJsonArray() ? filled.getAsJsonArray() : single(filled)) {
                    JsonObject op = each.getAsJsonObject();
                    KEPT.computeIfAbsent(op.remove("key").getAsString(), k -> new CopyOnWriteArrayList<>()).add(op);
                }
            }
        }
        return context;
    }

    /** The value given ("else", null without it) with the writes kept under the key applied in turn. */
    private static JsonElement kept(String key, JsonElement value) {
        value = value == null ? JsonNull.INSTANCE : value.deepCopy();
        for (JsonObject op : KEPT.getOrDefault(key, Collections.emptyList())) {
            if (op.has("set") && op.get("set").isJsonObject() && value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : op.getAsJsonObject("set").entrySet()) {
                    value.getAsJsonObject().add(entry.getKey(), entry.getValue());
                }
            } else if (op.has("set")) {
                value = op.get("set").deepCopy();
            } else {
                boolean add = op.has("add");
                JsonElement item = add ? op.get("add") : op.get("remove");
                JsonElement pattern = item;
                if (add && item.isJsonObject() && item.getAsJsonObject().size() > 0) {
                    // an item added again takes the place of the one with the same first field
                    Map.Entry<String, JsonElement> first = item.getAsJsonObject().entrySet().iterator().next();
                    pattern = new JsonObject();
                    pattern.getAsJsonObject().add(first.getKey(), first.getValue());
                }
                JsonArray list = new JsonArray();
                for (JsonElement old : value.isJsonArray() ? value.getAsJsonArray() : new JsonArray()) {
                    if (!matches(old, pattern)) {
                        list.add(old);
                    }
                }
                if (add) {
                    list.add(item);
                }
                value = list;
            }
        }
        return value;
    }

    /** Whether a list's item has the pattern's fields, or equals it. */
    private static boolean matches(JsonElement item, JsonElement pattern) {
        if (!pattern.isJsonObject() || !item.isJsonObject()) {
            return same(item, pattern);
        }
        for (Map.Entry<String, JsonElement> field : pattern.getAsJsonObject().entrySet()) {
            if (!same(item.getAsJsonObject().get(field.getKey()), field.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && (a.isJsonPrimitive() && b.isJsonPrimitive()
                ? a.getAsString().equals(b.getAsString()) : a.equals(b));
    }

    private static JsonArray single(JsonElement element) {
        JsonArray list = new JsonArray();
        list.add(element);
        return list;
    }

    /** A copy of the element with each ${a.b} taken from the request's field a.b. */
    private static JsonElement fill(JsonElement element, JsonElement request) {
        if (element.isJsonObject() && element.getAsJsonObject().size() == 2
                && element.getAsJsonObject().has("each") && element.getAsJsonObject().has("as")
                && request.isJsonObject()) {
            // {"each": list, "as": item}: the item filled for each of the list's values, which it reads as ${each}
            JsonArray list = new JsonArray();
            JsonElement values = fill(element.getAsJsonObject().get("each"), request);
            JsonElement outer = request.getAsJsonObject().get("each");
            for (JsonElement value : values.isJsonArray() ? values.getAsJsonArray() : new JsonArray()) {
                request.getAsJsonObject().add("each", value);
                list.add(fill(element.getAsJsonObject().get("as"), request));
            }
            request.getAsJsonObject().remove("each");
            if (outer != null) {
                request.getAsJsonObject().add("each", outer);
            }
            return list;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), fill(entry.getValue(), request));
            }
            if (copy.has("kept") && copy.size() == (copy.has("else") ? 2 : 1)) {
                return kept(copy.get("kept").getAsString(), copy.get("else"));
            }
            if (copy.has("sizeOf") && copy.size() == 1) {
                // the number of the list's items
                JsonElement list = copy.get("sizeOf");
                return new JsonPrimitive(list.isJsonArray() ? list.getAsJsonArray().size() : 0);
            }
            if (copy.has("sum") && copy.size() == 1) {
                // the sum of the list's numbers: a count that moves from the one the file starts from
                long sum = 0;
                for (JsonElement number : copy.getAsJsonArray("sum")) {
                    sum += number.getAsLong();
                }
                return new JsonPrimitive(sum);
            }
            if (copy.has("pick") && copy.has("from") && copy.size() == (copy.has("else") ? 3 : 2)) {
                JsonElement picked = copy.getAsJsonObject("from").get(copy.get("pick").getAsString());
                return picked != null ? picked : copy.has("else") ? copy.get("else") : JsonNull.INSTANCE;
            }
            return copy.size() == 1 && copy.has("jce") ? jce(copy.getAsJsonObject("jce")) : copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(fill(item, request));
            }
            return copy;
        }
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            return element;
        }
        String text = element.getAsString();
        Matcher whole = PLACEHOLDER.matcher(text);
        if (whole.matches()) {
            return field(request, whole.group(1), whole.group(2) != null);
        }
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            JsonElement value = field(request, m.group(1), m.group(2) != null);
            m.appendReplacement(sb, Matcher.quoteReplacement(value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString()));
        }
        m.appendTail(sb);
        return new JsonPrimitive(sb.toString());
    }

    /** The request's field a.b; with fresh, a new id where it is empty, 0 or missing. */
    private static JsonElement field(JsonElement request, String path, boolean fresh) {
        JsonElement value = request;
        JsonObject parent = null;
        String name = path;
        for (String part : path.split("\\.")) {
            if (value != null && value.isJsonArray() && part.matches("\\d+")) {
                // a list's item by its index: a.0.b
                JsonArray list = value.getAsJsonArray();
                parent = null;
                value = Integer.parseInt(part) < list.size() ? list.get(Integer.parseInt(part)) : null;
                continue;
            }
            if (value == null || !value.isJsonObject()) {
                parent = null;
                value = null;
                break;
            }
            parent = value.getAsJsonObject();
            name = part;
            value = parent.get(part);
        }
        if (fresh && (value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().matches("0?")))) {
            value = new JsonPrimitive(String.valueOf(FRESH_IDS.incrementAndGet()));
            if (parent != null) {
                // the rest of the reply reads the same id under ${path}
                parent.add(name, value);
            }
        }
        return value == null ? JsonNull.INSTANCE : value;
    }

    /** The JCE bytes of the struct of that "class" and fields, as the JSON value of a byte[] field. */
    private static JsonElement jce(JsonObject fields) {
        try {
            Class<?> cls = Class.forName(fields.remove("class").getAsString());
            JceOutputStream os = new JceOutputStream();
            ((JceStruct) GSON.fromJson(fields, cls)).writeTo(os);
            return GSON.toJsonTree(os.toByteArray());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A struct with no fields: read into any reply class, it gives that class's defaults. */
    private static final class EmptyStruct extends JceStruct {
        @Override
        public void writeTo(JceOutputStream os) {
        }

        @Override
        public void readFrom(JceInputStream is) {
        }
    }
}
