package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dc.drink.model.HomeTabEntity;

import java.util.List;

/**
 * PresetTabFragmentAdapter under the name and argument order its callers use: the caller's fragments
 * under the caller's tab titles.
 */
public class HomeTabPagerAdapter extends PresetTabFragmentAdapter {

    /**
     * Fragments come first here, while the superclass takes the tabs first.
     */
    public HomeTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HomeTabEntity> tabs) {
        super(fm, tabs, fragments);
    }
}
