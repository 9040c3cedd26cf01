/*
 * Grid adapter over BaseListAdapter's list of StoreItemBean. setData empties the list, adds the
 * new items and redraws, and each bind sets the pack's name and loads its thumbnail URL with
 * Glide.
 */
package org.velnotix;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.glassy.beauty.camera.R;

import java.util.List;

/** The sticker store's grid: one cell per pack, its thumbnail and name. */
public class StickerListAdapter extends BaseListAdapter<StoreItemBean> {

    public StickerListAdapter(StoreStickersListActivity activity) {
        super(activity);
    }

    public void setData(List<StoreItemBean> data) {
        clear();
        addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets layout params, but not attached, since RecyclerView
        // attaches it.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_list_item, parent, false));
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, StoreItemBean item) {
        ((TextView) holder.itemView.findViewById(R.id.sticker_name)).setText(item.getName());
        // RESULT caches the final image on disk, and loading into a recycled ImageView replaces
        // that view's earlier request.
        Glide.with(context).load(item.getThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into((ImageView) holder.itemView.findViewById(R.id.sticker_image));
    }
}
