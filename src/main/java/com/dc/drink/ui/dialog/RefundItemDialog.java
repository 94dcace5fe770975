/*
 * Shows a bottom dialog listing refund reasons loaded from the server, and reports the row the
 * user taps. A caller sets the listener and the preselected id, then calls setup, which builds the
 * list, starts the request and shows the dialog. The items list is shared by the adapter and the
 * request callback: the callback refills it in place and refreshes the adapter. Tapping a row
 * passes its item to the listener and closes the dialog.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.model.DailogItem;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.adapter.RefundCaseAdapter;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.dialog.BaseDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundItemDialog extends BaseDialog {
    @BindView(R.id.btnClose)
    public MediumBoldTextView btnClose;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * The adapter is given this same list object in setup, so loadData must clear and refill it
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    public List<DailogItem> items = new ArrayList();
    public RefundCaseAdapter adapter;
    public InvoiceChoseListener invoiceChoseListener;
    /**
     * Stays -1 until setSelectedId is called, and is copied into the adapter only inside setup, so
     * it must be set before setup to take effect.
     */
    public int selectedId = -1;

    public RefundItemDialog(Context context) {
        super(context);
    }

    public RefundItemDialog setInvoiceChoseListener(InvoiceChoseListener onInvoiceChoseListener) {
        invoiceChoseListener = onInvoiceChoseListener;
        return this;
    }

    public RefundItemDialog setSelectedId(int choseId) {
        selectedId = choseId;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refund_item;
    }

    @Override
    public void setupWindow() {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取参数
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The getAnimStyle override below returns bottom_anim, so that style is the one applied
        // here.
        dialogWindow.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = d.widthPixels; // 设置宽度为屏幕的宽度
        // Full screen width with a fixed 400dp height, so a long reason list scrolls inside the
        // recycler view.
        lp.height = SizeUtils.dp2px(400.0F);
        dialogWindow.setAttributes(lp);
        setCancelOutside(false);
    }

    @Override
    public int getAnimStyle() {
        return R.style.bottom_anim;
    }

    @Override
    public void initViews(View view) {
        // Binding must come first because btnClose and recyclerView stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this, view);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.btnClose) {
            dismiss();
        }
    }


    /**
     * Needs the views already bound by initViews. The adapter is created before loadData so the
     * request callback always has an adapter to refresh.
     */
    public RefundItemDialog setup() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With no item animator, the list redraws without animation when the reasons arrive.
        recyclerView.setItemAnimator(null);
        adapter = new RefundCaseAdapter(items);
        adapter.setSelectedId(selectedId);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DailogItem invoice = (DailogItem) adapter.getItem(position);
                if (invoiceChoseListener != null) {
                    invoiceChoseListener.onInvoiceChosen(invoice);
                }
                // The dialog closes after any tap, whether or not a listener was set.
                dismiss();
            }
        });
        // The list starts empty and fills in when the request's callback runs.
        loadData();
        show();
        return this;
    }

    public interface InvoiceChoseListener {
        void onInvoiceChosen(DailogItem invoice);
    }

    public final void loadData() {
        ShopApi.getRefundReasons(new LoadingCallback() {
            @Override
            public void onSuccessful(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt gives 0 when "status" is missing, and AppUtils.requestSucceed decides
                    // whether that status counts as success.
                    int status = jsonObject.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        // The "list" field is parsed into DailogItem objects. If parsing throws,
                        // the catch below leaves the current items untouched.
                        List<DailogItem> data = GsonUtils.jsonToArrayList(jsonObject.optString("list"), DailogItem.class);
                        items.clear();
                        items.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                // On a failed request the list stays empty and the error message is shown as a
                // short toast.
                ToastUtils.showShort(apiException.message);
            }
        });
    }
}
