package org.velnotix;

/**
 * 蒙版dimiss回调接口
 */
public interface PopDismissListener {
    /**
     * 蒙版dismiss时需要产生的事件
     */
    void onDismiss();
}
