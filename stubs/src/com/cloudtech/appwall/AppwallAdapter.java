package com.cloudtech.appwall;

// Stand-in for the ad SDK: the app wall's list; one row per ad, held by AdViewHolder.

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.image.SketchImageView;

import org.velnotix.AdViewHolder;
import org.velnotix.NativeAdClickListener;

import java.util.List;

public class AppwallAdapter extends BaseAdapter {
    private final List<CTAdvanceNative> ads;

    public AppwallAdapter(List<CTAdvanceNative> ads) {
        this.ads = ads;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public CTAdvanceNative getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdViewHolder holder;
        if (convertView == null) {
            Context context = parent.getContext();
            holder = new AdViewHolder(this);
            LinearLayout row = AdViewHolder.setContainer(holder, new LinearLayout(context));
            row.addView(AdViewHolder.setImage(holder, new SketchImageView(context)), new LinearLayout.LayoutParams(96, 96));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(AdViewHolder.setTitle(holder, new TextView(context)));
            texts.addView(AdViewHolder.setSubtitle(holder, new TextView(context)));
            row.addView(texts);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }
        CTAdvanceNative ad = ads.get(position);
        AdViewHolder.getTitle(holder).setText(ad.getTitle());
        AdViewHolder.getSubtitle(holder).setText(ad.getSubtitle());
        AdViewHolder.getImage(holder).setImageUrl(ad.getIconUrl());
        AdViewHolder.getContainer(holder).setOnClickListener(new NativeAdClickListener(this, ad));
        return convertView;
    }
}
