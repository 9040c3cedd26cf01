package org.velnotix;

import android.support.v7.widget.GridLayoutManager;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

/** The sticker pack detail's grid: the header spans all four columns, each sticker one. */
public class StickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final StoreStickersDetailActivity activity;

    public StickerSpanSizeLookup(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 4 : 1;
    }
}
