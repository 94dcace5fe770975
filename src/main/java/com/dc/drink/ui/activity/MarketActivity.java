package com.dc.drink.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.ui.fragment.HomeMarketFragment;

/**
 * 行情
 */
public class MarketActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        setCentreTitle("行情");
    }

    @Override
    public void initData() {
        // Commit is scheduled asynchronously, so HomeMarketFragment is not yet attached to
        // fragment_container when initData returns.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new HomeMarketFragment());
        transaction.commit();
    }
}
