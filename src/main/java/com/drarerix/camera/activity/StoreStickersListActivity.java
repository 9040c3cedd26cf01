/*
 * Fetches the list of store sticker packs over HTTP and shows it in a three-column grid. onCreate
 * reads StartFrom, binds the views and sets itself as the request listener before sending the
 * request. The RequestListener callbacks switch the StateView, and onSuccess replaces the list
 * held by the adapter. Item clicks go to StickerListItemClickListener, which can read startFrom
 * through the static accessor.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.ArrayList;
import java.util.List;

import org.velnotix.BaseActivity;
import org.velnotix.HttpRequester;
import org.velnotix.JsonParser;
import org.velnotix.RequestListener;
import org.velnotix.StatisticsManager;
import org.velnotix.StickerListAdapter;
import org.velnotix.StickerListItemClickListener;
import org.velnotix.ViewState;

public class StoreStickersListActivity extends BaseActivity implements RequestListener {
    @BindView(R.id.i2)
    StateView mStateView;

    @BindView(R.id.im)
    RecyclerView mStickersRecyclerView;

    private StickerListAdapter adapter;
    HttpRequester requester = new HttpRequester();
    private List<StoreItemBean> stickers = new ArrayList<StoreItemBean>();
    /**
     * Default origin code, used when the intent has no StartFrom extra.
     */
    private int startFrom = 13;

    // Accessor used by the helper classes of this screen
    public static int getStartFrom(StoreStickersListActivity activity) {
        return activity.startFrom;
    }

    public static void start(Context context, int startFrom) {
        Intent intent = new Intent(context, StoreStickersListActivity.class);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }

    /**
     * Does nothing unless context is an Activity, because only an activity can receive a result.
     * Request code 9527 identifies the result in the caller.
     */
    public static void startForResult(Context context, int startFrom) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, StoreStickersListActivity.class);
            intent.putExtra("StartFrom", startFrom);
            ((Activity) context).startActivityForResult(intent, 9527);
        }
    }

    @Override
    public void onError(String message) {
        mStateView.setState(ViewState.ERROR);
    }

    @Override
    public void onRequestStart() {
        mStateView.setState(ViewState.LOADING);
    }

    @OnClick(R.id.fv)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.av);
        // Reads the extra before binding; a missing extra keeps the default of 13.
        if (getIntent() != null) {
            startFrom = getIntent().getIntExtra("StartFrom", 13);
        }
        ButterKnife.bind(this);
        // The listener must be set before the request below is sent.
        requester.setListener(this);
        adapter = new StickerListAdapter(this);
        mStickersRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mStickersRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StickerListItemClickListener(this));
        requester.request("https://api.store-service.example/api/stickerlist");
        StatisticsManager.getInstance().onEvent("store_sticker_list", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so its callbacks do not touch views of a destroyed
        // screen.
        requester.cancel();
    }

    @Override
    public void onSuccess(String json) {
        mStateView.setState(ViewState.CONTENT);
        // Replaces the whole list with the parsed array rather than appending to it.
        stickers = JsonParser.parseArray(json, StoreItemBean.class);
        adapter.setData(stickers);
    }

    @Override
    public void onFinish() {
        mStateView.setState(ViewState.CONTENT);
    }
}
