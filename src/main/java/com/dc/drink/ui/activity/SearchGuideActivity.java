/*
 * Shows a search entry screen with two tag clouds. One is filled from ShopApi.getHomeTopList into
 * the history area and the other from getPagedHomeList (page 1, 20 items) into the recommendation
 * area. Pressing the keyboard's search action, or tapping any tag, goes through startSearch, which
 * clears the input box and opens SearchActivity with the term. Each cloud's list is refilled in
 * place by its load callback, followed by notifyDataChanged on the matching adapter. The history
 * is requested again on every resume after the first, and the delete icon asks the server to clear
 * history before emptying the local list.
 */
package com.dc.drink.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.SearchBean;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.flowlayout.FlowLayout;
import com.dc.drink.view.flowlayout.TagAdapter;
import com.dc.drink.view.flowlayout.TagFlowLayout;

import com.blankj.utilcode.util.SizeUtils;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 搜索引导
 */

public class SearchGuideActivity extends BaseActivity {

    /**
     * These view fields are assigned by SearchGuideActivity_ViewBinding from the inflated layout
     * and set back to null by its unbind.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.layoutSerch)
    LinearLayout layoutSerch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    @BindView(R.id.llTuijian)
    LinearLayout llTuijian;



    /**
     * itemList feeds the history cloud (flowlayout) and itemList2 the recommendation cloud
     * (flowlayout2); tag clicks read the clicked position from these lists, so they are only ever
     * cleared and refilled, never replaced by a new list.
     */
    private List<SearchBean> itemList = new ArrayList<>();
    private List<SearchBean> itemList2 = new ArrayList<>();
    private TagAdapter itemAdapter;
    private TagAdapter itemAdapter2;

    /**
     * Stays true until the first onResume, which only flips it; later resumes, such as returning
     * from SearchActivity, reload the history.
     */
    private boolean firstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_guid;
    }

    @Override
    public void initView(Bundle onSavedInstanceState) {
        // The layout is drawn under the status bar (see translucentStatusBar and
        // setStatusBarColor), so the top bar is sized by hand below.
        getRootView().setFitsSystemWindows(false);
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);

        ivBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivClear.setOnClickListener(this);

        LinearLayout.LayoutParams ll  = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        // Bar height is the header height plus 50dp, and the top padding equals the header height;
        // with a 72px header and dp2px(50) giving 150px, the bar is 222px tall and its content
        // gets the lower 150px.
        ll.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + SizeUtils.dp2px(50.0F);
        layoutTop.setLayoutParams(ll);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search; input like "   " trims to empty and ends
                // in the toast from startSearch. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearch.getText().toString().trim();
                    startSearch(content);
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

        // The adapters are created before either request starts, so the load callbacks have an
        // adapter to notify.
        initRecclerView();

        loadHost();

        loadGoodRank();
    }

    private void initRecclerView() {

        flowlayout.setMaxLine(3);
        itemAdapter = new TagAdapter<SearchBean>(itemList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchBean item) {
                // Inflated with attachToRoot false so the adapter hands back an unattached view
                // for the flow layout to add itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_history, flowlayout, false);
                tv.setText(item.getWord());
                return tv;
            }
        };
        flowlayout.setAdapter(itemAdapter);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The text is set and then cleared again by startSearch, so after navigating away
                // the box is empty; returning true marks the click as handled.
                etSearch.setText(itemList.get(position).getWord());
                startSearch(itemList.get(position).getWord());
                return true;
            }
        });


        itemAdapter2 = new TagAdapter<SearchBean>(itemList2) {
            @Override
            public View getView(FlowLayout parent, int position, SearchBean item) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_history, flowlayout, false);
                // Recommendation tags differ from history tags only by this background selector.
                tv.setBackgroundResource(R.drawable.selector_serach_hot);
                tv.setText(item.getWord());
                return tv;
            }
        };
        flowlayout2.setAdapter(itemAdapter2);
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                etSearch.setText(itemList2.get(position).getWord());
                startSearch(itemList2.get(position).getWord());
                return true;
            }
        });
    }

    /**
     * 搜索记录
     */
    private void loadHost() {

        ShopApi.getHomeTopList(new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int status = result.optInt("status");
                    // requestSucceed decides from the status field whether the body is used;
                    // otherwise the callback does nothing further.
                    if (AppUtils.requestSucceed(mContext, status)) {

                        List<SearchBean> list = GsonUtils.jsonToArrayList(result.optString("list"), SearchBean.class);
                        // An empty result only hides the history section; a non-empty one shows it
                        // and replaces the whole list.
                        if (list.size() == 0) {
                            llHistory.setVisibility(View.GONE);
                        } else {
                            llHistory.setVisibility(View.VISIBLE);
                            itemList.clear();
                            itemList.addAll(list);
                        }
                        if (itemAdapter != null) {
                            itemAdapter.notifyDataChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * 推荐商品
     */
    private void loadGoodRank() {

        // Requests the first page with 20 recommendations; the result is handled the same way as
        // the history, using llTuijian and itemList2.
        ShopApi.getPagedHomeList(1, 20, new  LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int status = result.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {


                        List<SearchBean> list = GsonUtils.jsonToArrayList(result.optString("list"), SearchBean.class);
                        if (list.size() == 0) {
                            llTuijian.setVisibility(View.GONE);
                        } else {
                            llTuijian.setVisibility(View.VISIBLE);
                            itemList2.clear();
                            itemList2.addAll(list);
                        }
                        if (itemAdapter2 != null) {
                            itemAdapter2.notifyDataChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });
    }

    private void startSearch(String content) {

        // TextUtils.isEmpty treats both null and "" as empty, so nothing is launched for either.
        if (!TextUtils.isEmpty(content)) {
            // Clears the box before launching, so coming back shows an empty input.
            etSearch.setText("");
            Intent intent = SearchActivity.newIntent(mContext, content);
            startActivity(intent);

        } else {
            showToast("请输入搜索内容");
        }
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                // Both back and cancel close every instance of this screen that ActivityUtils
                // tracks, then this one.
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SearchGuideActivity.class);
                finish();
                break;
            case R.id.ivDelete:
                clearHistory();
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
        }
    }

    private void clearHistory() {

        // The success callback does not check the response status; any successful call empties the
        // local history.
        ShopApi.clearSearchHistory(new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // The history section stays visible with no tags; it is only hidden again by a
                // later loadHost returning an empty list.
                itemList.clear();
                itemAdapter.notifyDataChanged();
            }

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            return;
        }

        loadHost();
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return this.getResources().getColor(R.color.transparent);
    }
}
