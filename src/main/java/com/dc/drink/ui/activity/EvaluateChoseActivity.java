/*
 * Shows a choice of four collection series and opens EvaluateActivity for the one tapped, passing
 * along a mode number taken from this screen's own intent. createChoseIntent stores the mode under
 * "activity_type". initView reads it back, using 1 when it is absent, and sets the title and
 * prompt for modes 1, 2 and 3. The click handler maps each series view to a fixed string code and
 * passes both the code and the mode to EvaluateActivity.newIntent.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.view.MediumBoldTextView;

public class EvaluateChoseActivity extends BaseTitleActivity {

    @BindView(R.id.tvPM)
    public MediumBoldTextView tvPM;
    @BindView(R.id.tvSX)
    public MediumBoldTextView tvSX;
    @BindView(R.id.tvCN)
    public MediumBoldTextView tvCN;
    @BindView(R.id.tvOther)
    public MediumBoldTextView tvOther;
    @BindView(R.id.tvText)
    public TextView tvText;
    public int type;

    /**
     * Callers pass 1, 2 or 3. Any other value leaves the title and prompt as the layout provides
     * them, but it is still forwarded when a series is clicked.
     */
    public static Intent createChoseIntent(Context context, int type) {
        Intent intent = new Intent(context, EvaluateChoseActivity.class);
        intent.putExtra("activity_type", type);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_chose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // An intent built without the extra behaves as mode 1. Clicks read this field, so it must
        // be set before any tap.
        type = getIntent().getIntExtra("activity_type", 1);
        if (type == 1) {//评估
            setCentreTitle("估价");
            tvText.setText("请选择您要估价的藏品系列");
        } else if (type == 2) {//鉴定
            setCentreTitle("鉴定");
            tvText.setText("请选择您要鉴定的藏品系列");
        } else if (type == 3) {//委托寄卖
            setCentreTitle("寄卖");
            tvText.setText("请选择您要寄卖的藏品系列");
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tvPM, R.id.tvSX, R.id.tvCN, R.id.tvOther})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tvPM:
                // The codes "5", "9", "10" and "11" are passed as strings. type goes along
                // unchanged, so the next screen runs in the same mode.
                intent = EvaluateActivity.newIntent(mContext, "5", type);
                break;
            case R.id.tvSX:
                intent = EvaluateActivity.newIntent(mContext, "9", type);
                break;
            case R.id.tvCN:
                intent = EvaluateActivity.newIntent(mContext, "10", type);
                break;
            case R.id.tvOther:
                intent = EvaluateActivity.newIntent(mContext, "11", type);
                break;
        }
        // Handles a clicked view that matches none of the four ids, which leaves intent null.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
