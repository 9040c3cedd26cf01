/*
 * Turns a click on any view it is attached to into an item-click callback on the layout's
 * listener, passing the layout's currently selected item.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.widgets.MyComplexLayout;

public class ComplexLayoutClickListener implements View.OnClickListener {
    final MyComplexLayout layout;

    public ComplexLayoutClickListener(MyComplexLayout l) {
        layout = l;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, the click is ignored.
        if (MyComplexLayout.getListener(layout) != null) {
            MyComplexLayout.getListener(layout).onItemClick(MyComplexLayout.getSelectedItem(layout));
        }
    }
}
