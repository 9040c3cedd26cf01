/*
 * Lists the store's color packs in a vertical list backed by a ColorListAdapter. The adapter is
 * filled from the color list held by AppConfig. Row clicks and the back button are handled by
 * listener objects that are given this activity, and the page view is logged each time the screen
 * is created.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.glassy.beauty.camera.R;
import com.drarerix.camera.adapters.ColorListAdapter;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.widgets.StateView;

import org.velnotix.BackClickListener;
import org.velnotix.BaseActivity;
import org.velnotix.ColorItemClickListener;
import org.velnotix.StatisticsManager;

public class StoreColorListActivity extends BaseActivity {
    @BindView(R.id.fv)
    ImageView mIvBack;
    @BindView(R.id.i1)
    TextView mTvToolbarName;
    @BindView(R.id.i2)
    StateView mStateView;
    @BindView(R.id.i3)
    RecyclerView mColorRecyclerview;

    private ColorListAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, StoreColorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ao);
        ButterKnife.bind(this);
        // Back-button behaviour lives in BackClickListener, which is given this activity.
        mIvBack.setOnClickListener(new BackClickListener(this));
        mTvToolbarName.setText(getString(R.string.hz));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mColorRecyclerview.setLayoutManager(manager);
        adapter = new ColorListAdapter(this);
        // Clears the adapter, then fills it with the color list from AppConfig.
        adapter.clear();
        adapter.setData(AppConfig.getConfig(this).getColorItemBeanList());
        mColorRecyclerview.setAdapter(adapter);
        // Row clicks go to a ColorItemClickListener that holds this activity.
        adapter.setOnItemClickListener(new ColorItemClickListener(this));
        StatisticsManager.getInstance().logPage("store_color_list", "");
    }
}
