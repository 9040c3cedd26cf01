/*
 * Fetches a URL's body with an HttpURLConnection GET on a shared cached thread pool and hands the
 * result back through the RequestListener on the main thread. request calls onRequestStart
 * synchronously on the caller's thread, reads the whole body on a worker, then posts onFinish
 * followed by onSuccess or onError to the main looper. cancel only sets a flag checked at
 * delivery, so the network read still runs to its end; the next request clears the flag.
 */
package org.velnotix;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One GET at a time on a worker thread; the listener hears of it on the main thread. */
public class HttpRequester {
    /**
     * Shared by all instances; threads are created as needed and reused when idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RequestListener listener;
    /**
     * volatile so a write from one thread is seen by the delivery check on the main thread.
     */
    private volatile boolean cancelled;

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public void request(final String url) {
        cancelled = false;
        if (listener != null) {
            listener.onRequestStart();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    body = new String(get(url), "UTF-8");
                } catch (IOException e) {
                    // Any IOException, including the non-200 status thrown by open, becomes an
                    // error string.
                    error = e.toString();
                }
                final String result = body;
                final String message = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread just before delivery, so a cancel made after
                        // the fetch ended still stops every callback.
                        if (cancelled || listener == null) {
                            return;
                        }
                        listener.onFinish();
                        if (message == null) {
                            listener.onSuccess(result);
                        } else {
                            listener.onError(message);
                        }
                    }
                });
            }
        });
    }

    /** Callbacks of the pending request no longer arrive. */
    public void cancel() {
        cancelled = true;
    }

    /** A GET that answered 200; any other status fails. */
    static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 15 s to connect and 30 s for each read to wait.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // getResponseCode sends the request and blocks until the status line arrives.
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection;
    }

    /** The body of a GET. */
    static byte[] get(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } finally {
            // Disconnects even when reading throws; the exception still reaches request's catch.
            connection.disconnect();
        }
    }
}
