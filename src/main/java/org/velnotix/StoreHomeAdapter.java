/*
 * Shows the store home as one flat list in a staggered grid: positions run through the banners,
 * then the menu entries, then the recommended items, and one item layout serves all three. Binding
 * and clicks both find the section by subtracting the banner count, so the three lists from
 * setData must not change between a bind and the tap on that view. Menu taps go to openMenu by
 * index. Banner and recommended taps go to open, which picks a screen by the item's type string;
 * poster screens get the list built by posters().
 */
package org.velnotix;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.glassy.beauty.camera.R;

import java.util.ArrayList;
import java.util.List;

// The store home: banners (full width), the menu entries, then the recommended items.
public class StoreHomeAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    /**
     * Passed as the start source to the sticker list, the sticker and font detail screens and the
     * poster screen; the other menu entries are opened without it.
     */
    private static final int FROM_STORE = 13;
    private final Context context;
    private List<StoreItemBean> banners = new ArrayList<StoreItemBean>();
    private List<StoreMenuItem> menus = new ArrayList<StoreMenuItem>();
    private List<StoreItemBean> recommended = new ArrayList<StoreItemBean>();

    public StoreHomeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<StoreItemBean> banners, List<StoreMenuItem> menus, List<StoreItemBean> recommended) {
        this.banners = banners;
        this.menus = menus;
        this.recommended = recommended;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banners.size() + menus.size() + recommended.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.store_home_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.store_home_image);
        TextView label = holder.itemView.findViewById(R.id.store_home_label);
        // menu is the offset past the banners: negative for a banner, 0 to menus.size()-1 for a
        // menu entry, larger for a recommended item. Only banners span the full width, and the
        // cast requires a StaggeredGridLayoutManager. With 2 banners and 5 menus, position 8 gives
        // menu 6, and itemAt reads recommended index 8-2-5 = 1.
        int menu = position - banners.size();
        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(menu < 0);
        if (menu >= 0 && menu < menus.size()) {
            image.setImageResource(menus.get(menu).iconRes);
            label.setText(menus.get(menu).labelRes);
        } else {
            StoreItemBean item = itemAt(position);
            label.setText(item.getName());
            // A banner loads its header image and a recommended item its thumbnail; the t3
            // drawable shows until Glide finishes.
            String url = menu < 0 ? item.getHeaderImageUrl() : item.getThumbnailUrl();
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.drawable.t3).into(image);
        }
        // The tag carries the adapter position so that onClick can map the tapped view back to its
        // section; this one adapter is the listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    private StoreItemBean itemAt(int position) {
        // Callers pass only banner or recommended positions; a position past the banners is
        // shifted back by both the banner count and the menu count.
        return position < banners.size() ? banners.get(position) : recommended.get(position - banners.size() - menus.size());
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        int menu = position - banners.size();
        if (menu >= 0 && menu < menus.size()) {
            openMenu(menu);
        } else {
            open(itemAt(position));
        }
    }

    // The entries in MallFragment's order: stickers, posters, fonts, photo picker, colours.
    private void openMenu(int index) {
        // Any index from 4 upward falls to the colour list through the default branch.
        switch (index) {
            case 0:
                StoreStickersListActivity.start(context, FROM_STORE);
                break;
            case 1:
                // The context is cast to Activity, so the adapter must be built with an Activity
                // for this entry; the poster screen opens on page 0.
                StorePosterUseDetailActivity.start((Activity) context, posters(), 0, FROM_STORE);
                break;
            case 2:
                StoreFontListActivity.start(context);
                break;
            case 3:
                PhotoSelectActivity.launch(context, "from_store_home");
                break;
            default:
                StoreColorListActivity.launch(context);
        }
    }

    private void open(StoreItemBean item) {
        if ("sticker".equals(item.getType())) {
            StoreStickersDetailActivity.start(context, item.getId(), FROM_STORE);
        } else if ("font".equals(item.getType())) {
            StoreFontDetailActivity.launch(context, item.getId(), FROM_STORE);
        } else if ("poster".equals(item.getType())) {
            ArrayList<StoreItemBean> posters = posters();
            // The tapped poster's place among all of the home's posters picks the first page. With
            // banners [poster A, sticker] and recommended [poster B], the list is [A, B] and
            // tapping B opens page 1. Items of any other type are ignored by open.
            StorePosterUseDetailActivity.start((Activity) context, posters, posters.indexOf(item), FROM_STORE);
        }
    }

    // The home's posters, banners first.
    private ArrayList<StoreItemBean> posters() {
        ArrayList<StoreItemBean> items = new ArrayList<StoreItemBean>(banners);
        items.addAll(recommended);
        ArrayList<StoreItemBean> posters = new ArrayList<StoreItemBean>();
        for (StoreItemBean item : items) {
            if ("poster".equals(item.getType())) {
                posters.add(item);
            }
        }
        return posters;
    }
}
