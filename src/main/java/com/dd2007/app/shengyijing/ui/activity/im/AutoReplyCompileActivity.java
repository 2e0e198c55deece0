/*
 * Edits the answer of one auto-reply entry. initData reads the AutoReplyBean from the "data"
 * extra, fills the question and answer views and keeps a live count of remaining characters. The
 * title-bar Save button sends the entry id and the new answer to the server, and the screen closes
 * on success. For a replyType 0 entry, the question label and name are hidden and the content is
 * shown in tvAnswer instead.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.AutoReplyBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;

import java.util.HashMap;

import rx.Subscriber;

public class AutoReplyCompileActivity extends BaseActivity {

    TextView tvQuestion;
    TextView TvQuestionNmae;
    TextView tvAnswerNumber;
    EditText etAnswer;
    TextView tvAnswer;

    /**
     * Entry being edited; set in initData and read by the Save click, which sends its id as a
     * string.
     */
    private AutoReplyBean data;

    @Override
    protected int initContentView() {
        return R.layout.activity_auto_reply_compile_syj;
    }
    @Override
    protected void initUiAndListener() {
        setTitle("自动回复编辑");
        ButterKnife.bind(this);

        setTvRight("保存");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = etAnswer.getText().toString();
                // An answer that StringUtil.empty reports as empty is refused on the device, and
                // no request is sent.
                if (!StringUtil.empty(answer)) {
                    updateReplyMessage(data.getId() + "", answer);
                } else {
                    T.showShort("请输入内容");
                }

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        data = (AutoReplyBean) getIntent().getSerializableExtra("data");
        if (data != null && data.getReplyType() == 0) {
            tvQuestion.setVisibility(View.GONE);
            TvQuestionNmae.setVisibility(View.GONE);
            tvAnswer.setText(data.getReplyContent());
        }
        // Runs for every entry, so for a replyType 0 entry the hidden name view still gets the
        // content.
        TvQuestionNmae.setText(data.getReplyContent());
        etAnswer.setText(data.getReplyAnswer());
        // Remaining count is 180 minus the current length; for example, a 30-character answer
        // shows 150.
        tvAnswerNumber.setText("还可以输入" + (180 - etAnswer.getText().length()) + "字");
        etAnswer.addTextChangedListener(new TextWatcher() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole new text, so its length gives the same count as the initial
                // one above.
                tvAnswerNumber.setText("还可以输入" + (180 - s.length()) + "字");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Log.e("EEE", "店铺ID:" + App.getInstance().getShopListBean().getId());
    }

    public void updateReplyMessage(String id, String replyAnswer) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("replyAnswer", replyAnswer);

        addSubscription(App.getmApi().updateReplyMessage(new Subscriber<HttpResult>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("修改自动回复数据错误:" + e);
            }

            @Override
            public void onNext(HttpResult result) {
                // Only a successful save closes the screen, and the caller then reloads in
                // onActivityResult. On refusal the server message is shown and the edit stays
                // open.
                if (result.state == true) {
                    T.showShort("保存成功");
                    finish();
                } else {
                    T.showShort(result.msg);
                }
            }
        }, map));
    }
}
