/*
 * Hook for rewriting an image request before it is processed; IDENTITY is the no-op choice that
 * returns its input.
 */
package org.velnotix;

import com.cloudtech.image.ImageRequest;

public interface ImageTransformation {
  ImageTransformation IDENTITY = new IdentityTransformation();
  ImageRequest transform(ImageRequest request);
}
