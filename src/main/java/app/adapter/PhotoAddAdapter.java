/*
 * Shows picked photos in a draggable grid, where the literal string "add" marks the slot for
 * adding another photo. Real photos show a delete icon that is registered as a child click view.
 * The add slot hides that icon and gets its own view type, so it is never recycled as a photo row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class PhotoAddAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> implements com.chad.library.adapter.base.module.DraggableModule {
    /**
     * This holds the list passed to the constructor. getDefItemViewType reads it by position, so
     * it must stay in step with the adapter's data.
     */
    public List<String> items;

    public PhotoAddAdapter(List<String> data) {
        super(R.layout.item_photo_add, data);
        this.items = data;
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivPicture = helper.getView(R.id.ivPicture);
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        ivPicture.setVisibility(View.VISIBLE);
        if ("add".equals(item)) {
            // The add slot passes ic_order_3pic as the drawable argument, while real photos use
            // the gray shape.
            GlideUtils.loadImageView(item, ivPicture, R.mipmap.ic_order_3pic);
            ivDelete.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImageView(item, ivPicture, R.drawable.shape_gray_bg_4dp);
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // the "add" placeholder gets its own view type
        if ("add".equals(items.get(position))) {
            return 999;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public com.chad.library.adapter.base.module.BaseDraggableModule addDraggableModule(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return com.chad.library.adapter.base.module.DraggableModule.super.addDraggableModule(baseQuickAdapter);
    }

}
