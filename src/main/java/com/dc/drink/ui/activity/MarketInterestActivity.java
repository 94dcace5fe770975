/*
 * Shows a swipeable stack of MarketFav cards loaded from ShopApi. A swipe left discards a card; a
 * swipe right discards it and records it as a favourite on the server. The list is shared between
 * the card adapter and the touch callback, and the centre title shows currentPosition out of
 * totalCount, which loadData resets and each swipe advances. The cancel and confirm icons fire the
 * same left and right swipes by code. When the stack is empty, the adapter's empty view offers a
 * button that reloads the list.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.MarketFav;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MyCardSetting;
import com.lin.cardlib.CardLayoutManager;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.MarketCardAdapter;
import com.lin.cardlib.CardTouchHelperCallback;
import com.lin.cardlib.OnSwipeCardListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The title base class provides setCentreTitle and the base onClick that this screen relies on.
 */
public class MarketInterestActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.ivSuer)
    ImageView ivSuer;
    private MarketCardAdapter adapter;
    private com.lin.cardlib.utils.ReItemTouchHelper touchHelper;
    private List<MarketFav> favList = new ArrayList<>();
    /**
     * One-based index of the card on top, shown in the title. updateTitle clamps it so it never
     * passes totalCount.
     */
    private int currentPosition = 1;
    /**
     * Set only by loadData, to the number of cards fetched, so swipes do not lower it.
     */
    private int totalCount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_interest;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        MyCardSetting cardSetting = new MyCardSetting();
        cardSetting.setSwipeListener(new OnSwipeCardListener<MarketFav>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float scale, int direction) {
                // The direction values match the ItemTouchHelper flags: 1 up, 2 down, 4 left, 8
                // right. Here they are only logged while a card moves.
                switch (direction) {
                    case 4:
                        Log.e("aaa", "swiping direction=left");
                        break;
                    case 8:
                        Log.e("aaa", "swiping direction=right");
                        break;
                    case 2:
                        Log.e("aaa", "swiping direction=down");
                        break;
                    case 1:
                        Log.e("aaa", "swiping direction=up");
                        break;
                }
            }

            @Override
            public void onSwipedOut(RecyclerView.ViewHolder viewHolder, MarketFav data, int direction) {
                // 4 = swiped left, 8 = swiped right
                if (direction == 4) {
                    shakeCancelIcon();
                    adapter.remove(data);
                    currentPosition++;
                    updateTitle();

                } else if (direction == 8) {
                    // A right swipe advances the counter before the request starts, so the title
                    // moves on without waiting for the server. A failed request is shown only as a
                    // toast, and the card is removed regardless.
                    shakeSureIcon();
                    currentPosition++;
                    //提交到后台
                    submitInterestFor(data);

                    updateTitle();
                    adapter.remove(data);
                }
            }

            @Override
            public void onSwipedClear() {
                // Runs once the last card has been swiped away.
                Toast.makeText(mContext, "cards are consumed", Toast.LENGTH_SHORT).show();
            }
        });
        // The callback, the layout manager and the adapter all work on favList, so loadData
        // refills that same list in place rather than replacing it.
        CardTouchHelperCallback<MarketFav> dragCallback = new CardTouchHelperCallback<>(recyclerView, favList, cardSetting);
        touchHelper = new com.lin.cardlib.utils.ReItemTouchHelper(dragCallback);
        CardLayoutManager layoutManager = new CardLayoutManager(touchHelper, cardSetting);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MarketCardAdapter(favList);
        recyclerView.setAdapter(adapter);

        // 添加一个 empty
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_market_card_empty, (ViewGroup) recyclerView.getParent(), false);
        LinearLayout btnFavAdd = emptyView.findViewById(R.id.layoutFavAdd);
        btnFavAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.继续获取列表数据
                loadData();

            }
        });
        adapter.setEmptyView(emptyView);

    }

    private void submitInterestFor(MarketFav data) {
        // On success, event code 81 is posted on the event bus for other screens. On failure, the
        // server's message is shown as a toast.
        ShopApi.addMarketFav(data.getMode(), data.getHq_type(), data.getYear(), new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                EventBusUtil.sendEvent(new EventMsg(81));
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    @Override
    public void initData() {
        setCentreTitle("你可能感兴趣");
        loadData();
    }

    private void updateTitle() {
        // Example: with 5 cards, the fifth swipe raises currentPosition to 6, which is clamped to
        // 5, so the title ends at 5/5. An empty fetch sets totalCount to 0, so the title reads
        // 0/0.
        if (this.currentPosition > this.totalCount)
            this.currentPosition = this.totalCount;
        setCentreTitle(String.format("你可能感兴趣（%1d/%1d)", currentPosition, this.totalCount));
    }

    private void loadData() {
        ShopApi.getMarketFavList(new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The HTTP call can succeed while the body still reports failure, so the
                    // status field is checked before the data is read.
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<MarketFav> myFavList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), MarketFav.class);
                        // Clear and addAll keep the list object that the adapter and the swipe
                        // callback hold.
                        favList.clear();
                        favList.addAll(myFavList);
                        totalCount = favList.size();
                        currentPosition = 1;
                        adapter.notifyDataSetChanged();

                        updateTitle();

                    }
                } catch (Exception e) {
                    // A malformed body is only printed, which leaves the previous cards and
                    // counter in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    @OnClick({R.id.ivCancel, R.id.ivSuer})
    @Override
    public void onClick(View v) {
        // The base class gets the click first, then this screen handles its own two icons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivCancel:
                // The buttons trigger the same swipe a gesture would, 4 for left and 8 for right,
                // so the handling in onSwipedOut() applies to them too. Nothing happens while favList is
                // empty.
                if (favList.size() != 0 && adapter.getItemCount() >= 0) {
                    touchHelper.swipeManually(4);
                }
                break;
            case R.id.ivSuer:
                // Confirm works like a right swipe, so it runs the favourite request through
                // onSwipedOut.
                if (favList.size() != 0 && adapter.getItemCount() >= 0) {
                    touchHelper.swipeManually(8);
                }
                break;
        }
    }

    private void shakeCancelIcon() {
        // The animation is loaded afresh and reset on each swipe, so a new swipe restarts the
        // pulse on the icon.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scal_market_image);
        animation.reset();
        ivCancel.startAnimation(animation);
    }
    private void shakeSureIcon() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scal_market_image);
        animation.reset();
        ivSuer.startAnimation(animation);
    }

}
