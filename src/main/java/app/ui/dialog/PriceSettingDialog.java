/*
 * Lets the seller edit a price and shows the commission and income derived from it. setPriceInfo
 * fills in the starting values and the rate. Every edit of the price field recomputes both values
 * through countPrice. The sure button hands the entered price and the last computed pair to the
 * listener, then dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dc.drink.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Re-pricing dialog: commission is price * salePer / 100, income is price less commission.
 */
public class PriceSettingDialog extends BaseDialog {
    public TextView tvSugPrice;
    public EditText etPrice;
    public TextView tvCommission;
    public TextView tvPriceIn;
    /**
     * The rate as a percentage string. It must be set through setPriceInfo before the first edit;
     * otherwise countPrice throws and blanks both results.
     */
    public String salePer;
    public String commPrice = "";
    public String priceIn = "";
    public OnPriceSettingListener listener;

    public PriceSettingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_price_setting;
    }

    @Override
    public void initViews(View view) {
        tvSugPrice = view.findViewById(R.id.tvSugPrice);
        etPrice = view.findViewById(R.id.etPrice);
        tvCommission = view.findViewById(R.id.tvCommission);
        tvPriceIn = view.findViewById(R.id.tvPriceIn);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countPrice(s.toString().trim());
            }
        });
    }

    public void setPriceInfo(String sugPrice, String price, String priceIn, String commission, String salePer) {
        this.salePer = salePer;
        tvSugPrice.setText("建议售价¥" + (TextUtils.isEmpty(sugPrice) ? "--" : sugPrice));
        // setText fires the text watcher, so countPrice runs here using the salePer assigned just
        // above. The server values assigned on the next lines then overwrite what it computed, so
        // the given commission and income are what is first displayed.
        etPrice.setText(price);
        this.priceIn = priceIn == null ? "" : priceIn;
        this.commPrice = commission == null ? "" : commission;
        tvCommission.setText("佣金：¥" + commPrice);
        tvPriceIn.setText("收入：¥" + this.priceIn);
    }

    public final void countPrice(String price) {
        try {
            // Commission is rounded half-up to two decimals. For example, price "100" with salePer
            // "5" gives 500 / 100 = 5.00, and income is 100 - 5.00 = 95.00. An empty or
            // non-numeric price, or a null rate, throws, and the catch block blanks both values.
            BigDecimal comm = new BigDecimal(price).multiply(new BigDecimal(salePer)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            commPrice = comm.toPlainString();
            priceIn = new BigDecimal(price).subtract(comm).toPlainString();
        } catch (Exception e) {
            commPrice = "";
            priceIn = "";
        }
        tvCommission.setText("佣金：¥" + commPrice);
        tvPriceIn.setText("收入：¥" + priceIn);
    }

    public void setListener(OnPriceSettingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewClick(View v) {
        // Cancel and sure both dismiss, but only sure reports. It sends the last computed strings,
        // which may be empty if the last entry did not parse.
        if (v.getId() == R.id.btn_sure && listener != null) {
            listener.onPriceSet(etPrice.getText().toString().trim(), commPrice, priceIn);
        }
        dismiss();
    }

    public interface OnPriceSettingListener {
        void onPriceSet(String price, String commPrice, String priceIn);
    }
}
