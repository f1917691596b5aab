/*
 * Runs an HTTP server on a free loopback port and points the SDK's static SelfAgent.dataUrl and
 * DataAgent.logUrl at it, so ad loading and event posting during a test reach it. A test creates
 * one in setup, sets the ad list with loadAds, and reads posted events with events after a flush.
 * It must call stop, so the static URLs don't keep pointing at a closed port for later tests.
 */
package com.prirara.lib;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prirara.lib.adboost.SelfAgent;
import com.prirara.lib.data.DataAgent;
import com.prirara.lib.data.statistics.EventTask;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Serves the self ads at /ads and keeps each event posted to /log, on 127.0.0.1; the SDK's URL settings point at it.
 */
public class TestServer {
    /**
     * Server handler threads append while test threads iterate, hence a copy-on-write list.
     */
    public final List<JSONObject> logs = new CopyOnWriteArrayList<>();
    /**
     * Volatile so the server thread sees the JSON set by loadAds.
     */
    private volatile String ads = "[]";
    private final HttpServer server;

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port; the real one is read back below to build the
        // URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads", exchange -> respond(exchange, ads));
        server.createContext("/log", exchange -> {
            // The \A delimiter makes the Scanner return the whole body as one token, which is
            // parsed as a single JSON object.
            logs.add(JSON.parseObject(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next()));
            respond(exchange, "{}");
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        SelfAgent.dataUrl = base + "/ads";
        DataAgent.logUrl = base + "/log";
    }

    private static void respond(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        // The length is the UTF-8 byte count, which differs from the character count for non-ASCII
        // text.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
        SelfAgent.dataUrl = "";
        DataAgent.logUrl = "";
    }

    public void loadAds(String json) throws InterruptedException {
        // The body is set before initData, so its fetch sees the new list. The latch fails the
        // test after 10 seconds instead of letting it hang.
        ads = json;
        CountDownLatch loaded = new CountDownLatch(1);
        SelfAgent.initData(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
    }

    /** Events posted with this action (_action) and, when given, this package. */
    public List<JSONObject> events(String action, String pkg) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject log : logs) {
            if (action.equals(log.getString("_action")) && (pkg == null || pkg.equals(log.getString("package")))) {
                found.add(log);
            }
        }
        return found;
    }

    /** Waits until EventTask has run everything submitted so far. */
    public static void flush() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A wait past 10 seconds fails the assertion rather than blocking the test run.
        EventTask.submitTask(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
