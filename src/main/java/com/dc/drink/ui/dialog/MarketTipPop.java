/*
 * Shows a small popup with one line of text below an anchor view and dims the host activity window
 * while it is visible. The constructor inflates the layout and binds tvContent with ButterKnife.
 * show sets the text, dims the window to 0.65 and drops the popup under the anchor. The dismiss
 * listener restores full opacity through the same setBackgroundAlpha.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

public class MarketTipPop extends PopupWindow {
    public BaseActivity activity;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    public View popView;
    public MarketTipPop(final Context mContext) {
        super(mContext);
        // The context must be a BaseActivity, because any other context fails this cast.
        activity = (BaseActivity) mContext;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = mLayoutInflater.inflate(R.layout.pop_market_tip, null);
        ButterKnife.bind(this, popView);
        // 设置View
        this.setContentView(popView);
        this.setWidth(SizeUtils.dp2px(180));
        this.setHeight(SizeUtils.dp2px(50));
        // Being outside-touchable and focusable, together with a background drawable, lets an
        // outside tap or back dismiss the popup, and dismissal restores the window alpha.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Returns this so a caller can chain calls onto the shown popup.
     */
    public MarketTipPop show(View view, String s) {
        tvContent.setText(s);
        setBackgroundAlpha(0.65f);
        this.showAsDropDown(view,0,0);
        return this;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the popup has its own window and is not
        // dimmed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
