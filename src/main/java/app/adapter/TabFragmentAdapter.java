/*
 * Builds one fragment per tab at construction and serves them as pager pages titled from the tabs.
 * The first constructor makes a reviews fragment for every tab. The second makes either a
 * sell-order or an order fragment for every tab, depending on the flag. Each fragment gets its
 * tab's news type, and because both lists grow in the same loop, index i always pairs a fragment
 * with its tab.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.OnlineReviewsFragment;
import com.dc.drink.ui.fragment.OrderFragment;
import com.dc.drink.ui.fragment.OrderSellFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    public List<HomeTabEntity> tabs = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm, List<HomeTabEntity> tabBeans) {
        super(fm);
        tabs.addAll(tabBeans);
        for (HomeTabEntity date : tabs) {
            fragments.add(OnlineReviewsFragment.newInstance(date.getNews_type()));
        }
        fm.beginTransaction().commitAllowingStateLoss();
    }

    public TabFragmentAdapter(FragmentManager fm, List<HomeTabEntity> tabBeans, boolean isSell) {
        super(fm);
        tabs.addAll(tabBeans);
        for (HomeTabEntity date : tabs) {
            // The flag is checked for each tab but cannot change inside the loop, so every page is
            // of one kind.
            if (isSell)
                fragments.add(OrderSellFragment.newInstance(date.getNews_type()));
            else
                fragments.add(OrderFragment.newInstance(date.getNews_type()));
        }
        fm.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are created up front in the constructors, so this returns the existing
        // instance rather than building a new one.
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

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
