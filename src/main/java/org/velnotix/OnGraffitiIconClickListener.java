package org.velnotix;

/** Told which clickable icon of GraffitiHorizontalGroup was tapped. */
public interface OnGraffitiIconClickListener {
    void onGraffitiIconClick(int position);
}
