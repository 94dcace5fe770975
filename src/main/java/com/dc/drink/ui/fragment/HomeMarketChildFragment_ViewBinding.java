/*
 * ButterKnife binding for HomeMarketChildFragment: it finds twenty widgets by id in the inflated
 * layout and assigns each to the fragment's public field of the same name, after a class check.
 * They include five RecyclerViews, a SmartRefreshLayout, a LineChart area with title, date and
 * LoadingView, and various text and layout views.
 */
package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.TitleLeftTextView;
import com.dc.drink.view.loading.LoadingView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMarketChildFragment_ViewBinding implements Unbinder {
    /**
     * A lookup whose id is absent, or whose view is of another class, throws with the quoted field
     * text and leaves the later fields unset.
     */
    public HomeMarketChildFragment_ViewBinding(HomeMarketChildFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // recyclerDJJ, recyclerJRYD and recyclerJLB are three lists separate from the main
        // recyclerView; btnJLB is bound as a TextView.
        target.recyclerDJJ = Utils.findRequiredViewAsType(source, R.id.recyclerDJJ, "field 'recyclerDJJ'", RecyclerView.class);
        target.recyclerJRYD = Utils.findRequiredViewAsType(source, R.id.recyclerJRYD, "field 'recyclerJRYD'", RecyclerView.class);
        target.recyclerJLB = Utils.findRequiredViewAsType(source, R.id.recyclerJLB, "field 'recyclerJLB'", RecyclerView.class);
        target.btnJLB = Utils.findRequiredViewAsType(source, R.id.btnJLB, "field 'btnJLB'", TextView.class);
        target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tvFiltrate, "field 'tvFiltrate'", TextView.class);
        target.layoutChart = Utils.findRequiredViewAsType(source, R.id.layoutChart, "field 'layoutChart'", RelativeLayout.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
        target.tvLineDate = Utils.findRequiredViewAsType(source, R.id.tvLineDate, "field 'tvLineDate'", TextView.class);
        // tvDjj needs the app's TitleLeftTextView type, so a plain TextView with this id fails the
        // check.
        target.tvDjj = Utils.findRequiredViewAsType(source, R.id.tvDjj, "field 'tvDjj'", TitleLeftTextView.class);
        target.tvDushu = Utils.findRequiredViewAsType(source, R.id.tvDushu, "field 'tvDushu'", TextView.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tvGuige, "field 'tvGuige'", TextView.class);
        target.recyclerToday = Utils.findRequiredViewAsType(source, R.id.recyclerToday, "field 'recyclerToday'", RecyclerView.class);
        target.layoutToday = Utils.findRequiredViewAsType(source, R.id.layoutToday, "field 'layoutToday'", LinearLayout.class);
        target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
        target.layoutGG = Utils.findRequiredViewAsType(source, R.id.layoutGG, "field 'layoutGG'", RelativeLayout.class);
        target.tvGG = Utils.findRequiredViewAsType(source, R.id.tvGG, "field 'tvGG'", TextView.class);
    }

    /**
     * Does nothing, so the bound fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
