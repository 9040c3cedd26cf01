package com.cloudtech.ads.core;

// Stand-in for the ad SDK: a filled native ad (title, subtitle, icon URL) that records its clicks.

import com.cloudtech.ads.utils.YeLog;

public class CTAdvanceNative extends CTNative {
    private final String title;
    private final String subtitle;
    private final String iconUrl;
    private int clicks;

    public CTAdvanceNative(String title, String subtitle, String iconUrl) {
        super(null);
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void notifySdkAdClicked() {
        clicks++;
        YeLog.d("ad clicked: " + title);
    }

    public int getClicks() {
        return clicks;
    }
}
