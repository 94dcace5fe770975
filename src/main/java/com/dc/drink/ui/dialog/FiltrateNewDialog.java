/*
 * Shows a filter panel where the user picks a wine mode, alcohol degrees, bottle sizes, a time
 * option, a start and end year and a yes/no flag, then hands the choices to a listener. Callers
 * construct it with a wine type and may seed earlier choices with setFilterValues. Then build
 * makes the year lists, wires the four grids, prepares a year picker and requests the option lists
 * from the server. The dialog shows itself only when that request succeeds. Selection lives as
 * flags on the shared ChoseItem lists, which submitFilter reads back into strings. Picking either
 * year pulls the other one to within two years of it.
 */
package com.dc.drink.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.dc.drink.model.ChoseBean;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.adapter.TypedFiltrateAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.dialog.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class FiltrateNewDialog extends BaseDialog {


    /**
     * Fields marked BindView are assigned by FiltrateNewDialog_ViewBinding when initViews calls
     * ButterKnife.bind. They are null until then, so every method that touches them needs that
     * bind to have run first.
     */
    @BindView(R.id.recyclerXL)
    public RecyclerView recyclerXL;
    @BindView(R.id.timeStart)
    public RelativeLayout timeStart;
    @BindView(R.id.timeEnd)
    public RelativeLayout timeEnd;
    @BindView(R.id.recyclerJD)
    public RecyclerView recyclerJD;
    @BindView(R.id.recyclerSize)
    public RecyclerView recyclerSize;
    @BindView(R.id.btnCancel)
    public MediumBoldTextView btnCancel;
    @BindView(R.id.btnSure)
    public MediumBoldTextView btnSure;
    @BindView(R.id.tvYearStart)
    public TextView tvYearStart;
    @BindView(R.id.tvYearEnd)
    public TextView tvYearEnd;
    @BindView(R.id.recyclerTime)
    public RecyclerView recyclerTime;
    @BindView(R.id.layoutAuction)
    public LinearLayout layoutAuction;
    @BindView(R.id.tvRec)
    public TextView tvRec;
    @BindView(R.id.rbtYes)
    public RadioButton rbtYes;
    @BindView(R.id.rbtNo)
    public RadioButton rbtNo;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    /**
     * Created in initRecyclerViews. reset and the loadFilterData callback call
     * notifyDataSetChanged on these, so build must have run before either of them.
     */
    public TypedFiltrateAdapter adapterXL, adapterJD, adapterSize;


    /**
     * These lists are shared by reference with their adapters. They are cleared and refilled in
     * place and never reassigned, so each adapter keeps seeing the same list object.
     */
    public List<ChoseItem> wineModeItems = new ArrayList<>();
    public List<ChoseItem> degreeItems = new ArrayList<>();
    public List<ChoseItem> mlItems = new ArrayList<>();
    /**
     * Receives the result from submitFilter. While this is null, submitting still recomputes the
     * fields but reports nothing and leaves the dialog open.
     */
    public OnFiltrateListener filtrateListener;

    public void setFiltrateListener(OnFiltrateListener filtrateListener) {
        this.filtrateListener = filtrateListener;
    }

    public interface OnFiltrateListener {
        /**
         * type is the single chosen wine mode; ml and jiuDu are comma-joined types; startTime and
         * endTime are the year label texts; cangTime is the chosen time item type, or "0"; recFlag
         * is 1 or 0.
         */
        void onFiltered(String type, String ml, String startTime, String endTime, String jiuDu, String cangTime, int recFlag);

        /**
         * Called right after onFiltered. It gets the years joined as start-end, for example
         * "2019-2021", and the display text of the chosen wine mode, or an empty string when none
         * is chosen.
         */
        void onYearRange(String yearRange, String wineType, String jiuDu, String ml);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filtrate_new;
    }

    /**
     * Tells the time picker callbacks which label to write: the start label when true, the end
     * label otherwise.
     */
    public boolean selectingStart = true;

    @Override
    public void setupWindow() {
        // Pins the window to the end edge as a panel 300dp wide and as tall as the screen. When
        // getAnimStyle() returns 0, promptdialog_anim is used instead.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.END);
        // 添加动画
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());

        DisplayMetrics dm1 = context.getResources().getDisplayMetrics();
        lp.width = SizeUtils.dp2px(300);
        lp.height = dm1.heightPixels;
        // 修改大小
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

        //禁止点击外部取消
        setCancelOutside(false);
    }

    /**
     * Each of the four grids is three columns wide and single-select. A tap flags the tapped item
     * and clears all others, so tapping an already selected item keeps it selected rather than
     * toggling it off. The item animator is removed so the full refresh after each tap redraws
     * without change animations.
     */
    public final void initRecyclerViews() {
        StaggeredGridLayoutManager managerXL = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerXL.setLayoutManager(managerXL);
        recyclerXL.setItemAnimator(null);
        adapterXL = new TypedFiltrateAdapter(wineModeItems, 2);
        recyclerXL.setAdapter(adapterXL);
        adapterXL.setOnItemClickListener((adapter, view, position) -> {
            if (wineModeItems != null) {
                for (int i = 0; i < wineModeItems.size(); i++) {
                    ChoseItem choseItem = wineModeItems.get(i);
                    if (i == position) {
                        choseItem.setSelected(true);
                    } else {
                        choseItem.setSelected(false);
                    }
                }
            }
            adapterXL.notifyDataSetChanged();
        });

        StaggeredGridLayoutManager managerJD = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerJD.setLayoutManager(managerJD);
        recyclerJD.setItemAnimator(null);
        adapterJD = new TypedFiltrateAdapter(degreeItems, 3);
        recyclerJD.setAdapter(adapterJD);
        adapterJD.setOnItemClickListener((adapter, view, position) -> {
            if (degreeItems != null) {
                for (int i = 0; i < degreeItems.size(); i++) {
                    ChoseItem choseItem = degreeItems.get(i);
                    if (i == position) {
                        choseItem.setSelected(true);
                    } else {
                        choseItem.setSelected(false);
                    }
                }
            }

            adapterJD.notifyDataSetChanged();
        });

        StaggeredGridLayoutManager managerSize = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerSize.setLayoutManager(managerSize);
        recyclerSize.setItemAnimator(null);
        adapterSize = new TypedFiltrateAdapter(mlItems, 4);
        recyclerSize.setAdapter(adapterSize);
        adapterSize.setOnItemClickListener((adapter, view, position) -> {
            if (mlItems != null) {
                for (int i = 0; i < mlItems.size(); i++) {
                    ChoseItem choseItem = mlItems.get(i);
                    if (i == position) {
                        choseItem.setSelected(true);
                    } else {
                        choseItem.setSelected(false);
                    }
                }
            }
            adapterSize.notifyDataSetChanged();
        });

        StaggeredGridLayoutManager managerTime = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerTime.setLayoutManager(managerTime);
        recyclerTime.setItemAnimator(null);
        adapterTime = new TypedFiltrateAdapter(timeItems, 1);
        recyclerTime.setAdapter(adapterTime);
        adapterTime.setOnItemClickListener((adapter, view, position) -> {
            if (timeItems != null) {
                for (int i = 0; i < timeItems.size(); i++) {
                    ChoseItem choseItem = timeItems.get(i);
                    if (i == position) {
                        choseItem.setSelected(true);
                    } else {
                        choseItem.setSelected(false);
                    }
                }
            }
            adapterTime.notifyDataSetChanged();
        });

        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        timeStart.setOnClickListener(this);
        timeEnd.setOnClickListener(this);
        // Hides the auction block. The close, cancel, confirm and both year rows use this dialog
        // as their click listener.
        layoutAuction.setVisibility(View.GONE);

    }

    @Override
    public void onViewClick(View v) {
        // Cancel does not close the dialog; it only clears the choices through reset. ivClose
        // dismisses without reporting anything to the listener.
        switch (v.getId()) {
            case R.id.ivClose: {
                dismiss();
                break;
            }
            case R.id.btnCancel: {
                reset();
                break;
            }
            case R.id.btnSure: {
                submitFilter();
                break;
            }
            case R.id.timeStart: {
                // Opens a popup as wide as the row, listing startYearItems with the current
                // startYear marked. A pick updates the label and startYear, then adjustEndYear
                // pulls the end year into range.
                YearChangePop2 typePop = new YearChangePop2(context, timeStart.getMeasuredWidth());
                typePop.show(timeStart, startYearItems, startYear).setListener(new YearChangePop2.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(ChoseItem type) {
                        tvYearStart.setText(type.getDisplay());
                        startYear = type.getType();
                        adjustEndYear(startYear);
                    }
                });
                break;
            }
            case R.id.timeEnd: {
                // Same as the start row but for the end year; a pick then runs adjustStartYear so
                // the start label follows.
                YearChangePop2 typePop = new YearChangePop2(context, timeEnd.getMeasuredWidth());
                typePop.show(timeEnd, endYearItems, endYear).setListener(new YearChangePop2.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(ChoseItem type) {
                        tvYearEnd.setText(type.getDisplay());
                        endYear = type.getType();
                        adjustStartYear(endYear);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Keeps the end year no earlier than the start and at most two years later, capped at maxYear,
     * then copies the label text back into endYear. With maxYear 2021: start 2010 and end 2005
     * give 2012; start 2020 and end 2010 give 2022, capped to 2021; start 2010 and end 2019 give
     * 2012; start 2010 and end 2011 stay as they are. A non-numeric value makes Integer.parseInt
     * throw NumberFormatException.
     */
    public final void adjustEndYear(String s) {
        int start = Integer.parseInt(s);
        int end = Integer.parseInt(endYear);
        if (end < start) {
            end = start + 2;
            if (end > maxYear) {
                end = maxYear;
            }
            tvYearEnd.setText(String.valueOf(end));
        } else if (end - start > 2) {
            tvYearEnd.setText(String.valueOf(start + 2));
        } else if (end - start < 0) {
            end = start + 2;
            if (end > maxYear) {
                end = maxYear;
            }
            tvYearEnd.setText(String.valueOf(end));
        }
        endYear = tvYearEnd.getText().toString();
    }

    /**
     * Mirrors adjustEndYear for the start label, floored at minYear instead of capped. With
     * minYear 1980: end 2000 and start 2010 give 1998; end 1981 and start 1990 give 1979, raised
     * to 1980; end 2020 and start 2010 give 2018.
     */
    public final void adjustStartYear(String s) {
        int start = Integer.parseInt(startYear);
        int end = Integer.parseInt(s);
        if (end < start) {
            start = end - 2;
            if (start < minYear) {
                start = minYear;
            }
            tvYearStart.setText(String.valueOf(start));
        } else if (end - start > 2) {
            tvYearStart.setText(String.valueOf(end - 2));
        } else if (end - start < 0) {
            start = end - 2;
            if (start < minYear) {
                start = minYear;
            }
            tvYearStart.setText(String.valueOf(start));
        }
        startYear = tvYearStart.getText().toString();
    }

    /**
     * Clears every grid selection and restores the year labels to maxYear - 2 and maxYear (2019
     * and 2021 with the defaults). It also checks the No button, so the next submit sends recFlag
     * 0.
     */
    public final void reset() {
        for (ChoseItem choseItem : degreeItems) {
            choseItem.setSelected(false);
        }
        adapterJD.notifyDataSetChanged();

        for (ChoseItem choseItem : wineModeItems) {
            choseItem.setSelected(false);
        }
        adapterXL.notifyDataSetChanged();

        for (ChoseItem choseItem : mlItems) {
            choseItem.setSelected(false);
        }
        adapterSize.notifyDataSetChanged();

        for (ChoseItem choseItem : timeItems) {
            choseItem.setSelected(false);
        }
        adapterTime.notifyDataSetChanged();
        tvYearStart.setText(maxYear - 2 + "");
        tvYearEnd.setText(maxYear + "");
        startYear = String.valueOf(minYear);
        endYear = String.valueOf(maxYear - 2);
        radioGroup.check(R.id.rbtNo);
    }


    /**
     * Hold the last seeded or submitted choices. wineMode, degrees and mlValue are comma-joined
     * item types, which loadFilterData uses to preselect items once the lists arrive.
     */
    public String wineMode = "", degrees = "", mlValue = "", endTime = "";
    /**
     * Bounds for the year lists and for clamping. buildYearItems and both adjust methods read
     * them, so any change has to happen before build.
     */
    public int maxYear = 2021;
    public int minYear = 1980;
    public String startYear = String.valueOf(maxYear), endYear = String.valueOf(minYear), wineType = "";
    public int recFlag = 0;

    /**
     * Needs bound views. An empty or null startTime or endTime falls back to the default shown in
     * the label.
     */
    public FiltrateNewDialog setFilterValues(String wine_mode, String ml, String degrees, String startTime, String endTime, String endTime2, int recFlag) {
        this.wineMode = wine_mode;
        this.mlValue = ml;
        this.degrees = degrees;
        this.startYear = TextUtils.isEmpty(startTime) ? "" + (maxYear - 2) : startTime;
        this.endYear = TextUtils.isEmpty(endTime) ? "" + maxYear : endTime;
        this.endTime = endTime2;
        this.recFlag = recFlag;
        tvYearStart.setText(TextUtils.isEmpty(startTime) ? "" + (maxYear - 2) : startYear);
        tvYearEnd.setText(TextUtils.isEmpty(endYear) ? "" + maxYear : endYear);
        return this;
    }


    /**
     * wineType is sent with the server request in loadFilterData and decides which option lists
     * come back.
     */
    public FiltrateNewDialog(Context context, String wineType) {
        super(context);
        this.wineType = wineType;
    }

    /**
     * Order matters here. The year lists must be filled before checkTime flags them, and
     * initRecyclerViews must create the adapters before the loadFilterData callback notifies them.
     * Returns this so calls can be chained.
     */
    public FiltrateNewDialog build() {
        startYearItems.clear();
        endYearItems.clear();
        startYearItems.addAll(buildYearItems());
        endYearItems.addAll(buildYearItems());
        initRecyclerViews();
        setupTimePicker();
        loadFilterData();
        checkTime();
        return this;
    }

    /**
     * Flags the item equal to startYear in the start list and the item equal to endYear in the end
     * list, comparing strings. A year outside minYear..maxYear leaves its list with nothing
     * flagged.
     */
    public final void checkTime() {
        for (ChoseItem choseItem : startYearItems) {
            choseItem.setSelected(startYear.equals(choseItem.getType()));
        }
        for (ChoseItem choseItem : endYearItems) {
            choseItem.setSelected(endYear.equals(choseItem.getType()));
        }
    }

    public final void loadFilterData() {
        // The callback refills the three option lists, flags every item whose type appears in the
        // stored comma-joined values, refreshes the adapters and only then calls show(). When
        // requestSucceed is false or the parsed bean is null, nothing is refilled and the dialog
        // stays hidden. A parse exception or a request error shows a toast instead.
        ShopApi.getWineBrandList(wineType, new LoadingCallback() {
            @Override
            public void onSuccessful(String requestResult) {
                try {
                    JSONObject jsonObject = new JSONObject(requestResult);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) { //请求正常
                        ChoseBean filtrateBean = GsonUtils.jsonToBean(jsonObject.optString("list"), ChoseBean.class);
                        if (filtrateBean != null) {
                            wineModeItems.clear();
                            wineModeItems.addAll(filtrateBean.getWine_modes());
                            if (!TextUtils.isEmpty(wineMode)) {
                                // Preselection can flag several wine modes even though taps keep
                                // only one. For example, "3,5" flags both the item typed 3 and the
                                // item typed 5, and submitFilter would then keep the later one.
                                String[] tmps = wineMode.split(",");
                                for (ChoseItem degreeItem : wineModeItems) {
                                    for (String tmp : tmps) {
                                        if (tmp.equals(degreeItem.getType())) {
                                            degreeItem.setSelected(true);
                                        }
                                    }
                                }
                            }
                            adapterXL.notifyDataSetChanged();

                            degreeItems.clear();
                            degreeItems.addAll(filtrateBean.getWine_degrees());
                            if (!TextUtils.isEmpty(degrees)) {
                                String[] tmps = degrees.split(",");
                                for (ChoseItem degreeItem : degreeItems) {
                                    for (String tmp : tmps) {
                                        if (tmp.equals(degreeItem.getType())) {
                                            degreeItem.setSelected(true);
                                        }
                                    }
                                }
                            }
                            adapterJD.notifyDataSetChanged();

                            mlItems.clear();
                            mlItems.addAll(filtrateBean.getWine_ml());
                            if (!TextUtils.isEmpty(mlValue)) {
                                String[] tmps = mlValue.split(",");
                                for (ChoseItem degreeItem : mlItems) {
                                    for (String tmp : tmps) {
                                        if (tmp.equals(degreeItem.getType())) {
                                            degreeItem.setSelected(true);
                                        }
                                    }
                                }
                            }
                            adapterSize.notifyDataSetChanged();
                            show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                ToastUtils.showShort("数据异常");
            }
        });
    }


    /**
     * Reads the flags back into the fields, requires non-empty year labels, then reports to the
     * listener and closes.
     */
    public final void submitFilter() {
        String wineName = "";
        // Wine mode is single-select; if several items are flagged, the last one wins. If none is
        // selected, wineMode is empty.
        wineMode = "";
        for (ChoseItem choseItem : wineModeItems) {
            if (choseItem.isSelected()) {
                wineMode = choseItem.getType();
                wineName = choseItem.getDisplay();
            }
        }
        //酒精度
        degrees = "";
        for (ChoseItem choseItem : degreeItems) {
            if (choseItem.isSelected()) {
                // Example: degree items 38 and 52 selected build "38,52," here, which is trimmed
                // to "38,52" below. No selection leaves an empty string, which skips the trim.
                degrees += choseItem.getType() + ",";
            }
        }
        if (degrees.endsWith(",")) {
            degrees = degrees.substring(0, degrees.length() - 1);
        }
        //酒容量
        mlValue = "";
        for (ChoseItem choseItem : mlItems) {
            if (choseItem.isSelected()) {
                mlValue += choseItem.getType() + ",";
            }
        }
        if (mlValue.endsWith(",")) {
            mlValue = mlValue.substring(0, mlValue.length() - 1);
        }
        // Defaults to "0" when no time item is selected; otherwise the first selected item's type
        // is used.
        endTime = "0";
        for (ChoseItem choseItem : timeItems) {
            if (choseItem.isSelected()) {
                endTime = choseItem.getType();
                break;
            }
        }
        String sY = tvYearStart.getText().toString();
        String eY = tvYearEnd.getText().toString();
        startYear = TextUtils.isEmpty(sY) ? "" : sY;
        endYear = TextUtils.isEmpty(eY) ? "" : eY;
        // Empty labels stop here with a toast, before recFlag is read or the listener is called.
        if (TextUtils.isEmpty(startYear) || TextUtils.isEmpty(endYear)) {
            ToastUtils.showShort("请选择正确年份");
            return;
        }

        // 1 only when the Yes button is checked; any other state, including no check, gives 0.
        recFlag = radioGroup.getCheckedRadioButtonId() == R.id.rbtYes ? 1 : 0;
        if (null != filtrateListener) {
            filtrateListener.onFiltered(wineMode, mlValue, startYear, endYear, degrees, endTime, recFlag);
            filtrateListener.onYearRange(startYear + "-" + endYear, wineName, degrees, mlValue);
            dismiss();
        }
    }


    /***************   时间选择器  *****************/
    public TimePickerView pvCustomTime;

    /**
     * Builds a year-only wheel picker and keeps it in pvCustomTime. Both the confirm callback and
     * the scroll callback write the formatted year into the start or end label, depending on
     * selectingStart.
     */
    public final void setupTimePicker() {
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                if (selectingStart) {
                    tvYearStart.setText(formatYear(date));
                } else {
                    tvYearEnd.setText(formatYear(date));
                }
            }

        });

        pvTime.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");

                if (selectingStart) {
                    tvYearStart.setText(formatYear(date));
                } else {
                    tvYearEnd.setText(formatYear(date));
                }

            }
        });

        //年月日时分秒 的显示与否
        pvTime.setType(new boolean[]{true, false, false, false, false, false});
        // Only the year column is shown.
        pvTime.isDialog(true);

        pvTime.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("pvTime", "onCancelClickListener");

            }
        });

        pvTime.setItemVisibleCount(7);
        pvTime.setLineSpacingMultiplier(2);
        pvTime.isAlphaGradient(true);

        // After build, the picker's container is stretched to the full screen width at the bottom
        // of its own window. That window slides in with a 0.3 dim behind it.
        pvCustomTime = pvTime.build();
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = ScreenUtils.getScreenWidth();
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Uses the default locale and time zone, so a date close to New Year can format as a different
     * year in another zone.
     */
    public final String formatYear(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
        return sf.format(date);
    }


    public List<ChoseItem> timeItems = new ArrayList<>();
    public TypedFiltrateAdapter adapterTime;
    /**
     * The start and end lists are built separately so that flagging one does not flag the other;
     * build clears and refills both.
     */
    public List<ChoseItem> startYearItems = new ArrayList<>(), endYearItems = new ArrayList<>();

    /**
     * Lists years from maxYear down to minYear inclusive, using the year string for both
     * constructor values. The defaults give 42 items, from 2021 to 1980. A minYear above maxYear
     * gives an empty list.
     */
    public final List<ChoseItem> buildYearItems() {
        List<ChoseItem> items = new ArrayList<>();
        int yearNum = maxYear - minYear;
        for (int i = 0; i <= yearNum; i++) {//建立一个年份列表
            items.add(new ChoseItem(String.valueOf(maxYear - i), String.valueOf(maxYear - i)));
        }
        return items;
    }
}
