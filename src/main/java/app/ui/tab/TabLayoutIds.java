/*
 * Six fixed int constants for tab layouts, with values rising by one in the declared order from
 * layout_tab to layout_tab_top.
 */
package app.ui.tab;

public final class TabLayoutIds
{
    public static final int layout_tab = 2131493113;
    public static final int layout_tab_bottom = 2131493114;
    public static final int layout_tab_left = 2131493115;
    public static final int layout_tab_right = 2131493116;
    public static final int layout_tab_segment = 2131493117;
    public static final int layout_tab_top = 2131493118;
}
