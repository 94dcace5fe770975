/*
 * Paged list of the bids placed on one auction, with pull-to-refresh and load-more. The current
 * page number and the shared bid list drive it. A refresh resets the page to 1, and a successful
 * response then replaces the list instead of appending to it. Each non-empty page advances the
 * page counter. An empty page marks the footer as having no more data. Both success and failure
 * end any running refresh or load animation.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.BidBean;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.adapter.BidHistoryAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BidHistoryActivity extends BaseTitleActivity {

    @BindView ( R.id.recyclerView )
    public RecyclerView recyclerView;
    @BindView ( R.id.refreshLayout )
    public SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter; requestBids mutates it in place and notifies, so it must
     * not be replaced with a new list.
     */
    public List<BidBean> bidList = new ArrayList<> ();
    public BidHistoryAdapter adapter;
    /**
     * Next page to request, 1-based; it only advances after a non-empty successful page.
     */
    public int page = 1;
    public String activityId;

    public static Intent newIntent ( Context context, String auctionId ) {
        Intent intent = new Intent ( context, BidHistoryActivity.class );
        intent.putExtra ( "activity_id", auctionId );
        return intent;
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initView ( Bundle savedInstanceState ) {
        activityId = getIntent ().getStringExtra ( "activity_id" );
        // The refresh layout and adapter are set up here so they exist before initData issues the
        // first request that touches them.
        initRefreshLayout ();
        initRecyclerView ();
        setCentreTitle ( "出价记录" );
    }

    @Override
    public void initData () {
        requestBids ();

    }

    @Override
    public void onRightClick ( View v ) {
        super.onRightClick ( v );

    }

    public final void initRecyclerView () {
        // Side padding of 30dp, converted to pixels for the current screen density.
        recyclerView.setPadding ( SizeUtils.dp2px ( 30 ), 0, SizeUtils.dp2px ( 30 ), 0 );
        recyclerView.setLayoutManager ( new LinearLayoutManager ( mContext, LinearLayoutManager.VERTICAL, false ) );
        recyclerView.setItemAnimator ( null );
        adapter = new BidHistoryAdapter ( bidList );
        recyclerView.setAdapter ( adapter );
        adapter.setOnItemClickListener ( new OnItemClickListener () {
            @Override
            public void onItemClick ( BaseQuickAdapter<?, ?> adapter, View view, int position ) {
                BidBean item = ( BidBean ) adapter.getItem ( position );
            }
        } );
        // Shown by the adapter whenever bidList is empty, including before the first response
        // arrives.
        adapter.setEmptyView ( getEmptyView ( recyclerView, "暂无出价" ) );
    }

    public final void initRefreshLayout () {
        refreshLayout.setRefreshHeader ( new ClassicsHeader ( mContext ) );
        refreshLayout.setRefreshFooter ( new ClassicsFooter ( mContext ) );
        refreshLayout.setOnRefreshListener ( new OnRefreshListener () {
            @Override
            public void onRefresh ( RefreshLayout refreshlayout ) {
                // Going back to page 1 makes the success handler clear the list before adding the
                // new results.
                page = 1;
                requestBids ();
            }
        } );
        refreshLayout.setOnLoadMoreListener ( new OnLoadMoreListener () {
            @Override
            public void onLoadMore ( RefreshLayout refreshlayout ) {
                // Uses page as left by the last success, so an earlier failure retries the same
                // page.
                requestBids ();
            }
        } );
    }

    public final void requestBids () {
        // Requests 10 bids per page for this auction.
        ShopApi.getAuctionBids ( activityId, page, 10, new LoadingCallback () {
            @Override
            public void onSuccessful ( String json ) {
                showContent ();
                // Run before parsing so the header or footer stops spinning even if the JSON
                // cannot be read.
                stopRefreshing ();
                try {
                    JSONObject obj = new JSONObject ( json );
                    int status = obj.optInt ( "status" );
                    // A non-success status leaves the list and page unchanged.
                    if ( AppUtils.requestSucceed ( mContext, status ) ) {
                        String dataJson = obj.optString ( "data" );
                        List<BidBean> newsList = GsonUtils.jsonToArrayList ( dataJson, BidBean.class );
                        // Example: page 1 returns 10 bids, giving 10 in the list and page 2;
                        // load-more returns 3, giving 13 and page 3; the next load returns 0, so
                        // no-more-data is set and page stays 3.
                        if ( page == 1 ) {
                            bidList.clear ();
                        }
                        bidList.addAll ( newsList );
                        if ( adapter != null ) {
                            adapter.notifyDataSetChanged ();
                        }
                        if ( newsList.size () == 0 ) {
                            refreshLayout.finishLoadMoreWithNoMoreData ();
                        } else {
                            page++;
                        }
                    }
                } catch ( Exception e ) {
                    e.printStackTrace ();
                }
            }
            @Override
            public void onError ( ApiException e ) {
                e.printStackTrace ();
                stopRefreshing ();
            }
        } );

    }

    /**
     * The two states are checked separately, so whichever animation is running is finished and an
     * idle layout is left alone.
     */
    public final void stopRefreshing () {
        if ( refreshLayout.getState () == RefreshState.Refreshing ) {
            refreshLayout.finishRefresh ();
        }
        if ( refreshLayout.getState () == RefreshState.Loading ) {
            refreshLayout.finishLoadMore ();
        }
    }

}
