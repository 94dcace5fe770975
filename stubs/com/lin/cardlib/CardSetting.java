// Stand-in for ReSwipeCard (not served): card stack settings; subclasses override the getters.
package com.lin.cardlib;

import androidx.recyclerview.widget.ItemTouchHelper;

public class CardSetting {
    private OnSwipeCardListener listener;

    public int getShowCount() {
        return 3;
    }

    /** Vertical step between stacked cards, in dp. */
    public int getCardTranslateDistance() {
        return 14;
    }

    /** How much smaller each card is than the one above it. */
    public float getCardScale() {
        return 0.05f;
    }

    /** ItemTouchHelper direction flags (1 up, 2 down, 4 left, 8 right) a card may leave by. */
    public int couldSwipeOutDirection() {
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    public void setSwipeListener(OnSwipeCardListener listener) {
        this.listener = listener;
    }

    public OnSwipeCardListener getListener() {
        return listener;
    }
}
