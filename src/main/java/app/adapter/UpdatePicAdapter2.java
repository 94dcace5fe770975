/*
 * Binds picture-upload slots laid out four per row. Each tile shows either the item's placeholder
 * picture with an add icon or the uploaded image with rounded corners, plus the item's tip text
 * underneath.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.UpdataPic;
import com.dc.drink.utils.GlideUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 上传图片
 */
public class UpdatePicAdapter2 extends BaseQuickAdapter<UpdataPic, BaseViewHolder> {
    public UpdatePicAdapter2(List<UpdataPic> data) {
        super(R.layout.item_update_pic, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UpdataPic item) {
        RelativeLayout layoutPic = holder.getView(R.id.layoutPic);
        ImageView ivPic = holder.getView(R.id.ivPic);
        ImageView ivAdd = holder.getView(R.id.ivAdd);
        TextView tvTip = holder.getView(R.id.tvTip);

        // Four tiles per row: the app screen width minus 60dp, divided by 4. At 1080px and density
        // 3 this is (1080-180)/4 = 225px for both sides. The cast requires LinearLayout params on
        // layoutPic.
        int width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60.0F)) / 4;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutPic.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        layoutPic.setLayoutParams(layoutParams);

        // An empty or null path means nothing has been uploaded yet, so the item's own picRes and
        // the add icon are shown. Any path instead loads that image and hides the add icon, and
        // both branches set ivAdd so recycled tiles stay correct.
        if (TextUtils.isEmpty(item.getPath())) {//未上传
            ivPic.setImageResource(item.getPicRes());
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            GlideUtils.loadRoundedCorners(item.getPath(), ivPic, 5.0F,R.mipmap.ic_pic_qpdt);
            ivAdd.setVisibility(View.GONE);
        }

        tvTip.setText(item.getTip());
    }
}
