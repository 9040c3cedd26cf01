/*
 * Builds the album list once in onCreate from a MediaStore image query and shows it in an albums
 * fragment; openAlbum then stacks a photos fragment above it. Photo taps come back through
 * onPhotoPick, which toggles the URI in one list kept for all albums and passes that list to a
 * single registered listener. The header shows the albums title at start and again when back
 * leaves a stacked screen.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;
import com.drarerix.camera.fragment.PhonePhotosFragment;
import com.glassy.beauty.camera.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.velnotix.BaseActivity;
import org.velnotix.OnPhotoPickListener;
import org.velnotix.SelectedPhotosListener;

/**
 * The gallery picker: the phone's image albums, then one album's photos. It keeps the selection
 * across albums; done returns the selected URIs under "selected_photos".
 */
public class PhotoSelectActivity extends BaseActivity implements View.OnClickListener, OnPhotoPickListener {
    /**
     * Request code launch uses when started from an Activity; the caller's onActivityResult
     * matches it to read the selection.
     */
    public static final int REQUEST_SELECT = 9528;
    /**
     * URIs in the order first picked; this one list object goes to the listener, getSelectedPhotos
     * and the result Intent.
     */
    private final ArrayList<String> selectedPhotos = new ArrayList<String>();
    private SelectedPhotosListener selectChangeListener;
    private PhoneAlbumsFragment albumsFragment;
    private TextView titleView;

    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, PhotoSelectActivity.class).putExtra("from", from);
        // Only an Activity can get a result back; any other context starts the picker with
        // FLAG_ACTIVITY_NEW_TASK, which startActivity needs outside an Activity, and gets no
        // result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_SELECT);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_select);
        titleView = findViewById(R.id.i1);
        findViewById(R.id.fv).setOnClickListener(this);
        findViewById(R.id.photo_done).setOnClickListener(this);
        albumsFragment = new PhoneAlbumsFragment();
        // The fragment is given its data and title as fields; onBackPressed reuses the same title
        // to restore the header.
        albumsFragment.albums = loadAlbums();
        albumsFragment.title = getString(R.string.photo_albums);
        setTitleText(albumsFragment.title);
        getSupportFragmentManager().beginTransaction().add(R.id.photo_container, albumsFragment).commit();
    }

    /** The phone's images grouped by album (bucket), newest first. */
    private ArrayList<PhoneAlbumItem> loadAlbums() {
        // The LinkedHashMap keeps albums in first-seen order, and rows come newest first. So each
        // album's cover is its newest photo, and albums sort by their newest photo: rows
        // A1(Camera), B1(Shots), A2(Camera) give Camera [A1, A2] with cover A1, then Shots [B1].
        LinkedHashMap<String, PhoneAlbumItem> albums = new LinkedHashMap<String, PhoneAlbumItem>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor yields an empty album list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(0)).toString();
                // Albums are keyed by display name, so two buckets with the same name merge into
                // one album.
                PhoneAlbumItem album = albums.get(cursor.getString(1));
                if (album == null) {
                    album = new PhoneAlbumItem(cursor.getString(1), uri);
                    albums.put(album.getName(), album);
                }
                // The cover photo is added here as well, so it is the first entry of its album's
                // list.
                album.getPhotoUriList().add(uri);
            }
            cursor.close();
        }
        return new ArrayList<PhoneAlbumItem>(albums.values());
    }

    public void openAlbum(PhoneAlbumItem album) {
        PhonePhotosFragment fragment = new PhonePhotosFragment();
        fragment.album = album;
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.photo_container, fragment)
                .addToBackStack(null).commit();
    }

    /** A tap on a photo selects it, or unselects it when it was selected. */
    @Override
    public void onPhotoPick(String uri) {
        // remove returns false when the URI was absent, so one tap selects and the next unselects;
        // add runs only when the URI is absent, so no URI is ever listed twice.
        if (!selectedPhotos.remove(uri)) {
            selectedPhotos.add(uri);
        }
        if (selectChangeListener != null) {
            selectChangeListener.onSelectChanged(selectedPhotos);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later picks.
     */
    public List<String> getSelectedPhotos() {
        return selectedPhotos;
    }

    public void setOnSelectChangeListener(SelectedPhotosListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * titleView is set in onCreate, so this works only after it.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Done returns RESULT_OK even with an empty selection; the other view listened to takes
        // the back path.
        if (v.getId() == R.id.photo_done) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selected_photos", selectedPhotos));
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // A back-stack entry exists while a stacked screen such as openAlbum's photos screen is
        // open, so the header is reset before super pops it; on the albums screen super finishes
        // with no result set.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            setTitleText(albumsFragment.title);
        }
        super.onBackPressed();
    }
}
