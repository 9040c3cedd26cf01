/*
 * A GraffitiAdapter that is given the title and image keys used by the text strip and passes each
 * icon tap on to the TextIconClickListener of its TextHorizontalGroup.
 */
package org.velnotix;

import android.content.Context;

import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

import java.util.ArrayList;
import java.util.Map;

/** TextHorizontalGroup's strip, with its own keys: a tap reaches the group's TextIconClickListener. */
public class TextAdapter extends GraffitiAdapter {
    final TextHorizontalGroup group;

    public TextAdapter(TextHorizontalGroup group, Context context, ArrayList<Map<String, Object>> data) {
        super(context, data, "textIconTitles", "textIconImg");
        this.group = group;
    }

    @Override
    void onIconClick(int position) {
        // If the group has no listener set, the tap is dropped.
        if (TextHorizontalGroup.getTextIconClickListener(group) != null) {
            TextHorizontalGroup.getTextIconClickListener(group).onTextIconClick(position);
        }
    }
}
