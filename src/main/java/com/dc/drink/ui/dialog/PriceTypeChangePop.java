/*
 * Shows a narrow, focusable dropdown list of ChoseItem choices below an anchor view, marks the
 * item whose type matches a stored type, and reports the picked type together with the caller's
 * dateType and recordType. setType is called before show to choose the preselected item. show
 * marks the items, builds a fresh adapter through initRecycler, dims the activity window and drops
 * the list down. A pick updates the selection flags on the shared list, notifies the listener and
 * dismisses. Every dismissal restores full window alpha and calls onDismissed.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.ChoseItem;

import app.adapter.PriceTypeAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class PriceTypeChangePop extends PopupWindow {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public View contentView;
    public TypeChangeListener listener;
    public PriceTypeAdapter adapter;
    public BaseActivity activity;

    /**
     * Compared with ChoseItem.getType() to decide the preselected row; when null or empty, the
     * items' existing flags are left untouched.
     */
    public String type;

    public PriceTypeChangePop(Context context) {
        super(context);

        this.activity = (BaseActivity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.contentView = inflater.inflate(R.layout.pop_price_type, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(SizeUtils.dp2px(50));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being outside-touchable and focusable lets a tap outside the 50 dp window or a back
        // press close it, and the dismiss listener still runs.
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                // onDismissed fires on every dismissal, including right after onSelected when an
                // item is picked.
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
    }

    public PriceTypeChangePop setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Changes the passed ChoseItem objects in place, and item clicks later update the same list,
     * so the caller's list reflects the latest selection.
     */
    public PriceTypeChangePop show(View anchor, List<ChoseItem> datas, int dateType, int recordType) {
        if (!TextUtils.isEmpty(type) && datas != null) {
            for (ChoseItem item : datas) {
                item.setSelected(type.equals(item.getType()));
            }
        }
        initRecycler(datas, dateType, recordType);
        setBackgroundAlpha(0.65f);
        // The -30 offset is in pixels and moves the window left of the anchor's edge.
        showAsDropDown(anchor, -30, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return this;
    }

    /**
     * Creates a new layout manager and adapter on each call, so a repeated show replaces the list
     * content rather than adding to it.
     */
    public final void initRecycler(List<ChoseItem> datas, int dateType, int recordType) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new PriceTypeAdapter(datas, recordType);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChoseItem item = (ChoseItem) adapter.getItem(position);
                for (ChoseItem o : datas) {
                    // Selection goes by type equality, so items that share a type are all marked
                    // together.
                    o.setSelected(item.getType().equals(o.getType()));
                }
                if (listener != null) {
                    listener.onSelected(dateType, recordType, item.getType());
                }

                dismiss();
            }
        });
        // With up to five rows the height wraps the content; six or more fix it at 240 dp and the
        // list scrolls inside.
        if (datas.size() > 5) {
            setHeight(SizeUtils.dp2px(240));
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void setOnTypeChangeListener(TypeChangeListener onDateTypeSelectedListener) {
        this.listener = onDateTypeSelectedListener;
    }

    /**
     * onSelected passes back the same dateType and recordType that were given to show, so the
     * caller need not keep them.
     */
    public interface TypeChangeListener {
        public void onSelected(int dateType, int recordType, String type);
        public void onDismissed();
    }
}
