package app.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dc.drink.model.Mall;

import java.util.List;

/**
 * Hot-rank goods list; every row uses the MallHotTopAdapter provider (view type 1).
 */
public class MallAdapter extends BaseProviderMultiAdapter<Mall> {

    public MallAdapter(List<Mall> data) {
        super(data);
        addItemProvider(new MallHotTopAdapter());
    }

    /**
     * Type 1 for every row means the provider registered for type 1 draws every row.
     */
    @Override
    public int getItemType(List<? extends Mall> data, int position) {
        return 1;
    }
}
