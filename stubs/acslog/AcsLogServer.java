/*
 * Every request is queued before its reply is chosen, whatever its method, so a test sees one
 * entry per call, even for paths answered with 404; the execute reply always names the package
 * fixed at construction.
 */
package acslog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the acs log server, the ad service that the SDK's receivers report to; it is not
 * rebuilt. It listens on loopback, prints each request's path and body, and keeps them in
 * {@link #received} ("path body"). ".../eftExt/execute" is answered with resCode 0 and a DEEPLINK
 * to the package it was set to, ".../eftExt/report" with resCode 0, anything else with 404.
 */
public class AcsLogServer {
    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final HttpServer server;
    private final String deepLinkPackage;

    /**
     * Port 0 takes any free one.
     */
    public AcsLogServer(int port, String deepLinkPackage) throws IOException {
        this.deepLinkPackage = deepLinkPackage;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * What the SDK's Setting takes as its host.
     */
    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        System.out.println("acs log server: " + exchange.getRequestMethod() + " " + path + " " + body);
        received.add(path + " " + body);

        String reply = null;
        if (path.endsWith("/eftExt/execute")) {
            reply = "{\"resCode\":0,\"data\":{\"exeType\":\"DEEPLINK\",\"packageName\":\"" + deepLinkPackage + "\"}}";
        } else if (path.endsWith("/eftExt/report")) {
            reply = "{\"resCode\":0}";
        }
        byte[] bytes = (reply == null ? "not found" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
