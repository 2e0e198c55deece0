/*
 * A DialogFragment that shows an image from a URL at a fixed size of 270 by 335 dp, with a reload
 * button and a close area. The ButterKnife binding in onCreateView attaches both clicks, which
 * arrive at onViewClicked; reload calls the DialogClickListener and then dismisses. The listener
 * comes from the host activity in onAttach or from setClickListener, and show adds the fragment
 * with commitAllowingStateLoss.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class CommunityDialog extends DialogFragment {

    Unbinder unbinder;
    private Activity mActivity;
    private View parentView;
    private DialogClickListener mClickListener;
    private String iconUrl;

    /**
     * Must be called before the view is created, because the image is loaded only in onCreateView.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Creates a new, unconfigured instance on every call.
     */
    public static CommunityDialog getInstance() {
        CommunityDialog myDialog = new CommunityDialog();
        return myDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;
        // A host that implements DialogClickListener replaces any listener set earlier through
        // setClickListener.
        if (context instanceof DialogClickListener)
            this.mClickListener = (DialogClickListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the click listeners set by the binding; the view is recreated and rebound in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is reapplied on every resume, converting 270 and 335 dp to pixels for the
        // current screen density.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = AppTools.dp2px(getContext(), 270);
        params.height = AppTools.dp2px(getContext(), 335);
        getDialog().getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_community, container, false);
        // Binding creates CommunityDialog_ViewBinding, which routes both clicks to onViewClicked.
        unbinder = ButterKnife.bind(this, parentView);
        ImageView iv_icon_url = parentView.findViewById(R.id.iv_icon_url);
        Glide.with(mActivity).load(iconUrl).into(iv_icon_url);
        return parentView;
    }


    /**
     * Takes effect unless onAttach later replaces it with the host activity.
     */
    public void setClickListener(DialogClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    // 点击事件由 CommunityDialog_ViewBinding 绑定
    public void onViewClicked(View view) {
        // With no listener, the reload button is ignored; the close area still dismisses.
        if (mClickListener == null && view.getId() != R.id.iv_community_group_black) {
            return;
        }

        switch (view.getId()) {
            case R.id.reloadBtn_user_home:
                mClickListener.dialogReload();
                dismiss();
                break;
            case R.id.iv_community_group_black:
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // Added with the given tag. commitAllowingStateLoss lets
        // showing succeed after the host has saved its state, at the cost that the addition may be
        // lost if the state is restored.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface DialogClickListener {
        void dialogReload();
    }
}
