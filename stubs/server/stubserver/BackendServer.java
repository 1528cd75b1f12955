// Stand-in for the app's company backend, which cannot be had: an HTTP server on 127.0.0.1 that answers
// the paths the app calls with {code, message, data}, starts from seed.json and keeps in memory what the
// app sends. Payments stay unpaid until a test calls markPaid / markOrderPaid.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class BackendServer {
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static final Set<String> OPEN = Set.of("api/verify/sendmessage", "api/verify/getimageverify",
            "merchant/merchant/checkmultiteam", "merchant/merchant/newlogin", "merchant/merchant/gettoken", "api/auth/findpwd");
    private static final Map<String, String> FUND_TYPES = Map.of("1", "团队充值", "2", "团队扣减", "3", "撤销返还",
            "4", "发单扣减", "5", "小费扣减", "6", "在线充值");
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private final int port;
    private final String base;
    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>(), captchas = new HashMap<>();
    private final Map<String, Integer> badPasswords = new HashMap<>();
    private final Set<String> chosenMerchants = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private JsonObject st;
    private int seq;
    private String version, versionDesc;

    private static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        Fail(int code, String message) {
            this(code, message, new JsonArray());
        }
    }

    private BackendServer(int port) throws IOException {
        this.port = port;
        base = "http://127.0.0.1:" + port + "/";
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static synchronized BackendServer start(int port) {
        return RUNNING.computeIfAbsent(port, p -> {
            try {
                return new BackendServer(p);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in on " + s.base);
    }

    public void stop() {
        http.stop(0);
        synchronized (BackendServer.class) {
            RUNNING.remove(port);
        }
    }

    /** Reloads the seed and forgets everything the app sent. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json") != null
                ? BackendServer.class.getResourceAsStream("/seed.json")
                : Files.newInputStream(Paths.get("stubs/server/seed.json"))) {
            st = rebased(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)), LocalDate.parse("2026-12-14").until(LocalDate.now(), ChronoUnit.DAYS)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject defaults = st.getAsJsonObject("order_defaults");
        for (JsonObject me : objects(st, "merchants")) {
            JsonArray orders = new JsonArray();
            for (JsonObject o : objects(me, "orders")) {
                JsonObject full = defaults.deepCopy();
                o.entrySet().forEach(e -> full.add(e.getKey(), e.getValue()));
                if (!s(full, "send_fail_time").isEmpty()) full.addProperty("send_fail_time", unix(s(full, "send_fail_time")));
                orders.add(full);
            }
            me.add("orders", orders);
        }
        tokens.clear();
        sms.clear();
        captchas.clear();
        badPasswords.clear();
        chosenMerchants.clear();
        uploads.clear();
        st.getAsJsonObject("uploads").entrySet().forEach(e -> uploads.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
        seq = 9000;
        version = "741";
        versionDesc = "";
    }

    /** The seed is written as if today were 2026-12-14: every date in it moves by the days since then. */
    private static JsonElement rebased(JsonElement e, long days) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(rebased(x.getValue(), days)));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, rebased(e.getAsJsonArray().get(i), days));
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        return new JsonPrimitive(Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(e.getAsString()).replaceAll(m -> LocalDate.parse(m.group()).plusDays(days).toString()));
    }

    // ---- test hooks

    /** Marks a pay log paid and applies it (recharge, order dispatch or package purchase). */
    public synchronized boolean markPaid(String logId) {
        for (JsonObject me : objects(st, "merchants")) {
            for (JsonObject log : objects(me, "pay_logs")) {
                if (s(log, "log_id").equals(logId) && s(log, "status").equals("-1")) {
                    log.addProperty("status", "0");
                    switch (s(log, "kind")) {
                        case "recharge":
                            double value = d(s(log, "value"));
                            ledger(me, "6", d(s(log, "price")) + value, value > 0 ? "赠送" + m2(value) : "");
                            break;
                        case "order":
                            dispatch(me, order(me, s(log, "order_id")), log.getAsJsonObject("delivery"), d(s(log, "tips")),
                                    s(log, "weight"), s(log, "pre_time"), s(log, "pay_type"), 0);
                            break;
                        default:
                            JsonObject pk = find(objects(st, "packages"), p -> s(p, "id").equals(s(log, "package_id")));
                            packageLog(me, "1", (int) d(s(pk, "package_total")), pk, null);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** Marks paid the latest unpaid online payment of an order. */
    public synchronized boolean markOrderPaid(String orderId) {
        String logId = null;
        for (JsonObject me : objects(st, "merchants")) {
            for (JsonObject log : objects(me, "pay_logs")) {
                if (s(log, "order_id").equals(orderId) && s(log, "status").equals("-1")) logId = s(log, "log_id");
            }
        }
        return logId != null && markPaid(logId);
    }

    /** Sets what the update check answers; 741 is the app's own version. */
    public synchronized void setLatestVersion(int versionCode, String description) {
        version = String.valueOf(versionCode);
        versionDesc = description;
    }

    /** The SMS code last sent to a phone, or null. */
    public synchronized String smsCode(String tel) {
        return sms.get(tel);
    }

    /** The code shown by an image captcha, or null. */
    public synchronized String captchaCode(String vid) {
        return captchas.get(vid);
    }

    /** Moves a courier, as its own app would report a new position ("lng,lat"). */
    public synchronized void moveCourier(String courierId, String tag) {
        find(objects(st, "couriers"), k -> s(k, "courier_id").equals(courierId)).addProperty("tag", tag);
    }

    /** Adds n copies of an order of the merchant with this phone, under new ids and customers (lists longer than a page). */
    public synchronized void copyOrder(String tel, String orderId, int n) {
        JsonObject me = find(objects(st, "merchants"), m -> s(merchant(m), "tel").equals(tel));
        for (int i = 1; i <= n; i++) {
            JsonObject o = order(me, orderId).deepCopy();
            o.addProperty("order_id", String.valueOf(50000 + i));
            o.addProperty("customer_name", "顾客" + i);
            me.getAsJsonArray("orders").add(o);
        }
    }

    /** A token for the merchant with this phone, as a login would issue it. */
    public synchronized String tokenFor(String tel) {
        return issue(find(objects(st, "merchants"), me -> s(merchant(me), "tel").equals(tel)));
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("^Bearer\\s*", "");
        String type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        synchronized (this) {
            out = path.startsWith("uploads/") ? uploads.get(path.substring(8)) : path.startsWith("pay/") ? payPage(path.substring(4))
                    : path.equals("home/index/statement") ? statement(p) : path.equals("app/merchant.apk") ? "stand-in apk".getBytes(StandardCharsets.UTF_8) : null;
            if (out != null || path.startsWith("uploads/") || path.startsWith("pay/") || path.startsWith("home/")) {
                type = path.startsWith("uploads/") ? "image/jpeg" : "text/html; charset=utf-8";
                if (out == null) {
                    out = new byte[0];
                    status = 404;
                }
            } else if (path.equals("app/version")) {
                JsonObject v = o("versionCode", version, "description", versionDesc, "downUrl", base + "app/merchant.apk");
                JsonObject env = put(v.deepCopy(), "message", "", "data", v);
                env.addProperty("code", 200);
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject env = new JsonObject();
                try {
                    JsonObject me = tokens.get(token);
                    if (me == null && !OPEN.contains(path)) throw new Fail(300, "登录已过期，请重新登录");
                    env.addProperty("code", 200);
                    env.addProperty("message", "ok");
                    env.add("data", GSON.toJsonTree(route(path, p, me)));
                } catch (RuntimeException e) {
                    Fail f = e instanceof Fail ? (Fail) e : new Fail(500, String.valueOf(e));
                    env.addProperty("code", f.code);
                    env.addProperty("message", f.getMessage());
                    env.add("data", GSON.toJsonTree(f.data));
                }
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p, JsonObject me) {
        String id = p.getOrDefault("order_id", "");
        switch (path) {
            // login and account
            case "api/verify/sendmessage":
                if (!p.getOrDefault("vid", "").isEmpty()) checkCaptcha(p);
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(p.get("tel"), code);
                System.out.println("[backend stand-in] SMS code for " + p.get("tel") + ": " + code);
                return new JsonObject();
            case "api/verify/getimageverify":
                String vid = UUID.randomUUID().toString();
                String shown = String.format("%04d", random.nextInt(10000));
                captchas.put(vid, shown);
                return o("vid", vid, "image", "data:image/png;base64," + captchaPng(shown));
            case "merchant/merchant/checkmultiteam":
                JsonArray teams = new JsonArray();
                for (JsonObject m : byTel(p.get("tel"))) {
                    teams.add(o("type", s(m, "type"), "team_name", s(merchant(m).getAsJsonObject("team"), "team_name"),
                            "merchant_id", s(merchant(m), "merchant_id"), "login_name", s(m, "login_name")));
                }
                return teams;
            case "merchant/merchant/newlogin":
                return login(p);
            case "merchant/merchant/gettoken":
                if (!chosenMerchants.remove(p.get("merchant_id"))) throw new Fail(201, "请重新登录");
                JsonObject chosen = find(objects(st, "merchants"), m -> s(merchant(m), "merchant_id").equals(p.get("merchant_id")));
                return o("token", issue(chosen), "merchant", info(chosen));
            case "api/common/refreshencryptstr":
                return o("encrypt_str", issue(me));
            case "api/auth/findpwd":
                checkSms(p.get("tel"), p.get("code"));
                List<JsonObject> owners = byTel(p.get("tel"));
                if (owners.isEmpty()) throw new Fail(201, "账号不存在");
                return o("token", issue(owners.get(0)));
            case "api/merchant/setpassword":
                if (!p.getOrDefault("password", "").equals(p.get("re_password"))) throw new Fail(201, "两次密码不一致");
                me.addProperty("password", p.get("password"));
                return new JsonArray();
            case "merchant/merchant/modifypassword":
                if (!s(me, "password").equals(p.get("old_password"))) throw new Fail(201, "原密码错误");
                me.addProperty("password", p.get("new_password"));
                return new JsonArray();
            case "api/auth/updateaccount":
                checkCaptcha(p);
                checkSms(p.get("tel"), p.get("code"));
                merchant(me).addProperty("tel", p.get("new_tel"));
                return new JsonArray();
            case "merchant/merchant/cancelmerchantaccount":
                st.getAsJsonArray("merchants").remove(me);
                tokens.values().removeIf(m -> m == me);
                return new JsonArray();
            case "merchant/merchant/getinfo":
                return info(me);
            case "api/merchant/updatemerchant":
                for (String k : List.of("merchant_name", "tel", "contact_tel", "province", "city", "area", "address", "tag", "photo")) {
                    if (p.containsKey(k)) merchant(me).addProperty(k, p.get(k));
                }
                JsonObject areas = st.getAsJsonObject("areas"), m = merchant(me);
                m.addProperty("province_name", s(areas.getAsJsonObject("province"), s(m, "province")));
                m.addProperty("city_name", areaName(s(m, "province"), s(m, "city")));
                m.addProperty("area_name", areaName(s(m, "city"), s(m, "area")));
                return new JsonArray();
            case "api/area/getareainfo":
                return st.get("areas");
            case "api/tool/uploadimg":
                String stream = p.getOrDefault("stream", "");
                String name = ++seq + ".jpg";
                uploads.put(name, Base64.getMimeDecoder().decode(stream.substring(stream.indexOf(',') + 1)));
                return base + "uploads/" + name;
            // main screen
            case "merchant/channel/getstorelist":
                return me.get("stores");
            case "merchant/merchant/getnoreadmsgcount":
                return o("count", "0");
            case "merchant/delivery/checkindextips":
                if (d(s(me, "balance")) < d(s(me, "min_fund_money"))) {
                    throw new Fail(202, "储备金不足", arr(o("type", "1", "desc", "储备金余额不足" + s(me, "min_fund_money") + "元，请及时充值", "info", s(me, "balance"), "channel_id", "")));
                }
                return new JsonArray();
            case "merchant/ordersync/checkovertimeorder":
                boolean late = objects(me, "orders").stream().anyMatch(o -> tab(o) > 0 && tab(o) < 4 && !s(o, "out_times").matches("0?"));
                return o("has_over_time_order", late ? "1" : "0");
            case "api/teamagreement/getagreements":
                return st.get("agreements");
            case "api/teamagreement/getteamauth":
                return st.get("team_auth");
            case "api/subscribe/getmerchantaliastopic":
                return arr(new JsonPrimitive(s(merchant(me), "alias")));
            // orders
            case "merchant/order/getwaitsendorders":
                return orders(me, p, 0);
            case "merchant/order/getwaitgetorders":
                return orders(me, p, 1);
            case "merchant/order/getwaittakeorders":
                return orders(me, p, 2);
            case "merchant/order/getsendorders":
                return orders(me, p, 3);
            case "merchant/abnormalorder/getabnormalorders":
                return orders(me, p, 4);
            case "merchant/order/getrepealorders":
                return orders(me, p, 5);
            case "merchant/order/searchorders":
                String q = p.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                return filter(objects(me, "orders"), o -> List.of("order_id", "order_no", "customer_tel", "customer_name", "customer_address")
                        .stream().anyMatch(k -> s(o, k).toLowerCase(Locale.ROOT).contains(q)));
            case "merchant/order/getorder":
                return order(me, id);
            case "merchant/order/getordernewprocess":
                return order(me, id).get("new_process");
            case "merchant/courier/getcouriertag":
                JsonElement c = order(me, id).get("courier");
                JsonObject courier = c.isJsonObject() ? find(objects(st, "couriers"), k -> s(k, "courier_id").equals(s(c.getAsJsonObject(), "courier_id"))) : null;
                String tag = courier == null ? "" : s(courier, "tag");
                return o("tag", tag, "latest_point", tag);
            case "merchant/deliveryorder/getalldeliveryfee":
                return quote(me, id, p.getOrDefault("weight", "1"), p.getOrDefault("coupon_id", "-1"), p.getOrDefault("pre_times", "0"));
            case "merchant/deliveryconfig/getpretime":
                return preTimes();
            case "merchant/merchantconfig/getmerchantpaytype":
                return put(me.getAsJsonObject("pay_config").deepCopy(), "balance", s(me, "balance"));
            case "merchant/order/dealtporder3":
                return send(me, order(me, id), p);
            case "merchant/pay/checkpaylogstatusbyorderid":
                JsonObject last = null;
                for (JsonObject log : objects(me, "pay_logs")) if (s(log, "order_id").equals(id)) last = log;
                return o("status", last == null ? "-1" : s(last, "status"));
            case "merchant/deliveryorder/senddeliveryorder":
                JsonObject o = order(me, id);
                newOrder(o);
                JsonObject fees = quote(me, id, p.getOrDefault("weight", "1"), "-1", "0");
                JsonObject del = find(objects(fees, "fee_info"), k -> s(k, "delivery").equals(p.get("delivery")));
                if (del == null) del = objects(fees, "fee_info").get(0);
                if (!s(del, "channel").equals("4")) {
                    if (d(s(merchant(me), "package_balance")) < 1) throw new Fail(201, "订单条数不足，请购买套餐");
                    packageLog(me, "2", -1, null, o);
                }
                dispatch(me, o, del, d(p.getOrDefault("tips", "0")), p.getOrDefault("weight", "1"), p.getOrDefault("pre_time", "0"), "2", 0);
                return new JsonObject();
            case "merchant/order/batchsendorders":
                return batch(p.get("order_ids"), oid -> {
                    Map<String, String> one = new HashMap<>(p);
                    one.put("order_id", oid);
                    one.put("pay_type", "3");
                    one.put("pre_time", p.getOrDefault("pre_times", "0"));
                    send(me, order(me, oid), one);
                });
            case "merchant/order/selfdeliveryorder":
                selfDelivery(order(me, id), p);
                return o("message", "已开始自配送");
            case "merchant/order/batchselfdeliveryorders":
                return batch(p.getOrDefault("order_ids", id), oid -> selfDelivery(order(me, oid), p));
            case "merchant/deliveryorder/againsendorderdelivery":
                o = order(me, id);
                if (!s(o, "is_again_delivery").equals("0") || tab(o) >= 0 && tab(o) != 5) throw new Fail(201, "该订单不能再次配送");
                put(o, "status", "1", "team_id", "0", "courier", null, "is_again_delivery", "1", "tip", "0.00", "merchant_pay_fee", "0.00",
                        "primary_merchant_pay_fee", "0.00", "fund_paid", "0", "is_self_delivery", "0", "is_block", "0");
                return o("order_id", id);
            case "merchant/order/repealorder":
                o = order(me, id);
                int t = tab(o);
                if (t < 0 || t == 5) throw new Fail(201, "订单已完成或已取消，不能取消");
                if ((t == 2 || t == 3) && !"1".equals(p.get("is_force"))) throw new Fail(219, "骑手已接单，确定要取消配送吗？");
                repeal(me, o);
                return new JsonArray();
            case "merchant/order/batchrepealorders":
                return batch(p.get("order_ids"), oid -> {
                    JsonObject r = order(me, oid);
                    if (tab(r) < 0 || tab(r) > 1) throw new Fail(201, "骑手已接单");
                    repeal(me, r);
                });
            case "merchant/order/canceldelivery":
                o = order(me, id);
                put(o, "status", "6", "over_times", now(), "is_again_delivery", "0");
                record(o, "忽略配送", "订单已完成");
                return new JsonArray();
            case "merchant/order/overselfdeliveryorder":
                o = order(me, id);
                if (!s(o, "is_self_delivery").equals("1") || !s(o, "status").equals("5")) throw new Fail(201, "该订单不是自配送中");
                put(o, "status", "6", "over_times", now(), "is_again_delivery", "0");
                return new JsonArray();
            case "merchant/order/addtip":
                o = order(me, id);
                double tip = d(p.get("tip"));
                if (tab(o) < 1 || tab(o) > 3 || tip <= 0) throw new Fail(201, "该订单不能加小费");
                if (d(s(o, "fund_paid")) > 0) {
                    if (d(s(me, "balance")) < tip) throw new Fail(213, "储备金不足，请先充值");
                    ledger(me, "5", -tip, "订单" + s(o, "order_no"));
                    o.addProperty("fund_paid", m2(d(s(o, "fund_paid")) + tip));
                }
                put(o, "tip", m2(d(s(o, "tip")) + tip), "merchant_pay_fee", m2(d(s(o, "merchant_pay_fee")) + tip));
                record(o, "追加小费", m2(tip) + "元");
                return new JsonArray();
            case "merchant/print/getsupportprinter":
                return o("support_type", "1");
            case "merchant/order/printorder":
                order(me, id).addProperty("is_print", "1");
                return new JsonArray();
            case "merchant/courier/addcourierblacklist":
            case "merchant/courier/detachcourierblacklist":
                String cid = p.getOrDefault("courier_id", "");
                boolean add = path.endsWith("addcourierblacklist");
                JsonArray black = me.getAsJsonArray("blacklist");
                black.remove(find(objects(me, "blacklist"), b -> s(b, "courier_id").equals(cid)));
                if (add) {
                    JsonObject k = find(objects(st, "couriers"), x -> s(x, "courier_id").equals(cid));
                    black.add(o("list_id", ++seq, "team_id", s(merchant(me).getAsJsonObject("team"), "team_id"), "courier_id", cid,
                            "merchant_id", s(merchant(me), "merchant_id"), "create_time", now(), "courier_name", k == null ? "" : s(k, "courier_name")));
                }
                for (JsonObject r : objects(me, "orders")) {
                    if (r.get("courier").isJsonObject() && s(r.getAsJsonObject("courier"), "courier_id").equals(cid)) r.addProperty("is_block", add ? "1" : "0");
                }
                return new JsonArray();
            case "merchant/courier/getcourierblacklists":
                return o("list", me.get("blacklist"));
            case "merchant/courier/getothercourierlist":
                List<JsonObject> riders = objects(me, "riders");
                riders.sort(java.util.Comparator.comparing(r -> !s(r, "is_default").equals("1"))); // the default rider first
                return page(riders, p, 15);
            case "merchant/courier/addothercourier":
            case "merchant/courier/editothercourier":
                JsonObject rider = path.endsWith("addothercourier") ? null : find(objects(me, "riders"), r -> s(r, "id").equals(p.get("id")));
                if (rider == null) me.getAsJsonArray("riders").add(rider = o("id", ++seq));
                if ("1".equals(p.get("is_default"))) objects(me, "riders").forEach(r -> r.addProperty("is_default", "0"));
                put(rider, "courier_name", p.get("courier_name"), "courier_tel", p.get("courier_tel"), "is_default", p.getOrDefault("is_default", "0"));
                return new JsonArray();
            case "merchant/courier/delothercourier":
                me.getAsJsonArray("riders").remove(find(objects(me, "riders"), r -> s(r, "id").equals(p.get("id"))));
                return new JsonArray();
            // reserves, payment, packages, coupons
            case "merchant/fund/getbalance":
                return o("balance", s(me, "balance"), "min_fund_money", s(me, "min_fund_money"));
            case "merchant/fund/getlogs":
                return page(fundLogs(me, p), p, 10);
            case "merchant/fund/getfundlogs":
                List<JsonObject> logs = fundLogs(me, p);
                double spent = -logs.stream().mapToDouble(l -> Math.min(0, d(s(l, "money")))).sum();
                return o("total", spent == 0 ? "0" : m2(spent), "list", GSON.toJsonTree(page(logs, p, 15)));
            case "merchant/fund/getfundcases":
                return st.get("fund_cases");
            case "merchant/fund/getfundcase":
                return found(find(objects(st, "fund_cases"), f -> s(f, "case_id").equals(p.get("case_id"))));
            case "merchant/fund/getapppayurl":
                JsonObject plan = find(objects(st, "fund_cases"), f -> d(s(f, "money")) == d(p.get("price")));
                if (d(p.get("price")) <= 0) throw new Fail(201, "请输入充值金额");
                JsonObject recharge = payLog(me, "kind", "recharge", "price", m2(d(p.get("price"))), "value", plan == null ? "0" : s(plan, "value"), "pay_type", p.get("pay_type"));
                if ("2".equals(p.get("pay_type"))) throw new Fail(202, "请扫码支付", recharge); // Alipay: a QR code to scan
                return recharge;
            case "merchant/pay/checkpaylogstatus":
            case "merchant/package/checkpaystatus":
                JsonObject log = find(objects(me, "pay_logs"), l -> s(l, "log_id").equals(p.get("log_id")));
                String paid = log == null ? "-1" : s(log, "status");
                if (path.startsWith("merchant/package") && !paid.equals("0")) throw new Fail(201, "未支付");
                return path.startsWith("merchant/package") ? new JsonArray() : o("status", paid);
            case "merchant/package/getpackages":
                return st.get("packages");
            case "merchant/package/getonlineurl":
                JsonObject pk = found(find(objects(st, "packages"), k -> s(k, "id").equals(p.get("package_id"))));
                return payLog(me, "kind", "package", "package_id", s(pk, "id"), "price", s(pk, "package_price"));
            case "merchant/package/getpackagelogs":
                List<JsonObject> used = filter(reversed(objects(me, "package_logs")), l -> inRange(s(l, "create_time"), p)
                        && (p.getOrDefault("type", "0").equals("0") || s(l, "type").equals(p.get("type"))));
                int count = used.stream().filter(l -> s(l, "type").equals("2")).mapToInt(l -> (int) d(s(l, "package_count"))).sum();
                return o("total", count, "list", GSON.toJsonTree(page(used, p, 15)));
            case "merchant/merchantcoupon/getcouponsnew":
                return o("list", GSON.toJsonTree(page(filter(objects(me, "coupons"), k -> s(k, "coupon_type").equals(p.getOrDefault("type", "1"))), p, 15)));
            case "merchant/merchantcoupon/getusecoupons":
                return o("useful", GSON.toJsonTree(coupons(me, true)), "un_useful", GSON.toJsonTree(coupons(me, false)));
            case "merchant/merchantcoupon/getdiscountfee":
                JsonObject coupon = find(coupons(me, true), k -> s(k, "log_id").equals(p.get("log_id")));
                double fee = d(p.get("pay_fee")), off = coupon == null ? 0 : Math.min(fee, d(s(coupon, "amount")));
                return o("primary_merchant_pay_fee", m2(fee), "merchant_pay_fee", m2(fee - off), "discount_fee", m2(off), "use_coupon", coupon == null ? "0" : "1");
            // statistics
            case "merchant/stat/getorderstat":
                return stat(filter(objects(me, "orders"), r -> inRange(s(r, "order_time"), p)));
            case "merchant/stat/getagencystat":
                Map<String, JsonObject> byCourier = new HashMap<>();
                JsonArray list = new JsonArray();
                double total = 0;
                for (JsonObject r : agency(me, p)) {
                    JsonObject k = r.getAsJsonObject("courier"), row = byCourier.get(s(k, "courier_id"));
                    if (row == null) {
                        byCourier.put(s(k, "courier_id"), row = o("courier_id", s(k, "courier_id"), "courier_name", s(k, "courier_name"), "courier_tel", s(k, "courier_tel"), "total", "0.00"));
                        list.add(row);
                    }
                    row.addProperty("total", m2(d(s(row, "total")) + d(s(r, "order_price"))));
                    total += d(s(r, "order_price"));
                }
                return o("total", m2(total), "list", list);
            case "merchant/order/getagencyorders":
                List<JsonObject> agencyOrders = new ArrayList<>();
                for (JsonObject r : agency(me, p)) {
                    if (s(r.getAsJsonObject("courier"), "courier_id").equals(p.get("courier_id"))) agencyOrders.add(put(r.deepCopy(), "over_time", s(r, "over_times")));
                }
                return page(agencyOrders, p, 10);
            case "merchant/stat/getreceiptlogs":
                return page(objects(me, "receipt_logs"), p, 10);
            // settings
            case "merchant/push/getmerchantpushconfig":
                return me.get("push");
            case "merchant/push/setmerchantpushconfig":
                for (String k : List.of("tp_create_order", "order_status_change", "accept_order_notice", "over_order_notice")) {
                    if (p.containsKey(k)) me.getAsJsonObject("push").addProperty(k, p.get(k));
                }
                return new JsonArray();
            case "merchant/address/getaddresslist":
                return me.get("addresses");
            case "merchant/address/saveaddress":
                JsonObject a = find(objects(me, "addresses"), x -> s(x, "id").equals(p.get("id")));
                if (a == null) me.getAsJsonArray("addresses").add(a = o("id", ++seq));
                for (String k : List.of("address", "detail", "contact_name", "contact_tel", "tag")) a.addProperty(k, p.getOrDefault(k, ""));
                return new JsonArray();
            case "merchant/address/deleteaddress":
                me.getAsJsonArray("addresses").remove(find(objects(me, "addresses"), x -> s(x, "id").equals(p.get("id"))));
                return new JsonArray();
            case "merchant/order/checktaginrange":
                return o("inner_range", km(s(merchant(me), "tag"), p.getOrDefault("customer_tag", "")) <= d(s(st.getAsJsonObject("fee_rule"), "range_km")) ? "1" : "0");
            default:
                throw new Fail(404, "接口不存在: " + path);
        }
    }

    // ---- login

    private Object login(Map<String, String> p) {
        String tel = p.getOrDefault("tel", "");
        List<JsonObject> owners;
        if ("3".equals(p.get("login_type"))) {
            checkSms(tel, p.get("code"));
            owners = byTel(tel);
            if (owners.isEmpty() && !p.getOrDefault("team_tel", "").isEmpty()) owners = List.of(register(tel, p.get("team_tel")));
        } else {
            if (badPasswords.getOrDefault(tel, 0) >= 3) {
                if (p.getOrDefault("vid", "").isEmpty()) throw new Fail(207, "请输入图形验证码");
                checkCaptcha(p);
            }
            owners = filter(byTel(tel), m -> s(m, "password").equals(p.get("password")));
            if (owners.isEmpty()) {
                int bad = badPasswords.merge(tel, 1, Integer::sum);
                throw new Fail(bad >= 3 ? 207 : 201, "账号或密码错误");
            }
            badPasswords.remove(tel);
        }
        if (owners.isEmpty()) throw new Fail(201, "账号不存在");
        if (owners.size() > 1) {
            owners.forEach(m -> chosenMerchants.add(s(merchant(m), "merchant_id")));
            throw new Fail(208, "该手机号有多个商户，请选择");
        }
        return o("token", issue(owners.get(0)), "merchant", info(owners.get(0)));
    }

    /** A new merchant with nothing yet for an unknown phone, in the team whose phone was given. */
    private JsonObject register(String tel, String teamTel) {
        JsonObject of = find(objects(st, "merchants"), m -> s(merchant(m).getAsJsonObject("team"), "team_tel").equals(teamTel));
        if (of == null) throw new Fail(201, "团队手机号错误");
        String id = String.valueOf(++seq);
        JsonObject me = o("password", "", "login_name", tel, "type", "1", "balance", "0.00", "min_fund_money", s(of, "min_fund_money"),
                "pay_config", of.get("pay_config").deepCopy(), "push", of.get("push").deepCopy(), "merchant", put(merchant(of).deepCopy(), "merchant_id", id,
                        "alias", "m" + id, "merchant_name", tel, "tel", tel, "contact_tel", tel, "address", "", "tag", "", "package_balance", "0", "other_courier", null));
        for (String k : List.of("stores", "orders", "fund_logs", "package_logs", "coupons", "riders", "blacklist", "addresses", "receipt_logs", "pay_logs")) {
            me.add(k, new JsonArray());
        }
        st.getAsJsonArray("merchants").add(me);
        return me;
    }

    private void checkSms(String tel, String code) {
        if (code == null || !code.equals(sms.get(tel))) throw new Fail(201, "短信验证码错误");
    }

    private void checkCaptcha(Map<String, String> p) {
        if (!p.getOrDefault("image_code", "").equals(captchas.get(p.getOrDefault("vid", "")))) throw new Fail(201, "图形验证码错误");
    }

    private String issue(JsonObject me) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, me);
        return token;
    }

    private List<JsonObject> byTel(String tel) {
        String phone = tel == null ? "" : tel.split("@")[0], login = tel != null && tel.contains("@") ? tel.substring(tel.indexOf('@') + 1) : null;
        return filter(objects(st, "merchants"), m -> s(merchant(m), "tel").equals(phone) && (login == null || s(m, "login_name").equals(login)));
    }

    private static JsonObject merchant(JsonObject me) {
        return me.getAsJsonObject("merchant");
    }

    private static JsonObject info(JsonObject me) {
        JsonObject rider = find(objects(me, "riders"), r -> s(r, "is_default").equals("1"));
        return put(merchant(me), "other_courier", rider);
    }

    private String areaName(String parent, String id) {
        JsonArray list = st.getAsJsonObject("areas").getAsJsonObject("city").getAsJsonArray(parent);
        JsonObject a = list == null ? null : find(objects(list), x -> s(x, "area_id").equals(id));
        return a == null ? "" : s(a, "area_name");
    }

    private static String captchaPng(String code) {
        BufferedImage img = new BufferedImage(110, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 110; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, 0xFFFFFF);
        for (int i = 0; i < code.length(); i++) {
            int segs = SEGMENTS[code.charAt(i) - '0'], x0 = 10 + i * 25;
            int[][] r = {{x0, 8, 16, 3}, {x0 + 13, 8, 3, 12}, {x0 + 13, 20, 3, 12}, {x0, 29, 16, 3}, {x0, 20, 3, 12}, {x0, 8, 3, 12}, {x0, 19, 16, 3}};
            for (int k = 0; k < 7; k++) {
                if ((segs >> k & 1) == 0) continue;
                for (int x = r[k][0]; x < r[k][0] + r[k][2]; x++) for (int y = r[k][1]; y < r[k][1] + r[k][3]; y++) img.setRGB(x, y, 0x203080);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    // ---- orders

    /** Tab of an order: 0 new, 1 waiting for a courier, 2 to pick up, 3 delivering, 5 cancelled, -1 finished. */
    private static int tab(JsonObject o) {
        switch (s(o, "status")) {
            case "1":
                return s(o, "team_id").equals("0") ? 0 : 1;
            case "2":
            case "3":
                return 1;
            case "4":
                return 2;
            case "5":
            case "10":
                return 3;
            case "7":
                return 5;
            default:
                return -1;
        }
    }

    private static boolean abnormal(JsonObject o) {
        return !s(o, "abnormal_status").matches("0?");
    }

    private JsonObject orders(JsonObject me, Map<String, String> p, int t) {
        String store = p.getOrDefault("store_id", "");
        List<JsonObject> all = filter(objects(me, "orders"), o -> store.isEmpty() || s(o, "store_id").equals(store));
        int[] n = new int[6];
        for (JsonObject o : all) {
            if (tab(o) >= 0) n[tab(o)]++;
            if (abnormal(o)) n[4]++;
        }
        List<JsonObject> list = filter(all, o -> t == 4 ? abnormal(o) : tab(o) == t);
        List<String> ids = new ArrayList<>();
        list.forEach(o -> ids.add(s(o, "order_id")));
        return o("order_stat", o("wait_send_count", n[0], "wait_get_count", n[1], "wait_take_count", n[2], "send_count", n[3],
                "abnormal_count", n[4], "cancel_count", n[5]), "orders", GSON.toJsonTree(page(list, p, 15)), "ids", String.join(",", ids));
    }

    private static JsonObject order(JsonObject me, String id) {
        return found(find(objects(me, "orders"), o -> s(o, "order_id").equals(id)));
    }

    private static void newOrder(JsonObject o) {
        if (tab(o) != 0) throw new Fail(201, "订单" + s(o, "order_no") + "已发单或已结束");
    }

    /** Fee quote for one order or a comma list: the own team (channel 4, coupons apply) and the third-party channels. */
    private JsonObject quote(JsonObject me, String ids, String weight, String couponId, String preTimes) {
        JsonObject rule = st.getAsJsonObject("fee_rule"), team = merchant(me).getAsJsonObject("team"), first = null;
        double fee = 0, w = Math.max(1, d(weight));
        for (String id : ids.split(",")) {
            JsonObject o = order(me, id);
            if (first == null) first = o;
            fee += d(s(rule, "base")) + Math.max(0, d(s(o, "distance")) - d(s(rule, "base_km"))) * d(s(rule, "per_km"))
                    + Math.max(0, w - d(s(rule, "base_kg"))) * d(s(rule, "per_kg"));
        }
        fee = Math.round(fee * 100) / 100.0;
        JsonArray desc = arr(o("type", "1", "type_desc", "基础运费", "money", s(rule, "base"), "desc", s(rule, "base_km") + "公里内"));
        if (fee > d(s(rule, "base")) * ids.split(",").length) {
            desc.add(o("type", "2", "type_desc", "距离及重量加价", "money", m2(fee - d(s(rule, "base")) * ids.split(",").length), "desc", m2(w) + "kg"));
        }
        List<JsonObject> useful = coupons(me, true);
        JsonObject coupon = find(useful, k -> s(k, "log_id").equals(couponId));
        double off = coupon == null ? 0 : Math.min(fee, d(s(coupon, "amount")));
        JsonObject cd = o("coupon_desc", coupon == null ? "" : "-" + m2(off) + "元", "discount_fee", m2(off), "log_id", coupon != null ? couponId : useful.isEmpty() ? "-1" : "0",
                "merchant_pay_fee", m2(fee - off), "primary_merchant_pay_fee", m2(fee), "use_coupon", coupon == null ? "0" : "1", "useful_count", useful.size());
        JsonArray info = arr(delivery("4", s(team, "team_id"), s(team, "team_name"), fee, off, GSON.toJson(desc), coupon == null ? "-1" : couponId, coupon, cd));
        for (JsonObject ch : objects(st, "channels")) {
            double f = fee + d(s(ch, "markup"));
            info.add(delivery(s(ch, "channel"), s(ch, "delivery"), s(ch, "delivery_name"), f, 0,
                    GSON.toJson(arr(o("type", "1", "type_desc", "平台运费", "money", m2(f), "desc", ""))), "-1", null, o("log_id", "-1", "coupon_desc", "")));
        }
        return o("order_from", s(first, "order_from"), "order_mark", s(first, "order_mark"), "tp_order_id", "", "send_times", s(first, "send_times"),
                "pre_times", preTimes.isEmpty() ? "0" : preTimes, "fee_info", info, "order_time", unix(s(first, "order_time")), "is_mt_focus_order", s(first, "is_mt_focus_order"), "show_prices", "1");
    }

    private static JsonObject delivery(String channel, String key, String name, double fee, double off, String desc, String couponId, JsonObject coupon, JsonObject cd) {
        return o("channel", channel, "channel_fee", m2(fee - off), "delivery", key, "delivery_desc", "", "delivery_logo", "", "delivery_name", name, "desc", "",
                "discount_fee", m2(off), "fee", m2(fee - off), "fee_desc", desc, "is_default", channel.equals("4") ? "1" : "0", "is_send", "1", "original_fee", m2(fee),
                "status", "200", "original_price", m2(fee), "coupon_id", couponId, "coupon_info", coupon, "coupon_desc", cd, "calc_rule", new JsonArray());
    }

    /** dealTpOrder3: the payment path is the one pay_type asks for if the merchant's pay config allows it, else the first allowed. */
    private Object send(JsonObject me, JsonObject o, Map<String, String> p) {
        newOrder(o);
        JsonObject cfg = me.getAsJsonObject("pay_config");
        String pay = s(cfg, "payment_type"), pt = p.getOrDefault("pay_type", "3");
        boolean reserve = pay.matches("[23]"), after = pay.matches("[13]"), online = !s(cfg, "online_payment").matches("0?");
        String mode = pt.matches("[15]") && online ? "online" : pt.equals("2") && after ? "after" : pt.equals("3") && reserve ? "reserve"
                : reserve ? "reserve" : online ? "online" : "after";
        String couponId = p.getOrDefault("coupon_id", "-1");
        JsonObject del = objects(quote(me, s(o, "order_id"), p.getOrDefault("weight", "1"), couponId, "0"), "fee_info").get(0);
        double tips = d(p.getOrDefault("tips", "0")), total = d(s(del, "fee")) + tips;
        if (mode.equals("online")) {
            JsonObject payment = payLog(me, "kind", "order", "order_id", s(o, "order_id"), "price", m2(total), "delivery", del, "tips", m2(tips),
                    "weight", p.getOrDefault("weight", "1"), "pre_time", p.getOrDefault("pre_time", "0"), "pay_type", pt);
            throw new Fail(202, "请完成支付", put(payment, "order_id", s(o, "order_id")));
        }
        if (mode.equals("reserve")) {
            if (d(s(me, "balance")) < total) throw new Fail(213, "储备金不足，请先充值");
            ledger(me, "4", -total, "订单" + s(o, "order_no"));
        }
        dispatch(me, o, del, tips, p.getOrDefault("weight", "1"), p.getOrDefault("pre_time", "0"), mode.equals("reserve") ? "3" : "2", mode.equals("reserve") ? total : 0);
        return new JsonArray();
    }

    private void dispatch(JsonObject me, JsonObject o, JsonObject del, double tips, String weight, String preTime, String payType, double fund) {
        String pre = preTime.matches("\\d{9,}") ? preTime : "0";
        useCoupon(me, s(del, "coupon_id"));
        put(o, "status", "2", "team_id", s(merchant(me).getAsJsonObject("team"), "team_id"), "delivery_name", s(del, "delivery_name"),
                "merchant_pay_fee", m2(d(s(del, "fee")) + tips), "primary_merchant_pay_fee", m2(d(s(del, "original_price")) + tips),
                "coupon_amount", s(del, "discount_fee"), "pay_type", payType, "tip", m2(tips), "weight", weight, "pre_times", pre, "send_out_time", now(),
                "is_send_fail", "0", "fund_paid", m2(fund), "is_again_delivery", "1");
        o.getAsJsonArray("new_process").add(o("channel", s(del, "channel"), "delivery", s(del, "delivery_name"), "delivery_fee", s(o, "merchant_pay_fee"),
                "delivery_num", o.getAsJsonArray("new_process").size() + 1, "delivery_time", now(), "status", "2",
                "record", arr(o("title", "发单成功", "time", now(), "desc", "等待骑手接单"))));
    }

    private void selfDelivery(JsonObject o, Map<String, String> p) {
        newOrder(o);
        put(o, "status", "5", "is_self_delivery", "1", "order_pick_type", "3", "send_out_time", now(), "courier",
                o("courier_id", "0", "courier_name", p.get("courier_name"), "courier_tel", p.get("courier_tel"), "delivery", "", "delivery_no", ""));
    }

    private void repeal(JsonObject me, JsonObject o) {
        double fund = d(s(o, "fund_paid"));
        if (fund > 0) ledger(me, "3", fund, "订单" + s(o, "order_no"));
        put(o, "status", "7", "is_again_delivery", "0", "fund_paid", "0", "courier", null);
        record(o, "已取消", fund > 0 ? "退回储备金" + m2(fund) + "元" : "订单已取消");
    }

    private static void record(JsonObject o, String title, String desc) {
        JsonArray np = o.getAsJsonArray("new_process");
        if (np.size() > 0) np.get(np.size() - 1).getAsJsonObject().getAsJsonArray("record").add(o("title", title, "time", now(), "desc", desc));
    }

    private interface Action {
        void run(String id);
    }

    private static JsonObject batch(String ids, Action action) {
        int ok = 0, n = 0;
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            n++;
            try {
                action.run(id);
                ok++;
            } catch (Fail ignored) {
            }
        }
        return o("success_count", ok, "fail_count", n - ok, "total_count", n);
    }

    private JsonArray preTimes() {
        String[] days = {"今天", "明天", "后天"}, weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        JsonArray out = new JsonArray();
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            Calendar day = (Calendar) now.clone();
            day.add(Calendar.DAY_OF_MONTH, i);
            JsonArray times = new JsonArray();
            int from = i == 0 ? ((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) / 30 + 2) * 30 : 9 * 60;
            for (int m = from; m < 22 * 60; m += 30) times.add(String.format("%02d:%02d", m / 60, m % 60));
            out.add(o("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), "day", days[i], "week", weeks[day.get(Calendar.DAY_OF_WEEK) - 1], "times", times));
        }
        return out;
    }

    // ---- money

    private void ledger(JsonObject me, String type, double money, String note) {
        double balance = d(s(me, "balance")) + money;
        me.addProperty("balance", m2(balance));
        me.getAsJsonArray("fund_logs").add(o("type", type, "type_desc", FUND_TYPES.get(type), "money", m2(money), "balance", m2(balance),
                "create_time", now(), "backups", note, "trade_no", "F" + ++seq));
    }

    private static List<JsonObject> fundLogs(JsonObject me, Map<String, String> p) {
        String type = p.getOrDefault("type", "0");
        return filter(reversed(objects(me, "fund_logs")), l -> inRange(s(l, "create_time"), p)
                && (type.equals("0") || s(l, "type").equals(type) || type.equals("-1") && !FUND_TYPES.containsKey(s(l, "type"))));
    }

    private JsonObject payLog(JsonObject me, Object... kv) {
        JsonObject log = put(o("log_id", ++seq, "status", "-1", "create_time", now()), kv);
        me.getAsJsonArray("pay_logs").add(log);
        return o("log_id", s(log, "log_id"), "pay_url", base + "pay/" + s(log, "log_id"));
    }

    private byte[] payPage(String logId) {
        for (JsonObject me : objects(st, "merchants")) {
            JsonObject log = find(objects(me, "pay_logs"), l -> s(l, "log_id").equals(logId));
            if (log != null) {
                return ("<html><body><h3>支付 " + s(log, "price") + " 元</h3><p>" + (s(log, "status").equals("0") ? "已支付" : "等待支付")
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void packageLog(JsonObject me, String type, int count, JsonObject pk, JsonObject o) {
        JsonObject m = merchant(me);
        m.addProperty("package_balance", String.valueOf((int) d(s(m, "package_balance")) + count));
        me.getAsJsonArray("package_logs").add(o("id", ++seq, "create_time", now(), "merchant_id", s(m, "merchant_id"), "order_id", o == null ? "" : s(o, "order_id"),
                "order_no", o == null ? "" : s(o, "order_no"), "package_count", Math.abs(count), "package_id", pk == null ? "" : s(pk, "id"),
                "package_price", pk == null ? "0.00" : s(pk, "package_price"), "pay_type", "1", "type", type, "type_desc", type.equals("1") ? "购买套餐" : "发单使用", "trade_no", "P" + seq));
    }

    private static List<JsonObject> coupons(JsonObject me, boolean useful) {
        return filter(objects(me, "coupons"), k -> s(k, "coupon_type").equals("1") && s(k, "unuseful_reason").isEmpty() == useful);
    }

    private static void useCoupon(JsonObject me, String logId) {
        JsonObject k = find(coupons(me, true), c -> s(c, "log_id").equals(logId));
        if (k != null) k.addProperty("unuseful_reason", "已使用");
    }

    // ---- statistics

    private static JsonObject stat(List<JsonObject> orders) {
        int[] n = new int[7];
        double[] sum = new double[8];
        int[] focus = new int[4];
        for (JsonObject o : orders) {
            int t = tab(o);
            double fee = d(s(o, "merchant_pay_fee")), price = d(s(o, "order_price"));
            n[0]++;
            if (t == 1) n[1]++;
            if (t == 2) n[2]++;
            if (t == 3) n[3]++;
            if (t == 5) n[4]++;
            if (s(o, "status").equals("6")) {
                n[5]++;
                sum[0] += price;
            }
            if (t != 0 && t != 5) sum[1] += fee;
            sum[s(o, "pay_status").equals("0") ? 2 : 3] += price;
            if (s(o, "pay_type").equals("3")) sum[4] += fee;
            if (s(o, "pay_type").equals("2")) sum[5] += fee;
            if (s(o, "pay_type").matches("[15]")) sum[6] += fee;
            if (s(o, "is_mt_focus_order").equals("1")) {
                focus[0]++;
                if (t == 0 || t == 1) focus[1]++;
                if (t == 3) focus[2]++;
                if (s(o, "status").equals("6")) focus[3]++;
            }
        }
        return o("order_count", n[0], "wait_get_order_count", n[1], "wait_take_order_count", n[2], "send_order_count", n[3], "repeal_order_count", n[4],
                "over_order", n[5], "over_total", m2(sum[0]), "merchant_fee", m2(sum[1]), "online_order_price", m2(sum[2]), "after_order_price", m2(sum[3]),
                "fund_fee", m2(sum[4]), "after_fee", m2(sum[5]), "online_fee", m2(sum[6]), "focus_sum", focus[0], "focus_wait", focus[1], "focus_send", focus[2],
                "focus_finish", focus[3], "subsidy_fee", "0.00", "subsidy_online_fee", "0.00", "subsidy_fund_fee", "0.00", "subsidy_after_fee", "0.00");
    }

    /** Finished orders whose price the courier collected (pay_status not "0"). */
    private static List<JsonObject> agency(JsonObject me, Map<String, String> p) {
        return filter(objects(me, "orders"), o -> s(o, "status").equals("6") && !s(o, "pay_status").equals("0") && o.get("courier").isJsonObject()
                && inRange(s(o, "over_times").isEmpty() ? s(o, "order_time") : s(o, "over_times"), p));
    }

    private byte[] statement(Map<String, String> p) {
        JsonObject a = find(objects(st, "agreements"), x -> s(x, "id").equals(p.get("id")));
        if (a == null) a = find(objects(st, "agreements"), x -> s(x, "agreement_type").equals(p.get("agreement_type")));
        return a == null ? null : ("<html><body><h3>" + s(a, "title") + "</h3>" + s(a, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    // ---- helpers

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String m2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String unix(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    private static boolean inRange(String date, Map<String, String> p) {
        String day = date.length() > 10 ? date.substring(0, 10) : date, from = day(p.getOrDefault("start_date", "")), to = day(p.getOrDefault("end_date", ""));
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** The app sends days as yyyy-M-d too. */
    private static String day(String d) {
        String[] x = d.split("-");
        return x.length == 3 ? String.format("%s-%02d-%02d", x[0], Integer.parseInt(x[1]), Integer.parseInt(x[2])) : d;
    }

    private static double km(String a, String b) {
        String[] x = a.split(","), y = b.split(",");
        if (x.length < 2 || y.length < 2) return Double.MAX_VALUE;
        double lat = Math.toRadians((d(x[1]) + d(y[1])) / 2), dx = Math.toRadians(d(y[0]) - d(x[0])) * Math.cos(lat), dy = Math.toRadians(d(y[1]) - d(x[1]));
        return Math.sqrt(dx * dx + dy * dy) * 6371;
    }

    /** Builds an object; scalars become strings, JSON values stay, null stays null. */
    private static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject r, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            r.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(String.valueOf(v)));
        }
        return r;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static List<JsonObject> objects(JsonObject o, String k) {
        return objects(o.getAsJsonArray(k));
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static List<JsonObject> reversed(List<JsonObject> l) {
        java.util.Collections.reverse(l);
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> keep) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (keep.test(o)) r.add(o);
        return r;
    }

    private static JsonObject find(List<JsonObject> l, Predicate<JsonObject> match) {
        for (JsonObject o : l) if (match.test(o)) return o;
        return null;
    }

    private static JsonObject found(JsonObject o) {
        if (o == null) throw new Fail(201, "数据不存在");
        return o;
    }

    /** 1-based page of size items; size 0 means all on page 1. */
    private static List<JsonObject> page(List<JsonObject> l, Map<String, String> p, int defaultSize) {
        int size = p.containsKey("size") ? (int) d(p.get("size")) : defaultSize, page = Math.max(1, (int) d(p.get("page")));
        if (size <= 0) return page == 1 ? l : List.of();
        return l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size));
    }
}
