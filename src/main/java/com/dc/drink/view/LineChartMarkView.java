/*
 * Draws the chart marker for a LineChart: on each highlight it collects, for every data set, that
 * set's label and its Y value at the highlighted X index, formatted to two decimals with the set's
 * colour. It feeds them into a RecyclerView adapter, shows the formatted X label as the date, and
 * places itself centred above the selected point.
 */
package com.dc.drink.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.R;
import com.dc.drink.model.MarketValue;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import app.adapter.MarketValueAdapter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartMarkView extends MarkerView {

    public IAxisValueFormatter xAxisValueFormatter;
    public RecyclerView recyclerView;
    public final MarketValueAdapter mAdapter;
    public TextView tvDate;
    /**
     * Gives values two decimal places, e.g. 12.5 becomes "12.50".
     */
    public DecimalFormat df = new DecimalFormat("0.00");

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_markview);

        this.xAxisValueFormatter = xAxisValueFormatter;
        tvDate = findViewById(R.id.tvDate);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        mAdapter = new MarketValueAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Only LineChart hosts fill the list, but super.refreshContent runs in every case. The
     * highlighted X is cast to int and used as a list index into each set, so every set must be a
     * LineDataSet whose entries start at X 0 with one entry per step. Otherwise get(index) points
     * at the wrong entry or throws.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            LineData lineData = lineChart.getLineData();

            List<MarketValue> marketValues = new ArrayList<>();
            List<ILineDataSet> sets = lineData.getDataSets();

            for (int i = 0; i < sets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) sets.get(i);
                List<Entry> value = lineDataSet.getValues();
                int index = (int) e.getX();
                float tempValue = value.get(index).getY();
                marketValues.add(new MarketValue(lineDataSet.getLabel() + "：¥" + df.format(tempValue), lineDataSet.getColor()));
            }
            // The date label is taken from the same formatter as the X axis, passed no axis.
            tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null));

            mAdapter.setNewData(marketValues);
        }
        super.refreshContent(e, highlight);
    }

    /**
     * With integer division, a 200x100 marker gets offset (-100, -100), so its centre sits on the
     * point and its bottom edge touches it.
     */
    @Override
    public MPPointF getOffset() {
        // 标记水平居中，显示在选中点上方
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
