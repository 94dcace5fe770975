/*
 * Runs a two-page preference questionnaire built from the MarketQuestion list passed in the
 * launching Intent, then sends the answers through ShopApi. initData fills four title views and
 * four option grids from the first four questions, and tapping a grid cell flips that option's
 * selected flag. The first btnNext press swaps page one for page two; the second runs
 * submitAnswers, which turns each question's selected options into a comma-joined string keyed by
 * the question's key. btnJump posts an empty map instead. Both paths end in postSurvey, which
 * closes the screen on success and, on failure, only when skipping.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.MarketQuestion;
import com.dc.drink.utils.AppLog;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.RecycleGridDivider;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.adapter.FirstQuestionAdapter;
import app.adapter.QuestionOptionAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketFavSurveysActivity extends BaseActivity {

    @BindView(R.id.btnJump)
    TextView btnJump;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llPage1)
    LinearLayout llPage1;
    @BindView(R.id.btnNext)
    MediumBoldTextView btnNext;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.llPage2)
    LinearLayout llPage2;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.tvTitle4)
    TextView tvTitle4;
    /**
     * The first question uses its own adapter type, while questions two to four share
     * QuestionOptionAdapter.
     */
    private FirstQuestionAdapter adapter;
    private QuestionOptionAdapter adapter2, adapter3, adapter4;
    /**
     * Only two values are used: 1 while page one is shown, and 2 after the first btnNext press.
     * Nothing ever sets it back to 1, so there is no way back to page one.
     */
    private int pageStep = 1;
    /**
     * Backing lists for the four grids, one per question slot. They are filled once in initData
     * and are never cleared, so loading the data twice would show every option twice.
     */
    private List<ChoseItem> choseItems1 = new ArrayList<>();
    private List<ChoseItem> choseItems2 = new ArrayList<>();
    private List<ChoseItem> choseItems3 = new ArrayList<>();
    private List<ChoseItem> choseItems4 = new ArrayList<>();
    /**
     * Holds the Intent data so that submitAnswers can walk every question, including any beyond
     * the fourth that have no grid. It stays null when the extra is missing.
     */
    private List<MarketQuestion> questions;

    /**
     * The list is cast to Serializable. A list type that does not implement it throws
     * ClassCastException here. The key must match the one read back in initData.
     */
    public static Intent createIntent(Context context, List<MarketQuestion> marketQuestions) {
        Intent intent = new Intent(context, MarketFavSurveysActivity.class);
        intent.putExtra("activity_data", (Serializable) marketQuestions);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fav_surveys;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        getRootView().setFitsSystemWindows(false);

        // Question one is laid out as three columns, question two as four, question three as three
        // and question four as five.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecycleGridDivider divider = new RecycleGridDivider(SizeUtils.dp2px(10f));
        // The check keeps a second initView call from stacking another 10dp spacing decoration on
        // the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(divider);
        // With no item animator, notifyItemChanged redraws the cell at once, without the default
        // cross-fade on every toggle.
        recyclerView.setItemAnimator(null);
        adapter = new FirstQuestionAdapter(choseItems1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //更换选中颜色状态
                ChoseItem choseItem = (ChoseItem) adapter.getItem(position);
                // A tap toggles the option, so options can be picked freely and any number can be
                // selected. The redraw goes through the field adapter, because the lambda's
                // adapter parameter shadows it.
                choseItem.setSelected(!choseItem.isSelected());
                MarketFavSurveysActivity.this.adapter.notifyItemChanged(position);
            }
        });

        // recyclerView2
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 4);
        gridLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        RecycleGridDivider divider2 = new RecycleGridDivider(SizeUtils.dp2px(10f));
        if (recyclerView2.getItemDecorationCount() == 0)
            recyclerView2.addItemDecoration(divider2);
        recyclerView2.setItemAnimator(null);
        adapter2 = new QuestionOptionAdapter(choseItems2);
        recyclerView2.setAdapter(adapter2);
        // Same toggle logic as grid one, applied to the options of the second question.
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChoseItem choseItem = (ChoseItem) adapter.getItem(position);
                choseItem.setSelected(!choseItem.isSelected());
                MarketFavSurveysActivity.this.adapter2.notifyItemChanged(position);
            }
        });

        // recyclerView3
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 3);
        gridLayoutManager3.setOrientation(OrientationHelper.VERTICAL);
        recyclerView3.setLayoutManager(gridLayoutManager3);
        RecycleGridDivider divider3 = new RecycleGridDivider(SizeUtils.dp2px(10f));
        if (recyclerView3.getItemDecorationCount() == 0)
            recyclerView3.addItemDecoration(divider3);
        recyclerView3.setItemAnimator(null);
        adapter3 = new QuestionOptionAdapter(choseItems3);
        recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChoseItem choseItem = (ChoseItem) adapter.getItem(position);
                choseItem.setSelected(!choseItem.isSelected());
                MarketFavSurveysActivity.this.adapter3.notifyItemChanged(position);
            }
        });

        // recyclerView4
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mContext, 5);
        gridLayoutManager4.setOrientation(OrientationHelper.VERTICAL);
        recyclerView4.setLayoutManager(gridLayoutManager4);
        RecycleGridDivider divider4 = new RecycleGridDivider(SizeUtils.dp2px(10f));
        if (recyclerView4.getItemDecorationCount() == 0)
            recyclerView4.addItemDecoration(divider4);
        recyclerView4.setItemAnimator(null);
        adapter4 = new QuestionOptionAdapter(choseItems4);
        recyclerView4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChoseItem choseItem = (ChoseItem) adapter.getItem(position);
                choseItem.setSelected(!choseItem.isSelected());
                MarketFavSurveysActivity.this.adapter4.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initData() {
        // The unchecked cast relies on createIntent having stored a List of MarketQuestion under
        // this key.
        questions = (List<MarketQuestion>) getIntent().getSerializableExtra("activity_data");
        if (questions != null) {
            // Index 0 to 3 each feed one title and one grid. Questions past the fourth are not
            // shown, but submitAnswers still reads them.
            for (int i = 0; i < questions.size(); i++) {
                if (i == 0) {
                    tvTitle1.setText(questions.get(i).getQuestion());
                    // addAll puts the same ChoseItem references into the grid's list.
                    // submitAnswers reads selection back from marketQuestion.getList(), so it
                    // relies on getList returning the items the grid toggles.
                    choseItems1.addAll(questions.get(i).getList());
                    adapter.notifyDataSetChanged();

                } else if (i == 1) {
                    tvTitle2.setText(questions.get(i).getQuestion());
                    choseItems2.addAll(questions.get(i).getList());
                    adapter2.notifyDataSetChanged();

                } else if (i == 2) {
                    tvTitle3.setText(questions.get(i).getQuestion());
                    choseItems3.addAll(questions.get(i).getList());
                    adapter3.notifyDataSetChanged();

                } else if (i == 3) {
                    tvTitle4.setText(questions.get(i).getQuestion());
                    choseItems4.addAll(questions.get(i).getList());
                    adapter4.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.btnJump, R.id.btnNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnJump://跳过
                // Skipping sends an empty answer map. The isJump flag makes postSurvey finish even
                // when the request fails, and it suppresses the completion toast.
                Map<String, String> map = new HashMap<>();
                postSurvey(map,true);
                break;
            case R.id.btnNext:
                // First press: hide page one, show page two, relabel the button, and move to step
                // 2. Any later press submits.
                if (pageStep == 1) {
                    llPage1.setVisibility(View.GONE);
                    llPage2.setVisibility(View.VISIBLE);
                    btnNext.setText("完成");
                    pageStep = 2;

                } else {
                    //完成
                    //1.收集数据
                    //2.请求接口

                    submitAnswers();

                }
                break;
        }
    }

    /**
     * For each question, joins the types of its selected options with commas. For example, options
     * of type 2 and 5 selected under key k give k to "2,5". Questions with no selection are left
     * out of the map, so an untouched survey posts an empty map, the same as skipping.
     */
    private void submitAnswers() {
        Map<String, String> map = new HashMap<>();
        if (questions != null) {
            for (MarketQuestion marketQuestion : questions) {
                // A fresh buffer and flag per question keep one question's answers from leaking
                // into the next.
                StringBuffer sb = new StringBuffer();
                boolean isHas = false;
                for (ChoseItem item : marketQuestion.getList()) {
                    if (item.isSelected()) {
                        isHas = true;
                        sb.append(item.getType());
                        sb.append(",");
                    }
                }

                if (isHas) {
                    // Removes the trailing comma left by the loop. This is only reached when at
                    // least one option was appended, so the buffer is never empty here.
                    sb.deleteCharAt(sb.length() - 1);
                    map.put(marketQuestion.getKey(), sb.toString());
                }
            }
        }

        // Logs the collected answers before sending them.
        AppLog.e(map.toString());

        postSurvey(map,false);

    }

    /**
     * isJump selects the finishing behaviour. On success the screen always closes, and shows the
     * completion toast only for a real submit. On error, only a skip closes the screen, so a
     * failed submit leaves the user on page two to try again.
     */
    private void postSurvey(Map<String, String> map,boolean isJump) {
        ShopApi.submitMarketSurvey(map, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                if(!isJump)
                showToast("完成问卷");
                finish();

            }

            @Override
            public void onError(ApiException e) {
                // A failed request prints its trace. A finished survey stays open, and a skipped
                // one closes anyway.
                e.printStackTrace();
                if(isJump)
                    finish();
            }
        });
    }
}
