/*
 * Test-side HTTP server on the loopback interface, started once when the class is first used. It
 * publishes its address in the shop.url system property, with a ${__query__} placeholder in the q
 * parameter. The status and body are static volatile fields, written by the test thread through
 * answer and read by the server's handler thread.
 */
package com.mimelia.search.quality.app;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** A loopback shop for the tests: answers each search with the status and body set last, and keeps the requests. */
public class ShopStub {

    public static final List<String> requests = new CopyOnWriteArrayList<>();
    private static volatile int status;
    private static volatile String body;

    static {
        try {
            // Port 0 lets the system choose a free port, which getAddress reads back below.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/search", exchange -> {
                // Stored as raw query, space, User-Agent, e.g. "q=samsung%20galaxy Mozilla/5.0
                // ...", the form ConnectorTest matches against.
                requests.add(exchange.getRequestURI().getRawQuery() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            // The property only exists once this class is initialised, so tests call answer before
            // building any connector.
            System.setProperty("shop.url", "http://localhost:" + server.getAddress().getPort() + "/search?q=${__query__}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Titles go into the JSON as written, without escaping; calling it with no titles yields
     * {"products":[]}.
     */
    public static void answer(int status, String... titles) {
        ShopStub.status = status;
        ShopStub.body = Stream.of(titles).map(title -> "{\"title\":\"" + title + "\"}")
                .collect(Collectors.joining(",", "{\"products\":[", "]}"));
        // Clearing here makes requests count only the calls that follow this answer.
        requests.clear();
    }
}
