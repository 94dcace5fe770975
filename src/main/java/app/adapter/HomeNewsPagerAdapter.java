/*
 * Serves a fixed set of news pages. The constructor copies the tabs and creates one child fragment
 * per tab from the tab's news type. Pages, titles and count then read these two parallel lists by
 * the same position.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.HomeNewsChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One HomeNewsChildFragment per news tab, built up front in tab order.
 */
public class HomeNewsPagerAdapter extends FragmentPagerAdapter {

    public List<HomeTabEntity> tabs = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public HomeNewsPagerAdapter(FragmentManager fm, List<HomeTabEntity> tabs) {
        super(fm);
        // The tabs are copied into the adapter's own list. Each tab then adds exactly one
        // fragment, so fragments and tabs stay the same length and a position always matches
        // across both.
        this.tabs.addAll(tabs);
        for (HomeTabEntity tab : this.tabs) {
            fragments.add(HomeNewsChildFragment.newInstance(tab.getNews_type()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabTitle();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
