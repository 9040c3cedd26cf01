package org.velnotix;

import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

/** Taps on the sticker strip: a pack not downloaded goes through the group's download logic, the rest to the group's listener. */
public class StickerAdapterListener implements OnStickerItemClickListener {
    final StickerHorizontalGroup group;

    public StickerAdapterListener(StickerHorizontalGroup g) {
        group = g;
    }

    @Override
    public void onItemClick(StickerBaseAdapter adapter, StickerItem item, int position) {
        if (item.getStickerSelectType() == StickerSelectType.RECOMMEND) {
            StickerHorizontalGroup.handleItemState(group, adapter, position);
            adapter.notifyItemChanged(position);
            return;
        }
        OnStickerItemClickListener listener = StickerHorizontalGroup.getOnItemClickListener(group);
        if (listener != null) {
            listener.onItemClick(adapter, item, position);
        }
    }
}
