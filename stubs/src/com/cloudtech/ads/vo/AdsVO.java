package com.cloudtech.ads.vo;

// Stand-in for the ad SDK: holds the app wall's tab types.

public class AdsVO {

    public enum APPWALL_TYPE {
        TOP, FEATURE, GAME, TOOL
    }
}
