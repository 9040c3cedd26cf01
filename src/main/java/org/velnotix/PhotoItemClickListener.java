package org.velnotix;

import android.view.View;

import com.drarerix.camera.beans.PhonePhotoItem;
import com.drarerix.camera.fragment.PhonePhotosFragment;

/** A tap on a photo of the grid goes to the fragment's pick listener. */
public class PhotoItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final PhonePhotosFragment fragment;

    public PhotoItemClickListener(PhonePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        OnPhotoPickListener listener = PhonePhotosFragment.getListener(fragment);
        if (listener != null) {
            listener.onPhotoPick(((PhonePhotoItem) item).mPhotouri);
        }
    }
}
