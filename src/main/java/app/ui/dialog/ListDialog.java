/*
 * Bottom sheet built in two steps. The base constructor inflates dialog_refund_item and calls
 * initViews to find the list and the close button. This constructor then attaches a vertical
 * RefundCaseAdapter over the items. Tapping a row sends that row's id to the listener, and the
 * close button only dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.R;
import com.dc.drink.model.DailogItem;

import app.adapter.RefundCaseAdapter;

import java.util.List;

/**
 * Bottom sheet listing the given items; a tap reports the item's id to the listener.
 */
public class ListDialog extends BaseDialog {
    /**
     * Assigned in initViews during super(), so it is already set when the constructor body uses
     * it.
     */
    public RecyclerView recyclerView;
    public OnItemSelectListener listener;

    public ListDialog(Context context, List<DailogItem> items) {
        super(context);
        RefundCaseAdapter adapter = new RefundCaseAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The listener is read at tap time, so setListener may be called after construction. Taps
        // made before any listener is set do nothing. Selecting a row does not dismiss the dialog.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) {
                listener.onItemSelect(items.get(position).getId());
            }
        });
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refund_item;
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Uses the full screen width with the window anchored to the bottom, unlike the base
        // class's centred window at 80% width.
        lp.width = d.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public int getAnimStyle() {
        // Because this value is non-zero, setupWindow uses bottom_anim and never the
        // promptdialog_anim fallback.
        return R.style.bottom_anim;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.btnClose).setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.btnClose) {
            dismiss();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(int itemId);
    }
}
