/*
 * Builds the chat input bar in code and turns typed text into text messages. The constructor puts
 * a horizontal bar with the text field, "+" and send buttons above a hidden horizontal panel. A
 * text watcher swaps the send and "+" buttons. The send button builds a message with
 * ChatMessageBuilder and hands it to the MessageHandler, and "+" toggles the panel. addAction
 * appends to the actions list and rebuilds the panel on each call, so entries stay in the order
 * they were added.
 */
package com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.InputMoreActionUnit;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.message.TUIMessageBean;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's input bar: a text field, a "发送" button that appears once text is typed, and a "+"
 * button that opens the panel of more actions (the units given to addAction, in order). Typed
 * text is sent as a text message through the MessageHandler.
 */
public class InputView extends LinearLayout {

    /**
     * Sends what the input produced.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    private final EditText textInput;
    private final TextView sendButton;
    private final TextView moreButton;
    private final HorizontalScrollView morePanel;
    private final LinearLayout moreGroup;

    /**
     * Each addAction call appends here and nothing in this class removes entries; assembleActions
     * redraws the whole list from it.
     */
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    /** The page's choice to leave out TUIKit's built-in file and video-recording actions. */
    private boolean sendFileDisable;
    private boolean videoRecordDisable;
    /**
     * Null until setMessageHandler is called; while null, a tap on send does nothing and the text
     * stays in the field.
     */
    private MessageHandler messageHandler;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F6F6F6"));
        float density = getResources().getDisplayMetrics().density;
        // An 8 dp padding in pixels, for example 8 * 3.0 = 24 px at density 3.0; the int cast
        // truncates any fraction.
        int padding = (int) (8 * density);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);

        textInput = new EditText(context);
        textInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textInput.setMaxLines(4);
        // Width 0 with weight 1 makes the text field take whatever width the buttons leave.
        bar.addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        moreButton = new TextView(context);
        moreButton.setText("+");
        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        moreButton.setGravity(Gravity.CENTER);
        moreButton.setPadding(padding, 0, padding, 0);
        bar.addView(moreButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        sendButton = new TextView(context);
        sendButton.setText("发送");
        sendButton.setTextColor(Color.WHITE);
        sendButton.setBackgroundColor(Color.parseColor("#147AFF"));
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setPadding(padding * 2, padding, padding * 2, padding);
        // Hidden at first because the field starts empty; the text watcher below shows it once the
        // text is not blank.
        sendButton.setVisibility(GONE);
        bar.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        morePanel = new HorizontalScrollView(context);
        moreGroup = new LinearLayout(context);
        moreGroup.setOrientation(HORIZONTAL);
        moreGroup.setPadding(padding, padding, padding, padding);
        morePanel.addView(moreGroup);
        // Starts closed; the "+" button toggles it and a tap on any action entry closes it.
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input, such as three spaces, count as empty: send
                // stays hidden and "+" stays shown. The two lines below always show exactly one of
                // the two buttons.
                boolean hasText = !TextUtils.isEmpty(s.toString().trim());
                sendButton.setVisibility(hasText ? VISIBLE : GONE);
                moreButton.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = textInput.getText().toString();
                // Blank text or a missing handler returns early and leaves the field as it is.
                if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
                    return;
                }
                // The untrimmed text is sent, so leading and trailing spaces stay in the message.
                messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
                // Clearing after the handoff fires the watcher, which hides send and shows "+"
                // again.
                textInput.setText("");
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visible becomes GONE, and any other state becomes VISIBLE.
                morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /**
     * Adds an entry at the end of the "more" panel.
     */
    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
        // Every call rebuilds all entries, so adding three actions one at a time creates 1 + 2 + 3
        // = 6 item views in total.
        assembleActions();
    }

    /**
     * Whether sending files is kept out of the "more" panel. This input view offers only the
     * actions given to addAction, so the flag only records the page's choice.
     */
    public void disableSendFileAction(boolean disable) {
        sendFileDisable = disable;
    }

    /**
     * Whether recording videos is kept out of the "more" panel; recorded like
     * disableSendFileAction.
     */
    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisable = disable;
    }

    /**
     * Rebuilds the "more" panel: one icon-and-title entry per action; a tap closes the panel and
     * runs the action.
     */
    private void assembleActions() {
        // Clearing first keeps each rebuild from repeating the entries already shown.
        moreGroup.removeAllViews();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        // A 52 dp icon and a 12 dp right margin, converted with the same truncating density
        // multiply as the constructor uses.
        int iconSize = (int) (52 * density);
        int margin = (int) (12 * density);
        for (final InputMoreActionUnit action : actions) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            // A zero id means no icon was given; the ImageView is still added, so every entry
            // keeps the same icon space.
            if (action.getIconResId() != 0) {
                icon.setImageResource(action.getIconResId());
            }
            item.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(context);
            // A zero title id leaves the title blank instead of passing an invalid resource to
            // setText.
            if (action.getTitleId() != 0) {
                title.setText(action.getTitleId());
            }
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel closes before the action runs, so an action that opens another
                    // screen or dialog leaves the input bar collapsed.
                    morePanel.setVisibility(GONE);
                    // An action without a listener only closes the panel.
                    if (action.getOnClickListener() != null) {
                        action.getOnClickListener().onClick();
                    }
                }
            });
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = margin;
            moreGroup.addView(item, params);
        }
    }
}
