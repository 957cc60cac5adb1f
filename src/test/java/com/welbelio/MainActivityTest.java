/*
 * Walks the pager through positions 0 to 2 and checks that each page holds the expected fragment
 * class with its view already made.
 */
package com.welbelio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagerReachesTheThreeScreens() {
        MainActivity activity = Pages.start();
        Class<?>[] screens = {JavaFragment.class, PhpFragment.class, typeinfo.class};
        for (int i = 0; i < screens.length; i++) {
            // Pages.show looks the fragment up by the tag FragmentPagerAdapter gives each page.
            Fragment fragment = Pages.show(activity, i);
            assertTrue(screens[i].isInstance(fragment));
            assertNotNull(fragment.getView());
        }
    }
}
