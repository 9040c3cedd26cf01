/*
 * Backs a RecyclerView strip whose items are built in code from a list of maps, reading the icon
 * and title under two configurable keys. Each item is a vertical LinearLayout holding an ImageView
 * and then a TextView, which IconHolder finds by child index. A tap flows from the holder through
 * isClickable and onIconClick to the registered listener, so an unclickable item or a missing
 * listener ends it silently.
 */
package org.velnotix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Icon strip adapter: each map gives a title and an icon; a tap on an item whose "clickable" is not
 * false reaches onIconClick. AdjustAdapter and TextAdapter are the same strip with their own keys.
 */
public class GraffitiAdapter extends RecyclerView.Adapter<GraffitiAdapter.IconHolder> {
    protected final Context context;
    private final List<Map<String, Object>> data;
    private final String titleKey;
    private final String iconKey;
    private OnGraffitiIconClickListener listener;

    public GraffitiAdapter(Context context, List<Map<String, Object>> data) {
        this(context, data, "iconTitle", "icons");
    }

    /**
     * Lets a caller choose the map keys for the title and the icon; the list is kept by reference,
     * not copied.
     */
    GraffitiAdapter(Context context, List<Map<String, Object>> data, String titleKey, String iconKey) {
        this.context = context;
        this.data = data;
        this.titleKey = titleKey;
        this.iconKey = iconKey;
    }

    public void setOnIconClickListener(OnGraffitiIconClickListener listener) {
        this.listener = listener;
    }

    void onIconClick(int position) {
        if (listener != null) {
            listener.onGraffitiIconClick(position);
        }
    }

    /**
     * A missing "clickable" entry, or any value but Boolean.FALSE, counts as clickable; only an
     * explicit false disables the item.
     */
    boolean isClickable(int position) {
        return !Boolean.FALSE.equals(data.get(position).get("clickable"));
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child order matters: IconHolder reads child 0 as the icon and child 1 as the title.
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.addView(new ImageView(context));
        item.addView(new TextView(context));
        return new IconHolder(this, item);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        Map<String, Object> map = data.get(position);
        // The icon entry must hold an Integer drawable resource id and the title entry a String.
        holder.icon.setImageResource((Integer) map.get(iconKey));
        holder.title.setText((String) map.get(titleKey));
        // Unclickable items stay visible at 40% opacity; alpha is set on every bind because
        // recycled views keep their last value.
        holder.itemView.setAlpha(isClickable(position) ? 1f : 0.4f);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** One icon and its title; a tap goes to the adapter while the item is clickable. */
    public static class IconHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final GraffitiAdapter adapter;
        final ImageView icon;
        final TextView title;

        IconHolder(GraffitiAdapter adapter, LinearLayout item) {
            super(item);
            this.adapter = adapter;
            icon = (ImageView) item.getChildAt(0);
            title = (TextView) item.getChildAt(1);
            item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is read at tap time so moved items map correctly; NO_POSITION shows up
            // while an item is being removed.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.isClickable(position)) {
                adapter.onIconClick(position);
            }
        }
    }
}
