/*
 * Supplies the view-type-9 layout for NewsDetail items, showing the news title and, when an image
 * URL is present, the picture with 5.0 rounded corners.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.utils.GlideUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class NewsTitleAdapter extends BaseItemProvider<NewsDetail> {

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_title;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsDetail item) {
        helper.setText(R.id.tvTitle,item.getNews_title());
        ImageView imageView = helper.getView(R.id.ivPic);
        // TextUtils.isEmpty treats null and "" alike; in either case no image load is started for
        // this bind.
        if (!TextUtils.isEmpty(item.getImg()))
            GlideUtils.loadRoundedCorners(item.getImg(),imageView,5.0f,R.drawable.shape_gray_bg);
    }
}
