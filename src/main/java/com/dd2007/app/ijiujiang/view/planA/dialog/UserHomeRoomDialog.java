/*
 * Reuses the dialog_user_home_null layout as a message dialog whose background, title, body text
 * and button label depend on an integer type read from the fragment arguments. Types 1 to 5 each
 * fill the views in their own way; any other value, or no arguments, keeps type 0 and leaves the
 * layout's defaults. Clicks go to a DialogClickListener, taken from the host activity in onAttach
 * or given through setClickListener, and each callback carries the type so one listener can tell
 * the cases apart. For type 2 the Serializable examineData argument is kept and passed back on
 * reload.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

public class UserHomeRoomDialog extends DialogFragment {
    /**
     * Stays 0 when there is no arguments bundle; Bundle.getInt also returns 0 when the "type" key
     * is missing.
     */
    private int type = 0;
    private View parentView;
    Unbinder unbinder;
    @BindView(R.id.reloadBtn_user_home)
    TextView mReloadBtnUserHome;
    @BindView(R.id.ll_back_bg)
    LinearLayout ll_back_bg;
    @BindView(R.id.text_title_tt)
    TextView text_title_tt;
    @BindView(R.id.text_content11)
    TextView text_content11;

    private Activity mActivity;

    private DialogClickListener mClickListener;

    /**
     * Returns a bare instance; a type other than 0 needs arguments attached with setArguments
     * before the view is created.
     */
    public static UserHomeRoomDialog getInstance() {
        UserHomeRoomDialog mDialog = new UserHomeRoomDialog();
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Assigned only in the type 2 branch, so for every other type it stays null and reload passes
     * null.
     */
    UserHomeBean.DataBean examineData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // onAttach runs after the fragment is added, so a host implementing the interface replaces
        // any listener given earlier through setClickListener.
        if (context instanceof UserHomeRoomDialog.DialogClickListener) {
            mClickListener = (UserHomeRoomDialog.DialogClickListener) context;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_user_home_null, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // Arguments are read here, not in onCreate, so type is read again each time the view is
        // recreated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // Types 1 and 4 share the not_renzheng background and the same title; only type 4 changes
        // the button label.
        if (type == 1) {
            ll_back_bg.setBackground(getResources().getDrawable(R.mipmap.not_renzheng));
            text_title_tt.setText("尊敬的用户");
            text_title_tt.setTextColor(getResources().getColor(R.color.black));
            text_title_tt.setTextSize(18);

            text_content11.setText("您还未认证身份，部分服务仅对\n社区成员提供，请您先进行身份\n认证。");
            text_content11.setTextColor(getResources().getColor(R.color.black_333333));
            text_content11.setTextSize(15);

        } else if (type == 2) {
            // Types 2 and 4 read extra keys from the same bundle besides "type".
            examineData = (UserHomeBean.DataBean) bundle.getSerializable("examineData");

            ll_back_bg.setBackground(getResources().getDrawable(R.mipmap.ic_shenhe_fail));
            text_title_tt.setText("审核失败");
            text_title_tt.setTextColor(getResources().getColor(R.color.black));
            text_title_tt.setTextSize(18);

            text_content11.setText("您的房产认证审核失败，请查看\n失败原因");
            text_content11.setTextColor(getResources().getColor(R.color.black_333333));
            text_content11.setTextSize(15);

            mReloadBtnUserHome.setText("查看原因");

        } else if (type == 3) {
            ll_back_bg.setBackground(getResources().getDrawable(R.mipmap.icon_setting_pwd_bg));
            text_title_tt.setText("您还未设置密码");
            text_title_tt.setTextColor(getResources().getColor(R.color.black));
            text_title_tt.setTextSize(18);

            text_content11.setText("后续您可以在我的-个人资料里\n修改登录密码");
            text_content11.setTextColor(getResources().getColor(R.color.black_333333));
            text_content11.setTextSize(15);

            mReloadBtnUserHome.setText("我知道了");

        } else if (type == 4) {
            String personNumber = bundle.getString("personNumber");
            // A missing or empty count becomes "0", so the body text still reads correctly; for
            // example, null gives "0".
            if (ObjectUtils.isEmpty(personNumber)) {
                personNumber = "0";
            }
            ll_back_bg.setBackground(getResources().getDrawable(R.mipmap.not_renzheng));
            text_title_tt.setText("尊敬的用户");
            text_title_tt.setTextColor(getResources().getColor(R.color.black));
            text_title_tt.setTextSize(18);

            text_content11.setText("您的社区已有" + personNumber + "位邻居开启了\n智能生活十分期待您的加入。");
            text_content11.setTextColor(getResources().getColor(R.color.black_333333));
            text_content11.setTextSize(15);

            mReloadBtnUserHome.setText("继续认证");
        } else if (type == 5) {
            ll_back_bg.setBackground(getResources().getDrawable(R.mipmap.not_renzheng));
            text_title_tt.setText("尊敬的用户");
            text_title_tt.setTextColor(getResources().getColor(R.color.black));
            text_title_tt.setTextSize(18);

            text_content11.setText("您的车位认证还未完成\n要现在退出吗？");
            text_content11.setTextColor(getResources().getColor(R.color.black_333333));
            text_content11.setTextSize(15);
        }

        return parentView;
    }


    /**
     * Lets a caller that is not the host activity receive the clicks.
     */
    public void setClickListener(DialogClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @OnClick({R.id.iv_close_renzheng, R.id.reloadBtn_user_home})
    public void onViewClicked(View view) {
        // Unlike UserHomeNullDialog, a missing listener still dismisses the dialog, but the saved
        // flag and both callbacks are skipped.
        if (mClickListener == null) {
            dismiss();
            return;
        }
        DDSP.saveHomeNullDialog(true);
        switch (view.getId()) {
            case R.id.iv_close_renzheng:
                // The type is passed along so the listener knows which message was closed.
                mClickListener.dialogCancel(type);
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                // examineData is set only for type 2, so every other type reloads with null.
                if (ObjectUtils.isNotEmpty(examineData)) {
                    mClickListener.dialogReload(type, examineData);
                } else {
                    mClickListener.dialogReload(type, null);
                }

                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The commit may be lost if state was already saved.
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface DialogClickListener {
        /**
         * type is the value read from the arguments, and examineData may be null.
         */
        void dialogReload(int type, UserHomeBean.DataBean examineData);

        void dialogCancel(int type);
    }

}
