/*
 * A centred dialog for editing three reminder times, with a separate 5/10/30 choice row. setTimes
 * stores the raw values and shows placeholder text for empty ones. Tapping a time row opens a
 * RemindTimePop wheel under that row, and each wheel change updates both the label and the stored
 * value. Confirm hands the three stored strings to the listener. The 5/10/30 row only toggles
 * selected state and is not passed on. Views must be bound before setTimes, and selectDefault is
 * the call that shows the dialog.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.view.MediumBoldTextView;

import app.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class RemindTimeDialog extends BaseDialog {
    @BindView(R.id.iv5)
    public ImageView iv5;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.iv10)
    public ImageView iv10;
    @BindView(R.id.tv10)
    public TextView tv10;
    @BindView(R.id.iv30)
    public ImageView iv30;
    @BindView(R.id.tv30)
    public TextView tv30;
    @BindView(R.id.btnCancel)
    public MediumBoldTextView btnCancel;
    @BindView(R.id.btnSure)
    public MediumBoldTextView btnSure;
    @BindView(R.id.layout5)
    public LinearLayout layout5;
    @BindView(R.id.layout10)
    public LinearLayout layout10;
    @BindView(R.id.layout30)
    public LinearLayout layout30;
    @BindView(R.id.tvTime1)
    public TextView tvTime1;
    @BindView(R.id.layoutTime1)
    public RelativeLayout layoutTime1;
    @BindView(R.id.tvTime2)
    public TextView tvTime2;
    @BindView(R.id.layoutTime2)
    public RelativeLayout layoutTime2;
    @BindView(R.id.tvTime3)
    public TextView tvTime3;
    @BindView(R.id.layoutTime3)
    public RelativeLayout layoutTime3;
    public OnSureListener sureListener;
    /**
     * An empty string means no reminder, and it matches the empty type of the first option built
     * by buildTimeOptions.
     */
    public String time1  = "",time2="",time3="";

    public RemindTimeDialog(Context context) {
        super(context);
        // The context must be a BaseActivity, because any other context makes this cast throw.
        BaseActivity activity = (BaseActivity) context;
    }

    public void setOnSureListener(OnSureListener onSuerListener) {
        sureListener = onSuerListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind_time;
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取参数
        // The window is pinned to the bottom only when the inherited gravity field equals 304;
        // otherwise it keeps its default position.
        if(gravity==304){
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        dialogWindow.setWindowAnimations(getAnimStyle() == 0? R.style.promptdialog_anim:getAnimStyle());
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Width is 75% of the screen, for example 810 px on a 1080 px wide display. The cast drops
        // any fraction.
        lp.width = (int) (d.widthPixels*0.75);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        layout5.setOnClickListener(this);
        layout10.setOnClickListener(this);
        layout30.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        layoutTime1.setOnClickListener(this);
        layoutTime2.setOnClickListener(this);
        layoutTime3.setOnClickListener(this);
    }

    public RemindTimeDialog setTimes(String time1,String time2,String time3){
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        String t1,t2,t3;
        // TextUtils.isEmpty is true for both null and "", so either one shows the placeholder
        // text. The fields keep the raw value, so a null here reaches onSure as null.
        t1 = TextUtils.isEmpty(time1)?"暂不提醒":this.time1;
        t2 = TextUtils.isEmpty(time2)?"暂不提醒":this.time2;
        t3 = TextUtils.isEmpty(time3)?"暂不提醒":this.time3;
        tvTime1.setText(t1);
        tvTime2.setText(t2);
        tvTime3.setText(t3);
        return this;
    }
    /**
     * Marks the 5 option as chosen and then shows the dialog, so it must be called last in a
     * chain.
     */
    public RemindTimeDialog selectDefault(){
        iv5.setSelected(true);
        tv5.setSelected(true);
        show();
        return this;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.layout5:
            case R.id.layout10:
            case R.id.layout30:
                // Each comparison is true for exactly one of the three ids. For example, tapping
                // layout10 selects iv10 and tv10 and clears the other four views.
                iv5.setSelected(R.id.layout5 == v.getId());
                tv5.setSelected(R.id.layout5 == v.getId());
                iv10.setSelected(R.id.layout10 == v.getId());
                tv10.setSelected(R.id.layout10 == v.getId());
                iv30.setSelected(R.id.layout30 == v.getId());
                tv30.setSelected(R.id.layout30 == v.getId());
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSure:
                // Without a listener, confirm neither reports anything nor closes the dialog.
                if(sureListener!=null){
                    sureListener.onSure(time1,time2,time3);
                    dismiss();
                }
                break;
            case R.id.layoutTime1:
                // The pop matches the row's measured width and starts the wheel at time1. The
                // listener is attached right after show returns, before the user can move the
                // wheel. Picking the placeholder stores "" again.
                new RemindTimePop(context, layoutTime1.getMeasuredWidth()).show(tvTime1, buildTimeOptions(),time1).setTypeSelectedListener(new RemindTimePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(ChoseItem type) {
                        tvTime1.setText(type.getDisplay());
                        time1 = type.getType();
                    }
                });
                break;
            case R.id.layoutTime2:
                new RemindTimePop(context, layoutTime2.getMeasuredWidth()).show(tvTime2, buildTimeOptions(),time2).setTypeSelectedListener(new RemindTimePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(ChoseItem type) {
                        tvTime2.setText(type.getDisplay());
                        time2 = type.getType();
                    }
                });
                break;
            case R.id.layoutTime3:
                new RemindTimePop(context, layoutTime3.getMeasuredWidth()).show(tvTime3, buildTimeOptions(),time3).setTypeSelectedListener(new RemindTimePop.TypeSelectedListener() {
                    @Override
                    public void onTypeSelected(ChoseItem type) {
                        tvTime3.setText(type.getDisplay());
                        time3 = type.getType();
                    }
                });
                break;
        }
    }


    /**
     * Builds 102 options: the placeholder with an empty type, then 0 to 100, where each number is
     * both the display text and the type. For example, "30" sits at index 31.
     */
    public List<ChoseItem> buildTimeOptions() {
        List<ChoseItem> list = new ArrayList<>();
        list.add(new ChoseItem("暂不提醒",""));
        for (int i = 0; i <= 100; i++) {
            list.add(new ChoseItem(i+"",i+""));
        }
        return list;
    }

    public interface OnSureListener{
        void onSure(String time1,String time2,String time3);
    }

}
