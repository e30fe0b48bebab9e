// Stand-in for the app's backend, which can't be had: a small HTTP + socket.io server on loopback that answers from a data folder.
package com.garrirex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

/**
 * Plain JDK server (HTTP/1.1 with keep-alive, plus the websocket upgrade that the socket.io client asks for).
 * API paths are answered by {@link Engine} from routes.json; any other path is the upload store: a PUT or a
 * multipart POST (parts key + file) stores bytes, a GET serves them back, falling back to the data folder's files/.
 * Start: {@code java -cp gson.jar:classes com.garrirex.stubserver.StubServer DATA_DIR [PORT]}.
 */
public class StubServer {
    private static StubServer current;
    private final Engine engine;
    private final File dataDir;
    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    final SocketIo socketIo = new SocketIo();

    private StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.engine = new Engine(dataDir);
        this.server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool.execute(this::acceptLoop);
        log("listening on http://127.0.0.1:" + server.getLocalPort() + " with data from " + dataDir);
    }

    /** Starts a server on the data folder; port 0 takes any free port. Returns the bound port. */
    public static synchronized int start(File dataDir, int port) throws IOException {
        if (current != null) current.close();
        current = new StubServer(dataDir, port);
        return current.server.getLocalPort();
    }

    public static synchronized void stop() {
        if (current != null) current.close();
        current = null;
    }

    /** The last OTP issued for a phone number (also printed to the log), or null. */
    public static String lastOtp(String phone) {
        return current == null ? null : current.engine.otps.get(phone);
    }

    /** The in-memory state of a collection (for tests), as JSON. */
    public static JsonElement collection(String name) {
        return current == null ? null : current.engine.db.get(name);
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "stubs/data");
        int port = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("garrirex.api.base=http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[stub] " + s);
    }

    private void close() {
        try { server.close(); } catch (IOException ignored) { }
        for (Socket s : open) try { s.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                open.add(s);
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                String line = readLine(in);
                // A blank line here ends the connection, whereas HTTP/1.1 servers are expected to
                // skip blank lines that come before a request line.
                if (line == null || line.isEmpty()) return;
                String[] rl = line.split(" ");
                Map<String, String> h = new HashMap<>();
                for (String l; (l = readLine(in)) != null && !l.isEmpty(); ) {
                    int c = l.indexOf(':');
                    if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(Locale.ROOT), l.substring(c + 1).trim());
                }
                if ("websocket".equalsIgnoreCase(h.get("upgrade"))) {
                    socketIo.serve(s, in, out, rl[1], h);
                    return;
                }
                byte[] body = readBody(in, h);
                Req req = new Req(rl[0], rl[1], h, body);
                Res res;
                try {
                    res = handle(req);
                } catch (Exception e) {
                    e.printStackTrace();
                    res = Res.json(500, "{\"code\":500,\"message\":\"" + e.toString().replace("\"", "'") + "\"}");
                }
                log(req.method + " " + rl[1] + " -> " + res.status);
                out.write(("HTTP/1.1 " + res.status + " X\r\nContent-Type: " + res.type + "\r\nContent-Length: " + res.body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equals(req.method)) out.write(res.body);
                out.flush();
                // The connection stays open unless the client sends "Connection: close", even for
                // HTTP/1.0 requests, which HTTP treats as closing by default.
                if ("close".equalsIgnoreCase(h.get("connection"))) return;
            }
        } catch (IOException ignored) {
        } finally {
            open.remove(s);
        }
    }

    private Res handle(Req req) throws IOException {
        Res r = engine.handle(req);
        if (r != null) return r;
        String key = req.path.replaceFirst("^/+", "");
        if (req.method.equals("PUT") || (req.method.equals("POST") && req.parts != null)) {
            byte[] data = req.body;
            String type = req.header("content-type");
            if (req.parts != null) {
                key = req.param("key", key);
                Part f = req.parts.get("file");
                if (f == null) for (Part p : req.parts.values()) if (p.filename != null) f = p;
                if (f != null) { data = f.data; type = f.type; }
            }
            if (key.isEmpty()) return Res.json(400, "{\"code\":400,\"message\":\"no key\"}");
            uploads.put(key, data);
            uploadTypes.put(key, type == null ? "application/octet-stream" : type);
            log("stored upload " + key + " (" + data.length + " bytes)");
            return Res.json(req.method.equals("PUT") ? 200 : 204, "");
        }
        if (req.method.equals("GET") || req.method.equals("HEAD")) {
            byte[] b = uploads.get(key);
            if (b != null) return new Res(200, uploadTypes.get(key), b);
            File f = new File(new File(dataDir, "files"), key);
            if (!key.contains("..") && f.isFile()) {
                String t = URLConnection.guessContentTypeFromName(f.getName());
                return new Res(200, key.endsWith(".pdf") ? "application/pdf" : t == null ? "application/octet-stream" : t, Files.readAllBytes(f.toPath()));
            }
        }
        return Res.json(404, "{\"code\":404,\"message\":\"Not found: " + req.path + "\"}");
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') return sb.toString().replaceFirst("\r$", "");
            sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
            readLine(in);
            return b.toByteArray();
        }
        String cl = h.get("content-length");
        return cl == null ? new byte[0] : in.readNBytes(Integer.parseInt(cl));
    }

    static class Part {
        String filename, type;
        byte[] data;
    }

    /** A request: path decoded, params merged from query, form or JSON body and multipart text parts. */
    static class Req {
        final String method, path;
        final Map<String, String> headers;
        final byte[] body;
        final JsonObject params = new JsonObject();
        Map<String, Part> parts;

        Req(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            String raw = q < 0 ? target : target.substring(0, q);
            if (raw.startsWith("http://") || raw.startsWith("https://")) raw = raw.replaceFirst("^https?://[^/]*", "");
            this.path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (q >= 0) form(target.substring(q + 1));
            String ct = header("content-type");
            if (ct == null) ct = "";
            if (ct.startsWith("multipart/")) multipart(ct);
            else if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else if (body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) params.add(en.getKey(), en.getValue());
                } catch (RuntimeException ignored) { }
            }
        }

        String header(String n) {
            return headers.get(n);
        }

        String param(String n, String def) {
            JsonElement e = params.get(n);
            return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        private void form(String s) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int e = kv.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
                params.addProperty(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(String ct) {
            parts = new LinkedHashMap<>();
            byte[] sep = ("--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(body, sep, 0);
            while (i >= 0) {
                int hs = i + sep.length + 2, he = indexOf(body, "\r\n\r\n".getBytes(), hs);
                if (he < 0) break;
                int next = indexOf(body, sep, he);
                if (next < 0) break;
                String hdr = new String(body, hs, he - hs, StandardCharsets.UTF_8);
                Part p = new Part();
                p.data = Arrays.copyOfRange(body, he + 4, next - 2);
                String name = hdr.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (hdr.contains("filename=")) p.filename = hdr.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                p.type = hdr.matches("(?is).*content-type:.*") ? hdr.replaceFirst("(?is).*content-type:\\s*([^\r\n]+).*", "$1") : null;
                parts.put(name, p);
                if (p.filename == null) params.addProperty(name, new String(p.data, StandardCharsets.UTF_8));
                i = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, String s) {
            return new Res(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
