/*
 * Default request transformation that returns the same ImageRequest unchanged, so requests pass
 * through exactly as built.
 */
package org.velnotix;

import com.cloudtech.image.ImageRequest;

final class IdentityTransformation implements ImageTransformation {
  @Override
  public final ImageRequest transform(ImageRequest request) {
    return request;
  }
}
