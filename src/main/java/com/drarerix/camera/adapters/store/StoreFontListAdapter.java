/*
 * Supplies FontListVH holders to BaseListAdapter for the font grid and binds one StoreItemBean to
 * each. BaseListAdapter hands onBindItem the item for a position, and this class forwards it to
 * FontListVH.bind. setItems replaces the held list.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.List;

import org.velnotix.BaseListAdapter;
import org.velnotix.BaseViewHolder;

public class StoreFontListAdapter extends BaseListAdapter<StoreItemBean> {

    public StoreFontListAdapter(Context context) {
        super(context);
    }

    public FontListVH createFontListViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the layout root's layout attributes are not applied against the
        // grid.
        View view = LayoutInflater.from(context).inflate(R.layout.em, null);
        return new FontListVH(view);
    }

    protected void bindFontListViewHolder(FontListVH holder, StoreItemBean itemBean) {
        holder.bind(itemBean);
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, StoreItemBean item) {
        // The cast holds because onCreateViewHolder creates only FontListVH.
        bindFontListViewHolder((FontListVH) holder, item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFontListViewHolder(parent, viewType);
    }

    public void setItems(List<StoreItemBean> items) {
        // Clearing before addAll makes the new list replace the old one instead of being appended
        // to it.
        this.clear();
        addAll(items);
        // Every row is refreshed, since no finer change is reported.
        notifyDataSetChanged();
    }
}
