/*
 * Shows the photos of one album in a three-column grid and marks those already selected. The host
 * must set the public album field before the fragment resumes. onResume reads the album's URI
 * list; when the host is a PhotoSelectActivity it also sets the title, registers a
 * SelectedPhotosListener and fetches the current selection. refreshPhotos then rebuilds the grid
 * items. Taps go to a PhotoItemClickListener, and the static accessors give these collaborators
 * the private listener and activity.
 */
package com.drarerix.camera.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.beans.PhonePhotoItem;

import java.util.ArrayList;
import java.util.List;

import org.velnotix.PageTracker;
import org.velnotix.PhotoGridAdapter;
import org.velnotix.SelectedPhotosListener;
import org.velnotix.PhotoItemClickListener;
import org.velnotix.OnPhotoPickListener;
import android.support.v4.app.FragmentActivity;

public class PhonePhotosFragment extends Fragment {

    @BindView(R.id.od)
    RecyclerView mRecyclerview;
    Unbinder unbinder;
    private View rootView;
    private PhotoGridAdapter adapter;
    public PhoneAlbumItem album;
    /**
     * Taken from album in onResume and read by refreshPhotos, so it stays null until the first
     * resume.
     */
    private List<String> photoUris;
    /**
     * Set only when the host is a PhotoSelectActivity; otherwise it stays null.
     */
    private PhotoSelectActivity activity;
    private OnPhotoPickListener listener;
    public String title;

    public static OnPhotoPickListener getListener(PhonePhotosFragment phonePhotosFragment) {
        return phonePhotosFragment.listener;
    }

    private void initRecyclerView() {
        // Built with true, where the album grid builds the same adapter type with false.
        adapter = new PhotoGridAdapter(getContext(), true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setHasFixedSize(true);
        adapter.setOnItemClickListener(new PhotoItemClickListener(this));
    }

    public static PhotoSelectActivity getSelectActivity(PhonePhotosFragment phonePhotosFragment) {
        return phonePhotosFragment.activity;
    }

    public void setAlbumTitle(String name) {
        this.title = name;
    }

    /**
     * Needs photoUris, which is set in onResume. Each URI is marked selected if any entry of selected
     * equals it, and a null or empty list marks none. Cost is album size times selection size.
     */
    public void refreshPhotos(List<String> selected) {
        List<Object> items = new ArrayList<>();
        // mark photos that are already selected
        for (int i = 0; i < photoUris.size(); i++) {
            PhonePhotoItem item = new PhonePhotoItem();
            item.mPhotouri = photoUris.get(i);
            if (selected != null && selected.size() > 0) {
                for (int j = 0; j < selected.size(); j++) {
                    // For example, URIs [a, b, c] with selected [c] give a and b unselected and c
                    // selected. break stops at the first matching entry.
                    if (selected.get(j).equals(photoUris.get(i))) {
                        item.mIsSelect = true;
                        break;
                    }
                }
            }
            items.add(item);
        }
        // The adapter's whole list is replaced on every call, so stale selection marks do not
        // survive.
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnPhotoPickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.d0, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler field; onCreateView binds it again if the view is recreated.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        // album must already be set, and its URI list is read again on every resume.
        photoUris = album.getPhotoUriList();
        FragmentActivity host = getActivity();
        // The title, selection listener and current selection come only from a PhotoSelectActivity
        // host; any other host shows nothing selected.
        List<String> selectedPhotos = null;
        if(host instanceof PhotoSelectActivity) {
            activity = (PhotoSelectActivity) host;
            activity.setTitleText(album.getName());
            // A new listener object is registered with the activity on every resume.
            activity.setOnSelectChangeListener(new SelectedPhotosListener(this));
            selectedPhotos = activity.getSelectedPhotos();
        }
        refreshPhotos(selectedPhotos);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after binding, so mRecyclerview is set; refreshPhotos in onResume uses the adapter
        // created here.
        initRecyclerView();
    }


}
