/*
 * Lets the user pick one feedback type from a server-loaded list and submit a text description for
 * it. initView wires a character counter to the input, builds the list with initRecyclerView, then
 * fetches types with loadFeedbacks into the shared feedbacks list that the adapter shows. Tapping
 * a row moves the selected flag onto that item. The submit button reads that flag back in
 * onViewClicked, checks both type and text, and hands them to submitFeedback, which closes the
 * screen on success.
 */
package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.Feedback;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.adapter.FeedbackAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedbackActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvMax)
    public TextView tvMax;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;
    /**
     * Backing list for the adapter, filled by loadFeedbacks; it is the only place the selected
     * flags are kept, and onViewClicked reads them from here.
     */
    public List<Feedback> feedbacks = new ArrayList<>();
    public FeedbackAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length after each edit, so typing "abc" into an empty box
                // shows 3; the count includes spaces that the submit check later trims.
                tvCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecyclerView();
        loadFeedbacks();
    }

    @Override
    public void initData() {
        setCentreTitle("用户反馈");
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // With no item animator, notifyDataSetChanged redraws the selection without the default
        // change animation.
        recyclerView.setItemAnimator(null);
        adapter = new FeedbackAdapter(feedbacks);
        recyclerView.setAdapter(adapter);
        // only the tapped type stays selected
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Feedback obj = (Feedback) adapter.getItem(position);
                for (Feedback feedback : feedbacks) {
                    // equals decides the match, so each pass sets the tapped item's flag and
                    // clears every other item's flag.
                    feedback.setSelected(obj.equals(feedback));
                }
                // A full refresh is used because both the newly selected row and the previously
                // selected row change.
                FeedbackActivity.this.adapter.notifyDataSetChanged();
            }
        });

    }

    public final void loadFeedbacks() {
        ShopApi.getFeedbackTypes(new LoadingCallback(){
            @Override
            public void onSuccessful(String response) {
                // Called before parsing, so the content view shows even when the status check
                // fails or the JSON is malformed.
                showContent();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<Feedback> newsList = GsonUtils.jsonToArrayList(jsonObject.optString("data"), Feedback.class);
                        // Refilled in place instead of reassigned, so the list object handed to
                        // the adapter at construction stays the one being shown.
                        feedbacks.clear();
                        feedbacks.addAll(newsList);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Malformed JSON throws before clear runs, which leaves the previous list
                    // untouched; errors here are only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network errors are only logged and no message is shown; the list stays empty if
                // this was the first load.
                e.printStackTrace();
            }
        });

    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        String bizId = "";
        // The loop does not break, so if several items were flagged the last one wins; with no
        // selection bizId stays empty.
        for (Feedback feedback : feedbacks) {
            if (feedback.isSelected()) {
                bizId = feedback.getId();
            }
        }
        if (TextUtils.isEmpty(bizId)) {
            showToast("请选择类型");
            return;
        }
        // Trimmed, so input made only of spaces counts as empty and triggers the prompt below.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入问题描述");
            return;
        }
        submitFeedback(bizId, content);
    }

    public final void submitFeedback(String bizId, String content) {
        ShopApi.reportError(bizId, content, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                showToast("提交成功");
                // The screen closes only after the server accepts; on error the activity stays
                // open with the typed text intact.
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }
}
