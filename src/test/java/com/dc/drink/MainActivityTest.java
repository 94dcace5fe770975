/*
 * Robolectric checks of MainActivity: a popup gets its bound view, every layout file under
 * src/main/res/layout inflates, and each of the four bottom tabs shows its fragment. start()
 * stores key_apply_proctocol as true, builds the activity through setup, and runs the main looper
 * once so posted work is done before asserting.
 */
package com.dc.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dc.drink.base.BaseApplication;
import com.dc.drink.ui.dialog.PublishTypeSelectPop;
import com.dc.drink.ui.fragment.HomeMainFragment;
import com.dc.drink.ui.fragment.HomeMallFragment;
import com.dc.drink.ui.fragment.HomeMineFragment;
import com.dc.drink.ui.fragment.HomeSellFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        SPUtils.getInstance().put("key_apply_proctocol", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void pipelineInflatesAnAppLayoutAndBindsItsIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        PopupWindow pop = new PublishTypeSelectPop(start());
        // The popup's constructor must bind this field to the view with id recyclerView.
        assertNotNull(((PublishTypeSelectPop) pop).recyclerView);
        assertEquals(R.id.recyclerView, ((PublishTypeSelectPop) pop).recyclerView.getId());
    }

    @Test
    public void everyLayoutOfTheAppInflatesWithTheClassesItNames() {
        MainActivity activity = start();
        // The path is relative to the working directory, so the test must run from the module
        // root.
        for (String file : new java.io.File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // getIdentifier returns 0 for a missing name, and inflating 0 throws a
            // RuntimeException that the catch below also reports.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // Attaching to a throwaway FrameLayout lets the root's layout params resolve as
                // they would in a real parent.
                android.view.LayoutInflater.from(activity).inflate(id, new android.widget.FrameLayout(activity), true);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
        }
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        MainActivity activity = start();
        Class<?>[] expected = {HomeMainFragment.class, HomeMallFragment.class, HomeSellFragment.class, HomeMineFragment.class};
        assertEquals(4, activity.tabLayout.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            // The tab bar and the pager are both set directly, so the check doesn't depend on the
            // two being linked.
            activity.tabLayout.setCurrentTab(i);
            activity.mViewPager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            Fragment shown = activity.fragmentList.get(activity.mViewPager.getCurrentItem());
            assertEquals(expected[i], shown.getClass());
            // isShown() is true only if the view and every ancestor up to the window are VISIBLE.
            assertTrue(shown.isAdded() && shown.getView() != null && shown.getView().isShown());
        }
    }
}
