/*
 * Drives a custom on-screen keyboard with two layouts, province abbreviations and digits with
 * letters, shown in a KeyboardView inside the activity's own layout. The hosting activity must
 * implement KeyBoardListener. Each reported edit carries the text, the active type and the tag of
 * the field being edited. showKeyboard loads the field's current content into a shared buffer, and
 * the key listener then edits that buffer, switches layouts or hides the panel. Picking a province
 * reopens the keyboard on the digit layout.
 */
package com.dd2007.app.ijiujiang.tools;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;

public class KeyboardUtil {

    private Activity mActivity;
    private KeyboardView mKeyboardView;
    private View ll_keyBoard;
    private TextView tv_close;

    private Keyboard provinceKeyboard;
    private Keyboard numberKeyboard;
    private KeyBoardListener mKeyBoardListener;
    /**
     * Text of the field being edited; it is reset from oldContent on every showKeyboard call and
     * capped at 8 characters by onText.
     */
    private StringBuilder mStringBuilder;
    private String targetViewTag;//目标View 对应的Tag
    private int type;//1 车牌省份简称  2 数字和字母混合
    /**
     * Set once in the constructor; when it is 2, a picked province is also appended to the buffer,
     * otherwise it is only reported.
     */
    private int getType;

    public KeyboardUtil(Activity activity, int getType) {

        mActivity = activity;
        this.getType = getType;
        // Construction fails unless the activity implements the listener, so later callbacks can
        // rely on it.
        if (activity instanceof KeyBoardListener) {
            mKeyBoardListener = (KeyBoardListener) activity;
        } else {
            throw new NullPointerException("keybord need change listener");
        }

        provinceKeyboard = new Keyboard(mActivity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(mActivity, R.xml.number_or_letters);

        // These ids must exist in the activity's current layout, so construct after the content
        // view is set; otherwise findViewById returns null and setOnClickListener below throws.
        mKeyboardView = (KeyboardView) mActivity.findViewById(R.id.keyboard_view);

        ll_keyBoard = mActivity.findViewById(R.id.keyBoardLayout);
        tv_close = (TextView) mActivity.findViewById(R.id.tv_keyBoard_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        // Starts on the province layout; showKeyboard later picks the layout for each field.
        mKeyboardView.setKeyboard(provinceKeyboard);
        mKeyboardView.setEnabled(true);

        mStringBuilder = new StringBuilder();
        mKeyboardView.setPreviewEnabled(false);

        mKeyboardView.setOnKeyboardActionListener(listener);

    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onPress(int primaryCode) {

        }


        @Override
        public void onRelease(int primaryCode) {
        }

        /**
         * 删除 和 切换按钮 需要单独处理，其余的都是可见字符
         * @param primaryCode 按键码
         * @param keyCodes
         */

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            //删除
            if (primaryCode == -3) {
                // Delete on an empty buffer does nothing and sends no result.
                if (mStringBuilder.length() == 0) {
                } else {
                    mStringBuilder.deleteCharAt(mStringBuilder.length() - 1);
                    if (mKeyBoardListener != null) {
                        mKeyBoardListener.keyBoardResult(mStringBuilder.toString(), type, targetViewTag);
                    }
                }
            } else if (primaryCode == -1 && type == 2) {
                // Code -1 switches back only while type is 2. type itself is not changed, so later
                // text is still handled as digit input.
                mKeyboardView.setKeyboard(provinceKeyboard);
            } else if (primaryCode == -6) {
                // Code -6 shows the digit layout but leaves type as it was, so onText keeps
                // following the old type.
                mKeyboardView.setKeyboard(numberKeyboard);
            } else if (primaryCode == -5) {
                hideKeyboard();
            }
        }

        /**
         * 除去删除和切换按钮之外，所有的 输入字符
         * @param text
         */
        @Override
        public void onText(CharSequence text) {
            if (mKeyBoardListener != null) {
                // A province pick reports only the picked text, not the buffer, then reopens on
                // the digit layout with the buffer as old content. With getType 2 and an empty
                // buffer, picking X makes the buffer X; with any other getType the buffer stays
                // empty.
                if (type == 1) {
                    if (getType == 2) {
                        mStringBuilder.append(text.toString());
                    }
                    mKeyBoardListener.keyBoardResult(text.toString(), type, targetViewTag);
                    showKeyboard(2, targetViewTag, mStringBuilder.toString());
                } else {
                    // With more than one character, this reloads the buffer unchanged and forces
                    // the digit layout back on.
                    if (mStringBuilder.length() > 1) {
                        showKeyboard(2, targetViewTag, mStringBuilder.toString());
                    }

                    // Appends only while the buffer is shorter than 8; at 8 the key is dropped,
                    // but the unchanged text is still reported.
                    if (mStringBuilder.toString().length() < 8)
                        mStringBuilder.append(text);

                    mKeyBoardListener.keyBoardResult(mStringBuilder.toString(), type, targetViewTag);
                }

            }
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Checks ll_keyBoard, which is the view show and hide actually
     * toggle.
     */
    public boolean isShow() {
        return ll_keyBoard.getVisibility() == View.VISIBLE;
    }

    /**
     * @param type 展示类型 1 车牌省份简称  2 数字和字母混合
     */
    public void showKeyboard(int type, String TagName, String oldContent) {
        // Every later result is tagged with these two values, so they must be set before any edit.
        this.type = type;
        this.targetViewTag = TagName;
        //用原内容初始化输入
        Log.e("rrrrrrrrrrr", "TargetView:  " + TagName + "  oldConent:  " + oldContent);
        // Replaces the buffer with the field's content; a null oldContent would append the text
        // null.
        mStringBuilder.setLength(0);
        mStringBuilder.append(oldContent);
        int visibility = ll_keyBoard.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            ll_keyBoard.setVisibility(View.VISIBLE);
        }
        // Any type other than 2 shows the province layout.
        if (type == 2) {
            mKeyboardView.setKeyboard(numberKeyboard);
        } else {
            mKeyboardView.setKeyboard(provinceKeyboard);
        }
    }

    public void hideKeyboard() {
        int visibility = ll_keyBoard.getVisibility();
        // The listener is told on every call, even when the panel is already hidden; only the
        // visibility change is conditional.
        mKeyBoardListener.hideKeyboard();
        if (visibility == View.VISIBLE) {
            ll_keyBoard.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the hosting activity; keyBoardResult receives either the whole buffer or, for
     * a province pick, just the picked text.
     */
    public interface KeyBoardListener {
        void keyBoardResult(String content, int type, String TargetView);

        void hideKeyboard();
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSoftInputMethod() {
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mKeyboardView.getWindowToken(), 0);
    }
}
