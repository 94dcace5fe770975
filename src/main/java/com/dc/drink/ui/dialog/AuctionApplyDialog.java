/*
 * A bottom sheet for applying to an auction. Submit fires the submit listener and closes the sheet
 * only when the protocol is ticked and an address has been set. initViews binds the views and
 * makes the dialog the click listener for the close icon, the address row, the submit button and
 * the protocol text. It also builds that text with a clickable protocol link. The tick state is
 * stored as the selected flag of tvProtocol. showWithAmount stores the submit callback, shows the
 * amount and pre-ticks the protocol. The address row only calls addressListener, and the address
 * itself arrives through setAddress.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.dialog.BaseDialog;

import com.dc.drink.R;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;

public class AuctionApplyDialog extends BaseDialog {

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.layoutAddress)
    public ConstraintLayout layoutAddress;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    @BindView(R.id.tvProtocol)
    public TextView tvProtocol;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;

    /**
     * Set by each showWithAmount call; may be null, in which case submit only closes the dialog
     * once its checks pass.
     */
    public OnSubmitClickListener submitListener;
    public OnAddressClickListener addressListener;
    /**
     * The last non-null address passed to setAddress. It stays null until then, which blocks
     * submit. A later null call resets the label but keeps this value.
     */
    public AddressEntity address;

    public AuctionApplyDialog(Context context) {
        super(context);
    }

    /**
     * Builder-style setter that returns this, so it can be chained before showWithAmount.
     */
    public AuctionApplyDialog setAddressClickListener(OnAddressClickListener listener) {
        this.addressListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auction_apply;
    }

    @Override
    public void setupWindow() {
        // Replaces the base window setup without calling super. The window is pinned to the bottom
        // and uses the bottom animation unless getAnimStyle returns a non-zero style.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);

        //设置显示动画
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.bottom_anim : getAnimStyle());
        // Full screen width in pixels, for example 1080 on a display 1080 pixels wide.
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels; //宽度

        dialogWindow.setAttributes(lp);
        // Tapping outside the sheet does not close it; the close icon does.
        setCancelOutside(false);
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

        ivClose.setOnClickListener(this);
        layoutAddress.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        // LinkMovementMethod lets the ClickableSpan receive taps. The transparent highlight stops
        // the link area from flashing when it is pressed.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        // Each SpanUtils setter styles the segment appended just before it: grey for the lead-in
        // and blue plus click handling for the protocol title.
        SpanUtils builder = new SpanUtils();
        builder.append("同意");
        builder.setForegroundColor(ColorUtils.getColor(R.color.color_999));
        builder.append("《悦品竞拍协议》");
        builder.setForegroundColor(Color.parseColor("#3B8BFF"));
        builder.setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling, including the underline. The colour is
                // then forced back to the same blue and any shadow is removed.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3B8BFF"));
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                ActivityJumpUtils.toAuctionProtocol(context);
                // Opening the protocol page also flips the tick state held in tvProtocol's
                // selected flag.
                tvProtocol.setSelected(!tvProtocol.isSelected());
            }
        });
        tvProtocol.setText(builder.create());
    }

    /**
     * Needs initViews to have bound tvAmount. An amount of "100" is shown as "¥100". The protocol
     * is ticked again on every call.
     */
    public AuctionApplyDialog showWithAmount(String auctionId, String amount, OnSubmitClickListener listener) {
        this.submitListener = listener;
        tvAmount.setText("¥" + amount);
        tvProtocol.setSelected(true);
        show();
        return this;
    }

    public void setAddress(AddressEntity address) {
        if (address != null) {
            this.address = address;
            tvAddress.setText(address.getAddressStr());
        } else {
            tvAddress.setText("请选择地址");
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.layoutAddress:
                if (addressListener != null) {
                    addressListener.onAddressClick();
                }
                break;
            case R.id.btnSubmit:
                // The checks run in order, protocol first and then address. The listener runs
                // before dismiss, so it fires while the sheet is still showing.
                if (!tvProtocol.isSelected()) {
                    ToastUtils.showShort("请阅读并勾选《悦品竞拍协议》");
                    return;
                }
                if (address == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                if (submitListener != null) {
                    submitListener.onSubmitClick();
                }
                dismiss();
                break;
            case R.id.tvProtocol:
                // Tapping the text outside the link toggles agreement.
                tvProtocol.setSelected(!tvProtocol.isSelected());
                break;
        }
    }

    public interface OnSubmitClickListener {
        void onSubmitClick();
    }

    public interface OnAddressClickListener {
        void onAddressClick();
    }
}
