/*
 * Supplies a pager with one HomeMarketChild2Fragment per HomeTabEntity, built up front from each
 * tab's news type. Fragments and tabs share the same index. Page titles and the page count come
 * from the tab list, and refreshFragment resets a page's filters by that index.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dc.drink.model.HomeTabEntity;
import com.dc.drink.ui.fragment.HomeMarketChild2Fragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class HomeMarketPagerAdapter extends FragmentPagerAdapter {

    public List<HomeTabEntity> tabs = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public HomeMarketPagerAdapter(FragmentManager fm, List<HomeTabEntity> tabBeans) {
        super(fm);
        // The tabs are copied into this adapter's own list, so later changes to the caller's list
        // don't change the page count. Fragments are built in the same loop order, so index i in
        // both lists refers to the same tab.
        tabs.addAll(tabBeans);
        for (HomeTabEntity date : tabs) {
            fragments.add(HomeMarketChild2Fragment.newInstance(date.getNews_type()));
        }
        fm.beginTransaction().commitAllowingStateLoss();
    }


    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance. FragmentPagerAdapter calls this only when no fragment for
        // that position is already attached to the manager.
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

    public void refreshFragment(int i) {
        // An index outside zero to getCount() minus one throws IndexOutOfBoundsException from the
        // list.
        Fragment fragment = fragments.get(i);
        if (fragment instanceof HomeMarketChild2Fragment) {
            ((HomeMarketChild2Fragment) fragment).resetFilters();
        }
    }
}
