package org.velnotix;

import android.content.Context;

import com.glassy.beauty.camera.R;

/** The picture size chosen in the settings: an entry of the sizes array, its index stored in the preferences. */
public final class PictureSizeHelper {

    static final String KEY = "pref_key_picture_size";

    private PictureSizeHelper() {
    }

    public static String getSizeText(Context context) {
        return context.getResources().getStringArray(R.array.set_picture_sizes)[PreferenceUtils.getInt(context, KEY, 0)];
    }

    public static void setSizeIndex(Context context, int index) {
        PreferenceUtils.putInt(context, KEY, index);
    }
}
