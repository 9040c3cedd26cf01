/*
 * Weak reference to an image target that also keeps its owning action, so once the target is
 * collected and the reference is enqueued, the action can be recovered from it.
 */
package org.velnotix;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class RequestReference<M> extends WeakReference<M> {
  final ImageRequestAction request;

  public RequestReference(ImageRequestAction request, M target, ReferenceQueue<? super M> queue) {
    super(target, queue);
    this.request = request;
  }
}
