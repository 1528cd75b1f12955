// Stand-in for AMap's web service (restapi), which cannot be had here: answers the place search
// (/v3/place/text, /v5/place/text, /v5/place/around), input tips (/v3/assistant/inputtips) and the
// ride route (/v4/direction/bicycling) from places.txt and the straight distance of two points, in
// the service's JSON. HTTPS on 127.0.0.1; run as `java AmapWs.java <port> <keystore> <places>`;
// exits when its standard input closes (its starter is gone).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AmapWs {
    static List<String[]> places = new ArrayList<>();

    public static void main(String[] a) throws Exception {
        for (String line : Files.readAllLines(Path.of(a[2]))) {
            if (!line.isBlank()) places.add(line.split("\\|"));
        }
        char[] pw = "amapws".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new FileInputStream(a[1]), pw);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(a[0])), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", AmapWs::handle);
        s.start();
        System.out.println("amap-ws listening on " + a[0]);
        while (System.in.read() >= 0) { }
        System.exit(0);
    }

    static void handle(HttpExchange x) {
        try (x) {
            String q = x.getRequestURI().getRawQuery(), body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = form((q == null ? "" : q) + "&" + body);
            String path = x.getRequestURI().getPath(), out;
            if (path.endsWith("/assistant/inputtips")) out = tips(p);
            else if (path.startsWith("/v3/place/")) out = pois(p, false);
            else if (path.startsWith("/v5/place/")) out = pois(p, true);
            else if (path.endsWith("/direction/bicycling")) out = ride(p);
            else out = "{\"status\":\"1\",\"info\":\"OK\",\"infocode\":\"10000\"}";
            System.out.println(path + " " + p.getOrDefault("keywords", p.getOrDefault("origin", "")));
            byte[] b = out.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Places whose name or address holds the keywords, in the city when limited, within radius of location when given. */
    static List<String[]> match(Map<String, String> p, String city, boolean limit) {
        String kw = p.getOrDefault("keywords", ""), loc = p.get("location");
        double radius = Double.parseDouble(p.getOrDefault("radius", "0"));
        List<String[]> r = new ArrayList<>();
        for (String[] c : places) {
            if (!c[0].contains(kw) && !c[1].contains(kw)) continue;
            if (limit && city != null && !city.isEmpty() && !c[3].startsWith(city) && !city.startsWith(c[3]) && !c[5].equals(city)) continue;
            if (radius > 0 && loc != null && meters(loc, c[6]) > radius) continue;
            r.add(c);
        }
        return r;
    }

    static String tips(Map<String, String> p) {
        List<String[]> m = match(p, p.get("city"), "true".equals(p.get("citylimit")));
        StringBuilder b = new StringBuilder();
        for (String[] c : m) {
            b.append(b.length() > 0 ? "," : "").append(String.format("{\"id\":\"%s\",\"name\":\"%s\",\"district\":\"%s%s%s\",\"adcode\":\"%s\",\"location\":\"%s\",\"address\":\"%s\",\"typecode\":\"\"}",
                    id(c), c[0], c[2], c[3], c[4], c[5], c[6], c[1]));
        }
        return "{\"status\":\"1\",\"info\":\"OK\",\"infocode\":\"10000\",\"count\":\"" + m.size() + "\",\"tips\":[" + b + "]}";
    }

    /**
     * The paging parameters AMap's place search applies are ignored, so every match comes back in
     * one answer.
     */
    static String pois(Map<String, String> p, boolean v5) {
        List<String[]> m = v5 ? match(p, p.get("region"), "true".equals(p.get("city_limit"))) : match(p, p.get("city"), "true".equals(p.get("citylimit")));
        StringBuilder b = new StringBuilder();
        for (String[] c : m) {
            b.append(b.length() > 0 ? "," : "").append(String.format("{\"id\":\"%s\",\"name\":\"%s\",\"type\":\"\",\"typecode\":\"\",\"address\":\"%s\",\"location\":\"%s\",\"pname\":\"%s\",\"cityname\":\"%s\",\"adname\":\"%s\",\"adcode\":\"%s\"}",
                    id(c), c[0], c[1], c[6], c[2], c[3], c[4], c[5]));
        }
        return "{\"status\":\"1\",\"info\":\"OK\",\"infocode\":\"10000\",\"count\":\"" + m.size() + "\",\"suggestion\":{\"keywords\":[],\"cities\":[]},\"pois\":[" + b + "]}";
    }

    static String ride(Map<String, String> p) {
        String o = p.get("origin"), d = p.get("destination");
        // Duration is the straight-line distance divided by 4 in whole numbers, where AMap plans
        // along roads; 1003 m gives 250.
        long m = Math.round(meters(o, d)), t = m / 4;
        return String.format("{\"data\":{\"origin\":\"%s\",\"destination\":\"%s\",\"paths\":[{\"distance\":%d,\"duration\":%d,\"steps\":[{\"instruction\":\"骑行%d米到达终点\",\"road\":\"\",\"distance\":%d,\"orientation\":\"\",\"duration\":%d,\"polyline\":\"%s;%s\",\"action\":\"\",\"assistant_action\":\"到达终点\"}]}]},\"errcode\":0,\"errdetail\":null,\"errmsg\":\"OK\"}",
                o, d, m, t, m, m, t, o, d);
    }

    /**
     * Ids come from the name's hash, so places with one name share an id, unlike AMap's ids, which
     * differ per place.
     */
    static String id(String[] c) {
        return "B" + Integer.toHexString(c[0].hashCode());
    }

    /** Great-circle distance in meters between two "lng,lat" points. */
    static double meters(String a, String b) {
        String[] x = a.split(","), y = b.split(",");
        double la1 = Math.toRadians(Double.parseDouble(x[1])), la2 = Math.toRadians(Double.parseDouble(y[1]));
        double dl = Math.toRadians(Double.parseDouble(y[0]) - Double.parseDouble(x[0]));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
