/*
 * A bottom sheet listing the user's invoice titles. setupRecyclerView puts an adapter over the
 * shared invoices list, registers the dialog on EventBus, fetches the titles from ShopApi and
 * shows the dialog. Tapping a row hands the chosen InvoiceBean to the listener and dismisses. The
 * add button opens InvoiceTitleAddActivity, and a refresh event on the bus reloads the list while
 * the dialog is registered. setupRecyclerView must run after initViews, since it uses the bound
 * recyclerView, and the adapter it creates is used by every later load.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.InvoiceBean;
import com.dc.drink.ui.activity.InvoiceTitleAddActivity;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.ui.dialog.BaseDialog;
import app.adapter.InvoiceListAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class InvoiceTitleDialog extends BaseDialog {

    @BindView(R.id.mediumBoldTextView5)
    MediumBoldTextView mediumBoldTextView5;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnAdd)
    MediumBoldTextView btnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Optional. When it is null, tapping a row just closes the dialog.
     */
    private InvoiceChoseListener invoiceChoseListener;
    /**
     * The backing list is handed to the adapter, and each load refills this same object in place
     * rather than replacing it.
     */
    private List<InvoiceBean> invoices = new ArrayList<>();
    private InvoiceListAdapter adapter;

    public InvoiceTitleDialog setOnInvoiceChoseListener(InvoiceChoseListener invoiceChoseListener) {
        this.invoiceChoseListener = invoiceChoseListener;
        return this;
    }

    public interface InvoiceChoseListener{
        void onInvoiceChose(InvoiceBean invoiceBean);
    }

    public InvoiceTitleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invoice_title;
    }

    @Override
    public void setupWindow() {
        // The dialog is anchored at the bottom, spans the full screen width and has a fixed height
        // of 420dp, for example 1260px at density 3.0.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);                                //设置对话框位置
        // getAnimStyle is overridden below to return bottom_anim, a non-zero resource id, so the
        // promptdialog_anim fallback is not taken here.
        window.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        params.height = SizeUtils.dp2px(420);
        window.setAttributes(params);
        setCancelOutside(false);
    }

    @Override
    public int getAnimStyle() {
        return R.style.bottom_anim;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this,view);
        ivClose.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnAdd:
                // The add screen opens with a null argument while this dialog stays open. Its rows
                // reload when a refresh event reaches onEventBusCome.
                context.startActivity(InvoiceTitleAddActivity.newIntent(context, null));
                break;
        }
    }

    public InvoiceTitleDialog setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // With no item animator, full refreshes through notifyDataSetChanged redraw the rows
        // without animation.
        recyclerView.setItemAnimator(null);
        adapter = new InvoiceListAdapter(invoices);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter passed to the callback. The listener runs
                // before dismiss.
                InvoiceBean item = (InvoiceBean) adapter.getItem(position);
                if (invoiceChoseListener != null){
                    invoiceChoseListener.onInvoiceChose(item);
                }
                dismiss();
            }
        });
        // Registration happens here and is undone when the dialog is dismissed; a repeated call
        // does not register the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.register(this);
        }
        // Unregistering on dismiss stops refresh events from reloading a closed dialog and drops
        // the bus's reference to it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (EventBus.getDefault().isRegistered(InvoiceTitleDialog.this)) {
                    EventBus.getDefault().unregister(InvoiceTitleDialog.this);
                }
            }
        });
        // show() is called right after the load is started, not after its response.
        loadInvoices();
        show();
        return this;
    }

    /**
     * MAIN delivers the event on the main thread, so the reload and the adapter update it leads to
     * start from the UI thread. Null messages and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMsg msg) {
        if (msg == null){
            return;
        }
        if (msg.getCode() == EventMsg.CODE_REFRESH_INVOICE_LIST) {
            loadInvoices();
        }
    }

    /**
     * 加载
     */
    private void loadInvoices() {
        // Rows are replaced only when the status passes AppUtils.requestSucceed; any other status
        // leaves the old rows. The "list" field is parsed into InvoiceBean objects before the old
        // entries are cleared, so a malformed body is caught and printed with the rows unchanged.
        ShopApi.getInvoiceTitles(new LoadingCallback() {

            @Override
            public void onSuccessful(String jsonData) {
                try {
                    JSONObject json = new JSONObject(jsonData);
                    int status = json.optInt("status");
                    if (AppUtils.requestSucceed(context, status)) {
                        List<InvoiceBean> invoiceBeans = GsonUtils.jsonToArrayList(json.optString("list"), InvoiceBean.class);
                        invoices.clear();
                        invoices.addAll(invoiceBeans);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network or API error the trace is printed and the exception's
                // displayMessage is shown as a toast. The rows are not touched.
                e.printStackTrace();
                ToastUtils.showShort(e.displayMessage);
            }
        });
    }
}
