/*
 * Pager adapter that creates one EmptyFragment per tab, passing each tab's news type. It serves
 * fragments and titles by position from two parallel lists built in the constructor.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.fragment.EmptyFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dc.drink.model.HomeTabEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsTabPagerAdapter extends FragmentPagerAdapter {

    public List<HomeTabEntity> tabs = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public NewsTabPagerAdapter(FragmentManager fm, List<HomeTabEntity> tabs) {
        super(fm);
        // Copies the caller's tabs so the count cannot change afterwards; fragments.get(i) belongs
        // to tabs.get(i).
        this.tabs.addAll(tabs);
        for (HomeTabEntity date : this.tabs) {
            fragments.add(EmptyFragment.newInstance(date.getNews_type()));
        }
        // Begins and commits an empty transaction; commitAllowingStateLoss does not throw if the
        // manager's state has already been saved.
        fm.beginTransaction().commitAllowingStateLoss();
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
        // Equals the fragment count, because one fragment is created per tab.
        return tabs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
