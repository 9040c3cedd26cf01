/*
 * A path is absent until download accepts it, STATE_RUNNING while it runs, and absent again once
 * its result is posted or stopDownload removes it; the states map is the only record and is read
 * on both threads. The worker runs fetch, then isCompleted, then unzip, and any IOException
 * becomes a failure. Progress and the outcome reach the listener through a main-looper handler,
 * and success is also sent as a local "action_update_view" broadcast carrying the path.
 */
package org.velnotix;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.glassy.beauty.camera.CameraApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads store items over HTTPS on a worker thread, checks them against the task's length and
 * MD5, unpacks the zip into the folder beside it, and reports on the main thread.
 */
public class DownloadManager {

    /** Told of one download on the main thread. */
    public interface Listener {
        void onProgress(int percent);

        void onSuccess(String localPath);

        void onFailed(String message);
    }

    public static final int STATE_NONE = -1;
    public static final int STATE_RUNNING = 2;
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * At most two downloads run at once; later ones wait in the pool's queue while already marked
     * running.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Removing a path's entry is the stop signal: fetch checks it per chunk and every posted
     * callback checks it first.
     */
    private final Map<String, Integer> states = new ConcurrentHashMap<String, Integer>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final String path, int kind, final String localPath, final DownloadTask task,
                         boolean forResult, boolean startNow, final Listener callback) {
        // A repeat call for a running path returns here, so its listener is never told anything.
        if (getDownloadState(path) == STATE_RUNNING) {
            return;
        }
        states.put(path, STATE_RUNNING);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    fetch(path, task, new File(localPath), callback);
                    // Verifying before unzip keeps a short or corrupted archive from being
                    // unpacked.
                    if (!isCompleted(localPath, task)) {
                        throw new IOException("length or MD5 of " + path + " differs");
                    }
                    unzip(new File(localPath));
                } catch (IOException e) {
                    error = e.getMessage();
                    // The zip is deleted on any IOException, a stop included, so isCompleted is
                    // false for it afterwards.
                    new File(localPath).delete();
                }
                final String message = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // remove returns null when stopDownload already ran, and the result is
                        // dropped; otherwise the entry is gone before the listener runs, so the
                        // listener may start the same path again.
                        if (states.remove(path) == null) {
                            return;
                        }
                        if (message != null) {
                            callback.onFailed(message);
                            return;
                        }
                        callback.onSuccess(localPath);
                        LocalBroadcastManager.getInstance(CameraApplication.getAppContext())
                                .sendBroadcast(new Intent("action_update_view").putExtra("path", path));
                    }
                });
            }
        });
    }

    /** The file is there and, where the task gives them, has its length and MD5. */
    public boolean isCompleted(String localPath, DownloadTask task) {
        File file = new File(localPath);
        if (!file.isFile()) {
            return false;
        }
        // A length of 0 or less skips this check; with length 1024 a 1000-byte file fails.
        if (task.getLength() > 0 && file.length() != task.getLength()) {
            return false;
        }
        // md5 yields lowercase hex, so the comparison ignores case; a null or empty expected MD5
        // skips the check.
        return task.getMd5() == null || task.getMd5().isEmpty() || task.getMd5().equalsIgnoreCase(md5(file));
    }

    /** A running download stops; its callback hears nothing more. */
    public void stopDownload(String path) {
        // Takes effect at the next chunk fetch reads, not during a blocked read; the zip is then
        // deleted and the failure is dropped.
        states.remove(path);
    }

    public int getDownloadState(String path) {
        Integer state = states.get(path);
        return state == null ? STATE_NONE : state;
    }

    private void fetch(final String path, DownloadTask task, File target, final Listener callback) throws IOException {
        HttpURLConnection connection = HttpRequester.open(task.getUrl());
        try {
            // Total falls back to the task length when Content-Length is missing or 0; if both are
            // 0 or less no progress is reported.
            long total = connection.getContentLength() > 0 ? connection.getContentLength() : task.getLength();
            target.getParentFile().mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            long read = 0;
            int n;
            try {
                while ((n = in.read(buffer)) != -1) {
                    if (getDownloadState(path) != STATE_RUNNING) {
                        throw new IOException("stopped");
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        // Example: 4096 of 8192 bytes read gives 50; one post is made per chunk
                        // read.
                        final int percent = (int) (read * 100 / total);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getDownloadState(path) == STATE_RUNNING) {
                                    callback.onProgress(percent);
                                }
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** "x.zip" unpacks into the folder "x" beside it. */
    private static void unzip(File zip) throws IOException {
        // Example: download/sticker/12.zip unpacks into download/sticker/12.
        File dir = new File(zip.getParentFile(), zip.getName().replaceFirst("\\.zip$", ""));
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are made here too, since a file entry may come before, or without, its
                // directory entry.
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                int n;
                // read returns -1 at the end of the current entry, not of the whole archive.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private static String md5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            in.close();
            // BigInteger(1, ...) reads the digest as unsigned, and %032x pads leading zeros to the
            // full 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            // A read failure gives an empty string, which never matches a non-empty expected MD5.
            return "";
        }
    }
}
