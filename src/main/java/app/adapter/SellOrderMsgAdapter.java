/*
 * Binds SellOrderMsg entries into item_sell_msg_list rows with time, title and an HTML
 * description. The description goes through Html.fromHtml with an MImageGetter tied to tvMsg and
 * the adapter's context, which supplies drawables for image tags. No tag handler is passed.
 */
package app.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.SellOrderMsg;
import com.dc.drink.utils.MImageGetter;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *出售消息
 */

public class SellOrderMsgAdapter extends BaseQuickAdapter<SellOrderMsg, BaseViewHolder> {

    public SellOrderMsgAdapter(List<SellOrderMsg> data) {
        super(R.layout.item_sell_msg_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SellOrderMsg item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvMsg = helper.getView(R.id.tvMsg);

        tvTime.setText(item.getCreatetime());
        tvTitle.setText(item.getTitle());
        tvMsg.setText(Html.fromHtml(item.getDes(),new MImageGetter(tvMsg,getContext()),null));
    }
}
