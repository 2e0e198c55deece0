/*
 * An input filter that caps how many characters may follow the first '.' or ',' already in the
 * field. It also rejects a second separator and a '.' typed at the very start. Returning null
 * keeps the proposed text; returning "" drops it.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // dotPos is -1 when the text has no separator, and then only the leading-dot rule applies.
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        if (".".equals(source) && (dstart == 0 && dend == 0)) {
            return "";
        }

        if (dotPos >= 0) {
            // protects against many dots
            if (".".equals(source) || ",".equals(source)) {
                return "";
            }
            // if the text is entered before the dot
            if (dend <= dotPos) {
                return null;
            }
            // len - dotPos - 1 characters already follow the separator. With decimalDigits 2,
            // "3.14" gives 4 - 1 = 3 > 2, so the input is dropped; "3.1" gives 2, so one more
            // character is accepted.
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }

        return null;
    }

}
