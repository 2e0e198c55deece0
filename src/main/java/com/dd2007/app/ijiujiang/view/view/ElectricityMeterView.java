/*
 * Shows a meter reading as eight single-character cells, right-aligned and padded with "0". Both
 * constructors inflate the layout into this LinearLayout and cache the eight TextViews.
 * setMeterCode then splits a string into one character per cell and writes each cell, folding a
 * minus sign into the cell to its right.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;

public class ElectricityMeterView extends LinearLayout {

    private TextView tv_code0;
    private TextView tv_code1;
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    private TextView tv_code5;
    private TextView tv_code6;
    private TextView tv_code7;

    /**
     * Used only to get the LayoutInflater in loadView.
     */
    private Context context;

    public ElectricityMeterView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public ElectricityMeterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_electricity_meter, this);
        initView(view);
    }

    private void initView(View view) {
        tv_code0 = view.findViewById(R.id.tv_code0);
        tv_code1 = view.findViewById(R.id.tv_code1);
        tv_code2 = view.findViewById(R.id.tv_code2);
        tv_code3 = view.findViewById(R.id.tv_code3);
        tv_code4 = view.findViewById(R.id.tv_code4);
        tv_code5 = view.findViewById(R.id.tv_code5);
        tv_code6 = view.findViewById(R.id.tv_code6);
        tv_code7 = view.findViewById(R.id.tv_code7);
    }

    //total = -999.99
    public void setMeterCode(String electricityCode) {
        // Precondition: electricityCode must be non-null and at most eight characters long,
        // because a longer string drives codelength - a - 1 below zero. Any cell the string does
        // not reach keeps "0".
        int codelength = 8;

        String[] text = new String[codelength];

        for (int i = 0; i < text.length; i++) {
            text[i] = "0";
        }

        int len = electricityCode.length();

        int minuscode = 0;
        // Walks from the last character to the first, so the character at offset a from the end
        // lands in cell codelength - a - 1. A '-' takes no cell of its own; it records minuscode =
        // codelength - a, the cell just to its right. When there are several '-', the leftmost one
        // is seen last and wins.
        for (int a = 0; a < len; a++) {
            if ("-".equals(electricityCode.substring(len - a - 1, len - a))) {
                minuscode = codelength - a - 1 + 1;
            } else {
                text[codelength - a - 1] = electricityCode.substring(len - a - 1, len - a);
            }
        }

        // Worked example: "-999.99" gives cells 0,0,-9,9,9,.,9,9. The '-' at a = 6 sets minuscode
        // = 2. When no '-' is present, no cell receives the prefix.
        if (electricityCode.contains("-")) {
            text[minuscode] = "-" + text[minuscode];
        }

        tv_code0.setText(text[0]);
        tv_code1.setText(text[1]);
        tv_code2.setText(text[2]);
        tv_code3.setText(text[3]);
        tv_code4.setText(text[4]);
        tv_code5.setText(text[5]);
        tv_code6.setText(text[6]);
        tv_code7.setText(text[7]);
    }


}
