/*
 * Holds fixed int constants used as identifiers by the tab code. Being compile-time constants,
 * they are inlined into classes that read them, so changing a value needs those classes
 * recompiled.
 */
package app.ui.tab;

public final class TabIds
{
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int LEFT = 2131296269;
    public static final int NONE = 2131296274;
    public static final int NORMAL = 2131296275;
    public static final int RIGHT = 2131296278;
    public static final int SELECT = 2131296280;
    public static final int TOP = 2131296287;
    public static final int TRIANGLE = 2131296288;
    public static final int iv_tab_icon = 2131296698;
    public static final int ll_tap = 2131296881;
    public static final int rtv_msg_tip = 2131297089;
    public static final int tv_tab_title = 2131297600;
}
