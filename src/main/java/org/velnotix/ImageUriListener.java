/*
 * Keeps a layout's item and its parallel URI list in step when the URI at a position changes.
 */
package org.velnotix;

import com.drarerix.camera.widgets.MyComplexLayout;

public class ImageUriListener implements OnUriChangedListener {
    final MyComplexLayout complexLayout;

    public ImageUriListener(MyComplexLayout l) {
        complexLayout = l;
    }

    @Override
    public void onUriChanged(int index, String uri) {
        // The index has to be valid in both collections.
        complexLayout.items.get(index).setUri(uri);
        MyComplexLayout.getUris(complexLayout).set(index, uri);
    }
}
