/*
 * Base for one pending image load: it carries the request, target size, cache and fallback
 * choices, and a weak handle on the target, while subclasses react when loading starts and when
 * the bitmap arrives. Cancellation and completion are plain flags.
 */
package org.velnotix;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.cloudtech.image.ImageLoader;
import com.cloudtech.image.ImageRequest;

import java.lang.ref.WeakReference;

public abstract class ImageRequestAction<T> {
  final ImageLoader loader;
  public final ImageRequest request;
  final WeakReference<T> targetRef;
  final int width;
  final int height;
  final boolean memoryCacheAllowed;
  final int fallbackResId;
  final Drawable errorDrawable;
  final String key;
  final Object tag;
  public boolean cancelled;
  public boolean resultLoaded;

  ImageRequestAction(ImageLoader loader, T target, ImageRequest request, int width, int height,
      int fallbackResId, Drawable errorDrawable, String key, Object tag, boolean memoryCacheAllowed) {
    this.loader = loader;
    this.request = request;
    // The target is held weakly through a RequestReference registered on the loader's reference
    // queue, so this action can be found once the target is garbage collected; a null target gets
    // no reference.
    this.targetRef = target == null ? null : new RequestReference<>(this, target, loader.referenceQueue);
    this.width = width;
    this.height = height;
    this.memoryCacheAllowed = memoryCacheAllowed;
    this.fallbackResId = fallbackResId;
    this.errorDrawable = errorDrawable;
    this.key = key;
    // A null tag falls back to the action itself, so every action has a non-null tag.
    this.tag = tag == null ? this : tag;
  }

  public abstract void onLoadStarted();

  public abstract void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom);

  /**
   * Returns null both when no target was given and once the target has been collected.
   */
  public T getTarget() {
    return this.targetRef == null ? null : this.targetRef.get();
  }

  /**
   * Only sets the flag and stops no work here, so code running the action must check cancelled
   * itself.
   */
  public void cancel() {
    this.cancelled = true;
  }
}
