/*
 * Receives seek bar positions, either as a plain value or as an alpha level.
 */
package org.velnotix;

/**
 * 拖动条值变化时间监听接口
 */
public interface SeekValueListener {
    void onValueChanged(int newValue);

    void onAlphaChanged(int newAlpha);
}
