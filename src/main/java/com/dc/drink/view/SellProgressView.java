/*
 * Draws a five-step progress track on a card: five dots, four connecting lines and five labels.
 * Each constructor stores the context and inflates the layout, then gathers the step views into
 * arrays and calls setProgress(0). Callers later call setProgress with the current step, and every
 * dot, line and label is restyled as finished, current or pending.
 */
package com.dc.drink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dc.drink.R;

import com.blankj.utilcode.util.ColorUtils;

public class SellProgressView extends CardView {

    public View mViewDot1;
    public View mViewLine1;
    public View mViewDot2;
    public View mViewLine2;
    public View mViewDot3;
    public View mViewLine3;
    public View mViewDot4;
    public View mViewLine4;
    public View mViewDot5;
    public TextView mTv1;
    public TextView mTv2;
    public TextView mTv3;
    public TextView mTv4;
    public TextView mTv5;

    public View[] dots;
    public View[] lines;
    public TextView[] textViews;

    public Context context;

    public SellProgressView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public SellProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    public SellProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadView();
    }

    private void loadView() {
        // Passing this as the root attaches the inflated children to the card, so initView can
        // find them by calling findViewById on the card itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_sell_progress, this);
        initView(mView);
    }

    private void initView(View mView) {
        mViewDot1 = findViewById(R.id.viewDot1);
        mViewLine1 = findViewById(R.id.viewLine1);
        mViewDot2 = findViewById(R.id.viewDot2);
        mViewLine2 = findViewById(R.id.viewLine2);
        mViewDot3 = findViewById(R.id.viewDot3);
        mViewLine3 = findViewById(R.id.viewLine3);
        mViewDot4 = findViewById(R.id.viewDot4);
        mViewLine4 = findViewById(R.id.viewLine4);
        mViewDot5 = findViewById(R.id.viewDot5);
        mTv1 = findViewById(R.id.tv1);
        mTv2 = findViewById(R.id.tv2);
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);
        mTv5 = findViewById(R.id.tv5);
        // The arrays are in step order, and setProgress uses the position as the step number. The
        // lines array has one fewer entry than dots and textViews.
        dots = new View[]{mViewDot1,mViewDot2,mViewDot3,mViewDot4,mViewDot5};
        lines = new View[]{mViewLine1,mViewLine2,mViewLine3,mViewLine4};
        textViews = new TextView[]{mTv1,mTv2,mTv3,mTv4,mTv5};
        // Starts the view on the first step.
        setProgress(0);
    }

    /**
     * @param index 当前进行到第几步
     */
    public void setProgress(int index) {
        for (int i=0;i<dots.length;i++) {
            // On the last step the current dot uses the doing shape instead of the arrow icon. For
            // example, index 4 gives dots 0 to 3 the end shape and dot 4 the doing shape.
            if (i == index && i == dots.length-1) {
                dots[i].setBackgroundResource(R.drawable.shape_sell_progress_doing);
            } else if (i == index) {
                dots[i].setBackgroundResource(R.mipmap.ic_arrow_right_red);
            } else if (i < index) {
                dots[i].setBackgroundResource(R.drawable.shape_sell_progress_end);
            } else {
                dots[i].setBackgroundResource(R.drawable.shape_sell_progress_default);
            }
        }
        for (int i=0;i<lines.length;i++) {
            if (index < lines.length) {
                if (i == index) {
                    lines[i].setBackgroundResource(R.drawable.shape_sell_progress_line_doing);
                } else if (i < index) {
                    lines[i].setBackgroundResource(R.drawable.shape_sell_progress_line_end);
                } else {
                    lines[i].setBackgroundResource(R.drawable.shape_sell_progress_line_default);
                }
            } else {
                lines[i].setBackgroundResource(R.drawable.shape_sell_progress_line_end);
            }
        }
        // Labels follow the same rule as dots: the current step uses the doing color, earlier
        // steps the end color and later steps the default color.
        for (int i=0;i<textViews.length;i++) {
            if (i == index) {
                // ColorUtils.getColor is given a color resource id, and its result is used as the text color.
                textViews[i].setTextColor(ColorUtils.getColor(R.color.color_sell_progress_doing));
            } else if (i < index) {
                textViews[i].setTextColor(ColorUtils.getColor(R.color.color_sell_progress_end));
            } else {
                textViews[i].setTextColor(ColorUtils.getColor(R.color.color_sell_progress_default));
            }
        }
    }
}
