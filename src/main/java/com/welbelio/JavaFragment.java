/*
 * Converts an entered temperature between Celsius, Kelvin and Fahrenheit and shows a millivolt
 * reading for eight thermocouple types, measured against an entered cold-junction temperature.
 * onViewCreated binds the widgets, makes Celsius the input unit, sets the cold junction to 0 and
 * attaches the listeners. Pressing Done in any field clamps and syncs the values, then calls
 * setOutput. Clicking a temperature field clears it and makes its unit the input unit. setOutput
 * reads the temperature back from the unit named by the CCHK/KCHK/FCHK fields, syncs the three
 * fields again, and writes either a millivolt sum or "ERROR!" for each type.
 */
package com.welbelio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * Fragment holding the temperature inputs and thermocouple outputs; all state lives in its fields
 * and is shared between the listeners set up in onViewCreated and setOutput.
 */
public class JavaFragment extends Fragment
{

    /**
     * Celsius, cold-junction, Kelvin and Fahrenheit input fields, bound in onViewCreated; they
     * stay null until then, so no listener or setOutput call may run earlier.
     */
    public EditText tempStr, coJStr, tempStrK, tempStrF;
    /**
     * One output field per thermocouple type; each receives either a value followed by " mV" or
     * the text "ERROR!".
     */
    public TextView typeB, typeE, typeJ, typeK, typeN, typeR, typeS, typeT;
    /**
     * Input-unit flags that pick which field setOutput reads from. Each click listener sets
     * exactly one of them to true, and onViewCreated starts with Celsius. They are boxed Booleans,
     * so the comparisons with true unbox them and would fail if they were still null.
     */
    public Boolean CCHK, FCHK, KCHK;
    /**
     * Out-of-range flags, one per type, kept as fields between calls. Every setOutput call that
     * reaches the polynomials sets each flag in one of its branches before it is read.
     */
    boolean bRanOut = false, eRanOut = false, jRanOut = false, kRanOut = false, nRanOut = false, rRanOut = false, sRanOut = false, tRanOut = false;

    /**
     * Inflates the ctomv layout without attaching it, because the fragment's container adds the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ctomv, container, false);
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
        }

        //Code when the view is actually created.
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {

            // Everything below relies on the view passed in, so the widget lookups must come
            // before the listeners that use the fields.
            super.onViewCreated(view, savedInstanceState);

            //Links the EditTexts and TextViews used.
            tempStr = view.findViewById(R.id.temp);
            tempStrF = view.findViewById(R.id.tempf);
            tempStrK = view.findViewById(R.id.tempk);
            coJStr = view.findViewById(R.id.coJ);
            typeB = view.findViewById(R.id.typeBout);
            typeE = view.findViewById(R.id.typeEout);
            typeJ = view.findViewById(R.id.typeJout);
            typeK = view.findViewById(R.id.typeKout);
            typeN = view.findViewById(R.id.typeNout);
            typeR = view.findViewById(R.id.typeRout);
            typeS = view.findViewById(R.id.typeSout);
            typeT = view.findViewById(R.id.typeTout);

            //Set the cold junction to zero.
            coJStr.setText("0");

            //Set the initial input unit to Celsius.
            CCHK = true;
            FCHK = false;
            KCHK = false;

            /*When the Done action is pressed, the entered temperature is read (0 if it cannot be
            parsed) and clamped to the allowed range. All three units are then updated so that they
            show the same temperature, and the outputs are recomputed.*/

            tempStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        // tempC starts at 0.00, so text that does not parse, such as an empty
                        // field after a click, falls back to 0 °C.
                        Double tempC = 0.00, tempK, tempF;

