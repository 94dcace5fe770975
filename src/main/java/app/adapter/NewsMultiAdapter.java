/*
 * Multi-type news list in which each item's getType selects the registered provider with that view
 * type. NewsListProvider handles type 0, and the other two providers declare their own types.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dc.drink.model.NewsDetail;

import java.util.List;

public class NewsMultiAdapter extends BaseProviderMultiAdapter<NewsDetail> {

    public NewsMultiAdapter(List<NewsDetail> data) {
        super(data);
        addItemProvider(new NewsListProvider());
        addItemProvider(new NewsTitleAdapter());
        addItemProvider(new NewsTextProvider());
    }

    @Override
    public int getItemType(List<? extends NewsDetail> data, int position) {
        return data.get(position).getType();
    }
}
