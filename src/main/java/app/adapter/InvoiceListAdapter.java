/*
 * Lists InvoiceBean titles in item_invoice_list rows with the name, the type text and a default
 * tag. Tapping a row's edit icon starts InvoiceTitleAddActivity with the intent built from that
 * row's bean.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.InvoiceBean;
import com.dc.drink.ui.activity.InvoiceTitleAddActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    public InvoiceListAdapter(List<InvoiceBean> list) {
        super(R.layout.item_invoice_list, list);
    }

    @Override
    public void convert(BaseViewHolder holder, InvoiceBean item) {
        // Only is_default equal to 1 shows the tag; 0 or any other value hides it.
        holder.setGone(R.id.tvDefault, item.getIs_default() != 1);
        holder.setText(R.id.tvTitle, item.getName()).setText(R.id.tvStatus, item.getTypeStr());
        ImageView ivEdit = holder.getView(R.id.ivEdit);
        // A new listener is set on every bind and replaces the one left on a recycled view, so a
        // tap opens the editor for the item bound last to this row.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(InvoiceTitleAddActivity.newIntent(getContext(), item));
            }
        });
    }
}
