/*
 * Shows a right-hand filter panel where the user picks wine modes, degrees, weights, an auction
 * end time, a year range and a recommend flag, then reports the choices through
 * OnFiltrateListener. The caller builds it with the auction flag and may call setFilterValues to
 * seed earlier choices. It then calls init(), which wires the four grids, builds the year picker
 * and requests the category lists. Each choice lives as the selected flag on the FiltrateItem
 * objects in the four lists. loadFilterData sets those flags from the stored comma lists and shows
 * the dialog only after a successful load, and submitFilter reads the flags back into strings.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dc.drink.R;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.dialog.BaseDialog;
import app.adapter.FiltrateAdapter;
import com.dc.drink.model.FiltrateBean;
import com.dc.drink.model.FiltrateItem;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 筛选自定义Dialog
 */

public class FiltrateDialog extends BaseDialog {

    /**
     * Bound by ButterKnife in initViews, so every view field is null before that. recyclerXL holds
     * modes, recyclerJD degrees and recyclerSize weights.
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
     * One adapter per grid, built over the list of the same name. The lists are refilled in place
     * by clear/addAll, and each change to them is followed by notifyDataSetChanged on the matching
     * adapter.
     */
    public FiltrateAdapter modeAdapter, degreeAdapter, weightAdapter,endTimeAdapter;
    public List<FiltrateItem> modeItems = new ArrayList<>();
    public List<FiltrateItem> degreeItems = new ArrayList<>();
    public List<FiltrateItem> weightItems = new ArrayList<>();
    public List<FiltrateItem> endTimeItems = new ArrayList<>();

    /**
     * One picker serves both year fields. startSelected decides whether its callbacks write into
     * tvYearStart or tvYearEnd.
     */
    public TimePickerView timePicker;
    public boolean startSelected = true;
    /**
     * Comma-joined values: on input they select items when the lists load, and after submitFilter
     * they hold the last submitted result.
     */
    public String mode = "",degrees = "",weight = "";
    /**
     * startYear and endYear stay null until setFilterValues or submitFilter sets them. endTime
     * becomes "0" after a submit in which no end time is chosen.
     */
    public String startYear,endYear,endTime = "";
    /**
     * Only the value 1 is tested, so any other value behaves as retail. It is also sent with the
     * category request.
     */
    public int auction = 0; //1:代表竞拍 0:零售
    public int recommend = 0;

    /**
     * The auction flag is fixed here. It chooses multi- or single-select for modes, whether the
     * auction block is visible, and which lists the server is asked for.
     */
    public FiltrateDialog(Context context,int auction) {
        super(context);
        this.auction = auction;
    }

    public OnFiltrateListener listener;

    public void setOnFiltrateListener(OnFiltrateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filtrate;
    }

