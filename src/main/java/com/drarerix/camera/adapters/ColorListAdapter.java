/*
 * Shows ColorItemBean rows through BaseListAdapter. setData adds items and refreshes,
 * onCreateViewHolder inflates color_row, and onBindItem sets the name and has Glide load the
 * image.
 */
package com.drarerix.camera.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.glassy.beauty.camera.R;

import java.util.List;

import org.velnotix.BaseListAdapter;
import org.velnotix.BaseViewHolder;

/** Rows of the colour store: each item's first photo and name. */
public class ColorListAdapter extends BaseListAdapter<ColorItemBean> {

    public ColorListAdapter(Context context) {
        super(context);
    }

    public void setData(List<ColorItemBean> list) {
        addAll(list);
        // Refreshes the whole list, not just the added range.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.color_row, parent, false));
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, ColorItemBean item) {
        ((TextView) holder.itemView.findViewById(R.id.color_name)).setText(item.name);
        // getColorImgUrl(1) is photos.get(0), the item's first photo, so an item with no photos
        // throws IndexOutOfBoundsException here. The placeholder shows until the load ends.
        Glide.with(context).load(item.getColorImgUrl(1)).centerCrop().placeholder(R.drawable.t2)
                .into((ImageView) holder.itemView.findViewById(R.id.color_image));
    }
}
