package com.cloudtech.image;

// Stand-in for the ad SDK's image loader: the disk cache type that ImageLoaderConfig can hold; nothing calls its members.

public interface DiskCache {
}
