/*
 * Shows one vote's details with either its ballot buttons or its result bars. onCreate reads the
 * vote and its type from the intent, and initViews asks the presenter for details. setVoteData
 * stores the reply in data and fills the three option labels in vstates. showVoteJoin and
 * showVoteResult read both, so setVoteData must run first. A button tap sends that button's label
 * to joinVote.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteInfoResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.NumberProgressView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VoteInfoActivity extends BaseActivity<VoteInfoContract.View, VoteInfoPresenter> implements VoteInfoContract.View {


    TextView tvVoteScope;
    TextView tvVoteEndtime;
    TextView tvVoteContent;
    TextView tvVoteType;
    Button btnYes;
    Button btnNo;
    Button btnGiveup;
    LinearLayout llVoteJoin;
    NumberProgressView progressYes;
    TextView tvVoteYes;
    RelativeLayout rlVoteYes;
    NumberProgressView progressNo;
    TextView tvVoteNo;
    RelativeLayout rlVoteNo;
    NumberProgressView progressGiveup;
    TextView tvVoteGiveup;
    RelativeLayout rlVoteGiveup;
    LinearLayout llVoteResult;

    /**
     * Starts as the vote_type extra, or 0 if the extra is absent, and is passed with every details
     * request.
     */
    private int voteState;//当前投票状态
    private VoteResponse voteBean;
    /**
     * Null until setVoteData runs. onClick and both show methods dereference it.
     */
    VoteInfoResponse.DataBean data;

    // 三个投票选项的文字
    String[] vstates = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews reads voteBean, so the extras are taken here before the view is set up.
        voteBean = (VoteResponse) getIntent().getSerializableExtra("vote_bean");
        voteState = getIntent().getIntExtra("vote_type", 0);
        setView(R.layout.activity_vote_info);
    }

    @Override
    protected VoteInfoPresenter createPresenter() {
        return new VoteInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(voteBean.getName());
        setLeftButtonImage(R.mipmap.ic_back_black);
        mPresenter.getVoteInfo(voteBean.getId(), voteState);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setVoteData(VoteInfoResponse response) {
        data = response.getData();
        tvVoteScope.setText("投票范围：" + data.getHouse() + data.getBuild() + "所有业主");
        // Keeps the first 16 characters, which drops the seconds from a "yyyy-MM-dd HH:mm:ss"
        // value. endTime must be at least 16 characters long.
        tvVoteEndtime.setText("截止时间：" + data.getEndTime().substring(0, 16));
        tvVoteContent.setText(Html.fromHtml(data.getRemark()));
        // Any vstate other than "0", "1" or "2" leaves vstates as it was.
        switch (data.getVstate()) {
            case "0":
                vstates[0] = "同意";
                vstates[1] = "不同意";
                vstates[2] = "弃权";
                break;
            case "1":
                vstates[0] = "赞同";
                vstates[1] = "不赞同";
                vstates[2] = "弃权";
                break;
            case "2":
                vstates[0] = "通过";
                vstates[1] = "不通过";
                vstates[2] = "弃权";
                break;
        }
    }

    @Override
    public void showVoteJoin() {//去投票
        llVoteJoin.setVisibility(View.VISIBLE);
        llVoteResult.setVisibility(View.GONE);
        tvVoteType.setText("参与投票");

        btnYes.setText(vstates[0]);
        btnNo.setText(vstates[1]);
        btnGiveup.setText(vstates[2]);

    }

    @Override
    public void showVoteResult() {//结束投票
        llVoteJoin.setVisibility(View.GONE);
        llVoteResult.setVisibility(View.VISIBLE);
        tvVoteType.setText("投票结果");

        int result1, result2, result3;
        if (data.getPeopleNumber() == 0) {
            result1 = 0;
            result2 = 0;
            result3 = 0;
        }else{
            // Each share is of peopleNumber, not of the votes cast, and integer division
            // truncates. For example, 3 yes, 1 no and 0 abstain out of 8 people give 37, 12 and 0,
            // so the three need not add up to 100.
            result1 = (100 * data.getYes()) / data.getPeopleNumber();
            result2 = (100 * data.getNo()) / data.getPeopleNumber();
            result3 = (100 * data.getGiveup()) / data.getPeopleNumber();
        }

        progressYes.setProgress(result1);
        progressNo.setProgress(result2);
        progressGiveup.setProgress(result3);

        tvVoteYes.setText(data.getYes() + "人" + vstates[0] + "占(" + result1 + "%)");
        tvVoteNo.setText(data.getNo() + "人" + vstates[1] + "占(" + result2 + "%)");
        tvVoteGiveup.setText(data.getGiveup() + "人" + vstates[2] + "占(" + result3 + "%)");
    }

    @Override
    public void voteIsTrue() {
        // Sets the state to 4 before requesting the details again, so the new request carries that
        // state.
        voteState = 4;
        mPresenter.getVoteInfo(voteBean.getId(), voteState);
    }

    public void onClick(View view) {
        // A tap goes on only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {return;}
        switch (view.getId()) {
            case R.id.btn_yes:
                // A vote is sent only once isStrat reports that the start time has passed.
                if (isStrat()) {
                    mPresenter.joinVote(data.getId(), vstates[0]);
                } else {
                    showMsg("投票还未开始");
                }
                break;
            case R.id.btn_no:
                if (isStrat()) {
                    mPresenter.joinVote(data.getId(), vstates[1]);
                } else {
                    showMsg("投票还未开始");
                }
                break;
            case R.id.btn_giveup:
                if (isStrat()) {
                    mPresenter.joinVote(data.getId(), vstates[2]);
                } else {
                    showMsg("投票还未开始");
                }
                break;
        }
    }

    private boolean isStrat() {
        String startTime = data.getStartTime();
        // A missing start time counts as not started.
        if (TextUtils.isEmpty(startTime)) {return false;}
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = format.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // True only if the start time is strictly earlier than the device clock.
        return date.getTime() < System.currentTimeMillis();
    }
}
