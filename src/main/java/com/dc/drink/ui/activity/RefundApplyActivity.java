/*
 * Collects a refund application: a reason picked from a dialog, a free-text cause with a live
 * length counter, and up to three photos. photoPaths drives the horizontal photo strip. It holds
 * the picked file paths followed by an "add" placeholder while fewer than three photos are
 * present, and onResume, onActivityResult and the delete handler each restore that rule.
 * Submitting passes the real paths, without the placeholder, to FileBatchUploader. Its listener
 * logs the joined result on success, or offers a reusable dialog that retries only the failed
 * files on the same uploader.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.DailogItem;
import com.dc.drink.model.OrderMall;
import com.dc.drink.picturebrowse.picutils.AllUtils;
import com.dc.drink.ui.dialog.RefundItemDialog;
import com.dc.drink.utils.AppLog;
import com.dc.drink.utils.GlideEngine;
import com.dc.drink.view.MediumBoldTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.api.FileBatchUploader;
import app.adapter.MallOrderListAdapter;
import app.adapter.PhotoAddAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class RefundApplyActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.mediumBoldTextView3)
    MediumBoldTextView mediumBoldTextView3;
    @BindView(R.id.tvCauseText)
    TextView tvCauseText;
    @BindView(R.id.tvRefundAmount)
    TextView tvRefundAmount;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.etCause)
    EditText etCause;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.recyclerViewPic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnSubmit)
    MediumBoldTextView btnSubmit;
    private MallOrderListAdapter adapter;
    private PhotoAddAdapter photoAdapter;

    private List<OrderMall> orders = new ArrayList<>();
    /**
     * Photo strip contents: zero to three file paths, plus the literal "add" as the last entry
     * whenever fewer than three photos are held.
     */
    private List<String> photoPaths = new ArrayList<>();

    /**
     * The id travels under "activity_id", which initData reads back.
     */
    public static Intent createIntent(Context context, String id)
    {
        Intent intent = new Intent(context, RefundApplyActivity.class);
        intent.putExtra("activity_id", id);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_apply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerViews();

        btnSubmit.setOnClickListener(this);
        tvCauseText.setOnClickListener(this);

        etCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 200; for example, 35 typed characters
                // display as "35/200".
                tvNumber.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        setCentreTitle("申请退款");

        String orderId = getIntent().getStringExtra("activity_id");

        photoPaths.clear();
        // Seeding the placeholder makes an empty strip show just the add tile.
        photoPaths.add("add");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId())
        {
            case R.id.tvCauseText:
                // A fresh dialog is built on each tap and preselects causeId, which is 0 until a
                // reason has been chosen; choosing one sets both the shown title and causeId.
                RefundItemDialog dialog = new RefundItemDialog(mContext);
                dialog.setInvoiceChoseListener(new RefundItemDialog.InvoiceChoseListener() {
                        @Override
                        public void onInvoiceChosen(DailogItem invoice) {
                            tvCause.setText(invoice.getTitle());
                            causeId = invoice.getId();
                        }
                    });
                dialog.setSelectedId(causeId);
                dialog.setup();
                break;
            case R.id.btnSubmit:
                // Submit currently only starts the photo upload.
                uploadPhotos();
                break;
        }
    }

    private void onRefreshRequested() {

    }

    private void initRefreshLayout() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onRefreshRequested();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    private void initRecyclerViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        adapter = new MallOrderListAdapter(orders);
        recyclerView.setAdapter(adapter);


        recyclerViewPic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerViewPic.setItemAnimator(null);
        photoAdapter = new PhotoAddAdapter(photoPaths);
        recyclerViewPic.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // View type 999 is handled as the add tile: it opens the gallery rather than the
                // preview.
                if (adapter.getItemViewType(position) == 999) {
                    // photoPaths still includes the placeholder, so 3 - size + 1 gives the free
                    // slots; for example, one photo plus "add" is size 2, which allows 2 more
                    // picks.
                    openPictureSelector(3 - photoPaths.size() + 1);

                }else{
                    List<ImageView> imageViews = new ArrayList<>();
                    // The ImageViews of the real photos are gathered in strip order, skipping the
                    // placeholder, to match the photoPaths handed to the preview.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        String path = (String) adapter.getItem(i);
                        if ("add".equals(path))
                            continue;
                        imageViews.add((ImageView) adapter.getViewByPosition(i, R.id.ivPicture));
                    }
                    // "add" is always the last entry, so removing it leaves the tapped position
                    // pointing at the same photo.
                    photoPaths.remove("add");
                    // The preview shows the picked photos alone; onResume puts the "add" tile back.
                    AllUtils.startImagePage(mContext, null, photoPaths, imageViews, position, false, 101);
                }
            }
        });
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String path = (String) adapter.getItem(position);
                switch (view.getId())
                {
                    case R.id.ivDelete:
                        // Removal is by adapter position. Calling onResume re-appends "add" and
                        // refreshes the strip; for example, deleting one of three photos leaves
                        // two plus "add".
                        photoPaths.remove(position);
                        onResume();
                        break;
                }
            }
        });
    }

    private void openPictureSelector(int maxCount) {
        // maxCount limits this single pick, so that together with the photos already held the
        // total stays at three.
        PictureSelector.create(RefundApplyActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxCount)
                .isOpenStyleCheckNumMode(false)
                .withAspectRatio(1, 1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void uploadPhotos() {
        // Only real paths become files; with no photos the uploader is given an empty list.
        List<File> photos = new ArrayList<>();
        if (photoPaths != null && photoPaths.size() != 0) {
            for (String path: photoPaths) {
                if ("add".equals(path)) continue;
                photos.add(new File(path));
            }
        }

        uploadTask= new FileBatchUploader("gujia/", photos,new FileBatchUploader.FileUploadListener() {
            @Override
            public void onAllSuccess(String allPic) {
                dismissLoadingDialog();
                AppLog.e("123",allPic);
            }

            @Override
            public void onCompleteWithFailures() {
                dismissLoadingDialog();
                // The retry dialog is shown from a 10 ms post on tvCause's queue, which runs on
                // the UI thread.
                tvCause.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is built once and reused on later failures; its sure action
                        // retries the failed files of the current uploadTask.
                        if (retryDialog == null)
                            retryDialog = new AppDialog(mContext, "重新上传", "上传失败,是否重试",
                                    new AppDialog.SureListener() {
                                        @Override
                                        public void onSuer() {
                                            uploadTask.retryFailed();
                                        }
                                    });
                        retryDialog.showDoubleButtons();
                    }
                }, 10);
            }
        });
        uploadTask.start();
    }

    /**
     * Kept as a field so the retry dialog can reach it; each submit replaces it with a new
     * uploader.
     */
    private FileBatchUploader uploadTask;

    private AppDialog retryDialog;

    private int causeId;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the preview that removed "add", and
        // restores the placeholder while fewer than three photos remain.
        if (photoPaths != null) {
            photoPaths.remove("add");
            if (photoPaths.size() < 3) photoPaths.add("add");
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // New paths go after the existing photos and the placeholder is re-added only below
            // three; for example, one photo plus two picks gives three photos and no add tile.
            if (medias != null && medias.size() != 0) {
                photoPaths.remove("add");
                for (LocalMedia m : medias) photoPaths.add(m.getPath());
                if (photoPaths.size() < 3) photoPaths.add("add");
                photoAdapter.notifyDataSetChanged();
            }
        }
    }
}
