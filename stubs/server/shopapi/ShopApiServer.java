// Stand-in for the shop's HTTP API (test/start-command only): a small in-memory server that answers
// every ApiBaseUrl path the app's presenters call, computed from seed.json and the requests it gets.
package shopapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

import static shopapi.ShopStore.any;
import static shopapi.ShopStore.byId;
import static shopapi.ShopStore.byNum;
import static shopapi.ShopStore.check;
import static shopapi.ShopStore.filter;
import static shopapi.ShopStore.list;
import static shopapi.ShopStore.page;
import static shopapi.ShopStore.pick;

/**
 * The shop API stand-in: {@code /api/<name>} endpoints answering one JSON envelope
 * {"code":0,"msg":"...",...}, placeholder images under {@code /img/}, uploaded files under
 * {@code /files/} and plain pages for links under {@code /web/}.
 */
public class ShopApiServer {
    private final HttpServer http;
    private final String baseUrl;
    private final ShopStore store;
    private final Map<String, Handler> api = new HashMap<>();

    interface Handler {
        JSONObject handle(Req r) throws Exception;
    }

    private ShopApiServer(int port) throws IOException {
        store = new ShopStore(loadSeed());
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static ShopApiServer start(int port) {
        try {
            return new ShopApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the shop API stand-in", e);
        }
    }

    /** Starts on a free port and points the app at it (system property "shop.service.path"). */
    public static ShopApiServer startForTests() {
        ShopApiServer s = start(0);
        System.setProperty("shop.service.path", s.getBaseUrl());
        return s;
    }

    /** The last code sent to this phone, or null. */
    public static String lastCode(String phone) {
        return ShopStore.LAST_CODES.get(phone);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ShopApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop API stand-in on " + s.getBaseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", placeholderPng(path));
            } else if (path.startsWith("/files/") && store.files.containsKey(path)) {
                reply(ex, 200, "image/png", store.files.get(path));
            } else if (path.startsWith("/web/")) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                        + path.substring(5) + "</h3><p>页面内容</p></body></html>";
                reply(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (api.containsKey(path)) {
                JSONObject out;
                try {
                    Req r = new Req(ex);
                    synchronized (store) {
                        out = api.get(path).handle(r);
                    }
                } catch (ShopStore.Fail f) {
                    out = fail(f.getMessage());
                }
                String body = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect);
                // Image and link fields are kept relative in the data; make them absolute here.
                for (String dir : new String[]{"/img/", "/files/", "/web/"}) {
                    body = body.replace("\"" + dir, "\"" + baseUrl + dir);
                }
                reply(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] b = fail("接口不存在").toJSONString().getBytes(StandardCharsets.UTF_8);
                reply(ex, 404, "application/json; charset=utf-8", b);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = fail("服务器错误").toJSONString().getBytes(StandardCharsets.UTF_8);
            reply(ex, 500, "application/json; charset=utf-8", b);
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A small solid PNG whose colour follows the name, so different images look different. */
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.35f, 0.9f);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JSONObject loadSeed() throws IOException {
        try (InputStream in = ShopApiServer.class.getResourceAsStream("/shopapi/seed.json")) {
            byte[] b = in != null ? Req.readAll(in) : Files.readAllBytes(Paths.get("stubs/server/shopapi/seed.json"));
            return JSON.parseObject(new String(b, StandardCharsets.UTF_8));
        }
    }


    // ---------------------------------------------------------------- envelope helpers

    static JSONObject ok(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", msg);
        return o;
    }

    static JSONObject fail(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", 1);
        o.put("msg", msg);
        return o;
    }

    /** ok("获取成功") plus one field. */
    static JSONObject ok(String key, Object value) {
        JSONObject o = ok("获取成功");
        o.put(key, value);
        return o;
    }

    private void on(String name, Handler h) {
        api.put("/api/" + name, h);
    }

