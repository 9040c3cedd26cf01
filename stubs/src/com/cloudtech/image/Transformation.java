package com.cloudtech.image;

// Stand-in for the ad SDK's image loader: a bitmap transformation type that ImageLoaderConfig can list; nothing calls its members.

public interface Transformation {
}
