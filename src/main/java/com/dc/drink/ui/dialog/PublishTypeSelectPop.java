/*
 * Shows a dropdown list of ChoseItem choices under an anchor, sized to a quarter of the padded
 * screen width, and reports the picked item as a single string. When the public type field is set,
 * show marks the matching items, then builds a new adapter through initRecycler, which scrolls to
 * the first selected row. Unlike a dimming popup, show keeps the window alpha at 1. A pick updates
 * the selection flags on the shared list, notifies the listener and dismisses, and each dismissal
 * calls onDismissed.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.ChoseItem;

import app.adapter.PublishTypeAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class PublishTypeSelectPop extends PopupWindow {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public View contentView;
    public TypeSelectListener listener;
    public PublishTypeAdapter adapter;
    public BaseActivity activity;

    public String type;

    public PublishTypeSelectPop(Context context) {
        super(context);

        this.activity = (BaseActivity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.contentView = inflater.inflate(R.layout.pop_public_type, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(SizeUtils.dp2px(50));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
    }

    public PublishTypeSelectPop show(View anchor, List<ChoseItem> datas) {
        // Width is (screen width - 64 dp) / 4 + 6 dp; on a 1080 px screen at density 3 that is
        // (1080 - 192) / 4 + 18 = 240 px. It is set on every show and replaces the 50 dp width
        // from the constructor.
        setWidth((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32 * 2)) / 4 + SizeUtils.dp2px(3 * 2));
        if (!TextUtils.isEmpty(type) && datas != null) {
            for (ChoseItem t : datas) {
                t.setSelected(type.equals(t.getType()));
            }
        }
        initRecycler(datas);
        // Alpha 1 leaves the background undimmed, though the window attributes are still written.
        setBackgroundAlpha(1f);
        // Moves the window 3 dp to the left, half of the 6 dp added to the width.
        showAsDropDown(anchor, -SizeUtils.dp2px(3), 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public final void initRecycler(List<ChoseItem> datas) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new PublishTypeAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChoseItem item = (ChoseItem) adapter.getItem(position);
                for (ChoseItem o : datas) {
                    // Selection goes by type equality, so every item sharing the picked type is
                    // marked.
                    o.setSelected(item.getType().equals(o.getType()));
                }
                if (listener != null) {
                    // Items with a non-empty goods_type report their display text; all other items
                    // report their type.
                    if(!TextUtils.isEmpty(item.getGoods_type())){
                        listener.onSelected(item.getDisplay());
                    }else {

                        listener.onSelected(item.getType());
                    }
                }

                dismiss();
            }
        });
        // Six or more rows fix the height at 240 dp; fewer rows keep the wrapped height.
        if (datas.size() > 5) {
            setHeight(SizeUtils.dp2px(240));
        }

        // Scrolls to the first selected row, or to row 0 when none is selected, so a preselected
        // item beyond the visible area comes into view.
        int selected = 0;
        for (int i = 0; i < datas.size(); i++) {
            if(datas.get(i).isSelected()){
                selected = i;
                break;
            }
        }
        recyclerView.scrollToPosition(selected);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void setOnTypeSelectListener(TypeSelectListener onDateTypeSelectedListener) {
        this.listener = onDateTypeSelectedListener;
    }

    /**
     * onDismissed follows every dismissal, including one that comes right after onSelected.
     */
    public interface TypeSelectListener {
        public void onSelected(String type);
        public void onDismissed();
    }
}
