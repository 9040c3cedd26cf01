/*
 * Shows store posters passed in through an intent bundle in a coverflow pager, with a page counter
 * and a download button for the poster on screen. onCreate reads the bundle, wires the pager and
 * the helper listeners, and registers a local broadcast receiver; onDestroy unregisters it. Helper
 * classes reach the activity's private state through the static accessors, which forward to
 * downloadPosterById, startDownload, updateLoadButton and buildPageText. The posters list and the
 * position field are shared by these helpers and the activity, and onBackPressed hands the list
 * back to the caller.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import java.util.ArrayList;
import java.util.HashMap;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.velnotix.BaseActivity;
import org.velnotix.CoverFlowBuilder;
import org.velnotix.DialogManager;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadPathHelper;
import org.velnotix.DownloadStatus;
import org.velnotix.DownloadTask;
import org.velnotix.PosterDownloadCallback;
import org.velnotix.PosterItemClickListener;
import org.velnotix.PosterPageChangeListener;
import org.velnotix.PosterPagerAdapter;
import org.velnotix.PosterProgressClickListener;
import org.velnotix.PosterUpdateReceiver;
import org.velnotix.StatisticsManager;

public class StorePosterUseDetailActivity extends BaseActivity {
    @BindView(R.id.ij)
    PagerContainer mPagerContainer;

    @BindView(R.id.ik)
    public ViewPager mViewPager;

    @BindView(R.id.i1)
    public TextView mTextViewNum;

    @BindView(R.id.il)
    public DownLoadBottomProgressView mLoadButton;

    /**
     * Posters shown in the pager. onCreate replaces this list with the one from the bundle, which
     * can be null if the bundle lacks the "posters" key. onBackPressed sends it back to the
     * caller.
     */
    public ArrayList<StoreItemBean> posters = new ArrayList<StoreItemBean>();
    /**
     * Zero-based index of the poster on screen. downloadPosterById and updateLoadButton index
     * posters with it, so it must be a valid index whenever they run.
     */
    public int position = 0;
    private PosterPagerAdapter pagerAdapter;
    private int fromType;
    private DownloadManager downloader;
    /**
     * Static, so it is shared by every instance of this screen and outlives each one; it is set
     * and read only through setPosterNames and getPosterNames.
     */
    private static ArrayList<String> posterNames;
    /**
     * Static map handed out by getDownloadFlags; it lives as long as the class, so entries carry
     * over from one opening of this screen to the next.
     */
    private static HashMap<String, Boolean> downloadFlags = new HashMap<String, Boolean>();

    /**
     * Packs the beans, start index and fromType into one bundle under "postersData", which
     * onCreate unpacks. It uses request code 110 so the caller's onActivityResult receives the
     * result set in onBackPressed.
     */
    public static void start(Activity activity, ArrayList<StoreItemBean> beans, int position, int fromType) {
        Intent intent = new Intent(activity, StorePosterUseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("posters", beans);
        bundle.putInt("position", position);
        bundle.putInt("fromType", fromType);
        intent.putExtra("postersData", bundle);
        activity.startActivityForResult(intent, 110);
    }

    // Accessors used by the helper classes of this screen
    public static void updateLoadButtonOf(StorePosterUseDetailActivity activity) {
        activity.updateLoadButton();
    }

    public static void downloadPosterOf(StorePosterUseDetailActivity activity, int id) {
        activity.downloadPosterById(id);
    }

    public static void startDownloadOf(StorePosterUseDetailActivity activity, DownloadTask task, boolean forResult, boolean startNow) {
        activity.startDownload(task, forResult, startNow);
    }

    public static void setPosterNames(ArrayList<String> names) {
        StorePosterUseDetailActivity.posterNames = names;
    }

    public static ArrayList<String> getPosterNames() {
        return posterNames;
    }

    public static int getFromType(StorePosterUseDetailActivity activity) {
        return activity.fromType;
    }

    public static SpannableString buildPageTextOf(StorePosterUseDetailActivity activity, int n) {
        return activity.buildPageText(n);
    }

    public static DownloadManager getDownloader(StorePosterUseDetailActivity activity) {
        return activity.downloader;
    }

    public static HashMap<String, Boolean> getDownloadFlags() {
        return downloadFlags;
    }

    /**
     * Does nothing unless id belongs to the poster at the current position. The relative path is
     * type/id.zip, so a poster of type 3 with id 42 downloads to "3/42.zip".
     */
    private void downloadPosterById(int id) {
        StoreItemBean bean = posters.get(position);
        if (bean.getId() ==id ) {
            String path = bean.getType() + "/" + bean.getId() + ".zip";
            DownloadTask task = new DownloadTask(path, bean.getZipUrl(), bean.getFileMd5(), bean.getFileLength(), 0, 0);
            startDownload(task, false, false);
        }
    }

    private void startDownload(DownloadTask task, boolean forResult, boolean startNow) {
        // Shows the download dialog before the request reaches the shared DownloadManager.
        // DownloadPathHelper turns the task's relative path into the save location, and the
        // callback is given both this activity and the task.
        DialogManager.getInstance().show("download_page", null, R.layout.f6, null, false);
        downloader.download(task.getPath(), 0, DownloadPathHelper.getSavePath(task.getPath()), task, forResult, startNow, new PosterDownloadCallback(this, task));
    }

    private BroadcastReceiver updateReceiver = new PosterUpdateReceiver(this);

    @OnClick(R.id.gz)
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.i5)
    public void onShareClick() {
        new Share().shareMorePlatform(StorePosterUseDetailActivity.this);
    }

    /**
     * Derives the button state from the current poster: FINISH when it is already downloaded,
     * otherwise NOT_START plus a text and icon chosen by its level and the premium flag.
     */
    private void updateLoadButton() {
        if (posters.get(position).isDownLoaded()) { // 本地已下载
            mLoadButton.setStatus(DownloadStatus.FINISH);
        } else { // 本地未下载
            mLoadButton.setStatus(DownloadStatus.NOT_START);
            if (posters.get(position).getLevel() == 0 || CameraApplication.isPremium) { // 普通模板
                mLoadButton.setButtonText(getString(R.string.i5));
                mLoadButton.setDownLoadIconRes(R.drawable.t4);
            } else { // 高级模板
                mLoadButton.setButtonText(getString(R.string.i5));
                mLoadButton.setDownLoadIconRes(R.drawable.t4);
            }
        }
    }

    /**
     * Builds an "n/total" counter in which only the part before the slash is coloured. For n = 3
     * with 10 posters the text is "3/10", the slash is at index 1, and the span covers "3".
     */
    private SpannableString buildPageText(int n) {
        String text = n + "/" + posters.size();
        int index = text.indexOf("/");
        SpannableString pageText = new SpannableString(text);
        ForegroundColorSpan pageColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.bc));
        pageText.setSpan(pageColor, 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return pageText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.au);
        ButterKnife.bind(this);
        StatisticsManager.getInstance().onEvent("store_poster_big", "");
        // A single receiver handles both actions. Registering it here must be paired with the
        // unregister call in onDestroy, or the manager keeps a reference to a destroyed activity.
        IntentFilter intentFilter = new IntentFilter("action_update_view");
        intentFilter.addAction("ACTION_POSTER");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
        downloader = DownloadManager.getInstance();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("postersData");
        // Without the bundle, posters keeps its empty initial list and position stays 0.
        if (bundle != null) {
            posters = bundle.getParcelableArrayList("posters");
            position = bundle.getInt("position", 0);
            fromType = bundle.getInt("fromType", 0);
        }
        // Skips the whole pager setup when the list is null or empty, so buildPageText and
        // updateLoadButton never index an empty list.
        if (posters != null && posters.size() > 0) {
            pagerAdapter = new PosterPagerAdapter(this, null);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setClipChildren(false);
            int size = posters.size();
            // Caps the offscreen limit at 4 pages: 3 posters give a limit of 3, and 10 posters
            // give 4.
            mViewPager.setOffscreenPageLimit(size <= 4 ? size : 4);
            mViewPager.setCurrentItem(position);
            // position counts from zero but the counter shown to the user starts at 1.
            mTextViewNum.setText(buildPageText(position + 1));
            updateLoadButton();
            mPagerContainer.setPageItemClickListener(new PosterItemClickListener(this));
            mViewPager.addOnPageChangeListener(new PosterPageChangeListener(this));
            CoverFlowBuilder builder = new CoverFlowBuilder();
            // Gives the pager its coverflow look: side pages are scaled by 0.3, the margin comes
            // from a dimension resource, and there is no extra spacing.
            builder.attach(mViewPager).scale(0.3f).margin(getResources().getDimensionPixelSize(R.dimen.h)).spacing(0.0f).build();
        }
        // Lies outside the check above, so the button gets its click listener even when there are
        // no posters.
        mLoadButton.setOnClickProgressBarListener(new PosterProgressClickListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Returns the list, including any changes the helpers made, under the key "budle"; the
        // caller must read that exact key.
        bundle.putParcelableArrayList("posters", posters);
        intent.putExtra("budle", bundle);
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // gets no data.
        setResult(233, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }
}
