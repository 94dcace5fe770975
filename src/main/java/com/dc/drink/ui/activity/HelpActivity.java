/*
 * Shows the help screen's three entries and routes each tap to the FAQ, the customer service
 * screen or the in-app FeedbackActivity. Clicks arrive through the binding class, which sends all
 * three views to onViewClicked.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.utils.ActivityJumpUtils;

public class HelpActivity extends BaseTitleActivity {
    @BindView(R.id.tvIssue)
    public TextView tvIssue;
    @BindView(R.id.tvServer)
    public TextView tvServer;
    @BindView(R.id.tvFeedback)
    public TextView tvFeedback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        setCentreTitle("帮助与反馈");
    }

    @OnClick({R.id.tvIssue, R.id.tvServer, R.id.tvFeedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvIssue:
                ActivityJumpUtils.toFAQ(mContext);
                break;
            case R.id.tvServer:
                ActivityJumpUtils.toServiceActivity(mContext,"");
                break;
            case R.id.tvFeedback:
                // Feedback opens directly with an Intent rather than through ActivityJumpUtils
                // like the other two entries.
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
        }
    }
}
