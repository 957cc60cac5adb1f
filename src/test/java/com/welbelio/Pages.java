package com.welbelio;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.robolectric.Robolectric;

/** Starts MainActivity and turns its pager to a page, as a user's swipe would. */
final class Pages {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment that the pager made for the page, with its view made. */
    static Fragment show(MainActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
