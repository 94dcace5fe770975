/*
 * Serves a list of fragments built by the caller as the pages of a tab pager, with titles from the
 * matching tab entries. Both lists are copied into the adapter's own lists when it is constructed.
 * Page i shows fragment i with the title of tab i.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.dc.drink.model.HomeTabEntity;

import java.util.ArrayList;
import java.util.List;

public class PresetTabFragmentAdapter extends FragmentPagerAdapter {
    public List<HomeTabEntity> tabs = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public PresetTabFragmentAdapter(FragmentManager fm, List<HomeTabEntity> tabBeans, List<Fragment> fragments) {
        super(fm);
        tabs.addAll(tabBeans);
        this.fragments.addAll(fragments);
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
        // The page count comes from tabs, so fragments must hold at least as many entries, or
        // getItem throws for the extra positions.
        return tabs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
