/*
 * Tests the editor's stand-alone widgets by placing each one in a plain Activity, tapping it, and
 * recording in the shared seen list what its listener reports. Helpers reach strip items by
 * position and read their titles. The collage helper builds a layout with a colour layer, two
 * photo slots and a text layer. Each test compares seen with an expected sequence, which also
 * shows which taps report nothing.
 */
package com.drarerix.camera.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.velnotix.FunctionMode.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;
import com.glassy.beauty.camera.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.velnotix.LayerType;
import org.velnotix.PuzzItem;
import org.velnotix.SeekValueListener;

@RunWith(RobolectricTestRunner.class)
public class EditorWidgetsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity and an empty
     * seen list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> seen = new ArrayList<>();

    /**
     * Sets the widget as the content view and idles 100 ms of main-looper time, so its strip is
     * laid out and bound before items are looked up.
     */
    private <V extends View> V host(V view) {
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view;
    }

    /**
     * Strip items are looked up in the RecyclerView with id z9 inside the group.
     */
    private static View item(ViewGroup group, int position) {
        RecyclerView strip = group.findViewById(R.id.z9);
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The title is the item's second child, read as a TextView.
     */
    private static String title(View item) {
        return ((TextView) ((ViewGroup) item).getChildAt(1)).getText().toString();
    }

    @Test
    public void stripsShowItemsAndReportTaps() {
        AdjustHorizontalGroup adjust = host(new AdjustHorizontalGroup(activity, null));
        adjust.setAdjustIconClickListener(seen::add);
        assertEquals(activity.getString(R.string.c5), title(item(adjust, 1)));
        item(adjust, 3).performClick();
        TextHorizontalGroup text = host(new TextHorizontalGroup(activity, null));
        text.setTextIconClickListener(seen::add);
        assertEquals(activity.getString(R.string.jz), title(item(text, 2)));
        item(text, 1).performClick();
        // Each strip reports the tapped position: 3 from the adjust strip, then 1 from the text
        // strip.
        assertEquals(Arrays.asList(3, 1), seen);
    }

    @Test
    public void graffitiItemsTwoToFourFollowIconsClickable() {
        GraffitiHorizontalGroup graffiti = host(new GraffitiHorizontalGroup(activity, null));
        graffiti.setOnGraffitiIconClickListener(seen::add);
        // In this first pass, by the expected list, only items 0 and 1 report.
        for (int i = 0; i < 5; i++) {
            item(graffiti, i).performClick();
        }
        // After the flags are set, item 2 is drawn at alpha 0.4 and reports nothing, while items 3
        // and 4 report. The idle runs posted updates before the alpha is read.
        graffiti.setIconsClickable(false, true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0.4f, item(graffiti, 2).getAlpha(), 0f);
        for (int i = 0; i < 5; i++) {
            item(graffiti, i).performClick();
        }
        assertEquals(Arrays.asList(0, 1, 0, 1, 3, 4), seen);
    }

    @Test
    public void actionBarReportsModesInTabOrder() {
        PhotoActionBar bar = host(new PhotoActionBar(activity, null));
        bar.setFunctionModeListener(seen::add);
        for (int i = 0; i < 5; i++) {
            bar.getChildAt(i).performClick();
        }
        // The children report FILTER, TEXT, STICKER, GRAFFITI and EDIT in order. A second tap on
        // child 4, already current, adds nothing, and setMode(TEXT) then reports TEXT, so seven
        // actions give six entries.
        bar.getChildAt(4).performClick();
        bar.setMode(MODE_FUNCTION_TEXT);
        assertEquals(Arrays.asList(MODE_FUNCTION_FILTER, MODE_FUNCTION_TEXT, MODE_FUNCTION_STICKER,
                MODE_FUNCTION_GRAFFITI, MODE_FUNCTION_EDIT, MODE_FUNCTION_TEXT), seen);
    }

    @Test
    public void seekBarsReportValueAndAlpha() {
        PuzzEditSeekBarGroup group = host(new PuzzEditSeekBarGroup(activity, null));
        group.setSeekValueListener(new SeekValueListener() {
            public void onValueChanged(int value) { seen.add("value " + value); }
            public void onAlphaChanged(int alpha) { seen.add("alpha " + alpha); }
        });
        ((SeekBar) group.getChildAt(0)).setProgress(30);
        ((SeekBar) group.getChildAt(1)).setProgress(70);
        // Child 0 drives onValueChanged and child 1 drives onAlphaChanged, each with the progress
        // that was set.
        assertEquals(Arrays.asList("value 30", "alpha 70"), seen);
    }

    @Test
    public void progressBarClicksCycleStatus() {
        MultifunctionalProgressBar bar = host(new MultifunctionalProgressBar(activity, null));
        bar.setDownloadStatusListener(seen::add);
        // The clicks report STARTING (text "Downloading"), then PAUSE, then STARTING. After
        // setLoadStatus(FINISH), a click shows "Done". There are four entries from four clicks and
        // one setLoadStatus, ending in FINISH, so one of those last two steps adds nothing.
        bar.performClick();
        assertEquals("Downloading", bar.getText().toString());
        bar.performClick();
        bar.performClick();
        bar.setLoadStatus(DownLoadStatus.FINISH);
        bar.performClick();
        assertEquals("Done", bar.getText().toString());
        assertEquals(Arrays.asList(DownLoadStatus.STARTING, DownLoadStatus.PAUSE,
                DownLoadStatus.STARTING, DownLoadStatus.FINISH), seen);
    }

    /**
     * The layers are a red 200x300 colour layer, two 100x100 photo slots side by side at the top,
     * and a text band from y 200 to 300. Children follow the list order: child 0 is the colour
     * layer, 1 and 2 the photos, and 3 the text.
     */
    private MyComplexLayout collage() {
        PuzzItem color = new PuzzItem(LayerType.LAYER_COLOR, new Rect(0, 0, 200, 300));
        color.color = Color.RED;
        PuzzItem words = new PuzzItem(LayerType.LAYER_TEXT, new Rect(0, 200, 200, 300));
        words.text = "Hello";
        MyComplexLayout layout = host(new MyComplexLayout(activity, null));
        layout.setItems(Arrays.asList(color, new PuzzItem(LayerType.LAYER_PHOTO, new Rect(0, 0, 100, 100)),
                new PuzzItem(LayerType.LAYER_PHOTO, new Rect(100, 0, 200, 100)), words));
        return layout;
    }

    @Test
    public void collageRendersItemsAndReplacesTappedPhoto() {
        MyComplexLayout layout = collage();
        assertEquals(Color.RED, ((ColorDrawable) layout.getChildAt(0).getBackground()).getColor());
        assertEquals("Hello", ((TextView) layout.getChildAt(3)).getText().toString());
        // The tap on child 2 comes before any listener is set, so it only selects that photo. The
        // click on frontView then reports the selected item, the third PuzzItem.
        layout.getChildAt(2).performClick();
        layout.setOnItemClickListener(seen::add);
        layout.frontView.performClick();
        assertSame(layout.items.get(2), seen.get(0));
        // setSelectedUri writes the uri into the selected item, and getUris returns it at the same
        // index.
        layout.setSelectedUri("file:///photo.jpg");
        assertEquals("file:///photo.jpg", layout.items.get(2).uri);
        assertEquals("file:///photo.jpg", MyComplexLayout.getUris(layout).get(2));
    }

    @Test
    public void repeatedTapTogglesEditViewsAnotherResets() {
        MyComplexLayout layout = collage();
        View first = layout.getChildAt(1);
        View second = layout.getChildAt(2);
        // Records whether frontView is attached after each tap. Repeated taps on one photo toggle
        // it on and off. Tapping another photo shows it, and the next tap on the first photo shows
        // it again; only a further tap on that photo hides it.
        for (View tap : new View[]{first, first, first, first, second, first, first}) {
            tap.performClick();
            seen.add(layout.indexOfChild(layout.frontView) >= 0);
        }
        assertEquals(Arrays.asList(true, false, true, false, true, true, false), seen);
    }
}
