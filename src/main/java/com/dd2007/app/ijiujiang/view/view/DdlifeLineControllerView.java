/*
 * A settings-style row that inflates ddlife_line_controller_view into itself and uses XML
 * attributes to decide which pieces show: a mark label, a name, content as either an editable
 * EditText or a read-only TextView, top and bottom lines, a right-hand arrow and a Switch. The
 * constructor reads the attributes into flag fields, then setUpView finds the child views and
 * applies the flags once. Afterwards, getContent, setContent and setmHintEdit each check mIsEdit
 * to choose which of the two content views they act on.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dd2007.app.ijiujiang.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DdlifeLineControllerView extends LinearLayout {
    private TextView mNameText;
    private EditText mContentText;
    private Switch mSwitchView;
    private ImageView mNavArrowView;
    private String mName;
    private String mContent;
    private boolean mIsBottom;
    private boolean mIsTop;
    private boolean mIsJump;
    private boolean mIsSwitch;
    /**
     * Chooses which content view is shown, and which one setmHintEdit, getContent and setContent
     * use.
     */
    private boolean mIsEdit;
    private boolean mIsNum;
    private boolean mIsPhone;
    private boolean mIsMark;
    private boolean mIspsw;
    private boolean mIdouble;
    private String mHintEdit;
    private TextView txt_content;
    private TextView name_mark;
    /**
     * Replaces the arrow image in setUpView only when the attribute supplies a drawable.
     */
    private Drawable ImageV;

    public String getmHintEdit() {
        return mHintEdit;
    }
    /**
     * Repeats setUpView's visibility switch using the current mIsEdit, so call setmIsEdit first
     * when changing modes. A null or empty hint leaves the existing hint in place.
     */
    public void setmHintEdit(String mHintEdit) {
        this.mHintEdit = mHintEdit;

        if (mIsEdit) {
            txt_content.setVisibility(View.GONE);
            mContentText.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(mHintEdit)) {
                mContentText.setHint(mHintEdit);
            }
        } else {
            txt_content.setVisibility(View.VISIBLE);
            mContentText.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(mHintEdit)) {
                txt_content.setHint(mHintEdit);
            }
        }
    }
    public void setmName(String mName) {
        this.mName = mName;
        mNameText.setText(mName);
    }

    /**
     * This setter, like the other setmIs* setters below, only stores the flag. The views were
     * configured once in setUpView, so nothing on screen changes. Of these flags, only mIsEdit is
     * read again later, by setmHintEdit, getContent and setContent.
     */
    public void setmIsBottom(boolean mIsBottom) {
        this.mIsBottom = mIsBottom;
    }

    public void setmIsTop(boolean mIsTop) {
        this.mIsTop = mIsTop;
    }

    public void setmIsJump(boolean mIsJump) {
        this.mIsJump = mIsJump;
    }

    public void setmIsSwitch(boolean mIsSwitch) {
        this.mIsSwitch = mIsSwitch;
    }

    public void setmIsEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    public void setmIsNum(boolean mIsNum) {
        this.mIsNum = mIsNum;
    }

    public void setmIsPhone(boolean mIsPhone) {
        this.mIsPhone = mIsPhone;
    }

    public void setmIsMark(boolean mIsMark) {
        this.mIsMark = mIsMark;
    }

    public void setmIspsw(boolean mIspsw) {
        this.mIspsw = mIspsw;
    }

    public void setmIdouble(boolean mIdouble) {
        this.mIdouble = mIdouble;
    }

    /**
     * This is the only constructor, so the view can only be built from XML. The layout is inflated
     * before the attributes are read so that setUpView can find its children. The finally block
     * recycles the TypedArray even if setUpView throws.
     */
    public DdlifeLineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ddlife_line_controller_view, this);
        //读取参数
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            // Attributes are read by raw index, so each number must match its attribute's position
            // within R.styleable.LineControllerView. A change in that styleable's order shifts
            // every value read here.
            mName = typedArray.getString(12);
            mContent = typedArray.getString(13);
            mIsBottom = typedArray.getBoolean(5, false);
            mIsTop = typedArray.getBoolean(11, false);
            mIsJump = typedArray.getBoolean(3, false);
            mIsSwitch = typedArray.getBoolean(10, false);
            mIsEdit = typedArray.getBoolean(7, false);
            mIsNum = typedArray.getBoolean(8, false);
            mIsPhone = typedArray.getBoolean(9, false);
            mIsMark = typedArray.getBoolean(1, false);
            mIspsw = typedArray.getBoolean(2, false);
            mIdouble = typedArray.getBoolean(6, false);
            mHintEdit = typedArray.getString(4);
            ImageV = typedArray.getDrawable(0);
            setUpView();
        } finally {
            typedArray.recycle();
        }
    }

    private void setUpView() {
        name_mark = (TextView) findViewById(R.id.name_mark);
        name_mark.setVisibility(mIsMark ? View.VISIBLE : View.GONE);

        mNameText = findViewById(R.id.name);
        mNameText.setText(mName);
        txt_content = findViewById(R.id.txt_content);

        mContentText = findViewById(R.id.content);
        mContentText.setText(mContent);
        txt_content.setText(mContent);
        // When the row is not editable, the EditText is disabled as well as hidden, so it takes no
        // input even if it is made visible later.
        mContentText.setEnabled(mIsEdit);
        if (mIsEdit) {
            txt_content.setVisibility(View.GONE);
            mContentText.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(mHintEdit)) {
                mContentText.setHint(mHintEdit);
            }
        } else {
            txt_content.setVisibility(View.VISIBLE);
            mContentText.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(mHintEdit)) {
                txt_content.setHint(mHintEdit);
            }
        }
        // Each later block overwrites the input type, so when several flags are true the last one
        // wins: phone over decimal over number over password. For example, mIsNum and mIsPhone
        // both true give TYPE_CLASS_PHONE.
        if (mIspsw) {
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        if (mIsNum) {
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (mIdouble) {
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        if (mIsPhone) {
            mContentText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        View bottomLine = findViewById(R.id.bottomLine);
        View topLine = findViewById(R.id.top_line);
        // The flags work in opposite senses: mIsBottom true hides the bottom line, while mIsTop
        // true shows the top line.
        bottomLine.setVisibility(mIsBottom ? View.GONE : View.VISIBLE);
        topLine.setVisibility(mIsTop ? View.VISIBLE : View.GONE);

        mNavArrowView = (ImageView) findViewById(R.id.rightArrow);
        if (ObjectUtils.isNotEmpty(ImageV)) {
            mNavArrowView.setImageDrawable(ImageV);
        }
        mNavArrowView.setVisibility(mIsJump ? View.VISIBLE : View.GONE);
        ((RelativeLayout) findViewById(R.id.contentText)).setVisibility(mIsSwitch ? View.GONE : View.VISIBLE);

        // When mIsSwitch is true, this Switch is shown and the content container above is hidden,
        // so a row shows one or the other.
        mSwitchView = findViewById(R.id.btnSwitch);
        mSwitchView.setVisibility(mIsSwitch ? View.VISIBLE : View.GONE);

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new filter is built and installed on every text change. setFilters replaces
                // the whole filter array, so any other filter set on this EditText (for example a
                // max length) is dropped as soon as this first runs.
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        //特殊字符过滤
                        String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                        Pattern pattern = Pattern.compile(speChat);
                        Matcher matcher = pattern.matcher(source.toString());
                        // One matching character anywhere in the inserted chunk rejects the whole
                        // chunk. Pasting "ab#c" inserts nothing, because returning "" replaces the
                        // source, while returning null keeps it unchanged.
                        if (matcher.find()) return "";
                        else return null;
                    }
                };
                mContentText.setFilters(new InputFilter[]{filter});
            }
        };
        mContentText.addTextChangedListener(watcher);
        // Calling the callback directly installs the filter before the first keystroke, not only
        // after the first change.
        watcher.afterTextChanged(mContentText.getText());
    }

    /**
     * Reads whichever view the current mIsEdit selects, so text placed in the other view is not
     * returned.
     */
    public String getContent() {
        if (mIsEdit) {
            return mContentText.getText().toString();
        } else {
            return txt_content.getText().toString();
        }
    }

    /**
     * mContent always updates, but only the view that matches mIsEdit gets the text; the other
     * view keeps its old value.
     */
    public void setContent(String content) {
        mContent = content;
        if (mIsEdit) {
            mContentText.setText(content);
        } else {
            txt_content.setText(content);
        }
    }

    public String getmNameContent() {
        return mNameText.getText().toString();
    }

    public void setmNameContent(String mNameContent) {
        this.mName = mNameContent;
        mNameText.setText(mNameContent);
    }

    public EditText getmContentText() {
        return mContentText;
    }

    /**
     * As a side effect, this makes txt_content visible even in edit mode, where setUpView had
     * hidden it.
     */
    public TextView getTxtContent() {
        txt_content.setVisibility(View.VISIBLE);
        return txt_content;
    }

    public TextView getNameText() {
        return mNameText;
    }

    public ImageView getNavArrowView() {
        return mNavArrowView;
    }

    /**
     * Also overwrites mIsJump. When true, the EditText gets a fixed width and its text is not
     * selectable. When false, its width wraps the content and its text becomes selectable.
     */
    public void setCanNav(boolean canNav) {
        mIsJump = canNav;
        mNavArrowView.setVisibility(mIsJump ? View.VISIBLE : View.GONE);
        if (canNav) {
            ViewGroup.LayoutParams layoutParams = mContentText.getLayoutParams();
            // The width comes from SizeUtils.dp2px(120), so its value depends on screen density.
            layoutParams.width = SizeUtils.dp2px(120);
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(layoutParams);
            mContentText.setTextIsSelectable(false);
        } else {
            ViewGroup.LayoutParams layoutParams = mContentText.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(layoutParams);
            mContentText.setTextIsSelectable(true);
        }
    }

    public void setChecked(boolean checked) {
        mSwitchView.setChecked(checked);
    }

    /**
     * The Switch holds one listener at a time, so this replaces any listener set earlier.
     */
    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitchView.setOnCheckedChangeListener(listener);
    }
}
