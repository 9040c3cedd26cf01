package org.velnotix;

/** Told when a paint goes back to its defaults. */
public interface OnPaintResetListener {
    void onPaintReset();
}
