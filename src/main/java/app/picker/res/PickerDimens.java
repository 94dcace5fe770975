/*
 * Holds fixed int constants named for picker top-bar height, padding and text sizes, used by value
 * as given.
 */
package app.picker.res;

public final class PickerDimens {

    public static final int pickerview_topbar_height = 2131165457;
    public static final int pickerview_topbar_btn_textsize = 2131165456;
    public static final int pickerview_topbar_title_textsize = 2131165459;
    public static final int pickerview_topbar_padding = 2131165458;
    public static final int pickerview_textsize = 2131165455;

}
