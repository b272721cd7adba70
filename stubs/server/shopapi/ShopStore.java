// Stand-in for the shop's HTTP API (test/start-command only): the in-memory store behind it.
package shopapi;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Seed data (read only) plus what requests change: accounts, sessions, SMS codes, comments, read
 * counts, feedback and uploaded files.
 */
class ShopStore {
    /** Items per page of every paged list; page 1 is the first. */
    static final int PAGE_SIZE = 10;

    /** Last code "sent" per phone, for tests (they cannot read SMS). */
    static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    /** A failed request: answered with code 1 and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    final JSONObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> accounts = new HashMap<>();   // mobile -> account
    private final Map<String, JSONObject> sessions = new HashMap<>();   // session id -> account
    private final Map<String, String> codes = new HashMap<>();          // phone -> unused code
    private final List<JSONObject> comments = new ArrayList<>();        // comments and replies
    private final Map<String, Integer> reads = new HashMap<>();         // "kind:id" -> extra reads
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();       // "/files/x.png" -> bytes
    private int nextId = 1000;

    ShopStore(JSONObject seed) {
        this.seed = seed;
        JSONObject a = seed.getJSONObject("account");
        addAccount(a.getString("mobile"), a.getString("password"), a);
        for (JSONObject c : list("comments")) {
            addComment(c.getString("kind"), c.getString("art_id"), "", null, c.getString("nick"), c.getString("content"));
        }
    }

    static void check(boolean condition, String msg) {
        if (!condition) {
            throw new Fail(msg);
        }
    }

    // ---------------------------------------------------------------- seed access

    List<JSONObject> list(String key) {
        return list(seed.getJSONArray(key));
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        if (a != null) {
            for (Object o : a) {
                l.add((JSONObject) o);
            }
        }
        return l;
    }

    static List<JSONObject> filter(List<JSONObject> l, Predicate<JSONObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    static JSONObject byId(List<JSONObject> l, String id) {
        for (JSONObject o : l) {
            if (o.getString("rec_id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Page {@code page} (1 = first) of l, PAGE_SIZE items. */
    static <T> List<T> page(List<T> l, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE_SIZE)));
    }

    static Comparator<JSONObject> byNum(String key) {
        return Comparator.comparingDouble(o -> o.getDoubleValue(key));
    }

    /** A copy of o with only the given keys. */
    static JSONObject pick(JSONObject o, String... keys) {
        JSONObject c = new JSONObject(true);
        for (String k : keys) {
            c.put(k, o.get(k));
        }
        return c;
    }

    /** "" and "0" mean "no filter". */
    static boolean any(String id) {
        return id.isEmpty() || "0".equals(id);
    }

    /** The goods type ids a type filter matches: the category itself plus its child types. */
    List<String> typeIds(String typeId) {
        List<String> ids = new ArrayList<>();
        ids.add(typeId);
        for (JSONObject c : list("categories")) {
            if (c.getString("rec_id").equals(typeId)) {
                for (JSONObject ch : list(c.getJSONArray("childs"))) {
                    ids.add(ch.getString("rec_id"));
                }
            }
        }
        return ids;
    }

    /** The top-level category of a goods type id. */
    JSONObject categoryOf(String typeId) {
        for (JSONObject c : list("categories")) {
            if (typeIds(c.getString("rec_id")).contains(typeId)) {
                return c;
            }
        }
        return null;
    }

    JSONObject brand(String id) {
        return byId(list("brands"), id);
    }

    /** Bumps and returns the read count of an article, review or promotion. */
    int read(String kind, JSONObject item) {
        int n = reads.merge(kind + ":" + item.getString("rec_id"), 1, Integer::sum);
        return item.getIntValue("read_count") + n;
    }

    // ---------------------------------------------------------------- accounts, sessions, codes

    JSONObject addAccount(String mobile, String password, JSONObject profile) {
        JSONObject a = new JSONObject(true);
        a.put("rec_id", String.valueOf(nextId++));
        a.put("mobile", mobile);
        a.put("password", password);
        a.put("nickname", profile == null ? "" : profile.getString("nickname"));
        a.put("sex", profile == null ? 1 : profile.getIntValue("sex"));
        a.put("birthday", profile == null ? "" : profile.getString("birthday"));
        a.put("port", profile == null ? "" : profile.getString("port"));
        a.put("notices", new JSONArray());
        for (JSONObject n : list("notices")) {
            a.getJSONArray("notices").add(n.clone());
        }
        accounts.put(mobile, a);
        return a;
    }

    /** Adds a message to the account's notice list. */
    void addNotice(JSONObject a, String title, String html) {
        JSONObject n = new JSONObject(true);
        n.put("rec_id", String.valueOf(nextId++));
        n.put("title", title);
        n.put("content", html);
        n.put("add_time", System.currentTimeMillis() / 1000);
        a.getJSONArray("notices").add(n);
    }

    JSONObject account(String mobile) {
        return accounts.get(mobile);
    }

    /** Moves an account to a new phone number; its sessions stay valid. */
    void rebind(JSONObject a, String mobile) {
        accounts.remove(a.getString("mobile"));
        a.put("mobile", mobile);
        accounts.put(mobile, a);
    }

    String newSession(JSONObject a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a);
        return sid;
    }

    void endSession(String sid) {
        sessions.remove(sid);
    }

    /** The account of the request's PHPSESSID, or null. */
    JSONObject sessionUser(Req r) {
        return sessions.get(r.str("PHPSESSID"));
    }

    /** The account of the request's PHPSESSID; fails when not logged in. */
    JSONObject mustUser(Req r) {
        JSONObject a = sessionUser(r);
        check(a != null, "请先登录");
        return a;
    }

    /** Generates and "sends" a 6-digit code: it is printed to stdout and kept for the check. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        LAST_CODES.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Fails unless code is the unused code last sent to phone; consume uses it up. */
    void checkCode(String phone, String code, boolean consume) {
        check(!code.isEmpty(), "请输入验证码");
        check(code.equals(codes.get(phone)), "验证码错误或已失效");
        if (consume) {
            codes.remove(phone);
        }
    }

    // ---------------------------------------------------------------- comments, files

    /**
     * Stores a comment on (kind, artId); a replyId naming a stored comment makes it a reply, kept
     * under that comment's top-level comment.
     */
    JSONObject addComment(String kind, String artId, String replyId, JSONObject author, String nick, String content) {
        String root = "";
        for (JSONObject p : comments) {
            if (p.getString("com_id").equals(replyId)) {
                root = p.getString("root").isEmpty() ? replyId : p.getString("root");
            }
        }
        JSONObject c = new JSONObject(true);
        c.put("com_id", String.valueOf(nextId++));
        c.put("kind", kind);
        c.put("art_id", artId);
        c.put("root", root);
        c.put("author", author);
        c.put("nick", nick);
        c.put("content", content);
        c.put("com_time", System.currentTimeMillis() / 1000);
        comments.add(c);
        return c;
    }

    JSONObject comment(String comId) {
        for (JSONObject c : comments) {
            if (c.getString("com_id").equals(comId)) {
                return c;
            }
        }
        return null;
    }

    /** Top-level comments on one item, newest first. */
    List<JSONObject> comments(String kind, String artId) {
        List<JSONObject> l = filter(comments, c -> c.getString("kind").equals(kind)
                && c.getString("art_id").equals(artId) && c.getString("root").isEmpty());
        Collections.reverse(l);
        return l;
    }

    /** Replies under a top-level comment, oldest first. */
    List<JSONObject> replies(String comId) {
        return filter(comments, c -> c.getString("root").equals(comId));
    }

    /** Keeps an uploaded file and returns its relative URL. */
    String storeFile(byte[] data) {
        String path = "/files/" + (nextId++) + ".png";
        files.put(path, data);
        return path;
    }
}
