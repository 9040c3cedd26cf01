/*
 * Acts on the font detail's progress bar by its status: NOT_START starts the download by font id
 * when the item's level allows it, and FINISH closes the font list and opens the photo picker
 * tagged as coming from the font store.
 */
package org.velnotix;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;

// The font detail's bottom button: downloads the font, then opens the photo picker to use it.
public class FontProgressClickListener implements ProgressBarClickListener {
    private final StoreFontDetailActivity activity;

    public FontProgressClickListener(StoreFontDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressBarClick(DownloadStatus status) {
        // DOWNLOADING does nothing, and neither does NOT_START for a paid item while mayDownload
        // is false.
        if (status == DownloadStatus.NOT_START
                && ConfigManager.getInstance().mayDownload(StoreFontDetailActivity.getStoreItem(activity).getLevel())) {
            StoreFontDetailActivity.startDownloadById(activity, StoreFontDetailActivity.getFontId(activity));
        } else if (status == DownloadStatus.FINISH) {
            ActivityStack.getInstance().finishActivity(StoreFontListActivity.class);
            PhotoSelectActivity.launch(activity, "from_font_store");
        }
    }
}
