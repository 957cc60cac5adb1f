/*
 * Converts a millivolt reading typed by the user into temperatures for eight thermocouple types,
 * B, E, J, K, N, R, S and T, and shows them in °C, °F or K. onViewCreated looks up the views, sets
 * the starting text and attaches the listeners. Pressing Done on the keyboard, or clicking any of
 * the three unit buttons, calls setOutput. setOutput reads the field, clamps it, evaluates a
 * piecewise polynomial for each type and writes every result label. The range flags are instance
 * fields that setOutput sets and then reads within the same call, while the cold junction label is
 * fixed text that only the unit buttons change.
 */
package com.welbelio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Locale;

/**
 * The view fields stay null until onViewCreated runs, so setOutput may only be called after the
 * view exists. Each RanOut flag is true when the clamped input falls outside every segment of that
 * type's table, which makes its label show ERROR! instead of a number.
 */
public class PhpFragment extends Fragment {

    //Sets boolean for each thermocouple type
    boolean bRanOut, eRanOut, jRanOut, kRanOut, nRanOut, rRanOut, sRanOut, tRanOut;
    //Create TextViews
    public TextView coldjn, typeB, typeE, typeJ, typeK, typeN, typeR, typeS, typeT;
    /**
     * This is the editable input field, held as a TextView; it receives the click listener, the
     * editor-action listener and, after each successful calculation, the reformatted value.
     */
    public TextView mVStr;
    //Create Radio Buttons for Unit Selection
    public RadioButton radC, radF, radK;


    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay public and take no arguments.
     */
    public PhpFragment(){

    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.mvtoc, container, false);
    }

    @Override
        public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

    }

    /**
     * Views are looked up first because every listener below, and setOutput, dereferences these
     * fields. No temperatures are calculated here, so the result labels keep their layout text
     * until the first Done or unit click.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        //Find all TextIDs for TextViews
        coldjn = view.findViewById(R.id.coldjunctionmvtot);
        mVStr = view.findViewById(R.id.mV);
        typeB = view.findViewById(R.id.typeBout);
        typeE = view.findViewById(R.id.typeEout);
        typeJ = view.findViewById(R.id.typeJout);
        typeK = view.findViewById(R.id.typeKout);
        typeN = view.findViewById(R.id.typeNout);
        typeR = view.findViewById(R.id.typeRout);
        typeS = view.findViewById(R.id.typeSout);
        typeT = view.findViewById(R.id.typeTout);
        //Find all IDs for Radio Buttons
        radC = view.findViewById(R.id.degC);
        radF = view.findViewById(R.id.degF);
        radK = view.findViewById(R.id.K);
        //Set Degrees C radio Button as default
        radC.setChecked(true);
        //Set EditText i.e. mV to blank when it is clicked
        mVStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field on click lets the user type a fresh value without deleting
                // the old one. If Done is then pressed on an empty field, setOutput only shows the
                // hint and leaves the labels unchanged.
                mVStr.setText("");
            }
        });

        // The field starts at "0" and the label at the °C reference, which matches degC being
        // checked just above.
        mVStr.setText("0");
        coldjn.setText("Cold Junction: 0°C");
        //This is the listener for someone typing in the entered value
        mVStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action recalculates; other IME actions pass through untouched.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //Recalculates the TextViews since a new value was entered
                    setOutput(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                }
                // Returning false tells the framework the action was not consumed, so its default
                // handling of Done still runs.
                return false;
            }
        });
        //Click listener for selecting degC radio button
        radC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Recalculates the TextViews since a different unit was selected
                setOutput(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                // The cold junction text is the same reference point in each unit, 0°C, which is
                // 0*9/5+32 = 32°F and 0+273.15 = 273.15K. The calculation itself never reads this
                // label.
                coldjn.setText("Cold Junction: 0°C");


            }
        });
        //Click listener for selecting degF radio button
        radF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Recalculates the TextViews since a different unit was selected
                setOutput(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                // 32°F is 0°C converted with the same 9/5 + 32 formula setOutput uses for the
                // results.
                coldjn.setText("Cold Junction: 32°F");


            }
        });
        //Click listener for selecting K radio button
        radK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Recalculates the TextViews since a different unit was selected
                setOutput(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                // 273.15K is 0°C plus the same 273.15 offset setOutput adds in the Kelvin branch.
                coldjn.setText("Cold Junction: 273.15K");


            }
        });

    }

    /**
     * Reads the millivolt text, clamps it to the range -40 to 100, then picks one polynomial
     * segment per thermocouple type by comparing against fixed bounds. It sums coeff[i] *
     * mV^(i-1), converts the result to the checked unit, formats it to three decimals and writes
     * all eight labels and the input field. If no radio button is checked, nothing is written
     * after the calculation.
     */
    public void setOutput(Double typebdbl, Double typeEdbl, Double typeJdbl, Double typeKdbl,
                          Double typeNdbl, Double typeRdbl, Double typeSdbl, Double typeTdbl){
        // Double.valueOf throws NumberFormatException for text such as "-", "." or "abc"; the
        // catch below then skips every label update, so the previous results stay on screen.
        try {
            //Accumulators for the calculated temperature of each thermocouple type
            Double typeBVal = 0.0, typeEVal = 0.0, typeJVal = 0.0, typeKVal = 0.0,
                    typeNVal = 0.0, typeRVal = 0.0, typeSVal = 0.0, typeTVal = 0.0;
            // Every accumulator starts at 0.0 and stays 0.0 for a type whose input falls outside
            // its table. That value is never shown, because the type's flag is then true and its
            // label shows ERROR! instead.
            String mVText = mVStr.getText().toString();
            //This sets an error message in the EditText if the field is blank
            if (mVStr.getText().length() == 0){
                // An empty field only sets the hint; no label or flag is touched in this case.
                mVStr.setHint("Enter Value!");

            }else{
                //This is where the actual conversions take place
                Double mVdbl = Double.valueOf(mVText);

                //This section limits the maximum and minimum values that can be entered.
                if (mVdbl < -40d)
                    mVdbl = -40d;
                // Clamping happens before segment selection, so entering 150 becomes 100 and -50
                // becomes -40. At 100 every type is past its upper bound; at -40 every type is
                // below its lower bound, so all eight labels show ERROR!. A parsed NaN passes none
                // of these comparisons, so no branch below runs and every flag keeps its value
                // from the previous call.
                if (mVdbl > 100d)
                    mVdbl = 100d;


        //The section below is to determine if the calculated values are outside the operating ranges of the thermocouple.
        //Type B
        if (mVdbl >= 0.291d && mVdbl <= 2.431d) {
            // Adjacent segments share an endpoint that belongs to the lower one, e.g. 2.431 uses
            // this table and 2.4311 the next. The final else-if catches everything else, so any
            // non-NaN input sets the flag exactly once.
            bRanOut = false;
            // Index 0 is null and is never read, because the loop starts at 1; B[1] is the
            // constant term and B[i] multiplies mV^(i-1).
            Double B[] = new Double[]{null, 98.423321d, 699.715d, -847.65304d, 1005.2644d, -833.45952d, 455.08542d, -155.23037d, 29.88675d, -2.474286d};

            for (int i = 1; i <= 9; i++) {
                // Example at 1.0 mV: every power of 1 is 1, so the result is just the sum of the
                // coefficients, 98.423321 + 699.715 - 847.65304 + ... - 2.474286 ≈ 449.558 °C. At
                // 0 mV the input is below 0.291, so type B shows ERROR!.
                typeBVal += B[i] * Math.pow(mVdbl, i - 1);

            }

        } else if (mVdbl > 2.431d && mVdbl <= 13.820d) {
            // This segment starts from 0.0 just like the first one, because typeBVal is still 0.0
            // when the first segment is skipped.
            bRanOut = false;
            typeBVal = 0.0d;
            Double B1[] = new Double[]{null, 213.15071d, 285.10504d, -52.742887d, 9.9160804d, -1.2965303d, 0.1119587d, -0.0060625199d, 0.00018661696d, -0.0000024878585d};

            for (int i = 1; i <= 9; i++) {
                typeBVal += B1[i] * Math.pow(mVdbl, i - 1);
            }
        } else if (mVdbl > 13.820d || mVdbl < 0.291d) {
            // Below 0.291 mV, including 0, type B has no table, so its label will read ERROR!.
            bRanOut = true;
        }
        //Type E
        if (mVdbl >= -8.825d && mVdbl <= 0.0d) {
            // Type E splits at 0 mV, and 0 itself uses the negative table. Both tables have a zero
            // constant term, so 0 mV gives exactly 0.000.
            eRanOut = false;
            // The tenth entry is 0.0, so the loop to 10 adds nothing for it.
            Double Elow2[] = new Double[]{null,0.0d,16.977288d,-0.4351497d,-0.15859697d,-0.092502871d,-0.026084314d,-0.0041360199d,-0.0003403403d,-0.00001156489d,0.0d};

            for (int i = 1; i <= 10; i++) {
                typeEVal += Elow2[i] * Math.pow(mVdbl, i - 1);
            }

        } else if (mVdbl > 0.0d && mVdbl <= 76.373d) {
            eRanOut = false;
            Double Emed2[] = new Double[]{null,0.0d,17.057035d,-0.23301759d,0.0065435585d,-0.000073562749d,-0.0000017896001d,0.000000084036165d,-0.0000000013735879d,0.000000000010629823d,-0.000000000000032447087d};

            for (int i = 1; i <= 10; i++) {
                typeEVal += Emed2[i] * Math.pow(mVdbl, i - 1);
            }
        } else if (mVdbl > 76.373d || mVdbl < -8.825d) {
            eRanOut = true;
        }
     //Type J
            if (mVdbl >= -8.095d && mVdbl <= 0.0d) {
                // Type J has three segments: up to 0, 0 to 42.919, and 42.919 to 69.553.
                jRanOut = false;
                Double Jlow2[] = new Double[]{null,0.0d,19.528268d,-1.2286185d,-1.0752178d,-0.59086933d,-0.17256713d,-0.028131513d,-0.0023963370d,-0.000083823321d};

                for (int i = 1; i <= 9; i++) {
                    typeJVal += Jlow2[i] * Math.pow(mVdbl, i - 1);
                }

            } else if (mVdbl > 0.0d && mVdbl <= 42.919d) {
                jRanOut = false;
                Double Jmed21[] = new Double[]{null,0.0d,19.784250d,-0.2001204d,0.01036969d,-0.0002549687d,0.000003585153d,-0.00000005344285d,0.000000000509989d,0d};

                for (int i = 1; i <= 9; i++) {
                    typeJVal += Jmed21[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl > 42.919d && mVdbl <= 69.553d) {
                jRanOut = false;
                // The trailing zeros pad this 6-term polynomial to the 9 terms the loop runs over;
                // zero entries add 0.0 to the sum.
                Double Jmed22[] = new Double[]{null, -3113.58187d, 300.543684d, -9.9477323d, 0.17027663d, -0.00143033468d, 0.00000473886084d, 0d, 0d, 0d};

                for (int i = 1; i <= 9; i++) {
                    typeJVal += Jmed22[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl > 69.553d || mVdbl < -8.095d) {
                jRanOut = true;
            }
         //Type K
            if (mVdbl >= -5.891d && mVdbl <= 0.0d) {
                // Type K has three segments; at 0 mV the first one applies and returns 0.000
                // because its constant term is 0.
                kRanOut = false;
                Double Klow2[] = new Double[]{null,0.0d,25.173462d,-1.1662878d,-1.0833638d,-0.8977354d,-0.37342377d,-0.086632643d,-0.010450598d,-0.00051920577d,0d};

                for (int i = 1; i <= 10; i++) {
                    typeKVal += Klow2[i] * Math.pow(mVdbl, i - 1);
                }

            } else if (mVdbl > 0.0d && mVdbl <= 20.644d) {
                kRanOut = false;
                Double Kmed21[] = new Double[]{null,0.0d,25.0835500d,0.078601060d,-0.2503131d,0.083152700d,-0.012280340d,0.00098040360d,-0.000044130300d,0.000001057734d,-0.000000010527550d};

                for (int i = 1; i <= 10; i++) {
                    typeKVal += Kmed21[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl > 20.644d && mVdbl <= 54.886d) {
                kRanOut = false;
                // This table holds 7 coefficients, so the loop runs to 7 to match. A bound above
                // the last index would throw ArrayIndexOutOfBoundsException, which the catch below
                // does not handle.
                Double Kmed22[] = new Double[]{null, -131.8058d, 48.30222d, -1.646031d, 0.05464731d, -0.0009650715d, 0.0000088021930d, -0.0000000311081d,};

                for (int i = 1; i <= 7; i++) {
                    typeKVal += Kmed22[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl > 54.886d || mVdbl < -5.891d) {
                kRanOut = true;
            }
        //Type N
            if (mVdbl >= -3.990d && mVdbl <= 0.0d) {
                // Type N follows the same pattern as K: a negative table, a 0 to 20.613 table and
                // a 20.613 to 47.513 table.
                nRanOut = false;
                Double Nlow2[] = new Double[]{null,0.0d,38.436847d,1.1010485d,5.2229312d,7.2060525d,5.8488586d,2.7754916d,0.77075166d,0.11582665d,0.0073138868d};

                for (int i = 1; i <= 10; i++) {
                    typeNVal += Nlow2[i] * Math.pow(mVdbl, i - 1);
                }

            } else if (mVdbl > 0.0d && mVdbl <= 20.613d) {
                nRanOut = false;
                Double Nmed21[] = new Double[]{null,0.0d,38.6896000d,-1.08267d,0.0470205d,-0.00000212169d,-0.000117272d,0.0000053928d,-0.0000000798156d,0d,0d};

                for (int i = 1; i <= 10; i++) {
                    typeNVal += Nmed21[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl > 20.613d && mVdbl <= 47.513d) {
                nRanOut = false;
                // Six coefficients, so the loop bound is 6.
                Double Nmed22[] = new Double[]{null, 19.72485d, 33.00943d, -0.3915159d, 0.009855391d, -0.0001274371d, 0.0000007767022d};

                for (int i = 1; i <= 6; i++) {
                    typeNVal += Nmed22[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl > 47.513d || mVdbl < -3.990d) {
                nRanOut = true;
            }

        //Type R
        if (mVdbl >= -0.226d && mVdbl <= 1.923d) {
            // Type R uses four positive-range segments instead of a split at 0, and its first
            // table spans -0.226 to 1.923 mV. Its first coefficient is 0, so 0 mV gives 0.000.
            rRanOut = false;
            Double R[] = new Double[]{null,0.0d,188.9138d,-93.83529d,130.68619d,-227.0358d,351.45659d,-389.53900d,282.39471d,-126.07281d,31.353611d,-3.3187769d};

            for (int i = 1; i <= 11; i++) {
                typeRVal += R[i] * Math.pow(mVdbl, i - 1);

            }

        } else if (mVdbl > 1.923d && mVdbl <= 13.228d) {
            rRanOut = false;
            Double R1[] = new Double[]{null,13.34584505d,147.2644573d,-18.44024844d,4.031129726d,-0.6249428360d,0.0646841204600d,-0.0044587504260d,0.00019947101490d,-0.0000053134017900d,0.00000006481976217d};

            for (int i = 1; i <= 10; i++) {
                typeRVal += R1[i] * Math.pow(mVdbl, i - 1);
            }
        } else if (mVdbl > 13.228d && mVdbl <= 19.739d) {
            rRanOut = false;
            Double R2[] = new Double[]{null,-81.99599416d,155.3962042d,-8.342197663d,0.4279433549d,-0.0119157791d,0.0001492290091d};

            for (int i = 1; i <= 6; i++) {
                typeRVal += R2[i] * Math.pow(mVdbl, i - 1);
            }
        }else if (mVdbl > 19.739d && mVdbl <= 21.103d) {
            rRanOut = false;
            // This table has five coefficients and the loop runs to 5. The terms are large and
            // alternate in sign, so the result depends on their cancelling; any edit to one value
            // shifts the output strongly.
            Double R3[] = new Double[]{null,34061.77836d,-7023.729171d,558.2903813d,-19.52394635d,0.2560740231d};

            for (int i = 1; i <= 5; i++) {
                typeRVal += R3[i] * Math.pow(mVdbl, i - 1);
            }
        }
        else if (mVdbl > 21.103d || mVdbl < -0.226d) {
            rRanOut = true;
        }

        //Type S
        if (mVdbl >= -0.235d && mVdbl <= 1.874d) {
            // Type S mirrors type R, with four segments and bounds from -0.235 to 18.693 mV.
            sRanOut = false;
            Double S[] = new Double[]{null,0.0d,184.94946d,-80.0504062d,102.23743d,-152.248592d,188.821343d,-159.085941d,82.302788d,-23.4181944d,2.7978626d};

            for (int i = 1; i <= 10; i++) {
                typeSVal += S[i] * Math.pow(mVdbl, i - 1);

            }

        } else if (mVdbl > 1.874d && mVdbl <= 11.950d) {
            sRanOut = false;
            Double S1[] = new Double[]{null,12.91507177d,146.6298863d,-15.34713402d,3.145945973d,-0.4163257839d,0.03187963771d,-0.0012916375d,0.00002183475087d,-0.0000001447379511d,0.000000008211272125d};

            for (int i = 1; i <= 10; i++) {
                typeSVal += S1[i] * Math.pow(mVdbl, i - 1);
            }
        } else if (mVdbl > 11.950d && mVdbl <= 17.536d) {
            sRanOut = false;
            Double S2[] = new Double[]{null,-80.87801117d,162.1573104d,-8.536869453d,0.4719686976d,-0.01441693666d,0.000208161889d};

            for (int i = 1; i <= 6; i++) {
                typeSVal += S2[i] * Math.pow(mVdbl, i - 1);
            }
        }else if (mVdbl > 17.536d && mVdbl <= 18.693d) {
            sRanOut = false;
            Double S3[] = new Double[]{null,53338.75126d,-12358.92298d,1092.657613d,-42.65693686d,0.6247205420d};

            for (int i = 1; i <= 5; i++) {
                typeSVal += S3[i] * Math.pow(mVdbl, i - 1);
            }
        }
        else if (mVdbl > 18.693d || mVdbl < -0.235d) {
            sRanOut = true;
        }

        //Type T
            if (mVdbl >= -5.603d && mVdbl <= 0.0d) {
                // Type T splits at 0 like E, J, K and N, and covers -5.603 to 20.872 mV.
                tRanOut = false;
                Double Tlow2[] = new Double[]{null,0.0d,25.949192d,-0.21316967d,0.79018692d,0.42527777d,0.13304473d,0.020241446d,0.0012668171d};

                for (int i = 1; i <= 8; i++) {
                    typeTVal += Tlow2[i] * Math.pow(mVdbl, i - 1);
                }

            } else if (mVdbl > 0.0d && mVdbl <= 20.872d) {
                tRanOut = false;
                Double Tmed21[] = new Double[]{null,0.0d,25.9280d,-0.76029610d,0.04637791d,-0.0021653940d,0.000060481440d,-0.00000072934220d,0d};

                for (int i = 1; i <= 8; i++) {
                    typeTVal += Tmed21[i] * Math.pow(mVdbl, i - 1);
                }
            } else if (mVdbl < -5.603d || mVdbl > 20.872d) {
                // Both out-of-range tests share one branch, so any input outside -5.603 to 20.872
                // marks type T as out of range.
                tRanOut = true;
            }
         //This next section determines if C, F , or K is selected to set the unit label and convert.
            if (radC.isChecked()) {
                //These are all converted values
                String typeBdbltostring = String.format("%.3f", typeBVal);
                // %.3f rounds to three decimals, e.g. 449.557675 becomes 449.558. The result
                // strings use the default locale; only the input field below is forced to
                // Locale.UK.
                String typeEdbltostring = String.format("%.3f", typeEVal);
                String typeJdbltostr = String.format("%.3f", typeJVal);
                String typeKdbltostr = String.format("%.3f", typeKVal);
                String typeNdbltostr = String.format("%.3f", typeNVal);
                String typeRdbltostr = String.format("%.3f", typeRVal);
                String typeSdbltostr = String.format("%.3f", typeSVal);
                String typeTdbltostr = String.format("%.3f", typeTVal);
                // The input is reformatted as well, so the field always shows the clamped value to
                // three decimals after a calculation. Locale.UK writes '.' as the decimal
                // separator, so Double.valueOf can parse the text back later.
                String mVdbltostr = String.format(Locale.UK, "%.3f", mVdbl);
                //Set variable values to TextViews
                if (!bRanOut) {
                    // The else-if tests the same flag again, so exactly one of the two texts is
                    // written for each type.
                    typeB.setText(typeBdbltostring + " °C");
                } else if (bRanOut) {
                    typeB.setText("ERROR!");
                }
                if (!eRanOut) {
                    typeE.setText(typeEdbltostring + " °C");
                } else if (eRanOut) {
                    typeE.setText("ERROR!");
                }
                if (!jRanOut) {
                    typeJ.setText(typeJdbltostr + " °C");
                } else if (jRanOut) {
                    typeJ.setText("ERROR!");
                }
                if (!kRanOut) {
                    typeK.setText(typeKdbltostr + " °C");
                } else if (kRanOut) {
                    typeK.setText("ERROR!");
                }
                if (!nRanOut) {
                    typeN.setText(typeNdbltostr + " °C");
                } else if (nRanOut) {
                    typeN.setText("ERROR!");
                }
                if (!rRanOut) {
                    typeR.setText(typeRdbltostr + " °C");
                } else if (rRanOut) {
                    typeR.setText("ERROR!");
                }
                if (!sRanOut) {
                    typeS.setText(typeSdbltostr + " °C");
                } else if (sRanOut) {
                    typeS.setText("ERROR!");
                }
                if (!tRanOut) {
                    typeT.setText(typeTdbltostr + " °C");
                } else if (tRanOut) {
                    typeT.setText("ERROR!");
                }


                //This changes the input value on the mV EditText
                mVStr.setText(mVdbltostr);
            } else if (radF.isChecked()) {
                //This converts from degC to degF
                double typeBcons = typeBVal*9d/5d + 32d;
                // The Fahrenheit formula applies to the Celsius results, e.g. 100°C * 9/5 + 32 =
                // 212°F and 0°C gives 32°F.
                double typeEcons = typeEVal*9d/5d + 32d;
                double typeJcons = typeJVal*9d/5d + 32d;
                double typeKcons = typeKVal*9d/5d + 32d;
                double typeNcons = typeNVal*9d/5d + 32d;
                double typeRcons = typeRVal*9d/5d + 32d;
                double typeScons = typeSVal*9d/5d + 32d;
                double typeTcons = typeTVal*9d/5d + 32d;
                //This converts all converted temps to string values
                String typeBdbltostring = String.format("%.3f", typeBcons);
                String typeEdbltostring = String.format("%.3f", typeEcons);
              String typeJdbltostr = String.format("%.3f", typeJcons);
                String typeKdbltostr = String.format("%.3f", typeKcons);
                String typeNdbltostr = String.format("%.3f", typeNcons);
                String typeRdbltostr = String.format("%.3f", typeRcons);
                String typeSdbltostr = String.format("%.3f", typeScons);
                String typeTdbltostr = String.format("%.3f", typeTcons);
                String mVdbltostr = String.format(Locale.UK, "%.3f", mVdbl);
                //This places the converted values to the proper TextView input and adds the units
                if (!bRanOut) {
                    typeB.setText(typeBdbltostring + " °F");
                } else if (bRanOut) {
                    typeB.setText("ERROR!");
                }
                if (!eRanOut) {
                    typeE.setText(typeEdbltostring + " °F");
                } else if (eRanOut) {
                    typeE.setText("ERROR!");
                }
                if (!jRanOut) {
                    typeJ.setText(typeJdbltostr + " °F");
                } else if (jRanOut) {
                    typeJ.setText("ERROR!");
                }
                if (!kRanOut) {
                    typeK.setText(typeKdbltostr + " °F");
                } else if (kRanOut) {
                    typeK.setText("ERROR!");
                }
                if (!nRanOut) {
                    typeN.setText(typeNdbltostr + " °F");
                } else if (nRanOut) {
                    typeN.setText("ERROR!");
                }
                if (!rRanOut) {
                    typeR.setText(typeRdbltostr + " °F");
                } else if (rRanOut) {
                    typeR.setText("ERROR!");
                }
                if (!sRanOut) {
                    typeS.setText(typeSdbltostr + " °F");
                } else if (sRanOut) {
                    typeS.setText("ERROR!");
                }
                if (!tRanOut) {
                    typeT.setText(typeTdbltostr + " °F");
                } else if (tRanOut) {
                    typeT.setText("ERROR!");
                }
                // Calling setText does not fire the editor-action listener, so writing the field
                // here does not re-enter setOutput.
                mVStr.setText(mVdbltostr);
            } else if (radK.isChecked()) {
                //These are the conversion variables
                double typeBcons = typeBVal+273.15d;
                // The Kelvin branch only adds an offset, e.g. 0°C becomes 273.150 K and 449.558°C
                // becomes 722.708 K.
                double typeEcons = typeEVal+273.15d;
                double typeJcons = typeJVal+273.15d;
                double typeKcons = typeKVal+273.15d;
                double typeNcons = typeNVal+273.15d;
                double typeRcons = typeRVal+273.15d;
                double typeScons = typeSVal+273.15d;
                double typeTcons = typeTVal+273.15d;
                String typeBdbltostring = String.format("%.3f", typeBcons);
                String typeEdbltostring = String.format("%.3f", typeEcons);
                String typeJdbltostr = String.format("%.3f", typeJcons);
                String typeKdbltostr = String.format("%.3f", typeKcons);
                String typeNdbltostr = String.format("%.3f", typeNcons);
                String typeRdbltostr = String.format("%.3f", typeRcons);
                String typeSdbltostr = String.format("%.3f", typeScons);
                String typeTdbltostr = String.format("%.3f", typeTcons);
                String mVdbltostr = String.format(Locale.UK, "%.3f", mVdbl);
                if (!bRanOut) {
                    typeB.setText(typeBdbltostring + " K");
                } else if (bRanOut) {
                    typeB.setText("ERROR!");
                }
                if (!eRanOut) {
                    typeE.setText(typeEdbltostring + " K");
                } else if (eRanOut) {
                    typeE.setText("ERROR!");
                }
                if (!jRanOut) {
                    typeJ.setText(typeJdbltostr + " K");
                } else if (jRanOut) {
                    typeJ.setText("ERROR!");
                }
                if (!kRanOut) {
                    typeK.setText(typeKdbltostr + " K");
                } else if (kRanOut) {
                    typeK.setText("ERROR!");
                }
                if (!nRanOut) {
                    typeN.setText(typeNdbltostr + " K");
                } else if (nRanOut) {
                    typeN.setText("ERROR!");
                }
                if (!rRanOut) {
                    typeR.setText(typeRdbltostr + " K");
                } else if (rRanOut) {
                    typeR.setText("ERROR!");
                }
                if (!sRanOut) {
                    typeS.setText(typeSdbltostr + " K");
                } else if (sRanOut) {
                    typeS.setText("ERROR!");
                }
                if (!tRanOut) {
                    typeT.setText(typeTdbltostr + " K");
                } else if (tRanOut) {
                    typeT.setText("ERROR!");
                }


                // Each unit branch rewrites the input field the same way, so the field shows the
                // clamped value whichever unit is checked.
                mVStr.setText(mVdbltostr);
            }
        }

    }
        catch (NumberFormatException nfe) {
        // Only NumberFormatException is caught; any other exception thrown inside the try still
        // leaves the method.
        System.err.println("Caught NumberFormatException: " + nfe.getMessage());
    }




}}
