package com.cymevik.efootblllS8;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.Edit_Me;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * Serves the config on this machine, as stubs/config does for the app, and runs the main looper.
 */
class TestSupport {

    static HttpServer server;
    /** The config host answers once this is open; stop() opens it again. */
    static CountDownLatch answer = new CountDownLatch(0);

    /** The shipped config's element, for a test to change before serving it. */
    static JSONObject config() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config/config.json")), StandardCharsets.UTF_8))
                .getJSONArray("Json_Data").getJSONObject(0);
    }

    /** Serves {"Json_Data": [element]} and points the app at it. */
    static void serve(JSONObject element) throws Exception {
        stop();
        byte[] body = new JSONObject().put("Json_Data", new org.json.JSONArray().put(element)).toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Edit_Me.file_Link = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    static void stop() {
        if (server != null) server.stop(0);
        server = null;
        answer = new CountDownLatch(0);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
    }

    /** Whether the app logged this message under filemethod's tag. */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("efootblllS8").stream().anyMatch(l -> l.msg.equals(message));
    }

    /** Runs the main looper, its clock included, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
