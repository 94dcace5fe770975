/*
 * Shows SellOrderMsg rules as numbered rows, each with a title and a description. The number comes
 * from the row's adapter position, not from the item.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.SellOrderMsg;

import java.util.List;

public class AuctionRulesAdapter extends BaseQuickAdapter<SellOrderMsg, BaseViewHolder> {

    public AuctionRulesAdapter(List<SellOrderMsg> data) {
        super(R.layout.layout_auction_rules, data);

    }

    @Override
    public void convert(BaseViewHolder helper, SellOrderMsg item) {
        TextView tvIndex=helper.getView(R.id.tvIndex);
        TextView tvTitle=helper.getView(R.id.tvTitle);
        TextView tvContent=helper.getView(R.id.tvContent);
        // Adapter position 0 is shown as "1", so the numbering always follows the row's place in
        // the list.
        tvIndex.setText((helper.getAdapterPosition()+1)+"");
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getDes());
    }
}
