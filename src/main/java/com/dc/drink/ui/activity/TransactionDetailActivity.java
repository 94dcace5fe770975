/*
 * Shows one vault transfer record on a detail screen. A caller opens it with either a transfer id
 * or a whole VaultTransfer, through the two intent factories. initView reads those extras and the
 * bottom-bar flag, then initData settles the id and always asks the server for the detail.
 * populateViews fills the views from the server copy when it parsed, and otherwise from the
 * passed-in copy. Tapping the bottom bar opens VaultActivity.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.VaultTransfer;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONObject;

public class TransactionDetailActivity extends BaseTitleActivity {
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.tvType)
    public ImageView tvType;
    @BindView(R.id.tvAmount)
    public MediumBoldTextView tvAmount;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvFenLei)
    public TextView tvFenLei;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.cardView)
    public CardView cardView;
    @BindView(R.id.layoutBottom)
    public LinearLayout layoutBottom;
    @BindView(R.id.layoutGoods)
    public LinearLayout layoutGoods;
    @BindView(R.id.tvText)
    public TextView tvText;

    /**
     * Id sent to the server. It comes from the intent, but initData replaces it with the passed
     * transfer's id when a transfer was passed.
     */
    private String transactionId;
    private VaultTransfer passedTransfer;
    private VaultTransfer loadedTransfer;

    /**
     * Tells the server call whether the caller supplied a whole transfer; it is set only in
     * initData.
     */
    private boolean hasPassedData = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        transactionId = getIntent().getStringExtra("activity_id");
        passedTransfer = (VaultTransfer) getIntent().getSerializableExtra("activity_data");
        // The flag defaults to false, so an intent without it hides the bottom bar.
        boolean showBottom = getIntent().getBooleanExtra("act_key_boolean_type", false);
        if (showBottom) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Carries only the id, so the screen depends entirely on the server reply.
     */
    public static Intent newIntentById(Context context, String traId, boolean showBottom) {
        Intent mIntent = new Intent(context, TransactionDetailActivity.class);
        mIntent.putExtra("activity_id", traId);
        mIntent.putExtra("act_key_boolean_type", showBottom);
        return mIntent;
    }

    /**
     * The transfer goes in as a Serializable extra, matching the getSerializableExtra read in
     * initView.
     */
    public static Intent newIntentByData(Context context, VaultTransfer transfer, boolean showBottom) {
        Intent mIntent = new Intent(context, TransactionDetailActivity.class);
        mIntent.putExtra("activity_data", transfer);
        mIntent.putExtra("act_key_boolean_type", showBottom);
        return mIntent;
    }

    @Override
    public void initData() {
        setCentreTitle("交易详情");
        // Runs after initView has read the extras, so a passed transfer's id wins over any id
        // extra.
        if (passedTransfer != null) {
            transactionId = passedTransfer.getId();
            hasPassedData = true;
        }

        requestDetail();
    }

    private void requestDetail() {
        // The reply is used only when the call succeeds and AppUtils.requestSucceed accepts its
        // status. Parse errors and API errors are only printed, and the views stay as laid out.
        ShopApi.getTransferDetail(transactionId, hasPassedData, new LoadingCallback() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (AppUtils.requestSucceed(TransactionDetailActivity.this.mContext, status)) {
                        // The "data" field is parsed into loadedTransfer before populateViews
                        // reads it.
                        loadedTransfer = GsonUtils.fromJson(object.optString("data"), VaultTransfer.class);
                        populateViews();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    private void populateViews() {
        if (loadedTransfer != null) {
            // The amount shows as sign, then the yuan mark, then the amount; for example, sign "-"
            // and amount "12.00" give "-¥12.00".
            tvAmount.setText(loadedTransfer.getSign() + "¥" + loadedTransfer.getAmount());
            tvStatus.setText(loadedTransfer.getDisplay());
            tvFenLei.setText(loadedTransfer.getTitle());
            tvTime.setText(loadedTransfer.getTm());
            layoutGoods.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(loadedTransfer.getTips())) {
                tvTip.setVisibility(View.GONE);
            } else {
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(loadedTransfer.getTips());
            }

            GlideUtils.loadImageView(loadedTransfer.getIcon(), tvType);
            // Account takes priority over goods title, and the name reads as account then account
            // name in brackets, e.g. "acct(name)". When both are empty, the goods row is hidden.
            if (!TextUtils.isEmpty(loadedTransfer.getAccount())) {
                layoutGoods.setVisibility(View.VISIBLE);
                tvText.setText("账户");
                tvName.setText(loadedTransfer.getAccount() + "(" + loadedTransfer.getAccount_name() + ")");
            } else if (!TextUtils.isEmpty(loadedTransfer.getGoods_title())) {
                layoutGoods.setVisibility(View.VISIBLE);
                tvText.setText("商品");
                tvName.setText(loadedTransfer.getGoods_title());
            } else {
                layoutGoods.setVisibility(View.GONE);
            }

        } else if (passedTransfer != null) {
            // Reached when the server copy is null. The title is reused for the name, and both the
            // tip and the goods row are hidden.
            tvAmount.setText(passedTransfer.getSign() + "¥" + passedTransfer.getAmount());
            tvStatus.setText(passedTransfer.getDisplay());
            tvFenLei.setText(passedTransfer.getTitle());
            tvName.setText(passedTransfer.getTitle());
            tvTime.setText(passedTransfer.getTm());

            GlideUtils.loadImageView(passedTransfer.getIcon(), tvType);

            tvTip.setVisibility(View.GONE);
            layoutGoods.setVisibility(View.GONE);
        }
    }


    /**
     * Tied to the bottom bar, which is visible only when the intent flag was true.
     */
    @OnClick(R.id.layoutBottom)
    public void onViewClicked() {
        startActivity(new Intent(mContext, VaultActivity.class));
    }
}
