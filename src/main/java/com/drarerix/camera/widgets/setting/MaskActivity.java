/*
 * Shows a fullscreen list of mask images in a RecyclerView with an inflated header row. onCreate
 * inflates the layout and header, gives the header's button its listener, then initViews builds
 * one map per drawable, hands the list to MaskAdapter and adds the header. Taps on the view found
 * in initViews go through onClick to MaskClickHandler, and row taps go to MaskItemClickListener.
 * The static accessors let those outside classes read the application reference and the label
 * array.
 */
package com.drarerix.camera.widgets.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.velnotix.BaseActivity;
import org.velnotix.MaskAdapter;
import org.velnotix.MaskClickHandler;
import org.velnotix.MaskHeaderClickListener;
import org.velnotix.MaskItemClickListener;

public class MaskActivity
        extends BaseActivity
        implements View.OnClickListener {

    /**
     * Not assigned anywhere in this class; it stays null until setCameraApplication is called.
     */
    private CameraApplication cameraApplication;
    private RecyclerView recyclerView;
    private MaskAdapter adapter;
    private List<Map<String, Object>> items;
    private View headerView;
    public int selectedIndex;
    private String[] labels;
    /**
     * Nineteen drawable ids; their order fixes each image's position in the item list built from
     * them.
     */
    private Integer[] maskIcons = {
            R.drawable.pb, R.drawable.pd, R.drawable.pf,
            R.drawable.ph,
            R.drawable.pj, R.drawable.pl, R.drawable.pn,
            R.drawable.pp,
            R.drawable.pr, R.drawable.pv, R.drawable.px,
            R.drawable.pz,
            R.drawable.q1, R.drawable.q3, R.drawable.q6,
            R.drawable.q8,
            R.drawable.q_, R.drawable.qb, R.drawable.qd};
    private LinearLayoutManager layoutManager;

    public static CameraApplication getCameraApplication(MaskActivity activity) {
        return activity.cameraApplication;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static CameraApplication setCameraApplication(MaskActivity activity,
                                                         CameraApplication cameraApplication) {
        activity.cameraApplication = cameraApplication;
        return cameraApplication;
    }

    public static String[] getLabels(MaskActivity activity) {
        return activity.labels;
    }

    /**
     * The header goes to the adapter, not the RecyclerView, so this must run after the adapter is
     * created, as initViews does.
     */
    private void addHeaderTo(RecyclerView view) {
        adapter.addHeaderView(headerView);
    }

    /**
     * Each map holds one entry, "imageView" mapped to an Integer drawable id; the loop returns
     * once i reaches the array length, so 19 ids give 19 maps and an empty array gives an empty
     * list.
     */
    private List<Map<String, Object>> buildItemList() {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; ; i++) {
            if (i >= this.maskIcons.length) {
                return list;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("imageView", this.maskIcons[i]);
            list.add(map);
        }
    }

    public void onClick(View view) {
        MaskClickHandler.handleClick(this);
    }


    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ae);
        // Inflated with no parent so it can be handed to the adapter later as a header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.ds, null);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The header's listener is set here, before initViews creates the adapter that the header
        // is added to.
        headerView.findViewById(R.id.h5).setOnClickListener(new MaskHeaderClickListener(this));
        initViews();
    }

    public void initViews() {
        recyclerView = findViewById(R.id.h4);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(this.layoutManager);
        // Labels are loaded before the adapter and listeners exist, so getLabels returns them by
        // the time any click can fire.
        labels = getResources().getStringArray(R.array.a);
        findViewById(R.id.h3).setOnClickListener(this);
        items = buildItemList();
        adapter = new MaskAdapter(this, items);
        adapter.setOnItemClickListener(new MaskItemClickListener(this));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the header is added to the adapter the list is already
        // showing.
        addHeaderTo(recyclerView);
    }
}
