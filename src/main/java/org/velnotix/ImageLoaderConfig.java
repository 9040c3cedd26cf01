/*
 * Mutable settings for the image loader: executor, downloader, request transformer, caches, bitmap
 * transformations, logging and bitmap format are public fields filled in after construction, while
 * the context is fixed at creation.
 */
package org.velnotix;

import android.content.Context;
import android.graphics.Bitmap;

import com.cloudtech.image.DiskCache;
import com.cloudtech.image.MemoryCache;
import com.cloudtech.image.Transformation;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ImageLoaderConfig {
  public ExecutorService executor;
  public Downloader downloader;
  public ImageTransformation transformer;
  public DiskCache diskCache;
  public MemoryCache memoryCache;
  public boolean memoryCacheEnabled;
  public List<Transformation> transformations;
  public boolean loggingEnabled;
  public Bitmap.Config bitmapConfig;
  public final Context context;

  public ImageLoaderConfig(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("Context must not be null.");
    }
    // Only the application context is kept, so a config built from an activity does not keep that
    // activity alive; a null context is rejected above rather than failing here.
    this.context = context.getApplicationContext();
  }
}
