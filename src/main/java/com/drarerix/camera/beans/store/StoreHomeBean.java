package com.drarerix.camera.beans.store;

import java.util.List;

// The store home's answer: banner items and recommended items.
public class StoreHomeBean {
    private List<StoreItemBean> banners;
    private List<StoreItemBean> recommended;

    public List<StoreItemBean> getBanners() {
        return banners;
    }

    public List<StoreItemBean> getRecommended() {
        return recommended;
    }
}
