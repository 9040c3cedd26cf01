package org.velnotix;

/** Told which icon of AdjustHorizontalGroup was tapped. */
public interface AdjustIconClickListener {
    void onAdjustIconClick(int position);
}
