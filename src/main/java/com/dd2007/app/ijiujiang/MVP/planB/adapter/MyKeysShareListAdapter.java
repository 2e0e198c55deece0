/*
 * Lists shared keys with invitee, project, authorization period and status, and opens other
 * screens on tap. The invitee name falls back to the invitee field when empty. Status 1 shows as
 * active in theme green, status 2 as expired, and any other value as not yet active. The share
 * button opens MyKeysShareActivity and the row opens MyKeysShareInfoActivity, each given the whole
 * record under the bean extra.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysShareListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyKeysShareListAdapter extends BaseQuickAdapter<MyKeysShareListBean.Records, BaseViewHolder> {

    public MyKeysShareListAdapter(Activity mAct) {
        super(R.layout.listitem_share_key_item);
        this.mAct=mAct;
    }
    /**
     * Activity used to resolve colors and start screens; it is set only in the constructor.
     */
    private Activity mAct;

    @Override
    protected void convert(BaseViewHolder helper, MyKeysShareListBean.Records item) {

        //被邀约人姓名
        if (TextUtils.isEmpty(item.getInviteeName())) {
            helper.setText(R.id.name, item.getInvitee());
        } else {
            helper.setText(R.id.name, item.getInviteeName());
        }

        //项目名称
        helper.setText(R.id.projectName, item.getProjectName());
        //时间显示
        Date startTime = TimeUtils.string2Date(item.getAuthStartTime());
        Date endTime = TimeUtils.string2Date(item.getAuthEndTime());
        // HH gives a 24-hour hour followed by the hour character, and the two ends are joined with
        // a dash.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH 时");
        helper.setText(R.id.time, sdf.format(startTime) + "-" + sdf.format(endTime));
        // 状态 1=生效中 2=已失效 其他=未生效
        if (item.getAuthStatus() == 1) {
            helper.setText(R.id.state, "生效中");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mAct, R.color.themeGreen));
        } else if (item.getAuthStatus() == 2) {
            helper.setText(R.id.state, "已失效");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mAct, R.color.color_69));
        } else {
            helper.setText(R.id.state, "未生效");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mAct, R.color.color_69));
        }
        //跳转到分享
        helper.getView(R.id.toShare).setOnClickListener(view -> {
            Intent intent = new Intent();
            // The whole record goes in as an extra, so Records must be Serializable or Parcelable
            // for this putExtra call to compile.
            intent.putExtra("bean", item);
            intent.setClass(mAct, MyKeysShareActivity.class);
            mAct.startActivity(intent);
        });
        //跳转到详情
        helper.getView(R.id.item).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("bean", item);
            intent.setClass(mAct, MyKeysShareInfoActivity.class);
            mAct.startActivity(intent);
        });
    }
}
