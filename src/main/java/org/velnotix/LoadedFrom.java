package org.velnotix;

public enum LoadedFrom {
  /**
   * Each source carries an ARGB color value, held in color.
   */
  MEMORY(0xff00ff00),
  DISK(0xff0000ff),
  NETWORK(0xffff0000);

  final int color;

  LoadedFrom(int color) {
    this.color = color;
  }
}