    /** Each item mapped by f. */
    private static List<JSONObject> map(List<JSONObject> l, Function<JSONObject, JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) {
            out.add(f.apply(o));
        }
        return out;
    }

    private static String phone(Req r, String key) {
        String m = r.str(key);
        check(!m.isEmpty(), "请输入手机号");
        check(m.matches("1\\d{10}"), "请输入正确的手机号");
        return m;
    }

    private static void checkPassword(String pwd, String again) {
        check(!pwd.isEmpty(), "请输入密码");
        check(pwd.matches("[A-Za-z0-9]{6,12}"), "请输入数字和字母6~12位密码");
        check(pwd.equals(again), "两次密码输入不一致");
    }

    private static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static String fmt(long secs, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(secs * 1000L));
    }

    // ---------------------------------------------------------------- item shapes

    private JSONObject goodsItem(JSONObject g) {
        return pick(g, "rec_id", "name", "currency", "price", "ori_price", "img_path", "link_url", "sales");
    }

    private JSONObject couponItem(JSONObject c) {
        JSONObject o = pick(c, "rec_id", "title", "d_price", "constraints", "end", "receive_url");
        o.put("brand_img", store.brand(c.getString("brand_id")).getString("img_path"));
        return o;
    }

    private JSONObject salesItem(JSONObject p) {
        JSONObject o = pick(p, "rec_id", "title", "add_time", "img_path");
        o.put("brand_name", store.brand(p.getString("brand_id")).getString("title"));
        JSONObject cat = byId(store.list("categories"), p.getString("type_id"));
        o.put("type_names", cat == null ? "" : cat.getString("title"));
        return o;
    }

    /** A brand news item (types = "news_types") or review item (types = "test_types"). */
    private JSONObject articleItem(JSONObject a, String types) {
        JSONObject o = pick(a, "rec_id", "title", "send_time", "img_path");
        JSONObject t = byId(store.list(types), a.getString("type_id"));
        o.put("type_name", t == null ? "" : t.getString("title"));
        return o;
    }

    private JSONObject commentItem(JSONObject c) {
        JSONObject o = new JSONObject(true);
        JSONObject a = c.getJSONObject("author");
        o.put("com_id", c.getString("com_id"));
        o.put("nick", a == null ? c.getString("nick") : displayName(a));
        o.put("img", a == null || a.getString("port").isEmpty() ? "/img/avatar_default.png" : a.getString("port"));
        return o;
    }

    /** An article comment (com_content, com_time) with its replies. */
    private JSONObject articleComment(JSONObject c, boolean withReplies) {
        JSONObject o = commentItem(c);
        o.put("com_content", c.getString("content"));
        o.put("com_time", c.getLongValue("com_time"));
        if (withReplies) {
            o.put("reply", map(store.replies(c.getString("com_id")), x -> articleComment(x, false)));
        }
        return o;
    }

    /** A promotion comment (content, time as text) with its replies. */
    private JSONObject salesComment(JSONObject c, boolean withReplies) {
        JSONObject o = commentItem(c);
        o.put("content", c.getString("content"));
        o.put("time", fmt(c.getLongValue("com_time"), "yyyy-MM-dd HH:mm"));
        if (withReplies) {
            o.put("reply", map(store.replies(c.getString("com_id")), x -> salesComment(x, false)));
        }
        return o;
    }

    private static String displayName(JSONObject a) {
        return a.getString("nickname").isEmpty() ? masked(a.getString("mobile")) : a.getString("nickname");
    }

    /** Seed items of key, narrowed by type (exact or, with goodsTypes, a goods category) and brand. */
    private List<JSONObject> byTypeAndBrand(String key, Req r, boolean goodsTypes) {
        String type = r.str("type_id");
        String brand = r.str("brand_id");
        List<String> types = goodsTypes ? store.typeIds(type) : Arrays.asList(type);
        return filter(store.list(key), o -> (any(type) || types.contains(o.getString("type_id")))
                && (any(brand) || brand.equals(o.getString("brand_id"))));
    }

    /** Newest first by the given time field. */
    private static List<JSONObject> newest(List<JSONObject> l, String timeKey) {
        Collections.reverse(l);
        l.sort(byNum(timeKey).reversed());
        return l;
    }

    /** Does the goods item match the search words (its name, type, category or brand)? */
    private boolean matches(JSONObject g, String words) {
        if (words.isEmpty()) {
            return true;
        }
        JSONObject cat = store.categoryOf(g.getString("type_id"));
        JSONObject type = byId(list(cat.getJSONArray("childs")), g.getString("type_id"));
        String text = g.getString("name") + " " + type.getString("title") + " " + cat.getString("title") + " "
                + store.brand(g.getString("brand_id")).getString("title");
        for (String w : words.split("\\s+")) {
            if (!text.toLowerCase().contains(w.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    private JSONObject typeTabs(String key) {
        List<JSONObject> tabs = new ArrayList<>();
        JSONObject all = new JSONObject(true);
        all.put("rec_id", "0");
        all.put("title", "全部");
        all.put("name", "全部");
        tabs.add(all);
        for (JSONObject t : store.list(key)) {
            JSONObject o = pick(t, "rec_id", "title");
            o.put("name", t.getString("title"));
            tabs.add(o);
        }
        return ok("data", tabs);
    }

    private JSONObject detail(String key, Req r, String kind) {
        JSONObject a = byId(store.list(key), r.str("id"));
        check(a != null, "内容不存在或已下架");
        JSONObject info = pick(a, "rec_id", "title", "img_path", "content");
        info.put("add_time", a.containsKey("add_time") ? a.getLongValue("add_time") : a.getLongValue("send_time"));
        info.put("read_count", String.valueOf(store.read(kind, a)));
        info.put("brand_name", store.brand(a.getString("brand_id")).getString("title"));
        return ok("info", info);
    }

    private JSONObject member(JSONObject a) {
        JSONObject m = new JSONObject(true);
        m.put("rec_id", a.getString("rec_id"));
        m.put("phone", a.getString("mobile"));
        m.put("mer_nickname", a.getString("nickname"));
        m.put("mer_sex", a.getIntValue("sex"));
        m.put("birthday", a.getString("birthday"));
        m.put("mer_port", a.getString("port"));
        return m;
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        ShopStore s = store;

        // Accounts, sessions and SMS codes.
        on("get_code", r -> {
            s.sendCode(phone(r, "mobile"));
            return ok("验证码已发送");
        });
        on("register_user", r -> {
            String m = phone(r, "mobile");
            check(s.account(m) == null, "该手机号已注册");
            checkPassword(r.str("password"), r.str("apassword"));
            s.checkCode(m, r.str("mcode"), true);
            s.addNotice(s.addAccount(m, r.str("password"), null), "注册成功", "<p>欢迎加入，您的账号已注册成功。</p>");
            return ok("注册成功");
        });
        on("user_login", r -> {
            String m = phone(r, "mobile");
            JSONObject a = s.account(m);
            check(a != null, "该手机号未注册");
            if (!r.str("mcode").isEmpty()) {
                s.checkCode(m, r.str("mcode"), true);
            } else {
                check(!r.str("password").isEmpty(), "请输入密码");
                check(r.str("password").equals(a.getString("password")), "密码错误");
            }
            JSONObject o = ok("登录成功");
            o.put("sessionid", s.newSession(a));
            return o;
        });
        on("forget_password", r -> {
            String m = phone(r, "mobile");
            JSONObject a = s.account(m);
            check(a != null, "该手机号未注册");
            checkPassword(r.str("password"), r.str("apassword"));
            s.checkCode(m, r.str("mcode"), true);
            a.put("password", r.str("password"));
            return ok("密码已重置，请重新登录");
        });
        on("out_login", r -> {
            s.endSession(r.str("PHPSESSID"));
            return ok("已退出登录");
        });
        on("getMcode", r -> {
            s.sendCode(s.mustUser(r).getString("mobile"));
            return ok("验证码已发送");
        });
        on("checkMcode", r -> {
            s.checkCode(s.mustUser(r).getString("mobile"), r.str("code"), false);
            return ok("验证成功");
        });
        on("update_pwd", r -> {
            JSONObject a = s.mustUser(r);
            checkPassword(r.str("pwd"), r.str("apwd"));
            s.checkCode(a.getString("mobile"), r.str("mcode"), true);
            a.put("password", r.str("pwd"));
            s.addNotice(a, "密码已修改", "<p>您的登录密码已修改，如非本人操作请及时联系客服。</p>");
            return ok("修改成功");
        });
        on("update_mobile", r -> {
            JSONObject a = s.mustUser(r);
            String old = a.getString("mobile");
            String m = phone(r, "mobile");
            check(!m.equals(old), "新手机号不能与原手机号相同");
            check(s.account(m) == null, "该手机号已注册");
            s.checkCode(old, r.str("omcode"), false);
            s.checkCode(m, r.str("mcode"), true);
            s.checkCode(old, r.str("omcode"), true);
            s.rebind(a, m);
            s.addNotice(a, "手机号已更换", "<p>您的账号已绑定新手机号 " + masked(m) + "。</p>");
            return ok("修改成功");
        });

        // Agreements.
        for (String name : new String[]{"regagree", "privacy"}) {
            on(name, r -> {
                JSONObject o = ok("获取成功");
                o.putAll(s.seed.getJSONObject("agreements").getJSONObject(name));
                return o;
            });
        }

        // Profile.
        on("get_user_info", r -> ok("member", member(s.mustUser(r))));
        on("update_nickname", r -> {
            JSONObject a = s.mustUser(r);
            String nick = r.str("nick");
            check(!nick.isEmpty(), "请输入昵称");
            check(nick.length() <= 16, "昵称不能超过16个字");
            a.put("nickname", nick);
            return ok("修改成功");
        });
        on("update_sex", r -> {
            JSONObject a = s.mustUser(r);
            check("0".equals(r.str("sex")) || "1".equals(r.str("sex")), "请选择性别");
            a.put("sex", r.num("sex", 1));
            return ok("修改成功");
        });
        on("update_birthday", r -> {
            JSONObject a = s.mustUser(r);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            try {
                check(!f.parse(r.str("birthday")).after(new Date()), "生日不能晚于今天");
            } catch (ParseException e) {
                check(false, "生日格式不正确");
            }
            a.put("birthday", r.str("birthday"));
            return ok("修改成功");
        });
        on("update_port", r -> {
            JSONObject a = s.mustUser(r);
            byte[] file = r.files.get("file");
            check(file != null && file.length > 0, "请选择图片");
            a.put("port", s.storeFile(file));
            JSONObject o = ok("上传成功");
            o.put("img_path", a.getString("port"));
            return o;
        });

        // Home, ads, keywords.
        on("home", r -> {
            JSONObject o = ok("获取成功");
            o.put("shortcut_button", s.seed.get("shortcut_button"));
            List<JSONObject> hot = new ArrayList<>();
            String[][] kinds = {{"webnews", "Webnews", "send_time"}, {"pronews", "Pronews", "send_time"}, {"sales", "Sales", "add_time"}};
            for (String[] k : kinds) {
                for (JSONObject a : page(newest(s.list(k[0]), k[2]), 1).subList(0, 2)) {
                    JSONObject h = pick(a, "rec_id", "title");
                    h.put("control", k[1]);
                    hot.add(h);
                }
            }
            o.put("hot_article", hot);
            o.put("four_ads", map(list(s.seed.getJSONObject("ads").getJSONArray("home_four_ads")), a -> pick(a, "title", "img_path", "url")));
            o.put("activity_selected", map(page(newest(s.list("sales"), "add_time"), 1), this::salesItem));
            // Today's grab: discounted goods, biggest saving first.
            List<JSONObject> grab = filter(s.list("goods"), g -> !g.getString("ori_price").isEmpty());
            grab.sort((x, y) -> Double.compare(y.getDoubleValue("ori_price") - y.getDoubleValue("price"),
                    x.getDoubleValue("ori_price") - x.getDoubleValue("price")));
            o.put("rob_product", map(grab.subList(0, Math.min(6, grab.size())), this::goodsItem));
            List<JSONObject> brandTypes = new ArrayList<>();
            for (JSONObject t : s.list("top_brand_types")) {
                List<String> ids = s.typeIds(t.getString("type_id"));
                List<JSONObject> brands = new ArrayList<>();
                for (JSONObject b : s.list("brands")) {
                    if (!filter(s.list("goods"), g -> g.getString("brand_id").equals(b.getString("rec_id"))
                            && ids.contains(g.getString("type_id"))).isEmpty()) {
                        brands.add(brandLink(b));
                    }
                }
                JSONObject bt = new JSONObject(true);
                bt.put("type_name", t.getString("type_name"));
                bt.put("list", brands);
                brandTypes.add(bt);
            }
            o.put("brand_type", brandTypes);
            List<JSONObject> big = s.list("brands");
            big.sort((x, y) -> Integer.compare(brandSales(y), brandSales(x)));
            o.put("big_brand", map(big, this::brandLink));
            return o;
        });
        on("ads", r -> ok("data", map(list(s.seed.getJSONObject("ads").getJSONArray(r.str("action"))), a -> pick(a, "title", "img_path", "url"))));
        on("keywords", r -> {
            JSONObject k = s.seed.getJSONObject("keywords");
            List<JSONObject> words = new ArrayList<>();
            JSONArray l = k.getJSONObject("actions").getJSONArray(r.str("action"));
            for (int i = 0; l != null && i < l.size(); i++) {
                JSONObject w = new JSONObject(true);
                w.put("title", l.getString(i));
                words.add(w);
            }
            JSONObject o = ok("data", words);
            o.put("duration", k.getIntValue("duration"));
            return o;
        });

        // Search, brands and goods.
        on("search_product", r -> {
            String words = r.str("keywords");
            JSONObject range = byId(s.list("price_ranges"), r.str("price"));
            List<String> types = new ArrayList<>();
            List<String> picked = Arrays.asList(r.str("par_id").split("_"));
            for (String id : picked) {
                if (!id.isEmpty()) {
                    types.addAll(s.typeIds(id));
                }
            }
            List<JSONObject> goods = filter(s.list("goods"), g -> matches(g, words)
                    && (types.isEmpty() || types.contains(g.getString("type_id")))
                    && (range == null || (g.getDoubleValue("price") >= range.getDoubleValue("min")
                    && (range.getDoubleValue("max") == 0 || g.getDoubleValue("price") < range.getDoubleValue("max")))));
            if ("asc".equals(r.str("order"))) {
                goods.sort(byNum("price"));
            } else if ("desc".equals(r.str("order"))) {
                goods.sort(byNum("price").reversed());
            }
            JSONObject o = ok("获取成功");
            o.put("prices", map(s.list("price_ranges"), p -> {
                JSONObject q = pick(p, "rec_id", "price");
                q.put("select", p.getString("rec_id").equals(r.str("price")));
                return q;
            }));
            List<JSONObject> typeList = new ArrayList<>();
            for (JSONObject c : s.list("categories")) {
                JSONObject t = pick(c, "rec_id", "title");
                t.put("son", map(list(c.getJSONArray("childs")), ch -> {
                    JSONObject son = pick(ch, "rec_id", "title");
                    son.put("select", picked.contains(ch.getString("rec_id")));
                    return son;
                }));
                typeList.add(t);
            }
            o.put("types", typeList);
            o.put("goods", map(page(goods, r.num("page", 1)), this::goodsItem));
            return o;
        });
        on("search_index", r -> {
            String words = r.str("keywords");
            // "Y" mall, "N" official site; anything else (the app sends "null" before a tab is picked) all.
            String shop = r.str("is_shop");
            List<JSONObject> brands = filter(s.list("brands"), b -> (!shop.matches("[YN]") || shop.equals(b.getString("is_shop")))
                    && (words.isEmpty() || (b.getString("title") + b.getString("phrase") + b.getString("maingoods")).contains(words)
                    || !filter(s.list("goods"), g -> g.getString("brand_id").equals(b.getString("rec_id")) && matches(g, words)).isEmpty()));
            List<JSONObject> data = map(page(brands, r.num("page", 1)), b -> {
                JSONObject o = new JSONObject(true);
                o.put("rec_id", b.getString("rec_id"));
                o.put("company", b.getString("title"));
                o.put("phrase", b.getString("phrase"));
                o.put("bimg", b.getString("img_path"));
                o.put("tel", b.getString("tel"));
                o.put("region_name", b.getString("region_name"));
                o.put("burl", b.getString("url"));
                o.put("jump_url", b.getString("url"));
                o.put("is_official", "Y".equals(b.getString("is_shop")));
                List<JSONObject> goods = "Y".equals(b.getString("is_shop"))
                        ? filter(s.list("goods"), g -> g.getString("brand_id").equals(b.getString("rec_id"))) : new ArrayList<>();
                o.put("goods", map(goods.subList(0, Math.min(3, goods.size())), this::goodsItem));
                return o;
            });
            return ok("data", data);
        });
        on("goods_brand", r -> {
            check(s.brand(r.str("brand_id")) != null, "品牌不存在");
            return ok("list", map(page(byTypeAndBrand("goods", r, true), r.num("page", 1)), this::goodsItem));
        });
        on("goods_sales", r -> {
            List<JSONObject> goods = byTypeAndBrand("goods", r, true);
            goods.sort(byNum("sales").reversed());
            return ok("list", map(page(goods, r.num("page", 1)), this::goodsItem));
        });
        on("goods_index", r -> {
            List<JSONObject> data = new ArrayList<>();
            for (JSONObject c : s.list("categories")) {
                List<String> ids = s.typeIds(c.getString("rec_id"));
                JSONObject types = new JSONObject(true);
                types.put("title", "热门分类");
                types.put("childs", map(list(c.getJSONArray("childs")), ch -> pick(ch, "rec_id", "title", "img_path")));
                JSONObject brands = new JSONObject(true);
                brands.put("title", "推荐品牌");
                brands.put("childs", map(filter(s.list("brands"), b -> !filter(s.list("goods"),
                        g -> g.getString("brand_id").equals(b.getString("rec_id")) && ids.contains(g.getString("type_id"))).isEmpty()),
                        b -> pick(b, "rec_id", "title", "img_path")));
                JSONObject o = pick(c, "rec_id", "title", "img_path");
                o.put("childs", Arrays.asList(types, brands));
                data.add(o);
            }
            return ok("data", data);
        });
        on("brand_detail", r -> {
            JSONObject b = s.brand(r.str("id"));
            check(b != null, "品牌不存在");
            String id = b.getString("rec_id");
            JSONObject info = pick(b, "rec_id", "title", "img_path", "tel", "url", "is_official", "maingoods", "content");
            info.put("address", b.getString("region_name"));
            info.put("phone_url", b.getString("url"));
            JSONObject o = ok("info", info);
            Function<String, List<JSONObject>> own = key -> filter(s.list(key), x -> id.equals(x.getString("brand_id")));
            o.put("coupon", map(own.apply("coupons"), this::couponItem));
            o.put("sales", map(newest(own.apply("sales"), "add_time"), this::salesItem));
            o.put("webnews", map(newest(own.apply("webnews"), "send_time"), a -> articleItem(a, "news_types")));
            o.put("pronews", map(newest(own.apply("pronews"), "send_time"), a -> articleItem(a, "test_types")));
            o.put("goods", map(own.apply("goods"), this::goodsItem));
            return o;
        });

        // Category tabs, coupons, promotions, news and reviews.
        on("goods_type", r -> typeTabs("categories"));
        on("brand_list_type", r -> typeTabs("news_types"));
        on("goods_test_type", r -> typeTabs("test_types"));
        on("coupon_index", r -> ok("list", map(page(byTypeAndBrand("coupons", r, true), r.num("page", 1)), this::couponItem)));
        on("sales_index", r -> ok("list", map(page(newest(byTypeAndBrand("sales", r, true), "add_time"), r.num("page", 1)), this::salesItem)));
        on("webnews_index", r -> ok("list", map(page(newest(byTypeAndBrand("webnews", r, false), "send_time"), r.num("page", 1)),
                a -> articleItem(a, "news_types"))));
        on("pronews_index", r -> ok("list", map(page(newest(byTypeAndBrand("pronews", r, false), "send_time"), r.num("page", 1)),
                a -> articleItem(a, "test_types"))));

        // Details (read counts go up) and comments. Article comments: type "1" = brand news, "8" = review.
        on("sales_detail", r -> detail("sales", r, "sales"));
        on("webnews_detail", r -> detail("webnews", r, "1"));
        on("pronews_detail", r -> detail("pronews", r, "8"));
        on("get_comment_list", r -> {
            String kind = articleKind(r);
            List<JSONObject> top = s.comments(kind, r.str("art_id"));
            JSONObject o = ok("total_row", countAll(top));
            o.put("list", map(page(top, r.num("page", 1)), c -> articleComment(c, true)));
            return o;
        });
        on("get_comment_reply_list", r -> {
            JSONObject c = s.comment(r.str("art_id"));
            check(c != null, "评论不存在");
            return ok("list", map(page(s.replies(c.getString("com_id")), r.num("page", 1)), x -> articleComment(x, false)));
        });
        on("send_comment", r -> {
            JSONObject a = s.mustUser(r);
            String kind = articleKind(r);
            addComment(r, a, kind, r.str("art_id"));
            return ok("评论成功");
        });
        on("get_sales_comment_list", r -> {
            check(byId(s.list("sales"), r.str("id")) != null, "活动不存在");
            List<JSONObject> top = s.comments("sales", r.str("id"));
            JSONObject o = ok("total_row", String.valueOf(countAll(top)));
            o.put("list", map(page(top, r.num("page", 1)), c -> salesComment(c, true)));
            return o;
        });
        on("get_sales_reply_list", r -> {
            JSONObject c = s.comment(r.str("id"));
            check(c != null, "评论不存在");
            List<JSONObject> replies = s.replies(c.getString("com_id"));
            JSONObject o = ok("total_row", String.valueOf(replies.size()));
            o.put("limit", String.valueOf(ShopStore.PAGE_SIZE));
            o.put("list", map(page(replies, r.num("page", 1)), x -> salesComment(x, false)));
            return o;
        });
        on("send_sales_comment", r -> {
            JSONObject a = s.mustUser(r);
            check(byId(s.list("sales"), r.str("id")) != null, "活动不存在");
            addComment(r, a, "sales", r.str("id"));
            return ok("评论成功");
        });

        // Messages, help, feedback.
        on("notice", r -> {
            List<JSONObject> l = list(s.mustUser(r).getJSONArray("notices"));
            return ok("data", map(newest(l, "add_time"), n -> pick(n, "rec_id", "title", "add_time")));
        });
        on("noticeDetail", r -> {
            JSONObject n = byId(list(s.mustUser(r).getJSONArray("notices")), r.str("id"));
            check(n != null, "消息不存在");
            return ok("info", pick(n, "rec_id", "title", "add_time", "content"));
        });
        on("help", r -> {
            List<JSONObject> groups = map(s.list("help"), g -> {
                JSONObject o = pick(g, "name");
                o.put("list", map(list(g.getJSONArray("list")), q -> pick(q, "rec_id", "ask")));
                return o;
            });
            return ok("content", groups);
        });
        on("help_detail", r -> {
            for (JSONObject g : s.list("help")) {
                JSONObject q = byId(list(g.getJSONArray("list")), r.str("id"));
                if (q != null) {
                    JSONObject o = ok("content", q.getString("content"));
                    o.put("title", q.getString("ask"));
                    return o;
                }
            }
            return fail("问题不存在");
        });
        on("feedback_type", r -> ok("data", s.list("feedback_types")));
        on("feedback_submit", r -> {
            check(byId(s.list("feedback_types"), r.str("type")) != null, "请选择反馈类型");
            check(!r.str("content").isEmpty(), "请输入反馈内容");
            check(r.str("content").length() <= 500, "反馈内容不能超过500字");
            JSONObject f = pick(new JSONObject(new HashMap<String, Object>(r.params)), "type", "content", "mobile", "code");
            JSONObject a = s.sessionUser(r);
            f.put("user", a == null ? "" : a.getString("mobile"));
            f.put("time", System.currentTimeMillis() / 1000);
            s.feedback.add(f);
            return ok("提交成功，感谢您的反馈");
        });
    }

    /** The comment kind of an article comment request ("1" brand news, "8" review); the article must exist. */
    private String articleKind(Req r) {
        String kind = r.str("type");
        check("1".equals(kind) || "8".equals(kind), "评论类型错误");
        check(byId(store.list("1".equals(kind) ? "webnews" : "pronews"), r.str("art_id")) != null, "文章不存在");
        return kind;
    }

    /** Stores a comment (or a reply when reply_id names a comment on the same item). */
    private void addComment(Req r, JSONObject author, String kind, String itemId) {
        String content = r.str("content");
        check(!content.isEmpty(), "请输入评价内容");
        check(content.length() <= 500, "评论不能超过500字");
        String replyId = r.str("reply_id");
        if (!replyId.isEmpty()) {
            JSONObject p = store.comment(replyId);
            check(p != null && p.getString("kind").equals(kind) && p.getString("art_id").equals(itemId), "回复的评论不存在");
        }
        store.addComment(kind, itemId, replyId, author, displayName(author), content);
    }

    /** Top-level comments plus their replies. */
    private int countAll(List<JSONObject> top) {
        int n = top.size();
        for (JSONObject c : top) {
            n += store.replies(c.getString("com_id")).size();
        }
        return n;
    }

    private JSONObject brandLink(JSONObject b) {
        JSONObject o = pick(b, "rec_id", "title", "img_path");
        o.put("link_url", b.getString("url"));
        return o;
    }

    private int brandSales(JSONObject b) {
        int n = 0;
        for (JSONObject g : store.list("goods")) {
            if (g.getString("brand_id").equals(b.getString("rec_id"))) {
                n += g.getIntValue("sales");
            }
        }
        return n;
    }
}
