/*
 * Renders each MsgInfo as an item_msg_list row with title, creation time and message body. The
 * time is shown as the text the model holds, with no formatting here.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.MsgInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *消息
 */

public class MsgAdapter extends BaseQuickAdapter<MsgInfo, BaseViewHolder> {

    public MsgAdapter(List<MsgInfo> data) {
        super(R.layout.item_msg_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgInfo item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getCreatetime())
                .setText(R.id.tvContent, item.getMessage());


    }
}
