package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dc.drink.model.HomeTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the caller's fragments under the caller's tab titles; both lists are copied and paired by
 * index.
 */
public class HomeTabPagerAdapter extends FragmentPagerAdapter {

    public List<HomeTabEntity> tabs = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public HomeTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HomeTabEntity> tabs) {
        super(fm);
        this.fragments.addAll(fragments);
        this.tabs.addAll(tabs);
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
