/*
 * Renders the seller's order rows: goods code, name and front picture, then a section driven by
 * the order's status. convert fills the fixed fields and hands off to bindStatus. bindStatus first
 * writes every text field, then uses the status code to pick the status text color and the
 * visibility of fourteen views: the button bar, two price blocks, the counters line and ten action
 * views. Taps on the registered action views reach the child click listener that the owner sets on
 * the adapter, and the listener tells them apart by view id.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.SellOrder;
import com.dc.drink.utils.GlideUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class SellOrderAdapter extends BaseQuickAdapter<SellOrder, BaseViewHolder> {

    public SellOrderAdapter(List<SellOrder> data) {
        super(R.layout.item_order_sell_list, data);
        // Registering these ten ids makes the library forward their clicks to the adapter's child
        // click listener. A view left out of this list would not report through that listener even
        // when it is visible.
        addChildClickViewIds(R.id.ivMore, R.id.btnJDJG, R.id.btnTJ,
                R.id.btnEdit, R.id.btnApplyBack, R.id.btnRePublish, R.id.btnDelete,
                R.id.btnSeeMoney, R.id.btnDJ, R.id.btn2Pay);
    }

    @Override
    public void convert(BaseViewHolder helper, SellOrder item) {
        TextView tvTopLeft = helper.getView(R.id.tvTopLeft);
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivPic = helper.getView(R.id.ivPic);

        tvTopLeft.setText(item.getGoods_code());
        tvName.setText(item.getGoodsName());
        // The picture uses a plain load, not a circle or rounded one, with the grey 4dp shape as
        // placeholder.
        GlideUtils.loadImageView(item.getPic_front(), ivPic, R.drawable.shape_gray_bg_4dp);

        // The status rules run on every bind, so a holder recycled from an order in another state
        // is fully reset.
        bindStatus(item, helper);
    }

    //    根据不同的订单信息展示不同的内容
    public final void bindStatus(SellOrder item, BaseViewHolder helper) {
        TextView tvTopRight = helper.getView(R.id.tvTopRight);
        LinearLayout layoutPrice = helper.getView(R.id.layoutPrice);
        TextView tvPriceText = helper.getView(R.id.tvPriceText);
        TextView tvNumber = helper.getView(R.id.tvNumber);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        LinearLayout layoutGetPrice = helper.getView(R.id.layoutGetPrice);
        TextView tvGetPrice = helper.getView(R.id.tvGetPrice);

        // All text is written before the switch, even into views the chosen branch then hides. A
        // block that a later state shows therefore already holds current text.
        tvTopRight.setText(item.getDisplay());
        tvPrice.setText("¥" + item.getPrice());
        tvGetPrice.setText("¥" + item.getPrice_in());
        // The four counters are joined with a 丨 separator in the order st, view, sc, jg. For
        // example, 3, 120, 5 and 2 give 3丨120丨5丨2.
        tvNumber.setText(item.getSt() + "丨" + item.getView() + "丨" + item.getSc() + "丨" + item.getJg());
        // In every branch, setGone(id, true) hides a view and setGone(id, false) shows it. Each
        // branch sets the same fourteen ids, so no visibility carries over from a recycled row. In
        // every branch here, the more icon and the edit, republish and delete buttons stay hidden.
        // The status color groups the states: red for online, checking, pricing and selling, green
        // for finished, awaiting shipment and shipped, and theme color for return states and any
        // unknown code.
        switch (item.getId_status()) {
            // These five states show only the header. The button bar, both price blocks and the
            // counters line are all hidden.
            case SellOrder.TYPE_ONLINE_DOING:
            case SellOrder.TYPE_ONLINE_WAITING:
            case SellOrder.TYPE_ONLINE_SUBSCRIBE:
            case SellOrder.TYPE_CHECK_ING:
            case SellOrder.TYPE_ONLINE_FAIL:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_red));
                helper.setGone(R.id.layoutButton, true).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // A failed check shows the button bar with two actions, btnJDJG and btnApplyBack,
            // while prices and counters stay hidden.
            case SellOrder.TYPE_CHECK_FAIL:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_red));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, false)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, false).setGone(R.id.btnDJ, true);
                break;

            // A passed check keeps only btnJDJG in the bar. This is the same as the failed case
            // without btnApplyBack.
            case SellOrder.TYPE_CHECK_SUCCESS:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_red));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, false)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // In this state the bar holds only btnDJ, with prices and counters still hidden.
            case SellOrder.TYPE_CHECK_DINGJIA:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_red));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, false);
                break;

            // While selling, the price block and the counters line appear, and btnTJ is the only
            // button shown.
            case SellOrder.TYPE_SELL_ING:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_red));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, false)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, false)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, false).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // A finished sale shows the price block and btnSeeMoney, and the counters line is
            // hidden again.
            case SellOrder.TYPE_SELL_FINISH:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_green));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, false)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, false).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // Awaiting shipment shows both price blocks but hides the whole button bar, so no
            // action is offered in this state.
            case SellOrder.TYPE_SELL_SEND_WAIT:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_green));
                helper.setGone(R.id.layoutButton, true).setGone(R.id.layoutPrice, false)
                        .setGone(R.id.layoutGetPrice, false).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // Once shipped, the row shows both price blocks and btnSeeMoney in the bar.
            case SellOrder.TYPE_SELL_SEND_OUT:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.color_status_green));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, false)
                        .setGone(R.id.layoutGetPrice, false).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, false).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // This return state shows nothing beyond the header, colored in the theme color.
            case SellOrder.TYPE_SELL_BACK:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
                helper.setGone(R.id.layoutButton, true).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // The unpaid return state shows only btn2Pay in the bar, with prices and counters
            // hidden.
            case SellOrder.TYPE_BACK_NO_PAY:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
                helper.setGone(R.id.layoutButton, false).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, false)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;

            // The remaining three return states hide everything, the same layout as the default
            // branch.
            case SellOrder.TYPE_BACK_WAIT_SEND:
            case SellOrder.TYPE_BACK_SENDED:
            case SellOrder.TYPE_BACK_FINISH:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
                helper.setGone(R.id.layoutButton, true).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;
            // Any status code not listed above falls back to the fully hidden layout in theme
            // color, so an unknown code still binds without error.
            default:
                tvTopRight.setTextColor(ColorUtils.getColor(R.color.app_theme_color));
                helper.setGone(R.id.layoutButton, true).setGone(R.id.layoutPrice, true)
                        .setGone(R.id.layoutGetPrice, true).setGone(R.id.tvNumber, true)
                        .setGone(R.id.ivMore, true).setGone(R.id.btnJDJG, true)
                        .setGone(R.id.btnTJ, true).setGone(R.id.btnEdit, true)
                        .setGone(R.id.btnRePublish, true).setGone(R.id.btnDelete, true)
                        .setGone(R.id.btnSeeMoney, true).setGone(R.id.btn2Pay, true)
                        .setGone(R.id.btnApplyBack, true).setGone(R.id.btnDJ, true);
                break;
        }

    }

}
