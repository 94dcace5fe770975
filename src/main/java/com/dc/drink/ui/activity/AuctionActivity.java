/*
 * Hosts AuctionFragment full screen inside a generic fragment container, with a transparent status
 * bar and dark status text. initView adjusts the status bar and root view, and initData then adds
 * the fragment once.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.ui.fragment.AuctionFragment;

public class AuctionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        // The root no longer fits system windows, so with the translucent, transparent status bar
        // the fragment content draws beneath it.
        getRootView().setFitsSystemWindows(false);
    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy.
        if (fragmentManager.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is created with an empty string argument.
        fragmentTransaction.add(R.id.fragment_container, AuctionFragment.newInstance(""));
        fragmentTransaction.commit();
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }
}
