/*
 * Shows one filtered, paged list of orders with pull-to-refresh and load-more, and turns each
 * row's buttons into screen changes or server calls. newInstance stores the filter in the
 * arguments, initView reads it, and loadData sets up the refresh layout and adapter before
 * fetching page 1. loadOrders puts each page of 10 into the orders list and advances page, while
 * reloadData starts again from page 1. The cancel, delete and receipt calls do not edit the list
 * themselves: on success they post an EventMsg, and onEventMsg then reloads the list or removes
 * the row.
 */
package com.dc.drink.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.Order;
import com.dc.drink.ui.activity.AddressListActivity;
import com.dc.drink.ui.activity.EvaluateChoseActivity;
import com.dc.drink.ui.activity.InvoiceApplyActivity;
import com.dc.drink.ui.activity.RefundApplyActivity;
import com.dc.drink.ui.dialog.PayPop;
import com.dc.drink.utils.ActivityJumpUtils;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.DividerLine;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.OrderListAdapter;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Filter read from the "activity_type" argument and passed unchanged as the first argument of
     * every getOrderList call.
     */
    public String orderType;
    public OrderListAdapter adapter;

    /**
     * Create the fragment through this method: initView reads the type back from the arguments
     * Bundle, so an instance built without arguments fails there.
     */
    public static OrderFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_type", type);

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        orderType = getArguments().getString("activity_type");
        // The loading state stays until the first loadOrders response calls showContent, on
        // success or on error.
        showLoading();
    }

    @Override
    public void loadData() {
        // The refresh layout and adapter are set up first because the callback of loadOrders uses
        // both of them.
        initRefreshLayout();
        initAdapter();
        loadOrders();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }


    public final void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        DividerLine divider = new DividerLine();
        divider.setSize(SizeUtils.dp2px(6.0F));
        divider.setColor(Color.parseColor("#fafafa"));
        recyclerView.addItemDecoration(divider);

        // The adapter is given the orders field; loadOrders and onEventMsg change that list in
        // place and then call notifyDataSetChanged rather than passing a new list.
        adapter = new OrderListAdapter(orders);
        recyclerView.setAdapter(adapter);

        // A tap on a row opens order detail with that row's status and order id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Order order = (Order) adapter.getItem(position);
            ActivityJumpUtils.toOrderDetail(getContext(), order.getStatus(),order.getOrder_id());
        });

        // Row buttons are dispatched by view id. Cancel, delete and confirm-receipt first show an
        // AppDialog, and they call the server only from its positive callback.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order order = (Order) adapter.getItem(position);

            switch (view.getId()) {
                case R.id.btnChangeAddress:
                    startActivity(AddressListActivity.createIntentWithActivityId(context,
                            64,
                            order.getOrder_id()));
                    break;
                // Goes to the same order detail screen as a row tap.
                case R.id.btnPay:
                    ActivityJumpUtils.toOrderDetail(getContext(), order.getStatus(),order.getOrder_id());
                    break;
                case R.id.btnKaiPiao:
                    startActivity(InvoiceApplyActivity.newIntent(context, order.getOrder_id()));
                    break;
                case R.id.btnBuyAgain:
                    // Only calls ActivityUtils.finishToActivity with MainActivity; nothing about this order is passed
                    // on.
                    com.blankj.utilcode.util.ActivityUtils.finishToActivity(MainActivity.class, false);
                    break;
                case R.id.btnCancel:
                    AppDialog cancelDialog = new AppDialog(context, "", "确认取消此订单吗？", () -> {
                        cancelOrder(order.getOrder_id());
                    });
                    cancelDialog.setNegativeText("我再想想");
                    cancelDialog.setNegativeTextColor(R.color.color_999);
                    cancelDialog.setPositiveText("取消");
                    cancelDialog.setPositiveTextColor(R.color.app_theme_color);
                    cancelDialog.showDialog();
                    break;
                case R.id.btnDelete:
                    AppDialog deleteDialog = new AppDialog(context, "", "确认删除此订单吗？", () -> {
                        deleteOrder(order.getOrder_id());
                    });
                    deleteDialog.setNegativeText("我再想想");
                    deleteDialog.setNegativeTextColor(R.color.color_999);
                    deleteDialog.setPositiveText("删除");
                    deleteDialog.setPositiveTextColor(R.color.app_theme_color);
                    deleteDialog.showDialog();
                    break;
                case R.id.btnTXFH:
                    remindSeller(order.getOrder_id());
                    break;
                case R.id.btnSure:
                    AppDialog sureDialog = new AppDialog(context, "", "确认签收此订单吗？", () -> {
                        confirmReceive(order.getOrder_id());
                    });
                    sureDialog.setNegativeText("我再想想");
                    sureDialog.setNegativeTextColor(R.color.color_999);
                    sureDialog.setPositiveText("签收");
                    sureDialog.setPositiveTextColor(R.color.app_theme_color);
                    sureDialog.showDialog();
                    break;
                case R.id.btnResell:
                    // The resell screen opens only when UserManager.checkLogin() returns true, and
                    // it gets no data from this order.
                    if (UserManager.checkLogin()) {
                        startActivity(EvaluateChoseActivity.createChoseIntent(context, 3));
                    }
                    break;
                case R.id.btnRefund:
                    startActivity(RefundApplyActivity.createIntent(context, order.getOrder_id()));
                    break;

            }

        });

    }

    /**
     * After the server confirms, posts CODE_ORDER_SURE with the order id, and onEventMsg turns
     * that into a reload from page 1; errors show the server message.
     */
    public final void confirmReceive(String orderId) {
        ShopApi.confirmOrderReceipt(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                showToast("确认签收");

                EventBusUtil.sendEvent(new EventMsg<String>(EventMsg.CODE_ORDER_SURE, orderId));
            }


            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.msg);
            }
        });
    }

    /**
     * Success posts CODE_ORDER_DELETE instead of reloading, and onEventMsg removes the matching
     * row locally, so page keeps its value.
     */
    public final void deleteOrder(String orderId) {
        ShopApi.deleteOrders(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                EventBusUtil.sendEvent(new EventMsg<String>(EventMsg.CODE_ORDER_DELETE, orderId));
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.msg);
            }
        });
    }

    /**
     * On success only a toast is shown; the list is not refreshed.
     */
    public final void remindSeller(String orderId) {
        ShopApi.remindSeller(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                showToast("已提醒卖家");
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.msg);
            }
        });
    }

    /**
     * Success posts CODE_ORDER_CANCEL, which reloads from page 1; failures are only printed, with
     * no toast.
     */
    public final void cancelOrder(String orderId) {
        ShopApi.cancelUnpaidOrder(orderId, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                showToast("订单已取消");
                EventBusUtil.sendEvent(new EventMsg<String>(EventMsg.CODE_ORDER_CANCEL, orderId));
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Pull-down restarts at page 1 through reloadData. Pull-up requests the current value of page,
     * which loadOrders has already moved past the last page it loaded.
     */
    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reloadData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadOrders();
        });
    }

    /**
     * setNoMoreData(false) clears the end-of-list flag set by finishLoadMoreWithNoMoreData;
     * otherwise load-more would stay off after a refresh.
     */
    public final void reloadData() {
        page = 1;
        refreshLayout.setNoMoreData(false);
        loadOrders();
    }

    /**
     * Next page to request, starting at 1. loadOrders increases it only after a page that returned
     * rows.
     */
    public int page = 1;
    public List<Order> orders = new ArrayList<>();

    /**
     * Example: page 1 returns 10 rows, so orders has 10 and page becomes 2; page 2 returns 3,
     * giving 13 rows and page 3; page 3 returns 0, which shows the no-more-data footer and leaves
     * page at 3. Only an empty page ends paging, not a short one.
     */
    public final void loadOrders() {
        ShopApi.getOrderList(orderType, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // The loading state and the refresh animations are ended before parsing, so they
                // stop even if parsing throws.
                showContent();
                finishRefresh();

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // When AppUtils.requestSucceed rejects the status, orders and page are left as
                    // they were.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<Order> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), Order.class);

                        // Page 1 replaces the list, for a first load or a refresh; later pages
                        // append to it.
                        if (page == 1) orders.clear();

                        orders.addAll(newsList);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();

                        // An empty result returns here, before the no-more-data check, so page
                        // stays 1.
                        if (orders.size() == 0) {
                            // The empty view is added once; adapter.getEmptyLayout() is non-null after the
                            // first time.
                            if (adapter != null && adapter.getEmptyLayout() == null)
                                adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_status_empty, (ViewGroup) recyclerView.getParent(), false));
                            return;
                        }


                        // Reached only when rows are already shown: an empty later page marks the
                        // end and leaves page unchanged.
                        if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors leave orders and page untouched and only close the loading and refresh
                // indicators.
                e.printStackTrace();
                showContent();
                finishRefresh();
            }
        });
    }

    /**
     * Ends whichever animation the layout is in. It is called from both callbacks, so a pull that
     * started the request stops spinning on success and on error.
     */
    public final void finishRefresh() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public PayPop payPop;

    @Override
    public void onEventMsg(EventMsg eventMsg) {
        super.onEventMsg(eventMsg);
        switch (eventMsg.getCode()) {
            // order cancelled
            case EventMsg.CODE_ORDER_CANCEL:
                reloadData();
                break;
            // order deleted
            case EventMsg.CODE_ORDER_DELETE:
                // Removes only the first row with that id. The break right after remove also keeps
                // the for-each iterator from throwing ConcurrentModificationException.
                String orderId = (String) eventMsg.getData();
                for (Order order : orders) {
                    if (order.getOrder_id().equals(orderId)) {
                        orders.remove(order);
                        break;
                    }
                }
                // The adapter is null before loadData has run, so the notify is skipped then.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                break;
            // order received
            case EventMsg.CODE_ORDER_SURE:
            // Receipt and timeout both change an order's state, so the list is fetched again from
            // page 1.
            case EventMsg.CODE_ORDER_TIME_OUT:
                reloadData();
                break;
            // Success from either payment event closes payPop when it is set, then reloads from
            // page 1.
            case EventMsg.PAY_ALI_SUCCESS:
            case EventMsg.PAY_WECHAT_SUCCESS:
                if (payPop != null) {
                    payPop.dismiss();
                }
                reloadData();
                break;
        }
    }
}
