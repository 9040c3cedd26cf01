/*
 * Lookup table from FunctionMode ordinals to case numbers in the photo tab order filter, text,
 * sticker, graffiti, edit; each number is PhotoActionBarListener's tab position plus one, for
 * example text at tab 1 maps to 2.
 */
package org.velnotix;

public class PhotoModeSwitchMap {
    /**
     * Slots not assigned stay 0, and each entry catches its own NoSuchFieldError, so one missing
     * constant leaves only its slot at 0.
     */
    public static final int[] $SwitchMap$org$velnotix$FunctionMode = new int[FunctionMode.values().length];

    static {
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_STICKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_GRAFFITI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$velnotix$FunctionMode[FunctionMode.MODE_FUNCTION_EDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
