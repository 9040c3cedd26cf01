/*
 * Shows one font pack fetched from the store API and lets the user download it. onCreate reads the
 * font id and start source from the intent, attaches this activity to a StickerListPresenter and
 * asks it to load the pack's JSON. The StickerListView callbacks switch the state view; showData
 * also parses the JSON into storeItem, gives it to the adapter and sets the download button.
 * Downloads start from outside through the static helpers, which reach downloadById and
 * enqueueDownload. Each enqueue shows a dialog and hands the task to the DownloadManager instance,
 * with a FontDownloadCallback tied to this activity.
 */
package com.drarerix.camera.adapters.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;

import java.util.HashMap;

import org.velnotix.BaseActivity;
import org.velnotix.DialogManager;
import org.velnotix.StatisticsManager;
import org.velnotix.FontDetailReceiver;
import org.velnotix.FontProgressClickListener;
import org.velnotix.FontDownloadCallback;
import org.velnotix.StickerListPresenter;
import org.velnotix.JsonParser;
import org.velnotix.StickerListView;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadTask;
import org.velnotix.DownloadPathHelper;
import org.velnotix.ProgressBarClickListener;
import org.velnotix.DownloadStatus;
import org.velnotix.ViewState;

public class StoreFontDetailActivity extends BaseActivity implements View.OnClickListener, StickerListView {
    @BindView(R.id.fv)
    ImageView mIvBack;
    @BindView(R.id.i1)
    TextView mTvToolbarName;

    @BindView(R.id.i5)
    ImageView mIvShare;
    @BindView(R.id.i8)
    RecyclerView mRecyclerView;

    /**
     * Font id from the intent, or -1 when the extra is absent; it forms the last segment of the
     * load URL.
     */
    private int fontId;

    @BindView(R.id.i6)
    public DownLoadBottomProgressView mDownLoadBottomProgress;

