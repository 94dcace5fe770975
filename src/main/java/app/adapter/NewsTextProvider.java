/*
 * Binds a NewsDetail's title and creation time into item_news_text. This happens for rows that the
 * news multi-adapter assigns view type 1.
 */
package app.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.NewsDetail;

/**
 * Provider for text-only news rows (view type 1) within the news multi-adapter.
 */
public class NewsTextProvider extends BaseItemProvider<NewsDetail> {

    @Override
    public int getItemViewType() {
        // The multi-adapter routes rows to this provider by matching this number. It must
        // therefore differ from every other provider registered on the same adapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_text;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsDetail info) {
        helper.setText(R.id.tvTitle, info.getNews_title())
                .setText(R.id.tvTime, info.getCreatetime());
    }
}
