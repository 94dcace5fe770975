/*
 * Fragment that only inflates an empty layout; its data-loading, visibility and view-setup hooks
 * all do nothing.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.dc.drink.R;

public class EmptyFragment extends BaseFragment {
    /**
     * Factory that hands activityType to the fragment through its arguments Bundle, under the key
     * "activity_type".
     */
    public static EmptyFragment newInstance(String activityType) {
        Bundle args = new Bundle();
        args.putString("activity_type", activityType);

        EmptyFragment fragment = new EmptyFragment();
        // Arguments set before attach are kept when the fragment is recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void loadData() {}

    @Override public void onVisible() {}

    @Override public void onInvisible() {}

    @Override public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override public void initView(View view, Bundle savedInstanceState) {}
}
