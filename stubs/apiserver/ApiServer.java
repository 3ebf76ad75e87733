/*
 * Stand-in for the app's API server and for the Qiniu upload host, for runs on this machine only.
 * It listens on 127.0.0.1 and answers each API path with the JSON of the data file named after the
 * path under stubs/api/ (e.g. POST /app/user/info/info -> stubs/api/app/user/info/info.json, the
 * whole reply envelope that BaseHttpResult reads); a file named for the path and one of the body's
 * fields (path@key=value.json) answers, first, the requests that carry that value (or, once the
 * request below has come, path@key=value@after=segment@key=value.json); else one named
 * for the path and an earlier request's last path segment and one of its fields
 * (path@after=segment@key=value.json) answers once that request has come, while that is the
 * latest value of that field sent to that segment (what an action changed,
 * e.g. a list after a deletion). Any other path
 * gets an empty success. A multipart
 * POST to "/" is a Qiniu form upload: the file part is stored under the upload folder and the reply
 * names its key and hash. Each request is printed with its body.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final String EMPTY_SUCCESS = "{\"errorCode\":0,\"message\":\"\"}";
    /** A field of a JSON body with its value: "key":value or "key":"value" (to a quote, comma, brace or slash). */
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\":\"?([^\",}/]*)");

    private final HttpServer server;
    private final File dataDir;
    private final File uploadDir;
    private final PrintStream log;
    /** The last path segment and each field of the requests since the start or the last {@link #forget()}. */
    private final Set<String> asked = ConcurrentHashMap.newKeySet();

    public ApiServer(int port, File dataDir, File uploadDir, PrintStream log) throws IOException {
        this.dataDir = dataDir;
        this.uploadDir = uploadDir;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts over, as if no request had come. */
    public void forget() {
        asked.clear();
    }

    /** Base URL of this server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** host:port, the form the upload configuration takes. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String reply;
        if (type.startsWith("multipart/form-data") && "/".equals(path)) {
            reply = upload(type, body);
            log.println("[api] UPLOAD " + reply);
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            log.println("[api] " + exchange.getRequestMethod() + " " + path + " " + text);
            String name = path.replaceAll("^/+", "");
            File file = new File(dataDir, name + ".json");
            for (String earlier : asked) {
                File after = new File(dataDir, name + "@after=" + earlier + ".json");
                if (after.isFile()) file = after;
            }
            Matcher field = FIELD.matcher(text);
            while (field.find()) {
                File specific = new File(dataDir, name + "@" + field.group(1) + "=" + field.group(2) + ".json");
                if (specific.isFile()) {
                    file = specific;
                    for (String earlier : asked) {
                        File after = new File(dataDir, name + "@" + field.group(1) + "=" + field.group(2) + "@after=" + earlier + ".json");
                        if (after.isFile()) file = after;
                    }
                    break;
                }
            }
            String segment = name.substring(name.lastIndexOf('/') + 1);
            for (field.reset(); field.find(); ) {
                String key = segment + "@" + field.group(1) + "=";
                asked.removeIf(earlier -> earlier.startsWith(key));
                asked.add(key + field.group(2));
            }
            reply = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : EMPTY_SUCCESS;
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Stores the "file" part under its "key" field and answers {"key":..,"hash":..}. */
    private String upload(String type, byte[] body) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = new byte[0];
        // Only the "key" and "file" parts are read, so an upload token is ignored; Qiniu's form
        // upload refuses a request without a valid token.
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (head.contains("name=\"key\"")) {
                key = value;
            } else if (head.contains("name=\"file\"")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        // The reply's hash is the hex SHA-1 of the bytes, whereas Qiniu answers with its own etag
        // of the file, so the two forms differ.
        String hash = sha1(file);
        if (key == null) key = hash;
        File target = new File(uploadDir, key);
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), file);
        return "{\"key\":\"" + key + "\",\"hash\":\"" + hash + "\"}";
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
