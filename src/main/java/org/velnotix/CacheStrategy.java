package org.velnotix;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Disk cache choices for ImageLoader requests. */
public final class CacheStrategy {
    /** Caches the final, transformed image. */
    public static final DiskCacheStrategy RESULT = DiskCacheStrategy.RESULT;

    private CacheStrategy() {
    }
}
