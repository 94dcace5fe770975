/*
 * Shows a paged, pull-to-refresh list of sell orders for one activity type, and lets the user
 * select orders to delete them or to book their shipment. The type string from the arguments
 * drives everything. It picks the query sent to ShopApi, which header tabs and bottom bar are
 * shown, what the bottom button does, and where tapping a row navigates; the two header tabs
 * switch it between "2" and "3". Data flows from loadOrders into the orders list, which the
 * adapter displays and whose per-order selected flags feed the check-all icon and the
 * bottom-button action. Every change that invalidates the list (tab switch, pull-down, successful
 * delete, later resumes) goes through reloadData, which resets paging to page 1.
 */
package com.dc.drink.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.SellOrder;
import com.dc.drink.ui.activity.EvaluateDetailActivity;
import com.dc.drink.ui.activity.ExpHistoryActivity;
import com.dc.drink.ui.activity.ExpressAppointmentActivity;
import com.dc.drink.ui.dialog.SellerProtocolDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.fragment.BaseFragment;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.OnlineReviewAdapter;
import app.ui.callback.ActionListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 网评藏品列表
 */
public class OnlineReviewsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvWaitCall)
    public TextView tvWaitCall;
    @BindView(R.id.tvSubscribe)
    public TextView tvSubscribe;

    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.tvText)
    public MediumBoldTextView tvText;

    @BindView(R.id.ivCheckAll)
    public ImageView ivCheckAll;
    @BindView(R.id.tvAll)
    public MediumBoldTextView tvAll;

    @BindView(R.id.btnAll)
    public LinearLayout btnAll;
    @BindView(R.id.btnBottom)
    public MediumBoldTextView btnBottom;
    @BindView(R.id.layoutBottom)
    public RelativeLayout layoutBottom;

    public OnlineReviewAdapter adapter;

    /**
     * Order rows currently shown, and the list handed to the adapter. loadOrders clears it on page
     * 1 and appends later pages, and each change is followed by notifyDataSetChanged.
     */
    public List<SellOrder> orders = new ArrayList<>();

    /**
     * Next page number to request. reloadData resets it to 1, and it advances only after a page
     * that returned at least one order.
     */
    public int page = 1;

    /**
     * Type string sent with every list request. It is set from the arguments in initView and
     * overwritten with "2" or "3" by the header tabs.
     */
    public String activityType;


    /**
     * Creation must go through here, since initView reads the type from the arguments and would
     * fail on a fragment created without them.
     */
    public static OnlineReviewsFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_type", type);
        OnlineReviewsFragment fragment = new OnlineReviewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_reviews;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activityType = getArguments().getString("activity_type");
        tvWaitCall.setOnClickListener(this);
        tvSubscribe.setOnClickListener(this);
        btnAll.setOnClickListener(this);
        btnBottom.setOnClickListener(this);

        // The list is still empty at this point, so the check-all icon starts unselected; this
        // runs again after each successful load.
        updateLayoutByType();

        showLoading();
    }

    /**
     * Type "2" shows the header with the first tab selected, the hint text, and a bottom bar whose
     * button books shipment. "3" shows the header with the second tab selected and hides the
     * bottom bar. "4" shows the bottom bar as a delete button and leaves the header as it is. Any
     * other type changes nothing.
     */
    public final void updateLayoutByType() {
        if ("2".equals(activityType)) {
            layoutTop.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            btnBottom.setText("预约寄件");
            tvWaitCall.setSelected(true);
            tvSubscribe.setSelected(false);
            if (isAllSelected()) {
                ivCheckAll.setSelected(true);
            } else {
                ivCheckAll.setSelected(false);
            }
        } else if ("3".equals(activityType)) {
            layoutTop.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.GONE);
            tvWaitCall.setSelected(false);
            tvSubscribe.setSelected(true);
            layoutBottom.setVisibility(View.GONE);
        } else if ("4".equals(activityType)) {
            layoutBottom.setVisibility(View.VISIBLE);
            btnBottom.setText("删除");
            if (isAllSelected()) {
                ivCheckAll.setSelected(true);
            } else {
                ivCheckAll.setSelected(false);
            }
        }
    }

    /**
     * 判断是否全选
     */
    public final boolean isAllSelected() {
        // An empty list never counts as all selected, so the check-all icon stays off when there
        // are no orders.
        if (orders.size() == 0) {
            return false;
        }
        for (SellOrder o : orders) {
            if (!o.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With animations off, the full-list refresh after each checkbox tap redraws rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        adapter = new OnlineReviewAdapter(orders);
        recyclerView.setAdapter(adapter);

        // Only types "3" and "4" open a screen on row tap, each passing the order id; type "2"
        // rows react only to their child views.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SellOrder order = (SellOrder) baseQuickAdapter.getItem(position);
            if ("3".equals(activityType)) {
                startActivity(ExpHistoryActivity.createIntent(context, order.getId()));
            } else if ("4".equals(activityType)) {
                startActivity(EvaluateDetailActivity.createDetailIntent(context, 2, order.getId()));
            }
        });
        
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SellOrder order = (SellOrder) baseQuickAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ivCheck:
                        // Flips this order's flag, then re-derives the check-all icon from the
                        // whole list. For example, ticking the last unticked of three orders turns
                        // the icon on.
                        order.setSelected(!order.isSelected());
                        adapter.notifyDataSetChanged();
                        if (isAllSelected()) {
                            ivCheckAll.setSelected(true);
                        } else {
                            ivCheckAll.setSelected(false);
                        }
                        break;
                    case R.id.ivDelete: //删除弹窗
                        AppDialog appDialog = new AppDialog(context, "", "确认删除吗？",
                                () -> deleteOrders(order.getId()));
                        appDialog.setCancelText("我再想想");
                        appDialog.setCancelTextColor(R.color.color_999);
                        appDialog.setSureText("删除");
                        appDialog.setSureTextColor(R.color.app_theme_color);
                        appDialog.showDoubleButtons();
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tvWaitCall: {
                tvWaitCall.setSelected(true);
                tvSubscribe.setSelected(false);
                // The layout follows the new type only after the reload succeeds, because
                // updateLayoutByType runs in the success path of loadOrders.
                activityType = "2";
                reloadData();
                break;
            }
            case R.id.tvSubscribe: {
                tvWaitCall.setSelected(false);
                tvSubscribe.setSelected(true);
                activityType = "3";
                reloadData();
                break;
            }
            case R.id.btnAll: //全选
                toggleSelectAll();
                break;

            case R.id.btnBottom: //预约寄件 或 删除
                String ids = "";
                String pics = "";
                // Joins the ids of selected orders in list order with commas. It keeps the front
                // picture of the first selected order whose picture is non-empty.
                for (SellOrder o : orders) {
                    if (o.isSelected()) {
                        ids += o.getId() + ",";
                        if (TextUtils.isEmpty(pics)) {
                            pics = o.getPic_front();
                        }
                    }
                }
                // Drops the trailing comma: selected ids 5 and 9 give "5,9," and then "5,9". With
                // nothing selected, ids stays empty and the checks below stop with a toast.
                if (ids.endsWith(",")) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                if ("4".equals(activityType)) {
                    if (TextUtils.isEmpty(ids)) {
                        showToast("请选择要删除的藏品");
                        return;
                    }

                    // Copied into an effectively final local so the lambda can capture it.
                    String finalIds = ids;
                    AppDialog appDialog = new AppDialog(context, "", "确认删除吗？",
                            () -> deleteOrders(finalIds));
                    appDialog.setCancelText("我再想想");
                    appDialog.setCancelTextColor(R.color.color_999);
                    appDialog.setSureText("删除");
                    appDialog.setSureTextColor(R.color.app_theme_color);
                    appDialog.showDoubleButtons();
                } else {//预约寄件
                    if (TextUtils.isEmpty(ids)) {
                        showToast("请选择要寄出的藏品");
                        return;
                    }

                    String finalIds = ids;
                    String finalPics = pics;
                    SellerProtocolDialog dialog = new SellerProtocolDialog(context);
                    // The appointment screen opens from the protocol dialog's close callback,
                    // carrying the joined ids and the single picture.
                    dialog.setOnPopCloseListener(new ActionListener() {
                        @Override
                        public void onAction() {
                            startActivity(ExpressAppointmentActivity.getStartIntent(context, finalIds, finalPics, false));
                        }
                    });
                    dialog.initWebView();
                }
                break;
        }
    }

    /**
     * 删除网评藏品
     */
    public final void deleteOrders(String ids) {
        // The ids may be one id or a comma-joined list. On success the list reloads from page 1;
        // on failure the API message is toasted and the list is left as it is.
        ShopApi.deleteSellOrders(ids, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                reloadData();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    public final void toggleSelectAll() {
        // If everything is already selected this clears all, otherwise it selects all. With an
        // empty list it sets nothing and the icon stays off.
        boolean ifSelected = !isAllSelected();
        for (SellOrder o : orders) {
            o.setSelected(ifSelected);
        }
        adapter.notifyDataSetChanged();
        ivCheckAll.setSelected(isAllSelected());
    }

    @Override
    public void loadData() {
        // The refresh layout and adapter must be set up before the first reloadData, which uses
        // refreshLayout and fills the adapter.
        initRefreshLayout();
        initRecyclerView();
        reloadData();
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Pull-down restarts from page 1, while pull-up requests the current page, which
        // loadOrders has already advanced past the last loaded one.
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());

        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadOrders());
    }

    public final void reloadData() {
        page = 1;
        // Clears a previous no-more-data state so pull-up loading works again after a reset.
        refreshLayout.setNoMoreData(false);
        loadOrders();
    }

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume skips loading, and every later resume reloads from page 1.
        if (firstResume) {
            firstResume = false;
        } else {
            reloadData();
        }
    }

    /**
     * 请求网评的订单列表
     */
    public final void loadOrders() {
        // Requests up to 10 orders of the current page for the current type, always passing "0" as
        // the first argument.
        ShopApi.getOrdersByShippingStatus("0", activityType, page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                // Both callbacks end the loading view and any running refresh or load-more
                // animation, whatever the response holds.
                showContent();
                finishRefreshing();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // A non-success status leaves the list and the page unchanged.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<SellOrder> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), SellOrder.class);
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            orders.clear();
                        }
                        orders.addAll(newsList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // Re-syncs the bars and the check-all icon, since newly added orders may
                        // not be selected.
                        updateLayoutByType();

                        // If the whole list is empty, the empty view is added once and page stays
                        // put; an empty later page ends load-more instead. Example: page 1 returns
                        // 10 orders, so page becomes 2; page 2 returns none, so no-more-data is
                        // shown and page stays 2.
                        if (orders.size() == 0) {
                            //添加空视图
                            if (adapter != null) {
                                if (adapter.getEmptyLayout() == null) {
                                    adapter.setEmptyView(createEmptyView(recyclerView, "暂无藏品"));
                                }
                            }
                            return;
                        } else if (newsList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        page++;
                    }
                } catch (Exception e) {
                    // A JSON or parse failure is only printed, and page is not advanced.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showContent();
                finishRefreshing();
            }
        });
    }

    public final void finishRefreshing() {
        // Each finish call runs only when the layout is in the matching state, so loads started by
        // taps or resumes end without touching an idle layout.
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Subscribes to the event bus, though received events are only passed on to the base
        // handler.
        return true;
    }

    @Override
    public void onEventMsg(EventMsg eventMessage) {
        super.onEventMsg(eventMessage);
    }
}