    /**
     * Anchors the window to the end edge at a fixed 300dp width and full screen height. The
     * animation falls back to promptdialog_anim when getAnimStyle() returns 0.
     */
    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.END);
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = SizeUtils.dp2px(300.0F);
        lp.height = d.heightPixels;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void initViews(View rootView) {
        // setupRecyclerViews, setFilterValues and resetFilters all touch these fields, so they
        // must run after this binding.
        ButterKnife.bind(this, rootView);
        setCancelOutside(false);
    }

    /**
     * Builds four 3-column vertical staggered grids with item animations turned off. It also
     * routes the close, cancel, confirm and both year rows to this dialog's click handling.
     */
    public final void setupRecyclerViews() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerXL.setLayoutManager(gridLayoutManager);
        recyclerXL.setItemAnimator(null);
        modeAdapter = new FiltrateAdapter(modeItems, FiltrateItem.TYPE_MODE);
        recyclerXL.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(modeItems!=null){
                    // In auction mode a tap toggles the one item, so several modes can be chosen.
                    // In retail mode the loop clears every item except the tapped one, so tapping
                    // item 2 of 5 leaves only item 2 selected, and a second tap keeps it selected.
                    if(auction==1){
                        FiltrateItem filtrateItem = modeItems.get(position);
                        filtrateItem.setSelected(!filtrateItem.isSelected());
                    }else{
                        for (int i = 0; i < modeItems.size(); i++) {
                            FiltrateItem filtrateItem = modeItems.get(i);
                            boolean b = i == position;
                            filtrateItem.setSelected(b);
                        }
                    }
                }
                modeAdapter.notifyDataSetChanged();
            }
        });

        StaggeredGridLayoutManager gridJDLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerJD.setLayoutManager(gridJDLayoutManager);
        recyclerJD.setItemAnimator(null);
        degreeAdapter = new FiltrateAdapter(degreeItems, FiltrateItem.TYPE_DEGREES);
        recyclerJD.setAdapter(degreeAdapter);
        degreeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Degrees are a free toggle in both modes.
                if(degreeItems!=null){
                    FiltrateItem filtrateItem = degreeItems.get(position);
                    filtrateItem.setSelected(!filtrateItem.isSelected());
                }
                degreeAdapter.notifyDataSetChanged();
            }
        });

        StaggeredGridLayoutManager gridSizeLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerSize.setLayoutManager(gridSizeLayoutManager);
        recyclerSize.setItemAnimator(null);
        weightAdapter = new FiltrateAdapter(weightItems, FiltrateItem.TYPE_WEIGHT);
        recyclerSize.setAdapter(weightAdapter);
        weightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(weightItems!=null){
                    FiltrateItem filtrateItem = weightItems.get(position);
                    filtrateItem.setSelected(!filtrateItem.isSelected());
                }
                weightAdapter.notifyDataSetChanged();
            }
        });

        StaggeredGridLayoutManager gridTimeLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerTime.setLayoutManager(gridTimeLayoutManager);
        recyclerTime.setItemAnimator(null);
        endTimeAdapter = new FiltrateAdapter(endTimeItems, FiltrateItem.TYPE_TIME);
        recyclerTime.setAdapter(endTimeAdapter);
        endTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // End times behave like radio buttons: only the tapped item stays selected, and
                // only resetFilters clears them all.
                if(endTimeItems!=null){
                    for (int i = 0; i < endTimeItems.size(); i++) {
                        FiltrateItem filtrateItem = endTimeItems.get(i);
                        boolean b = i == position;
                        filtrateItem.setSelected(b);
                    }
                }
                endTimeAdapter.notifyDataSetChanged();
            }
        });

        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        timeStart.setOnClickListener(this);
        timeEnd.setOnClickListener(this);

        if(auction==1){
            layoutAuction.setVisibility(View.VISIBLE);
        }else{
            layoutAuction.setVisibility(View.GONE);
        }
    }

    /**
     * Both year rows set startSelected before showing the picker, so the shared picker writes into
     * the right text field. If init() has not built the picker yet, it is built on demand.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnSure:
                submitFilter();
                break;
            case R.id.btnCancel:
                resetFilters();
                break;
            case R.id.timeStart:
                startSelected = true;
                if (timePicker != null) {
                    timePicker.show();
                } else {
                    showTimePicker();
                    if (timePicker != null) {
                        timePicker.show();
                    }
                }
                break;
            case R.id.timeEnd:
                startSelected = false;
                if (timePicker != null) {
                    timePicker.show();
                } else {
                    showTimePicker();
                    if (timePicker != null) {
                        timePicker.show();
                    }
                }
                break;
        }
    }

    /**
     * Clears only what is on screen: the item flags, both year texts and the radio group, which is
     * set to "no". The mode, degrees, weight and year fields keep their old values until the next
     * submit, and the listener is not called. The adapters must already exist.
     */
    public final void resetFilters(){
        for (FiltrateItem filtrateItem : degreeItems) {
            filtrateItem.setSelected(false);
        }
        degreeAdapter.notifyDataSetChanged();
        for (FiltrateItem filtrateItem : modeItems) {
            filtrateItem.setSelected(false);
        }
        modeAdapter.notifyDataSetChanged();

        for (FiltrateItem filtrateItem : weightItems) {
            filtrateItem.setSelected(false);
        }
        weightAdapter.notifyDataSetChanged();

        for (FiltrateItem filtrateItem : endTimeItems) {
            filtrateItem.setSelected(false);
        }
        endTimeAdapter.notifyDataSetChanged();

        tvYearStart.setText("");
        tvYearEnd.setText("");
        radioGroup.check(R.id.rbtNo);
    }

    /**
     * Only the year texts and, in auction mode, the radio group are updated here. The mode,
     * weight, degree and endTime strings take effect only when loadFilterData's success callback
     * runs, so call this before init(). It returns this so it can chain with init().
     */
    public FiltrateDialog setFilterValues(String mode,String weight,String degree,String startYear,String endYear,String endTime,int isRec){
        this.mode = mode;
        this.weight = weight;
        this.degrees = degree;
        this.startYear = startYear;
        this.endYear = endYear;
        this.endTime = endTime;
        this.recommend = isRec;
        if(!TextUtils.isEmpty(startYear)){
            tvYearStart.setText(startYear);
        }else{
            tvYearStart.setText("");
        }
        if(!TextUtils.isEmpty(endYear)){
            tvYearEnd.setText(endYear);
        }else{
            tvYearEnd.setText("");
        }
        if(auction==1){
            if(isRec==1){
                radioGroup.check(R.id.rbtYes);
            }else{
                radioGroup.check(R.id.rbtNo);
            }
        }
        return this;
    }

    /**
     * The order matters: the adapters must exist before the load callback calls
     * notifyDataSetChanged, and the dialog is shown by that callback, not here.
     */
    public FiltrateDialog init() {
        setupRecyclerViews();
        showTimePicker();
        loadFilterData();
        return this;
    }

    /**
     * Asks ShopApi for the category lists for the current auction flag. The reply is treated as a
     * success only if AppUtils.requestSucceed accepts its "status". Its "list" field is then
     * parsed into a FiltrateBean. A null bean or a failed status shows nothing and gives no toast.
     * A parse exception or an API error shows a short toast.
     */
    public final void loadFilterData(){
        ShopApi.getCategoryItems(auction, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if(AppUtils.requestSucceed(context,status)){
                        String list = jsonObject.optString("list");
                        FiltrateBean filtrateBean = GsonUtils.jsonToBean(list, FiltrateBean.class);
                        if (filtrateBean != null) {

                            modeItems.clear();
                            modeItems.addAll(filtrateBean.getWine_mode());
                            // Marks the items that were chosen before: with mode "a,b", each item
                            // whose TYPE_MODE value equals "a" or "b" becomes selected. Items with
                            // no match keep the flag they came with.
                            if(!TextUtils.isEmpty(mode)){
                                String[] split = mode.split(",");
                                for (FiltrateItem filtrateItem : modeItems) {
                                    for (String s : split) {
                                        if(s.equals(filtrateItem.getWine_type(FiltrateItem.TYPE_MODE))){
                                            filtrateItem.setSelected(true);
                                        }
                                    }
                                }
                            }
                            modeAdapter.notifyDataSetChanged();

                            degreeItems.clear();
                            degreeItems.addAll(filtrateBean.getWine_degress());
                            // Degrees are matched against getDegrees() here, while submitFilter
                            // builds the degrees string from getWine_type(TYPE_DEGREES).
                            if(!TextUtils.isEmpty(degrees)){
                                String[] split = degrees.split(",");
                                for (FiltrateItem filtrateItem : degreeItems) {
                                    for (String s : split) {
                                        if(s.equals(filtrateItem.getDegrees())){
                                            filtrateItem.setSelected(true);
                                        }
                                    }
                                }
                            }
                            degreeAdapter.notifyDataSetChanged();


                            weightItems.clear();
                            weightItems.addAll(filtrateBean.getWine_weight());
                            // Weights are matched against getWeight() here, while submitFilter
                            // builds the weight string from getWine_type(TYPE_WEIGHT).
                            if(!TextUtils.isEmpty(weight)){
                                String[] split = weight.split(",");
                                for (FiltrateItem filtrateItem : weightItems) {
                                    for (String s : split) {
                                        if(s.equals(filtrateItem.getWeight())){
                                            filtrateItem.setSelected(true);
                                        }
                                    }
                                }
                            }
                            weightAdapter.notifyDataSetChanged();

                            // End times load only in auction mode. In retail mode endTimeItems
                            // stays empty, so submitFilter always reports "0".
                            if(auction==1){
                                //竞拍
                                endTimeItems.clear();
                                endTimeItems.addAll(filtrateBean.getWine_end_time());
                                // An exact string match sets each item's flag, so only an item
                                // whose end time equals the stored value ends up selected.
                                if(!TextUtils.isEmpty(endTime)){
                                    for (FiltrateItem filtrateItem : endTimeItems) {
                                        filtrateItem.setSelected(endTime.equals(filtrateItem.getEnd_time()));
                                    }
                                }
                                endTimeAdapter.notifyDataSetChanged();
                            }
                            //加载完成后显示
                            FiltrateDialog.this.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            }

            @Override
            public void onError(ApiException error) {
                error.printStackTrace();
                ToastUtils.showShort("数据异常");
            }
        });
    }

    public final void submitFilter(){
        // In auction mode, mode is rebuilt as a comma list, for example "a,b,", trimmed to "a,b",
        // and "" when nothing is selected. In retail mode, mode is cleared first, so if
        // nothing is selected it is "".
        if(auction==1){
            mode = "";
            for (FiltrateItem filtrateItem : modeItems) {
                if(filtrateItem.isSelected()){
                    mode = mode + filtrateItem.getWine_type(FiltrateItem.TYPE_MODE)+",";
                }
            }
            if(mode.endsWith(",")){
                mode = mode.substring(0,mode.length()-1);
            }
        }else{
            mode = "";
            for (FiltrateItem filtrateItem : modeItems) {
                if(filtrateItem.isSelected()){
                    mode = filtrateItem.getWine_type(FiltrateItem.TYPE_MODE);
                }
            }
        }
        // Joins the selected values with commas and strips the trailing one. For example, "x" and
        // "y" give "x,y," and then "x,y", while no selection gives "".
        degrees = "";
        for (FiltrateItem filtrateItem : degreeItems) {
            if(filtrateItem.isSelected()){
                degrees = degrees + filtrateItem.getWine_type(FiltrateItem.TYPE_DEGREES)+",";
            }
        }
        if(degrees.endsWith(",")){
            degrees = degrees.substring(0,degrees.length()-1);
        }
        // Built the same way as degrees, from the TYPE_WEIGHT value of each selected item.
        weight = "";
        for (FiltrateItem filtrateItem : weightItems) {
            if(filtrateItem.isSelected()){
                weight = weight + filtrateItem.getWine_type(FiltrateItem.TYPE_WEIGHT)+",";
            }
        }
        if(weight.endsWith(",")){
            weight = weight.substring(0,weight.length()-1);
        }
        // "0" means no end time was chosen. The loop keeps the first selected item and stops
        // there.
        endTime = "0";
        for (FiltrateItem filtrateItem : endTimeItems) {
            if(filtrateItem.isSelected()){
                endTime = filtrateItem.getWine_type(FiltrateItem.TYPE_TIME);
                break;
            }
        }
        // Years are read from the text fields that the picker fills, not from the stored fields,
        // so a year shown only by scrolling is included.
        String yearStart = tvYearStart.getText().toString();
        String yearEnd = tvYearEnd.getText().toString();
        startYear = TextUtils.isEmpty(yearStart) ? "" :yearStart ;
        endYear = TextUtils.isEmpty(yearEnd) ? "" :yearEnd ;

        // 1 when rbtYes is checked, 0 otherwise. In retail mode the radio group sits inside the
        // hidden auction block.
        int isRec = radioGroup.getCheckedRadioButtonId()==R.id.rbtYes ? 1:0;
        recommend = isRec;
        // With no listener set, the result is stored but not reported and the dialog stays open.
        // The listener takes the years third and fourth and degrees fifth, an order that differs
        // from setFilterValues.
        if (listener != null) {
            listener.onFiltrate(mode,weight,startYear, endYear,degrees,endTime,isRec);
            dismiss();
        }
    }

    /**
     * Each call builds a new picker and replaces timePicker. Both confirm and scroll changes write
     * the formatted year, so the text follows the wheel live. Cancel only logs, so a year reached
     * by scrolling stays in the field.
     */
    public final void showTimePicker() {
        TimePickerBuilder timePickerView = new TimePickerBuilder(context,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Log.i("pvTime", "onTimeSelect");
                        if(startSelected){
                            tvYearStart.setText(formatYear(date));
                        }else{
                            tvYearEnd.setText(formatYear(date));
                        }

                    }
                });

        timePickerView.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
                if(startSelected){
                    tvYearStart.setText(formatYear(date));
                }else{
                    tvYearEnd.setText(formatYear(date));
                }
            }
        });
        // Shows only the year column, the first of the six flags.
        timePickerView.setType(new boolean[]{true, false, false, false, false, false});
        timePickerView.isDialog(true);
        timePickerView.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("pvTime", "onCancelClickListener");
            }
        });
        timePickerView.setItemVisibleCount(7);
        timePickerView.setLineSpacingMultiplier(2.0f);
        timePickerView.isAlphaGradient(true);
        timePicker = timePickerView.build();
        Dialog mDialog = timePicker.getDialog();

        // When the picker runs as its own dialog, its container is stretched to the full screen
        // width and pinned to the bottom. Its window then slides in with picker_view_slide_anim
        // over a 0.3 dim.
        if(mDialog != null){

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            params.width = ScreenUtils.getScreenWidth();

            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * 格式化为附近年份格式，例：1990
     */
    public final String formatYear(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses the device's default locale and time zone, so the year shown is the year in the
        // device's local time.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
        return sf.format(date);
    }

    /**
     * low and up receive the start and end year strings, which are "" when unset. endTime is "0"
     * when none is chosen, and isRec is 1 or 0.
     */
    public interface OnFiltrateListener {
        void onFiltrate(String mode,String weight,String low,String up,String degree,String endTime,int isRec);
    }
}
