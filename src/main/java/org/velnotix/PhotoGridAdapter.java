/*
 * Binds cells of one inflated layout in two modes fixed at construction: album mode shows each
 * album's cover with its name and photo count, photo mode shows each photo with its selection mark
 * and no name. Both modes load the image from its uri string through Glide, center-cropped, with a
 * placeholder while loading.
 */
package org.velnotix;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.beans.PhonePhotoItem;
import com.glassy.beauty.camera.R;

/** The picker's 3-column grid: albums (cover, name and count) or one album's photos (with a selection mark). */
public class PhotoGridAdapter extends BaseListAdapter<Object> {
    /**
     * True: items must be PhonePhotoItem; false: PhoneAlbumItem, as onBindItem casts each item
     * accordingly.
     */
    private final boolean photos;

    public PhotoGridAdapter(Context context, boolean photos) {
        super(context);
        this.photos = photos;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.photo_cell, parent, false));
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, Object item) {
        TextView name = holder.itemView.findViewById(R.id.photo_name);
        View check = holder.itemView.findViewById(R.id.photo_check);
        String uri;
        if (photos) {
            PhonePhotoItem photo = (PhonePhotoItem) item;
            uri = photo.mPhotouri;
            name.setVisibility(View.GONE);
            // Visibility is set in both branches because recycled cells keep their old state.
            check.setVisibility(photo.mIsSelect ? View.VISIBLE : View.GONE);
        } else {
            PhoneAlbumItem album = (PhoneAlbumItem) item;
            uri = album.getUri();
            // Example: an album named Camera with 42 photo uris shows "Camera (42)".
            name.setText(album.getName() + " (" + album.getPhotoUriList().size() + ")");
            check.setVisibility(View.GONE);
        }
        Glide.with(context).load(Uri.parse(uri)).centerCrop().placeholder(R.drawable.t2)
                .into((ImageView) holder.itemView.findViewById(R.id.photo_image));
    }
}
