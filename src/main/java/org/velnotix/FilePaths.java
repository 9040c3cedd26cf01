package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

import java.io.File;

/** Folders of downloaded store items. */
public final class FilePaths {
    /** Downloaded sticker packs: pack id stands at stickerDir/id/id. */
    public static final String stickerDir = new File(downloadDir(), "sticker").getAbsolutePath();

    private FilePaths() {
    }

    static File downloadDir() {
        return new File(CameraApplication.getAppContext().getFilesDir(), "download");
    }
}
