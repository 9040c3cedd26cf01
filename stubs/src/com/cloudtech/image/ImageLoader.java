package com.cloudtech.image;

// Stand-in for the ad SDK's image loader: fetches and decodes an image on a worker thread and
// hands the bitmap to its request action on the main thread; a ReferenceCleanerThread cancels
// the actions whose target was collected.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cloudtech.ads.utils.YeLog;

import org.velnotix.ImageLoaderConfig;
import org.velnotix.ImageRequestAction;
import org.velnotix.ImageTransformation;
import org.velnotix.LoadedFrom;
import org.velnotix.ReferenceCleanerThread;

import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImageLoader {
    static final int REQUEST_GCED = 3;
    private static ImageLoader instance;
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    private final ImageLoaderConfig config;
    private final ImageTransformation transformer;
    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != REQUEST_GCED) {
                return false;
            }
            ((ImageRequestAction) message.obj).cancel();
            return true;
        }
    });

    public ImageLoader(ImageLoaderConfig config) {
        this.config = config;
        transformer = config.transformer != null ? config.transformer : ImageTransformation.IDENTITY;
        executor = config.executor != null ? config.executor : Executors.newFixedThreadPool(2, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "ImageLoader");
                thread.setDaemon(true);
                return thread;
            }
        });
        new ReferenceCleanerThread(referenceQueue, handler).start();
    }

    public static synchronized ImageLoader with(Context context) {
        if (instance == null || instance.config.context != context.getApplicationContext()) {
            instance = new ImageLoader(new ImageLoaderConfig(context));
        }
        return instance;
    }

    public void load(final ImageRequestAction<?> action) {
        action.onLoadStarted();
        final ImageRequest request = transformer.transform(action.request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String scheme = request.uri.getScheme();
                final LoadedFrom from = "http".equals(scheme) || "https".equals(scheme) ? LoadedFrom.NETWORK : LoadedFrom.DISK;
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (config.bitmapConfig != null) {
                    options.inPreferredConfig = config.bitmapConfig;
                }
                try (InputStream in = from == LoadedFrom.NETWORK ? new URL(request.uri.toString()).openStream()
                        : config.context.getContentResolver().openInputStream(request.uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                } catch (Exception e) {
                    YeLog.d("image load failed: " + request.uri + ": " + e);
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && !action.cancelled && action.getTarget() != null) {
                            action.resultLoaded = true;
                            action.onBitmapLoaded(result, from);
                        }
                    }
                });
            }
        });
    }
}
