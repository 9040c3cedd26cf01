/*
 * Settings screen: initViews copies stored values into switches and text rows, then attaches the
 * row and switch listeners, which receive this activity and reach its views through the static
 * getters. Because every switch's listener is attached after its setChecked call, restoring saved
 * state does not fire those listeners. defaultIndex, pendingIndex and currentIndex are static, so
 * they are shared by all instances; onCreate copies defaultIndex into currentIndex and uses it to
 * choose the preview drawable. A receiver for the "action" intent is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.drarerix.camera.widgets.setting;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.glassy.beauty.camera.CameraApplication;
import com.glassy.beauty.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.velnotix.AboutRowClickListener;
import org.velnotix.BaseActivity;
import org.velnotix.CacheRowClickListener;
import org.velnotix.CacheSizeHelper;
import org.velnotix.FeedbackRowClickListener;
import org.velnotix.GridCheckedListener;
import org.velnotix.GridSetting;
import org.velnotix.LocationCheckedListener;
import org.velnotix.LocationSetting;
import org.velnotix.MaskRowClickListener;
import org.velnotix.MirrorCheckedListener;
import org.velnotix.MirrorSetting;
import org.velnotix.NotificationCheckedListener;
import org.velnotix.NotificationSetting;
import org.velnotix.PictureSizeHelper;
import org.velnotix.PreferenceUtils;
import org.velnotix.PrivacyRowClickListener;
import org.velnotix.QualityRowClickListener;
import org.velnotix.QualitySetting;
import org.velnotix.RateRowClickListener;
import org.velnotix.SaveCheckedListener;
import org.velnotix.SaveSetting;
import org.velnotix.SettingsBackClickListener;
import org.velnotix.SettingsHandler;
import org.velnotix.SettingsReceiver;
import org.velnotix.ShareRowClickListener;
import org.velnotix.SizeRowClickListener;
import org.velnotix.SoundEffectsCheckedListener;
import org.velnotix.StatisticsManager;
import org.velnotix.VibrateCheckedListener;
import org.velnotix.VibrateSetting;
import org.velnotix.WatermarkCheckedListener;
import org.velnotix.WatermarkSetting;

public class SettingsActivity
        extends BaseActivity {

    /**
     * JPEG-style quality values; getQualities returns them in the order high, medium, low, and
     * initViews maps a stored value back to a label string with them.
     */
    private final int highQuality = 100;
    private final int mediumQuality = 80;
    private final int lowQuality = 60;
    private final String soundEffectsKey = "pref_key_camera_sound_effects";
    /**
     * Static, so a value set through setDefaultIndex stays in effect for later instances in the
     * same process; it is used as an index into filterIconIds.
     */
    private static int defaultIndex = 1;
    private static int pendingIndex = 0;
    private static int currentIndex;
    private SwitchCompat notificationSwitch;
    private SwitchCompat soundEffectsSwitch;
    private ImageView previewImage;
    private SwitchCompat watermarkSwitch;
    private SwitchCompat gridSwitch;
    private SwitchCompat mirrorSwitch;
    private SwitchCompat locationSwitch;
    private SwitchCompat saveSwitch;
    private SwitchCompat vibrateSwitch;
    private TextView qualityText;
    private TextView cacheText;
    private TextView sizeText;
    private int counter = 0;
    /**
     * Twenty entries, so valid indices are 0 to 19. Index 0 holds 0, and setBackgroundResource(0)
     * removes the preview's background instead of loading a drawable.
     */
    private int[] filterIconIds = {0, R.drawable.pc, R.drawable.pe, R.drawable.pg, R.drawable.pi, R.drawable.pk,
            R.drawable.pm, R.drawable.po, R.drawable.pq, R.drawable.pu, R.drawable.pw,
            R.drawable.py, R.drawable.q0, R.drawable.q2, R.drawable.q4, R.drawable.q7,
            R.drawable.q9, R.drawable.qa, R.drawable.qc, R.drawable.qe};
    /**
     * Both are created at field initialization with this activity, so they exist before onCreate
     * registers the receiver.
     */
    private Handler handler = new SettingsHandler(this);
    BroadcastReceiver receiver = new SettingsReceiver(this);

    /**
     * Stores the new static index and returns it, like setPendingIndex below.
     */
    public static int setDefaultIndex(int index) {
        defaultIndex = index;
        return index;
    }

    public static TextView getCacheText(SettingsActivity activity) {
        return activity.cacheText;
    }

    public static int getPendingIndex() {
        return pendingIndex;
    }

    public static ImageView getPreviewImage(SettingsActivity activity) {
        return activity.previewImage;
    }

    public static TextView getQualityText(SettingsActivity activity) {
        return activity.qualityText;
    }

    public static TextView getSizeText(SettingsActivity activity) {
        return activity.sizeText;
    }

    /**
     * Builds a new array on each call, so callers may change it without affecting the fields.
     */
    public static int[] getQualities(SettingsActivity activity) {
        return new int[]{activity.highQuality, activity.mediumQuality, activity.lowQuality};
    }

    public static String getSoundEffectsKey(SettingsActivity activity) {
        return activity.soundEffectsKey;
    }

    private void initViews() {
        soundEffectsSwitch = findViewById(R.id.is);
        qualityText = findViewById(R.id.iq);
        cacheText = findViewById(R.id.je);
        sizeText = findViewById(R.id.j_);
        previewImage = findViewById(R.id.j5);
        notificationSwitch = findViewById(R.id.it);
        watermarkSwitch = findViewById(R.id.iu);
        gridSwitch = findViewById(R.id.ix);
        mirrorSwitch = findViewById(R.id.iz);
        locationSwitch = findViewById(R.id.j1);
        saveSwitch = findViewById(R.id.j2);
        vibrateSwitch = findViewById(R.id.j3);
        // Falls back to false when no value is stored under the key.
        soundEffectsSwitch.setChecked(PreferenceUtils.getBoolean(CameraApplication.getInstance(), soundEffectsKey, false));
        int quality = QualitySetting.getQuality(getApplicationContext());
        // Maps stored quality to a label: 100 shows R.string.bl, 60 shows R.string.bm, and
        // anything else, including 80 or an unexpected value, shows R.string.bn.
        qualityText.setText(quality == highQuality ? R.string.bl : quality == lowQuality ? R.string.bm : R.string.bn);
        findViewById(R.id.fz).setOnClickListener(new SettingsBackClickListener(this));
        sizeText.setText(PictureSizeHelper.getSizeText(this));
        // A failure while computing the cache size is printed and ignored, leaving cacheText with
        // its layout text, so the screen still opens.
        try {
            cacheText.setText(CacheSizeHelper.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The remaining switches are set here before their listeners are attached below, so
        // restoring state does not trigger them.
        notificationSwitch.setChecked(NotificationSetting.getInstance().isEnabled());
        watermarkSwitch.setChecked(WatermarkSetting.isEnabled());
        gridSwitch.setChecked(GridSetting.isEnabled());
        mirrorSwitch.setChecked(MirrorSetting.isEnabled());
        locationSwitch.setChecked(LocationSetting.isEnabled());
        saveSwitch.setChecked(SaveSetting.isEnabled());
        vibrateSwitch.setChecked(VibrateSetting.isEnabled());
        findViewById(R.id.j4).setOnClickListener(new MaskRowClickListener(this));
        soundEffectsSwitch.setOnCheckedChangeListener(new SoundEffectsCheckedListener(this));
        findViewById(R.id.ip).setOnClickListener(new QualityRowClickListener(this));
        findViewById(R.id.j6).setOnClickListener(new FeedbackRowClickListener(this));
        findViewById(R.id.j9).setOnClickListener(new SizeRowClickListener(this));
        findViewById(R.id.ja).setOnClickListener(new ShareRowClickListener(this));
        findViewById(R.id.jb).setOnClickListener(new RateRowClickListener(this));
        findViewById(R.id.jc).setOnClickListener(new CacheRowClickListener(this));
        findViewById(R.id.j8).setOnClickListener(new PrivacyRowClickListener(this));
        findViewById(R.id.j7).setOnClickListener(new AboutRowClickListener(this));
        notificationSwitch.setOnCheckedChangeListener(new NotificationCheckedListener(this));
        watermarkSwitch.setOnCheckedChangeListener(new WatermarkCheckedListener(this));
        gridSwitch.setOnCheckedChangeListener(new GridCheckedListener(this));
        mirrorSwitch.setOnCheckedChangeListener(new MirrorCheckedListener(this));
        locationSwitch.setOnCheckedChangeListener(new LocationCheckedListener(this));
        saveSwitch.setOnCheckedChangeListener(new SaveCheckedListener(this));
        vibrateSwitch.setOnCheckedChangeListener(new VibrateCheckedListener(this));
    }

    public static Handler getHandler(SettingsActivity activity) {
        return activity.handler;
    }

    public static int setPendingIndex(int index) {
        pendingIndex = index;
        return index;
    }

    public static int[] getFilterIconIds(SettingsActivity activity) {
        return activity.filterIconIds;
    }

    public static int getDefaultIndex() {
        return defaultIndex;
    }

    /**
     * super is not called, so the back key does not finish this activity; it only starts
     * CameraActivity.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, CameraActivity.class));
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ay);
        initViews();
        // Only broadcasts whose action is exactly "action" reach the receiver.
        IntentFilter filter = new IntentFilter("action");
        registerReceiver(this.receiver, filter);
        // currentIndex is reset from defaultIndex on every creation; a defaultIndex outside 0 to
        // 19 would throw ArrayIndexOutOfBoundsException on the next line.
        currentIndex = defaultIndex;
        previewImage.setBackgroundResource(filterIconIds[currentIndex]);
        StatisticsManager.getInstance().logEvent("settings_home", "");
    }

    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(this.receiver);
    }
}
