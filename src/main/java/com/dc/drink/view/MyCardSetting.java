package com.dc.drink.view;

import com.lin.cardlib.CardSetting;

public class MyCardSetting extends CardSetting {

    @Override
    public int getShowCount(){
        return 2;
    }

    @Override
    public int getCardTranslateDistance(){
        return 18;
    }

    // 允许滑出的方向标志
    @Override
    public int couldSwipeOutDirection() {
        // Returned as-is to the card library; its meaning depends on how CardSetting reads
        // the flags.
        return 12;
    }

}
