/*
 * Shows one color pack from the store. The ColorItemBean passed in the launch intent is fed to a
 * StoreColorDetailAdapter, and the bottom button shows whether the pack may be used. The button's
 * label decides what a tap does: if it reads as the use label, the user goes to photo selection;
 * otherwise the pack's id is unlocked, the button is redrawn and a download event is logged. A
 * local broadcast receiver, registered in onCreate and removed in onDestroy, holds this activity
 * and can reach its private state through the static helpers at the end.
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
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import java.util.Set;

import org.velnotix.ActivityStack;
import org.velnotix.BaseActivity;
import org.velnotix.ColorDetailReceiver;
import org.velnotix.DialogManager;
import org.velnotix.StatisticsManager;
import org.velnotix.UnlockManager;

public class StoreColorDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fv)
    ImageView mIvBack;
    @BindView(R.id.i1)
    TextView mTvToolbarName;
    @BindView(R.id.i5)
    ImageView mIvShare;
    @BindView(R.id.i7)
    RecyclerView mRecyclerView;
    @BindView(R.id.i6)
    DownLoadBottomProgressView mDownLoadBottomProgressView;
    private StoreColorDetailAdapter adapter;
    private ColorItemBean colorItem;
    private BroadcastReceiver receiver = new ColorDetailReceiver(this);


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fv:
                finish();
                break;
            case R.id.i5:
                 new Share().shareMorePlatform(this);
                break;
            case R.id.i6:
                // The action is chosen from the current label text, which updateDownloadButton
                // sets to R.string.i8 only when the pack is usable.
                String btnTextStr = mDownLoadBottomProgressView.getButtonText().toString();
                //如果是使用
                if (getString(R.string.i8).equalsIgnoreCase(btnTextStr)) {
                    // Closes any StoreFontListActivity in the activity stack before opening photo
                    // selection with the source string from_font_store.
                    ActivityStack.getInstance().finishActivity(StoreFontListActivity.class);
                    PhotoSelectActivity.launch(this, "from_font_store");
                } else {
                    // Shows the start_page dialog from layout f6, then unlocks this pack's id and
                    // redraws the button from the unlocked set before logging the download.
                    DialogManager.getInstance().show("start_page", null, R.layout.f6, null,false);
                    UnlockManager.getInstance().unlock(colorItem.id);
                    updateDownloadButton();
                    reportDownloadEvent();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap);
        ButterKnife.bind(this);

        // Both actions, action_update_view and ACTION_COLOR, go to the same receiver.
        IntentFilter filter = new IntentFilter("action_update_view");
        filter.addAction("ACTION_COLOR");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // The bean must be present, because updateDownloadButton reads colorItem.level directly;
        // reportDownloadEvent is the only use here that checks for null.
        colorItem = getIntent().getParcelableExtra("color_item_bean");
        mTvToolbarName.setText(getString(R.string.e8));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        adapter = new StoreColorDetailAdapter(this);
        adapter.setColorItem(colorItem);
        mRecyclerView.setAdapter(adapter);

        // Sets the button's starting state from the pack's lock state.
        updateDownloadButton();

        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mDownLoadBottomProgressView.setOnClickListener(this);
        StatisticsManager.getInstance().logPage("store_color_detail", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    private void updateDownloadButton() {
        int level = colorItem.level;
        Set<Integer> products = UnlockManager.getInstance().getUnlockedIds();
        // The pack is usable if the app is premium, its level is 0, or its id is in the unlocked
        // set. For example, level 2, not premium and id 7 not unlocked gives the not-started state
        // with label i5 and icon t4. Level 0 always gives the finished state with label i8.
        if (!(CameraApplication.isPremium || level == 0 || products.contains(colorItem.id))) {
            mDownLoadBottomProgressView.showNotStarted();
            mDownLoadBottomProgressView.setButtonText(getString(R.string.i5));
            mDownLoadBottomProgressView.setDownLoadIconRes(R.drawable.t4);
        } else {
            mDownLoadBottomProgressView.showFinished();
            mDownLoadBottomProgressView.setButtonText(getString(R.string.i8));
        }
    }


    private void reportDownloadEvent() {
        // Logs store_color_dl with the pack id as a string and the value 1, and does nothing if no
        // bean was passed.
        if (colorItem != null) {
            StatisticsManager.getInstance().logEvent("store_color_dl", String.valueOf(colorItem.getId()), "1");
        }
    }

    /**
     * These static accessors give other classes the bean and the private refresh and logging
     * methods.
     */
    public static ColorItemBean getColorItem(StoreColorDetailActivity activity) {
        return activity.colorItem;
    }

    public static void reportDownload(StoreColorDetailActivity activity) {
        activity.reportDownloadEvent();
    }

    public static void refreshDownloadButton(StoreColorDetailActivity activity) {
        activity.updateDownloadButton();
    }

    /**
     * Puts the bean under color_item_bean, the key that onCreate reads back.
     */
    public static void launch(Context context, ColorItemBean bean) {
        Intent intent = new Intent(context, StoreColorDetailActivity.class);
        intent.putExtra("color_item_bean", bean);
        context.startActivity(intent);
    }
}
