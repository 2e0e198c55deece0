/* Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard), which no registry here serves: applies key presses to the InputView and tells the listeners. */
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    private final InputView mInputView;
    private final List<OnInputChangedListener> mListeners = new ArrayList<>();
    private boolean mDebugEnabled;
    private boolean mSwitchVerify = true;

    KeyboardInputController(InputView inputView) {
        mInputView = inputView;
    }

    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        mDebugEnabled = debugEnabled;
        return this;
    }

    /** Whether switching between normal and new-energy plates checks the number typed so far. */
    public KeyboardInputController setSwitchVerify(boolean switchVerify) {
        mSwitchVerify = switchVerify;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Sets the number shown; with {@code lockNewEnergy} the plate is a new-energy one (8 characters). */
    public void updateNumberLockType(String number, boolean lockNewEnergy) {
        mInputView.updateNumber(number);
        mInputView.setNewEnergy(lockNewEnergy || (number != null && number.length() == 8));
        notifyChanged();
    }

    void onKey(String key) {
        mInputView.append(key);
        notifyChanged();
        if (mInputView.isCompleted()) {
            notifyCompleted(true);
        }
    }

    void onDelete() {
        mInputView.removeLast();
        notifyChanged();
    }

    void onOK() {
        notifyCompleted(false);
    }

    private void notifyChanged() {
        String number = mInputView.getNumber();
        boolean completed = mInputView.isCompleted();
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(number, completed);
        }
    }

    private void notifyCompleted(boolean auto) {
        String number = mInputView.getNumber();
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCompleted(number, auto);
        }
    }
}
