/*
 * Visits each bottom tab in turn: selects its page without animation, runs the main looper with
 * real-time pauses so background answers can land, then draws the window into a bitmap. Besides
 * one PNG per tab, it writes target/screenshots/tabs.txt with one line per tab giving its title,
 * the PNG path and the visible texts of that tab's fragment.
 */
package com.dc.drink;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, run by scripts/start.sh: launches MainActivity against the server named by the
 * "app.server" property, shows each bottom tab, writes target/screenshots/tab-N.png and prints the texts
 * each tab shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AppHost {

    @Test
    public void showEachTab() throws Exception {
        // Set before the activity is built so the value is already stored during setup.
        SPUtils.getInstance().put("key_apply_proctocol", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File dir = new File("target/screenshots");
        dir.mkdirs();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < activity.tabList.size(); i++) {
            activity.mViewPager.setCurrentItem(i, false);
            for (int n = 0; n < 30; n++) {   // lets the server's answers arrive and be shown
                // Each round advances 100 ms of looper time and sleeps 50 ms of real time, about
                // 1.5 s of real time per tab.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            // Sized to the decor view; the configured w360dp-h780dp screen at density 3 is 1080 ×
            // 2340 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, "tab-" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            // Texts come only from the tab's fragment view, not from the tab bar or the rest of
            // the window.
            collectTexts(activity.fragmentList.get(i).getView(), texts);
            shown.append("tab ").append(activity.tabList.get(i).getTabTitle()).append(" (").append(png).append("): ").append(texts).append('\n');
        }
        java.nio.file.Files.write(new File(dir, "tabs.txt").toPath(), shown.toString().getBytes("UTF-8"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // A TextView with text is treated as a leaf and its text is taken; newlines become spaces
        // so each text stays on the tab's single report line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
