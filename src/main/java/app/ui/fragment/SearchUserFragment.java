/*
 * Fragment for a user search screen hosted by SearchActivity. On view setup it reads the search
 * type and search string from its arguments and then shows a loading state.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dc.drink.R;
import com.dc.drink.ui.activity.SearchActivity;

public class SearchUserFragment extends BaseFragment {
    @Override public int getLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SearchActivity; the cast fails otherwise
        SearchActivity activity = (SearchActivity) context;
    }

    @Override public void initView(View view, Bundle savedInstanceState) {
        // A missing "search_type" falls back to 0; getArguments() must be non-null, so arguments
        // have to be set before initView runs.
        int type = getArguments().getInt("search_type", 0);
        String mSearchStr = getArguments().getString("search_string");
        showLoading();
    }

    public void setSearchStr(String mSearchStr) {

    }

    @Override public void loadData() {}

    @Override public void onVisible() {}

    @Override public void onInvisible() {}
}
