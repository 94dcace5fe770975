/*
 * Shows a paged list of users tied to one user id, either the follows list or the fans list
 * depending on the list type. initView sets up the pull-to-refresh layout and the adapter over the
 * shared userList. initData reads the user id and type, picks the title and loads the first page.
 * fetchFansList appends each page to userList and advances pageIndex; pulling down resets to page
 * 1 and pulling up loads the next page. Tapping a row opens that user's profile, and tapping a
 * child view in a row toggles the follow state through the server.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.model.UserInfo;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.FansAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户粉丝列表
 */
public class UserFansListActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private String userId;
    /**
     * Sent to the server and used for the title: 2 gives the follows titles, and any other value
     * gives the fans titles.
     */
    private int listType;
    /**
     * Next page to request, counted from 1. It advances only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    /**
     * The same list instance is handed to FansAdapter, so it is cleared and appended in place and
     * never replaced.
     */
    private List<UserInfo> userList = new ArrayList<>();
    private FansAdapter fansAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    /**
     * target is the user id whose list is shown, and listType is stored under the key initData
     * reads.
     */
    public static Intent newIntent(Context mContext, String target, int listType) {
        Intent mIntent = new Intent(mContext, UserFansListActivity.class);
        mIntent.putExtra("activity_type", listType);
        mIntent.putExtra("activity_id", target);
        return mIntent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs before initData, so the adapter and listeners exist before the first fetch.
        setupRefreshLayout();
        setupRecyclerView();
    }

    @Override
    public void initData() {
        userId = getIntent().getStringExtra("activity_id");
        // A missing type defaults to 2, the follows list.
        listType = getIntent().getIntExtra("activity_type", 2);

        UserEntity currentUser = UserManager.getCurrentUser();
        // The "my" titles are used only when a user is logged in and its id equals the requested
        // id; otherwise the "TA" titles are used.
        if (currentUser != null && currentUser.getUserId().equals(userId)) {
            if (listType == 2) {
                setCentreTitle("我的关注");
            } else {
                setCentreTitle("我的粉丝");
            }
        } else {
            if (listType == 2) {
                setCentreTitle("TA的关注");
            } else {
                setCentreTitle("TA的粉丝");
            }
        }

        fetchFansList();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // With no item animator, full-list refreshes redraw rows without animating them.
        recyclerView.setItemAnimator(null);
        fansAdapter = new FansAdapter(userList);
        recyclerView.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserInfo userInfo = (UserInfo) adapter.getItem(position);
                startActivity(UserInfoActivity.newIntent(mContext, userInfo.getId()));
            }
        });

        fansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = (UserInfo) adapter.getItem(position);
                // Rows with follow status 0 ignore child taps, and any other status sends a toggle
                // request.
                if (userInfo.getGz_status() != 0) {
                    requestFollowChange(userInfo);
                }
            }
        });
        fansAdapter.setEmptyView(getEmptyView(recyclerView,"暂无数据"));
    }

    /**
     * 关注/取关
     */
    public void requestFollowChange(UserInfo userInfo) {
        // The current status is sent as is. On success the local copy flips 1 to 2 and any other
        // value to 1, then the whole list redraws. On error the status stays the same and the
        // message is shown as a toast.
        ShopApi.toggleFollow(userInfo.getGz_status(), userInfo.getId(), new LoadingCallback(mContext) {
            @Override
            public void onSuccessful(String result) {
                if (userInfo.getGz_status() == 1) {
                    userInfo.setGz_status(2);
                } else {
                    userInfo.setGz_status(1);
                }
                fansAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }


    /**
     * 初始化下来刷新
     */
    private void setupRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and the success handler clears the old rows
                // before adding the new page.
                pageIndex = 1;
                fetchFansList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more reuses pageIndex, which has already advanced past the last non-empty
                // page.
                fetchFansList();
            }
        });
    }

    private void fetchFansList() {
        // Requests pages of 10 users. For example, after pages 1 and 2 arrive with rows, pageIndex
        // is 3. If page 3 comes back empty, no rows are added, pageIndex stays 3 and the footer
        // shows no more data.
        ShopApi.getSellerListByType(listType, userId, pageIndex, 10, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                // The refresh or load state ends before parsing, so a parse error or a rejected
                // status still stops the spinner.
                showContent();
                finishRefreshOrLoad();
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(UserFansListActivity.this.mContext, status)) {
                        List<UserInfo> fansList = GsonUtils.jsonToArrayList(object.optString("data"), UserInfo.class);
                        if (pageIndex == 1) {
                            userList.clear();
                        }

                        userList.addAll(fansList);
                        if (fansAdapter != null) {
                            fansAdapter.notifyDataSetChanged();
                        }

                        if (fansList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                finishRefreshOrLoad();
            }
        });
    }

    /**
     * Finishes only the operation in progress. The first load from initData is neither refreshing
     * nor loading, so nothing is finished then.
     */
    private void finishRefreshOrLoad() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

}
