/*
 * Shows a paged, pull-to-refresh list of PmMarket items, filtered by wine type, weight, year
 * range, degrees, end time and a recommendation flag. loadData wires up the refresh layout and the
 * RecyclerView and fetches the first page. Pull-to-refresh resets pageNum to 1 and refetches,
 * load-more fetches the current pageNum, and each non-empty page advances it. requestList and the
 * filter dialog share the filter fields: the dialog's callback overwrites them and triggers an
 * auto-refresh. Tapping a row opens one of two detail screens, depending on the item's is_plt
 * flag.
 */
package com.dc.drink.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.model.PmMarket;
import com.dc.drink.ui.activity.AuctionActivity;
import com.dc.drink.ui.activity.AuctionDetailActivity;
import com.dc.drink.ui.activity.DetailActivity;
import com.dc.drink.ui.dialog.FiltrateDialog;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AuctionListAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AuctionFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewTop)
    public View viewTop;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.ivRight)
    public ImageView ivRight;
    @BindView(R.id.ivBack)
    public ImageView ivBack;

    /**
     * Wraps dataList directly, so changes made in requestList appear after notifyDataSetChanged.
     */
    public AuctionListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared only when page 1 arrives.
     */
    public List<PmMarket> dataList = new ArrayList<PmMarket>();

    /**
     * Filter values are sent with every request. Empty strings, "0" and 0 are the defaults until
     * the filter dialog replaces them.
     */
    public String wineType;
    /**
     * Next page to request, counted from 1. Pull-to-refresh resets it to 1, and only a non-empty
     * successful page increments it.
     */
    public int pageNum = 1;
    public String weight = "";
    public String startYear = "";
    public String endYear ="";
    public String degrees = "";
    public String endTime = "0";
    public int isRec= 0;

    /**
     * Stores type under "activity_type", which initView reads back into wineType.
     */
    public static AuctionFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("activity_type",type);
        AuctionFragment fragment = new AuctionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override

    public void loadData() {
        // Refresh listeners and the adapter are set up before the first request is sent.
        initRefreshLayout();
        initRecyclerView();
        this.requestList();

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        // The height is the header height plus 50 dp, and the top padding pushes the content below
        // the header. For example, a 72 px header at density 3 gives 72 + 150 = 222 px with 72 px
        // of top padding.
        layoutParams.height = ScreenBangUtil.getPhoneHeaderHeight((Activity) context) + SizeUtils.dp2px(50);
        layoutTop.setLayoutParams(layoutParams);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight((Activity) context), 0, 0);
        ivRight.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // A missing argument falls back to an empty wine type.
        wineType = getArguments().getString("activity_type","");
        showLoading();

    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // With a null animator, item changes appear without animation.
        recyclerView.setItemAnimator(null);
        adapter = new AuctionListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               PmMarket item =  (PmMarket) adapter.getItem(position);
                // An is_plt of 1 opens AuctionDetailActivity and any other value opens
                // DetailActivity; both get the item's cycleId.
                if(item.getIs_plt()==1){
                    startActivity(AuctionDetailActivity.getStartIntent(context,item.getCycleId()));
                }else {
                    startActivity(DetailActivity.newIntent(context,item.getCycleId()));
                }

            }
        });
        // The parent is passed only for layout params; attachToRoot false leaves the attaching to
        // the adapter.
        View notDataView = LayoutInflater.from(context).inflate(R.layout.layout_status_empty_black, (ViewGroup) recyclerView.getParent(), false);
        TextView tvCommoditiesContent =  notDataView.findViewById(R.id.tv_status_empty_content);
        // The adapter shows this view whenever dataList is empty.
        adapter.setEmptyView(notDataView);
    }

    public final void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the success handler clear the old rows before adding
                // new ones.
                pageNum = 1;
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Keeps pageNum, which the previous successful page has already advanced.
                requestList();
            }
        });
    }


    //请求拍卖列表
    public final void requestList() {
        // Page size is fixed at 10, and the filter fields are read at call time.
        ShopApi.searchRecommendedWines(this.wineType,this.weight,this.startYear,this.endYear,this.degrees,this.endTime,this.isRec,this.pageNum,10,new LoadingCallback() {
            @Override
            public void onSuccessful(String string) {

                // The loading state and spinners are ended before parsing, so a parse failure
                // still stops the spinner.
                showContent();

                endRefreshState();

                try
                {
                    JSONObject jsonObject = new JSONObject(string);
                    int status = jsonObject.optInt("status");
                    // Rows are used only when AppUtils.requestSucceed accepts the status;
                    // otherwise the list and pageNum stay as they are.
                    if (AppUtils.requestSucceed(context, status)) {
                        List<PmMarket> newestList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), PmMarket.class);
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // refresh returning 10 rows followed by a load-more returning 4 gives 14
                        // rows and pageNum 3.
                        if (pageNum == 1) {
                            dataList.clear();
                        }

                        dataList.addAll(newestList);

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // An empty page marks that there is no more data and leaves pageNum
                        // unchanged.
                        if (newestList.size()==0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        pageNum++;
                    }

                } catch (Exception e) {
                    // Malformed JSON or a conversion failure is only logged, and the list keeps
                    // its previous rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // On error the content is shown and spinners stop, but pageNum is left alone, so a
                // retry asks for the same page.
                showContent();
                endRefreshState();

            }
        });
    }


    /**
     * Finishes whichever of refresh or load-more is running, checking the state first so only the
     * active action is ended.
     */
    public final void endRefreshState() {
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
                // Closes AuctionActivity through ActivityUtils rather than through the fragment's
                // own context.
                com.blankj.utilcode.util.ActivityUtils.finishActivity(AuctionActivity.class);
                break;
            case R.id.ivRight:
                //筛选
                FiltrateDialog dialog = new FiltrateDialog(context, 1);
                // The current filters are passed in so the dialog opens showing what is active.
                dialog.setFilterValues(this.wineType,this.weight,this.degrees,this.startYear,this.endYear,this.endTime,this.isRec);
                dialog.init();
                dialog.setOnFiltrateListener(new FiltrateDialog.OnFiltrateListener() {
                    @Override
                    public void onFiltrate(String wine_type, String weight, String start_year, String end_year, String degrees, String end_time,int isrec) {
                        wineType = wine_type;
                        AuctionFragment.this.weight =weight;
                        AuctionFragment.this.startYear =start_year;
                        AuctionFragment.this.endYear =end_year;
                        AuctionFragment.this.degrees = degrees;
                        AuctionFragment.this.endTime = end_time;
                        AuctionFragment.this.isRec = isrec;
                        // autoRefresh runs the refresh listener, which resets pageNum to 1 and
                        // reloads with the new filters.
                        AuctionFragment.this.refreshLayout.autoRefresh();
                    }
                });
                break;
        }
    }
}
