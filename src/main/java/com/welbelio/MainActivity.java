/*
 * Builds the app's one screen: a ViewPager whose adapter creates JavaFragment, PhpFragment or
 * typeinfo by page position and gives each page a fixed title, so swiping moves between the three
 * screens.
 */
package com.welbelio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The start: a pager with the three screens, temperature to mV, mV to temperature and the types.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new JavaFragment();
                } else if (position == 1) {
                    return new PhpFragment();
                }
                // Any position other than 0 or 1 lands here, and getCount keeps positions to 0..2,
                // so in practice only page 2 does.
                return new typeinfo();
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexed by position, so the titles follow the same order as getItem.
                return new String[]{"°C to mV", "mV to °C", "Types"}[position];
            }
        });
    }
}
