/*
 * Shows the user's saved addresses from the shop API in a pull-to-refresh list and lets them
 * either edit an entry or pick one. Launch extras set the mode: type 0 opens the editor on tap,
 * and any other type returns the tapped address. When an activity id is also present, the pick is
 * first sent to the server as the new order address. initView wires the refresh layout and adapter
 * before initData triggers the first loadData, and the page field, shared by refresh, events and
 * loading, decides whether a response replaces or extends the list.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AddressAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddressListActivity extends BaseTitleActivity implements OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnAdd)
    public MediumBoldTextView btnAdd;

    /**
     * Backing list handed to the adapter in initAdapter; loadData clears it on page 1, appends
     * later pages and then notifies the adapter.
     */
    public List<AddressEntity> addresses = new ArrayList<>();
    public AddressAdapter addressAdapter;

    /**
     * Read from the "type" extra in initView, defaulting to 0; onItemClick branches on it and also
     * uses it as the code of the event it posts.
     */
    public int type = 0; //0 默认 可编辑 其他 选择地址
    /**
     * Next page to request; reset to 1 by pull-to-refresh and by the address-refresh event, and
     * advanced only when a non-empty page arrives.
     */
    public int page = 1;
    /**
     * Optional "activity_id" extra; when present in selection mode, a tapped address goes through
     * modifyAddress instead of being returned directly.
     */
    public String activityId;

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Same as createIntent plus the activity id, which makes selection change the address on the
     * server before returning it.
     */
    public static Intent createIntentWithActivityId(Context context, int type, String id) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("activity_id", id);
        return intent;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(EventMsg event) {
        super.receiveEvent(event);
        // Resetting page to 1 makes loadData clear and refill the list instead of appending the
        // same addresses again.
        if (event != null && event.getCode() == EventMsg.CODE_ADDRESS_REFRESH) {
            page = 1;
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        activityId = getIntent().getStringExtra("activity_id");
        setCentreTitle("地址管理");
        btnAdd.setOnClickListener(this);

        initRefresh();
        initAdapter();
    }

    @Override
    public void initData() {
        loadData();
    }

    public final void loadData() {
        ShopApi.getAddresses(page, 50, new LoadingCallback() {

            @Override
            public void onSuccessful(String result) {
                addressAdapter.setUseEmpty(true);
                // Stops whichever refresh or load-more animation is running before parsing, so the
                // spinner also ends when the body is malformed or the status is not accepted.
                finishRefreshing();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // A status AppUtils does not accept leaves both the list and page unchanged.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<AddressEntity> dataList = GsonUtils.jsonToArrayList(jsonObject.optString("list"), AddressEntity.class);
                        if (page == 1) {
                            addresses.clear();
                        }
                        addresses.addAll(dataList);

                        if (addressAdapter != null) addressAdapter.notifyDataSetChanged();
                        // Example: page 1 returns 3 addresses, so the list holds 3 and page
                        // becomes 2; a later page returning 0 marks no more data, while an empty
                        // first page instead shows the empty view, installed here only if the
                        // adapter has none.
                        if (addresses.size() == 0) {
                            if (addressAdapter != null && addressAdapter.getEmptyLayout() == null) {
                                addressAdapter.setEmptyView(AddressListActivity.this.getEmptyView(recyclerView, "还没有地址"));
                            }
                        } else {
                            if (dataList.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                finishRefreshing();
            }
        });
    }

    public final void finishRefreshing() {
        // Each finish call is guarded by the current state, so only the animation actually running
        // is ended.
        if (refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh();
        if (refreshLayout.getState() == RefreshState.Loading) refreshLayout.finishLoadMore();
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.btnAdd:
                startActivity(new Intent(mContext, CreateAddressActivity.class));
                break;
        }
    }

    public final void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more is switched off, so only pull-to-refresh drives loading; the load-more
        // listener below just closes its footer after 100 ms without fetching.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(100);
            }
        });
    }

    public final void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        addressAdapter = new AddressAdapter(addresses);
        recyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnItemChildClickListener(this);
        addressAdapter.setOnItemClickListener(this);
        addressAdapter.setEmptyView(getEmptyView(recyclerView, "还没有地址"));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter being built over AddressEntity items; only the edit icon
        // child is handled.
        AddressEntity addressEntity = (AddressEntity) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivEdit:
                startActivity(CreateAddressActivity.createIntent(mContext, addressEntity));
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddressEntity entity = (AddressEntity) adapter.getItem(position);
        // In selection mode without an activity id, the address is returned under "address" with
        // RESULT_OK and the screen closes; with an id, modifyAddress returns and closes only after
        // the server accepts. In both selection cases the event is posted right away, before any
        // server call completes.
        if (type == 0) {
            startActivity(CreateAddressActivity.createIntent(mContext, entity));
        } else {
            if(TextUtils.isEmpty(activityId)) {
                Intent data = new Intent();
                data.putExtra("address", entity);
                setResult(RESULT_OK, data);
                finish();
            } else {
                modifyAddress(entity);
            }
            EventBusUtil.sendEvent(new EventMsg<>(type, entity));
        }
    }

    public final void modifyAddress(AddressEntity entity) {
        // Sends the activity id and the address id; on success the same "address" result as a
        // direct pick is returned, and on failure the screen stays open with an error toast.
        ShopApi.changeOrderAddress(activityId, entity.getId(), new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                showToast("地址已修改");
                Intent data = new Intent();
                data.putExtra("address", entity);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast("修改失败");
            }
        });
    }
}
