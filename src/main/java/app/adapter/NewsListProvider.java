/*
 * Supplies the view-type-0 row for the multi-type news list. It shows the title, the description
 * with HTML tags stripped and the creation time, and it hides the picture when the item has no
 * image URL.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.NewsDetail;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.utils.GlobalInfo;

public class NewsListProvider extends BaseItemProvider<NewsDetail> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_list;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsDetail info) {
        helper.setText(R.id.tvTitle, info.getNews_title()).
                setText(R.id.tvContent, GlobalInfo.delHTMLTag(info.getDes())).
                setText(R.id.tvTime, info.getCreatetime());

        // The same emptiness test hides the image slot and guards the load below. Visibility is
        // set on every bind, so a recycled text-only row never keeps an old picture slot.
        helper.setGone(R.id.ivPic, TextUtils.isEmpty(info.getImg()));
        ImageView ivPic = helper.getView(R.id.ivPic);
        if (!TextUtils.isEmpty(info.getImg())) {
            //圆角
            GlideUtils.loadRoundedCorners(info.getImg(), ivPic, 4.0F,R.drawable.shape_gray_bg_4dp);
        }
    }
}
