/*
 * Fills the view fields of a HomeMineFragment from an inflated layout. The constructor looks up
 * each view by its resource id inside source, casts it to the class the field needs, and assigns
 * it to the target's public field. The fields are plain Java references, so they hold null until
 * this constructor has run, and fragment code that reads them must run afterwards. Each lookup is
 * independent of the others; their order only decides which missing view is reported first.
 */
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

import butterknife.internal.Utils;

/**
 * Implements Butterknife's Unbinder, so a caller can keep this object and call unbind later.
 */
public class HomeMineFragment_ViewBinding implements Unbinder {
  /**
   * source is the root of the inflated layout, and every id below must be found under it; with
   * Butterknife's required lookups, a missing id ends the constructor with an exception whose
   * message includes the field description.
   */
  public HomeMineFragment_ViewBinding(HomeMineFragment target, View source) {
    // Each Utils.findRequiredViewAsType call passes the view id, a field description string and the class the view is
    // cast to; a layout whose view at that id has a different type will not match the field.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'layoutAccount'", LinearLayout.class);
    target.ivSettingTop = Utils.findRequiredViewAsType(source, R.id.ivSettingTop, "field 'ivSettingTop'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    // ivHeard and tvNickname have counterparts ivHeard1 and tvNickname1 that are bound from their
    // own ids below, so the layout must contain both pairs as distinct views.
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.ivHeard, "field 'ivHeard'", ImageView.class);
    // MediumBoldTextView is a project view class, so the layout must declare that exact class at
    // tvNickname and not a plain TextView.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", MediumBoldTextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tvVip, "field 'tvVip'", TextView.class);
    target.tvMallType1 = Utils.findRequiredViewAsType(source, R.id.tvMallType1, "field 'tvMallType1'", MediumBoldTextView.class);
    target.tvMallType2 = Utils.findRequiredViewAsType(source, R.id.tvMallType2, "field 'tvMallType2'", TextView.class);
    // viewLine is fetched with Utils.findRequiredView and no class argument, so it is stored as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvMallAll = Utils.findRequiredViewAsType(source, R.id.tvMallAll, "field 'tvMallAll'", TextView.class);
    // Each btn field in this run is bound as MediumBoldTextView; changing one of these views'
    // class in the layout needs the same change to its field type and to the class argument here.
    target.btnDZF = Utils.findRequiredViewAsType(source, R.id.btnDZF, "field 'btnDZF'", MediumBoldTextView.class);
    target.btnYZF = Utils.findRequiredViewAsType(source, R.id.btnYZF, "field 'btnYZF'", MediumBoldTextView.class);
    target.btnDFH = Utils.findRequiredViewAsType(source, R.id.btnDFH, "field 'btnDFH'", MediumBoldTextView.class);
    target.btnDQS = Utils.findRequiredViewAsType(source, R.id.btnDQS, "field 'btnDQS'", MediumBoldTextView.class);
    target.btnSHSS = Utils.findRequiredViewAsType(source, R.id.btnSHSS, "field 'btnSHSS'", MediumBoldTextView.class);
    target.layoutBtnBuyer = Utils.findRequiredViewAsType(source, R.id.layoutBtnBuyer, "field 'layoutBtnBuyer'", LinearLayout.class);
    target.btnXSSH = Utils.findRequiredViewAsType(source, R.id.btnXSSH, "field 'btnXSSH'", MediumBoldTextView.class);
    target.btnDSJ = Utils.findRequiredViewAsType(source, R.id.btnDSJ, "field 'btnDSJ'", MediumBoldTextView.class);
    target.btnZSZ = Utils.findRequiredViewAsType(source, R.id.btnZSZ, "field 'btnZSZ'", MediumBoldTextView.class);
    target.btnYCS = Utils.findRequiredViewAsType(source, R.id.btnYCS, "field 'btnYCS'", MediumBoldTextView.class);
    target.btnXJTH = Utils.findRequiredViewAsType(source, R.id.btnXJTH, "field 'btnXJTH'", MediumBoldTextView.class);
    target.layoutBtnSeller = Utils.findRequiredViewAsType(source, R.id.layoutBtnSeller, "field 'layoutBtnSeller'", LinearLayout.class);
    target.layoutMall = Utils.findRequiredViewAsType(source, R.id.layoutMall, "field 'layoutMall'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.btnJD = Utils.findRequiredViewAsType(source, R.id.btnJD, "field 'btnJD'", TextView.class);
    target.btnGJ = Utils.findRequiredViewAsType(source, R.id.btnGJ, "field 'btnGJ'", TextView.class);
    // Despite its btn prefix, btnJK is cast to LinearLayout; the class argument, not the name,
    // fixes what the view must be.
    target.btnJK = Utils.findRequiredViewAsType(source, R.id.btnJK, "field 'btnJK'", LinearLayout.class);
    // The field recyclerViewLike is looked up under the id recyclerLike; the two names differ, so
    // renaming either one must keep this pairing.
    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
    target.recyclerViewLately = Utils.findRequiredViewAsType(source, R.id.recyclerViewLately, "field 'recyclerViewLately'", RecyclerView.class);
    target.ivMsgDot = Utils.findRequiredViewAsType(source, R.id.ivMsgDot, "field 'ivMsgDot'", ImageView.class);
    // layoutTopAccount is a separate id from layoutAccount, which is bound earlier; both must
    // exist in the layout.
    target.layoutTopAccount = Utils.findRequiredViewAsType(source, R.id.layoutTopAccount, "field 'layoutTopAccount'", LinearLayout.class);
    target.ivHeard1 = Utils.findRequiredViewAsType(source, R.id.ivHeard1, "field 'ivHeard1'", ImageView.class);
    target.tvNickname1 = Utils.findRequiredViewAsType(source, R.id.tvNickname1, "field 'tvNickname1'", MediumBoldTextView.class);
    target.tvSeeUser = Utils.findRequiredViewAsType(source, R.id.tvSeeUser, "field 'tvSeeUser'", TextView.class);
    // Each value text, such as tvCoupon, tvBalance and tvPriceIn, is bound next to its own
    // LinearLayout container, and both views must be present under source.
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", MediumBoldTextView.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", MediumBoldTextView.class);
    target.layoutBalance = Utils.findRequiredViewAsType(source, R.id.layoutBalance, "field 'layoutBalance'", LinearLayout.class);
    target.tvPriceIn = Utils.findRequiredViewAsType(source, R.id.tvPriceIn, "field 'tvPriceIn'", MediumBoldTextView.class);
    target.layoutPriceIn = Utils.findRequiredViewAsType(source, R.id.layoutPriceIn, "field 'layoutPriceIn'", LinearLayout.class);
    target.tvYjzm = Utils.findRequiredViewAsType(source, R.id.tvYjzm, "field 'tvYjzm'", TextView.class);
    target.btnPm = Utils.findRequiredViewAsType(source, R.id.btnPm, "field 'btnPm'", MediumBoldTextView.class);
    target.btnBzj = Utils.findRequiredViewAsType(source, R.id.btnBzj, "field 'btnBzj'", MediumBoldTextView.class);
    target.btnDc = Utils.findRequiredViewAsType(source, R.id.btnDc, "field 'btnDc'", MediumBoldTextView.class);
    target.tvMyFollow = Utils.findRequiredViewAsType(source, R.id.tvMyFollow, "field 'tvMyFollow'", MediumBoldTextView.class);
    target.tvMyFav = Utils.findRequiredViewAsType(source, R.id.tvMyFav, "field 'tvMyFav'", MediumBoldTextView.class);
    target.tvMyKf = Utils.findRequiredViewAsType(source, R.id.tvMyKf, "field 'tvMyKf'", MediumBoldTextView.class);
    target.tvYjfk = Utils.findRequiredViewAsType(source, R.id.tvYjfk, "field 'tvYjfk'", MediumBoldTextView.class);
  }

  @Override
  public void unbind() {
  }
}
