package com.cloudtech.appwall;

// Stand-in for the ad SDK: one app wall page, a list of the ads its model loads.

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.velnotix.AppwallFragmentLoadListener;
import org.velnotix.PageProgressListener;

public class AppwallFragment extends Fragment {
    private final AppwallAdsModel model = new AppwallAdsModel();
    private final PageProgressListener pageProgressListener = new AppwallFragmentLoadListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        list.setId(android.R.id.list);
        model.load();
        list.setAdapter(new AppwallAdapter(model.getAds()));
        pageProgressListener.onPageProgress(model.getAds().size(), AppwallAdsModel.PAGE_SIZE);
        return list;
    }
}
