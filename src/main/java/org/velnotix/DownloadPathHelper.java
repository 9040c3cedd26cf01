package org.velnotix;

import java.io.File;

/** Where a relative download path "type/id.zip" is saved: under the app's files dir. */
public final class DownloadPathHelper {

    private DownloadPathHelper() {
    }

    public static String getSavePath(String relativePath) {
        return new File(FilePaths.downloadDir(), relativePath).getAbsolutePath();
    }

    public static String getPath(String relativePath) {
        return getSavePath(relativePath);
    }
}
