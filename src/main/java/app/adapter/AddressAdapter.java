/*
 * Binds each AddressEntity to an item_address row: name and phone joined by four spaces, the
 * detail line, the region text, and a default label. Taps on the edit icon are reported to the
 * adapter's child-click listener.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.AddressEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public AddressAdapter(List<AddressEntity> list) {
        super(R.layout.item_address, list);
        addChildClickViewIds(R.id.ivEdit);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressEntity bean) {
        helper.setText(R.id.tvUserInfo,bean.getName()+"    "+bean.getPhone());
        helper.setText(R.id.tvAddressDetail,bean.getAddress());
        helper.setText(R.id.tvAddress,bean.getAddressStr());
        // The label is hidden only when is_default is exactly 0, so any other value, not just 1,
        // shows it.
        helper.setGone(R.id.tvAddressDef,bean.getIs_default() == 0);
    }
}
