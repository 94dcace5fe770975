/*
 * Lists ReceiveAccount entries in item_receive_account rows showing name, account and type. The
 * edit and delete views are registered as child click targets, so the caller's child click
 * listener can tell which action and which row were tapped.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.ReceiveAccount;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *收款账号适配器
 */

public class ReceiveAccountAdapter extends BaseQuickAdapter<ReceiveAccount, BaseViewHolder> {

    public ReceiveAccountAdapter(List<ReceiveAccount> data) {
        super(R.layout.item_receive_account, data);
        addChildClickViewIds(R.id.tvEdit,R.id.tvDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, ReceiveAccount item) {
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvPhone, item.getAccount());

        TextView tvType = helper.getView(R.id.tvType);

        tvType.setText(item.getType());
    }
}
