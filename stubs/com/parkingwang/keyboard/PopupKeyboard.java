/* Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard), which no registry here serves: a plate keyboard shown at the bottom of the activity when its InputView is tapped. */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

import java.util.List;

public class PopupKeyboard {

    private static final int KEYS_PER_ROW = 10;

    private final Context mContext;
    private final KeyboardEngine mKeyboardEngine = new KeyboardEngine();
    private final LinearLayout mKeyboardView;
    private KeyboardInputController mController;
    private InputView mInputView;

    public PopupKeyboard(Context context) {
        mContext = context;
        mKeyboardView = new LinearLayout(context);
        mKeyboardView.setOrientation(LinearLayout.VERTICAL);
        mKeyboardView.setBackgroundColor(Color.LTGRAY);
        mKeyboardView.setClickable(true);
    }

    /** Puts the (hidden) keyboard under the activity's content and opens it when the input is tapped. */
    public void attach(InputView inputView, final Activity activity) {
        mInputView = inputView;
        mController = new KeyboardInputController(inputView);
        mController.addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                buildKeys();
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
            }
        });
        if (mKeyboardView.getParent() == null) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            content.addView(mKeyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mKeyboardView.setVisibility(View.GONE);
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(activity);
            }
        });
        buildKeys();
    }

    public void show(Activity activity) {
        buildKeys();
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void dismiss(Activity activity) {
        mKeyboardView.setVisibility(View.GONE);
    }


    public KeyboardInputController getController() {
        return mController;
    }

    public KeyboardEngine getKeyboardEngine() {
        return mKeyboardEngine;
    }

    private void buildKeys() {
        if (mInputView == null) {
            return;
        }
        mKeyboardView.removeAllViews();
        // Keys come from the engine as one flat list and are laid out ten to a row in list order,
        // with delete and OK on a last row of their own; the library builds its keyboard from its
        // own row layouts instead.
        List<String> keys = mKeyboardEngine.keysFor(mInputView.getNumber().length(), mInputView.getMaxLength());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = newRow();
            }
            final String key = keys.get(i);
            row.addView(key(key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mController.onKey(key);
                }
            }));
        }
        LinearLayout last = newRow();
        last.addView(key("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mController.onDelete();
            }
        }));
        if (!mKeyboardEngine.isHideOKKey()) {
            last.addView(key("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mController.onOK();
                }
            }));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mKeyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private Button key(String text, View.OnClickListener listener) {
        Button button = new Button(mContext);
        button.setText(text);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(0, 0, 0, 0);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
