/*
 * Hosts a horizontal sticker strip. initView inflates a layout, attaches a StickerAdapter to a
 * horizontal RecyclerView and registers a local broadcast receiver. setData wraps the caller's
 * stickers with a store entry, a common entry, recommended store stickers not yet on disk, and a
 * trailing settings entry. Taps on recommended entries go through handleItemState, which reads the
 * item's download state and starts, resumes or stops a DownloadManager job. Download flags live in
 * a static map shared by every instance, and static bridge methods expose the private listener and
 * download logic to code that holds a group.
 */
package com.drarerix.camera.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.seu.magicfilter.widget.CustomRecycleView;
import com.drarerix.camera.bean.StickerConfig;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.velnotix.ConfigManager;
import org.velnotix.DialogManager;
import org.velnotix.DownloadCallback;
import org.velnotix.DownloadManager;
import org.velnotix.DownloadPathHelper;
import org.velnotix.DownloadTask;
import org.velnotix.FilePaths;
import org.velnotix.OnStickerItemClickListener;
import org.velnotix.PreferenceUtils;
import org.velnotix.SpaceItemDecoration;
import org.velnotix.StickerAdapter;
import org.velnotix.StickerAdapterListener;
import org.velnotix.StickerBaseAdapter;
import org.velnotix.StickerResHelper;
import org.velnotix.StickerSelectType;
import org.velnotix.StickerUpdateReceiver;

public class StickerHorizontalGroup extends FrameLayout {
    public CustomRecycleView recyclerView;
    private OnStickerItemClickListener onItemClickListener;
    public StickerAdapter adapter;
    private BroadcastReceiver updateReceiver;
    private long lastUpdateTime;
    /**
     * Recommended store items whose files are not yet on disk; rebuilt by loadRecommendStickers
     * each time setData runs, where index 0 is placed apart from the rest.
     */
    private List<StoreItemBean> recommendBeans;
    private DownloadManager downloadManager;
    /**
     * Static, so one map keyed by DownloadTask key is shared by every group; it is read only when
     * the manager reports state -1, and an entry is removed whenever a download is stopped or
     * resumed.
     */
    private static HashMap<String, Boolean> downloadFlags = new HashMap<>();


    /**
     * Set to 13 or 11 by initView and can be overwritten through setStartFrom.
     */
    private int startFrom;


    public StickerHorizontalGroup(Context context) {
        super(context);
        recommendBeans = new ArrayList<>();
        // The receiver must exist before initView runs, because initView registers it.
        updateReceiver = new StickerUpdateReceiver(this);
        initView();

    }


