package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ExpChose;

import java.util.List;

import f.h.a.b.a.b;

public class ExpChoseAdapter extends b<ExpChose,BaseViewHolder> {

    /**
     * Each row shows only the display text of its ExpChose item.
     */
    public ExpChoseAdapter(List<ExpChose> data) {
        super(R.layout.item_exp_chose, data);
    }

    @Override
    public void g(BaseViewHolder helper, ExpChose item) {
        helper.setText(R.id.tvName,item.getDisplay());
    }
}
