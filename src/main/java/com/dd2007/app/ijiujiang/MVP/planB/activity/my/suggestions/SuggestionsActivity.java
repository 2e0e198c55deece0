/*
 * Feedback screen: the submit click trims the text, refuses empty input with a prompt, and calls
 * the shared presenter's feedback. The presenter calls feedbackSuccess when the server accepts the
 * feedback, which thanks the user and closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 意见反馈: the user writes a suggestion and sends it; the screen closes once it is accepted.
 */
public class SuggestionsActivity extends BaseActivity<SuggestionsContract.View, SuggestionsPresenter> implements SuggestionsContract.View {

    private EditText edtSuggestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_suggestions);
    }

    @Override
    protected SuggestionsPresenter createPresenter() {
        return new SuggestionsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("意见反馈");
        setLeftButtonImage(R.mipmap.ic_back_black);
        edtSuggestions = findViewById(R.id.edt_suggestions);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.tv_suggestions_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When DoubleClick.isFastClick returns false for this button's id, the tap is
                // ignored, so no second request starts.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                String content = edtSuggestions.getText().toString().trim();
                // Input of only spaces trims to empty and is stopped here, before the progress bar
                // or any request.
                if (content.isEmpty()) {
                    showMsg("请输入您的意见或建议");
                    return;
                }
                mPresenter.feedback(content);
            }
        });
    }

    @Override
    public void feedbackSuccess() {
        showMsg("提交成功，感谢您的反馈");
        finish();
    }
}
