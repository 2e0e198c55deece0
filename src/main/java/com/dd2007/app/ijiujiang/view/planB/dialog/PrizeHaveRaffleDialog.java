/*
 * A DialogFragment showing the prize raffle layout with a reload button and a close icon, whose
 * clicks ButterKnife routes to onViewClicked. The listener comes from the host activity when it
 * implements DialogClickListener, or from setClickListener. Each handled click saves a flag
 * through DDSP, reports the fragment's type and dismisses. The type is read from the "type"
 * argument in onCreateView and stays 0 when there are no arguments.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

public class PrizeHaveRaffleDialog extends DialogFragment {

    TextView mReloadBtnUserHome;
    LinearLayout ll_back_bg;
    TextView text_title_tt;
    TextView text_content11;
    private View parentView;
    private Activity mActivity;
    private DialogClickListener mClickListener;
    Unbinder unbinder;
    private int type = 0;

    public static PrizeHaveRaffleDialog getInstance() {
        return new PrizeHaveRaffleDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the window background on every resume, so only the inflated layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a non-Activity
        // context.
        mActivity = (Activity) context;
        // A host that implements the listener sets it on attach and replaces one set earlier by
        // setClickListener; a later setClickListener call overrides the host in turn.
        if (context instanceof DialogClickListener) {
            mClickListener = (DialogClickListener) context;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views and click handlers bound in onCreateView; unbinding a second time
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_prize_raffle, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        return parentView;
    }

    public void setClickListener(DialogClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Without a listener nothing happens, not even dismissal; with one, the DDSP flag is saved
     * before either action.
     */
    public void onViewClicked(View view) {
        if (mClickListener == null) {
            return;
        }
        DDSP.saveHomeNullDialog(true);
        switch (view.getId()) {
            case R.id.reloadBtn_user_home:
                // The reload path passes a null DataBean.
                mClickListener.dialogReload(type, null);
                dismiss();
                break;
            case R.id.iv_close_renzheng:
                mClickListener.dialogCancel(type);
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    // 弹框点击事件监听
    public interface DialogClickListener {
        void dialogReload(int type, UserHomeBean.DataBean businessesBean);
        void dialogCancel(int type);
    }
}
