/*
 * Stand-in for the s2s API server: a small HTTP server on this machine. It answers the app's
 * GET <base>/conversion?hash=..&app=..&action=.. with {"Response":true} where that (hash, app,
 * action) is among the conversions it was given, else {"Response":false}, and prints each request
 * and answer. Conversions file: one "hash app action" a line; see conversions.txt beside this file.
 */
package s2s;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class S2sServer {

    private final HttpServer server;
    private final Set<String> conversions = new HashSet<>();

    private S2sServer(int port, Path conversionsFile) throws IOException {
        for (String line : Files.readAllLines(conversionsFile, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 3) {
                conversions.add(String.join(" ", fields));
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/s2s/conversion", this::answer);
    }

    /** Starts the server on the port, answering from the conversions in the file. */
    public static S2sServer start(int port, Path conversionsFile) throws IOException {
        S2sServer s2s = new S2sServer(port, conversionsFile);
        s2s.server.start();
        return s2s;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        boolean known = conversions.contains(query.get("hash") + " " + query.get("app") + " " + query.get("action"));
        byte[] body = ("{\"Response\":" + known + "}").getBytes(StandardCharsets.UTF_8);
        System.out.println("s2s: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + new String(body, StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

}
