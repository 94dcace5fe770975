package com.dc.drink.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * User page. Back closes it, and the follow and fans entries open the matching list.
 */
public class MallUserActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.btnFollow)
    public TextView btnFollow;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.ivHeard)
    public ImageView ivHeard;
    @BindView(R.id.tvNickname)
    public MediumBoldTextView tvNickname;
    @BindView(R.id.tvFollow)
    public TextView tvFollow;
    @BindView(R.id.tvFollowNum)
    public TextView tvFollowNum;
    @BindView(R.id.tvFans)
    public TextView tvFans;
    @BindView(R.id.tvFansNum)
    public TextView tvFansNum;
    @BindView(R.id.tvFavNum)
    public TextView tvFavNum;
    @BindView(R.id.tvSellIng)
    public TextView tvSellIng;
    @BindView(R.id.tvDealNum)
    public TextView tvDealNum;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_user;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    /**
     * These ids must also be wired in the binding class. Ids with no case here fall through to
     * default and do nothing.
     */
    @OnClick({R.id.ivBack, R.id.btnFollow, R.id.ivShare, R.id.tvFollow, R.id.tvFollowNum, R.id.tvFans, R.id.tvFansNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvFans:
            case R.id.tvFansNum:
                // The text and the number open the same list: 1 for the fans entries, 2 for the
                // follow entries.
                startActivity(UserFansListActivity.newIntent(mContext, "", 1));
                break;
            case R.id.tvFollow:
            case R.id.tvFollowNum:
                startActivity(UserFansListActivity.newIntent(mContext, "", 2));
                break;
            default:
                break;
        }
    }
}
