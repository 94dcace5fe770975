/*
 * Fills item_vault_transfer rows from VaultTransfer records. The icon is loaded through
 * GlideUtils, and the rest are plain text fields.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.VaultTransfer;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

/**
 * Wallet record row: icon, title, time, signed amount and status text.
 */
public class VaultTransferAdapter extends BaseQuickAdapter<VaultTransfer, BaseViewHolder> {

    public VaultTransferAdapter(List<VaultTransfer> data) {
        super(R.layout.item_vault_transfer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VaultTransfer item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getTm())
                .setText(R.id.tvAmount, item.getSign() + "¥" + item.getAmount())
                .setText(R.id.tvStatus, item.getDisplay());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtils.loadImageView(item.getIcon(), ivIcon);
    }
}
