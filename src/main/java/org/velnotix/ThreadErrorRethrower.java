/*
 * Runnable posted from the reference watcher thread that rethrows that thread's exception, wrapped
 * in a RuntimeException, on whichever thread runs it.
 */
package org.velnotix;

final class ThreadErrorRethrower implements Runnable {
  final ReferenceCleanerThread cleaner;
  final Exception error;

  ThreadErrorRethrower(ReferenceCleanerThread cleaner, Exception error) {
    this.cleaner = cleaner;
    this.error = error;
  }

  @Override
  public final void run() {
    throw new RuntimeException(this.error);
  }
}
