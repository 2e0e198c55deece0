/*
 * Asks the user to confirm leaving a named group chat and, on confirm, posts the group id to the
 * quit endpoint. The dialog uses a fixed theme, fills the prompt with the group name in onCreate,
 * and anchors itself at the bottom at full display width. The confirm button sends the request and
 * closes the dialog at once, so the result is shown only by a toast and, on success, by returning
 * to MainActivity.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QuitGroupChatDialog extends Dialog {
    private String groupName;
    /**
     * Group id sent as the groupId form parameter on confirm.
     */
    private String getGroupId;

    public QuitGroupChatDialog(@NonNull Context context,String groupName,String getGroupId) {
        super(context, R.style.NPDialog);
        this.groupName = groupName;
        this.getGroupId=getGroupId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit_group_chat);

        TextView txt_top = (TextView) findViewById(R.id.txt_top);
        txt_top.setText("即将退出群聊“"+groupName+"”");
        findViewById(R.id.bt_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bt_tuichu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNoticeContent(getGroupId);
                // Dismissal does not wait for the network call; the callback runs after the dialog
                // is gone, so it uses only toasts and ActivityUtils.
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        // Uses the system window service instead of an Activity, so any Context works here.
        WindowManager m = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = m.getDefaultDisplay().getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Posts the group id to the quit endpoint. Network errors show a short notice, and on success the app
     * returns to MainActivity.
     */
    private void getNoticeContent(String groupIds) {
        // The builder comes from BaseApplication; url and params are set on it before build().
        PostFormBuilder okHttpInstance = BaseApplication.getInstance().getOkHttpInstance();
        okHttpInstance.url(UrlStore.DDY.dindo_chat.quitGroup);
        okHttpInstance.addParams("groupId",groupIds);
        okHttpInstance.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("退出群聊失败");
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResult parseToT = BaseEntity.parseToT(response,BaseResult.class);
                // A response that parses but reports failure shows no toast and leaves the current
                // screen open.
                boolean success = parseToT.isSuccess();
                if(success){
                    ToastUtils.showShort("退出群聊成功");
                    // false keeps MainActivity itself open while finishing the activities above
                    // it.
                    ActivityUtils.finishToActivity(MainActivity.class, false);
                }
            }
        });
    }
}
