/*
 * Lists one StoreItemBean as a header row followed by its preview images. setItem stores the bean
 * and refreshes everything. getItemViewType gives 0 for the first position and 1 otherwise;
 * onCreateViewHolder turns those into HeaderVH or ImageVH, and onBindViewHolder fills each holder
 * from the same bean.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import org.velnotix.BaseViewHolder;

public class StoreFontDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private StoreItemBean item;
    private Context context;

    public StoreFontDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItem(StoreItemBean item) {
        this.item = item;
        notifyDataSetChanged();
    }

    // One header row followed by the font preview images
    @Override
    public int getItemCount() {
        // With no item set the list is empty; a bean whose count is 4 gives 5 rows, position 0 the
        // header and 1 to 4 images.
        return item == null ? 0 : item.getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatch is by holder class, so a holder of any other type is left unbound.
        if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).bind(item);
        } else if (holder instanceof ImageVH) {
            ((ImageVH) holder).loadImage(item, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflating with a null parent means the layout root's layout attributes are not
            // applied against the RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.ek, null);
            return new HeaderVH(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.el, null);
            return new ImageVH(view);
        }
    }
}
