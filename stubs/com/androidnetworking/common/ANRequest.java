// Stand-in for Fast Android Networking's ANRequest (not on the registry): a GET with
// HttpURLConnection on a background thread, the JSON answer or an ANError handed to the listener
// on the main thread. An HTTP status of 400 or more is an error, as is an answer that is not JSON.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {

    private final String url;

    public ANRequest(String url) {
        this.url = url;
    }

    /**
     * This stub ignores the priority, while the library uses it to order queued requests.
     */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own daemon thread, where the library runs requests on its shared
        // executor.
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? "" : read(in);
                String status = code + " " + connection.getResponseMessage();
                connection.disconnect();
                if (code >= 400) {
                    main.post(() -> listener.onError(new ANError("responseFromServerError", status, body, null)));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    main.post(() -> listener.onError(new ANError("parseError", status, body, e)));
                }
            } catch (IOException e) {
                main.post(() -> listener.onError(new ANError("connectionError", null, null, e)));
            }
        }, "AndroidNetworking");
        thread.setDaemon(true);
        thread.start();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
