/*
 * assistActivity attaches a layout listener to the first child of the activity's content frame. On
 * every global layout the listener reads the visible window frame, and when the frame's bottom has
 * moved it sets the child's height to that bottom and requests a new layout.
 */
package com.dc.drink.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen activity adjustResize does not shrink the content when the keyboard opens; this
 * resizes the content view to the visible area instead.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Last applied height; it starts at 0, so the first layout with a nonzero visible bottom
     * always applies a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the bottom edge, not the frame height, so the space above the frame is counted too;
        // e.g. a bottom of 1200 with the keyboard open sets the child to 1200 px.
        int usableHeightNow = r.bottom;
        // This check ends the loop: requestLayout causes another global layout, which sees the
        // same value and does nothing.
        if (usableHeightNow != usableHeightPrevious) {
            layoutParams.height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
