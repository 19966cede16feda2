// Stand-in for an online shop's product search API, so that the tool can be run where no shop can be reached.
// Run from the project's root: java stubs/ShopSearchServer.java [port]
// GET /search?q=<words> answers {"products":[{"title":"..."}, ...]}: the products of stubs/catalog.txt
// ("title | category words", one a line) that hold any of the query's words, in catalog order.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ShopSearchServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        List<String> catalog = Files.readAllLines(Path.of("stubs", "catalog.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/search", exchange -> {
            String raw = exchange.getRequestURI().getRawQuery();
            String q = "";
            for (String param : raw == null ? new String[0] : raw.split("&")) {
                if (param.startsWith("q=")) {
                    q = URLDecoder.decode(param.substring(2), StandardCharsets.UTF_8);
                }
            }
            List<String> words = Arrays.asList(q.toLowerCase().trim().split("\\s+"));
            String products = catalog.stream()
                    .filter(line -> Arrays.stream(line.toLowerCase().split("[\\s|]+")).anyMatch(words::contains))
                    .map(line -> "{\"title\":\"" + line.split("\\|")[0].trim().replace("\"", "\\\"") + "\"}")
                    .collect(Collectors.joining(","));
            byte[] body = ("{\"products\":[" + products + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Shop search stand-in on http://localhost:" + port + "/search?q=");
    }
}
