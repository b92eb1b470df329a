// Stand-in for the app's API server, the ad server and the market summary page: one local HTTP server
// on 127.0.0.1:18080 answering api.php (form POST), the ad service's api.php?type=N, /images/<file> and,
// as HTTP and HTTPS CONNECT proxy with its own certificate, the https page that LiveScraper reads.
// Everything comes from stubs/server/data.json (or -Dstandin.data=<file>) and stubs/server/images/.
//
// Key store (also the trust store) made with:
//   keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 \
//     -dname "CN=marketdata.set.or.th, O=API stand-in" \
//     -ext "SAN=dns:marketdata.set.or.th,dns:localhost,ip:127.0.0.1" \
//     -storetype PKCS12 -keystore stubs/server/standin.p12 -storepass standin -keypass standin
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ApiStandIn {
    public static final int PORT = 18080;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";
    public static final String DIR = "stubs/server";
    public static final String STORE_PASSWORD = "standin";

    /** The data file's content; tests may change it, the server reads it on every request. */
    public static JsonObject data;

    private static final String THREAD_NAME = "standin-server";
    private static final AtomicInteger adTurn = new AtomicInteger();
    private static boolean started;
    private static SSLContext tls;

    private ApiStandIn() {
    }

    public static synchronized void start() {
        String store = new File(DIR, "standin.p12").getAbsolutePath();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(PORT));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(PORT));
        System.setProperty("javax.net.ssl.trustStore", store);
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        if (started) {
            return;
        }
        try {
            data = JsonParser.parseString(Files.readString(dataFile().toPath())).getAsJsonObject();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keyStore.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, STORE_PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            ServerSocket server = new ServerSocket();
            try {
                server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT));
            } catch (BindException taken) {
                // Another copy of this server in this JVM answers already.
                server.close();
                started = true;
                return;
            }
            Thread accept = new Thread(() -> acceptLoop(server), THREAD_NAME);
            accept.setDaemon(true);
            accept.start();
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("API stand-in failed to start", e);
        }
    }

    private static File dataFile() {
        return new File(System.getProperty("standin.data", DIR + "/data.json"));
    }

    private static void acceptLoop(ServerSocket server) {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket, null), THREAD_NAME + "-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request per connection; tunnelHost is the CONNECT target when serving inside the tunnel. */
    private static void serve(Socket socket, String tunnelHost) {
        // Each connection carries one request and is then closed, and every answer says
        // Connection: close, unlike an HTTP/1.1 server, which keeps connections open by default.
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            // A real HTTPS proxy relays the tunnel bytes to the named host; here the server
            // answers 200 and then speaks TLS itself with the key from standin.p12, which clients
            // accept only because start() made that same file the JVM trust store.
            if (parts[0].equals("CONNECT")) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, null, s.getPort(), true);
                ssl.setUseClientMode(false);
                // Only the host part of the CONNECT target is kept, and the port is dropped; the
                // decrypted request comes back through serve, and route gives any tunnelled GET
                // that matches no earlier branch the market page, whatever its path.
                serve(ssl, parts[1].split(":")[0]);
                return;
            }
            // The body is read by Content-Length alone: a chunked request body is not decoded and
            // comes through as empty, where an HTTP/1.1 server would decode it.
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            route(parts[0], parts[1], new String(body, StandardCharsets.UTF_8), tunnelHost, out);
        } catch (Exception e) {
            // The client went away or sent something unreadable: drop the connection.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void route(String method, String target, String body, String tunnelHost, OutputStream out) throws IOException, InterruptedException {
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = decodeForm(q < 0 ? "" : target.substring(q + 1));
        if (path.endsWith("/api.php") && query.containsKey("type")) {
            send(out, "200 OK", "application/json; charset=utf-8", customAd(Integer.parseInt(query.get("type"))).toString());
        } else if (path.endsWith("/api.php") && method.equals("POST")) {
            send(out, "200 OK", "application/json; charset=utf-8", api(decodeForm(body)).toString());
        } else if (path.startsWith("/images/") && new File(DIR + "/images", path.substring(8)).isFile()) {
            String name = path.substring(8);
            Thread.sleep(data.get("image_delay_ms").getAsLong());
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "application/octet-stream";
            send(out, "200 OK", type, Files.readAllBytes(new File(DIR + "/images", name).toPath()));
        } else if (tunnelHost != null && method.equals("GET")) {
            send(out, "200 OK", "text/html; charset=utf-8", marketSummary(data.getAsJsonObject("live")));
        } else {
            send(out, "404 Not Found", "text/plain; charset=utf-8", "Not found: " + path);
        }
    }

    private static Map<String, String> decodeForm(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JsonObject api(Map<String, String> form) {
        JsonObject d = data;
        if (!d.get("api_key").getAsString().equals(form.get("api_key"))) {
            return failure("Invalid API key");
        }
        if (form.containsKey("two_d_date")) {
            String date = form.get("two_d_date");
            JsonElement twoD = d.getAsJsonObject("two_d").get(date);
            return twoD == null ? failure("No result for " + date) : success(twoD);
        } else if (form.containsKey("three_d")) {
            return success(d.get("three_d"));
        } else if (form.containsKey("gifts")) {
            JsonArray urls = new JsonArray();
            for (JsonElement name : d.getAsJsonArray("gifts")) {
                urls.add(BASE_URL + "images/" + name.getAsString());
            }
            return success(urls);
        } else if (form.containsKey("settings")) {
            return success(d.get("settings"));
        } else if (form.containsKey("two_d")) {
            JsonObject live = d.getAsJsonObject("live");
            JsonObject launch = new JsonObject();
            launch.addProperty("date", System.currentTimeMillis());
            launch.addProperty("is_live", live.get("is_live").getAsBoolean());
            launch.add("live", liveRecord(live));
            List<String> dates = new ArrayList<>(d.getAsJsonObject("two_d").keySet());
            dates.sort(null);
            launch.add("two_d", dates.isEmpty() ? null : d.getAsJsonObject("two_d").get(dates.get(dates.size() - 1)));
            return success(launch);
        }
        return failure("Unknown request");
    }

    /** The Live of the data's live record. */
    private static JsonObject liveRecord(JsonObject live) {
        JsonObject record = new JsonObject();
        for (String key : new String[] {"number", "set", "value"}) {
            record.add(key, live.get(key));
        }
        return record;
    }

    private static JsonObject customAd(int type) {
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement ad : data.getAsJsonArray("ads")) {
            if (ad.getAsJsonObject().get("type").getAsInt() == type) {
                ads.add(ad.getAsJsonObject());
            }
        }
        if (ads.isEmpty()) {
            return failure("No ad of type " + type);
        }
        JsonObject record = ads.get(Math.floorMod(adTurn.getAndIncrement(), ads.size()));
        JsonObject ad = new JsonObject();
        ad.addProperty("title", record.get("title").getAsString());
        ad.addProperty("target_url", record.get("target_url").getAsString());
        ad.addProperty("image_url", BASE_URL + "images/" + record.get("image").getAsString());
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.add("ad", ad);
        return response;
    }

    /** The SET market summary table: cell 1 the index, cell 7 the value, as LiveScraper reads them. */
    private static String marketSummary(JsonObject live) {
        String[] keys = {"set", "change", "percent_change", "high", "low", "volume", "value"};
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><title>Market Summary</title></head><body>\n")
                .append("<table class=\"table-info\">\n<thead><tr><th>Index</th><th>Last</th><th>Chg</th><th>%Chg</th>")
                .append("<th>High</th><th>Low</th><th>Volume ('000 Shares)</th><th>Value (M.Baht)</th></tr></thead>\n")
                .append("<tbody><tr><td>SET</td>");
        for (String key : keys) {
            JsonElement cell = live.get(key);
            html.append("<td>").append(cell == null ? "-" : cell.getAsString()).append("</td>");
        }
        return html.append("</tr></tbody>\n</table>\n</body></html>\n").toString();
    }

    private static JsonObject success(JsonElement payload) {
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.add("data", payload);
        return response;
    }

    private static JsonObject failure(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status", false);
        response.addProperty("message", message);
        return response;
    }

    private static void send(OutputStream out, String status, String type, String body) throws IOException {
        send(out, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, String status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
