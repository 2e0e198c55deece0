package com.dd2007.app.ijiujiang.view.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only Chinese characters in a name field: anything else typed or pasted is removed at
 * once, and the cursor goes to the end of what is left.
 */
public class LimitInputTextWatcher implements TextWatcher {

    /** Everything that is not a CJK unified ideograph. */
    private static final String REGEX = "[^\u4E00-\u9FA5]";

    private final EditText et;

    public LimitInputTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        String inputStr = str.replaceAll(REGEX, "");
        if (str.equals(inputStr)) {
            return;
        }
        // Setting the text calls this watcher again, which then finds nothing left to remove.
        et.setText(inputStr);
        et.setSelection(inputStr.length());
    }
}