    StickerListPresenter presenter = new StickerListPresenter();
    private StoreFontDetailAdapter adapter;
    private BroadcastReceiver receiver = new FontDetailReceiver(this);
    private StoreItemBean storeItem;
    @BindView(R.id.i2)
    StateView mStateView;
    private int startFrom;
    private ProgressBarClickListener progressListener;
    private DownloadManager downloadManager;
    /**
     * Being static, this single map is shared by every instance and outlives each activity; it is
     * reached only through getDownloadStates.
     */
    private static HashMap<String,Boolean> downloadStates = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aq);
        ButterKnife.bind(this);
        fontId = getIntent().getIntExtra("id", -1);
        // startFrom defaults to -1 and is only read back through getStartFrom.
        startFrom = getIntent().getIntExtra("StartFrom", -1);
        downloadManager = DownloadManager.getInstance();

        // The view is attached before loading starts; onDestroy calls detachView to undo this.
        presenter.attachView(this);
        // With fontId 12 the request ends in /font/12; a missing id gives /font/-1.
        presenter.loadData("https://api.store.example/api/font/" + fontId);

        setupRecyclerView();
        setupListeners();
        // The receiver holds this activity and is unregistered in onDestroy.
        registerReceiver();
        StatisticsManager.getInstance().logPage("store_font_detail", "");
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("action_update_view");
        filter.addAction("ACTION_FONT");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        adapter = new StoreFontDetailAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        mStateView.setState(ViewState.LOADING);
        // The download bar stays hidden until showContent, so it does not appear before the item
        // loads.
        mDownLoadBottomProgress.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        mStateView.setState(ViewState.CONTENT);
        mDownLoadBottomProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        mStateView.setState(ViewState.ERROR);
    }

    @Override
    public void showData(String json) {
        // storeItem stays null until this runs, and until then updateDownloadStatus does nothing.
        storeItem = JsonParser.fromJson(json, StoreItemBean.class);
        mTvToolbarName.setText(getString(R.string.e8));
        adapter.setItem(storeItem);
        updateDownloadStatus();
    }

    // 更新下载情况
    private void updateDownloadStatus() {
        if (storeItem != null) {
            // A downloaded pack shows FINISH; otherwise the bar shows NOT_START with label i5 and
            // icon t4.
            if (storeItem.isDownLoaded()) {
                mDownLoadBottomProgress.setStatus(DownloadStatus.FINISH);
            } else {
                mDownLoadBottomProgress.setStatus(DownloadStatus.NOT_START);

                if (storeItem.getLevel() == 0 || CameraApplication.isPremium) {
                    mDownLoadBottomProgress.setButtonText(getString(R.string.i5));
                    mDownLoadBottomProgress.setDownLoadIconRes(R.drawable.t4);
                } else {
                    mDownLoadBottomProgress.setButtonText(getString(R.string.i5));
                    mDownLoadBottomProgress.setDownLoadIconRes(R.drawable.t4);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView and the receiver registration from onCreate.
        presenter.detachView();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    private void setupListeners() {
        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        progressListener = new FontProgressClickListener(this);

        // Taps on the progress bar go through FontProgressClickListener, not onClick, which
        // handles only back and share.
        mDownLoadBottomProgress.setOnClickProgressBarListener(progressListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fv:
                finish();
                break;
            case R.id.i5:
                new Share().shareMorePlatform(this);
                break;
        }
    }

    /**
     * Puts the id and start-source extras that onCreate reads back.
     */
    public static void launch(Context context, int fontId, int startFrom) {
        Intent intent = new Intent(context, StoreFontDetailActivity.class);
        intent.putExtra("id", fontId);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }

    public static void refreshDownloadStatus(StoreFontDetailActivity activity) {
        activity.updateDownloadStatus();
    }

    /**
     * These static entry points let other classes start downloads through the private methods and
     * read this activity's state.
     */
    public static void startDownloadById(StoreFontDetailActivity activity, int id) {
        activity.downloadById(id);
    }

    public static void startDownload(StoreFontDetailActivity activity, DownloadTask task, boolean forResult, boolean startNow) {
        activity.enqueueDownload(task, forResult, startNow);
    }

    public static DownloadManager getDownloadManager(StoreFontDetailActivity activity) {
        return activity.downloadManager;
    }

    public static int getStartFrom(StoreFontDetailActivity activity) {
        return activity.startFrom;
    }

    public static HashMap getDownloadStates() {
        return downloadStates;
    }

    public static int getFontId(StoreFontDetailActivity activity) {
        return activity.fontId;
    }

    public static StoreItemBean getStoreItem(StoreFontDetailActivity activity) {
        return activity.storeItem;
    }

    // 按列表的id下载
    private void downloadById(int id) {
        // Ignores any id other than the loaded item's, and needs showData to have set storeItem
        // first.
        if (storeItem.getId() == id) {
            // The relative path is type/id.zip, so an item of type T with id 12 becomes T/12.zip;
            // this path serves as the download's key and as the source of its save location.
            String localPath = storeItem.getType() + "/" + storeItem.getId() + ".zip";
            // Enqueued with forResult and startNow both false.
            enqueueDownload(new DownloadTask(localPath, storeItem.getZipUrl(), storeItem.getFileMd5(), storeItem.getFileLength(), 0L, 0), false, false);
        }
    }

    // 排队下载字体
    private void enqueueDownload(DownloadTask task, boolean forResult, boolean startNow) {

        // The start_page dialog from layout f6 is shown before the download is queued.
        DialogManager.getInstance().show("start_page", null, R.layout.f6, null,false);

        // Passes the task's path as the key and, through DownloadPathHelper, as the source of the
        // save path. forResult and startNow are passed on unchanged, with a FontDownloadCallback
        // tied to this activity and task.
        downloadManager.download(task.getPath(),2, DownloadPathHelper.getSavePath(task.getPath()), task, forResult, startNow, new FontDownloadCallback(this,task));
    }
}
