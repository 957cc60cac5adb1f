/*
 * Shows a screen with eight image views and eight range labels, one pair for each type letter B,
 * E, J, K, N, R, S and T in the view ids. Six standard buttons swap the images and the standard
 * caption. Three unit buttons rewrite the range labels in °C, °F or mV. onViewCreated first binds
 * every field, then sets the IEC images and °C ranges as defaults, and only then installs
 * listeners, so every handler works on views that are already bound. The standard choice and the
 * unit choice are independent: a standard button never touches the range labels, and a unit button
 * never touches the images.
 */
package com.welbelio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class typeinfo extends Fragment {
    /**
     * One image view per type letter, filled by onViewCreated and re-pointed at new drawables by
     * every standard button.
     */
    public ImageView tybimg, tyeimg, tyjimg, tykimg, tynimg, tyrimg, tysimg, tytimg;
    public TextView rangeType,standardSelc;
    /**
     * The first six buttons pick the standard shown in the images; tempC, tempF and mV pick the
     * unit used by the range labels.
     */
    public Button ansi, bs, nfe, din, jis, iec, tempC, tempF, mV;
    /**
     * Range labels per type letter, rewritten in full by each unit button so no label keeps a
     * value from another unit.
     */
    public TextView BRANGE, ERANGE, JRANGE, KRANGE, NRANGE, RRANGE, SRANGE, TRANGE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated layout detached; the fragment manager attaches the
        // returned view to the container itself.
        return inflater.inflate(R.layout.layouttype, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields stay null until this method runs, so the listeners installed below must not
        // be set up before this lookup.
        tybimg = view.findViewById(R.id.bIMG);
        tyeimg = view.findViewById(R.id.eIMG);// method for finding elements by their id's in fragment
        tyjimg = view.findViewById(R.id.jIMG);
        tykimg = view.findViewById(R.id.kIMG);
        tynimg = view.findViewById(R.id.nIMG);
        tyrimg = view.findViewById(R.id.rIMG);
        tysimg = view.findViewById(R.id.sIMG);
        tytimg = view.findViewById(R.id.tIMG);
        rangeType = view.findViewById(R.id.tempran);
        ansi = view.findViewById(R.id.standANSI);
        bs = view.findViewById(R.id.standBS);
        nfe = view.findViewById(R.id.standNFE);
        din = view.findViewById(R.id.standDIN);
        jis = view.findViewById(R.id.standJIS);
        iec = view.findViewById(R.id.standIEC);
        standardSelc = view.findViewById(R.id.standSelc);
        tempC = view.findViewById(R.id.radC);
        tempF = view.findViewById(R.id.radF);
        mV=view.findViewById(R.id.mV);
        BRANGE=view.findViewById(R.id.ranB);
        ERANGE=view.findViewById(R.id.ranE);
        JRANGE=view.findViewById(R.id.ranJ);
        KRANGE=view.findViewById(R.id.ranK);
        NRANGE=view.findViewById(R.id.ranN);
        RRANGE=view.findViewById(R.id.ranR);
        SRANGE=view.findViewById(R.id.ranS);
        TRANGE=view.findViewById(R.id.ranT);



        tybimg.setImageResource(R.drawable.nostandard);
        tyeimg.setImageResource(R.drawable.iece);
        tyjimg.setImageResource(R.drawable.iecj);
        tykimg.setImageResource(R.drawable.ieck);
        tynimg.setImageResource(R.drawable.iecn);
        tyrimg.setImageResource(R.drawable.iecr);
        tysimg.setImageResource(R.drawable.iecs);
        tytimg.setImageResource(R.drawable.iect);
       BRANGE.setText("0 to 1820");
       ERANGE.setText("-270 to 1000");
       JRANGE.setText("-210 to 1200");
       KRANGE.setText("-210 to 1372");
       NRANGE.setText("-270 to 1300");
       RRANGE.setText("-50 to 1768");
       SRANGE.setText("-50 to 1768");
       TRANGE.setText("-270 to 400");
        standardSelc.setText("STANDARD: IEC");
        rangeType.setText("Range(°C)");

        // Installs the unit listeners; it must come after the lookups above because it reads
        // tempC, tempF, mV and the range fields.
        radiobuttonpress();//method for the whole radiobutton function
        // Each standard handler sets all eight images and the caption, so pressing buttons in any
        // order leaves no image from an earlier standard.
        ansi.setOnClickListener(new View.OnClickListener() {// method for pressing the button to change the giving images
            @Override
            public void onClick(View view) {
                tybimg.setImageResource(R.drawable.ansib);
                tyeimg.setImageResource(R.drawable.ansie);
                tyjimg.setImageResource(R.drawable.ansij);
                tykimg.setImageResource(R.drawable.ansik);
                tynimg.setImageResource(R.drawable.ansin);
                tyrimg.setImageResource(R.drawable.ansir);
                tysimg.setImageResource(R.drawable.ansis);
                tytimg.setImageResource(R.drawable.ansit);
                standardSelc.setText("STANDARD: ANSI");

            }
        });
        bs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Type B gets the nostandard drawable here, as it does under IEC; in the NFE, DIN
               // and JIS handlers type N gets that drawable instead.
               tybimg.setImageResource(R.drawable.nostandard);
               tyeimg.setImageResource(R.drawable.bse);
               tyjimg.setImageResource(R.drawable.bsj);
               tykimg.setImageResource(R.drawable.bsk);
               tynimg.setImageResource(R.drawable.bsn);
               tyrimg.setImageResource(R.drawable.bsr);
               tysimg.setImageResource(R.drawable.bsr);
               tytimg.setImageResource(R.drawable.bst);
               standardSelc.setText("STANDARD: BS");
            }
        });
        nfe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tybimg.setImageResource(R.drawable.nfeb);
                tyeimg.setImageResource(R.drawable.nfee);
                tyjimg.setImageResource(R.drawable.nfej);
                tykimg.setImageResource(R.drawable.nfek);
                tynimg.setImageResource(R.drawable.nostandard);
                tyrimg.setImageResource(R.drawable.nfer);
                tysimg.setImageResource(R.drawable.nfes);
                tytimg.setImageResource(R.drawable.nfet);
                standardSelc.setText("STANDARD: NFE");
            }
        });
        din.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tybimg.setImageResource(R.drawable.dinb);
                tyeimg.setImageResource(R.drawable.dine);
                tyjimg.setImageResource(R.drawable.dinj);
                tykimg.setImageResource(R.drawable.dink);
                tynimg.setImageResource(R.drawable.nostandard);
                tyrimg.setImageResource(R.drawable.dinr);
                tysimg.setImageResource(R.drawable.dins);
                tytimg.setImageResource(R.drawable.dint);
                standardSelc.setText("STANDARD: DIN");
            }
        });
        jis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tybimg.setImageResource(R.drawable.jisb);
                tyeimg.setImageResource(R.drawable.jise);
                tyjimg.setImageResource(R.drawable.jisj);
                tykimg.setImageResource(R.drawable.jisk);
                tynimg.setImageResource(R.drawable.nostandard);
                tyrimg.setImageResource(R.drawable.jisr);
                tysimg.setImageResource(R.drawable.jiss);
                tytimg.setImageResource(R.drawable.jist);
                standardSelc.setText("STANDARD: JIS");
            }
        });
        // This handler restores the same state that onViewCreated sets at start-up, so the user
        // can return to the initial images.
        iec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tybimg.setImageResource(R.drawable.nostandard);
                tyeimg.setImageResource(R.drawable.iece);
                tyjimg.setImageResource(R.drawable.iecj);
                tykimg.setImageResource(R.drawable.ieck);
                tynimg.setImageResource(R.drawable.iecn);
                tyrimg.setImageResource(R.drawable.iecr);
                tysimg.setImageResource(R.drawable.iecs);
                tytimg.setImageResource(R.drawable.iect);
                standardSelc.setText("STANDARD: IEC");
            }
        });

    }


