/*
 * Lists sell orders for one shipping-status filter, with pull-to-refresh and paged load-more. page
 * starts at 1, each request asks for 10 rows, and page advances only after a page that returned
 * rows. A row tap opens the sell-process screen, and the row buttons are handled by
 * onItemChildClick, which mostly opens detail activities. Delete reloads the list directly and no
 * event codes are handled. Instead, the list is reloaded from page 1 on every resume and every
 * visible hint after the first.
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

import com.dc.drink.R;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.SellOrder;
import com.dc.drink.ui.activity.JDresultActivity;
import com.dc.drink.ui.activity.MakePriceActivity;
import com.dc.drink.ui.activity.SellProcessActivity;
import com.dc.drink.ui.activity.SendBackActivity;
import com.dc.drink.ui.activity.TransactionDetailActivity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.DividerLine;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.SellOrderAdapter;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderSellFragment extends BaseFragment implements OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public String orderType;
    public SellOrderAdapter adapter;

    public static OrderSellFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_type", type);
        OrderSellFragment fragment = new OrderSellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Needs the arguments Bundle set by newInstance; the type is the first filter argument of
        // getOrdersByShippingStatus.
        orderType = getArguments().getString("activity_type");
        showLoading();
    }

    @Override
    public void loadData() {
        initRefreshLayout();
        initAdapter();
        // Goes through reloadData, so page is reset to 1 and the no-more-data flag is cleared even
        // if this runs again.
        reloadData();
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

        adapter = new SellOrderAdapter(orders);
        recyclerView.setAdapter(adapter);

        // A row tap opens SellProcessActivity with that sell order's id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SellOrder sellOrder = (SellOrder) adapter.getItem(position);
            startActivity(SellProcessActivity.createIntent(context, sellOrder.getId()));
        });

        // Buttons inside rows are handled by this fragment's own onItemChildClick.
        adapter.setOnItemChildClickListener(this);

    }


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
     * Resets to page 1 and clears the no-more-data flag so that pull-up works again after the list
     * had ended.
     */
    public final void reloadData() {
        page = 1;
        refreshLayout.setNoMoreData(false);
        loadOrders();
    }

    public int page = 1;
    public List<SellOrder> orders = new ArrayList<>();

    public final void loadOrders() {
        // The second filter argument is always an empty string, and each page holds 10 rows.
        ShopApi.getOrdersByShippingStatus(orderType, "", page, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                showContent();
                finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");

                    if (AppUtils.requestSucceed(context, status)) {
                        List<SellOrder> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), SellOrder.class);

                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) orders.clear();

                        orders.addAll(newsList);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();

                        // With no rows at all, the empty view is attached once, because
                        // getEmptyLayout is non-null afterwards, and page stays 1.
                        if (orders.size() == 0) {
                            if (adapter != null && adapter.getEmptyLayout() == null)
                                adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_status_empty, (ViewGroup) recyclerView.getParent(), false));
                            return;
                        }


                        // An empty later page ends load-more without advancing page; only
                        // reloadData clears that state.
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
                e.printStackTrace();
                showContent();
                finishRefresh();
            }
        });
    }

    /**
     * Closes whichever of the refresh or load-more animations is active, after success or error.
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

    @Override
    public void onEventMsg(EventMsg eventMsg) {
        super.onEventMsg(eventMsg);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SellOrder order = (SellOrder) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btnSeeMoney:
                startActivity(TransactionDetailActivity.newIntentById(context, order.getId(), true));
                break;
            // btnDJ and btnTJ open the same MakePriceActivity and differ only in the boolean flag,
            // which is true for btnDJ.
            case R.id.btnDJ:
                startActivity(MakePriceActivity.newIntent(context, order.getId(), true));
                break;
            case R.id.btnTJ:
                startActivity(MakePriceActivity.newIntent(context, order.getId(), false));
                break;
            // btn2Pay and btnApplyBack both open SendBackActivity with the order id.
            case R.id.btn2Pay:
                startActivity(SendBackActivity.newIntent(context, order.getId()));
                break;
            // Asks for confirmation first; deleteOrder runs only from the positive button.
            case R.id.btnDelete:
                AppDialog dialog = new AppDialog(context, "", "确认删除吗？", () -> {
                    deleteOrder(order.getId());
                });
                dialog.setNegativeText("我再想想");
                dialog.setNegativeTextColor(R.color.color_999);
                dialog.setPositiveText("删除");
                dialog.setPositiveTextColor(R.color.app_theme_color);
                dialog.showDialog();
                break;
            case R.id.btnJDJG:
                startActivity(JDresultActivity.newIntent(context, order.getId()));
                break;
            case R.id.btnApplyBack:
                startActivity(SendBackActivity.newIntent(context, order.getId()));
                break;
        }
    }

    /**
     * Success reloads from page 1 directly instead of posting an event; errors show the server
     * message.
     */
    public final void deleteOrder(String ids) {
        ShopApi.deleteSellOrders(ids, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                reloadData();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.msg);
            }
        });
    }

    /**
     * The first onResume is skipped. Each later one, such as coming back from an activity opened
     * by a row button, reloads from page 1.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            reloadData();
        }
    }

    /**
     * Same skip-the-first rule for visibility hints: becoming visible again reloads the list, and
     * becoming hidden does nothing.
     */
    public boolean firstVisible = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
            } else {
                reloadData();
            }
        }
    }
}
