/*
 * Shows one shop listing, identified by an id passed in the launching Intent, together with three
 * related lists. createIntent stores the id, initView sizes the main image and builds four
 * RecyclerViews bound to the list fields, and initData reads the id and calls loadMallDetail. On
 * success, loadMallDetail stores the parsed Mall in the mall field and calls bindMallDetail, which
 * fills every view, sets onSale and then starts loadRecommendList and loadLikeList with the
 * listing's own id. Those two requests replace their list contents in place and notify the
 * adapters, so the adapters built in initRecyclerViews must exist before any response arrives.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.MallDetail;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MallDetailAdapter;
import app.adapter.MallListAdapter;
import app.adapter.MallRecommendAdapter;
import app.adapter.MallSoldOutAdapter;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;
import com.dc.drink.view.flowlayout.FlowLayout;
import com.dc.drink.view.flowlayout.TagAdapter;
import com.dc.drink.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Detail screen for a single listing; the ButterKnife-bound fields below are filled from one Mall
 * object by bindMallDetail.
 */
public class MallDetailActivity extends BaseTitleActivity {

    @BindView(R.id.layout)
    public LinearLayout layout;
    @BindView(R.id.viewPlayer)
    public View viewPlayer;
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvPrice)
    public MediumBoldTextView tvPrice;
    @BindView(R.id.tvOldPrice)
    public TextView tvOldPrice;
    @BindView(R.id.tvName)
    public MediumBoldTextView tvName;
    @BindView(R.id.tvTitlePx)
    public TextView tvTitlePx;
    @BindView(R.id.tvTitleFav)
    public TextView tvTitleFav;
    @BindView(R.id.tvTitleJg)
    public TextView tvTitleJg;
    @BindView(R.id.layoutBottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.ivHeard)
    public ImageView ivHeard;
    @BindView(R.id.tvUserName)
    public MediumBoldTextView tvUserName;
    @BindView(R.id.tvUserInfo)
    public TextView tvUserInfo;
    @BindView(R.id.tvFavNum)
    public TextView tvFavNum;
    @BindView(R.id.tvSellIng)
    public TextView tvSellIng;
    @BindView(R.id.tvDealNum)
    public TextView tvDealNum;
    @BindView(R.id.tvPM)
    public TextView tvPM;
    @BindView(R.id.tvXL)
    public TextView tvXL;
    @BindView(R.id.tvNF)
    public TextView tvNF;
    @BindView(R.id.tvDS)
    public TextView tvDS;
    @BindView(R.id.tvRL)
    public TextView tvRL;
    @BindView(R.id.tvXX)
    public TextView tvXX;
    @BindView(R.id.tvXC)
    public TextView tvXC;
    @BindView(R.id.tvPX)
    public TextView tvPX;
    @BindView(R.id.tvPJ)
    public TextView tvPJ;
    @BindView(R.id.tvBM)
    public TextView tvBM;
    @BindView(R.id.tvBZ)
    public TextView tvBZ;
    @BindView(R.id.ivLCE)
    public ImageView ivLCE;
    @BindView(R.id.tvWYTY)
    public TextView tvWYTY;
    @BindView(R.id.ivCSS)
    public ImageView ivCSS;
    @BindView(R.id.tvServerTag)
    public TextView tvServerTag;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.btnFav)
    public TextView btnFav;
    @BindView(R.id.btnCart)
    public TextView btnCart;
    @BindView(R.id.btnSoldOut)
    public MediumBoldTextView btnSoldOut;
    @BindView(R.id.btnBuy)
    public TextView btnBuy;
    @BindView(R.id.layoutSoldOut)
    public LinearLayout layoutSoldOut;
    @BindView(R.id.layoutAddCart)
    public FrameLayout layoutAddCart;
    @BindView(R.id.btnAddCart)
    public MediumBoldTextView btnAddCart;
    @BindView(R.id.layoutUser)
    public RelativeLayout layoutUser;
    @BindView(R.id.layoutLCE)
    public LinearLayout layoutLCE;
    @BindView(R.id.layoutWYTY)
    public RelativeLayout layoutWYTY;
    @BindView(R.id.recyclerViewDetail)
    public RecyclerView recyclerViewDetail;
    @BindView(R.id.recyclerViewRecommend)
    public RecyclerView recyclerViewRecommend;
    @BindView(R.id.recyclerViewLike)
    public RecyclerView recyclerViewLike;
    @BindView(R.id.recyclerViewSold)
    public RecyclerView recyclerViewSold;
    @BindView(R.id.layout2Cart)
    public LinearLayout layout2Cart;

    /**
     * Stays null until the detail request returns a parsable Mall, which is why the click handler
     * and toggleFavorite check it first.
     */
    public Mall mall;
    public MallListAdapter likeAdapter;
    /**
     * Each list is handed once to its adapter and is later refilled with clear/addAll, so the
     * adapter keeps seeing the same list object; each refill is followed by a notify call.
     */
    public List<Mall> likeList = new ArrayList<>();
    public MallDetailAdapter detailAdapter;
    public List<MallDetail> detailList = new ArrayList<>();
    public MallRecommendAdapter recommendAdapter;
    public List<Mall> recommendList = new ArrayList<>();
    public MallSoldOutAdapter soldAdapter;
    public List<Mall> soldList = new ArrayList<>();

    /**
     * Read from the Intent extra; it is null if the activity was started without that extra, and
     * it is passed unchanged to every ShopApi call that takes it.
     */
    public String newsId;
    /**
     * Stays false until bindMallDetail reads the listing status; loadRecommendList checks it when
     * its response arrives to choose between the recommend list and the sold list.
     */
    public boolean onSale = false;  // 是否是在售商品

    /**
     * The extra key written here must match the one initData reads back.
     */
    public static Intent createIntent(Context context, String newsId) {
        Intent intent = new Intent(context, MallDetailActivity.class);
        intent.putExtra("act_key_newsid", newsId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 修改主图高宽
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        // Starts the main image as a square the width of the screen; loadMainImage later shortens
        // it once the real picture size is known.
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenWidth();
        ivPic.setLayoutParams(params);
        // 设置RecyclerViews
        initRecyclerViews();
    }

    @Override
    public void initData() {
        // The id has to be read before loadMallDetail runs, because the request is keyed on it.
        newsId = getIntent().getStringExtra("act_key_newsid");
        setCentreTitle("商品详情");
        loadMallDetail();
    }

    @Override
    public void onRetryCallback() {
        super.onRetryCallback();
        loadMallDetail();
    }

    @OnClick({R.id.btnFav, R.id.btnCart, R.id.layout2Cart, R.id.btnSoldOut, R.id.layoutSoldOut, R.id.btnBuy, R.id.btnAddCart, R.id.layoutAddCart, R.id.layoutUser, R.id.viewPlayer})
    public void onViewClicked(View view) {
        // The ids handled here must match the ids listed in the OnClick annotation; an id not in
        // the annotation never reaches this switch.
        switch (view.getId()) {
            case R.id.btnFav:
                toggleFavorite();  // 收藏或取消收藏
                break;
            case R.id.btnCart:
            case R.id.layout2Cart:
                // 跳转到购物车
                startActivity(new Intent(mContext, CartActivity.class));
                break;
            // The sold-out button opens the overlay and a tap on the overlay itself closes it; the
            // add-cart overlay below works the same way.
            case R.id.btnSoldOut:
                layoutSoldOut.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutSoldOut:
                layoutSoldOut.setVisibility(View.GONE);
                break;
            case R.id.btnBuy:
                // 跳转到填写订单页面
                startActivity(CreateOrderActivity.newIntent(mContext, newsId));
                break;
            case R.id.btnAddCart:
                // 点击了添加购物车
                addToCart();
                break;
            case R.id.layoutAddCart:
                layoutAddCart.setVisibility(View.GONE);
                break;
            case R.id.layoutUser:
                // 跳转到出售者主页
                if (mall != null) {
                    startActivity(UserInfoActivity.newIntent(mContext, mall.getSellerid()));
                }
                break;
            case R.id.viewPlayer: // 播放商品视频文件
                if (mall != null && !TextUtils.isEmpty(mall.getVideo_url())) {
                    String url = mall.getVideo_url();
                    // The MIME type is guessed from the URL's file extension; for an extension
                    // MimeTypeMap does not know, mimeType is null and the Intent carries only the
                    // URI.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
                    mediaIntent.setDataAndType(Uri.parse(url), mimeType);
                    startActivity(mediaIntent);
                }
                break;
        }
    }


    /************************** Request /  Bind Data / Ui **************************/

    public final void initRecyclerViews() {
        // 商品详情
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewDetail.setLayoutManager(gridLayoutManager);
        // 添加分隔线
        RecycleGridDivider divider = new RecycleGridDivider(SizeUtils.dp2px(10));
        // A divider is added only when none is present, so running this setup again does not stack
        // extra 10dp gaps.
        if (recyclerViewDetail.getItemDecorationCount() == 0) {
            recyclerViewDetail.addItemDecoration(divider);
        }
        // With no item animator, replacing a whole list with notifyDataSetChanged redraws the
        // items without change animations.
        recyclerViewDetail.setItemAnimator(null);
        detailAdapter = new MallDetailAdapter(detailList);
        recyclerViewDetail.setAdapter(detailAdapter);

        // 在售推荐
        recyclerViewRecommend.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewRecommend.setItemAnimator(null);
        recommendAdapter = new MallRecommendAdapter(recommendList);
        recyclerViewRecommend.setAdapter(recommendAdapter);
        // A tap hands the tapped item to ActivityJumpUtils.toMallDetail; the liked and sold lists
        // use the same handler.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall mall = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, mall);
            }
        });

        // 猜你喜欢
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 2);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewLike.setLayoutManager(gridLayoutManager1);
        // 添加分隔线
        RecycleGridDivider divider1 = new RecycleGridDivider(SizeUtils.dp2px(10));
        if (recyclerViewLike.getItemDecorationCount() == 0) {
            recyclerViewLike.addItemDecoration(divider1);
        }
        recyclerViewLike.setItemAnimator(null);
        likeAdapter = new MallListAdapter(likeList);
        // Unlike the other adapters, the liked-goods adapter is told to show its line.
        likeAdapter.setShowLine(true);
        recyclerViewLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall mall = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, mall);
            }
        });

        // 已经出售
        recyclerViewSold.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5), 0);
        recyclerViewSold.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewSold.setItemAnimator(null);
        soldAdapter = new MallSoldOutAdapter(soldList);
        recyclerViewSold.setAdapter(soldAdapter);
        soldAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall mall = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, mall);
            }
        });
    }

    public final void loadMallDetail() {
        // The response is a JSON string: "status" is checked first and "detail" holds the listing
        // as a JSON object that Gson maps onto Mall.
        ShopApi.getGoodsAppraisal(newsId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The content is shown before the body is parsed, so a rejected status or a parse
                // failure still leaves the normal layout visible rather than the error view.
                showContent();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String detail = jsonObject.optString("detail");
                        Mall mall = GsonUtils.jsonToBean(detail, Mall.class);
                        // If parsing yields null, the previous mall and views are kept and no
                        // related lists are requested.
                        if (mall != null) {
                            MallDetailActivity.this.mall = mall;
                            bindMallDetail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Only transport or API failures switch to the error view, from which
                // onRetryCallback reloads.
                showError();
            }
        });
    }

    public final void bindMallDetail() {
        // Guard for calls made before a listing has been stored.
        if (null == mall) return;
        // 加载主图
        GlideUtils.loadImageView(mall.getPic(), ivPic);
        loadMainImage(mall.getPic());
        // 设置名称、价格
        tvPrice.setText("¥" + mall.getPrice());
        tvOldPrice.setText("¥" + mall.getOld_price());
        // setFlags replaces all paint flags with these two, giving struck-through, anti-aliased
        // text for the old price.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvName.setText(mall.getTitle());
        tvTitlePx.setText("品相：" + mall.getPinxiang());
        tvTitleFav.setText("已有" + mall.getShoucang() + "人收藏");
        // Three colored spans: the count from getJiagou uses the theme color and the text around
        // it uses the grey color.
        tvTitleJg.setText(new SpanUtils()
                .append("已有").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .append(mall.getJiagou()).setForegroundColor(ColorUtils.getColor(R.color.app_theme_color))
                .append("人加购").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .create());
        // 价格没有优惠就隐藏原价
        if (!PriceUtils.isDiscount(mall.getPrice(), mall.getOld_price())) {
            tvOldPrice.setVisibility(View.GONE);
        }
        // 是否收藏
        if ("1".equals(mall.getIs_sc())) {
            btnFav.setSelected(true);
            btnFav.setText("已收藏");
        } else {
            btnFav.setSelected(false);
            btnFav.setText("收藏");
        }
        // 商品用户
        GlideUtils.loadCircleCrop(mall.getUser_pic(), ivHeard, R.mipmap.default_avatar);
        tvUserName.setText(mall.getNickname());
        tvUserInfo.setText(mall.getUser_des());
        tvFavNum.setText(String.valueOf(mall.getShoucangliang()));
        tvSellIng.setText(String.valueOf(mall.getShoumaizhong()));
        tvDealNum.setText(String.valueOf(mall.getJiaoyiliang()));
        // 商品详情
        tvPM.setText(mall.getPinming());
        tvXL.setText(mall.getType_name());
        // Units are appended directly to the raw values, so for example a year of 2015 shows as
        // "2015年" and a volume of 500 as "500ml".
        tvNF.setText(mall.getYear() + "年");
        tvDS.setText(mall.getDegrees() + "度");
        tvRL.setText(mall.getMl() + "ml");
        tvXX.setText(mall.getXiangxing());
        tvXC.setText(mall.getXiaci());
        tvPX.setText(mall.getPinxiang());
        tvPJ.setText(mall.getPeijian());
        tvBM.setText(mall.getGoods_code());
        tvBZ.setText(mall.getComments());
        // 检测报告
        if (TextUtils.isEmpty(mall.getBaogao())) {
            layoutLCE.setVisibility(View.GONE);
            ivLCE.setVisibility(View.GONE);
        } else {
            layoutLCE.setVisibility(View.VISIBLE);
            ivLCE.setVisibility(View.VISIBLE);
            // 设置图片高宽
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivLCE.getLayoutParams();
            // Width is the screen width less 32dp, and height keeps a 345:474 ratio. For example,
            // on a 1080px screen at density 3: width = 1080 − 96 = 984 and height = 984 × 474 /
            // 345 = 1351 after integer division. Multiplying before dividing keeps the integer
            // result exact to the pixel.
            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
            params.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32)) * 474) / 345;
            ivLCE.setLayoutParams(params);
            GlideUtils.loadImageView(mall.getBaogao(), ivLCE, R.drawable.shape_gray_bg_4dp);
        }
        if (TextUtils.isEmpty(mall.getPic_url())) {
            tvWYTY.setVisibility(View.GONE);
            layoutWYTY.setVisibility(View.GONE);
        } else {
            tvWYTY.setVisibility(View.VISIBLE);
            layoutWYTY.setVisibility(View.VISIBLE);
            // 调整大图高度
            Glide.with(mContext).load(mall.getPic_url()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int W = resource.getIntrinsicWidth();
                    int H = resource.getIntrinsicHeight();
                    int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                    // Height keeps the source aspect ratio at the fixed width; for example, a
                    // 750×1500 image at width 984 gets 1500 × 984 / 750 = 1968.
                    int height = (H * width) / W;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCSS.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    ivCSS.setLayoutParams(params);
                    GlideUtils.loadImageView(mall.getPic_url(), ivCSS, R.drawable.shape_gray_bg_4dp);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On failure the view is shrunk to 0×0 so it takes no space, while its row
                    // stays visible.
                    super.onLoadFailed(errorDrawable);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCSS.getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                    ivCSS.setLayoutParams(params);
                }
            });
        }
        // 详情图片
        detailList.clear();
        detailList.addAll(mall.getPic_list());
        detailAdapter.notifyDataSetChanged();
        // 设置服务标签
        if (mall.getServer() != null) {
            // tag1 entries become individual tag views in the flow layout; tag2 entries are joined
            // into one line of text.
            setServerTags(mall.getServer().getTag1());
            List<Mall.MallTag> list = mall.getServer().getTag2();
            String sosTags = "";
            // The separator goes between items only. For example, texts A, B and C give "A丨B丨C",
            // one item gives just its text, and an empty list leaves the label empty.
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sosTags += list.get(i).getTxt() + "丨";
                } else {
                    sosTags += list.get(i).getTxt();
                }
            }
            tvServerTag.setText(sosTags);
        }
        // 是否是已出售商品
        if (mall.getStatus() != 1) {
            onSale = false;
            layoutSoldOut.setVisibility(View.VISIBLE);
            btnSoldOut.setVisibility(View.VISIBLE);
        } else {
            onSale = true;
            layoutSoldOut.setVisibility(View.GONE);
            btnSoldOut.setVisibility(View.GONE);
        }
        // 请求推荐列表和猜你喜欢
        loadRecommendList();
        loadLikeList();
    }

    public final void loadRecommendList() {
        // Fetches page 1 with 10 items; the same response fills either the recommend strip or the
        // sold strip, depending on onSale at the moment it arrives.
        ShopApi.getGoodsAppraisalList(mall.getId(), 1, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String list = jsonObject.optString("list");
                        List<Mall> mallList = GsonUtils.jsonToArrayList(list, Mall.class);
                        if (onSale) { // 在售商品
                            recommendList.clear();
                            recommendList.addAll(mallList);
                            recommendAdapter.notifyDataSetChanged();
                        } else { // 售出商品
                            soldList.clear();
                            soldList.addAll(mallList);
                            soldAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures are only logged, and the list keeps whatever it showed before.
                e.printStackTrace();
            }
        });
    }

    public final void loadLikeList() {
        // Page 1 with 10 items fills the two-column liked-goods grid; the parsing and error
        // handling match loadRecommendList.
        ShopApi.getGoodsQuestionList(mall.getId(), 1, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        String list = jsonObject.optString("list");
                        List<Mall> mallList = GsonUtils.jsonToArrayList(list, Mall.class);
                        likeList.clear();
                        likeList.addAll(mallList);
                        likeAdapter.notifyDataSetChanged();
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

    public final void setServerTags(List<Mall.MallTag> list) {
        // A new adapter is built on every call and replaces the previous one on the flow layout.
        TagAdapter<Mall.MallTag> adapter = new TagAdapter<Mall.MallTag>(list) {
            @Override
            public View getView(FlowLayout parent, int position, Mall.MallTag tag) {
                // Inflating with flowlayout as the parent but attachToRoot false lets the item's
                // layout params resolve without adding it; the flow layout adds the returned view
                // itself.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tag, flowlayout, false);
                TextView tvTag = view.findViewById(R.id.tvTag);
                ImageView ivLogo = view.findViewById(R.id.ivLogo);
                // The logo is hidden when it has no URL; otherwise it loads with the launcher icon
                // as its placeholder.
                if (TextUtils.isEmpty(tag.getLogo())) {
                    ivLogo.setVisibility(View.GONE);
                } else {
                    ivLogo.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(tag.getLogo(), ivLogo, R.mipmap.ic_launcher);
                }
                tvTag.setText(tag.getTxt());
                return view;
            }
        };
        flowlayout.setAdapter(adapter);
    }

    public final void toggleFavorite() {
        if (mall == null) return;
        // Sends the current favorite flag so the server can tell whether to add or remove the
        // favorite. On success the button and mall's is_sc are flipped locally without re-reading
        // the listing, and the response body is not inspected.
        ShopApi.sendGoodsAuctionAction(newsId, mall.getIs_sc(), false, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                if ("1".equals(mall.getIs_sc())) {
                    btnFav.setSelected(false);
                    btnFav.setText("收藏");
                    mall.setIs_sc("0");
                } else {
                    btnFav.setSelected(true);
                    btnFav.setText("已收藏");
                    mall.setIs_sc("1");
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The error message is shown as a toast and the favorite state is left unchanged.
                showToast(e.message);
            }
        });
    }

    // 添加到购物车
    public final void addToCart() {
        // A successful add only reveals the add-cart overlay, and tapping that overlay hides it
        // again; the cart contents are not read here.
        ShopApi.addToCart(newsId, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                layoutAddCart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The error message is shown as a toast and no overlay appears.
                showToast(e.message);
            }
        });
    }

    // 调整主图大小
    public final void loadMainImage(String imageUrl) {
        // Loads the image only to learn its size. Width is always the screen width; height equals
        // the width unless the image is wider than tall, in which case it is six ninths of the
        // width. For example, on a 1080px screen a landscape image gets 1080 × 6 / 9 = 720, while
        // square and portrait images stay 1080 × 1080.
        Glide.with(mContext).load(imageUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int W = resource.getIntrinsicWidth();
                int H = resource.getIntrinsicHeight();
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = screenWidth;
                if (W > H) {
                    screenHeight = (screenWidth * 6) / 9;
                }
                // 设置图片的宽高
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
                layoutParams.height = screenHeight;
                layoutParams.width = screenWidth;
                ivPic.setLayoutParams(layoutParams);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }


}
