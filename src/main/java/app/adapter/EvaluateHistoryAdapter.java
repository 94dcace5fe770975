/*
 * Binds evaluation history entries into rows whose layout depends on mode. Mode 1 shows the price
 * block and a "立即寄卖" button, but only when the price parses above zero. Any other mode hides the
 * price, shows an identify-result icon and lets the result type pick the icon, the button label
 * and whether the button shows.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.EvaluateHistory;
import com.dc.drink.model.IdentifyInfo;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class EvaluateHistoryAdapter extends BaseQuickAdapter<EvaluateHistory, BaseViewHolder> {
    /**
     * Read on every bind, so changing it only affects rows that are bound afterwards.
     */
    public int mode = 1;

    public EvaluateHistoryAdapter(List<EvaluateHistory> data, int mode) {
        super(R.layout.item_evaluate_history, data);
        this.mode = mode;
        // Taps on btn go to the adapter's child-click listener.
        addChildClickViewIds(R.id.btn);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluateHistory item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        GlideUtils.loadImageView(item.getPic(), ivPic, R.drawable.shape_gray_bg_4dp);
        helper.setText(R.id.tvTime, item.getCreatetime())
                .setText(R.id.tvName, item.getGoods_title())
                .setText(R.id.tvPrice, "¥" + item.getPrice())
                .setText(R.id.tvUnit, item.getUnit());
        if (mode == 1) {
            // Visibility of these views is reset in both modes on every bind, so a recycled row
            // never keeps the other mode's layout.
            helper.setGone(R.id.layoutPrice, false)
                    .setGone(R.id.ivStatus, true)
                    .setGone(R.id.tvUnit, true);
            // The empty check short-circuits before parsing, and a non-numeric price throws
            // NumberFormatException. For example, "12.5" shows the button, while "0" or "-3" hides
            // it.
            if (TextUtils.isEmpty(item.getPrice()) || !(Double.parseDouble(item.getPrice()) > 0.0)) {
                helper.setGone(R.id.btn, true);
            } else {
                helper.setGone(R.id.btn, false);
            }
            helper.setText(R.id.btn, "立即寄卖");

        } else {
            // setGone(ivStatus, false) makes the icon visible again on every bind, which undoes
            // the GONE that the default or null branch may have left on a recycled row.
            helper.setGone(R.id.layoutPrice, true)
                    .setGone(R.id.ivStatus, false)
                    .setGone(R.id.tvUnit, false);
            ImageView ivStatus = helper.getView(R.id.ivStatus);
            if (item.getIdentify_result() != null) {
                // Types ZP and YSZP show the button with different labels, FZP and YSFZP hide it,
                // and any other type hides both the icon and the button.
                switch (item.getIdentify_result().getType()) {
                    case IdentifyInfo.TYPE_ZP:
                        ivStatus.setImageResource(R.mipmap.ic_jd_zp);
                        helper.setText(R.id.btn, "立即寄卖");
                        helper.setGone(R.id.btn, false);
                        break;
                    case IdentifyInfo.TYPE_YSZP:
                        ivStatus.setImageResource(R.mipmap.ic_jd_yszp);
                        helper.setText(R.id.btn, "实物鉴定");
                        helper.setGone(R.id.btn, false);
                        break;
                    case IdentifyInfo.TYPE_FZP:
                        ivStatus.setImageResource(R.mipmap.ic_jd_fzp);
                        helper.setGone(R.id.btn, true);
                        break;
                    case IdentifyInfo.TYPE_YSFZP:
                        ivStatus.setImageResource(R.mipmap.ic_jd_ysfzp);
                        helper.setGone(R.id.btn, true);
                        break;
                    default:
                        ivStatus.setVisibility(View.GONE);
                        helper.setGone(R.id.btn, true);
                        break;

                }
            } else {
                // With a null result the icon and the button are hidden.
                ivStatus.setVisibility(View.GONE);
                helper.setGone(R.id.btn, true);

            }
        }


    }
}
