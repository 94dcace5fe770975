/*
 * Pairs a seven-entry int array for the pickerview attribute group with index constants. Each
 * pickerview_wheelview_ constant is a position, 0 to 6, into that array, so reading values by
 * these indices needs the array order kept unchanged.
 */
package app.picker.res;

public final class PickerStyleable {

    public static final int[] pickerview = {
            2130969555,
            2130969556,
            2130969557,
            2130969558,
            2130969559,
            2130969560,
            2130969561
    };

    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;

}
