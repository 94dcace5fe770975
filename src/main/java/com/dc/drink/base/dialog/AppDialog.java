/*
 * A modal prompt dialog built on BaseDialog that shows an optional title, a message and one of
 * three button layouts. The constructors only store the title, content and confirm listener.
 * initViews binds the views with ButterKnife and registers the dialog as click listener of its
 * four buttons. A caller then picks showDoubleButtons, showSingleSure or showKnowOnly, which set
 * visibility, copy title and content into the views and call show. Clicks handled in onViewClick
 * dismiss the dialog first and then call the matching listener if one is set. The text and color
 * setters write straight into bound views, so they need the binding from initViews to exist.
 */
package com.dc.drink.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import app.ui.dialog.BaseDialog;
import com.blankj.utilcode.util.ColorUtils;

public class AppDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public MediumBoldTextView tvTitle;
    @BindView(R.id.remind_content)
    public TextView remindContent;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.layout_double)
    public LinearLayout layoutDouble;
    @BindView(R.id.line)
    public View line;
    /**
     * Row switched by the show methods: visible only in showDoubleButtons, gone in the other two
     * modes.
     */
    @BindView(R.id.llDuoble)
    public LinearLayout llDuoble;
    @BindView(R.id.btn_single_sure)
    public Button btnSingleSure;
    /**
     * Only showKnowOnly sets this visible; the other show methods leave its visibility as the
     * layout defines it.
     */
    @BindView(R.id.tvKnow)
    public TextView tvKnow;
    /**
     * May stay null; a confirm click then only dismisses. There is no constructor argument for
     * cancelListener, so it is set by assigning the public field.
     */
    public SureListener sureListener;
    public CancelListener cancelListener;
    /**
     * title and content are read only when a show method runs, so changing them after showing does
     * not update the views.
     */
    public String content;
    public String title;

    public AppDialog(Context context, String title, String content, SureListener sureListener) {
        super(context);
        this.sureListener = sureListener;
        this.title = title;
        this.content = content;
    }

    /**
     * Without a title the field stays null, so every show method hides the title view;
     * sureListener is also null here.
     */
    public AppDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_app;
    }

    /**
     * Binding must happen first, because the view fields stay null until ButterKnife assigns them.
     */
    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        // Registers this dialog for the same four ids that onViewClick switches on; other views
        // get no handler here.
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSingleSure.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        // Called after super so this setting wins over whatever the base setup applies: touching
        // outside the dialog does not close it.
        setCancelOutside(false);
    }

    public AppDialog showDoubleButtons() {
        llDuoble.setVisibility(View.VISIBLE);
        btnSingleSure.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so both hide the title; a non-empty title
        // only sets the text and never changes visibility.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        remindContent.setText(content);
        // show runs last so the dialog appears with the button mode, title and content already
        // applied; the method returns this for chaining.
        show();
        return this;
    }

    /**
     * Same steps as showDoubleButtons, but hides the row and shows the lone confirm button.
     */
    public AppDialog showSingleSure() {
        llDuoble.setVisibility(View.GONE);
        btnSingleSure.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        remindContent.setText(content);
        show();
        return this;
    }
    /**
     * Hides both other button groups and shows tvKnow, which then acts as the only confirm
     * control.
     */
    public AppDialog showKnowOnly() {
        llDuoble.setVisibility(View.GONE);
        btnSingleSure.setVisibility(View.GONE);
        tvKnow.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        remindContent.setText(content);
        show();
        return this;
    }
    /**
     * Three ids share the confirm path and btn_cancel takes the cancel path; any other id falls
     * through and does nothing. Each path dismisses before notifying, and a null listener is
     * skipped.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_single_sure:
            case R.id.btn_sure:
            case R.id.tvKnow:
                dismiss();
                if (sureListener != null) sureListener.onSuer();
                break;
            case R.id.btn_cancel:
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
                break;
        }
    }

    /**
     * Changes only the confirm button of the two-button row, not btnSingleSure or tvKnow.
     */
    public AppDialog setSureText(String sure) {
        btnSure.setText(sure);
        return this;
    }

    /**
     * ColorUtils.getColor resolves a color resource id, so pass an R.color value, not an ARGB
     * integer.
     */
    public AppDialog setSureTextColor(int color) {
        btnSure.setTextColor(ColorUtils.getColor(color));
        return this;
    }

    public AppDialog setCancelText(String cancel) {
        btnCancel.setText(cancel);
        return this;
    }

    public AppDialog setCancelTextColor(int color) {
        btnCancel.setTextColor(ColorUtils.getColor(color));
        return this;
    }

    /**
     * The positive and negative setters are aliases that forward to the sure and cancel setters,
     * so both names affect the same buttons.
     */
    public AppDialog setPositiveText(String text) {
        return setSureText(text);
    }

    public AppDialog setPositiveTextColor(int color) {
        return setSureTextColor(color);
    }

    public AppDialog setNegativeText(String text) {
        return setCancelText(text);
    }

    public AppDialog setNegativeTextColor(int color) {
        return setCancelTextColor(color);
    }

    /**
     * Alias for showDoubleButtons.
     */
    public AppDialog showDialog() {
        return showDoubleButtons();
    }

    /**
     * Called after the dialog is dismissed by any of the three confirm controls.
     */
    public interface SureListener {
        void onSuer();
    }

    /**
     * Called after dismissal when btn_cancel is clicked.
     */
    public interface CancelListener {
        void onCancel();
    }
}
