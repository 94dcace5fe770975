/*
 * Hosts a search screen with a text field above a pager of result fragments. initView reads the
 * starting query from the intent, pre-fills the field and sizes the top bar to sit below the
 * status area. initData builds a single "商品" tab backed by SearchAllFragment, wires a
 * MagicIndicator tab strip to the pager, hides that strip, and listens for the keyboard's search
 * action. Each search writes the keyword into the field and hands it to the result holders that
 * are set.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.SearchAllFragment;
import com.dc.drink.utils.view.ScreenBangUtil;
import com.dc.drink.view.ScaleTransitionPagerTitleView;

import app.adapter.HomeTabPagerAdapter;
import app.ui.fragment.SearchUserFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.ivClear)
    public ImageView ivClear;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.layoutSerch)
    public LinearLayout layoutSerch;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.tlTab)
    public MagicIndicator magicIndicator;
    @BindView(R.id.vp_viewPager)
    public ViewPager viewPager;

    /**
     * Tab titles and their fragments, added in matching order in initData and handed together to
     * tabAdapter.
     */
    public ArrayList<HomeTabEntity> tabs = new ArrayList<>();
    public HomeTabPagerAdapter tabAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public String searchText;
    public SearchAllFragment searchFragment;
    public SearchUserFragment searchPresenter;

    /**
     * The query travels under "search_string", the key initView reads back; it may be null or
     * empty.
     */
    public static Intent newIntent(Context context, String searchStr) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("search_string", searchStr);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchText = getIntent().getStringExtra("search_string");
        setStatusBarTextColor(STATUS_BAR_TEXT_DARK);
        // Turns off fits-system-windows so the layout draws under the translucent status bar; the
        // top bar is padded by hand below.
        getRootView().setFitsSystemWindows(false);
        ivBack.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Bar height is header height plus 50dp, and the header height is also used as top
        // padding. For example, an 80px header and 50dp = 150px at 3x density give a 230px bar
        // whose content sits in the lower 150px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        params.height = ScreenBangUtil.getPhoneHeaderHeight(mContext) + SizeUtils.dp2px(50);
        layoutTop.setLayoutParams(params);
        layoutTop.setPadding(0, ScreenBangUtil.getPhoneHeaderHeight(mContext), 0, 0);
        // A null or empty query leaves the field blank; otherwise the cursor is placed after the
        // last character.
        if (!TextUtils.isEmpty(searchText)) {
            etSearch.setText(searchText);
            etSearch.setSelection(searchText.length());
        }
    }

    @Override
    public void initData() {
        final CommonNavigator commonNavigator;
        // Cleared before adding, so tabs holds exactly one entry after this.
        tabs.clear();
        tabs.add(new HomeTabEntity("商品", "0"));
        // The starting query, possibly null, is given to the fragment at creation; later searches
        // reach it through updateKeyword.
        searchFragment = SearchAllFragment.newInstance(0, searchText);
        fragments.add(searchFragment);
        tabAdapter = new HomeTabPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        viewPager.setAdapter(tabAdapter);
        // The limit equals the tab count, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(tabs.size());
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Each title is a ScaleTransitionPagerTitleView at 18sp with fake bold. Its normal
                // and selected colors are identical, and a tap selects the page at that index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabs.get(index).getTabTitle());
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_333));
                simplePagerTitleView.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 25dp by 3dp line with a 3dp corner radius in the theme color. Its start edge
                // accelerates and its end edge decelerates as it moves between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ColorUtils.getColor(R.color.app_theme_color));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards pager scrolling and page selection to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按下搜索键，进行搜索
                if (actionId == 3) {
                    // The text is trimmed before searching, so "  wine " becomes "wine"; the soft
                    // keyboard is hidden afterwards.
                    String searchWord = etSearch.getText().toString().trim();
                    search(searchWord);
                    KeyboardUtils.hideSoftInput(mContext);
                }
                // Returning false reports the action as not consumed.
                return false;
            }
        });
        // The strip is hidden because there is only one tab to switch to; the pager still shows
        // the product results.
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public boolean translucentStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public void handleClick(View v) {
        // The base handler runs first for every click.
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.ivClear:
                // Only empties the field; no search is run again.
                etSearch.setText("");
                return;
            case R.id.ivBack:
            case R.id.tvCancel:
                // Any open SearchGuideActivity is closed together with this screen.
                ActivityUtils.finishActivity(SearchGuideActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty keyword leaves the field untouched but is still forwarded, so a blank search
     * reaches updateKeyword with "". Each holder is skipped while it is null.
     */
    public void search(String text) {
        if (!TextUtils.isEmpty(text)) {
            etSearch.setText(text);
        }
        if (searchFragment != null) {
            searchFragment.updateKeyword(text);
        }
        if (searchPresenter != null) {
            searchPresenter.setSearchStr(text);
        }
    }
}
