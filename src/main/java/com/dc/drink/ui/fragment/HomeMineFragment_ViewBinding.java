package com.dc.drink.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.c_2;

/**
 * Copies views from the inflated layout into the fragment's public fields, one lookup per field,
 * all done in the constructor.
 */
public class HomeMineFragment_ViewBinding implements Unbinder {
  public HomeMineFragment_ViewBinding(HomeMineFragment target, View source) {
    // Each c_2.c call passes the view id, a field description string and the class the view is
    // cast to; a layout whose view at that id has a different type will not match the field.
    target.layoutTop = c_2.c(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.layoutAccount = c_2.c(source, R.id.layoutAccount, "field 'layoutAccount'", LinearLayout.class);
    target.ivSettingTop = c_2.c(source, R.id.ivSettingTop, "field 'ivSettingTop'", ImageView.class);
    target.ivMessage = c_2.c(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.ivHeard = c_2.c(source, R.id.ivHeard, "field 'ivHeard'", ImageView.class);
    target.tvNickname = c_2.c(source, R.id.tvNickname, "field 'tvNickname'", MediumBoldTextView.class);
    target.tvVip = c_2.c(source, R.id.tvVip, "field 'tvVip'", TextView.class);
    target.tvMallType1 = c_2.c(source, R.id.tvMallType1, "field 'tvMallType1'", MediumBoldTextView.class);
    target.tvMallType2 = c_2.c(source, R.id.tvMallType2, "field 'tvMallType2'", TextView.class);
    // viewLine is fetched with c_2.b and no class argument, so it is stored as a plain View.
    target.viewLine = c_2.b(source, R.id.viewLine, "field 'viewLine'");
    target.tvMallAll = c_2.c(source, R.id.tvMallAll, "field 'tvMallAll'", TextView.class);
    target.btnDZF = c_2.c(source, R.id.btnDZF, "field 'btnDZF'", MediumBoldTextView.class);
    target.btnYZF = c_2.c(source, R.id.btnYZF, "field 'btnYZF'", MediumBoldTextView.class);
    target.btnDFH = c_2.c(source, R.id.btnDFH, "field 'btnDFH'", MediumBoldTextView.class);
    target.btnDQS = c_2.c(source, R.id.btnDQS, "field 'btnDQS'", MediumBoldTextView.class);
    target.btnSHSS = c_2.c(source, R.id.btnSHSS, "field 'btnSHSS'", MediumBoldTextView.class);
    target.layoutBtnBuyer = c_2.c(source, R.id.layoutBtnBuyer, "field 'layoutBtnBuyer'", LinearLayout.class);
    target.btnXSSH = c_2.c(source, R.id.btnXSSH, "field 'btnXSSH'", MediumBoldTextView.class);
    target.btnDSJ = c_2.c(source, R.id.btnDSJ, "field 'btnDSJ'", MediumBoldTextView.class);
    target.btnZSZ = c_2.c(source, R.id.btnZSZ, "field 'btnZSZ'", MediumBoldTextView.class);
    target.btnYCS = c_2.c(source, R.id.btnYCS, "field 'btnYCS'", MediumBoldTextView.class);
    target.btnXJTH = c_2.c(source, R.id.btnXJTH, "field 'btnXJTH'", MediumBoldTextView.class);
    target.layoutBtnSeller = c_2.c(source, R.id.layoutBtnSeller, "field 'layoutBtnSeller'", LinearLayout.class);
    target.layoutMall = c_2.c(source, R.id.layoutMall, "field 'layoutMall'", RelativeLayout.class);
    target.scrollView = c_2.c(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.btnJD = c_2.c(source, R.id.btnJD, "field 'btnJD'", TextView.class);
    target.btnGJ = c_2.c(source, R.id.btnGJ, "field 'btnGJ'", TextView.class);
    target.btnJK = c_2.c(source, R.id.btnJK, "field 'btnJK'", LinearLayout.class);
    // The field name and the id differ here: recyclerViewLike is bound to R.id.recyclerLike, so
    // renaming either side must keep this pairing.
    target.recyclerViewLike = c_2.c(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
    target.recyclerViewLately = c_2.c(source, R.id.recyclerViewLately, "field 'recyclerViewLately'", RecyclerView.class);
    target.ivMsgDot = c_2.c(source, R.id.ivMsgDot, "field 'ivMsgDot'", ImageView.class);
    target.layoutTopAccount = c_2.c(source, R.id.layoutTopAccount, "field 'layoutTopAccount'", LinearLayout.class);
    target.ivHeard1 = c_2.c(source, R.id.ivHeard1, "field 'ivHeard1'", ImageView.class);
    target.tvNickname1 = c_2.c(source, R.id.tvNickname1, "field 'tvNickname1'", MediumBoldTextView.class);
    target.tvSeeUser = c_2.c(source, R.id.tvSeeUser, "field 'tvSeeUser'", TextView.class);
    target.tvCoupon = c_2.c(source, R.id.tvCoupon, "field 'tvCoupon'", MediumBoldTextView.class);
    target.layoutCoupon = c_2.c(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    target.tvBalance = c_2.c(source, R.id.tvBalance, "field 'tvBalance'", MediumBoldTextView.class);
    target.layoutBalance = c_2.c(source, R.id.layoutBalance, "field 'layoutBalance'", LinearLayout.class);
    target.tvPriceIn = c_2.c(source, R.id.tvPriceIn, "field 'tvPriceIn'", MediumBoldTextView.class);
    target.layoutPriceIn = c_2.c(source, R.id.layoutPriceIn, "field 'layoutPriceIn'", LinearLayout.class);
    target.tvYjzm = c_2.c(source, R.id.tvYjzm, "field 'tvYjzm'", TextView.class);
    target.btnPm = c_2.c(source, R.id.btnPm, "field 'btnPm'", MediumBoldTextView.class);
    target.btnBzj = c_2.c(source, R.id.btnBzj, "field 'btnBzj'", MediumBoldTextView.class);
    target.btnDc = c_2.c(source, R.id.btnDc, "field 'btnDc'", MediumBoldTextView.class);
    target.tvMyFollow = c_2.c(source, R.id.tvMyFollow, "field 'tvMyFollow'", MediumBoldTextView.class);
    target.tvMyFav = c_2.c(source, R.id.tvMyFav, "field 'tvMyFav'", MediumBoldTextView.class);
    target.tvMyKf = c_2.c(source, R.id.tvMyKf, "field 'tvMyKf'", MediumBoldTextView.class);
    target.tvYjfk = c_2.c(source, R.id.tvYjfk, "field 'tvYjfk'", MediumBoldTextView.class);
  }

  /**
   * unbind has an empty body, so the bound fields keep their view references after it is called.
   */
  @Override
  public void unbind() {
  }
}
