/* Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard), which no registry here serves: which keys the keyboard offers for the next character of a plate. */
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {

    static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    static final String DIGITS = "0123456789";
    static final String SUFFIXES = "学警港澳挂领";

    private boolean mHideOKKey;

    public KeyboardEngine setHideOKKey(boolean hideOKKey) {
        mHideOKKey = hideOKKey;
        return this;
    }

    public boolean isHideOKKey() {
        return mHideOKKey;
    }

    /** The keys for the character at {@code position} of a plate {@code maxLength} long. */
    public List<String> keysFor(int position, int maxLength) {
        String keys;
        if (position == 0) {
            keys = PROVINCES;
        } else if (position == 1) {
            keys = LETTERS;
        } else if (position == maxLength - 1 && maxLength == 7) {
            keys = DIGITS + LETTERS + SUFFIXES;
        } else {
            keys = DIGITS + LETTERS;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < keys.length(); i++) {
            list.add(String.valueOf(keys.charAt(i)));
        }
        return list;
    }
}
