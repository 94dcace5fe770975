/*
 * Turns fake bold on or off on the title's paint as the pager library selects or deselects its
 * page.
 */
package com.dc.drink.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title drawn bold while its page is selected and plain otherwise.
 */
public class SimpleBoldPagerTitleView extends SimplePagerTitleView {

    public SimpleBoldPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
        // Only the paint changed, so the view is redrawn explicitly to show the new weight.
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
