/*
 * Loads the bundled config lazily on the first getConfig call: the asset is read fully, decoded as
 * UTF-8 and mapped by JsonParser onto one cached AppConfig.
 */
package com.drarerix.camera.bean;

import android.content.Context;

import com.drarerix.camera.beans.store.ColorItemBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.velnotix.JsonParser;

/** The app's bundled configuration (assets/app_config.json): the colour items of the store. */
public class AppConfig {
    private static AppConfig config;
    private List<ColorItemBean> colorItemBeanList;

    /**
     * synchronized, so concurrent first calls parse once. A missing or unreadable asset throws
     * IllegalStateException; config stays null, so the next call tries again.
     */
    public static synchronized AppConfig getConfig(Context context) {
        if (config == null) {
            try {
                InputStream in = context.getAssets().open("app_config.json");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Writing n bytes, not the whole buffer, keeps a short last chunk from adding
                    // stale bytes.
                    out.write(buffer, 0, n);
                }
                in.close();
                config = JsonParser.fromJson(out.toString("UTF-8"), AppConfig.class);
            } catch (IOException e) {
                throw new IllegalStateException("app_config.json", e);
            }
        }
        return config;
    }

    public List<ColorItemBean> getColorItemBeanList() {
        return colorItemBeanList;
    }
}
