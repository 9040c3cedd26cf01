/*
 * Handles taps in the camera's sticker strip according to the entry's select type. Store and
 * settings entries open the sticker store for a result with request code 11. The common entry
 * clears the saved sticker id, the shared current sticker and the preview overlay. Any other entry
 * loads the first "sticker-" image in its folder, saves its id and asks the fragment to update the
 * overlay.
 */
package org.velnotix;

import android.graphics.BitmapFactory;

import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.glassy.beauty.camera.CameraApplication;

import java.io.File;
import java.util.Arrays;

/** The sticker strip's entries on the camera: the store, no sticker, or a downloaded pack's sticker over the preview. */
public class ItemClickListener implements OnStickerItemClickListener {
    final CameraFragment fragment;

    public ItemClickListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(StickerBaseAdapter adapter, StickerItem item, int position) {
        switch (item.getStickerSelectType()) {
            case STORE:
            case SETTINGS:
                StoreStickersListActivity.startForResult(fragment.getActivity(), 11);
                return;
            case COMMON:
                ((StickerAdapter) adapter).selectItem(item);
                PreferenceUtils.putString(CameraApplication.getAppContext(), "pre_key_store_sticker_id", "");
                StickerFragment.currentSticker = null;
                fragment.overlayView.setOverlay(null, fragment.orientation);
                fragment.overlayView.refresh();
                return;
            default:
                String[] names = new File(item.getPath()).list();
                // Sorting makes the chosen file the alphabetically first match, not whatever order
                // the file system lists.
                Arrays.sort(names);
                // When no file name starts with "sticker-", the loop ends and the tap changes
                // nothing.
                for (String name : names) {
                    if (name.startsWith("sticker-")) {
                        ((StickerAdapter) adapter).selectItem(item);
                        PreferenceUtils.putString(CameraApplication.getAppContext(), "pre_key_store_sticker_id", "" + item.getId());
                        // The decoded bitmap goes into a static field that other screens read as
                        // the current sticker.
                        StickerFragment.currentSticker = BitmapFactory.decodeFile(new File(item.getPath(), name).getPath());
                        fragment.updateOverlay();
                        return;
                    }
                }
        }
    }
}
