/*
 * Shows a right-side, full-height filter panel for mall goods. load() fills two year lists and
 * wires the option grids, then fetches the option groups for the given type; show() is called only
 * after a successful parse. Before that, any comma-joined ids passed to setFilterValues mark
 * matching chips as selected. Chips toggle in place in lists shared with their adapters.
 * Confirming joins the selected ids again and hands them, with the years and prices, to
 * OnFiltrateListener. Views come from ButterKnife, so initViews must run before setFilterValues or
 * load.
 */
package com.dc.drink.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.FiltrateGoodsBean;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.FiltrateAdapter2;
import app.ui.dialog.BaseDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Each option group pairs a FiltrateAdapter2 with the list it was built on, so editing that list
 * and calling notifyDataSetChanged is how selection changes reach the screen.
 */
public class MallFiltrateDialog extends BaseDialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.recyclerXL)
    RecyclerView recyclerXL;

    @BindView(R.id.recyclerJD)
    RecyclerView recyclerJD;
    @BindView(R.id.recyclerSize)
    RecyclerView recyclerSize;
    @BindView(R.id.recyclerTime)
    RecyclerView recyclerTime;
    @BindView(R.id.recyclerPx)
    RecyclerView recyclerPx;

    @BindView(R.id.btnCancel)
    MediumBoldTextView btnCancel;
    @BindView(R.id.btnSure)
    MediumBoldTextView btnSure;
    @BindView(R.id.tvYearStart)
    TextView tvYearStart;
    @BindView(R.id.tvYearEnd)
    TextView tvYearEnd;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbtYes)
    RadioButton rbtYes;
    @BindView(R.id.rbtNo)
    RadioButton rbtNo;
    @BindView(R.id.tvRec)
    TextView tvRec;
    @BindView(R.id.layoutAuction)
    LinearLayout layoutAuction;
    @BindView(R.id.timeStart)
    RelativeLayout timeStart;
    @BindView(R.id.timeEnd)
    RelativeLayout timeEnd;
    @BindView(R.id.tvPriceStart)
    EditText tvPriceStart;
    @BindView(R.id.tvPriceEnd)
    EditText tvPriceEnd;

    /**
     * These lists are only cleared and refilled, never replaced, because each adapter keeps the
     * instance it was built with.
     */
    private FiltrateAdapter2 adapterXL;
    private List<ChoseItem> xlItems = new ArrayList<>();
    private FiltrateAdapter2 adapterJD;
    private List<ChoseItem> jdItems = new ArrayList<>();
    private FiltrateAdapter2 adapterSize;
    private List<ChoseItem> sizeItems = new ArrayList<>();
    private FiltrateAdapter2 adapterTime;
    private List<ChoseItem> timeItems = new ArrayList<>();
    private FiltrateAdapter2 adapterPx;
    private List<ChoseItem> pxItems = new ArrayList<>();

    /**
     * Built by initTimePicker; isStart decides whether a picked year goes to the start or the end
     * text view.
     */
    private TimePickerView pvTime;
    private boolean isStart = true;

    /**
     * Receives the filter on confirm; sure() closes the dialog only when this is set.
     */
    private OnFiltrateListener onFiltrateListener;
    //开始时间
    private List<ChoseItem> startItems = new ArrayList<>();
    //结束时间
    private List<ChoseItem> endItems = new ArrayList<>();

    /**
     * Filter state as strings: xl, jd, size and pmmc hold comma-joined ChoseItem type ids such as
     * "3,7", and an empty string means no filter for that group.
     */
    private String startYear = "";
    private String endYear = "";
    private String pmmc = "";
    private String xl = "";
    private String jd = "";
    private String size = "";

    private String startPrice = "";
    private String endPrice = "";
    private String type = "";



    /**
     * The type is sent unchanged to ShopApi.getGoodsTypeList to pick which option groups the
     * server returns.
     */
    public MallFiltrateDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void setOnFiltrateListener(OnFiltrateListener onFiltrateListener) {
        this.onFiltrateListener = onFiltrateListener;
    }

    /**
     * 筛选弹窗
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_filtrate_mall;
    }


    /**
     * Docks the window to the end edge, 300dp wide and as tall as the screen in pixels, and uses
     * promptdialog_anim when getAnimStyle() returns 0.
     */
    @Override
    protected void setupWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();//获取dialog当前的布局属性
        window.setGravity(Gravity.END);//设置靠右对齐
        window.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = SizeUtils.dp2px(300);
        layoutParams.height = dm.heightPixels;//高度铺满屏幕
        window.setAttributes(layoutParams);
    }

    @Override
    protected void initViews(View v) {
        //初始化ButterKnife
        ButterKnife.bind(this, v);
        setCancelOutside(false);
    }


    /**
     * Every grid is a three-column staggered vertical list with the item animator removed, so full
     * refreshes redraw without change animations; called once from load().
     */
    private void initRecyclers() {

        //商品类型
        StaggeredGridLayoutManager managerXL = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recyclerXL.setLayoutManager(managerXL);
        recyclerXL.setItemAnimator(null);
        adapterXL = new FiltrateAdapter2(xlItems);
        adapterXL.setMall(true);
        recyclerXL.setAdapter(adapterXL);
        // Multi-select: a tap flips only the tapped chip, e.g. tapping a selected chip clears it
        // and leaves the others as they were.
        adapterXL.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (xlItems != null) {
                    xlItems.get(position).setSelected(!xlItems.get(position).isSelected());
                }
                adapterXL.notifyDataSetChanged();
            }
        });


        //度数
        StaggeredGridLayoutManager managerJD = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recyclerJD.setLayoutManager(managerJD);
        recyclerJD.setItemAnimator(null);
        adapterJD = new FiltrateAdapter2(jdItems);
        adapterJD.setMall(true);
        recyclerJD.setAdapter(adapterJD);
        adapterJD.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (jdItems != null) {
                    jdItems.get(position).setSelected(!jdItems.get(position).isSelected());
                }
                adapterJD.notifyDataSetChanged();
            }
        });


        //容量
        StaggeredGridLayoutManager managerSize = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recyclerSize.setLayoutManager(managerSize);
        recyclerSize.setItemAnimator(null);
        adapterSize = new FiltrateAdapter2(sizeItems);
        adapterSize.setMall(true);
        recyclerSize.setAdapter(adapterSize);
        adapterSize.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (sizeItems != null) {
                    sizeItems.get(position).setSelected(!sizeItems.get(position).isSelected());
                }
                adapterSize.notifyDataSetChanged();
            }
        });

        //时间（单选）
        StaggeredGridLayoutManager managerTime = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recyclerTime.setLayoutManager(managerTime);
        recyclerTime.setItemAnimator(null);
        adapterTime = new FiltrateAdapter2(timeItems);
        adapterTime.setMall(true);
        recyclerTime.setAdapter(adapterTime);
        // Single-select: every chip is cleared and then only the tapped position is set, so
        // exactly one stays selected after a tap.
        adapterTime.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (timeItems != null) {
                    for (int i = 0; i < timeItems.size(); i++) {
                        timeItems.get(i).setSelected(false);
                        if (i == position) {
                            timeItems.get(i).setSelected(true);
                        }
                    }
                }
                adapterTime.notifyDataSetChanged();
            }
        });

        StaggeredGridLayoutManager managerPx = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recyclerPx.setLayoutManager(managerPx);
        recyclerPx.setItemAnimator(null);
        adapterPx = new FiltrateAdapter2(pxItems);
        adapterPx.setMall(true);
        recyclerPx.setAdapter(adapterPx);
        adapterPx.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (pxItems != null) {
                    pxItems.get(position).setSelected(!pxItems.get(position).isSelected());
                }
                adapterPx.notifyDataSetChanged();
            }
        });


        // Routes these clicks to onViewClick through BaseDialog; before load() runs, these views
        // have no listeners.
        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        timeStart.setOnClickListener(this);
        timeEnd.setOnClickListener(this);

    }


    /**
     * Close dismisses without reporting; cancel resets the choices but keeps the dialog open;
     * confirm reports and may close.
     */
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnCancel:
                clearOne();
                break;
            case R.id.btnSure:
                sure();
                break;
            case R.id.timeStart:
                // Shows the year list anchored under the row at the row's measured width, with the
                // current startYear preselected. A pick writes the label to the text view and the
                // item type to startYear.
                YearChangePop2 mYearPop = new YearChangePop2(context, timeStart.getMeasuredWidth());
                mYearPop.show(timeStart, startItems, startYear).setListener(new YearChangePop2.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(ChoseItem item) {
                        tvYearStart.setText(item.getDisplay());
                        startYear = item.getType();
                    }
                });
                break;
            case R.id.timeEnd:
                YearChangePop2 mYearPop2 = new YearChangePop2(context, timeEnd.getMeasuredWidth());
                mYearPop2.show(timeEnd, endItems, endYear).setListener(new YearChangePop2.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(ChoseItem item) {
                        tvYearEnd.setText(item.getDisplay());
                        endYear = item.getType();
                    }
                });
                break;
        }
    }

    /**
     * Clears every chip group and both years, and checks rbtNo; the price fields keep whatever was
     * typed, and nothing is reported to the listener.
     */
    private void clearOne() {

        for (int i = 0; i < jdItems.size(); i++) {
            jdItems.get(i).setSelected(false);
        }
        adapterJD.notifyDataSetChanged();

        for (int i = 0; i < xlItems.size(); i++) {
            xlItems.get(i).setSelected(false);
        }
        adapterXL.notifyDataSetChanged();

        for (int i = 0; i < sizeItems.size(); i++) {
            sizeItems.get(i).setSelected(false);
        }
        adapterSize.notifyDataSetChanged();

        for (int i = 0; i < timeItems.size(); i++) {
            timeItems.get(i).setSelected(false);
        }
        adapterTime.notifyDataSetChanged();

        for (int i = 0; i < pxItems.size(); i++) {
            pxItems.get(i).setSelected(false);
        }
        adapterPx.notifyDataSetChanged();

        tvYearStart.setText("");
        tvYearEnd.setText("");
        startYear = "";
        endYear = "";
        radioGroup.check(R.id.rbtNo);
    }


    /**
     * Arguments map as mode to xl, weight to size, degrees to jd and px to pmmc, the same order
     * onFiltrate uses. The chip ids are applied only when the option response is handled, so call
     * this before load(). It writes to views, so initViews must have run.
     */
    public MallFiltrateDialog setFilterValues(String mode, String weight, String degrees, String px, String star, String end, String pStart, String pEnd) {
        this.xl = mode;
        //容量
        this.size = weight;
        this.jd = degrees;
        this.pmmc = px;
        //开始日期
        this.startYear = star;
        //结束日期
        this.endYear = end;
        //价格最低
        this.startPrice = pStart;
        //价格最高
        this.endPrice = pEnd;

        // Null or empty inputs show as blank text rather than the word "null".
        tvYearStart.setText(TextUtils.isEmpty(star) ? "" : this.startYear);
        tvYearEnd.setText(TextUtils.isEmpty(endYear) ? "" : this.endYear);
        tvPriceStart.setText(TextUtils.isEmpty(pStart) ? "" : this.startPrice);
        tvPriceEnd.setText(TextUtils.isEmpty(pEnd) ? "" : this.endPrice);

        return this;
    }


    /**
     * Order matters: the year lists must be filled before a year row can be tapped, and
     * initRecyclers must create the adapters that loadFiltrateData notifies.
     */
    public MallFiltrateDialog load() {

        //年份
        startItems.clear();
        endItems.clear();
        // Each list gets its own getYearItems() result, so selection state on the start years
        // never leaks into the end years.
        startItems.addAll(getYearItems());
        endItems.addAll(getYearItems());

        initRecyclers();
        initTimePicker();
        loadFiltrateData();
        return this;
    }


    /**
     * Replaces each option list with the server's groups, then marks an item selected when its
     * type equals one of the stored comma-separated ids. Example: pmmc "2,5" selects the items
     * whose type is "2" or "5".
     */
    private void loadFiltrateData() {

        ShopApi.getGoodsTypeList(type, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.optInt("status");
                    // On a failed status it returns without showing the dialog; how failure is
                    // reported is left to AppUtils.requestSucceed.
                    if (!AppUtils.requestSucceed(context, status)) {
                        return;
                    }
                    // The option groups sit as JSON under "list" and are mapped by Gson; a null
                    // bean leaves the lists as they were and the dialog unshown.
                    FiltrateGoodsBean filtrateBean = GsonUtils.jsonToBean(object.optString("list"), FiltrateGoodsBean.class);

                    if (filtrateBean != null) {
                        xlItems.clear();
                        xlItems.addAll(filtrateBean.getGoods_type());
                        // The id string is split before the loop because the loop variable reuses
                        // the field's name and hides it inside the loop.
                        if (!TextUtils.isEmpty(xl)) {
                            String[] ids = xl.split(",");
                            for (ChoseItem xl : xlItems) {
                                for (String id : ids) {
                                    if (id.equals(xl.getType())) {
                                        xl.setSelected(true);
                                    }
                                }
                            }
                        }
                        adapterXL.notifyDataSetChanged();

                        jdItems.clear();
                        jdItems.addAll(filtrateBean.getDegrees());

                        if (!TextUtils.isEmpty(jd)) {
                            String[] ids = jd.split(",");
                            for (ChoseItem jd : jdItems) {
                                for (String id : ids) {
                                    if (id.equals(jd.getType())) {
                                        jd.setSelected(true);
                                    }
                                }
                            }
                        }
                        adapterJD.notifyDataSetChanged();

                        sizeItems.clear();
                        sizeItems.addAll(filtrateBean.getMl());
                        if (!TextUtils.isEmpty(size)) {
                            String[] ids = size.split(",");
                            for (ChoseItem size : sizeItems) {
                                for (String id : ids) {
                                    if (id.equals(size.getType())) {
                                        size.setSelected(true);
                                    }
                                }
                            }
                        }
                        adapterSize.notifyDataSetChanged();

                        pxItems.clear();
                        pxItems.addAll(filtrateBean.getPinxiang());
                        if (!TextUtils.isEmpty(pmmc)) {
                            String[] ids = pmmc.split(",");
                            for (ChoseItem px : pxItems) {
                                for (String id : ids) {
                                    if (id.equals(px.getType())) {
                                        px.setSelected(true);
                                    }
                                }
                            }
                        }
                        adapterPx.notifyDataSetChanged();

                        // Display is deferred until all four option groups hold their
                        // preselections.
                        show();
                    }

                } catch (Exception e) {
                    // Any parse or mapping error, including a group missing from the bean, lands
                    // here and shows a toast instead of the dialog.
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }

            }

            @Override
            public void onError(ApiException e) {
                // Network or API failure shows the same toast, and the dialog stays hidden.
                e.printStackTrace();
                ToastUtils.showShort("数据异常");
            }
        });
    }

    /**
     * Rebuilds each id string from the chips selected right now, overwriting the values from
     * setFilterValues. Years and prices are read back from their text views.
     */
    private void sure() {
        xl = "";
        for (ChoseItem item : xlItems) {
            if (item.isSelected()) {
                xl = xl + item.getType() + ",";
            }
        }
        // Drops the trailing separator: selected types "3" and "7" build "3,7," and leave "3,7";
        // with nothing selected, the value stays "".
        if (xl.endsWith(",")) {
            xl = xl.substring(0, xl.length() - 1);
        }

        jd = "";
        for (ChoseItem item : jdItems) {
            if (item.isSelected()) {
                jd = jd + item.getType() + ",";
            }
        }
        if (jd.endsWith(",")) {
            jd = jd.substring(0, jd.length() - 1);
        }

        size = "";
        for (ChoseItem item : sizeItems) {
            if (item.isSelected()) {
                size = size + item.getType() + ",";
            }
        }
        if (size.endsWith(",")) {
            size = size.substring(0, size.length() - 1);
        }
        pmmc = "";
        for (ChoseItem item : pxItems) {
            if (item.isSelected()) {
                pmmc = pmmc + item.getType() + ",";
            }
        }
        if (pmmc.endsWith(",")) {
            pmmc = pmmc.substring(0, pmmc.length() - 1);
        }

        // The start and end years reported are the text shown, so a year picked in the popup or
        // set by setFilterValues both pass through here.
        String start = tvYearStart.getText().toString();
        String end = tvYearEnd.getText().toString();
        startYear = TextUtils.isEmpty(start) ? "" : start;
        endYear = TextUtils.isEmpty(end) ? "" : end;
        String sPrice = tvPriceStart.getText().toString();
        String ePrice = tvPriceEnd.getText().toString();
        startPrice = TextUtils.isEmpty(sPrice) ? "" : sPrice;
        endPrice = TextUtils.isEmpty(ePrice) ? "" : ePrice;
        // With no listener registered, the computed values stay in the fields and the dialog stays
        // open.
        if (onFiltrateListener != null) {
            onFiltrateListener.onFiltrate(xl, size, jd, pmmc, startYear, endYear, startPrice, endPrice);
            dismiss();
        }
    }


    /**
     * Builds a year-only picker in dialog mode. Both the final select and every scroll change
     * write the formatted year straight into the start or end text view, chosen by isStart.
     */
    private void initTimePicker() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {  //选中事件回调

            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                if (isStart) {
                    tvYearStart.setText(formatYear(date));
                } else {
                    tvYearEnd.setText(formatYear(date));
                }
            }
        });
        timePickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {  //选中某项回调
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
                if (isStart) {
                    tvYearStart.setText(formatYear(date));
                } else {
                    tvYearEnd.setText(formatYear(date));
                }
            }
        });
        // Only the first flag is true, so only the year wheel is shown.
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}); //年月日时分秒 的显示与否

        timePickerBuilder.isDialog(true);
        timePickerBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("pvTime", "onCancelClickListener");
            }
        });
        timePickerBuilder.setItemVisibleCount(7);
        timePickerBuilder.setLineSpacingMultiplier(2.0f);
        timePickerBuilder.isAlphaGradient(true);
        pvTime = timePickerBuilder.build();
        // When the picker runs as its own dialog, its content is stretched to the full screen
        // width and pinned to the bottom with a slide animation and a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = ScreenUtils.getScreenWidth();

            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);
            }
        }

    }

    /**
     * Uses a new formatter per call with the default locale and time zone; a date in 1995 gives
     * "1995".
     */
    private String formatYear(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Bounds of the year list; both ends are included.
     */
    private int endYear2 = 2021;
    private int startYear2 = 1980;

    /**
     * Builds years newest first, using the same string for display and type: with 2021 and 1980, i
     * runs 0 to 41, giving 42 items from "2021" down to "1980".
     */
    private List<ChoseItem> getYearItems() {
        List<ChoseItem> yearItems = new ArrayList<>();
        for (int i = 0; i <= (endYear2 - startYear2); i++) {
            yearItems.add(new ChoseItem(String.valueOf(endYear2 - i), String.valueOf(endYear2 - i)));
        }
        return yearItems;
    }




    /**
     * Arguments arrive in this order: goods-type ids, size ids, degree ids and pmmc ids, each
     * comma-joined or empty, then years and prices as entered or empty.
     */
    public interface OnFiltrateListener {
        void onFiltrate(String mode, String size, String memphis, String pmmc, String startYear, String endYear, String startPrice, String endPrice);
    }


}
