/*
 * Shows one ColorItemBean as a list whose first row is a header and whose other rows are the
 * pack's photos. setColorItem stores the bean and redraws the list. The view type, chosen by
 * position, decides which holder is inflated, and onBindViewHolder picks the fill method by the
 * holder's class. The header draws one circular swatch per color entry, and each image row loads
 * its picture with Glide.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.CircleImageView;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.util.List;

public class StoreColorDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ColorItemBean colorItem;
    private Context context;

    public StoreColorDetailAdapter(Context context){
        this.context = context;
    }



    /**
     * Replaces the bean and redraws every row; passing null empties the list.
     */
    public void setColorItem(ColorItemBean colorItem) {
        this.colorItem = colorItem;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One row per photo plus the header: 3 photos give 4 rows, at positions 0 to 3.
        return colorItem == null ? 0 : colorItem.photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is type 0, the header; every other position is type 1, an image.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class always matches the view type that onCreateViewHolder created for this
        // position.
        if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).bind(colorItem);
        } else if (holder instanceof ImageVH) {

            ((ImageVH) holder).bindImage(colorItem,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.eg, null);
            viewHolder = new HeaderVH(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.eh, null);
            viewHolder = new ImageVH(view);
        }
        return viewHolder;
    }

    static class HeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.t3)
        TextView mTvColorName;
        @BindView(R.id.t4)
        TextView mTvColorDescribe;
        @BindView(R.id.t5)
        LinearLayout mLlContainer;


        public HeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ColorItemBean colorItem) {
            mTvColorName.setText(colorItem.name);
            mTvColorDescribe.setText(colorItem.describe);
            List<ColorItemBean.ColorBean> colors = colorItem.colors;
            // 转换dp到px
            int colorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics());
            // Holders are reused, so old swatches are removed first; without this, each rebind
            // would add another full set.
            mLlContainer.removeAllViews();
            // A null colors list leaves the container empty.
            if (colors != null) {
                for (ColorItemBean.ColorBean color : colors) {
                    CircleImageView imageView = new CircleImageView(itemView.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(colorWidth, colorWidth);
                    // Each swatch is a 40dp square with an 8dp gap on its left. On a display with
                    // density 2, that is 80px wide with a 16px margin.
                    params.setMargins(margin, 0, 0, 0);
                    imageView.setLayoutParams(params);
                    // Color.parseColor takes forms such as #FF8800 or #80FF8800 and throws
                    // IllegalArgumentException for text it cannot parse.
                    int colorInt = Color.parseColor(color.color);
                    imageView.setImageDrawable(new ColorDrawable(colorInt));
                    mLlContainer.addView(imageView);
                }
            }
        }
    }

    static class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.t6)
        RoundCornerImageView mCornerImageView;


        public ImageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is the adapter position, so the first image row passes 1 to getColorImgUrl.
         */
        public void bindImage(ColorItemBean colorItem, int position) {
            // Glide center-crops the picture into the rounded view, fades it in, shows drawable t2
            // until the load finishes, and caches the transformed result on disk.
            Glide.with(itemView.getContext())
                    .load(colorItem.getColorImgUrl(position))
                    .centerCrop()
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.drawable.t2)
                    .into(mCornerImageView);
        }
    }
}
