package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's remote services (OCR and its token, ID photo, document conversion,
 * translation), one small HTTP server on loopback. Each service is a handler in this package;
 * results are files under {@link #files} served at {@code /files/NAME}.
 * Run: {@code java standin.StandInServer [port]} (0 or none: a free port).
 */
public class StandInServer {
    public final HttpServer http;
    public final File files;

    public StandInServer(int port) throws IOException {
        files = Files.createTempDirectory("standin-files").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/files/", this::serveFile);
        // Each service's handler registers here.
        OcrService.register(this);
        http.createContext("/api/convertFile", new ConvertHandler(this));
        http.createContext("/api/idphoto/make", new IdPhotoHandler(this));
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    /** The value for the app's one setting, {@code vurl.host}. */
    public String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The URL under which a file in {@link #files} is served. */
    public String urlOf(File file) {
        return host() + "/files/" + file.getName();
    }

    public void stop() {
        http.stop(0);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(files, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("vurl.host=" + server.host());
    }
}
