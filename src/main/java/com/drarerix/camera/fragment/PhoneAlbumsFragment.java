/*
 * Lists device photo albums in a three-column grid. The host fills the public albums and title
 * fields. onViewCreated creates the adapter, and every onResume replaces the adapter's contents
 * with the current albums and redraws. Item taps go to an AlbumItemClickListener that holds this
 * fragment.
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
import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.ArrayList;
import java.util.List;

import org.velnotix.PageTracker;
import org.velnotix.PhotoGridAdapter;
import org.velnotix.AlbumItemClickListener;

public class PhoneAlbumsFragment extends Fragment {

    @BindView(R.id.od)
    RecyclerView mRecyclerview;
    Unbinder unbinder;
    public ArrayList<PhoneAlbumItem> albums;
    public String title;
    private View rootView;
    private PhotoGridAdapter adapter;

    private void initRecyclerView() {
        adapter = new PhotoGridAdapter(getContext(), false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        // Tells RecyclerView that changes to its content do not change its own size, so it can
        // skip some relayout.
        mRecyclerview.setHasFixedSize(true);
        adapter.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.en, null);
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
        // If albums is null the grid keeps whatever it showed before. Otherwise the whole content
        // is replaced, not patched.
        if (albums != null) {
            for (PhoneAlbumItem item : albums) {
                item.getUri();
                item.getName();
                item.getPhotoUriList();
            }
            // The albums are copied into a new List<Object> before being handed to the adapter.
            List<Object> list = new ArrayList<>();
            for (PhoneAlbumItem item : albums) {
                list.add(item);
            }
            adapter.clear();
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has bound mRecyclerview. onResume uses the adapter created here.
        initRecyclerView();
    }
}
