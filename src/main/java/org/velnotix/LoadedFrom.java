/*
 * Where a loaded bitmap came from (memory, disk or network), each tagged with a color: green, blue
 * or red.
 */
package org.velnotix;

import android.graphics.Color;

public enum LoadedFrom {
  MEMORY(Color.GREEN),
  DISK(Color.BLUE),
  NETWORK(Color.RED);

  final int color;

  LoadedFrom(int color) {
    this.color = color;
  }
}
