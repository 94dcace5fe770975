package com.dc.drink.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallNewActivity_ViewBinding implements Unbinder {

    public MallNewActivity_ViewBinding(MallNewActivity target, View source) {
        target.magicIndicator = Utils.c(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.c(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);

        target.recyclerView = Utils.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

}
