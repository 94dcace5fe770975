/*
 * Pager adapter that builds one child fragment per tab up front, in tab order, and serves
 * fragments and titles by position. Which constructor is used decides the fragment type: the first
 * creates HomeMallChildFragment with the isHome flag, the second creates HomeMallHotChildFragment.
 * The two are told apart by parameter order.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.HomeMallChildFragment;
import com.dc.drink.ui.fragment.HomeMallHotChildFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMallTabPagerAdapter extends FragmentPagerAdapter {

    public List<HomeTabEntity> tabs = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public HomeMallTabPagerAdapter(FragmentManager fm, boolean isHome, List<HomeTabEntity> tabs) {
        super(fm);
        // Copies the caller's tabs, so later changes to that list do not alter the count.
        // fragments.get(i) always belongs to tabs.get(i).
        this.tabs.addAll(tabs);
        for (HomeTabEntity date : this.tabs) {
            fragments.add(HomeMallChildFragment.newInstance(date.getNews_type(), isHome));
        }
        // Begins and commits an empty transaction; commitAllowingStateLoss does not throw if the
        // manager's state has already been saved.
        fm.beginTransaction().commitAllowingStateLoss();
    }
    public HomeMallTabPagerAdapter(FragmentManager fm, List<HomeTabEntity> tabs,boolean isHot) {
        super(fm);
        this.tabs.addAll(tabs);
        for (HomeTabEntity date : this.tabs) {
            fragments.add(HomeMallHotChildFragment.newInstance(date.getNews_type()));
        }
        fm.beginTransaction().commitAllowingStateLoss();
    }


    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance; FragmentPagerAdapter calls this only when no fragment for
        // the position is attached yet.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabTitle();
    }

    @Override
    public int getCount() {
        // Equals the fragment count, because the constructor adds exactly one fragment per tab.
        return tabs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
