/*
 * Shows a bottom sheet where the user picks a day and then a time slot, and passes the chosen
 * slot's datetime string to a listener. After construction the caller must call initViews(), which
 * wires the day list, starts loadDays() and shows the dialog. loadDays fetches the days from
 * ShopApi into the shared dayList, flags the first day and calls loadTimes for it, which swaps in
 * a time adapter holding that day's slots. Selection is stored as flags on the SFday and SFtime
 * models themselves, and tvFinish scans every day's slots for the first flagged one.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.model.SFday;
import com.dc.drink.model.SFtime;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.adapter.SfDayAdapter;
import app.adapter.SfTimeAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.dialog.BaseDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//设置下单时间
public class SFexpTimeDialog extends BaseDialog {

    @BindView(R.id.tvClose)
    public MediumBoldTextView tvClose;
    @BindView(R.id.mediumBoldTextView5)
    public MediumBoldTextView mediumBoldTextView5;
    @BindView(R.id.tvFinish)
    public MediumBoldTextView tvFinish;
    @BindView(R.id.recyclerViewDay)
    public RecyclerView recyclerViewDay;
    /**
     * Shared with dayAdapter and both click handlers; it is cleared and refilled in place, so the
     * adapter keeps the same list reference.
     */
    public List<SFday> dayList = new ArrayList<>();
    public SfDayAdapter dayAdapter;
    @BindView(R.id.recyclerViewTime)
    public RecyclerView recyclerViewTime;
    /**
     * A new adapter is built on every loadTimes call, so this always points at the slots of the
     * day shown last.
     */
    public SfTimeAdapter timeAdapter;
    /**
     * When null, tvFinish never reports a time and falls through to the toast.
     */
    public OnTimeChoseListener onTimeChoseListener;

    /**
     * Returns this so it can be chained before initViews().
     */
    public SFexpTimeDialog setOnTimeChoseListener(OnTimeChoseListener onTimeChoseListener) {
        this.onTimeChoseListener = onTimeChoseListener;
        return this;
    }

    public SFexpTimeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exp_time;
    }

    /**
     * Full screen width, fixed 360dp height, anchored to the bottom; touching outside does not
     * cancel.
     */
    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // getAnimStyle is overridden below to return bottom_anim, so the promptdialog_anim
        // fallback applies only if that returns 0.
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());  //设置窗口弹出动画
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        // 360dp converted to pixels, e.g. 1080 px at a density of 3.
        lp.height = SizeUtils.dp2px(360.0F);
        dialogWindow.setAttributes(lp);
        setCancelOutside(false);
    }

    @Override
    public int getAnimStyle() {
        return R.style.bottom_anim;
    }

    /**
     * Binds the fields, so it must run before any of them is used; registering this as click
     * listener routes both clicks to onViewClick.
     */
    @Override
    public void initViews(View parent) {
        ButterKnife.bind(this, parent);
        tvClose.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvFinish:
                // Walks days and then slots in list order, and the first flagged slot wins.
                for (SFday day : dayList) {
                    for (SFtime time : day.getList()) {
                        if (time.isSelected()) {
                            if (onTimeChoseListener != null) {
                                onTimeChoseListener.onTimeChose(time.getDatetime());
                                // The return skips the toast below.
                                dismiss();
                                return;
                            }
                        }
                    }
                }
                // Reached when no slot is flagged or when no listener is set.
                ToastUtils.showShort("请选择时间");
                break;
            default:
                break;
        }
    }

    /**
     * Not the same as initViews(View), which does the binding; this one needs the recycler views
     * to be bound already.
     */
    public SFexpTimeDialog initViews() {
        recyclerViewDay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The animator is removed so the full refreshes after a selection change are not animated.
        recyclerViewDay.setItemAnimator(null);
        dayAdapter = new SfDayAdapter(dayList);
        recyclerViewDay.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flags exactly the tapped day, e.g. tapping position 2 of 4 gives false, false,
                // true, false.
                for (int i = 0; i < dayList.size(); i++) {
                    dayList.get(i).setSelected(i == position);
                }

                dayAdapter.notifyDataSetChanged();
                // Switching days does not clear slot flags, so a slot chosen on another day stays
                // selected until a slot on the new day is tapped.
                loadTimes(position);
            }
        });

        recyclerViewTime.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewTime.setItemAnimator(null);
        // Runs asynchronously; both lists stay empty until the response arrives.
        loadDays();

        // The dialog is shown before any data has loaded.
        show();
        return this;
    }

    /**
     * The response is expected as JSON with a status and a data array, which is parsed into SFday
     * items.
     */
    public final void loadDays() {
        ShopApi.getPickupDays(new LoadingCallback() {
            @Override
            public void onSuccessful(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int status = jsonObject.optInt("status");
                    // The list is updated only when requestSucceed accepts the status; otherwise
                    // nothing changes.
                    if (AppUtils.requestSucceed(SFexpTimeDialog.this.context, status)) {
                        String data = jsonObject.optString("data");
                        List<SFday> sFdays = GsonUtils.jsonToArrayList(data, SFday.class);
                        // Replaces earlier content instead of appending to it.
                        dayList.clear();
                        dayList.addAll(sFdays);
                        // On an empty list no day is flagged and the time list is left as it was.
                        if (dayList.size() != 0) {
                            loadTimes(0);
                            dayList.get(0).setSelected(true);

                        }

                        // Redraws the day list with the new items and the first day's flag.
                        dayAdapter.notifyDataSetChanged();
                    }


                } catch (Exception e) {
                    // A parse failure is only logged, and the dialog keeps its earlier list.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                ToastUtils.showShort(apiException.errorMessage);
            }
        });
    }

    /**
     * pos is captured by the click handler, so each time adapter acts on its own day index; pos
     * must be within dayList.
     */
    public final void loadTimes(int pos) {
        timeAdapter = new SfTimeAdapter(dayList.get(pos).getList());
        recyclerViewTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flags only the tapped slot of day pos and clears every slot of every other day,
                // so at most one slot is selected overall; e.g. tapping slot 1 of day 0 after slot
                // 3 of day 2 leaves only day 0 slot 1 selected.
                for (int j = 0; j < dayList.size(); j++) {
                    SFday day = dayList.get(j);
                    if (j == pos) {
                        for (int i = 0; i < day.getList().size(); i++) {
                            day.getList().get(i).setSelected(i == position);
                        }
                    } else {
                        for (SFtime time : day.getList()) {
                            time.setSelected(false);
                        }
                    }
                }
                timeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the datetime string of the selected SFtime.
     */
    public interface OnTimeChoseListener {
        void onTimeChose(String time);
    }
}
