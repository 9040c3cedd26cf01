package org.velnotix;

import android.support.v7.widget.RecyclerView;

/** Base of the sticker strip's adapters. */
public abstract class StickerBaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