    public StickerHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        recommendBeans = new ArrayList<>();
        updateReceiver = new StickerUpdateReceiver(this);
        initView();
    }

    public StickerHorizontalGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        recommendBeans = new ArrayList<>();
        updateReceiver = new StickerUpdateReceiver(this);
        initView();
    }

    public void initView() {
        // Singleton shared with startDownload and handleItemState for every job this group starts
        // or stops.
        downloadManager = DownloadManager.getInstance();
        LayoutInflater.from(getContext()).inflate(R.layout.gd, this, true);
        recyclerView = findViewById(R.id.z9);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StickerAdapter(getContext());
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        adapter.setAdapterListener(new StickerAdapterListener(this));
        // 13 by default, 11 when placed inside a CameraBottomBar
        this.startFrom = 13;
        // Walks up the ancestor chain starting from this view; the first CameraBottomBar found
        // switches the value, and reaching the root leaves 13.
        ViewParent parent = this;
        while (parent.getParent() != null) {
            if (parent.getParent() instanceof CameraBottomBar) {
                startFrom = 11;
                break;
            }
            parent = parent.getParent();
        }

        // Registered once per constructed group; unregisterUpdateReceiver is the matching call
        // that detaches it.
        registerUpdateReceiver();

    }

    public void refresh() {
        if (adapter != null) {
            adapter.refresh();
        }
    }


    private void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Both action strings must match exactly what senders broadcast; LocalBroadcastManager
        // delivers only in-process broadcasts.
        intentFilter.addAction("action_update_view");
        intentFilter.addAction("ACTION_TYPE_DEIT_STICKER");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver((updateReceiver), intentFilter);
    }

    public void unregisterUpdateReceiver() {
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
        }
    }

    public void restoreSelectedSticker() {
        // Needs a populated adapter with a click listener; the saved id is read with an empty
        // default, and a match is both selected and replayed through the click listener as if
        // tapped.
        if (adapter != null && adapter.items != null && adapter.items.size() > 0 && adapter.itemClickListener != null) {
            String stickerId = PreferenceUtils.getString(CameraApplication.getAppContext(), "pre_key_store_sticker_id", "");
            int pos = adapter.findPosition(stickerId);
            // After setData, position 0 holds the store entry, so only matches from index 1 on are
            // restored and any result below 1 is ignored.
            if (pos > 0) {
                StickerItem stickerItem = adapter.items.get(pos);
                if (stickerItem != null) {
                    adapter.selectItem(stickerItem);
                    adapter.itemClickListener.onItemClick(adapter, stickerItem, pos);
                }
            }
        }
    }

    public void loadRecommendStickers() {
        // The loop walks this copy while removing from recommendBeans, so it never changes the
        // list it is iterating.
        List<StoreItemBean> recommends = new ArrayList<StoreItemBean>();
        recommendBeans = new ArrayList<StoreItemBean>(StickerConfig.getConfig().getRecommendStickers());
        if (recommendBeans != null) {
            recommends.addAll(recommendBeans);
            for (StoreItemBean it : recommends) {
                // A recommendation counts as installed when stickerDir/<id>/<id> exists; for
                // example, id 7 checks stickerDir/7/7, and installed ones are dropped.
                File file = new File(FilePaths.stickerDir + File.separator + it.getId() + File.separator + it.getId());
                if (file.exists()) {
                    int index = recommendBeans.indexOf(it);
                    recommendBeans.remove(index);
                }
            }
        }
    }

    public void setData(List<StickerItem> data) {
        // Changes the passed list in place and hands that same list to the adapter; null input is
        // ignored.
        if (data == null)
            return;
        // Example: with 3 incoming stickers the cap is 10 - 3 - 1 = 6; with 4 pending
        // recommendations it is lowered to 4 below, so entries 1 to 3 are appended; with 9 or more
        // incoming stickers the cap is 0 or less and nothing is appended.
        int recommendStartCount = 1;
        int recommendMaxCount = 10;
        recommendMaxCount = recommendMaxCount - data.size() - 1;
        loadRecommendStickers();
        // The first pending recommendation goes to the front, and the two inserts at index 0 below
        // push it to position 2, after the store and common entries.
        if (recommendBeans != null && recommendBeans.size() >= 1) {
            StickerItem stickerItem = new StickerItem();
            stickerItem.setStickerSelectType(StickerSelectType.RECOMMEND);
            stickerItem.setRecommend(recommendBeans.get(0));
            stickerItem.setName(recommendBeans.get(0).getName());
            stickerItem.setRes(StickerResHelper.getRes(recommendBeans.get(0).getCount()));
            stickerItem.setId(recommendBeans.get(0).getId());
            data.add(0, stickerItem);
        }

        StickerItem commonItem = new StickerItem();
        commonItem.setStickerSelectType(StickerSelectType.COMMON);
        data.add(0, commonItem);


        /**
         * 添加商店图标
         */
        StickerItem storeItem = new StickerItem();
        storeItem.setStickerSelectType(StickerSelectType.STORE);
        data.add(0, storeItem);


        // Needs at least two recommendations, since index 0 was already placed at the front.
        if (recommendBeans != null && recommendBeans.size() > 1) {
            int recommendSize = recommendBeans.size();
            if (recommendSize < recommendMaxCount) {
                recommendMaxCount = recommendSize;
            }
            for (int i = recommendStartCount; i < recommendMaxCount; i++) {
                StickerItem stickerItem = new StickerItem();
                stickerItem.setStickerSelectType(StickerSelectType.RECOMMEND);
                stickerItem.setRecommend(recommendBeans.get(i));
                stickerItem.setId(recommendBeans.get(i).getId());
                stickerItem.setName(recommendBeans.get(i).getName());
                stickerItem.setRes(StickerResHelper.getRes(recommendBeans.get(i).getCount()));
                // Extra recommendations are appended after the incoming stickers.
                data.add(data.size(), stickerItem);
            }
        }

        StickerItem settingsItem = new StickerItem();
        settingsItem.setStickerSelectType(StickerSelectType.SETTINGS);
        // Settings always goes last, giving the order: store, common, first recommendation if any,
        // incoming stickers, extra recommendations, settings.
        data.add(data.size(), settingsItem);
        if (adapter != null)
            adapter.setData(data);
    }


    public void setOnItemClickListener(OnStickerItemClickListener listener) {
        // A null listener is ignored, so once a listener is set this method cannot clear it.
        if (listener != null)
            onItemClickListener = listener;
    }


    public void setStartFrom(int startFrom) {
        this.startFrom = startFrom;
    }

    /**
     * These static bridges take the group explicitly and reach its private listener and download
     * handling.
     */
    public static OnStickerItemClickListener getOnItemClickListener(StickerHorizontalGroup group) {
        return group.onItemClickListener;
    }

    public static boolean handleItemState(StickerHorizontalGroup group, StickerBaseAdapter adapter, int position) {
        return group.handleItemState(adapter, position);
    }

    public static void startRecommendDownload(StickerHorizontalGroup group, int id) {
        group.startRecommendDownload(id);
    }
     /**
      * Returns false without acting when the item is null, is already in download state 2, or is
      * not a recommendation; otherwise it builds a DownloadTask for the recommendation, reacts to
      * the item's state, and returns true in every other case.
      */
     private boolean handleItemState(StickerBaseAdapter adapter, final int position) {
        boolean handled = false;
        StickerItem stickerItem = ((StickerAdapter) adapter).items.get(position);
        if (stickerItem == null || stickerItem.getDownloadState() == 2 || stickerItem.getRecommend() == null) {
            return handled;
        }
        StoreItemBean store = ((StickerAdapter) adapter).items.get(position).getRecommend();
        // The relative save path is <type>/<id>.zip, so id 42 yields <type>/42.zip; the same path
        // is given to DownloadPathHelper for the on-disk location.
        String saveFile = store.getType() + "/" + store.getId() + ".zip";
        final DownloadTask task = new DownloadTask(saveFile, store.getZipUrl(), store.getFileMd5(), store.getFileLength(), 0, 0);
        int state = stickerItem.getDownloadState();
        switch (state) {
            case 1:
                // Item state 1 clears the flag, stops the job and moves the item to state 3.
                downloadFlags.remove(task.getKey());
                downloadManager.stopDownload(saveFile);
                ((StickerAdapter) adapter).items.get(position).setDownloadState(3);
                handled = true;
                break;
            case 3:
                // In item state 3, the manager's own state for the file decides the action, unless
                // the file is already complete on disk; then nothing changes and true is returned.
                int downState = downloadManager.getDownloadState(task.getFileName());
                if (downloadManager.isCompleted(DownloadPathHelper.getPath(saveFile), task)) {
                    return true;
                }
                Boolean downloadFlag = downloadFlags.get(task.getKey());
                switch (downState) {
                    case -1:
                        // && binds tighter than ||, so this resumes when the stored flag is true
                        // or the item reports an earlier download.
                        if (downloadFlag != null && downloadFlag || stickerItem.isHasDownload()) {
                            downloadFlags.remove(task.getKey());
                            ((StickerAdapter) adapter).items.get(position).setDownloadState(1);
                            // The resume path passes true for both auto flags; the fresh starts
                            // below pass false.
                            startDownload(task, true, true);
                        } else {
                            // A fresh start is allowed for level 0 items or premium users; other
                            // levels start only when ConfigManager reports unlocked, and that
                            // branch leaves the item state unchanged.
                            if (store.getLevel() == 0 || CameraApplication.isPremium) {
                                ((StickerAdapter) adapter).items.get(position).setDownloadState(1);
                                startDownload(task, false, false);
                            } else {
                                if (ConfigManager.getInstance().isUnlocked()) {
                                    startDownload(task, false, false);
                                }
                            }
                        }
                        break;
                    case 2:
                        // Manager state 2 clears the flag, moves the item to state 3 and stops the
                        // job, as in the outer state 1 case.
                        downloadFlags.remove(task.getKey());
                        ((StickerAdapter) adapter).items.get(position).setDownloadState(3);
                        downloadManager.stopDownload(task.getFileName());
                        break;
                    default:
                        // Any other manager state only stops the job and leaves the item state as
                        // it is.
                        downloadManager.stopDownload(task.getFileName());
                        break;
                }
                handled = true;
                break;
            default:
                handled = true;
                break;
        }
        return handled;
    }
     private void startRecommendDownload(int id) {
        // Looks the item up by its id as a string (42 becomes "42") and starts a fresh download
        // with both auto flags false; an item without a recommendation is skipped.
        int index = adapter.findPosition("" + id);
        StoreItemBean store = adapter.items.get(index).getRecommend();
        if (store == null) {
            return;
        }
        String saveFile = store.getType() + "/" + store.getId() + ".zip";
        DownloadTask task = new DownloadTask(saveFile, store.getZipUrl(), store.getFileMd5(), store.getFileLength(), 0, 0);
        startDownload(task, false, false);
    }
    private void startDownload(DownloadTask downloadTask, final boolean isResumAuto, boolean isClickAuto) {
        // Shows the download dialog first, then queues the task under its file name at the path
        // DownloadPathHelper derives from that name, passing both auto flags through unchanged.
        DialogManager.getInstance().show("download_page", null, R.layout.f6, null, false);
        downloadManager.download(downloadTask.getFileName(), 1,
                DownloadPathHelper.getPath(downloadTask.getFileName()), downloadTask, isResumAuto, isClickAuto, new DownloadCallback(this, downloadTask));
    }

}
