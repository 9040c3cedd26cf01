/*
 * Maps the photo action bar's selected tab position to a FunctionMode and reports it to the bar's
 * mode listener. Unselect and reselect events are ignored, so tapping the tab that is already
 * selected sends nothing.
 */
package org.velnotix;

import com.drarerix.camera.widgets.PhotoActionBar;

public class PhotoActionBarListener implements OnActionTabSelectedListener {
    final PhotoActionBar actionBar;

    public PhotoActionBarListener(PhotoActionBar a) {
        actionBar = a;
    }

    @Override
    public void onTabSelected(ActionTab tab) {
        // The tab order is filter 0, text 1, sticker 2, graffiti 3 and edit 4; for example,
        // selecting the third tab sends MODE_FUNCTION_STICKER, so reordering the tabs means
        // changing these cases.
        switch (tab.getPosition()) {
            case 0:
                // Each branch checks for a listener first, so with none set a selection is dropped
                // silently.
                if (PhotoActionBar.getListener(actionBar) != null) {
                    PhotoActionBar.getListener(actionBar).onModeChanged(
                            FunctionMode.MODE_FUNCTION_FILTER);
                }
                break;
            case 1:
                if (PhotoActionBar.getListener(actionBar) != null) {
                    PhotoActionBar.getListener(actionBar).onModeChanged(
                            FunctionMode.MODE_FUNCTION_TEXT);
                }
                break;
            case 2:
                if (PhotoActionBar.getListener(actionBar) != null) {
                    PhotoActionBar.getListener(actionBar).onModeChanged(
                            FunctionMode.MODE_FUNCTION_STICKER);
                }
                break;
            case 3:
                if (PhotoActionBar.getListener(actionBar) != null) {
                    PhotoActionBar.getListener(actionBar).onModeChanged(
                            FunctionMode.MODE_FUNCTION_GRAFFITI);
                }
                break;
            case 4:
                if (PhotoActionBar.getListener(actionBar) != null) {
                    PhotoActionBar.getListener(actionBar).onModeChanged(
                            FunctionMode.MODE_FUNCTION_EDIT);
                }
                break;
            // Any position outside 0 to 4 reports no mode.
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(ActionTab tab) {
    }

    @Override
    public void onTabReselected(ActionTab tab) {
    }
}
