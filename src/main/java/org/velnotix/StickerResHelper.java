package org.velnotix;

import com.glassy.beauty.camera.R;

/** Icon of a pack not downloaded yet, by its number of stickers. */
public final class StickerResHelper {
    private StickerResHelper() {
    }

    public static int getRes(int count) {
        return count > 3 ? R.drawable.sticker_pack_big : R.drawable.sticker_pack;
    }
}
