/*
 * Drives the second page, which turns a voltage into each type's temperature, by typing into the
 * mV field and clicking the unit radio buttons. The tests pin the three-decimal rounding, the -40
 * to 100 mV clamp, the ERROR! text outside a type's range and the handling of a blank field.
 */
package com.welbelio;

import static com.welbelio.Pages.done;
import static com.welbelio.Pages.text;
import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhpFragmentTest {

    private PhpFragment screen;

    @Before
    public void openScreen() {
        screen = (PhpFragment) Pages.show(Pages.start(), 1);
    }

    @Test
    public void voltageGivesEachTypesTemperature() {
        done(screen.mVStr, "1");
        assertEquals("1.000", text(screen.mVStr));
        assertEquals("24.984 °C", text(screen.typeK));
    }

    @Test
    public void eachUnitConvertsAndSetsTheColdJunctionLabel() {
        done(screen.mVStr, "1");
        // Unit switches recompute from the last voltage: 24.984 × 9/5 + 32 = 76.971 °F and 24.984
        // + 273.15 = 298.134 K.
        screen.radF.performClick();
        assertEquals("76.971 °F", text(screen.typeK));
        assertEquals("Cold Junction: 32°F", text(screen.coldjn));
        screen.radK.performClick();
        assertEquals("298.134 K", text(screen.typeK));
        assertEquals("Cold Junction: 273.15K", text(screen.coldjn));
        screen.radC.performClick();
        assertEquals("24.984 °C", text(screen.typeK));
        assertEquals("Cold Junction: 0°C", text(screen.coldjn));
    }

    @Test
    public void voltageIsClampedAndWrittenBack() {
        // 150 snaps to 100 and -50 to -40, and the clamped value replaces the typed text.
        done(screen.mVStr, "150");
        assertEquals("100.000", text(screen.mVStr));
        done(screen.mVStr, "-50");
        assertEquals("-40.000", text(screen.mVStr));
    }

    @Test
    public void aTypeOutOfItsRangeShowsError() {
        done(screen.mVStr, "30");
        assertEquals("ERROR!", text(screen.typeT));
        assertEquals("720.818 °C", text(screen.typeK));
    }

    @Test
    public void aBlankFieldShowsTheHintAndKeepsTheResults() {
        done(screen.mVStr, "1");
        screen.mVStr.performClick();
        assertEquals("", text(screen.mVStr));
        // A blank Done only sets the hint; the K result from 1 mV stays.
        done(screen.mVStr, "");
        assertEquals("Enter Value!", screen.mVStr.getHint().toString());
        assertEquals("24.984 °C", text(screen.typeK));
    }

    @Test
    public void typeRMatchesItsReferencePolynomial() {
        done(screen.mVStr, "5");
        assertEquals("548.068 °C", text(screen.typeR));
    }

    @Test
    public void aDecimalCommaLocaleCanRecalculate() {
        Locale locale = Locale.getDefault();
        // Under a decimal-comma locale the results use a comma while the mV field still shows a
        // point; the finally block restores the default so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            done(screen.mVStr, "1");
            assertEquals("1.000", text(screen.mVStr));
            screen.radF.performClick();
            assertEquals("76,971 °F", text(screen.typeK));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
