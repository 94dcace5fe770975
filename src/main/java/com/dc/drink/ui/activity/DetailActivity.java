/*
 * Shows one auction cycle's market detail: a full-screen header, price and trend figures, three
 * score rings and, while the auction runs, a live countdown. initData reads the cycleId extra and
 * loadDetail fetches the record; a successful reply is parsed, stored in detail and drawn by
 * updateViews. If the record has time left, the status icon shakes and a CountDownTimer updates
 * the time label each second. When the timer ends, the icon switches to the ended image. Clicks on
 * the status and share icons use detail's URL, and onDestroy cancels the timer.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.AuctionOtherDetail;
import com.dc.drink.ui.dialog.SharePop;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.CircularProgressView;
import com.dc.drink.view.MediumBoldTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

public class DetailActivity extends BaseActivity {

  /**
   * Read from the intent in initData; it is the only input to the detail request.
   */
  public String cycleId;
  /**
   * Null until loadDetail receives a record it can parse; updateViews and the click handlers check
   * it first.
   */
  public AuctionOtherDetail detail;

  @BindView(R.id.rl_head1) public RelativeLayout rlHead;

  @BindView(R.id.layoutTitle) public LinearLayout layoutTitle;

  @BindView(R.id.rl_left1) public RelativeLayout rlLeft;
  @BindView(R.id.iv_left_img1) public ImageView ivLeftImg;
  @BindView(R.id.tv_left_text1) public TextView tvLeftText;

  @BindView(R.id.ll_centre1) public LinearLayout llCentre;
  @BindView(R.id.tv_centre_text1) public MediumBoldTextView tvCentreText;

  @BindView(R.id.rl_right1) public LinearLayout rlRight;
  @BindView(R.id.iv_right_img11) public ImageView ivRightImg;
  @BindView(R.id.iv_right_img2) public ImageView ivRightImg2;
  @BindView(R.id.tv_right_text1) public TextView tvRightText;

  @BindView(R.id.tvTitle) public TextView tvTitle;
  @BindView(R.id.tvPrice) public MediumBoldTextView tvPrice;
  @BindView(R.id.tvChange) public MediumBoldTextView tvChange;
  @BindView(R.id.tvPrice1) public TextView tvPrice1;
  @BindView(R.id.tvPrice2) public TextView tvPrice2;
  @BindView(R.id.tvPrice3) public MediumBoldTextView tvPrice3;
  @BindView(R.id.tvPrice21) public TextView tvPrice21;
  @BindView(R.id.tvPrice22) public TextView tvPrice22;
  @BindView(R.id.tvPrice31) public TextView tvPrice31;
  @BindView(R.id.tvPrice32) public TextView tvPrice32;

  @BindView(R.id.cpv1) public CircularProgressView cpv1;
  @BindView(R.id.tvProg1) public TextView tvProg1;
  @BindView(R.id.tvNum1) public TextView tvNum1;
  @BindView(R.id.cpv2) public CircularProgressView cpv2;
  @BindView(R.id.tvProg2) public TextView tvProg2;
  @BindView(R.id.tvNum2) public TextView tvNum2;
  @BindView(R.id.cpv3) public CircularProgressView cpv3;
  @BindView(R.id.tvProg3) public TextView tvProg3;
  @BindView(R.id.tvNum3) public TextView tvNum3;

  @BindView(R.id.ivStatus) public ImageView ivStatus;
  @BindView(R.id.layoutTime) public LinearLayout layoutTime;
  @BindView(R.id.tvTime) public TextView tvTime;

  /**
   * Set only when the loaded record has time left, and kept so onDestroy can cancel it.
   */
  public CountDownTimer countDownTimer;


  public static Intent newIntent(Context context, String cycleId) {
    Intent intent = new Intent(context, DetailActivity.class);
    intent.putExtra("cycleId", cycleId);
    return intent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_detail;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setStatusBarTextColor(18);
    // The root no longer pads for the status bar. The title bar is therefore made taller by the
    // status bar height and padded down by the same amount, which keeps its 50dp row below the
    // status bar.
    getRootView().setFitsSystemWindows(false);
    LinearLayout.LayoutParams rlHeadParams = (LinearLayout.LayoutParams) layoutTitle.getLayoutParams();
    rlHeadParams.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + SizeUtils.dp2px(50f);
    layoutTitle.setLayoutParams(rlHeadParams);
    layoutTitle.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);

    rlLeft.setOnClickListener(this);
    ivRightImg2.setOnClickListener(this);
    ivStatus.setOnClickListener(this);
  }

  @Override
  public void initData() {
    cycleId = getIntent().getStringExtra("cycleId");
    loadDetail();
  }

  public final void loadDetail() {
    ShopApi.getCycleInfo(cycleId, new LoadingCallback() {
      @Override
      public void onSuccessful(String json) {
        try {
          JSONObject jsonObject = new JSONObject(json);
          int status = jsonObject.optInt("status");
          if (AppUtils.requestSucceed(mContext, status)) {
            // The record is read from the reply's detail field; a null parse leaves the previous
            // state and the screen unchanged.
            AuctionOtherDetail detail = GsonUtils.jsonToBean(jsonObject.optString("detail"), AuctionOtherDetail.class);
            if (detail != null) {
              DetailActivity.this.detail = detail;
              // updateViews runs inside this try, so a number it cannot parse is caught and
              // printed here, and the views after it stay unfilled.
              updateViews();
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiException e) {
        e.printStackTrace();
      }
    });
  }

  public final void updateViews() {
    if (detail != null) {
      int logo;

      // Any src other than "jd", including null, gets the second logo, which is drawn inline
      // before the title.
      if ("jd".equals(detail.getSrc())) {
        logo = R.mipmap.ic_logo_jd;
      } else {
        logo = R.mipmap.icon_market_ali;
      }

      SpanUtils builder = new SpanUtils();
      builder.appendImage(logo, 2);
      builder.append(detail.getTitle());
      tvTitle.setText(builder.create());
      tvPrice.setText("最新价格¥" + detail.getCurprice());
      tvChange.setText(detail.getTrend_rate());
      // The trend colors hinge on the exact text "0%": only that string gets neutral text with no
      // arrow. Otherwise trend 1 gets red text and a red arrow, and every other trend gets green.
      if ("0%".equals(detail.getTrend_rate())) {
        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_text_low_black));
        tvChange.setTextColor(ColorUtils.getColor(R.color.color_text_low_black));
        tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      } else if (detail.getTrend() == 1) {
        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_price_red));
        tvChange.setTextColor(ColorUtils.getColor(R.color.color_price_red));
        tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_red, 0);
      } else {
        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_price_green));
        tvChange.setTextColor(ColorUtils.getColor(R.color.color_price_green));
        tvChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_green, 0);
      }

      tvPrice1.setText("当前单价:¥" + detail.getSingleprice());
      tvPrice2.setText("建议出价:¥" + detail.getAdvprice());
      tvPrice3.setText("差价:¥" + detail.getDiffprice());

      tvPrice21.setText("友商出价:¥" + detail.getGd_price());
      tvPrice22.setText("友商差价:¥" + detail.getGd_diif_price());

      tvPrice31.setText("生产年份:" + detail.getYear() + "年");
      tvPrice32.setText(getStr(R.string.text_weight_4) + detail.getBaseweight());

      // Diffprice picks the arrow: "-12.5" gives green, "0" or "0.00" gives no arrow, and a
      // positive value or an empty string gives red.
      if (!TextUtils.isEmpty(detail.getDiffprice()) &&
          Double.parseDouble(detail.getDiffprice()) < 0) {
        tvPrice3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_green,
            0);
      } else if (!TextUtils.isEmpty(detail.getDiffprice()) &&
          Double.parseDouble(detail.getDiffprice()) == 0) {
        tvPrice3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      } else {
        tvPrice3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_red, 0);
      }

      // Score fills ring 1 at ten times its value and shows only its whole part, e.g. 8.7 gives
      // progress 87 and "8分".
      int progress1 = (int) (detail.getScore() * 10);
      cpv1.setProgress(progress1);
      tvProg1.setText((int) detail.getScore() + "分");
      tvNum1.setText((int) detail.getScore() + "分");
      // Mpl is a percent string: "65.5%" loses its sign, parses to 65.5 and truncates to progress
      // 65, while the labels keep "65.5%".
      int progress2 = (int) Double.parseDouble(detail.getMpl().replace("%", ""));
      cpv2.setProgress(progress2);
      tvProg2.setText(detail.getMpl());
      tvNum2.setText(detail.getMpl());
      // Sc is truncated once and used for both the ring and the labels, e.g. 72.9 gives 72 and
      // "72分".
      int progress3 = (int) detail.getSc();
      cpv3.setProgress(progress3);
      tvProg3.setText(progress3 + "分");
      tvNum3.setText(progress3 + "分");

      // Tn_time is the remaining time in seconds. Zero or less means the auction has ended, and no
      // timer or animation starts.
      if (detail.getTn_time() > 0) {
        //拍卖中
        ivStatus.setImageResource(R.mipmap.ic_auction_doing);
        startShakeAnimation();
        startCountDown(detail.getTn_time());
      } else {
        //拍卖已结束
        ivStatus.setImageResource(R.mipmap.ic_auction_ended);
      }
    }
  }

  @Override
  public void handleClick(View v) {
    super.handleClick(v);
    switch (v.getId()) {
      case R.id.ivStatus:
        // These clicks read detail, so they do nothing until loadDetail has succeeded.
        if (detail != null) {
          ActivityJumpUtils.toWeb(mContext, detail.getUrl());
        }
        break;
      case R.id.iv_right_img2:
        if (detail != null) {
          SharePop pop = new SharePop(mContext);
          pop.setUrl(detail.getUrl());
          pop.show();
        }
        break;
      case R.id.rl_left1:
        finish();
        break;
    }
  }

  public final void startCountDown(long cd_time) {
    layoutTime.setVisibility(View.VISIBLE);
    // The timer runs for tn_time seconds and ticks once a second.
    countDownTimer = new CountDownTimer(cd_time * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        long ss, mm, hh, dd, leftss;

        String strtime;

        // Splits the remaining seconds into days, hours, minutes and seconds, e.g. 93784 s gives 1
        // d, 2 h, 3 min, 4 s.
        ss = millisUntilFinished / 1000;
        dd = ss / (24 * 60 * 60);
        hh = ss / (60 * 60) - dd * 24;
        mm = ss / 60 - dd * 24 * 60 - hh * 60;
        leftss = ss - dd * 24 * 60 * 60 - hh * 60 * 60 - mm * 60;

        // Days are never shown. When the hour part is zero only minutes and seconds appear, so 2 h
        // 3 min 4 s reads as hh:mm:ss and 3 min 4 s as mm:ss.
        if (hh != 0) {
          strtime = AppUtils.numberFormat00(hh) + ":" + AppUtils.numberFormat00(mm) + ":" + AppUtils.numberFormat00(leftss);
        } else {
          strtime = AppUtils.numberFormat00(mm) + ":" + AppUtils.numberFormat00(leftss);
        }
        tvTime.setText(strtime);
      }

      @Override
      public void onFinish() {
        // At the end the time row hides, and the shaking icon stops and turns to the ended image.
        layoutTime.setVisibility(View.GONE);
        ivStatus.setImageResource(R.mipmap.ic_auction_ended);
        ivStatus.clearAnimation();
      }
    };
    countDownTimer.start();
  }

  /**
   * 开启摇一摇动画效果
   */
  public final void startShakeAnimation() {
    /** 1、加载动画对象 2、设置动画对象 3、执行动画 */
    Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.scal_image);
    // reset rewinds the loaded animation so it plays from the start.
    shake.reset();
    ivStatus.startAnimation(shake);
  }

  @Override
  public void onDestroy() {
    // Cancelling before super stops further ticks from writing to the views of a destroyed screen.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    super.onDestroy();
  }

  @Override
  public boolean translucentStatusBar() {
    // A translucent status bar with a transparent color is what the header sizing in initView pads
    // for.
    return true;
  }

  @Override
  public int setStatusBarColor() {
    return getResources().getColor(R.color.transparent);
  }
}
