package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Stand-in for the app's server, which can't be had: a local HTTP server on 127.0.0.1. Each path the
 * app calls is answered with the JSON a person put in DATA_DIR/PATH.json (the whole answer, in the
 * envelope LoadingCallback reads: status, msg, data); a path with no file gets status 0. Every request
 * is recorded in OUT_DIR/posted.log. PUT requests are object-storage (OSS) uploads, kept under
 * OUT_DIR/uploads/.
 * Usage: java -cp target/classes stubserver.ApiServer PORT DATA_DIR OUT_DIR
 */
public class ApiServer {

    public static HttpServer start(int port, Path data, Path out) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Path root = data.toAbsolutePath().normalize();
        Files.createDirectories(out);
        server.createContext("/", exchange -> handle(exchange, root, out));
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange, Path data, Path root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String form = URLDecoder.decode(new String(body, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        String line = exchange.getRequestMethod() + " " + path + " "
                + ("PUT".equals(exchange.getRequestMethod()) ? body.length + " bytes" : form) + "\n";
        Files.write(root.resolve("posted.log"), line.getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        int code = 200;
        byte[] answer;
        if ("PUT".equals(exchange.getRequestMethod())) {
            Path file = root.resolve("uploads").resolve(path.substring(1)).normalize();
            Files.createDirectories(file.getParent());
            Files.write(file, body);
            // This ETag is a hash code of the body, whereas OSS returns the body's MD5 for a plain
            // PUT upload.
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            answer = new byte[0];
        } else {
            Path file = data.resolve(path.substring(1) + ".json").normalize();
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
            } else {
                code = 404;
                answer = ("{\"status\":0,\"msg\":\"no answer held for " + path + "\",\"data\":null}")
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println("stand-in server on http://127.0.0.1:" + args[0] + " answering from " + args[1]);
    }
}
