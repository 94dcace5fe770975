/*
 * Binds deposit records into rows that show status, amount, payment type and time. Only the row at
 * the last adapter position gets the deposit background and dark text, and every other row gets a
 * light background and grey text.
 */
package app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.DepositItem;

import java.util.List;

public class DepositAdapter extends BaseQuickAdapter<DepositItem, BaseViewHolder> {
    public DepositAdapter(List<DepositItem> data) {
        super(R.layout.ite_deposit_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositItem item) {
        LinearLayout layout = helper.getView(R.id.layout);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvAmount = helper.getView(R.id.tvAmount);
        TextView tvAccount = helper.getView(R.id.tvAccount);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvStatus.setText(item.getDisplay());
        tvAmount.setText(item.getPrice());
        tvAccount.setText(item.getPay_type());
        tvTime.setText(item.getTm());

        int color1 = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333);
        int color2 = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_999);
        // The highlight depends on position: with 3 items, only position 2 matches getItemCount()
        // - 1. Both branches set the background and all four text colours, because a recycled row
        // would otherwise keep the previous style.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            layout.setBackgroundResource(R.drawable.shape_bg_deposit_5dp);
            tvStatus.setTextColor(color1);
            tvAmount.setTextColor(color1);
            tvAccount.setTextColor(color1);
            tvTime.setTextColor(color1);
        } else {
            layout.setBackgroundResource(R.drawable.shape_bg_fa_5dp);
            tvStatus.setTextColor(color2);
            tvAmount.setTextColor(color2);
            tvAccount.setTextColor(color2);
            tvTime.setTextColor(color2);
        }
    }
}
