/*
 * Fetches one store sticker pack by id over HTTP and shows it in a four-column grid with a
 * download button. onCreate reads stickerId and StartFrom, wires the adapter and listeners,
 * registers a local broadcast receiver and sends the request. The RequestListener callbacks switch
 * the StateView between loading, error and content, and onSuccess replaces the sticker bean and
 * refreshes the button. Helper classes reach private state through the static accessors, and
 * downloads go through the shared DownloadManager after a dialog is shown.
 */
package com.drarerix.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;
import com.google.gson.Gson;

import java.util.HashMap;

import org.velnotix.BaseActivity;
import org.velnotix.DialogManager;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadPathHelper;
import org.velnotix.DownloadStatus;
import org.velnotix.DownloadTask;
import org.velnotix.HttpRequester;
import org.velnotix.JsonParser;
import org.velnotix.ProgressBarClickListener;
import org.velnotix.RequestListener;
import org.velnotix.StatisticsManager;
import org.velnotix.StickerDetailAdapter;
import org.velnotix.StickerDownloadCallback;
import org.velnotix.StickerProgressClickListener;
import org.velnotix.StickerShareClickListener;
import org.velnotix.StickerSpanSizeLookup;
import org.velnotix.StickerUpdateReceiver;
import org.velnotix.ViewState;

public class StoreStickersDetailActivity extends BaseActivity implements RequestListener {
    /**
     * Static map handed out by getDownloadFlags; it lives as long as the class, not as long as one
     * screen.
     */
    private static HashMap<String, Boolean> downloadFlags = new HashMap<String, Boolean>();
    private StickerDetailAdapter adapter;
    private int stickerId;

    @BindView(R.id.i5)
    ImageView mIvShare;

    @BindView(R.id.i2)
    StateView mStateView;

    @BindView(R.id.in)
    RecyclerView mStickersRecyclerView;

    @BindView(R.id.i1)
    TextView mToolBarTextView;

    private DownloadManager downloader;

    @BindView(R.id.i6)
    public DownLoadBottomProgressView progressBarView;

    HttpRequester requester = new HttpRequester();
    /**
     * Empty placeholder until onSuccess replaces it. updateProgressBar and downloadStickerById
     * read it, so before the response arrives they see this empty bean.
     */
    public StoreItemBean sticker = new StoreItemBean();
    private BroadcastReceiver updateReceiver = new StickerUpdateReceiver(this);
    /**
     * onCreate overwrites this value from the intent, falling back to 13 when the extra is
     * missing.
     */
    private int startFrom = 12;
    private ProgressBarClickListener progressClickListener = new StickerProgressClickListener(this);

    /**
     * Uses plain startActivity, so no result comes back to the caller. The extra key "StartFrom"
     * must match the one read in onCreate.
     */
    public static void start(Context context, int stickerId, int startFrom) {
        Intent intent = new Intent(context, StoreStickersDetailActivity.class);
        intent.putExtra("stickerId", stickerId);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }

    // Accessors used by the helper classes of this screen
    public static void updateProgressBarOf(StoreStickersDetailActivity activity) {
        activity.updateProgressBar();
    }

    public static void startDownloadOf(StoreStickersDetailActivity activity, DownloadTask task, boolean forResult, boolean startNow) {
        activity.startDownload(task, forResult, startNow);
    }

    public static int getStickerId(StoreStickersDetailActivity activity) {
        return activity.stickerId;
    }

    public static int getStartFrom(StoreStickersDetailActivity activity) {
        return activity.startFrom;
    }

    public static HashMap<String, Boolean> getDownloadFlags() {
        return downloadFlags;
    }

    public static DownloadManager getDownloader(StoreStickersDetailActivity activity) {
        return activity.downloader;
    }

    /**
     * Shows the download dialog and logs the task as JSON before handing it to the shared
     * DownloadManager. The callback is given both this activity and the task.
     */
    private void startDownload(DownloadTask task, boolean forResult, boolean startNow) {
        DialogManager.getInstance().show("download_page", null, R.layout.f6, null, false);
        Log.e("packageInfo", new Gson().toJson(task));
        downloader.download(task.getPath(), 1, DownloadPathHelper.getSavePath(task.getPath()), task, forResult, startNow, new StickerDownloadCallback(this, task));
    }

    /**
     * Sets FINISH when the pack is already downloaded, otherwise NOT_START plus a text and icon
     * chosen by level and the premium flag.
     */
    private void updateProgressBar() {
        if (sticker.isDownLoaded()) {
            progressBarView.setStatus(DownloadStatus.FINISH);
        } else {
            progressBarView.setStatus(DownloadStatus.NOT_START);
            if (sticker.getLevel() != 0 && !CameraApplication.isPremium) {
                progressBarView.setButtonText(getString(R.string.i5));
                progressBarView.setDownLoadIconRes(R.drawable.t4);
            } else {
                progressBarView.setButtonText(getString(R.string.i5));
                progressBarView.setDownLoadIconRes(R.drawable.t4);
            }
        }
    }

    /**
     * Acts only if id matches the loaded sticker. Before the response arrives, it compares against
     * the placeholder bean. A pack of type 2 with id 7 gets the relative path "2/7.zip".
     */
    public void downloadStickerById(int id) {
        if (sticker.getId() == id) {
            String path = sticker.getType() + "/" + sticker.getId() + ".zip";
            DownloadTask task = new DownloadTask(path, sticker.getZipUrl(), sticker.getFileMd5(), sticker.getFileLength(), 0, 0);
            startDownload(task, false, false);
        }
    }

    @Override
    public void onError(String message) {
        mStateView.setState(ViewState.ERROR);
    }

    @Override
    public void onRequestStart() {
        // Hides the download button while the request runs; onFinish shows it again.
        progressBarView.setVisibility(View.GONE);
        mStateView.setState(ViewState.LOADING);
    }

    @OnClick(R.id.fv)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aw);
        ButterKnife.bind(this);
        IntentFilter intentFilter = new IntentFilter("action_update_view");
        intentFilter.addAction("ACTION_STICKER");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
        requester.setListener(this);
        stickerId = getIntent().getIntExtra("stickerId", 0);
        startFrom = getIntent().getIntExtra("StartFrom", 13);
        adapter = new StickerDetailAdapter(this);
        // Each row has 4 spans, and StickerSpanSizeLookup decides how many spans each item takes.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new StickerSpanSizeLookup(this));
        mStickersRecyclerView.setLayoutManager(manager);
        mStickersRecyclerView.setAdapter(adapter);
        // The id read from the intent is appended to the URL; with no extra it is 0.
        requester.request("https://api.store-service.example/api/sticker/" + stickerId);
        downloader = DownloadManager.getInstance();
        progressBarView.setOnClickProgressBarListener(progressClickListener);
        mIvShare.setOnClickListener(new StickerShareClickListener(this));
        StatisticsManager.getInstance().onEvent("store_sticker_detail", "");
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate. Any request still in flight is cancelled after
        // super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
        requester.cancel();
    }

    @Override
    public void onSuccess(String json) {
        mStateView.setState(ViewState.CONTENT);
        // Replaces the placeholder bean, so the adapter, the title and the button all use the
        // parsed data from here on.
        sticker = JsonParser.fromJson(json, StoreItemBean.class);
        adapter.setData(sticker);
        mToolBarTextView.setText(getString(R.string.e8));
        updateProgressBar();
    }

    @Override
    public void onFinish() {
        // Shows the button again after onRequestStart hid it.
        progressBarView.setVisibility(View.VISIBLE);
        mStateView.setState(ViewState.CONTENT);
    }
}
