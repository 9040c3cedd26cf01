/*
 * Background daemon that watches the image loader's reference queue and sends each request whose
 * target was garbage collected to the handler. It polls in one-second waits and loops until
 * interrupted; any other exception is posted to the handler to be rethrown there.
 */
package org.velnotix;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleanerThread extends Thread {
  private final ReferenceQueue<Object> referenceQueue;
  private final Handler handler;

  public ReferenceCleanerThread(ReferenceQueue<Object> referenceQueue, Handler handler) {
    this.referenceQueue = referenceQueue;
    this.handler = handler;
    // Marked as a daemon so it never keeps the process alive on its own.
    setDaemon(true);
    setName("ImageLoader-refQueue");
  }

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    try {
      while (true) {
        // Waits up to 1000 ms; a null result means the wait timed out, not that the queue is
        // finished.
        RequestReference requestReference = (RequestReference) this.referenceQueue.remove(1000L);
        Message message = this.handler.obtainMessage();
        if (requestReference != null) {
          // hand the request whose target was collected back to the handler
          message.what = 3;
          message.obj = requestReference.request;
          this.handler.sendMessage(message);
        } else {
          // A message is taken from the pool on every pass, so the unused one is returned when
          // nothing was dequeued.
          message.recycle();
        }
      }
    } catch (InterruptedException unused) {
      // interrupted: stop watching the queue
    } catch (Exception e) {
      // Rethrowing on the handler's thread brings the failure to that thread instead of letting
      // this thread end quietly.
      this.handler.post(new ThreadErrorRethrower(this, e));
    }
  }
}
