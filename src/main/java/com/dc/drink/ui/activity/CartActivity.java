/*
 * Shows the logged-in user's cart in three lists: shop groups of items, expired items, and a
 * two-column grid of suggested goods. From this screen the user can check items, delete them and
 * go on to buy. Each check or delete request goes through ShopApi, and its success handler calls
 * loadCart. loadCart reloads the whole cart and refills cartBeans and expireItems in place, so the
 * adapters keep the same list objects. The title's right button toggles editMode, which swaps the
 * buy bar for the delete bar. The adapters are built in initView and must exist before a load
 * result arrives, because the load handlers notify timeOutAdapter and likeAdapter without a null
 * check.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.CartBean;
import com.dc.drink.model.CartItem;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.UserManager;
import app.core.common.AppConstants;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.CartItemGrayAdapter;
import app.adapter.CartShopAdapter;
import app.adapter.MallListAdapter2;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车
 */
public class CartActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerLike)
    public RecyclerView recyclerViewLike;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnBuy)
    public TextView btnBuy;;
    @BindView(R.id.btnAll)
    public LinearLayout btnAll;;
    @BindView(R.id.tvAll)
    public TextView tvAll;
    @BindView(R.id.ivCheckAll)
    public ImageView ivCheckAll;
    @BindView(R.id.layoutBuy)
    public LinearLayout layoutBuy;
    @BindView(R.id.btnFav)
    public TextView btnFav;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;;
    @BindView(R.id.layoutEdit)
    public LinearLayout layoutEdit;
    @BindView(R.id.tvTimeOut)
    public TextView tvTimeOut;
    @BindView(R.id.tvClear)
    public TextView tvClear;;
    @BindView(R.id.recyclerTimeOut)
    public RecyclerView recyclerTimeOut;
    @BindView(R.id.layoutTimeOut)
    public LinearLayout layoutTimeOut;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.tvPriceTotal)
    public TextView tvPriceTotal;
    /**
     * Set back to 1 by pull-to-refresh; loadCart clears cartBeans before appending only while this
     * is 1.
     */
    public int page = 1;
    public CartShopAdapter cartAdapter;
    public CartItemGrayAdapter timeOutAdapter;
    public MallListAdapter2 likeAdapter;
    /**
     * Backing list of cartAdapter, refilled in place by loadCart; the buy and delete actions scan
     * it for items whose flag is "1".
     */
    public List<CartBean> cartBeans = new ArrayList<>();
    /**
     * Backing list of timeOutAdapter and the id source for the clear-expired action; loadCart
     * refills it only when the server returns at least one expired item.
     */
    public List<CartItem> expireItems = new ArrayList<>();
    /**
     * Backing list of likeAdapter, replaced wholesale by loadLikeList.
     */
    public List<Mall> mallList = new ArrayList<>();

    /**
     * Recomputed by checkAll just before its request; true means the request will uncheck
     * everything.
     */
    public boolean allChecked = false;
    /**
     * True while layoutEdit is shown in place of layoutBuy; only onRightClick changes it.
     */
    public boolean editMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerViews();
    }

    /**
     * Sets the title bar first, then loads the cart and the suggestions for a logged-in user;
     * otherwise it shows a toast and closes the screen.
     */
    @Override
    public void initData() {
        setRightText("编辑", 14f, ColorUtils.getColor(R.color.color_333));
        setCentreTitle("购物车");
        if (UserManager.checkLogin(true)) {
            loadCart();
            loadLikeList();
        } else {
            showToast(getStr(R.string.text_no_login));
            finish();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // With an empty cart the toggle is ignored, so edit mode can't be entered with nothing to
        // delete.
        if (cartBeans.size() == 0) {
            return;
        }
        if (editMode) {
            editMode = false;
            layoutEdit.setVisibility(View.GONE);
            layoutBuy.setVisibility(View.VISIBLE);
            changeRightText("编辑");
        } else {
            editMode = true;
            layoutEdit.setVisibility(View.VISIBLE);
            layoutBuy.setVisibility(View.GONE);
            changeRightText("完成");
        }
    }

    public final void initRecyclerViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        //购物车
        cartAdapter = new CartShopAdapter(cartBeans);
        recyclerView.setAdapter(cartAdapter);
        cartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CartBean bean = (CartBean) adapter.getItem(position);
            }
        });
        cartAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                CartBean cartBean = (CartBean) adapter.getItem(position);
                switch (view.getId()) {
                    // The shop-level checkbox joins every item's shopping id in that group, e.g.
                    // ids 5 and 8 give "5,8". It then passes the group's own checked flag, so
                    // updateItemChecked sets all of them to the opposite state.
                    case R.id.ivShopCheck:
                        String sids = "";
                        for (CartItem cartItem : cartBean.getList()) {
                            sids += cartItem.getShopping_id() + ",";
                        }
                        // An empty group gives an empty string, and then no request is sent.
                        if (!TextUtils.isEmpty(sids)) {
                            if (sids.endsWith(",")) {
                                sids = sids.substring(0, sids.length() - 1);
                            }
                            updateItemChecked(sids, cartBean.getChecked());
                        }
                        break;
                }
            }
        });
        // Per-item checkboxes inside a shop row are forwarded to checkItem.
        cartAdapter.setItemCheckListener(new CartShopAdapter.OnItemCheckListener() {
            @Override
            public void onCheck(CartItem item) {
                checkItem(item);
            }
        });
        //已过期
        recyclerTimeOut.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerTimeOut.setItemAnimator(null);
        timeOutAdapter = new CartItemGrayAdapter(expireItems);
        recyclerTimeOut.setAdapter(timeOutAdapter);
        timeOutAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //猜你喜欢
        recyclerViewLike.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0);
        // Two columns; the 10dp side padding above keeps the grid off the screen edges.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewLike.setLayoutManager(gridLayoutManager);
        recyclerViewLike.setItemAnimator(null);
        likeAdapter = new MallListAdapter2(mallList);
        recyclerViewLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Mall item = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, item);
            }
        });
    }

    /**
     * Flips one item on the server: a current "1" sends 0, any other value sends 1. On success it
     * mirrors the flip locally, redraws, then reloads so totals and the select-all icon follow the
     * server.
     */
    public final void checkItem(final CartItem item) {
        ShopApi.updateCartItemChecked(item.getShopping_id(), "1".equals(item.getChecked()) ? 0 : 1, 0, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String data) {
                item.setChecked("1".equals(item.getChecked()) ? "0" : "1");
                cartAdapter.notifyDataSetChanged();
                loadCart();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Checks or unchecks the whole cart in one request with null ids and 1 as the third argument.
     * If every item is checked it sends 0, otherwise 1; e.g. one unchecked item among five makes
     * it send 1.
     */
    public final void checkAll() {
        allChecked = allItemsChecked();
        ShopApi.updateCartItemChecked(null, !allChecked ? 1 : 0, 1, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String data) {
                loadCart();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    /**
     * Returns false at the first item whose flag is exactly "0"; any other value counts as
     * checked. An empty cart, or groups with no items, returns true.
     */
    public final boolean allItemsChecked() {
        for (CartBean cartBean : cartBeans) {
            for (CartItem cartItem : cartBean.getList()) {
                if ("0".equals(cartItem.getChecked())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The select-all icon is shown selected exactly when allItemsChecked holds.
     */
    public final void updateSelectAllState() {
        if (allItemsChecked()) {
            tvAll.setText("全选");
            ivCheckAll.setSelected(true);
        } else {
            tvAll.setText("全选");
            ivCheckAll.setSelected(false);
        }

    }

    //刷新控件
    public final void initRefreshLayout() {
        // Pull-to-refresh resets page and reloads. Load-more is switched off here, so the
        // load-more listener below runs only if it is enabled again.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                page = 1;
                loadCart();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                loadCart();
            }
        });
    }

    /**
     * Fetches the whole cart. When the status passes requestSucceed, it sets the item count in the
     * footer and title, the total price, the expired section and the shop groups, then updates the
     * select-all icon.
     */
    public final void loadCart() {
        ShopApi.getCart("", new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String data) {
                // Ends the spinner before parsing, so it stops even if the response can't be read.
                stopRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");

                    // A failed status skips all updates but still reaches updateSelectAllState
                    // with the old lists.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        int count = jsonObject.optInt("count");

                        tvCount.setText("共计" + count + "件藏品");
                        setCentreTitle("购物车(" + count + ")");

                        List<CartBean> cartBeanList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), CartBean.class);
                        List<CartItem> expireList = GsonUtils.jsonToArrayList(jsonObject.optString("expire_list"), CartItem.class);
                        String total_price = jsonObject.optString("total_price");
                        tvPriceTotal.setText("共计\u00a5" + total_price);
                        // With no expired items the section is only hidden; expireItems is left as
                        // it was.
                        if (expireList.size() > 0) {
                            layoutTimeOut.setVisibility(View.VISIBLE);
                            expireItems.clear();
                            expireItems.addAll(expireList);
                            timeOutAdapter.notifyDataSetChanged();
                        } else {
                            layoutTimeOut.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the groups; any other page would append to them.
                        if (page == 1) {
                            cartBeans.clear();
                        }
                        cartBeans.addAll(cartBeanList);
                        if (cartAdapter != null) {
                            cartAdapter.notifyDataSetChanged();
                        }
                        // An empty cart returns here and skips updateSelectAllState, as does an
                        // empty page after earlier ones, which also marks load-more finished.
                        if (cartBeans.size() == 0) {
                            return;
                        }
                        if (cartBeanList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is logged; whatever was already updated stays, and
                    // updateSelectAllState still runs.
                    e.printStackTrace();
                }
                updateSelectAllState();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                stopRefresh();
                showToast(e.message);
            }
        });

    }

    /**
     * Deletes the comma-separated shopping ids, or the whole cart when isAll is 1 and sids is
     * null, then reloads on success.
     */
    public final void deleteCartItems(String sids, int isAll) {
        ShopApi.deleteCartItems(sids, isAll, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                loadCart();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    /**
     * Sets every listed item to the opposite of checked: "1" sends 0, any other value sends 1.
     * Like checkItem, it passes 0 as the third argument.
     */
    public final void updateItemChecked(String sids, String checked) {
        ShopApi.updateCartItemChecked(sids, "1".equals(checked) ? 0 : 1, 0, new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String data) {
                loadCart();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public final void loadLikeList() {
        // Always asks for the first page of 10 suggestions; a failed request or bad response
        // leaves mallList unchanged.
        ShopApi.getGoodsByTabType(AppConstants.GOODS_TYPE_LIKE, 1, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");

                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<Mall> mallListNew = GsonUtils.jsonToArrayList(jsonObject.optString("list"), Mall.class);
                        mallList.clear();
                        mallList.addAll(mallListNew);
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

    /**
     * Each finish call is guarded by the current state, so a layout that isn't refreshing or
     * loading is left alone.
     */
    public final void stopRefresh() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.btnBuy, R.id.btnAll, R.id.btnDelete, R.id.tvClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAll:
                if (cartBeans.size() > 0) {
                    checkAll();//全选或取消全选
                }
                break;
            case R.id.btnBuy:
                // Gathers the goods ids of checked items; with none checked, a toast is shown
                // instead of opening the order screen.
                String goodsIds = "";
                for (CartBean datum : cartBeans) {
                    for (CartItem cartItem : datum.getList()) {
                        if ("1".equals(cartItem.getChecked())) {
                            goodsIds = goodsIds + cartItem.getGoods_id() + ",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(goodsIds)) {
                    if (goodsIds.endsWith(",")) {
                        goodsIds = goodsIds.substring(0, goodsIds.length() - 1);
                    }
                    startActivity(CreateOrderActivity.newIntent(mContext, null));
                } else {
                    showToast("没有任何商品");
                }
                break;
            case R.id.btnDelete:
                // Gathers the shopping ids of checked items and asks for confirmation; nothing
                // happens if none are checked.
                String ids_delete = "";
                for (CartBean datum : cartBeans) {
                    for (CartItem cartItem : datum.getList()) {
                        if ("1".equals(cartItem.getChecked())) {
                            ids_delete = ids_delete + cartItem.getShopping_id() + ",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(ids_delete)) {
                    if (ids_delete.endsWith(",")) {
                        ids_delete = ids_delete.substring(0, ids_delete.length() - 1);
                    }
                    // A final copy is needed because the dialog listener is an anonymous class.
                    final String finalIds_delete = ids_delete;
                    AppDialog dialog = new AppDialog(mContext, "删除所选商品？", "", new AppDialog.SureListener() {
                        @Override
                        public void onSuer() {
                            // Evaluated when the user confirms. A fully checked cart is deleted in
                            // one isAll request; otherwise only the gathered ids are sent.
                            if (allItemsChecked()) {
                                deleteCartItems(null, 1);
                            } else {
                                deleteCartItems(finalIds_delete, 0);
                            }
                        }
                    });
                    dialog.setSureTextColor(R.color.home_tab_red);
                    dialog.showDoubleButtons();
                } else {
                    return;
                }
                break;
            case R.id.tvClear:
                // Deletes every expired item by shopping id, e.g. 3 and 9 give "3,9"; an empty
                // list sends nothing.
                StringBuilder ids = new StringBuilder();
                for (CartItem cartItem : expireItems) {
                    ids.append(cartItem.getShopping_id()).append(",");
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    if (ids.toString().endsWith(",")) {
                        ids.setLength(ids.length() - 1);
                    }
                    deleteCartItems(ids.toString(), 0);
                }
                break;
            default:
                break;
        }
    }


    //首次onResume时不重复加载
    public boolean firstResume = true;

    /**
     * Each resume after the first reloads the cart, so cart changes made on other screens show up
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            loadCart();
        }
    }
}
