/*
 * Shows one StoreItemBean. Position 0 is the header, and positions 1 through getCount are sticker
 * thumbnails, each loaded by Glide from a URL the bean gives. setData replaces the bean and
 * redraws the whole list.
 */
package org.velnotix;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.glassy.beauty.camera.R;

/** The sticker pack detail: a header (image, name, description), then one thumbnail per sticker. */
public class StickerDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_STICKER = 1;
    final StoreStickersDetailActivity activity;
    /**
     * Stays null until setData is called, and until then the list is empty.
     */
    private StoreItemBean item;

    public StickerDetailAdapter(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    public void setData(StoreItemBean item) {
        this.item = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so a pack of 12 stickers gives 13 rows.
        return item == null ? 0 : item.getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_STICKER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and sticker rows inflate different layouts, and both must contain a sticker_image
        // view.
        int layout = viewType == TYPE_HEADER ? R.layout.sticker_detail_header : R.layout.sticker_detail_item;
        return new BaseViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Stickers are numbered from 1, as their files sticker-1.png ... are.
        String url = position == 0 ? item.getHeaderImageUrl() : item.getStickerThumbnailUrl(position);
        // Only the header binds the name and description text; sticker rows show just the image.
        if (position == 0) {
            ((TextView) holder.itemView.findViewById(R.id.sticker_name)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.sticker_context)).setText(item.getContext());
        }
        // DiskCacheStrategy.RESULT keeps the final transformed image on disk, and loading into a
        // recycled view replaces that view's earlier request.
        Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into((ImageView) holder.itemView.findViewById(R.id.sticker_image));
    }
}