/**
 * Attaches click handlers to the three unit buttons, which behave like a radio group. The pressed
 * button gets the colour 0xFF757575 and the other two get 0xFFBDBDBD. Each handler also rewrites
 * all eight range labels and the rangeType heading. The method is public, but it needs the fields
 * bound by onViewCreated first, or the calls on tempC, tempF and mV fail with a
 * NullPointerException.
 */
public void radiobuttonpress(){
    tempC.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Setting all three backgrounds on every press keeps exactly one button highlighted,
            // whichever button was pressed before.
            tempC.setBackgroundColor(0xFF757575);
            mV.setBackgroundColor(0xFFBDBDBD);
            tempF.setBackgroundColor(0xFFBDBDBD);
            // These texts must stay identical to the defaults set in onViewCreated, since this
            // handler is how the user gets back to the start-up °C view.
            BRANGE.setText("0 to 1820");
            ERANGE.setText("-270 to 1000");
            JRANGE.setText("-210 to 1200");
            KRANGE.setText("-210 to 1372");
            NRANGE.setText("-270 to 1300");
            RRANGE.setText("-50 to 1768");
            SRANGE.setText("-50 to 1768");
            TRANGE.setText("-270 to 400");
            rangeType.setText("Range(°C)");
        }
    });
    tempF.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tempF.setBackgroundColor(0xFF757575);
            tempC.setBackgroundColor(0xFFBDBDBD);
            mV.setBackgroundColor(0xFFBDBDBD);
            // Each °F bound is the °C handler's bound converted with F = C × 9/5 + 32, for
            // example 1820 °C gives 1820 × 1.8 + 32 = 3308 and -270 °C gives -454, so a change to
            // a °C value needs the matching change here.
            BRANGE.setText("32 to 3308");
            ERANGE.setText("-454 to 1832");
            JRANGE.setText("-346 to 2192");
            KRANGE.setText("-346 to 2501");
            NRANGE.setText("-454 to 2372");
            RRANGE.setText("-58 to 3214");
            SRANGE.setText("-58 to 3214");
            TRANGE.setText("-454 to 752");
            rangeType.setText("Range(°F)");
        }
    });

    mV.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View view){
            // Like the °C and °F handlers, this one restyles all three buttons. Unlike them, it
            // sets the heading before the labels. The order makes no visible difference, because
            // all of these updates run in one click callback before the screen redraws.
            mV.setBackgroundColor(0xFF757575);
            tempC.setBackgroundColor(0xFFBDBDBD);
            tempF.setBackgroundColor(0xFFBDBDBD);
            rangeType.setText("Range(mV)");
            // These millivolt bounds are fixed literals, not computed from the °C values. Editing
            // a °C range does not update them, and they need their own change.
            BRANGE.setText("0 to 13.82");
            ERANGE.setText("-9.8  to 76.4");
            JRANGE.setText("-8.1 to  69.6");
            KRANGE.setText("-6.5 to 54.9");
            NRANGE.setText("-4.4 to 47.5");
            RRANGE.setText("-0.23 to 21.1");
            SRANGE.setText("-0.24 to 18.7");
            TRANGE.setText("-6.3 to 20.9");

        }
    });

}


}
