package com.obnotro.pure.stub.dns;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the public DNS-over-HTTP server that the app's DNS fallback (CustomDns,
 * DnsLookupCallback) asks. It serves A records from the zone it is given, on 127.0.0.1, in the
 * JSON shape of dns.google's JSON API: {"Status":0,"Answer":[{"name","type":1,"TTL","data"}]};
 * Status 3 (NXDOMAIN) for a name it doesn't hold.
 */
public final class DnsOverHttpStub {
    private final HttpServer server;
    private final Map<String, String> records = new ConcurrentHashMap<>();
    private final int ttl;

    private DnsOverHttpStub(int port, int ttl) throws IOException {
        this.ttl = ttl;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/resolve", this::resolve);
        server.start();
    }

    public static DnsOverHttpStub start(int port, int ttl) throws IOException {
        return new DnsOverHttpStub(port, ttl);
    }

    /** Adds an A record for name to the zone. */
    public void addRecord(String name, String ip) {
        records.put(name.toLowerCase(), ip);
    }

    /** The URL the app's IPModel.dnsUrl is set to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/resolve";
    }

    public void stop() {
        server.stop(0);
    }

    private void resolve(HttpExchange exchange) throws IOException {
        String name = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("name")) {
                name = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        String ip = name == null ? null : records.get(name.toLowerCase());
        String body = ip == null
                ? "{\"Status\":3}"
                : "{\"Status\":0,\"Answer\":[{\"name\":\"" + name + ".\",\"type\":1,\"TTL\":" + ttl
                        + ",\"data\":\"" + ip + "\"}]}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/dns-json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
