/*
 * Base page built in two steps. onCreateView wraps the subclass layout in a FrameLayout with a
 * hidden LoadingView centred on top. onViewCreated then binds ButterKnife to the inner layout,
 * optionally registers with EventBus, and calls initView. Resume, pause, pager hint and hide
 * changes all go through updateVisible, which turns them into a single loadData call on first show
 * plus onVisible or onInvisible on each change.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.view.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base page: the layout from getLayoutId is bound and handed to initView. loadData runs the first
 * time the page is shown, then onVisible and onInvisible follow each change of visibility.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public Context context;
    public LoadingView loadingView;
    /**
     * True until the page first becomes visible. It is not reset when the view is recreated, so
     * loadData runs at most once per fragment instance.
     */
    public boolean firstLoad = true;
    /**
     * The last computed visibility. updateVisible compares against it, so repeated callbacks that
     * change nothing fire no hooks.
     */
    public boolean visible;

    public abstract int getLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public void loadData() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content layout becomes child 0 and the LoadingView is added after it, so the
        // LoadingView draws above the content. onViewCreated relies on the content being child 0.
        FrameLayout root = new FrameLayout(context);
        inflater.inflate(getLayoutId(), root, true);
        loadingView = new LoadingView(context);
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View content = ((ViewGroup) view).getChildAt(0);
        ButterKnife.bind(this, content);
        // The isRegistered check stops a second onViewCreated from registering this fragment
        // twice. Subclasses opt in by returning true from isEventBusEnabled. onEventMsg gives
        // EventBus a subscriber method even when a subclass does not declare its own.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(content, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    /**
     * Shown means resumed, not hidden and, inside a pager, the current page.
     */
    public void updateVisible() {
        // getUserVisibleHint is true by default, so outside a pager this reduces to resumed and
        // not hidden.
        boolean nowVisible = isResumed() && !isHidden() && getUserVisibleHint();
        if (nowVisible == visible) return;
        visible = nowVisible;
        if (visible) {
            // loadData is called before onVisible, so on first show onVisible runs after the load
            // has already started.
            if (firstLoad) {
                firstLoad = false;
                loadData();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg event) {
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
    }

    public void showLoading() {
        // loadingView is null until onCreateView runs, so this must not be called earlier.
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        loadingView.setVisibility(View.GONE);
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public String getString2(int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Inflated against the RecyclerView only to get layout params; it is not attached, and the
     * caller decides where to place it.
     */
    public View createEmptyView(RecyclerView recyclerView, String text) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(text);
        return emptyView;
    }
}
