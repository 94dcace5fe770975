/*
 * Shows each UrlBean's title as the text of an item_setting row; nothing else from the bean is
 * bound.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.UrlBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SettingAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {

    public SettingAdapter(List<UrlBean> data) {
        super(R.layout.item_setting, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UrlBean item) {

        helper.setText(R.id.tvText,item.getTitle());
    }
}
