/* Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard), which no registry here serves: the row of cells showing the plate number (7 characters, 8 for a new-energy plate). */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {

    private final TextView[] cells = new TextView[8];
    private final StringBuilder number = new StringBuilder();
    private boolean newEnergy;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cells[i] = cell;
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        render();
    }

    public String getNumber() {
        return number.toString();
    }

    public int getMaxLength() {
        return newEnergy ? 8 : 7;
    }

    public boolean isCompleted() {
        return number.length() == getMaxLength();
    }

    public void setNewEnergy(boolean newEnergy) {
        this.newEnergy = newEnergy;
        if (number.length() > getMaxLength()) {
            number.setLength(getMaxLength());
        }
        render();
    }

    public void updateNumber(String value) {
        number.setLength(0);
        if (value != null) {
            number.append(value, 0, Math.min(value.length(), 8));
        }
        if (number.length() == 8) {
            newEnergy = true;
        }
        render();
    }

    public void append(String key) {
        if (number.length() < getMaxLength()) {
            number.append(key);
            render();
        }
    }

    public void removeLast() {
        if (number.length() > 0) {
            number.setLength(number.length() - 1);
            render();
        }
    }

    private void render() {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setVisibility(i < getMaxLength() ? VISIBLE : GONE);
            cells[i].setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
            cells[i].setSelected(i == number.length());
        }
    }
}
