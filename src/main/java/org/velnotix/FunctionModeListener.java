/*
 * Callback contract notified with the newly chosen editing function mode.
 */
package org.velnotix;

/**
 * 模式选择监听接口
 */
public interface FunctionModeListener {
    void onModeChanged(FunctionMode mode);
}
