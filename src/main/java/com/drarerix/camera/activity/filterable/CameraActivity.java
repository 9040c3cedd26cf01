package com.drarerix.camera.activity.filterable;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.MallFragment;
import com.glassy.beauty.camera.R;

import org.velnotix.BaseActivity;
import org.velnotix.CameraFragmentCallback;
import org.velnotix.SplashAnimationView;

/** The launcher: the camera screen, and the store home behind its store tab; one shows at a time. */
public class CameraActivity extends BaseActivity implements CameraFragmentCallback {
    CameraFragment cameraFragment;
    MallFragment mallFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the two screens are made afresh, never restored, so a recreated activity holds one of each
        super.onCreate(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.camera_container);
        setContentView(container);
        cameraFragment = new CameraFragment();
        cameraFragment.setCallback(this);
        getSupportFragmentManager().beginTransaction().add(R.id.camera_container, cameraFragment).commitNow();
        SplashAnimationView.showOnFirstStart(this);
    }

    @Override
    public void onTabSelected(int tab) {
        if (tab == 0) {
            getSupportFragmentManager().beginTransaction().hide(mallFragment).show(cameraFragment).commitNow();
        } else if (mallFragment == null) {
            mallFragment = new MallFragment();
            getSupportFragmentManager().beginTransaction().hide(cameraFragment).add(R.id.camera_container, mallFragment).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().hide(cameraFragment).show(mallFragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        if (cameraFragment.isHidden()) {
            onTabSelected(0);
        } else {
            super.onBackPressed();
        }
    }

    /** Brought back as the one launcher (Settings' back, "Use" on a store sticker pack): the camera shows, its strip refreshed. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (cameraFragment.isHidden()) {
            onTabSelected(0);
        }
        onActivityResult(9527, RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9527) {
            cameraFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
