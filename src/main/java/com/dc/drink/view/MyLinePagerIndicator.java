package com.dc.drink.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The tab line of the app's pager titles; its mode, offsets, height and colors are set by the callers.
 */
public class MyLinePagerIndicator extends LinePagerIndicator {

    /**
     * Only the Context constructor exists, so this indicator is built in code and cannot be
     * inflated from XML.
     */
    public MyLinePagerIndicator(Context context) {
        super(context);
    }
}