                        try {
                            tempC = Double.valueOf(tempStr.getText().toString());

                            } catch(NumberFormatException nfe) {
                            System.err.println("Caught NumberFormatException: " + nfe.getMessage());}
                            // Clamps to -273.15..10000 °C before converting. An entry of -300
                            // becomes -273.15 °C, which is 0.00 K and -459.67 °F.
                            if(tempC < -273.15) {tempC = -273.15;}
                            if(tempC > 10000) {tempC = 10000.00; }
                            // Converts via Kelvin. For 25 °C, K = 298.15 and F = 1.8 × 298.15 −
                            // 459.67 = 77.00.
                            tempK = tempC + 273.15;
                            tempF = 1.8 * tempK - 459.67;
                            // All three fields get two decimals in Locale.UK, so the text always
                            // uses a dot and can be parsed back by Double.valueOf.
                            tempStr.setText(String.format(Locale.UK, "%.2f", tempC));
                            tempStrK.setText(String.format(Locale.UK, "%.2f", tempK));
                            tempStrF.setText(String.format(Locale.UK, "%.2f", tempF));

                            // All start values are zero, so each displayed voltage is just the
                            // polynomial sum. setOutput repeats the unit sync from whichever unit
                            // is flagged.
                            setOutput(0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00);
                        }
                        // Returning false leaves the action unconsumed, so the field's default
                        // Done handling still runs after this code.
                        return false;
                    }
                });
                tempStrK.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_DONE) {
                        // An empty or unparseable Kelvin entry falls back to 0 K, which the clamp
                        // below keeps and which becomes -273.15 °C and -459.67 °F.
                        Double tempK = 0.00, tempC, tempF;
                        try {
                            tempK = Double.valueOf(tempStrK.getText().toString());
                        } catch(NumberFormatException nfe) {
                            System.err.println("Caught NumberFormatException: " + nfe.getMessage());
                        }
                        // Kelvin limits match the Celsius ones shifted by 273.15: 0 K up to
                        // 10273.15 K.
                        if(tempK < 0) {tempK = 0.00; }
                        if(tempK > 10000 + 273.15) {tempK = 10000.00 + 273.15; }
                        // For 373.15 K this gives C = 100.00 and F = 1.8 × 373.15 − 459.67 =
                        // 212.00.
                        tempC = tempK - 273.15;
                        tempF = 1.8 * tempK-459.67;
                        tempStr.setText(String.format(Locale.UK, "%.2f", tempC));
                        tempStrK.setText(String.format(Locale.UK, "%.2f", tempK));
                        tempStrF.setText(String.format(Locale.UK, "%.2f", tempF));

                        setOutput(0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00);
                    }
                    return false;
                }
                });
            tempStrF.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_DONE) {
                        // An empty Fahrenheit entry falls back to 0 °F. That becomes K = 459.67 /
                        // 1.8 ≈ 255.37 and C ≈ -17.78.
                        Double tempF = 0.00, tempK, tempC;
                        try {
                            tempF = Double.valueOf(tempStrF.getText().toString());

                            } catch(NumberFormatException nfe) {
                            System.err.println("Caught NumberFormatException: " + nfe.getMessage());
                        }
                        // The upper limit is 10000 °C expressed in Fahrenheit: 10000 × 9 / 5 + 32
                        // = 18032 °F. The lower limit is 0 K, which is -459.67 °F.
                        if(tempF < -459.67) {tempF = -459.67; }
                        if(tempF > 10000 * 9.00 / 5.00 + 32) {tempF = 10000 * 9.00 / 5.00 + 32; }
                        // Converts via Kelvin. For 212 °F, K = 671.67 / 1.8 = 373.15 and C =
                        // 100.00.
                        tempK = (tempF + 459.67) / 1.8;
                        tempC = tempK - 273.15;
                        tempStr.setText(String.format(Locale.UK, "%.2f", tempC));
                        tempStrK.setText(String.format(Locale.UK, "%.2f", tempK));
                        tempStrF.setText(String.format(Locale.UK, "%.2f", tempF));

                        setOutput(0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00);
                    }
                    return false;
                }
                });
            //The cold junction temperature is clamped to -50..100 deg. C.
            coJStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if(actionId == EditorInfo.IME_ACTION_DONE) {
                            // Unparseable text falls back to 0. Otherwise the value is clamped, so
                            // 150 is stored as "100.00" and -80 as "-50.00".
                            Double coldjunction = 0.00;
                            try {
                                coldjunction = Double.valueOf(coJStr.getText().toString());
                            } catch(NumberFormatException nfe) {
                                System.err.println("Caught NumberFormatException: " + nfe.getMessage());
                            }
                            if(coldjunction < -50) {coldjunction = -50.00; }
                            if(coldjunction > 100) {coldjunction = 100.00; }
                            coJStr.setText(String.format(Locale.UK, "%.2f", coldjunction));

                            // setOutput reads the cold junction back from this field, so the
                            // clamped text must be written first.
                            setOutput(0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00);
                        }
                        return false;
                    }
                });
                /*When clicking on the text it destroys the current value. Clicking a temperature
                field also makes its unit the input unit.*/
                tempStr.setOnClickListener(new View.OnClickListener() {

                    @Override
                public void onClick(View v) {
                    // The field is left empty until Done is pressed. An empty field then parses as
                    // invalid and becomes 0 in that unit.
                    tempStr.setText("");
                    // Celsius becomes the unit that setOutput trusts, even if the Kelvin or
                    // Fahrenheit field was edited last.
                    CCHK = true;
                    FCHK = false;
                    KCHK = false;
                }
            });
            tempStrK.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    tempStrK.setText("");
                    CCHK = false;
                    FCHK = false;
                    KCHK = true;
                }
            });
            tempStrF.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    tempStrF.setText("");
                    CCHK = false;
                    FCHK = true;
                    KCHK = false;
                }
            });
            coJStr.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Leaves the cold junction empty; the next setOutput call writes "0" back
                    // before parsing it.
                    coJStr.setText("");
                }
            });
        }

        /*Makes sure there is some value to input, clamps and syncs the temperature units, then
        adds the thermocouple voltage of every type onto the given start values and shows them.*/
        public void setOutput(Double typebdbl, Double typeEdbl, Double typeJdbl, Double typeKdbl,
                               Double typeNdbl, Double typeRdbl, Double typeSdbl, Double typeTdbl)
        {

            // Only an empty cold junction is repaired here. Text such as "-" still makes the parse
            // further down throw, and then no output is updated.
            if(coJStr.getText().length() == 0) {coJStr.setText("0");}

            // Re-reads and clamps the temperature from the flagged unit, the same way as the Done
            // listeners. Celsius is checked first, so it would win if more than one flag were
            // true.
            if(CCHK == true) {
                Double tempC = 0.00, tempK, tempF;

                try {
                    tempC = Double.valueOf(tempStr.getText().toString());

                } catch(NumberFormatException nfe) {
                    System.err.println("Caught NumberFormatException: " + nfe.getMessage());}
                if(tempC < -273.15) {tempC = -273.15;}
                if(tempC > 10000) {tempC = 10000.00; }
                tempK = tempC + 273.15;
                tempF = 1.8 * tempK - 459.67;
                tempStr.setText(String.format(Locale.UK, "%.2f", tempC));
                tempStrK.setText(String.format(Locale.UK, "%.2f", tempK));
                tempStrF.setText(String.format(Locale.UK, "%.2f", tempF));

            } else if (KCHK == true) {
                // Kelvin input branch, taken when the Kelvin field was clicked last; same clamp
                // and conversion as the Kelvin Done listener.
                Double tempK = 0.00, tempC, tempF;
                try {
                    tempK = Double.valueOf(tempStrK.getText().toString());
                } catch(NumberFormatException nfe) {
                    System.err.println("Caught NumberFormatException: " + nfe.getMessage());
                }
                if(tempK < 0) {tempK = 0.00; }
                if(tempK > 10000 + 273.15) {tempK = 10000.00 + 273.15; }
                tempC = tempK - 273.15;
                tempF = 1.8 * tempK-459.67;
                tempStr.setText(String.format(Locale.UK, "%.2f", tempC));
                tempStrK.setText(String.format(Locale.UK, "%.2f", tempK));
                tempStrF.setText(String.format(Locale.UK, "%.2f", tempF));

            } else if (FCHK == true) {
                // Fahrenheit input branch, taken when the Fahrenheit field was clicked last; same
                // clamp and conversion as the Fahrenheit Done listener.
                Double tempF = 0.00, tempK, tempC;
                try {
                    tempF = Double.valueOf(tempStrF.getText().toString());

                } catch(NumberFormatException nfe) {
                    System.err.println("Caught NumberFormatException: " + nfe.getMessage());
                }
                if(tempF < -459.67) {tempF = -459.67; }
                if(tempF > 10000 * 9.00 / 5.00 + 32) {tempF = 10000 * 9.00 / 5.00 + 32; }
                tempK = (tempF + 459.67) / 1.8;
                tempC = tempK - 273.15;
                tempStr.setText(String.format(Locale.UK, "%.2f", tempC));
                tempStrK.setText(String.format(Locale.UK, "%.2f", tempK));
                tempStrF.setText(String.format(Locale.UK, "%.2f", tempF));
            }
            // A single try covers both parses, so a bad cold junction skips every output at once;
            // the exception handler at the bottom only logs it.
            try {
                double coJDbl = Double.valueOf(coJStr.getText().toString());
                String tempdblStr = tempStr.getText().toString();
                // An empty Celsius field gets a hint in place of results, and the output fields
                // keep their previous text.
                if(tempStr.getText().length() == 0) {
                    tempStr.setHint("Enter Value!");
                } else {
                    // From here on, every range test uses this clamped Celsius value. The cold
                    // junction only enters through the polynomial argument (tempdbl − coJDbl).
                    Double tempdbl = Double.valueOf(tempdblStr);
                    /*Each type and temperature range has its own polynomial in (T - cold junction);
                    coefficient i is multiplied by the (i - 1)th power, index 0 is unused.*/

                    //Type-B thermocouple:
                    int i;
                    // The range is chosen from the temperature alone, with 630.614 going to the
                    // first set and 630.615 to the second. With T = 100 and a cold junction of 20,
                    // the argument is 80, so coefficient 3 is multiplied by 80² = 6400.
                    if (tempdbl >= 0 && tempdbl <= 630.614)
                    {
                        bRanOut = false;
                        Double[] typeB = new Double[8];
                        typeB[0] = 0.0;
                        typeB[1] = 0.0;
                        typeB[2] = -0.00024650818346;
                        typeB[3] = 5.9040421171e-06;
                        typeB[4] = -1.3257931636e-09;
                        typeB[5] = 1.5668291901e-12;
                        typeB[6] = -1.694452924e-15;
                        typeB[7] = 6.2990347094e-19;
                        // With i starting at 1, coefficient 1 is the constant term. Math.pow(x,
                        // 0.0) is 1 even for x = 0, so at T equal to the cold junction only
                        // coefficient 1 is added, here 0.0.
                        for (i = 1; i <= 7; i++)
                        {
                            typebdbl += typeB[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 630.614 && tempdbl <= 1820.0) {
                        bRanOut = false;
                        Double[] typeB2 = new Double[10];
                        typeB2[0] = null;
                        typeB2[1] = -3.8938168621;
                        typeB2[2] = 0.02857174747;
                        typeB2[3] = -8.4885104785e-05;
                        typeB2[4] = 1.5785280164e-07;
                        typeB2[5] = -1.6835344864e-10;
                        typeB2[6] = 1.1109794013e-13;
                        typeB2[7] = -4.4515431033e-17;
                        typeB2[8] = 9.8975640821e-21;
                        typeB2[9] = -9.3791330289e-25;
                        for (i = 1; i <= 9; i++)
                        {
                            typebdbl += typeB2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < 0 || tempdbl > 1820.0) {
                        bRanOut = true;
                    }

                    //Type-E thermocouple:
                    if (tempdbl >= -270.0 && tempdbl <= 0.0)
                    {
                        eRanOut = false;
                        Double[] typeE = new Double[15];
                        typeE[0] = null;
                        typeE[1] = 0.0;
                        typeE[2] = 0.058665508708;
                        typeE[3] = 4.5410977124e-05;
                        typeE[4] = -7.7998048686e-07;
                        typeE[5] = -2.5800160843e-08;
                        typeE[6] = -5.9452583057e-10;
                        typeE[7] = -9.3214058667e-12;
                        typeE[8] = -1.0287605534e-13;
                        typeE[9] = -8.0370123621e-16;
                        typeE[10] = -4.3979497391e-18;
                        typeE[11] = -1.6414776355e-20;
                        typeE[12] = -3.9673619516e-23;
                        typeE[13] = -5.5827328721e-26;
                        typeE[14] = -3.4657842013e-29;
                        for (i = 1; i <= 14; i++)
                        {
                            typeEdbl += typeE[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 0.0 && tempdbl <= 1000.0) {
                        eRanOut = false;
                        Double[] typeE2 = new Double[12];
                        typeE2[0] = null;
                        typeE2[1] = 0.0;
                        typeE2[2] = 0.05866550871;
                        typeE2[3] = 4.5032275582e-05;
                        typeE2[4] = 2.8908407212e-08;
                        typeE2[5] = -3.3056896652e-10;
                        typeE2[6] = 6.502440327e-13;
                        typeE2[7] = -1.9197495504e-16;
                        typeE2[8] = -1.2536600497e-18;
                        typeE2[9] = 2.1489217569e-21;
                        typeE2[10]= -1.4388041782e-24;
                        typeE2[11]= 3.5960899481e-28;
                        for (i = 1; i <= 11; i++)
                        {
                            typeEdbl += typeE2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < -270.0 || tempdbl > 1000.0) {
                        eRanOut = true;
                    }

                    //Type-J thermocouple:
                    if (tempdbl >= -210.0 && tempdbl <= 760.0)
                    {
                        jRanOut = false;
                        Double[] typeJ = new Double[10];
                        typeJ[0] = null;
                        typeJ[1] = 0.0;
                        typeJ[2] = 0.050381187815;
                        typeJ[3] = 3.047583693e-05;
                        typeJ[4] = -8.568106572e-08;
                        typeJ[5] = 1.3228195295e-10;
                        typeJ[6] = -1.7052958337e-13;
                        typeJ[7] = 2.0948090697e-16;
                        typeJ[8] = -1.2538395336e-19;
                        typeJ[9] = 1.5631725697e-23;
                        for (i = 1; i <= 9; i++)
                        {
                            typeJdbl += typeJ[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 760.0 && tempdbl <= 1200.0) {
                        jRanOut = false;
                        Double[] typeJ2 = new Double[7];
                        typeJ2[0] = null;
                        typeJ2[1] = 296.45625681;
                        typeJ2[2] = -1.4976127786;
                        typeJ2[3] = 0.0031787103924;
                        typeJ2[4] = -3.1847686701e-06;
                        typeJ2[5] = 1.5720819004e-09;
                        typeJ2[6] = -3.0691369056e-13;
                        for (i = 1; i <= 6; i++)
                        {
                            typeJdbl += typeJ2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < -210.0 || tempdbl > 1200.0) {
                        jRanOut = true;
                    }

                    //Type-K thermocouple:
                    if (tempdbl >= -210 && tempdbl <= 0.0)
                    {
                        kRanOut = false;
                        Double[] typeK = new Double[12];
                        typeK[0] = null;
                        typeK[1] = 0.0;
                        typeK[2] = 0.039450128025;
                        typeK[3] = 2.3622373598e-05;
                        typeK[4] = -3.2858906784e-07;
                        typeK[5] = -4.9904828777e-09;
                        typeK[6] = -6.7509059173e-11;
                        typeK[7] = -5.7410327428e-13;
                        typeK[8] = -3.1088872894e-15;
                        typeK[9] = -1.0451609365e-17;
                        typeK[10] = -1.9889266878e-20;
                        typeK[11] = -1.6322697486e-23;
                        for (i = 1; i <= 11; i++)
                        {
                            typeKdbl += typeK[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 0.0 && tempdbl <= 1372.0) {
                        kRanOut = false;
                        Double[] typeK2 = new Double[11];
                        typeK2[0] = null;
                        typeK2[1] = -0.017600413686;
                        typeK2[2] = 0.038921204975;
                        typeK2[3] = 1.8558770032e-05;
                        typeK2[4] = -9.9457592874e-08;
                        typeK2[5] = 3.1840945719e-10;
                        typeK2[6] = -5.6072844889e-13;
                        typeK2[7] = 5.6075059059e-16;
                        typeK2[8] = -3.2020720003e-19;
                        typeK2[9] = 9.7151147152e-23;
                        typeK2[10]= -1.2104721275e-26;
                        for (i = 1; i <= 10; i++)
                        {
                            typeKdbl += typeK2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                        // Adds a0 · exp(a1 · (x − a2)²) with x = tempdbl − coJDbl. At x = 126.9686
                        // the exponent is 0, so the full 0.1185976 is added; the term shrinks as x
                        // moves away from a2.
                        double a0 = 0.1185976, a1 = -0.0001183432, a2 = 126.9686;
                        typeKdbl += a0 * Math.exp(a1 * Math.pow((tempdbl - coJDbl - a2), 2));
                    } else if (tempdbl < -210.0 || tempdbl > 1372.0)
                    {
                        kRanOut = true;
                    }

                    //Type-N thermocouple:
                    if (tempdbl >= -270.0 && tempdbl <= 0.0)
                    {
                        nRanOut = false;
                        Double[] typeN = new Double[10];
                        typeN[0] = null;
                        typeN[1] = 0.0;
                        typeN[2] = 0.026159105962;
                        typeN[3] = 1.0957484228e-05;
                        typeN[4] = -9.3841111554e-08;
                        typeN[5] = -4.6412039759e-11;
                        typeN[6] = -2.6303357716e-12;
                        typeN[7] = -2.2653438003e-14;
                        typeN[8] = -7.6089300791e-17;
                        typeN[9] = -9.3419667835e-20;
                        for (i = 1; i <= 9; i++)
                        {
                            typeNdbl += typeN[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 0.0 && tempdbl <= 1300.0) {
                        nRanOut = false;
                        Double[] typeN2 = new Double[12];
                        typeN2[0] = null;
                        typeN2[1] = 0.0;
                        typeN2[2] = 0.025929394601;
                        typeN2[3] = 1.571014188e-05;
                        typeN2[4] = 4.3825627237e-08;
                        typeN2[5] = -2.5261169794e-10;
                        typeN2[6] = 6.4311819339e-13;
                        typeN2[7] = -1.0063471519e-15;
                        typeN2[8] = 9.9745338992e-19;
                        typeN2[9] = -6.0863245607e-22;
                        typeN2[10]= 2.0849229339e-25;
                        typeN2[11]= -3.0682196151e-29;
                        for (i = 1; i <= 11; i++)
                        {
                            typeNdbl += typeN2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < -270.0 || tempdbl > 1300.0) {
                        nRanOut = true;
                    }

                    //Type-R thermocouple:
                    if (tempdbl >= -50.0 && tempdbl <= 1064.180)
                    {
                        rRanOut = false;
                        Double[] typeR = new Double[11];
                        typeR[0] = null;
                        typeR[1] = 0.0;
                        typeR[2] = 0.00528961729765;
                        typeR[3] = 1.39166589782e-05;
                        typeR[4] = -2.38855693017e-08;
                        typeR[5] = 3.56916001063e-11;
                        typeR[6] = -4.62347666298e-14;
                        typeR[7] = 5.00777441034e-17;
                        typeR[8] = -3.73105886191e-20;
                        typeR[9] = 1.57716482367e-23;
                        typeR[10] = -2.81038625251e-27;
                        for (i = 1; i <= 10; i++)
                        {
                            typeRdbl += typeR[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 1064.180 && tempdbl <= 1664.5) {
                        rRanOut = false;
                        Double[] typeR2 = new Double[7];
                        typeR2[0] = null;
                        typeR2[1] = 2.95157925316;
                        typeR2[2] = -0.00252061251332;
                        typeR2[3] = 1.59564501865e-05;
                        typeR2[4] = -7.64085947576e-09;
                        typeR2[5] = 2.05305291024e-12;
                        typeR2[6] = -2.93359668173e-16;
                        for (i = 1; i <= 6; i++)
                        {
                            typeRdbl += typeR2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 1664.5 && tempdbl <= 1768.1) {
                        rRanOut = false;
                        // The array has six slots, so the loop below stops at index 5.
                        Double[] typeR3 = new Double[6];
                        typeR3[0] = null;
                        typeR3[1] = 152.232118209;
                        typeR3[2] = -0.268819888545;
                        typeR3[3] = 0.000171280280471;
                        typeR3[4] = -3.45895706453e-08;
                        typeR3[5] = -9.34633971046e-15;

                        for (i = 1; i <= 5; i++)
                        {
                            typeRdbl += typeR3[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < -50.0 || tempdbl > 1768.1) {
                        rRanOut = true;
                    }

                    //Type-S thermocouple:
                    if (tempdbl >= -50 && tempdbl <= 1064.18)
                    {
                        sRanOut = false;
                        Double[] typeS = new Double[10];
                        typeS[0] = null;
                        typeS[1] = 0.0;
                        typeS[2] = 0.00540313308631;
                        typeS[3] = 1.2593428974e-05;
                        typeS[4] = -2.32477968689e-08;
                        typeS[5] = 3.22028823036e-11;
                        typeS[6] = -3.31465196389e-14;
                        typeS[7] = 2.55744251786e-17;
                        typeS[8] = -1.25068871393e-20;
                        typeS[9] = 2.71443176145e-24;
                        for (i = 1; i <= 9; i++)
                        {
                            typeSdbl += typeS[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 1064.18 && tempdbl <= 1664.5) {
                        sRanOut = false;
                        Double[] typeS2 = new Double[6];
                        typeS2[0] = null;
                        typeS2[1] = 1.32900444085;
                        typeS2[2] = 0.00334509311344;
                        typeS2[3] = 6.54805192818e-06;
                        typeS2[4] = -1.64856259209e-09;
                        typeS2[5] = 1.29989605174e-14;
                        for (i = 1; i <= 5; i++)
                        {
                            typeSdbl += typeS2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 1664.5 && tempdbl <= 1768.1) {
                        sRanOut = false;
                        Double[] typeS3 = new Double[6];
                        typeS3[0] = null;
                        typeS3[1] = 146.628232636;
                        typeS3[2] = -0.258430516752;
                        typeS3[3] = 0.000163693574641;
                        typeS3[4] = -3.30439046987e-08;
                        typeS3[5] = -9.43223690612e-15;
                        for (i = 1; i <= 5; i++)
                        {
                            typeSdbl += typeS3[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < -50.0 || tempdbl > 1768.1) {
                        sRanOut = true;
                    }

                    //Type-T thermocouple:
                    if (tempdbl >= -270.0 && tempdbl <= 0.0)
                    {
                        tRanOut = false;
                        Double[] typeT = new Double[16];
                        typeT[0] = null;
                        typeT[1] = 0.0;
                        typeT[2] = 0.038748106364;
                        typeT[3] = 4.4194434347e-05;
                        typeT[4] = 1.1844323105e-07;
                        typeT[5] = 2.0032973554e-08;
                        typeT[6] = 9.0138019559e-10;
                        typeT[7] = 2.2651156593e-11;
                        typeT[8] = 3.6071154205e-13;
                        typeT[9] = 3.8493939883e-15;
                        typeT[10]= 2.8213521925e-17;
                        typeT[11]= 1.4251594779e-19;
                        typeT[12]= 4.8768662286e-22;
                        typeT[13]= 1.079553927e-24;
                        typeT[14]= 1.3945027062e-27;
                        typeT[15]= 7.9795153927e-31;
                        for (i = 1; i <= 15; i++)
                        {
                            typeTdbl += typeT[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl > 0.0 && tempdbl <= 400.0) {
                        tRanOut = false;
                        Double[] typeT2 = new Double[10];
                        typeT2[0] = null;
                        typeT2[1] = 0.0;
                        typeT2[2] = 0.038748106364;
                        typeT2[3] = 3.329222788e-05;
                        typeT2[4] = 2.0618243404e-07;
                        typeT2[5] = -2.1882256846e-09;
                        typeT2[6] = 1.0996880928e-11;
                        typeT2[7] = -3.0815758772e-14;
                        typeT2[8] = 4.547913529e-17;
                        typeT2[9] = -2.7512901673e-20;
                        for (i = 1; i <= 9; i++)
                        {
                            typeTdbl += typeT2[i] * Math.pow(tempdbl - coJDbl, i - 1.0);
                        }
                    } else if (tempdbl < -270.0 || tempdbl > 400.0) {
                        tRanOut = true;
                    }

                    // Two decimals, like the Kelvin and Fahrenheit fields, so a later setOutput
                    // with CCHK set reads the same temperature back.
                    String tempdbltostr = String.format(Locale.UK, "%.2f", tempdbl);
                    // Writes the Celsius field once more. The unit sync above already formatted it
                    // the same way, so this leaves the value unchanged.
                    tempStr.setText(tempdbltostr);

                    // Voltages get four decimals through String.format without a locale argument,
                    // so they use the device's default locale, unlike the temperature fields
                    // formatted with Locale.UK.
                    String typeBdbltostr = String.format("%.4f", typebdbl);
                    // When the flag is set, the computed sum is ignored; it then equals the start
                    // value passed in, because no branch added to it.
                    if(!bRanOut) {
                        typeB.setText(typeBdbltostr + " mV");
                    } else if (bRanOut){
                        typeB.setText("ERROR!");
                    }

                    String typeEdbltostring = String.format("%.4f", typeEdbl);
                    if(!eRanOut) {
                        typeE.setText(typeEdbltostring + " mV");
                    } else if (eRanOut) {
                        typeE.setText("ERROR!");
                    }

                    // Same pattern as for B and E: the value with " mV" when jRanOut is false,
                    // otherwise the text "ERROR!".
                    String typeJdbltostr = String.format("%.4f", typeJdbl);
                    if(!jRanOut) {
                        typeJ.setText(typeJdbltostr + " mV");
                    } else if (jRanOut) {
                        typeJ.setText("ERROR!");
                    }

                    String typeKdbltostr = String.format("%.4f", typeKdbl);
                    if(!kRanOut) {
                        typeK.setText(typeKdbltostr + " mV");
                    } else if (kRanOut) {
                        typeK.setText("ERROR!");
                    }

                    String typeNdbltostr = String.format("%.4f", typeNdbl);
                    if(!nRanOut) {
                        typeN.setText(typeNdbltostr + " mV");
                    } else if (nRanOut) {
                        typeN.setText("ERROR!");
                    }

                    // Each output depends only on its own flag, so a temperature such as 1500
                    // shows values for B, J, K, R and S and "ERROR!" for E, N and T.
                    String typeRdbltostr = String.format("%.4f", typeRdbl);
                    if(!rRanOut) {
                        typeR.setText(typeRdbltostr + " mV");
                    } else if (rRanOut) {
                        typeR.setText("ERROR!");
                    }

                    String typeSdbltostr = String.format("%.4f", typeSdbl);
                    if(!sRanOut) {
                        typeS.setText(typeSdbltostr + " mV");
                    } else if (sRanOut) {
                        typeS.setText("ERROR!");
                    }

                    // Type T is the last output. After it, all eight fields have been written for
                    // this call unless the Celsius field was empty.
                    String typeTdbltostr = String.format("%.4f", typeTdbl);
                    if(!tRanOut) {
                        typeT.setText(typeTdbltostr + " mV");
                    } else if (tRanOut) {
                        typeT.setText("ERROR!");
                    }
                }
            } catch(NumberFormatException nfe) {
                // A parse failure here is logged and leaves every output field with its previous
                // text.
                System.err.println("Caught NumberFormatException: " + nfe.getMessage());
            }
        }
}
