/*
 * Drives the settings screens through Robolectric: each test builds activities, clicks views by
 * id, then checks what they show, what they store and which intents they start. The three helpers
 * carry most of it: open builds an activity, text reads a TextView, and clickAndGetIntent clicks
 * and returns the start the click recorded. Stored values go in through PreferenceUtils,
 * QualitySetting and WatermarkSetting before a screen is built, and opening a second
 * SettingsActivity shows whether a change outlived the first one.
 */
package com.drarerix.camera.widgets.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.glassy.beauty.camera.R;
import com.glassy.beauty.camera.TestSupport;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.velnotix.PreferenceUtils;
import org.velnotix.QualitySetting;
import org.velnotix.WatermarkSetting;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so views
     * exist and their listeners are bound before a test touches them.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the next start the shadow recorded and gives null when there is
     * none, so each call uses up one start and a click that starts nothing makes the caller's
     * getComponent() throw.
     */
    private static Intent clickAndGetIntent(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void opensFromCameraSettingsButtonWithStoredStates() {
        // Three stored values go in before the camera opens; the test then expects iu and is
        // checked, ix unchecked and iq reading "Low" for quality 60, while j_ shows 1920 × 1440
        // with no size stored here.
        WatermarkSetting.setEnabled(true);
        PreferenceUtils.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "pref_key_camera_sound_effects", true);
        QualitySetting.setQuality(org.robolectric.RuntimeEnvironment.getApplication(), 60);
        CameraActivity camera = open(CameraActivity.class);
        Intent intent = clickAndGetIntent(camera, R.id.tab_settings);
        // Building SettingsActivity from the intent the camera started confirms tab_settings leads
        // to this screen.
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertTrue(((SwitchCompat) a.findViewById(R.id.iu)).isChecked());
        assertTrue(((SwitchCompat) a.findViewById(R.id.is)).isChecked());
        assertFalse(((SwitchCompat) a.findViewById(R.id.ix)).isChecked());
        assertEquals("Low", text(a, R.id.iq));
        assertEquals("1920 × 1440", text(a, R.id.j_));
    }

    @Test
    public void switchChangeSurvivesReopening() {
        SettingsActivity a = open(SettingsActivity.class);
        SwitchCompat watermark = a.findViewById(R.id.iu);
        assertFalse(watermark.isChecked());
        // setChecked fires the switch's change listener, so the value is stored with no click, and
        // the fresh activity and WatermarkSetting.isEnabled both see it.
        watermark.setChecked(true);
        ((SwitchCompat) a.findViewById(R.id.is)).setChecked(true);
        SettingsActivity again = open(SettingsActivity.class);
        assertTrue(((SwitchCompat) again.findViewById(R.id.iu)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.is)).isChecked());
        assertTrue(WatermarkSetting.isEnabled());
    }

    @Test
    public void qualityLabelHasThreeBranches() {
        // stored[i] pairs with shown[i]: 100 gives "High", 60 gives "Low", 80 gives "Medium"; each
        // round opens a new SettingsActivity so the label comes from the value just stored.
        int[] stored = {100, 60, 80};
        String[] shown = {"High", "Low", "Medium"};
        for (int i = 0; i < stored.length; i++) {
            QualitySetting.setQuality(org.robolectric.RuntimeEnvironment.getApplication(), stored[i]);
            assertEquals(shown[i], text(open(SettingsActivity.class), R.id.iq));
        }
    }

    @Test
    public void choosersStoreQualityAndSize() {
        SettingsActivity a = open(SettingsActivity.class);
        assertEquals("High", text(a, R.id.iq));
        a.findViewById(R.id.ip).performClick();
        // clickOnItem(2) picks the dialog's third item; for the quality chooser that stores 60 and
        // relabels iq to "Low" at once, without reopening.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(60, QualitySetting.getQuality(a));
        assertEquals("Low", text(a, R.id.iq));
        a.findViewById(R.id.j9).performClick();
        // For the chooser behind j9 the third item is 640 × 480, checked on this screen and again
        // on a fresh one to prove it was stored.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("640 × 480", text(a, R.id.j_));
        assertEquals("640 × 480", text(open(SettingsActivity.class), R.id.j_));
    }

    @Test
    public void clearCacheEmptiesFolderAndUpdatesText() throws Exception {
        File cache = org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
        new File(cache, "sub").mkdirs();
        FileOutputStream out = new FileOutputStream(new File(cache, "sub/img.bin"));
        // 4096 bytes in cache/sub make the size text under je differ from Formatter's text for
        // zero bytes, computed with the activity's locale so the strings compare alike.
        out.write(new byte[4096]);
        out.close();
        final SettingsActivity a = open(SettingsActivity.class);
        final String empty = Formatter.formatFileSize(a, 0);
        assertFalse(empty.equals(text(a, R.id.je)));
        a.findViewById(R.id.jc).performClick();
        // The poll ends once je shows the zero-size text; the cache folder must then list no
        // entries at all, so the sub folder goes too, not just its file.
        TestSupport.idleUntil(() -> empty.equals(text(a, R.id.je)));
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void maskPickUpdatesPreview() {
        SettingsActivity.setDefaultIndex(1);
        SettingsActivity a = open(SettingsActivity.class);
        View preview = a.findViewById(R.id.j5);
        // The drawable's shadow reports the resource it was loaded from; with default index 1 the
        // preview starts on pc.
        assertEquals(R.drawable.pc, shadowOf(preview.getBackground()).getCreatedFromResId());
        Intent intent = clickAndGetIntent(a, R.id.j4);
        assertEquals(MaskActivity.class.getName(), intent.getComponent().getClassName());
        MaskActivity mask = Robolectric.buildActivity(MaskActivity.class, intent).setup().get();
        RecyclerView list = mask.findViewById(R.id.h4);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Mask 3", ((TextView) list.getChildAt(3).findViewById(R.id.set_mask_label)).getText().toString());
        // Clicking the fourth row, labelled "Mask 3", must finish MaskActivity and change the
        // preview of the still open SettingsActivity to pg, though no activity result is delivered
        // in this test.
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mask.isFinishing());
        assertEquals(R.drawable.pg, shadowOf(preview.getBackground()).getCreatedFromResId());
        mask = open(MaskActivity.class);
        // A MaskActivity opened without the settings intent still reaches that preview: clicking
        // h5 leaves it with no background.
        mask.findViewById(R.id.h5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, preview.getBackground());
    }

    @Test
    public void feedbackSubmitWaitsForContentThenSendsEmail() {
        FeedBackActivity f = open(FeedBackActivity.class);
        View submit = f.findViewById(R.id.g6);
        assertFalse(submit.isClickable());
        // getCurrent() gives the drawable for the background's present state, so its colour
        // follows the enabled state.
        assertEquals(f.getResources().getColor(R.color.set_submit_off), ((ColorDrawable) submit.getBackground().getCurrent()).getColor());
        ((EditText) f.findViewById(R.id.g4)).setText("me@mail.example");
        // Text in g4 alone leaves submit off; only once g1 also has text does it become clickable
        // and turn set_submit_on.
        assertFalse(submit.isClickable());
        ((EditText) f.findViewById(R.id.g1)).setText("Great filters");
        assertTrue(submit.isClickable());
        assertEquals(f.getResources().getColor(R.color.set_submit_on), ((ColorDrawable) submit.getBackground().getCurrent()).getColor());
        // The click starts a chooser; the mail intent sits in its EXTRA_INTENT, a SENDTO on a
        // mailto URI whose body carries both typed texts.
        Intent chooser = clickAndGetIntent(f, R.id.g6);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("Great filters") && body.contains("me@mail.example"));
    }

    @Test
    public void otherRowsStartTheirIntents() {
        SettingsActivity a = open(SettingsActivity.class);
        // Each clickAndGetIntent takes its own start, so every row is checked against the intent
        // it alone produced; j7 starts nothing and shows a dialog instead.
        assertEquals(FeedBackActivity.class.getName(), clickAndGetIntent(a, R.id.j6).getComponent().getClassName());
        Intent share = clickAndGetIntent(a, R.id.ja);
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market", clickAndGetIntent(a, R.id.jb).getData().getScheme());
        Intent privacy = clickAndGetIntent(a, R.id.j8);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
        a.findViewById(R.id.j7).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backStartsCameraActivity() throws Exception {
        SettingsActivity a = open(SettingsActivity.class);
        // one launcher: starting it again brings back the existing camera and drops Settings above it
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                a.getPackageManager().getActivityInfo(new ComponentName(a, CameraActivity.class), 0).launchMode);
        // The click on fz uses up its start here, so the next call reads the start made by
        // onBackPressed, which must also target CameraActivity.
        assertEquals(CameraActivity.class.getName(), clickAndGetIntent(a, R.id.fz).getComponent().getClassName());
        a.onBackPressed();
        assertEquals(CameraActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
