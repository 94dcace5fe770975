/*
 * Shows auction categories as a strip of text chips where only one can be selected. Each chip
 * takes its label from the item through the stored type and mirrors the item's selected flag. A
 * tap moves the flag to the tapped item and then tells the registered listener.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callback.ConfirmListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.AuctionType;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class CategoryTextAdapter extends BaseQuickAdapter<AuctionType, BaseViewHolder> {

    /**
     * Handed to getShowType for every item to choose which label text is shown.
     */
    public int type;

    public CategoryTextAdapter(List<AuctionType> data, int type) {
        super(R.layout.item_category_text, data);
        this.type = type;
    }

    public ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AuctionType item) {
        TextView tvCategory = helper.getView(R.id.tvCategory);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvCategory.getLayoutParams();
        // Only the first chip gets a 12dp left margin and the rest get 0. Both cases are written
        // on every bind because recycled views keep their old params.
        if (helper.getLayoutPosition() == 0) {
            lp.leftMargin = SizeUtils.dp2px(12.0F);
        } else {
            lp.leftMargin = 0;
        }
        tvCategory.setLayoutParams(lp);
        tvCategory.setText(item.getShowType(type));
        if (item.isSelected()) {
            tvCategory.setSelected(true);
        } else {
            tvCategory.setSelected(false);
        }
        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip that is already selected does nothing. Otherwise the loop flags
                // the tapped position and clears every other item. The position is read when the
                // tap happens, so it matches the row's current place. The listener is called only
                // after all the flags are set.
                if (!tvCategory.isSelected()) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == helper.getLayoutPosition())
                            getData().get(i).setSelected(true);
                        else
                            getData().get(i).setSelected(false);
                    }
                    if (listener != null)
                        listener.onConfirm();
                }
            }
        });
    }
}
