/*
 * Both public methods work on context.getCacheDir() and walk it recursively. getCacheSize adds up
 * the lengths of the files and formats the total for display. clearCache deletes each entry
 * depth-first.
 */
package org.velnotix;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/** Size and clearing of the app's cache folder. */
public final class CacheSizeHelper {

    /**
     * Only static methods, so no instances.
     */
    private CacheSizeHelper() {
    }

    public static String getCacheSize(Context context) {
        // Formatter turns the byte count into a short size text for the user's locale.
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()));
    }

    /** Deletes everything inside the cache folder; the folder itself stays. */
    public static void clearCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so its length is the size; a folder that cannot
        // be listed counts only its own length.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        // Children go first because File.delete removes a folder only when it is empty.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
