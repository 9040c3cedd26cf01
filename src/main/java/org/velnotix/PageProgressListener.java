package org.velnotix;

/** Told how far the app wall's pages have got (a position out of a count). */
public interface PageProgressListener {
    void onPageProgress(int progress, int total);
}
