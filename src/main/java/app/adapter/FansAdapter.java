/*
 * Binds UserInfo entries into item_user_fans rows with a circular avatar, the nickname and a
 * follow button whose state comes from gz_status. The btn view is registered as a child click
 * target, so taps on it reach the child click listener the caller sets on this adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.UserInfo;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FansAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public FansAdapter(List<UserInfo> data) {
        super(R.layout.item_user_fans, data);
        addChildClickViewIds(R.id.btn);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfo item) {

        ImageView ivHeard = helper.getView(R.id.ivHeard);
        ImageView ivSelf = helper.getView(R.id.ivSelf);
        TextView tvNickname = helper.getView(R.id.tvNickname);

        GlideUtils.loadCircleCrop(item.getPic(), ivHeard, R.mipmap.default_avatar);

        tvNickname.setText(item.getNickname());

        TextView btn = helper.getView(R.id.btn);
        // Status 2 shows 已关注 unselected and 1 shows 关注 selected. Any other value hides the button
        // and shows ivSelf instead. Each branch sets both visibilities because a recycled holder
        // keeps the previous row's state.
        if (item.getGz_status() == 2) {
            btn.setVisibility(View.VISIBLE);
            ivSelf.setVisibility(View.GONE);
            btn.setText("已关注");
            btn.setSelected(false);
        } else if (item.getGz_status() == 1){
            btn.setVisibility(View.VISIBLE);
            ivSelf.setVisibility(View.GONE);
            btn.setText("关注");
            btn.setSelected(true);
        } else {// 自己
            btn.setVisibility(View.GONE);
            ivSelf.setVisibility(View.VISIBLE);
        }


    }
}
