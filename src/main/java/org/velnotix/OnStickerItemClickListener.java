package org.velnotix;

import com.drarerix.camera.beans.StickerItem;

/** Told of a tap on an entry of the sticker strip. */
public interface OnStickerItemClickListener {
    void onItemClick(StickerBaseAdapter adapter, StickerItem item, int position);
}
