// Small replacement for Fast Android Networking's AndroidNetworking, written from the app's calls.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Minimal HTTP GET client: requests run on a background executor, results are posted to the
 * main looper, and requests can be cancelled by tag.
 */
public final class AndroidNetworking {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AndroidNetworking");
        t.setDaemon(true);
        return t;
    });

    /** Requests started and not yet delivered. Guarded by itself. */
    private static final List<ANRequest> PENDING = new ArrayList<>();

    private AndroidNetworking() {
    }

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    /** Marks every pending request whose tag equals {@code tag} as cancelled. */
    public static void cancel(Object tag) {
        synchronized (PENDING) {
            for (ANRequest request : PENDING) {
                if (Objects.equals(request.tag, tag)) {
                    request.cancelled = true;
                }
            }
        }
    }

    public static final class GetRequestBuilder {
        private final String url;
        private Object tag;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        /** Accepted for compatibility; requests all run with the same priority. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag);
        }
    }

    public static final class ANRequest {
        private final String url;
        private final Object tag;
        private volatile boolean cancelled;

        ANRequest(String url, Object tag) {
            this.url = url;
            this.tag = tag;
        }

        /** Performs the GET off the main thread and delivers the parsed JSON object. */
        public void getAsJSONObject(final JSONObjectRequestListener listener) {
            synchronized (PENDING) {
                PENDING.add(this);
            }
            EXECUTOR.execute(() -> {
                JSONObject result = null;
                ANError error = null;
                try {
                    result = new JSONObject(fetch(url));
                } catch (JSONException e) {
                    error = new ANError("Invalid JSON: " + e.getMessage());
                } catch (Exception e) {
                    String msg = e.getMessage();
                    error = new ANError(msg != null ? msg : e.toString());
                }
                final JSONObject response = result;
                final ANError failure = error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    synchronized (PENDING) {
                        PENDING.remove(this);
                    }
                    if (cancelled) {
                        return;
                    }
                    if (failure != null) {
                        listener.onError(failure);
                    } else {
                        listener.onResponse(response);
                    }
                });
            });
        }

        private static String fetch(String url) throws IOException, ANError {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                int code = conn.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new ANError("HTTP " + code);
                }
                try (InputStream in = conn.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                conn.disconnect();
            }
        }
    }
}
