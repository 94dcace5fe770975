/*
 * ButterKnife binding for HomeMarketChild2Fragment: the constructor finds each widget by id in the
 * inflated source view, checks its class and assigns it to the public field of the same name. The
 * views fall into three list sections, a chart area with its texts, three rows of five text cells,
 * and sets of line labels paired with layouts. A missing or mistyped id throws and stops the
 * remaining assignments, and unbind leaves every field as it was set.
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

public class HomeMarketChild2Fragment_ViewBinding implements Unbinder {
    /**
     * source must be a view that contains every id below. The fields are assigned in this order,
     * so the fields above a failing lookup are already set when it throws.
     */
    public HomeMarketChild2Fragment_ViewBinding(HomeMarketChild2Fragment target, View source) {
        // The lines through layoutShiti bind three sections, each made of a RecyclerView, a
        // layoutMore RelativeLayout and a LinearLayout, numbered 1 to 3 in the first two.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.layoutMore1 = Utils.findRequiredViewAsType(source, R.id.layoutMore1, "field 'layoutMore1'", RelativeLayout.class);
        target.layoutAuction = Utils.findRequiredViewAsType(source, R.id.layoutAuction, "field 'layoutAuction'", LinearLayout.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.layoutMore2 = Utils.findRequiredViewAsType(source, R.id.layoutMore2, "field 'layoutMore2'", RelativeLayout.class);
        target.layoutDianshang = Utils.findRequiredViewAsType(source, R.id.layoutDianshang, "field 'layoutDianshang'", LinearLayout.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.layoutMore3 = Utils.findRequiredViewAsType(source, R.id.layoutMore3, "field 'layoutMore3'", RelativeLayout.class);
        target.layoutShiti = Utils.findRequiredViewAsType(source, R.id.layoutShiti, "field 'layoutShiti'", LinearLayout.class);
        // tvDjj is bound as the app's TitleLeftTextView, so the view with this id in the layout
        // must be of that class.
        target.tvDjj = Utils.findRequiredViewAsType(source, R.id.tvDjj, "field 'tvDjj'", TitleLeftTextView.class);
        target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tvFiltrate, "field 'tvFiltrate'", TextView.class);
        // The chart group: the LineChart, its date and title TextViews, a LoadingView and the
        // layoutChart RelativeLayout.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.tvLineDate = Utils.findRequiredViewAsType(source, R.id.tvLineDate, "field 'tvLineDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
        target.layoutChart = Utils.findRequiredViewAsType(source, R.id.layoutChart, "field 'layoutChart'", RelativeLayout.class);
        // refreshLayout must be a SmartRefreshLayout; any other view with this id fails the type
        // check.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Fifteen TextViews follow, in three rows of five named Year, XL, DS, ML and End, each
        // with the suffix 1, 2 or 3.
        target.tvYear1 = Utils.findRequiredViewAsType(source, R.id.tvYear1, "field 'tvYear1'", TextView.class);
        target.tvXL1 = Utils.findRequiredViewAsType(source, R.id.tvXL1, "field 'tvXL1'", TextView.class);
        target.tvDS1 = Utils.findRequiredViewAsType(source, R.id.tvDS1, "field 'tvDS1'", TextView.class);
        target.tvML1 = Utils.findRequiredViewAsType(source, R.id.tvML1, "field 'tvML1'", TextView.class);
        target.tvEnd1 = Utils.findRequiredViewAsType(source, R.id.tvEnd1, "field 'tvEnd1'", TextView.class);
        target.tvYear2 = Utils.findRequiredViewAsType(source, R.id.tvYear2, "field 'tvYear2'", TextView.class);
        target.tvXL2 = Utils.findRequiredViewAsType(source, R.id.tvXL2, "field 'tvXL2'", TextView.class);
        target.tvDS2 = Utils.findRequiredViewAsType(source, R.id.tvDS2, "field 'tvDS2'", TextView.class);
        target.tvML2 = Utils.findRequiredViewAsType(source, R.id.tvML2, "field 'tvML2'", TextView.class);
        target.tvEnd2 = Utils.findRequiredViewAsType(source, R.id.tvEnd2, "field 'tvEnd2'", TextView.class);
        target.tvYear3 = Utils.findRequiredViewAsType(source, R.id.tvYear3, "field 'tvYear3'", TextView.class);
        target.tvXL3 = Utils.findRequiredViewAsType(source, R.id.tvXL3, "field 'tvXL3'", TextView.class);
        target.tvDS3 = Utils.findRequiredViewAsType(source, R.id.tvDS3, "field 'tvDS3'", TextView.class);
        target.tvML3 = Utils.findRequiredViewAsType(source, R.id.tvML3, "field 'tvML3'", TextView.class);
        target.tvEnd3 = Utils.findRequiredViewAsType(source, R.id.tvEnd3, "field 'tvEnd3'", TextView.class);
        // Three pairs, each a tvLineYear TextView and a layoutLine LinearLayout, numbered 1 to 3.
        target.tvLineYear1 = Utils.findRequiredViewAsType(source, R.id.tvLineYear1, "field 'tvLineYear1'", TextView.class);
        target.layoutLine1 = Utils.findRequiredViewAsType(source, R.id.layoutLine1, "field 'layoutLine1'", LinearLayout.class);
        target.tvLineYear2 = Utils.findRequiredViewAsType(source, R.id.tvLineYear2, "field 'tvLineYear2'", TextView.class);
        target.layoutLine2 = Utils.findRequiredViewAsType(source, R.id.layoutLine2, "field 'layoutLine2'", LinearLayout.class);
        target.tvLineYear3 = Utils.findRequiredViewAsType(source, R.id.tvLineYear3, "field 'tvLineYear3'", TextView.class);
        target.layoutLine3 = Utils.findRequiredViewAsType(source, R.id.layoutLine3, "field 'layoutLine3'", LinearLayout.class);
        // Four unnumbered pairs follow, each a TextView with a RelativeLayout: Year, XL, DS and
        // ML.
        target.tvLineYear = Utils.findRequiredViewAsType(source, R.id.tvLineYear, "field 'tvLineYear'", TextView.class);
        target.layoutLineYear = Utils.findRequiredViewAsType(source, R.id.layoutLineYear, "field 'layoutLineYear'", RelativeLayout.class);
        target.tvLineXL = Utils.findRequiredViewAsType(source, R.id.tvLineXL, "field 'tvLineXL'", TextView.class);
        target.layoutLineXL = Utils.findRequiredViewAsType(source, R.id.layoutLineXL, "field 'layoutLineXL'", RelativeLayout.class);
        target.tvLineDS = Utils.findRequiredViewAsType(source, R.id.tvLineDS, "field 'tvLineDS'", TextView.class);
        target.layoutLineDS = Utils.findRequiredViewAsType(source, R.id.layoutLineDS, "field 'layoutLineDS'", RelativeLayout.class);
        target.tvLineML = Utils.findRequiredViewAsType(source, R.id.tvLineML, "field 'tvLineML'", TextView.class);
        target.layoutLineML = Utils.findRequiredViewAsType(source, R.id.layoutLineML, "field 'layoutLineML'", RelativeLayout.class);
        // layoutXL1 to layoutXL3 are RelativeLayouts while the layoutLine fields are
        // LinearLayouts, so swapping those ids in the layout would fail the type checks.
        target.layoutXL1 = Utils.findRequiredViewAsType(source, R.id.layoutXL1, "field 'layoutXL1'", RelativeLayout.class);
        target.layoutXL2 = Utils.findRequiredViewAsType(source, R.id.layoutXL2, "field 'layoutXL2'", RelativeLayout.class);
        target.layoutXL3 = Utils.findRequiredViewAsType(source, R.id.layoutXL3, "field 'layoutXL3'", RelativeLayout.class);
    }

    /**
     * Empty, so unbinding clears no field and the fragment keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
