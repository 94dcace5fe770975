/*
 * Shows express companies fetched from ShopApi, twenty per page, in a list with pull-to-refresh.
 * Tapping a company ends the screen and returns it to the caller as an activity result. The first
 * request is made from initView with page still 1. Later refreshes go through refreshData, which
 * resets page before calling loadData. The callback fills the shared companyList and updates the
 * adapter.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.ExpChose;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.ExpChoseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
选择快递公司
* */
public class ExpCompanyListActivity extends BaseTitleActivity {

    public List<ExpChose> companyList = new ArrayList<>();
    public ExpChoseAdapter adapter;
    public int page = 1;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerView();
        // The first load is started here rather than in initData, and page is still 1, so the list
        // is filled from empty.
        loadData();
    }

    @Override
    public void initData() {
        setCentreTitle("快递公司");


    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        // The adapter shares companyList, so the list changes made in loadData show up after
        // notifyDataSetChanged.
        adapter = new ExpChoseAdapter(companyList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExpChose item = (ExpChose) adapter.getItem(position);
            Intent intent = new Intent();
            // ExpChose is put straight into the intent, so it must be Parcelable or Serializable
            // for this putExtra overload to apply.
            intent.putExtra("activity_data", item);
            // The caller reads the chosen company from the "activity_data" extra when the result
            // is RESULT_OK.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more is switched off, so the list holds what page-1 loads return.
        refreshLayout.setEnableLoadMore(false);
        //下拉刷新
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    //刷新，重新加载
    public final void refreshData() {
        // Resetting to 1 makes loadData clear the old companies before adding the new ones.
        page = 1;
        loadData();
    }

    public final void loadData() {
        // Requests page number page with a page size of 20.
        ShopApi.getExpressCompanies(page, 20, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                // The loading state and indicators are ended before parsing, so they stop even if
                // parsing throws.
                showContent();
                finishRefreshLoading();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<ExpChose> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), ExpChose.class);
                        if (page == 1) {//刷新，清空
                            companyList.clear();
                        }
                        companyList.addAll(newsList);
                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }

                        // The empty view is only set once, when no companies exist after the
                        // response.
                        if (companyList.size() == 0) {
                            if (null != adapter && adapter.getEmptyLayout() == null) {
                                // The parent is passed only for layout parameters; false keeps the
                                // adapter, not the inflater, in charge of attaching the view.
                                adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_status_empty, (ViewGroup) recyclerView.getParent(), false));//设置全部加载完成后布局
                            }
                        } else {
                            // An empty page marks load-more finished. A non-empty page advances
                            // page, for example from 1 to 2 after 20 companies.
                            if (newsList.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the list is left unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showContent();
                finishRefreshLoading();
            }
        });
    }

    public final void finishRefreshLoading() {
        /*刷新、加载更多完成后，设置状态为正常状态*/
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
