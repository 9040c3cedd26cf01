package org.velnotix;

import android.app.Activity;
import android.content.Intent;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;

/** The sticker pack's bottom button: downloads the pack, or once it is there uses it and closes the store. */
public class StickerProgressClickListener implements ProgressBarClickListener {
    final StoreStickersDetailActivity activity;

    public StickerProgressClickListener(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressBarClick(DownloadStatus status) {
        int id = StoreStickersDetailActivity.getStickerId(activity);
        if (status == DownloadStatus.FINISH) {
            // The camera's sticker strip selects the pack saved here when the store returns.
            PreferenceUtils.putString(activity, "pre_key_store_sticker_id", String.valueOf(id));
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("stickerId", id));
            ActivityStack.getInstance().finishActivity(StoreStickersListActivity.class);
            if (StoreStickersDetailActivity.getStartFrom(activity) != 11) {
                // Opened from the store home, which waits for no result: the launcher comes back on its camera.
                activity.startActivity(new Intent(activity, CameraActivity.class));
            }
            activity.finish();
        } else if (status == DownloadStatus.NOT_START && ConfigManager.getInstance().mayDownload(activity.sticker.getLevel())) {
            activity.downloadStickerById(id);
        }
    }
}
