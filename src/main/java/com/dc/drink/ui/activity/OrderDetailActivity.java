/*
 * Shows one shop order. It fetches the order detail and a list of suggested goods from ShopApi,
 * fills the address, order number, times, price and goods list from the parsed OrderTemp, and
 * shows or hides the action buttons by the order's status code. The order id arrives as an intent
 * extra and is the key for every order request. The action buttons either open other screens or
 * call ShopApi to cancel, confirm receipt, remind the seller or delete. After a cancel or a
 * confirmed receipt the screen posts an EventMsg and reloads; after a delete it closes, and
 * pull-to-refresh reruns both loads.
 */
package com.dc.drink.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.MainActivity;
import com.dc.drink.R;
import app.core.common.AppConstants;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.Mall;
import com.dc.drink.model.OrderMall;
import com.dc.drink.model.OrderTemp;
import app.adapter.MallListAdapter;
import app.adapter.MallOrderListAdapter;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.tv_user_info)
    public TextView tvUserInfo;
    @BindView(R.id.tv_user_address)
    public TextView tvUserAddress;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_order_create_time)
    public TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    public TextView tvOrderPayTime;
    @BindView(R.id.tv_order_number_copy)
    public TextView tvOrderNumberCopy;
    @BindView(R.id.layoutKefu)
    public LinearLayout layoutKefu;
    @BindView(R.id.recyclerLike)
    public RecyclerView recyclerViewLike;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.mediumBoldTextView3)
    public MediumBoldTextView mediumBoldTextView3;
    @BindView(R.id.btnKefu)
    public TextView btnKefu;
    @BindView(R.id.btnCancel)
    public TextView btnCancel;
    @BindView(R.id.btnRefund)
    public TextView btnRefund;
    @BindView(R.id.btnKaiPiao)
    public TextView btnKaiPiao;
    @BindView(R.id.btnTXFH)
    public TextView btnTXFH;
    @BindView(R.id.btnChangeAddress)
    public TextView btnChangeAddress;
    @BindView(R.id.btnPay)
    public TextView btnPay;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.btnSeeLocation)
    public TextView btnSeeLocation;
    @BindView(R.id.btnSure)
    public TextView btnSure;
    @BindView(R.id.btnShouHou)
    public TextView btnShouHou;
    @BindView(R.id.btnResell)
    public TextView btnResell;
    @BindView(R.id.btnBuyAgain)
    public TextView btnBuyAgain;
    @BindView(R.id.textView4)
    public TextView tvPriceLabel;
    public MallListAdapter likeAdapter;
    /**
     * Backs likeAdapter; loadLikeList clears and refills this same instance instead of assigning a
     * new list, so the field keeps pointing at the list handed to the adapter constructor.
     */
    public List<Mall> likeList = new ArrayList<>();
    public MallOrderListAdapter goodsAdapter;
    /**
     * Backs goodsAdapter and is refilled in place by renderOrder, like likeList.
     */
    public List<OrderMall> goodsList = new ArrayList<>();

    /**
     * Last successfully parsed order detail, null until the first response arrives; renderOrder
     * and the copy-order-number click read it.
     */
    public OrderTemp order;
    /**
     * Read from the intent in initData; every ShopApi order call uses it, and it is passed on to
     * the refund, invoice and address screens.
     */
    public String orderId;
    /**
     * Visibility of each action button as inflated, indexed in the same order as actionButtons();
     * updateButtonsByStatus restores from it before applying a status.
     */
    private int[] defaultButtonVisibility;

    /**
     * The "orderId" key must match the one initData reads back.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerViews();
        tvOrderNumberCopy.setOnClickListener(this);
        layoutKefu.setOnClickListener(this);
        btnKefu.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnKaiPiao.setOnClickListener(this);
        btnTXFH.setOnClickListener(this);
        btnChangeAddress.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnSeeLocation.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnShouHou.setOnClickListener(this);
        btnResell.setOnClickListener(this);
        btnBuyAgain.setOnClickListener(this);
        btnRefund.setOnClickListener(this);
        // The snapshot is taken here, before any order has been rendered, so it records the
        // visibility set in the layout rather than one left by a status.
        TextView[] buttons = actionButtons();
        defaultButtonVisibility = new int[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            defaultButtonVisibility[i] = buttons[i].getVisibility();
        }
    }

    /**
     * The snapshot and the reset both index into this array, so their positions always line up; a
     * button added here is picked up by both automatically.
     */
    private TextView[] actionButtons() {
        return new TextView[]{btnKefu, btnCancel, btnRefund, btnKaiPiao, btnTXFH, btnChangeAddress, btnPay,
                btnDelete, btnSeeLocation, btnSure, btnShouHou, btnResell, btnBuyAgain};
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more is switched off, so only a pull-down refresh triggers loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    public final void initRecyclerViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Without an item animator, notifyDataSetChanged redraws the goods at once, with no change
        // animation.
        recyclerView.setItemAnimator(null);
        goodsAdapter = new MallOrderListAdapter(goodsList);
        recyclerView.setAdapter(goodsAdapter);

        // Suggested goods are laid out two per row, with a 10 dp divider between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewLike.setLayoutManager(gridLayoutManager);
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider(SizeUtils.dp2px(10.0F));
        // Guards against stacking a second divider if this setup runs again on the same
        // RecyclerView, which would double the gaps.
        if (recyclerViewLike.getItemDecorationCount() == 0) {
            recyclerViewLike.addItemDecoration(recycleGridDivider);
        }

        recyclerViewLike.setItemAnimator(null);
        likeAdapter = new MallListAdapter(likeList);
        likeAdapter.setShowLine(true);
        recyclerViewLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter item at the tapped position is cast to Mall and used to open its
                // detail screen.
                Mall mall = (Mall) adapter.getItem(position);
                ActivityJumpUtils.toMallDetail(mContext, mall);
            }
        });
    }

    @Override
    public void initData() {
        setCentreTitle("订单详情");
        // getStringExtra returns null when the activity was started without the extra.
        orderId = getIntent().getStringExtra("orderId");
        loadData();
    }

    /**
     * Two independent asynchronous requests. Only the order-detail callbacks call finishRefresh,
     * so the pull-to-refresh indicator stops when the order detail answers, however long the
     * suggestions take.
     */
    public final void loadData() {
        loadOrderDetail();
        loadLikeList();
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.layoutKefu:
            case R.id.btnKefu:
                ActivityJumpUtils.toServiceActivity(mContext, "");
                break;
            case R.id.btnCancel:
                // Confirming the dialog calls onSuer, which runs cancelOrder; the other button
                // dismisses without a request.
                AppDialog cancelDialog = new AppDialog(mContext, "", "确认取消此订单吗？", new AppDialog.SureListener() {
                    @Override
                    public void onSuer() {
                        cancelOrder();
                    }
                });
                cancelDialog.setCancelText("我再想想");
                cancelDialog.setCancelTextColor(R.color.color_999);
                cancelDialog.setSureText("取消");
                cancelDialog.setSureTextColor(R.color.app_theme_color);
                cancelDialog.showDoubleButtons();
                break;
            case R.id.btnRefund:
                startActivity(RefundApplyActivity.createIntent(mContext, orderId));
                break;
            case R.id.btnKaiPiao:
                startActivity(InvoiceApplyActivity.newIntent(mContext, orderId));
                break;
            case R.id.btnTXFH:
                remindSeller();
                break;
            case R.id.btnChangeAddress:
                // 64 is the request code for picking a new delivery address
                startActivityForResult(AddressListActivity.createIntentWithActivityId(mContext, 64, orderId), 64);
                break;
            case R.id.btnDelete:
                AppDialog deleteDialog = new AppDialog(mContext, "", "确认取消此订单吗？", new AppDialog.SureListener() {
                    @Override
                    public void onSuer() {
                        deleteOrder();
                    }
                });
                deleteDialog.setCancelText("我再想想");
                deleteDialog.setCancelTextColor(R.color.color_999);
                deleteDialog.setSureText("删除");
                deleteDialog.setSureTextColor(R.color.app_theme_color);
                deleteDialog.showDoubleButtons();
                break;
            case R.id.btnSure:
                // Same dialog pattern as cancel, with the confirm action given as a lambda that
                // calls confirmReceipt.
                AppDialog sureDialog = new AppDialog(mContext, "", "确认签收此订单吗？", () -> confirmReceipt());
                sureDialog.setCancelText("我再想想");
                sureDialog.setCancelTextColor(R.color.color_999);
                sureDialog.setSureText("签收");
                sureDialog.setSureTextColor(R.color.app_theme_color);
                sureDialog.showDoubleButtons();
                break;
            case R.id.btnBuyAgain:
                // Closes every activity above MainActivity in the back stack; the false argument
                // keeps MainActivity itself open.
                com.blankj.utilcode.util.ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            case R.id.tv_order_number_copy:
                // Copies only when an order has loaded and its id is non-empty; otherwise the tap
                // does nothing.
                if (order != null && !TextUtils.isEmpty(order.getOrder_id())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(order.getOrder_id());
                    ToastUtils.showShort("已复制");
                }
                break;
        }
    }

    public final void cancelOrder() {
        // On success it shows a toast, broadcasts the change and reloads. On error it only prints
        // the stack trace.
        ShopApi.cancelUnpaidOrder(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseJson) {
                showToast("订单已取消");
                // The event carries its code and the order id, so EventBus subscribers elsewhere
                // can update their copy of the same order.
                EventMsg msg = new EventMsg(EventMsg.CODE_ORDER_CANCEL, orderId);
                EventBusUtil.sendEvent(msg);
                // Reloading fetches the new status, so updateButtonsByStatus redraws the buttons
                // for it.
                loadData();
            }

            @Override
            public void onError(ApiException responseThrowable) {
                responseThrowable.printStackTrace();
            }
        });
    }

    public final void confirmReceipt() {
        ShopApi.confirmOrderReceipt(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseJson) {
                showToast("确认签收");
                EventMsg msg = new EventMsg(EventMsg.CODE_ORDER_SURE, orderId);
                EventBusUtil.sendEvent(msg);
                loadData();
            }

            @Override
            public void onError(ApiException responseThrowable) {
                responseThrowable.printStackTrace();
                showToast(responseThrowable.message);
            }
        });
    }

    public final void remindSeller() {
        // Neither posts an event nor reloads, so the order shown stays as it was.
        ShopApi.remindSeller(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseJson) {
                showToast("已提醒卖家");
            }

            @Override
            public void onError(ApiException responseThrowable) {
                responseThrowable.printStackTrace();
                showToast(responseThrowable.message);
            }
        });
    }

    public final void deleteOrder() {
        ShopApi.deleteOrders(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseJson) {
                EventMsg msg = new EventMsg(EventMsg.CODE_ORDER_DELETE, orderId);
                EventBusUtil.sendEvent(msg);
                // The screen is closed after the delete rather than reloaded.
                finish();
            }

            @Override
            public void onError(ApiException responseThrowable) {
                responseThrowable.printStackTrace();
                showToast(responseThrowable.message);
            }
        });
    }

    public final void loadOrderDetail() {
        // Only when AppUtils.requestSucceed accepts the response status is the "detail" object
        // parsed into order and rendered. An exception thrown while parsing or inside renderOrder
        // is caught below, and finishRefresh still runs afterwards.
        ShopApi.getOrderDetail(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseJson) {
                try {
                    JSONObject jsonObject = new JSONObject(responseJson);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        order = GsonUtils.jsonToBean(jsonObject.optString("detail"), OrderTemp.class);
                        renderOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishRefresh();
            }

            @Override
            public void onError(ApiException responseThrowable) {
                responseThrowable.printStackTrace();
                finishRefresh();
            }
        });
    }

    public final void loadLikeList() {
        // Always requests the first page of 10 items of the GOODS_TYPE_LIKE type, so the screen
        // shows at most that one page.
        ShopApi.getGoodsByTabType(AppConstants.GOODS_TYPE_LIKE, 1, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String responseJson) {
                try {
                    JSONObject jsonObject = new JSONObject(responseJson);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<Mall> list = GsonUtils.jsonToArrayList(jsonObject.optString("list"), Mall.class);
                        // Clearing before adding means a repeated refresh replaces the suggestions
                        // instead of appending duplicates.
                        likeList.clear();
                        likeList.addAll(list);
                        likeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException responseThrowable) {
                responseThrowable.printStackTrace();
            }
        });
    }

    public final void finishRefresh() {
        // Each state is checked separately, so only the animation that is actually running is
        // finished.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    public final void renderOrder() {
        // A null order, for example when "detail" parses to null, shows a failure toast and closes
        // the screen.
        if (order != null) {
            AddressEntity address = order.getAddress();
            if (address != null) {
                // The address line is the area string, two spaces, then the street detail; the
                // contact line is the name, two spaces, then the phone number.
                tvUserAddress.setText(address.getAddressStr() + "  " + address.getAddress());
                tvUserInfo.setText(address.getName() + "  " + address.getPhone());
            } else {
                tvUserAddress.setText("");
                tvUserInfo.setText("");
            }

            tvOrderNumber.setText("订单编号：" + order.getOrder_id());
            tvOrderCreateTime.setText("下单时间：" + order.getCreatetime());
            // The payment-time row is hidden when the pay time is null or empty and shown
            // otherwise.
            if (TextUtils.isEmpty(order.getPaytime())) {
                tvOrderPayTime.setVisibility(View.GONE);
            } else {
                tvOrderPayTime.setVisibility(View.VISIBLE);
                tvOrderPayTime.setText("付款时间：" + order.getPaytime());
            }

            // An empty total shows "--"; otherwise the yuan sign is prefixed, so "128.00" shows as
            // "¥128.00".
            if (TextUtils.isEmpty(order.getPrice_total()))
                tvPrice.setText("--");
            else
                tvPrice.setText("¥" + order.getPrice_total());

            // The goods are replaced rather than appended, so a refresh does not repeat items.
            goodsList.clear();
            goodsList.addAll(order.getGoods_list());
            goodsAdapter.notifyDataSetChanged();

            // Runs last, after the text fields are filled, so the buttons match the order just
            // rendered.
            updateButtonsByStatus(order.getStatus());
        } else {
            showToast("订单获取失败");
            finish();
        }
    }

    /**
     * Visibility is first reset to the layout's initial state, so buttons made visible by an
     * earlier status do not stay visible after a reload with a new status. Only the default branch
     * hides everything.
     */
    public final void updateButtonsByStatus(int status) {
        TextView[] buttons = actionButtons();
        // Positions match because both this loop and the snapshot in initView walk
        // actionButtons().
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(defaultButtonVisibility[i]);
        }
        switch (status) {
            case 0:
                // For status 0, after the reset, Delete and Buy Again become visible and the price
                // label reads "应付款"; every other button keeps its layout visibility.
                btnDelete.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                tvPriceLabel.setText("应付款");
                break;
            case 2:
                // Status 2 hides refund and shows the reminder and change-address buttons; every
                // other button keeps its layout visibility.
                btnRefund.setVisibility(View.GONE);
                btnTXFH.setVisibility(View.VISIBLE);
                btnChangeAddress.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Status 3 shows the see-location and sign-for buttons on top of the layout
                // defaults.
                btnSeeLocation.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Status 4 hides the after-sales button and shows the resell button.
                btnShouHou.setVisibility(View.GONE);
                btnResell.setVisibility(View.VISIBLE);
                break;
            default:
                // any other status hides all action buttons
                btnKefu.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnKaiPiao.setVisibility(View.GONE);
                btnTXFH.setVisibility(View.GONE);
                btnChangeAddress.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                btnSeeLocation.setVisibility(View.GONE);
                btnSure.setVisibility(View.GONE);
                btnShouHou.setVisibility(View.GONE);
                btnResell.setVisibility(View.GONE);
                btnBuyAgain.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 64 is handled; results for any other request code are ignored.
        switch (requestCode) {
            case 64:
                if (data != null) {
                    // Only the two labels are updated from the returned "address" extra;
                    // order.getAddress() is not changed, so the next loadData redraws both labels
                    // from the server response.
                    AddressEntity address = (AddressEntity) data.getSerializableExtra("address");
                    if (address != null) {
                        tvUserAddress.setText(address.getAddressStr() + "  " + address.getAddress());
                        tvUserInfo.setText(address.getName() + "  " + address.getPhone());
                    }
                }
                break;
        }
    }
}
