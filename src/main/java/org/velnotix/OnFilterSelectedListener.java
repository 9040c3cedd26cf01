package org.velnotix;

/** Told of the filter the user picks in the filter strip. */
public interface OnFilterSelectedListener {
    void onFilterSelected(FilterItem item);
}
