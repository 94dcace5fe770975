/*
 * Renders market price cards, each with a name, current price, change rate and a small line chart.
 * The change rate selects one of three color schemes: gray when it reads exactly "0%", red when
 * trend is 1, and green otherwise. That color is then reused for the price text, the card
 * background and the chart line. The chart is stripped of axes, grid, legend, description and
 * touch, so it only pictures the trend_list prices.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Market;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class MarketTrendAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Market, BaseViewHolder> {

    public MarketTrendAdapter(List<Market> data) {
        super(R.layout.item_home_djj, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Market item) {
        helper.setText(R.id.tvName, item.getName());
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvChange = helper.getView(R.id.tvChange);
        LinearLayout layout = helper.getView(R.id.layout);
        LineChart chart = helper.getView(R.id.chart);

        tvPrice.setText("¥" + item.getNow_price());
        tvChange.setText(item.getTrend_rate());
        // The branch below assigns this color, and the line data set uses it later, so every
        // branch must set it.
        int color;
        // Only the exact text "0%" counts as unchanged; a value such as "0.0%" falls through to
        // the trend check.
        if ("0%".equals(item.getTrend_rate())) {
            tvPrice.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_text_low_black));
            tvChange.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_text_low_black));
            tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            layout.setBackgroundResource(R.drawable.shape_price_gray);
            color = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_text_low_black);
        } else if (item.getTrend() == 1) {
            tvPrice.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_red));
            tvChange.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_red));
            tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_red, 0);
            layout.setBackgroundResource(R.drawable.shape_price_red);
            color = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_red);
        } else {
            tvPrice.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_green));
            tvChange.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_green));
            tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_green, 0);
            layout.setBackgroundResource(R.drawable.shape_price_green);
            color = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_price_green);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // The first card gets 15dp of left margin and each later card gets 2.5dp, so the leading
        // inset differs from the spacing between cards.
        if (helper.getAdapterPosition() == 0) {
            params.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(15.0F);
        } else {
            params.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(2.5F);
        }
        layout.setLayoutParams(params);


        chart.setDrawGridBackground(false); // 不显示网格背景
        chart.getDescription().setEnabled(false);
        chart.setDrawBorders(false); // 不显示边界
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(false);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawGridLines(false);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);

        chart.getLegend().setEnabled(false);
        // With touch, drag and zoom all off, the chart takes no gestures, so touches on it do not
        // scroll, drag or zoom the line.
        chart.setTouchEnabled(false); // 触摸事件
        chart.setDragEnabled(false); // 不能拖动
        chart.setScaleEnabled(false); // 不能缩放
        chart.setPinchZoom(false);// 不能整体缩放

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        //设置组，一条线为一组
        ArrayList<Entry> entries = new ArrayList<>();

        // Each trend point becomes an entry with x equal to its index and y parsed from advprice.
        // A null or empty list leaves the set empty, while a non-numeric advprice makes parseFloat
        // throw NumberFormatException.
        List<Market.TrendBean> trend_list = item.getTrend_list();
        if (trend_list != null && trend_list.size() > 0) {
            for (int i = 0; i < trend_list.size(); i++) {
                float value = Float.parseFloat(trend_list.get(i).getAdvprice());
                entries.add(new Entry(i, value));
            }
        }
        // A null label does no harm here because the legend is disabled.
        com.github.mikephil.charting.data.LineDataSet set = new com.github.mikephil.charting.data.LineDataSet(entries, null);
        set.setLineWidth(1f);
        set.setCubicIntensity(0.5f);

        set.setDrawValues(false);
        // Values and circles are hidden, so setCircleColor only shows if circles are turned back
        // on.
        set.setDrawCircles(false);
        set.setColor(color);
        set.setCircleColor(color);
        sets.add(set);

        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(sets);
        chart.setData(lineData);
        // invalidate redraws the chart with this item's data, since the same view is reused for
        // other items as the list scrolls.
        chart.invalidate();
    }
}
