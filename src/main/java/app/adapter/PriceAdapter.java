/*
 * Binds market price rows into six text cells filled from the item's fields. Two constructor flags
 * decide, on every bind, whether the VIP layout and the second column show.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.PmMarket;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<PmMarket, BaseViewHolder> {
    public boolean vipMode = false;
    public boolean sxMode = false;

    /**
     * @param vipMode true 时显示 layoutVip
     * @param sxMode  true 时年份后拼接生肖，并隐藏 text2
     */
    public PriceAdapter(List<PmMarket> data, boolean vipMode, boolean sxMode) {
        super(R.layout.item_price, data);
        this.vipMode = vipMode;
        this.sxMode = sxMode;

    }

    @Override
    public void convert(BaseViewHolder helper, PmMarket item) {
        // In sxMode, shuxiang is appended directly after the year with no separator.
        String year = "";
        if (sxMode) {
            year = item.getYear() + item.getShuxiang();
        } else {
            year = item.getYear();
        }
        helper.setText(R.id.text1, year)
                .setText(R.id.text2, item.getMode())
                .setText(R.id.text3, (item.getDegrees() + "") + "°")
                .setText(R.id.text4, item.getMl() + "")
                .setText(R.id.text5, "¥" + item.getAdvprice() + "")
                .setText(R.id.text6, item.getSp());
        // text6 is filled above but hidden on every bind, whatever the flags.
        helper.setGone(R.id.text6, true);
        // Each flag sets visibility in both directions so a recycled row cannot keep the other
        // mode's state.
        if (vipMode) {
            helper.setGone(R.id.layoutVip, false);
        } else {
            helper.setGone(R.id.layoutVip, true);
        }
        if (sxMode) {
            helper.setGone(R.id.text2, true);
        } else {
            helper.setGone(R.id.text2, false);
        }

    }

}
