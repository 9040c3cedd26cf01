/*
 * Reuses GraffitiAdapter and changes only what an icon tap does: the tapped position goes to the
 * group's AdjustIconClickListener.
 */
package org.velnotix;

import android.content.Context;

import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

import java.util.ArrayList;
import java.util.Map;

/** AdjustHorizontalGroup's strip: a tap reaches the group's AdjustIconClickListener. */
public class AdjustAdapter extends GraffitiAdapter {
    final AdjustHorizontalGroup group;

    public AdjustAdapter(AdjustHorizontalGroup group, Context context, ArrayList<Map<String, Object>> data) {
        super(context, data);
        this.group = group;
    }

    @Override
    void onIconClick(int position) {
        // The listener is read from the group at tap time, so one set after the adapter was built
        // still gets taps; with none set, the tap does nothing.
        if (AdjustHorizontalGroup.getAdjustIconClickListener(group) != null) {
            AdjustHorizontalGroup.getAdjustIconClickListener(group).onAdjustIconClick(position);
        }
    }
}
