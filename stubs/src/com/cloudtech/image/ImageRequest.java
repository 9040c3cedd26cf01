package com.cloudtech.image;

// Stand-in for the ad SDK's image loader: what to load (an http(s), file or content URI).

import android.net.Uri;

public class ImageRequest {
    public final Uri uri;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }
}
