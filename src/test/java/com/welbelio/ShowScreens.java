/*
 * Saves a PNG of each of the three pages so the layout can be looked at away from a device,
 * drawing the window's decor view with Robolectric's native graphics at a 360 by 720 dp size.
 */
package com.welbelio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in Robolectric and saves a picture of each page: mvn test -Dtest=ShowScreens */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class ShowScreens {

    @Test
    public void savePictures() throws Exception {
        MainActivity activity = Pages.start();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            Pages.show(activity, i);
            // Lets the main looper run for a second so the page change and layout finish before
            // drawing.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // Writes screen1.png to screen3.png under target, which must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen" + (i + 1) + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
