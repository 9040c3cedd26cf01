package org.velnotix;

// One entry of the store home's menu: its icon and label.
public class StoreMenuItem {
    final int iconRes;
    final int labelRes;

    public StoreMenuItem(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
