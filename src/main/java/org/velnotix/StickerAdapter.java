/*
 * Builds each strip cell as a TextView made in code, with its icon above the text. setData
 * supplies the entries and selectItem the highlighted one. Each bind stores the position in the
 * view's tag, so the shared onClick can look the entry up again and pass it, with the adapter, to
 * itemClickListener.
 */
package org.velnotix;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerix.camera.beans.StickerItem;
import com.glassy.beauty.camera.R;

import java.util.ArrayList;
import java.util.List;

/** The sticker strip's entries: icon and label; a tap goes to the adapter's listener. */
public class StickerAdapter extends StickerBaseAdapter implements View.OnClickListener {
    // by StickerSelectType: STORE, COMMON, RECOMMEND, STICKER, SETTINGS
    private static final int[] ICONS = {R.drawable.sticker_store, R.drawable.sticker_none, 0, 0, R.drawable.sticker_more};
    /**
     * Holds one label per type ordinal, in the same order as ICONS; a 0 means the entry's own name
     * is shown.
     */
    private static final int[] LABELS = {R.string.camera_store, R.string.camera_none, 0, 0, R.string.camera_more};
    public List<StickerItem> items = new ArrayList<StickerItem>();
    /**
     * Set through setAdapterListener; while it is null, taps are ignored.
     */
    public OnStickerItemClickListener itemClickListener;
    private final Context context;
    /**
     * Compared by reference in onBindViewHolder, and the match gets yellow text.
     */
    private StickerItem selected;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterListener(StickerAdapterListener listener) {
        itemClickListener = listener;
    }

    public void setData(List<StickerItem> data) {
        items = data;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void selectItem(StickerItem item) {
        selected = item;
        notifyDataSetChanged();
    }

    /** Index of the pack with this id, or -1. */
    public int findPosition(String id) {
        // Only entries with a recommend value or of type STICKER can match, and the numeric id is
        // turned to text before it is compared.
        for (int i = 0; i < items.size(); i++) {
            StickerItem item = items.get(i);
            if (item.getRecommend() != null || item.getStickerSelectType() == StickerSelectType.STICKER) {
                if (String.valueOf(item.getId()).equals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        StickerItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setTag(position);
        view.setTextColor(item == selected ? 0xFFFFD600 : 0xFFFFFFFF);
        StickerSelectType type = item.getStickerSelectType();
        // A STICKER entry loads thumb.png from its own folder, a RECOMMEND entry uses its resource
        // id, and other types take their icon from ICONS by ordinal.
        Drawable icon = type == StickerSelectType.STICKER
                ? new BitmapDrawable(context.getResources(), item.getPath() + "/thumb.png")
                : context.getResources().getDrawable(type == StickerSelectType.RECOMMEND ? item.getRes() : ICONS[type.ordinal()]);
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds form;
        // 96 is in pixels.
        icon.setBounds(0, 0, 96, 96);
        view.setCompoundDrawables(null, icon, null, null);
        // A RECOMMEND entry with download state 1 shows its name plus an ellipsis. Other entries
        // show the LABELS string, or their name where LABELS holds 0.
        view.setText(type == StickerSelectType.RECOMMEND && item.getDownloadState() == 1 ? item.getName() + "…"
                : LABELS[type.ordinal()] == 0 ? item.getName() : context.getString(LABELS[type.ordinal()]));
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, items.get(position), position);
        }
    }
}
