/*
 * Shows the store home screen: a three-column staggered grid fed by StoreHomeAdapter, with a
 * StateView switching between loading, error and content. onViewCreated attaches this fragment to
 * StickerListPresenter, builds the grid with five fixed menu entries and starts loading the store
 * JSON. The presenter then reports back through showLoading, showError or showData. showData
 * parses the JSON into StoreHomeBean and redraws the grid with its banners and recommended items
 * around the same menu list, and onDestroyView detaches the fragment from the presenter.
 */
package com.drarerix.camera.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.adapters.store.MyStaggerGrildLayoutManger;
import com.drarerix.camera.beans.store.StoreHomeBean;
import com.drarerix.camera.widgets.StateView;

import java.util.ArrayList;
import java.util.List;

import org.velnotix.ViewState;
import org.velnotix.StickerListPresenter;
import org.velnotix.StickerListView;
import org.velnotix.JsonParser;
import org.velnotix.StoreMenuItem;
import org.velnotix.StoreHomeAdapter;
import org.velnotix.BaseFragment;
import org.velnotix.RetryClickListener;
import org.velnotix.LogUtils;

public class MallFragment extends BaseFragment implements StickerListView {
    @BindView(R.id.o5)
    RecyclerView mRecyclerView;
    @BindView(R.id.i2)
    StateView mStateView;
    private StickerListPresenter presenter = new StickerListPresenter();
    private StoreHomeAdapter adapter;
    private List<StoreMenuItem> menuItems = new ArrayList<>();

    Unbinder unbinder;
    private View rootView;

    /**
     * Lets classes built around this fragment, such as the retry listener, reach the private
     * presenter.
     */
    public static StickerListPresenter getPresenter(MallFragment mallFragment) {
        return mallFragment.presenter;
    }

    @Override
    public void showError(String message) {
        mStateView.setState(ViewState.ERROR);
        // In the error state, tapping the state view runs a RetryClickListener that holds this
        // fragment.
        mStateView.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public void showLoading() {
        mStateView.setState(ViewState.LOADING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with attaching in onViewCreated, so the presenter refers to this
        // view only while it exists.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        adapter = new StoreHomeAdapter(getContext());
        MyStaggerGrildLayoutManger layoutManager = new MyStaggerGrildLayoutManger(getContext(), 3,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The list is a field that outlives the view, so it is cleared first; otherwise a
        // recreated view would add a second set of five entries.
        menuItems.clear();
        menuItems.add(new StoreMenuItem(R.drawable.t9, R.string.i6));
        menuItems.add(new StoreMenuItem(R.drawable.su, R.string.hy));
        menuItems.add(new StoreMenuItem(R.drawable.tl, R.string.ic));
        menuItems.add(new StoreMenuItem(R.drawable.t8, R.string.i4));
        menuItems.add(new StoreMenuItem(R.drawable.sy, R.string.hz));
        // The menu shows at once, with empty banner and recommended lists. showData fills those
        // lists once the store JSON arrives.
        adapter.setData(new ArrayList<>(), menuItems, new ArrayList<>());
        presenter.loadData("https://api.camera.example/api/store");
    }

    @Override
    public void showData(String json) {
        mStateView.setState(ViewState.CONTENT);
        LogUtils.d("DEV_https://api.camera.example/api/poster/" + " response " + json);
        StoreHomeBean home = JsonParser.fromJson(json, StoreHomeBean.class);
        // The same menuItems list is passed again, so the menu stays fixed while the banners and
        // recommended items change.
        adapter.setData(home.getBanners(), menuItems, home.getRecommended());
    }

    @Override
    public void showContent() {
        mStateView.setState(ViewState.CONTENT);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

}
