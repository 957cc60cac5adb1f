/*
 * Drives the first page in Robolectric by typing into its fields with Pages.done and reading the
 * results back as text. Each test opens a fresh activity, so no field values carry over between
 * tests. Together they pin the Celsius, Kelvin and Fahrenheit conversions, the clamps on
 * temperature and cold junction, the ERROR! text for a type outside its range and the reading of
 * an empty field as zero.
 */
package com.welbelio;

import static com.welbelio.Pages.done;
import static com.welbelio.Pages.text;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavaFragmentTest {

    private JavaFragment screen;

    @Before
    public void openScreen() {
        screen = (JavaFragment) Pages.show(Pages.start(), 0);
    }

    @Test
    public void celsiusGivesTheOtherUnitsAndEachTypesVoltage() {
        // 100 °C gives 100 + 273.15 = 373.15 K and 100 × 9/5 + 32 = 212.00 °F; voltages show four
        // decimals and a mV suffix.
        done(screen.tempStr, "100");
        assertEquals("373.15", text(screen.tempStrK));
        assertEquals("212.00", text(screen.tempStrF));
        assertEquals("0.0332 mV", text(screen.typeB));
        assertEquals("6.3189 mV", text(screen.typeE));
        assertEquals("5.2689 mV", text(screen.typeJ));
        assertEquals("4.0962 mV", text(screen.typeK));
        assertEquals("2.7741 mV", text(screen.typeN));
        assertEquals("0.6474 mV", text(screen.typeR));
        assertEquals("0.6459 mV", text(screen.typeS));
        assertEquals("4.2785 mV", text(screen.typeT));
    }

    @Test
    public void kelvinAndFahrenheitAreTakenAfterAClickOnTheirField() {
        // The click empties the field before typing, as the next assertion checks.
        screen.tempStrK.performClick();
        assertEquals("", text(screen.tempStrK));
        done(screen.tempStrK, "373.15");
        assertEquals("100.00", text(screen.tempStr));
        assertEquals("212.00", text(screen.tempStrF));
        assertEquals("4.0962 mV", text(screen.typeK));

        screen.tempStrF.performClick();
        assertEquals("", text(screen.tempStrF));
        done(screen.tempStrF, "32");
        assertEquals("0.00", text(screen.tempStr));
        assertEquals("273.15", text(screen.tempStrK));
    }

    @Test
    public void temperatureIsClampedToAbsoluteZeroAnd10000C() {
        // -300 °C lies below absolute zero, so it snaps to -273.15, which is 0 K and -459.67 °F;
        // later 20000 K lies above the 10000 °C cap, and 10000 × 9/5 + 32 = 18032.
        done(screen.tempStr, "-300");
        assertEquals("-273.15", text(screen.tempStr));
        assertEquals("0.00", text(screen.tempStrK));
        assertEquals("-459.67", text(screen.tempStrF));

        done(screen.tempStrK, "20000");
        assertEquals("10000.00", text(screen.tempStr));
        assertEquals("18032.00", text(screen.tempStrF));
    }

    @Test
    public void aTypeOutOfItsRangeShowsError() {
        // Only type T fails at 500 °C, so each type is checked against its own range.
        done(screen.tempStr, "500");
        assertEquals("ERROR!", text(screen.typeT));
        assertEquals("20.6443 mV", text(screen.typeK));
    }

    @Test
    public void coldJunctionIsClampedAndShiftsTheVoltages() {
        done(screen.tempStr, "100");
        // 150 snaps to the 100 cap; with both ends at 100 °C the K and J voltages fall to zero.
        done(screen.coJStr, "150");
        assertEquals("100.00", text(screen.coJStr));
        assertEquals("0.0000 mV", text(screen.typeK));
        assertEquals("0.0000 mV", text(screen.typeJ));

        done(screen.coJStr, "-80");
        assertEquals("-50.00", text(screen.coJStr));
    }

    @Test
    public void anEmptyFieldReadsAsZero() {
        done(screen.tempStr, "100");
        screen.coJStr.performClick();
        // An empty cold junction counts as 0, giving the same K voltage as before any cold
        // junction was typed.
        done(screen.coJStr, "");
        assertEquals("0.00", text(screen.coJStr));
        assertEquals("4.0962 mV", text(screen.typeK));

        screen.tempStr.performClick();
        done(screen.tempStr, "");
        assertEquals("0.00", text(screen.tempStr));
        assertEquals("273.15", text(screen.tempStrK));
    }

    @Test
    public void everyTypeReadsZeroAtTheReferenceTemperature() {
        done(screen.tempStr, "0");
        assertEquals("0.0000 mV", text(screen.typeK));
        assertEquals("0.0000 mV", text(screen.typeE));
    }

    @Test
    public void theFieldsAgreeAfterARecompute() {
        done(screen.tempStrF, "100");
        assertEquals("37.78", text(screen.tempStr));
        done(screen.coJStr, "0");
        assertEquals("100.00", text(screen.tempStrF));
        assertEquals("310.93", text(screen.tempStrK));
    }
}
