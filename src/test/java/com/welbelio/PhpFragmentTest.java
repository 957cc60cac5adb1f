package com.welbelio;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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

    private void done(String millivolts) {
        screen.mVStr.setText(millivolts);
        screen.mVStr.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void voltageGivesEachTypesTemperature() {
        done("1");
        assertEquals("1.000", text(screen.mVStr));
        assertEquals("24.984 °C", text(screen.typeK));
    }

    @Test
    public void eachUnitConvertsAndSetsTheColdJunctionLabel() {
        done("1");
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
        done("150");
        assertEquals("100.000", text(screen.mVStr));
        done("-50");
        assertEquals("-40.000", text(screen.mVStr));
    }

    @Test
    public void aTypeOutOfItsRangeShowsError() {
        done("30");
        assertEquals("ERROR!", text(screen.typeT));
        assertEquals("720.818 °C", text(screen.typeK));
    }

    @Test
    public void aBlankFieldShowsTheHintAndKeepsTheResults() {
        done("1");
        screen.mVStr.performClick();
        assertEquals("", text(screen.mVStr));
        done("");
        assertEquals("Enter Value!", screen.mVStr.getHint().toString());
        assertEquals("24.984 °C", text(screen.typeK));
    }

    @Test
    public void typeRMatchesItsReferencePolynomial() {
        done("5");
        assertEquals("548.068 °C", text(screen.typeR));
    }
}
