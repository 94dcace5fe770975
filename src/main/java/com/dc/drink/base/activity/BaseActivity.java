/*
 * Gives screens a shared lifecycle: onCreate records the screen in AppManager and styles the
 * status bar before the layout goes in, and onDestroy removes it again. EventBus registration is
 * optional and is paired across both methods. Subclasses change behaviour by overriding the hook
 * methods, which default to no translucency, no EventBus and the window's current status bar
 * colour.
 */
package com.dc.drink.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.activity.AppManager;

/**
 * Base screen: sets the layout from getLayoutId, binds the views, then calls initView and
 * initData. Views that call setOnClickListener(this) end up in handleClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Passed to setStatusBarTextColor for dark status bar text; any other value gives light text.
     */
    public static final int STATUS_BAR_TEXT_DARK = 17;

    /**
     * Set at the very start of onCreate, so it is null before then; showToast and getEmptyView
     * depend on it.
     */
    public Activity mContext;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Pushed here and popped in onDestroy, so AppManager holds the screen only while it is
        // alive.
        AppManager.getInstance().pushActivity(this);
        if (translucentStatusBar()) {
            BarUtils.transparentStatusBar(this);
        }
        // setStatusBarColor returns the window's current colour by default, so this line changes
        // nothing unless a subclass overrides it.
        getWindow().setStatusBarColor(setStatusBarColor());
        // Must come before getRootView, whose first child of android.R.id.content exists only once
        // a layout is set.
        setContentView(getLayoutId());
        // Under a translucent status bar the content starts below it unless a screen turns this off.
        getRootView().setFitsSystemWindows(translucentStatusBar());
        // Binding after setContentView means the views exist, and before initView means they are
        // ready to use there.
        ButterKnife.bind(this);
        if (isRegisterEventBus()) {
            // onDestroy unregisters under the same check, so an override must return the same
            // value for the whole life of the screen.
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().popActivity(this);
        super.onDestroy();
    }

    public boolean translucentStatusBar() {
        return false;
    }

    public int setStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    public void setStatusBarTextColor(int type) {
        BarUtils.setStatusBarLightMode(this, type == STATUS_BAR_TEXT_DARK);
    }

    public View getRootView() {
        // Returns the top view of whatever layout setContentView placed; in BaseTitleActivity this
        // is the title frame, not the screen's own layout.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventMsg event) {
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public String getStr(int resId) {
        return getResources().getString(resId);
    }

    public View getEmptyView(RecyclerView recyclerView, String text) {
        // Inflated with the RecyclerView as parent only for layout params and not attached; the
        // caller decides where it goes.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(text);
        return emptyView;
    }
}
