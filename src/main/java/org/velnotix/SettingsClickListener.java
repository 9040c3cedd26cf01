/*
 * Opens SettingsActivity on click with an explicit intent, building it from the tab layout's
 * context and starting it there; the clicked view itself is not used.
 */
package org.velnotix;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.MainTabLayout;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class SettingsClickListener implements View.OnClickListener {
    final MainTabLayout tabLayout;

    public SettingsClickListener(MainTabLayout l) {
        tabLayout = l;
    }

    @Override
    public void onClick(View v) {
        // 跳转到设置界面
        Intent intent = new Intent(tabLayout.getContext(), SettingsActivity.class);
        tabLayout.getContext().startActivity(intent);
    }
}
