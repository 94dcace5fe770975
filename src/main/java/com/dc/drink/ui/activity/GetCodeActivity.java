/*
 * Runs the SMS code step of phone login. It requests a code for the number passed in through
 * newIntent, shows a 60 second resend countdown, and verifies the four-character code the user
 * types. initData sends the request and builds the timer; the request callback starts the timer on
 * success or resets the resend link on failure, and tapping the resend link repeats that cycle.
 * PhoneCodeView reports input through onSucess and onInput, the confirm button sends the code
 * through verifyCode, and a successful response with a token is saved as the current user.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.PhoneCodeView;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

public class GetCodeActivity extends BaseTitleActivity implements PhoneCodeView.OnInputListener{
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvBtn)
    public MediumBoldTextView tvBtn;
    @BindView(R.id.phoneCode)
    public PhoneCodeView phoneCode;
    @BindView(R.id.tvProtocol)
    public TextView tvProtocol;

    /**
     * Read from the intent extra in initView; initData shows its last four characters, and every
     * request sends it.
     */
    public String phone;
    public String code;
    /**
     * Created in initData and shared by the request callbacks and onDestroy.
     */
    public CountDownTimer countDownTimer;

    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, GetCodeActivity.class);
        // This extra key must match the one read in initView.
        intent.putExtra("phone_number", phone);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_getcode;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone_number");
        getLeftImageView().setImageResource(R.mipmap.icon_back_login);
        // Opens the keyboard on the code field as soon as the screen is built.
        phoneCode.showSoftInput();
        phoneCode.setOnInputListener(this);
        tvBtn.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        // The confirm button starts selected but stays clickable; onSucess and onInput toggle only
        // this selected state.
        tvBtn.setSelected(true);
        tvTime.setText(getStr(R.string.text_send_phone_code));
        // The resend link stays disabled until the countdown finishes or the request fails.
        tvTime.setEnabled(false);
        // Without a LinkMovementMethod the ClickableSpans below would not receive taps; the
        // transparent highlight hides the tap highlight.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        SpanUtils spanBuilder = new SpanUtils();
        spanBuilder.append("进入即代表您已同意");
        // SpanUtils applies each style call to the segment appended just before it.
        spanBuilder.setForegroundColor(getResources().getColor(R.color.color_text_low));
        spanBuilder.append("《用户协议》");
        spanBuilder.setForegroundColor(getResources().getColor(R.color.home_red));
        spanBuilder.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement link passes 1, and the privacy link below passes 2.
                ActivityJumpUtils.toProtocolActivity(mContext, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.home_red));
                ds.setUnderlineText(false);        //去除超链接的下划线
                ds.clearShadowLayer();
            }
        });
        spanBuilder.append("以及");
        spanBuilder.setForegroundColor(getResources().getColor(R.color.color_text_low));
        spanBuilder.append("《隐私政策》");
        spanBuilder.setForegroundColor(getResources().getColor(R.color.home_red));
        spanBuilder.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtils.toProtocolActivity(mContext, 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.home_red));
                ds.setUnderlineText(false);        //去除超链接的下划线
                ds.clearShadowLayer();
            }
        });
        tvProtocol.setText(spanBuilder.create());
    }

    @Override
    public void onSucess(String code) {
        // Clears the selected state once the code view reports a complete code; onInput sets it
        // again.
        tvBtn.setSelected(false);
    }

    @Override
    public void onInput() {
        tvBtn.setSelected(true);
    }

    @Override
    public void initData() {
        sendPhoneCode();
        // Shows only the last four characters; an 11-character number gives substring(7), which is
        // characters 8 to 11.
        tvPhone.setText(String.format(getStr(R.string.text_msgcode_sent), phone.substring(phone.length() - 4)));
        // The timer runs 60 000 ms in total and ticks every 1000 ms; onTick shows whole seconds,
        // so 59 500 ms left displays 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setEnabled(false);
                tvTime.setText(String.format(getStr(R.string.text_code_resent_60), millisUntilFinished / 1000));
                tvTime.setTextColor(getResources().getColor(R.color.color_text_low));
            }

            @Override
            public void onFinish() {
                // After the countdown the link turns red and becomes tappable again, and tapping
                // it is the only way to resend.
                tvTime.setText(getStr(R.string.text_code_resent));
                tvTime.setTextColor(getResources().getColor(R.color.home_red));
                tvTime.setEnabled(true);
            }
        };
    }

    public final void sendPhoneCode() {
        // Both callbacks use countDownTimer, which initData assigns right after this call.
        ShopApi.requestVerifyCode(1, phone, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                countDownTimer.start();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                // Cancelling and restoring the resend state lets the user retry at once instead of
                // waiting for a countdown that was not started for this request.
                countDownTimer.cancel();
                tvTime.setText(getStr(R.string.text_code_resent));
                tvTime.setTextColor(getResources().getColor(R.color.home_red));
                tvTime.setEnabled(true);
            }
        });
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.tvBtn:
                code = phoneCode.getPhoneCode();
                // Anything other than exactly four characters is ignored without feedback, so a
                // three-digit entry does nothing.
                if (TextUtils.isEmpty(code) || code.length() != 4) return;
                verifyCode(code);
                break;
            case R.id.tvTime:
                // Tapping resend requests a new code; the countdown restarts once the server
                // accepts it.
                sendPhoneCode();
                break;
        }
    }

    public final void verifyCode(String code) {

        ShopApi.loginWithMobile(1, phone, null, code, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    // A user is saved only when the status check passes and the response carries a
                    // non-empty token; otherwise nothing happens here.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String token = jsonObject.optString("token");
                        jsonObject.optInt("first_resister");
                        if (!TextUtils.isEmpty(token)) {
                            UserEntity userEntity = GsonUtils.jsonToBean(jsonObject.optString("userinfo"), UserEntity.class);
                            // The token comes from the top level of the response, not from
                            // userinfo, so it is copied onto the entity before saving.
                            userEntity.setToken(token);
                            UserManager.saveUser(userEntity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON, or a failure while building or saving the user, ends here
                    // with a generic data-error toast.
                    toastDataError();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is null if the activity is destroyed before initData runs; cancelling
        // stops ticks from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }
}
