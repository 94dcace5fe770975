/*
 * Binds goods into cards showing a picture, price, name and old price. The picture's height is one
 * third of the screen width less 82dp. The old price is struck through and shown only when
 * PriceUtils.isDiscount is true.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.Mall;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.PriceUtils;

import java.util.List;

/**
 * 商城内容适配器
 */


public class MallNewAdapter extends BaseQuickAdapter<Mall, BaseViewHolder>
{

    public MallNewAdapter(List<Mall> data)
    {
        super(R.layout.item_mall_new, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Mall item)
    {
        ImageView ivPic = helper.getView(R.id.ivPic);
        //设置图片的大小  屏幕宽度三等分
        int width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(82.0F)) / 3;
        //更改大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        params.height = width;
        ivPic.setLayoutParams(params);
        GlideUtils.loadRoundedCorners(item.getPic(), ivPic, 5.0F, R.drawable.shape_gray_bg_4dp);
        helper.setText(R.id.tvPrice, "¥" + item.getPrice())
                .setText(R.id.tvOldPrice, "¥" + item.getOld_price())
                .setText(R.id.tvName, item.getTitle());
        //划线
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through.
        tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set visibility because a recycled card would otherwise keep the previous
        // item's state.
        if (!PriceUtils.isDiscount(item.getPrice(), item.getOld_price()))
        {
            tvOldPrice.setVisibility(View.GONE);
        } else
        {
            tvOldPrice.setVisibility(View.VISIBLE);
        }
    }
}
