package com.welbelio;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Starts MainActivity, turns its pager to a page and types into a screen, as a user would. */
final class Pages {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment that the pager made for the page, with its view made. */
    static Fragment show(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** Types the text into the field and gives it the Done action, as the keyboard would. */
    static void done(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }
}
