/*
 * Shows each ExpChose as an item_exp_chose row whose tvName holds the item's display text.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ExpChose;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ExpChoseAdapter extends BaseQuickAdapter<ExpChose,BaseViewHolder> {

    public ExpChoseAdapter(List<ExpChose> data) {
        super(R.layout.item_exp_chose, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ExpChose item) {
        helper.setText(R.id.tvName,item.getDisplay());
    }
}
