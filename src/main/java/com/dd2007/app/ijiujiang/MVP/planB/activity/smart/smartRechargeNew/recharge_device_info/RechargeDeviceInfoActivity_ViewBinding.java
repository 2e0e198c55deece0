/*
 * Binds the recharge device screen's views to fields of RechargeDeviceInfoActivity and wires its
 * clickable views to the activity's single onClick method. The constructor lets the parent binding
 * run first. It then looks up each view in the source layout by id and casts it to the field's
 * type. The clickable views are also kept in the m...View fields so unbind can detach their
 * listeners later. unbind may run only once per binding: it nulls the activity's fields, clears
 * the seven click listeners and then lets the parent release its own bindings.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class RechargeDeviceInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private RechargeDeviceInfoActivity target;
    /**
     * Each of these view fields holds a clicked view so unbind can remove its listener. Four of
     * them (card home pay renew, open card renew, refresh and change anxin) have no matching
     * activity field and are kept only here.
     */
    private View mNotSelectCardView;
    private View mSelectCardView;
    private View mBtnRechargeView;
    private View mCardHomePayRenewView;
    private View mOpenCardRenewView;

    private View mRefreshView;
    private View mTxtChangeAnxinView;

    @UiThread
    public RechargeDeviceInfoActivity_ViewBinding(RechargeDeviceInfoActivity target, View source) {
        // The base binding binds its part of the layout before this subclass binds its own views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing or the view has another type, so every id used here must exist in the
        // inflated layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'account'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'money'", TextView.class);
        target.ll_socket_view = Utils.findRequiredViewAsType(source, R.id.ll_socket_view, "field 'll_socket_view'", LinearLayout.class);
        target.recycle_selected = Utils.findRequiredViewAsType(source, R.id.recycle_selected, "field 'recycle_selected'", RecyclerView.class);
        // A view that is both a field and a click target is found untyped first and then cast, so
        // the same View instance gets the listener and is stored for unbind.
        View notSelectCardView = Utils.findRequiredView(source, R.id.tv_not_select_card, "field 'tv_not_select_card' and method 'onClick'");
        target.tv_not_select_card = Utils.castView(notSelectCardView, R.id.tv_not_select_card, "field 'tv_not_select_card'", TextView.class);
        mNotSelectCardView = notSelectCardView;
        // The debouncing listener drops rapid repeat taps. Every listener here forwards to the
        // same target.onClick, which must tell the views apart by their id.
        notSelectCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View selectCardView = Utils.findRequiredView(source, R.id.tv_select_card, "field 'tv_select_card' and method 'onClick'");
        target.tv_select_card = Utils.castView(selectCardView, R.id.tv_select_card, "field 'tv_select_card'", TextView.class);
        mSelectCardView = selectCardView;
        selectCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.ll_select_money_view = Utils.findRequiredViewAsType(source, R.id.ll_select_money_view, "field 'll_select_money_view'", LinearLayout.class);
        target.tv_change_type_text = Utils.findRequiredViewAsType(source, R.id.tv_change_type_text, "field 'tv_change_type_text'", TextView.class);
        target.ll_isHaveCard = Utils.findRequiredViewAsType(source, R.id.ll_isHaveCard, "field 'll_isHaveCard'", LinearLayout.class);
        View btnRechargeView = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
        target.btnRecharge = Utils.castView(btnRechargeView, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
        mBtnRechargeView = btnRechargeView;
        btnRechargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Bound without a type argument, so the field only needs to accept a plain View.
        target.ll_show_anxin = Utils.findRequiredView(source, R.id.ll_show_anxin, "field 'll_show_anxin'");

        target.txt_change_anxin_num = Utils.findRequiredViewAsType(source, R.id.txt_change_anxin_num, "field 'txt_change_anxin_num'", TextView.class);
        target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
        target.txt_change_anxin_content = Utils.findRequiredViewAsType(source, R.id.txt_change_anxin_content, "field 'txt_change_anxin_content'", TextView.class);
        // Bound for its click only: the description names just the method, and no activity field
        // receives this view.
        View tv_card_home_pay_renew = Utils.findRequiredView(source, R.id.tv_card_home_pay_renew,"method 'onClick'");
        mCardHomePayRenewView=tv_card_home_pay_renew;
        tv_card_home_pay_renew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View tv_open_card_renew = Utils.findRequiredView(source, R.id.tv_open_card_renew,"method 'onClick'");
        mOpenCardRenewView=tv_open_card_renew;
        tv_open_card_renew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The refresh and change anxin views follow the same click-only pattern and pass the
        // clicked view on to target.onClick.
        View refresh = Utils.findRequiredView(source, R.id.refresh,"method 'onClick'");
        mRefreshView=refresh;
        refresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View txt_change_anxin = Utils.findRequiredView(source, R.id.txt_change_anxin,"method 'onClick'");
        mTxtChangeAnxinView=txt_change_anxin;
        txt_change_anxin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else, so a
        // repeated unbind fails at once with the exception instead of clearing a second time.
        RechargeDeviceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the activity from holding views of the layout after
        // unbinding.
        target.recyclerView = null;
        target.account = null;
        target.money = null;
        target.ll_socket_view = null;
        target.recycle_selected = null;
        target.tv_not_select_card = null;
        target.tv_select_card = null;
        target.ll_select_money_view = null;
        target.tv_change_type_text = null;
        target.ll_isHaveCard = null;
        target.btnRecharge = null;
        target.ll_show_anxin = null;
        target.txt_change_anxin_num = null;
        target.cb_is_choose = null;
        target.txt_change_anxin_content = null;

        // Each listener is removed before its view reference is dropped, since each anonymous
        // listener captures the activity.
        this.mNotSelectCardView.setOnClickListener(null);
        this.mNotSelectCardView = null;

        this.mSelectCardView.setOnClickListener(null);
        this.mSelectCardView = null;

        this.mBtnRechargeView.setOnClickListener(null);
        this.mBtnRechargeView = null;
        this.mCardHomePayRenewView.setOnClickListener(null);
        this.mCardHomePayRenewView = null;
        this.mOpenCardRenewView.setOnClickListener(null);
        this.mOpenCardRenewView = null;
        this.mRefreshView.setOnClickListener(null);
        this.mRefreshView = null;
        this.mTxtChangeAnxinView.setOnClickListener(null);
        this.mTxtChangeAnxinView = null;

        // The parent is released last, after this class has cleared its own bindings.
        super.unbind();
    }
}
