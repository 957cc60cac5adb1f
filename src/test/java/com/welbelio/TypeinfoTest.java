/*
 * Drives the third page by clicking its standard and unit buttons and reading back the eight type
 * images and eight range texts, always in the order B, E, J, K, N, R, S, T. Standard buttons set
 * the images and the STANDARD heading; unit buttons set the ranges, the Range heading and which
 * unit button shows the pressed colour. The page starts as if IEC and °C had been clicked.
 */
package com.welbelio;

import static com.welbelio.Pages.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeinfoTest {

    /**
     * Background colours of the chosen unit button and of the other two.
     */
    private static final int PRESSED = 0xFF757575, RELEASED = 0xFFBDBDBD;
    /**
     * Celsius ranges in type order, shown at start and after the °C button.
     */
    private static final String[] CELSIUS = {"0 to 1820", "-270 to 1000", "-210 to 1200",
            "-210 to 1372", "-270 to 1300", "-50 to 1768", "-50 to 1768", "-270 to 400"};
    /**
     * IEC image per type; type B has only the nostandard placeholder.
     */
    private static final int[] IEC = {R.drawable.nostandard, R.drawable.iece, R.drawable.iecj,
            R.drawable.ieck, R.drawable.iecn, R.drawable.iecr, R.drawable.iecs, R.drawable.iect};

    private typeinfo screen;

    @Before
    public void openScreen() {
        screen = (typeinfo) Pages.show(Pages.start(), 2);
    }

    private int[] images() {
        ImageView[] views = {screen.tybimg, screen.tyeimg, screen.tyjimg, screen.tykimg,
                screen.tynimg, screen.tyrimg, screen.tysimg, screen.tytimg};
        int[] ids = new int[views.length];
        for (int i = 0; i < views.length; i++) {
            // Robolectric's shadow gives the resource id the drawable was loaded from, so images
            // compare by id rather than by pixels.
            ids[i] = shadowOf(views[i].getDrawable()).getCreatedFromResId();
        }
        return ids;
    }

    private String[] ranges() {
        TextView[] views = {screen.BRANGE, screen.ERANGE, screen.JRANGE, screen.KRANGE,
                screen.NRANGE, screen.RRANGE, screen.SRANGE, screen.TRANGE};
        String[] texts = new String[views.length];
        for (int i = 0; i < views.length; i++) {
            texts[i] = text(views[i]);
        }
        return texts;
    }

    private static int color(Button button) {
        // Assumes a plain colour background; any other drawable would fail the cast.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void standardAndUnitButtonsChangeWhatTheScreenShows() {
        screen.ansi.performClick();
        assertEquals("STANDARD: ANSI", text(screen.standardSelc));
        assertEquals(R.drawable.ansib, images()[0]);
        screen.tempF.performClick();
        assertEquals("Range(°F)", text(screen.rangeType));
        // 32 to 3308 is type B's 0 to 1820 °C in °F: 0 × 9/5 + 32 = 32 and 1820 × 9/5 + 32 = 3308.
        assertEquals("32 to 3308", ranges()[0]);
    }

    @Test
    public void startUpMatchesTheIecAndCelsiusHandlers() {
        assertArrayEquals(IEC, images());
        assertArrayEquals(CELSIUS, ranges());
        assertEquals("STANDARD: IEC", text(screen.standardSelc));
        assertEquals("Range(°C)", text(screen.rangeType));

        // Clicking away to JIS and mV, then back to IEC and °C, must reproduce the start state
        // exactly.
        screen.jis.performClick();
        screen.mV.performClick();
        screen.iec.performClick();
        screen.tempC.performClick();
        assertArrayEquals(IEC, images());
        assertArrayEquals(CELSIUS, ranges());
        assertEquals("STANDARD: IEC", text(screen.standardSelc));
        assertEquals("Range(°C)", text(screen.rangeType));
    }

    @Test
    public void eachStandardSetsItsImagesAndHeading() {
        Button[] buttons = {screen.ansi, screen.bs, screen.nfe, screen.din, screen.jis, screen.iec};
        String[] names = {"ANSI", "BS", "NFE", "DIN", "JIS", "IEC"};
        int none = R.drawable.nostandard;
        // One row per button in the order above; BS uses the placeholder for B and its R image for
        // S too, and NFE, DIN and JIS use the placeholder for N.
        int[][] expected = {
                {R.drawable.ansib, R.drawable.ansie, R.drawable.ansij, R.drawable.ansik,
                        R.drawable.ansin, R.drawable.ansir, R.drawable.ansis, R.drawable.ansit},
                {none, R.drawable.bse, R.drawable.bsj, R.drawable.bsk,
                        R.drawable.bsn, R.drawable.bsr, R.drawable.bsr, R.drawable.bst},
                {R.drawable.nfeb, R.drawable.nfee, R.drawable.nfej, R.drawable.nfek,
                        none, R.drawable.nfer, R.drawable.nfes, R.drawable.nfet},
                {R.drawable.dinb, R.drawable.dine, R.drawable.dinj, R.drawable.dink,
                        none, R.drawable.dinr, R.drawable.dins, R.drawable.dint},
                {R.drawable.jisb, R.drawable.jise, R.drawable.jisj, R.drawable.jisk,
                        none, R.drawable.jisr, R.drawable.jiss, R.drawable.jist},
                IEC};
        // Clicks go in sequence, so each standard is checked after the one before it, not from the
        // start state.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertArrayEquals(names[i], expected[i], images());
            assertEquals("STANDARD: " + names[i], text(screen.standardSelc));
        }
    }

    @Test
    public void eachUnitSetsItsRangesHeadingAndPressedColour() {
        Button[] buttons = {screen.tempC, screen.tempF, screen.mV};
        String[] headings = {"Range(°C)", "Range(°F)", "Range(mV)"};
        // The mV texts are compared character for character, doubled spaces included.
        String[][] expected = {CELSIUS,
                {"32 to 3308", "-454 to 1832", "-346 to 2192", "-346 to 2501", "-454 to 2372",
                        "-58 to 3214", "-58 to 3214", "-454 to 752"},
                {"0 to 13.82", "-9.8  to 76.4", "-8.1 to  69.6", "-6.5 to 54.9", "-4.4 to 47.5",
                        "-0.23 to 21.1", "-0.24 to 18.7", "-6.3 to 20.9"}};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertArrayEquals(expected[i], ranges());
            assertEquals(headings[i], text(screen.rangeType));
            for (int j = 0; j < buttons.length; j++) {
                // Only the button just clicked has the pressed colour.
                assertEquals(i == j ? PRESSED : RELEASED, color(buttons[j]));
            }
        }
    }
}
