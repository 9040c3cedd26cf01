/*
 * Reads sticker_config.json once through the application context and keeps the parsed
 * StoreItemBean list in one cached static instance.
 */
package com.drarerix.camera.bean;

import com.drarerix.camera.beans.store.StoreItemBean;
import com.glassy.beauty.camera.CameraApplication;

import org.velnotix.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** The sticker packs the camera strip recommends, from the bundled asset sticker_config.json. */
public class StickerConfig {
    private static StickerConfig config;
    private List<StoreItemBean> recommendStickers = new ArrayList<StoreItemBean>();

    public static synchronized StickerConfig getConfig() {
        if (config == null) {
            // The instance is stored before parsing, so if reading the asset throws, later calls
            // return it with its empty list and never retry.
            config = new StickerConfig();
            try {
                InputStream in = CameraApplication.getAppContext().getAssets().open("sticker_config.json");
                // The \A delimiter (start of input) makes next() return the whole stream as one
                // token; an empty file throws NoSuchElementException, which this catch does not
                // cover.
                String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                in.close();
                config.recommendStickers = JsonParser.parseArray(json, StoreItemBean.class);
            } catch (IOException e) {
                throw new IllegalStateException("sticker_config.json", e);
            }
        }
        return config;
    }

    public List<StoreItemBean> getRecommendStickers() {
        return recommendStickers;
    }
}
