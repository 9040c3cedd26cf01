/*
 * Lookup table from each FunctionMode ordinal to a case number in the order filter, sticker, text,
 * graffiti, edit, used for switches over modes.
 */
package org.velnotix;

public class ModeSwitchMap {
    /**
     * Unlisted ordinals stay 0, the array default; this order differs from PhotoModeSwitchMap,
     * where text comes before sticker.
     */
    public static final int[] $SwitchMap$org$velnotix$FunctionMode = new int[FunctionMode.values().length];

    static {
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_GRAFFITI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_EDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
