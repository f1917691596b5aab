/*
 * Small blocking HTTP helper: it sends a GET, or a POST when given a JSON body, and returns the
 * response body as a UTF-8 string or throws IOException. It must run off the main thread; the
 * callers here use EventTask.
 */
package com.prirara.lib.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    /**
     * GET the url, or POST the JSON body when one is given; returns the response body.
     */
    public static String request(String url, String json) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 15-second limits on connecting and reading stop one stalled request from holding the
            // shared task thread indefinitely.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (json != null) {
                // Enabling output makes HttpURLConnection send a POST.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes("UTF-8"));
                }
            }
            // Any status outside 200–299 throws, so callers only ever see successful bodies.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // Disconnects on success and on failure alike.
            conn.disconnect();
        }
    }
}
