/*
 * Feeds the mask list's RecyclerView: an optional header view takes position 0 and the map list
 * follows, so item positions shift by headerCount. Rows are inflated from a layout and show the
 * map's "imageView" drawable and the label at the same index of MaskActivity's label array. Taps
 * reach the item-click listener with the data index, not the adapter position.
 */
package org.velnotix;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarerix.camera.widgets.setting.MaskActivity;
import com.glassy.beauty.camera.R;

import java.util.List;
import java.util.Map;

/** The mask list: the header view first (once added), then one row per mask with its icon and label. */
public class MaskAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1;
    private final MaskActivity activity;
    private final List<Map<String, Object>> items;
    private View headerView;
    private BaseListAdapter.OnItemClickListener onItemClickListener;

    public MaskAdapter(MaskActivity activity, List<Map<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Only one header is kept; a later call replaces it.
     */
    public void addHeaderView(View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = view;
        // Full refresh because the count and every row position shift by one.
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(headerView);
        }
        return new BaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.set_mask_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Example: with a header, adapter position 3 is items index 2 and label index 2.
        final int index = position - headerCount();
        ImageView icon = holder.itemView.findViewById(R.id.set_mask_icon);
        // The label array needs at least as many entries as items, and "imageView" must hold an
        // Integer drawable id.
        icon.setImageResource((Integer) items.get(index).get("imageView"));
        ((TextView) holder.itemView.findViewById(R.id.set_mask_label)).setText(MaskActivity.getLabels(activity)[index]);
        // A new listener captures this bind's index; a click reports that index with its map.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index, items.get(index));
                }
            }
        });
    }
}
