/*
 * Builds a share card for one market quote passed in the launching Intent. It fills the card with
 * the current user's avatar, a recommendation sentence and goods fetched from ShopApi. On a button
 * tap it renders the card layout to a bitmap and sends it through ShareUtils. createIntent
 * supplies the extra that initView reads, and initView must wire the views and adapter before
 * initData fills them. goodsList is shared with the adapter, so the network callback only changes
 * that list in place and then notifies the adapter.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.model.MarketGoods;
import com.dc.drink.model.PmMarket;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.ShareUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MarketGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @explain 市场行情分享
 */
public class MarketShareActivity extends BaseTitleActivity {
    /**
     * Quote read from the "activity_data" extra; its mode, ml, degrees and year drive both the
     * goods query and the title sentence.
     */
    public PmMarket market;
    public boolean isHqType;
    /**
     * Container whose drawn pixels become the shared image, so whatever it shows at tap time is
     * what gets shared.
     */
    public LinearLayout shareLayout;
    public ImageView avatarView;
    public MediumBoldTextView titleView;
    public RecyclerView recyclerView;
    public TextView wechatButton;
    public TextView pyqButton;

    public MarketGoodsAdapter adapter;
    /**
     * Backing list owned by this activity and handed by reference to the adapter; it is cleared
     * and refilled in place rather than replaced, so the adapter keeps reading the same list.
     */
    public List<MarketGoods> goodsList = new ArrayList<>();


    /**
     * The extra key must match the one read in initView, and PmMarket travels as a Serializable
     * extra.
     */
    public static Intent createIntent(Context context, PmMarket data) {
        Intent intent = new Intent(context, MarketShareActivity.class);
        intent.putExtra("activity_data", data);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_share;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        market = (PmMarket) getIntent().getSerializableExtra("activity_data");
        // Without a quote nothing can be queried or titled, so the screen closes instead of
        // building its views.
        if (market == null) {
            finish();
            return;
        }

        isHqType = "1".equals(market.getHq_type());
        shareLayout = findViewById(R.id.shareView);
        avatarView = findViewById(R.id.ivAvatar);
        titleView = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.recyclerView);
        wechatButton= findViewById(R.id.btnWechat);
        pyqButton = findViewById(R.id.btnPyq);

        // Both buttons use this activity as their listener; handleClick tells them apart by view
        // id.
        wechatButton.setOnClickListener(this);
        pyqButton.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // With no item animator, rows refreshed by notifyDataSetChanged appear at once.
        recyclerView.setItemAnimator(null);
        adapter = new MarketGoodsAdapter(goodsList, true);
        recyclerView.setAdapter(adapter);
        // 设置空布局
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_small_empty_black, (ViewGroup) recyclerView.getParent(), false);
        TextView statusTextView = emptyView.findViewById(R.id.tv_status_empty_content);
        statusTextView.setText("暂无商品");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        setCentreTitle("分享");

        requestGoods();

        // With no logged-in user, a generic sender name is used and the avatar is left untouched.
        // For year 2015 and mode X, the sentence contains "2015年X茅台的行情".
        UserEntity info = UserManager.getUser();
        if (info != null) {
            GlideUtils.loadCircleCrop(info.getPic(), avatarView, R.mipmap.ic_mine_head_man);
            titleView.setText(info.getNickname() + "向你推荐了" +  market.getYear() + "年" + market.getMode() + "茅台的行情，快来查看吧！");
        } else {
            titleView.setText("久酒通用户向你推荐了" +  market.getYear() + "年" + market.getMode() + "茅台的行情，快来查看吧！");
        }
    }

    /**
     * Queries goods matching the quote's mode, bottle size, degrees and year; the variable named
     * black carries the year.
     */
    private void requestGoods() {
        String goodsName = market.getMode();
        String bottleSize = market.getMl();
        String degrees = market.getDegrees();
        String black = market.getYear();
        ShopApi.getMarketGoods(true, goodsName, bottleSize, degrees, black, 1, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int statusCode = jsonObject.optInt("status");
                    // On a non-success status the list is left as it was. On success it is
                    // replaced, and an empty data array simply leaves it empty.
                    if (AppUtils.requestSucceed(mContext, statusCode)) {
                        List<MarketGoods> buff = GsonUtils.jsonToArrayList(jsonObject.optString("data"), MarketGoods.class);
                        goodsList.clear();
                        if (buff.size() > 0) {
                            goodsList.addAll(buff);
                        }
                        // 刷新数据
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    // Parse errors are only logged, and the list keeps its earlier contents.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network errors are only logged, so the screen keeps whatever list it already
                // had.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        // The capture runs on every call, before the tapped button is checked. The layout must
        // already have a size, because Bitmap.createBitmap rejects a zero width or height.
        final Bitmap shareBitmap = captureView(shareLayout);
        UMImage image = new UMImage(mContext, shareBitmap);
        // The same bitmap serves as both the full image and its thumbnail.
        UMImage thumb = new UMImage(mContext, shareBitmap);
        image.setThumb(thumb);
        //压缩格式设置
        image.isLoadImgByCompress = false;
        image.compressFormat = Bitmap.CompressFormat.JPEG;//用户分享透传的压缩图片格式
        switch (v.getId()) {
            case R.id.btnWechat: {
                ShareUtils.shareImage(this, image, ShareUtils.SHARE_WECHAT);
                break;
            }
            case R.id.btnPyq: {
                ShareUtils.shareImage(this, image, ShareUtils.SHARE_PYQ);
                break;
            }
        }
    }

    /**
     * View 截图
     */
    public Bitmap captureView(View view) {
        // A null view yields null, which is passed unchanged into the UMImage constructors.
        if (view == null) {
            return null;
        }
        // ARGB_4444 stores four bits per channel, which is half the memory of ARGB_8888 at a lower
        // colour depth.
        Bitmap cacheBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(cacheBitmap);
        // Shifting by the scroll offset makes the bitmap's origin match the view's currently
        // scrolled-to content.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return cacheBitmap;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs the result of the external share screen forwarded here to
        // complete its share callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
