/*
 * Binds each SellOrder to an item_online_review row with its front picture and goods name, plus
 * check and delete icons whose visibility depends on the id_status string. Taps on either icon go
 * to the child-click listener, and the check icon's selected state mirrors item.isSelected().
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.SellOrder;
import com.dc.drink.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OnlineReviewAdapter extends BaseQuickAdapter<SellOrder, BaseViewHolder> {

    public OnlineReviewAdapter(List<SellOrder> list) {
        super(R.layout.item_online_review, list);
        addChildClickViewIds(R.id.ivCheck,R.id.ivDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, SellOrder item) {
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        ImageView ivPic = helper.getView(R.id.ivPic);
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        TextView tvName = helper.getView(R.id.tvName);
        GlideUtils.loadImageView(item.getPic_front(),ivPic,R.drawable.shape_gray_bg_4dp);
        tvName.setText(item.getGoodsName());

        // The check icon shows only for status "1" or "4". Because the literal is on the left of
        // equals, a null status hides the icon instead of throwing.
        if ("1".equals(item.getId_status()) || "4".equals(item.getId_status())){
            ivCheck.setVisibility(View.VISIBLE);
        }else {
            ivCheck.setVisibility(View.GONE);

        }
        ivCheck.setSelected(item.isSelected());

        // The delete icon is hidden for "0" and "2" and shown for every other value, including
        // null.
        if ("0".equals(item.getId_status()) || "2".equals(item.getId_status())){
            ivDelete.setVisibility(View.GONE);
        }else {
            ivDelete.setVisibility(View.VISIBLE);

        }
    }
}
