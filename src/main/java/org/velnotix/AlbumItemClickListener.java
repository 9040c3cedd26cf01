/*
 * Opens the tapped album in the picker; the host activity must be a PhotoSelectActivity and the
 * item a PhoneAlbumItem, or the casts throw ClassCastException.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

/** A tap on an album opens its photos in the picker. */
public class AlbumItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final PhoneAlbumsFragment fragment;

    public AlbumItemClickListener(PhoneAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ((PhotoSelectActivity) fragment.getActivity()).openAlbum((PhoneAlbumItem) item);
    }
}
