/*
 * Shows the font list in a three-column grid, loaded through StickerListPresenter, and receives
 * the presenter's results through the StickerListView callbacks. onCreate binds views, reads the
 * optional "StartFrom" extra, sets up adapter, spacing and click listeners, then attaches itself
 * to the presenter and starts loading. showData parses the JSON result into StoreItemBean objects
 * for the adapter, while showLoading, showContent and showError switch the StateView. onDestroy
 * detaches from the presenter.
 */
package com.drarerix.camera.adapters.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.List;

import org.velnotix.StatisticsManager;
import org.velnotix.BaseActivity;
import org.velnotix.FontItemClickListener;
import org.velnotix.BackClickListener;
import org.velnotix.GridSpacingItemDecoration;
import org.velnotix.StickerListPresenter;
import org.velnotix.JsonParser;
import org.velnotix.StickerListView;
import org.velnotix.DensityUtils;
import org.velnotix.ViewState;

public class StoreFontListActivity extends BaseActivity implements StickerListView {

    @BindView(R.id.fv)
    ImageView mIvBack;
    @BindView(R.id.i9)
    RecyclerView mRecyclerView;
    @BindView(R.id.i2)
    StateView mStateView;

    /**
     * Replaced whole by each showData call.
     */
    private List<StoreItemBean> items;
    /**
     * Stays 0 if getIntent() returns null, becomes -1 when the intent lacks the extra, as after
     * start, and otherwise holds the request code from startForResult.
     */
    private int startFrom;

    private StickerListPresenter presenter = new StickerListPresenter();
    private StoreFontListAdapter adapter;

    // Gives the listener classes access to the value passed as "StartFrom"
    public static int getStartFrom(StoreFontListActivity activity) {
        return activity.startFrom;
    }

    public static void start(Context context) {
        // No "StartFrom" extra is sent here, so startFrom becomes -1.
        Intent intent = new Intent(context, StoreFontListActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(Context context, int requestCode) {
        // With a non-Activity context nothing starts, because startActivityForResult is available
        // only on an Activity.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, StoreFontListActivity.class);
            intent.putExtra("StartFrom", requestCode);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            startFrom = getIntent().getIntExtra("StartFrom", -1);
        }
        adapter = new StoreFontListAdapter(this);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The 25 dp spacing is converted to pixels for the current screen density before reaching
        // the decoration.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(StoreFontListActivity.this, DensityUtils.dp2px(StoreFontListActivity.this, 25f)));
        adapter.setOnItemClickListener(new FontItemClickListener(this));
        mIvBack.setOnClickListener(new BackClickListener(StoreFontListActivity.this));
        // Attaching before loadData gives the presenter a view to report to from the start of the
        // request.
        presenter.attachView(this);
        presenter.loadData("https://api.store.example/api/fontlist");
        StatisticsManager.getInstance().logEvent("store_font_list", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        mStateView.setState(ViewState.LOADING);
    }

    @Override
    public void showData(String result) {
        // Only the data changes here; switching the StateView to content is left to showContent.
        items = JsonParser.parseArray(result, StoreItemBean.class);
        adapter.setItems(items);
    }

    @Override
    public void showContent() {
        mStateView.setState(ViewState.CONTENT);
    }

    @Override
    public void showError(String errorInfo) {
        mStateView.setState(ViewState.ERROR);
    }
}
