package org.velnotix;

/** Told which icon of TextHorizontalGroup was tapped. */
public interface TextIconClickListener {
    void onTextIconClick(int position);
}
