package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

import java.io.File;

/** Folders of downloaded store items. */
public final class FilePaths {
    /** Downloaded sticker packs: pack id stands at stickerDir/id/id. Set when the app starts. */
    public static String stickerDir;

    private FilePaths() {
    }

    public static void init() {
        stickerDir = new File(downloadDir(), "sticker").getAbsolutePath();
    }

    static File downloadDir() {
        return new File(CameraApplication.getAppContext().getFilesDir(), "download");
    }
}
