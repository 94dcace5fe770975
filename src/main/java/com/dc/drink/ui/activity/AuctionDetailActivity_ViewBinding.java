/*
 * Looks up the auction detail screen's views in an inflated layout and stores each one in the
 * matching field of an AuctionDetailActivity. All work happens in the constructor, which must run
 * after the layout is inflated and before the activity reads any of these fields. Views the user
 * can tap also get a click listener, and every one of them sends the tapped view to the activity's
 * single onViewClicked method. The only state is the activity fields this class writes; unbind()
 * changes nothing.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.TitleLeftTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Butter Knife's Unbinder, so the caller can keep the returned instance and call
 * unbind() when the screen is torn down.
 */
public class AuctionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Lookups run in source order and each one throws as soon as its id is missing or its view has
   * the wrong class. If the layout lacks, say, tvMinute, the fields assigned before it stay set,
   * and tvMinute plus every later field keeps its previous value, usually null.
   */
  public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target, View source) {
    // findRequiredViewAsType finds the view by id and casts it in one call. The quoted text only
    // labels the field in the exception message, so a missing id reports "field 'refreshLayout'"
    // rather than a bare id number.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tvPicNum, "field 'tvPicNum'", TextView.class);
    target.tvPriceStart = Utils.findRequiredViewAsType(source, R.id.tvPriceStart, "field 'tvPriceStart'", TextView.class);
    target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tvTimeText, "field 'tvTimeText'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvColon1 = Utils.findRequiredViewAsType(source, R.id.tvColon1, "field 'tvColon1'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvColon2 = Utils.findRequiredViewAsType(source, R.id.tvColon2, "field 'tvColon2'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layoutTime, "field 'layoutTime'", LinearLayout.class);
    // A view that needs a listener is fetched untyped into the shared local `view` and then cast,
    // so the same reference can take the listener. The label names both the field and the click
    // method because the view is required for both.
    View view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled. Its enable flag is shared across all such listeners, so two quick taps
    // on different views here can cause the second tap to be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tappable view on this screen calls this same method, so the activity has to branch
        // on v.getId() to tell them apart.
        target.onViewClicked(v);
      }
    });
    // `view` is overwritten here. Each anonymous listener ignores it and uses its own `v`
    // argument, so reusing the local does not mix up handlers.
    view = Utils.findRequiredView(source, R.id.tvAlert, "field 'tvAlert' and method 'onViewClicked'");
    target.tvAlert = Utils.castView(view, R.id.tvAlert, "field 'tvAlert'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleFav, "field 'tvTitleFav' and method 'onViewClicked'");
    target.tvTitleFav = Utils.castView(view, R.id.tvTitleFav, "field 'tvTitleFav'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleShare, "field 'tvTitleShare' and method 'onViewClicked'");
    target.tvTitleShare = Utils.castView(view, R.id.tvTitleShare, "field 'tvTitleShare'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", ConstraintLayout.class);
    target.tvStatusYY = Utils.findRequiredViewAsType(source, R.id.tvStatusYY, "field 'tvStatusYY'", TextView.class);
    // Divider views are fetched without a cast and stored as plain View, because only visibility
    // or layout needs touching, not any text.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvStatusPM = Utils.findRequiredViewAsType(source, R.id.tvStatusPM, "field 'tvStatusPM'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvStatusFH = Utils.findRequiredViewAsType(source, R.id.tvStatusFH, "field 'tvStatusFH'", TextView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layoutOrderStatus, "field 'layoutOrderStatus'", ConstraintLayout.class);
    target.recyclerLooker = Utils.findRequiredViewAsType(source, R.id.recyclerLooker, "field 'recyclerLooker'", RecyclerView.class);
    target.tvLookerNum = Utils.findRequiredViewAsType(source, R.id.tvLookerNum, "field 'tvLookerNum'", TextView.class);
    // A whole LinearLayout is made clickable here, so a tap anywhere inside the row that reaches
    // it calls onViewClicked with this layout as `v`.
    view = Utils.findRequiredView(source, R.id.layoutLooker, "field 'layoutLooker' and method 'onViewClicked'");
    target.layoutLooker = Utils.castView(view, R.id.layoutLooker, "field 'layoutLooker'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceDefault = Utils.findRequiredViewAsType(source, R.id.tvPriceDefault, "field 'tvPriceDefault'", TextView.class);
    target.tvPriceAdd = Utils.findRequiredViewAsType(source, R.id.tvPriceAdd, "field 'tvPriceAdd'", TextView.class);
    target.tvDelayed = Utils.findRequiredViewAsType(source, R.id.tvDelayed, "field 'tvDelayed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAuctionInfoMore, "field 'tvAuctionInfoMore' and method 'onViewClicked'");
    target.tvAuctionInfoMore = Utils.castView(view, R.id.tvAuctionInfoMore, "field 'tvAuctionInfoMore'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAuctionRule = Utils.findRequiredViewAsType(source, R.id.layoutAuctionRule, "field 'layoutAuctionRule'", LinearLayout.class);
    target.ivAuctionLogo = Utils.findRequiredViewAsType(source, R.id.ivAuctionLogo, "field 'ivAuctionLogo'", ImageView.class);
    target.tvPM = Utils.findRequiredViewAsType(source, R.id.tvPM, "field 'tvPM'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvDS = Utils.findRequiredViewAsType(source, R.id.tvDS, "field 'tvDS'", TextView.class);
    target.tvXL = Utils.findRequiredViewAsType(source, R.id.tvXL, "field 'tvXL'", TextView.class);
    target.tvML = Utils.findRequiredViewAsType(source, R.id.tvML, "field 'tvML'", TextView.class);
    // The layout id layout_ppxx differs from the field name layoutPpxx. Error messages cite the
    // field name, so search the layout for the id, not the field.
    target.layoutPpxx = Utils.findRequiredViewAsType(source, R.id.layout_ppxx, "field 'layoutPpxx'", ConstraintLayout.class);
    target.tvAuctionExplain = Utils.findRequiredViewAsType(source, R.id.tv_auction_explain, "field 'tvAuctionExplain'", TextView.class);
    target.layoutExplain = Utils.findRequiredViewAsType(source, R.id.layoutExplain, "field 'layoutExplain'", LinearLayout.class);
    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recyclerDetail, "field 'recyclerDetail'", RecyclerView.class);
    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recyclerLike, "field 'recyclerViewLike'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    // The layout id textView15 is bound to a field named tvPriceLabel, and textView17 below to
    // tvPriceSymbol. Renaming the id in the layout breaks this lookup at runtime, not at build
    // time.
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'tvPriceLabel'", TextView.class);
    // The cast target is MediumBoldTextView, so the element with this id must be that class or a
    // subclass; a plain TextView there makes castView throw.
    target.tvPriceSymbol = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'tvPriceSymbol'", MediumBoldTextView.class);
    target.linearLayout12 = Utils.findRequiredViewAsType(source, R.id.linearLayout12, "field 'linearLayout12'", LinearLayout.class);
    // tvLeft1, tvLeft2 and tvLeft3 must be TitleLeftTextView in the layout, for the same cast
    // reason.
    target.tvLeft1 = Utils.findRequiredViewAsType(source, R.id.tvLeft1, "field 'tvLeft1'", TitleLeftTextView.class);
    target.tvTitlePs = Utils.findRequiredViewAsType(source, R.id.tvTitlePs, "field 'tvTitlePs'", MediumBoldTextView.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tvLeft2, "field 'tvLeft2'", TitleLeftTextView.class);
    target.tvLeft3 = Utils.findRequiredViewAsType(source, R.id.tvLeft3, "field 'tvLeft3'", TitleLeftTextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    // The id tlTab feeds the field magicIndicator, which is cast to MagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'magicIndicator'", MagicIndicator.class);
    // This field is a ViewPager, while viewPager above is a ViewPager2. The two come from
    // different libraries and are not interchangeable, so each cast must match its own layout
    // element.
    target.viewPagerEmpty = Utils.findRequiredViewAsType(source, R.id.viewPagerEmpty, "field 'viewPagerEmpty'", ViewPager.class);
    target.layoutCenter = Utils.findRequiredViewAsType(source, R.id.layoutCenter, "field 'layoutCenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivToTop, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMyJoin, "field 'ivMyJoin' and method 'onViewClicked'");
    target.ivMyJoin = Utils.castView(view, R.id.ivMyJoin, "field 'ivMyJoin'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAuctionWinner, "field 'layoutAuctionWinner' and method 'onViewClicked'");
    target.layoutAuctionWinner = Utils.castView(view, R.id.layoutAuctionWinner, "field 'layoutAuctionWinner'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This second set of price and countdown views (tvPriceStart2, tvHour2, tvMinute2, tvSecond2
    // and the colons) is separate from tvPriceStart and tvHour..tvSecond above. Binding does not
    // link the two sets, so any text written to one set leaves the other unchanged.
    target.tvPriceLabel2 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'tvPriceLabel2'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", MediumBoldTextView.class);
    target.tvPriceStart2 = Utils.findRequiredViewAsType(source, R.id.tvPriceStart2, "field 'tvPriceStart2'", MediumBoldTextView.class);
    target.tvPriceAdd2 = Utils.findRequiredViewAsType(source, R.id.tvPriceAdd2, "field 'tvPriceAdd2'", TextView.class);
    target.tvTimeText2 = Utils.findRequiredViewAsType(source, R.id.tvTimeText2, "field 'tvTimeText2'", TextView.class);
    target.tvHour2 = Utils.findRequiredViewAsType(source, R.id.tvHour2, "field 'tvHour2'", MediumBoldTextView.class);
    target.tvColon11 = Utils.findRequiredViewAsType(source, R.id.tvColon11, "field 'tvColon11'", MediumBoldTextView.class);
    target.tvMinute2 = Utils.findRequiredViewAsType(source, R.id.tvMinute2, "field 'tvMinute2'", MediumBoldTextView.class);
    target.tvColon12 = Utils.findRequiredViewAsType(source, R.id.tvColon12, "field 'tvColon12'", MediumBoldTextView.class);
    target.tvSecond2 = Utils.findRequiredViewAsType(source, R.id.tvSecond2, "field 'tvSecond2'", MediumBoldTextView.class);
    // layoutBottomPrice is fetched without a listener, so taps on it only reach onViewClicked
    // through a clickable child such as the buttons below.
    target.layoutBottomPrice = Utils.findRequiredViewAsType(source, R.id.layoutBottomPrice, "field 'layoutBottomPrice'", ConstraintLayout.class);
    // btnJoinNow, btnPayDown and btnSeeMore each route to onViewClicked like the views above.
    // Their fields are MediumBoldTextView, not Button, so the layout elements must be that class.
    view = Utils.findRequiredView(source, R.id.btnJoinNow, "field 'btnJoinNow' and method 'onViewClicked'");
    target.btnJoinNow = Utils.castView(view, R.id.btnJoinNow, "field 'btnJoinNow'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayDown, "field 'btnPayDown' and method 'onViewClicked'");
    target.btnPayDown = Utils.castView(view, R.id.btnPayDown, "field 'btnPayDown'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSeeMore, "field 'btnSeeMore' and method 'onViewClicked'");
    target.btnSeeMore = Utils.castView(view, R.id.btnSeeMore, "field 'btnSeeMore'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWinner = Utils.findRequiredViewAsType(source, R.id.tvWinner, "field 'tvWinner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDelayed, "field 'layoutDelayed' and method 'onViewClicked'");
    target.layoutDelayed = Utils.castView(view, R.id.layoutDelayed, "field 'layoutDelayed'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay-user block binds a count text, a list, a clickable "more" row (llPayUserMore) and a
    // container layout.
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tvPayNum, "field 'tvPayNum'", TextView.class);
    target.recyclerPayUser = Utils.findRequiredViewAsType(source, R.id.recyclerPayUser, "field 'recyclerPayUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llPayUserMore, "field 'llPayUserMore' and method 'onViewClicked'");
    target.llPayUserMore = Utils.castView(view, R.id.llPayUserMore, "field 'llPayUserMore'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPayUser = Utils.findRequiredViewAsType(source, R.id.layoutPayUser, "field 'layoutPayUser'", LinearLayout.class);
    // The field named line is separate from line1 and line2 above and needs its own id in the
    // layout.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutPayTime, "field 'layoutPayTime' and method 'onViewClicked'");
    target.layoutPayTime = Utils.castView(view, R.id.layoutPayTime, "field 'layoutPayTime'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottomBid = Utils.findRequiredViewAsType(source, R.id.layoutBottomBid, "field 'layoutBottomBid'", LinearLayout.class);
    target.tvMyBid = Utils.findRequiredViewAsType(source, R.id.tvMyBid, "field 'tvMyBid'", TextView.class);
    // btnBid is typed as TextView, unlike the other buttons, which are MediumBoldTextView. A
    // MediumBoldTextView in the layout would still cast here only if it extends TextView.
    view = Utils.findRequiredView(source, R.id.btnBid, "field 'btnBid' and method 'onViewClicked'");
    target.btnBid = Utils.castView(view, R.id.btnBid, "field 'btnBid'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewSold = Utils.findRequiredViewAsType(source, R.id.recyclerViewSold, "field 'recyclerViewSold'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutSoldOut, "field 'layoutSoldOut' and method 'onViewClicked'");
    target.layoutSoldOut = Utils.castView(view, R.id.layoutSoldOut, "field 'layoutSoldOut'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStatusTime = Utils.findRequiredViewAsType(source, R.id.tvStatusTime, "field 'tvStatusTime'", TextView.class);
    // tvX1 to tvX4 are four separate clickable views that all reach onViewClicked, so the activity
    // can tell them apart only by id.
    view = Utils.findRequiredView(source, R.id.tvX1, "field 'tvX1' and method 'onViewClicked'");
    target.tvX1 = Utils.castView(view, R.id.tvX1, "field 'tvX1'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvX2, "field 'tvX2' and method 'onViewClicked'");
    target.tvX2 = Utils.castView(view, R.id.tvX2, "field 'tvX2'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvX3, "field 'tvX3' and method 'onViewClicked'");
    target.tvX3 = Utils.castView(view, R.id.tvX3, "field 'tvX3'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvX4, "field 'tvX4' and method 'onViewClicked'");
    target.tvX4 = Utils.castView(view, R.id.tvX4, "field 'tvX4'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id iv_bid_reset maps to the field ivBidReset; the message names the field.
    view = Utils.findRequiredView(source, R.id.iv_bid_reset, "field 'ivBidReset' and method 'onViewClicked'");
    target.ivBidReset = Utils.castView(view, R.id.iv_bid_reset, "field 'ivBidReset'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBidMultiple = Utils.findRequiredViewAsType(source, R.id.layoutBidMultiple, "field 'layoutBidMultiple'", LinearLayout.class);
    // tvSub and tvAdd are separate tappable views that share the same onViewClicked entry, like
    // every other clickable view here.
    view = Utils.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tvSub, "field 'tvSub'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", MediumBoldTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivClose is the last of 25 views this constructor makes clickable, counting from tvTitle.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The body is empty, so a call leaves every field assigned in the constructor and every click
   * listener in place.
   */
  @Override
  public void unbind() {
  }
}
