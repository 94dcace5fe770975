/*
 * Shows each Bean1499 as an icon and a name in an item_xx_1499 cell.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Bean1499;
import com.dc.drink.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class Item1499Adapter extends BaseQuickAdapter<Bean1499, BaseViewHolder> {

    public Item1499Adapter(List<Bean1499> list) {
        super(R.layout.item_xx_1499, list);
    }

    @Override
    public void convert(BaseViewHolder helper, Bean1499 item) {
        ImageView ivLogo = helper.getView(R.id.ivLogo);
        TextView tvName = helper.getView(R.id.tvName);
        // Loads the icon URL through GlideUtils with a 4.0 corner radius, passing the gray 4dp
        // shape as the placeholder drawable.
        GlideUtils.loadRoundedCorners(item.getIcon(),ivLogo,4.0f,R.drawable.shape_gray_bg_4dp);
        tvName.setText(item.getName());
    }
}
