/*
 * Backs the filter strip's RecyclerView: each item shows as a centred TextView with its icon above
 * its name, the selected one in yellow. Selection lives in each item's selected flag; select
 * rewrites every flag and redraws, and a click also passes the picked item to the listener the
 * group holds, if it has one.
 */
package org.velnotix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;

import java.util.ArrayList;
import java.util.List;

/** The filter strip's items: icon and name; a tap selects one and tells the group's listener. */
public class FilterAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    final FilterHorizentationGroup group;
    final Context context;
    private List<FilterItem> items = new ArrayList<FilterItem>();

    public FilterAdapter(FilterHorizentationGroup group, Context context) {
        this.group = group;
        this.context = context;
    }

    /**
     * Replaces the list without notifying, so the strip shows the new data only after the next
     * notify.
     */
    public void setData(List<FilterItem> data) {
        items = data;
    }

    /** Selects the first item (none). */
    public void reset() {
        select(0);
    }

    /**
     * Exactly one flag ends true when position is in range; an out-of-range position clears them
     * all. The whole strip is then redrawn.
     */
    void select(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = i == position;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FilterItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.name);
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.res, 0, 0);
        // ARGB colours: opaque yellow for the selected item, opaque white for the rest.
        view.setTextColor(item.selected ? 0xFFFFD600 : 0xFFFFFFFF);
        // The tag carries the bound position, read back in onClick to find the item.
        view.setTag(position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        select(position);
        OnFilterSelectedListener listener = FilterHorizentationGroup.getOnFilterSelectedListener(group);
        if (listener != null) {
            listener.onFilterSelected(items.get(position));
        }
    }
}
