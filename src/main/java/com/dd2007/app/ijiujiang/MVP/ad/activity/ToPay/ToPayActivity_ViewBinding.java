/*
 * Connects ToPayActivity to its layout. The constructor looks up nine views by id into the
 * activity's fields. It also attaches a DebouncingOnClickListener that forwards to onClick on five
 * views: my_money_type, other_money_type, up, to_pay_money and sure_pay. Those five views are also
 * kept in private fields, so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ToPayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ToPayActivity target;

    /**
     * These five fields keep the views that got click listeners; they are unbind's only references
     * to them once the activity fields are cleared.
     */
    private View view7f090885;
    private View view7f0911d1;
    private View view7f0908f7;
    private View view7f090c84;
    private View view7f090bbd;

    @UiThread
    public ToPayActivity_ViewBinding(ToPayActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
        target.myMoney = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'myMoney'", TextView.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener; castView fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.my_money_type, "field 'myMoneyType' and method 'onClick'");
        target.myMoneyType = Utils.castView(view, R.id.my_money_type, "field 'myMoneyType'", TextView.class);
        view7f090885 = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession, and
        // onClick applies its own DoubleClick check on top of that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_money_type, "field 'otherMoneyType' and method 'onClick'");
        target.otherMoneyType = Utils.castView(view, R.id.other_money_type, "field 'otherMoneyType'", TextView.class);
        view7f0908f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'onClick'");
        target.up = Utils.castView(view, R.id.up, "field 'up'", ImageView.class);
        view7f0911d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The RecyclerView, both LinearLayouts and the EditText need no listener, so each is
        // looked up and cast in one call.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.to_pay_list, "field 'mRecyclerView'", RecyclerView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.et_pay_payment = Utils.findRequiredViewAsType(source, R.id.et_pay_payment, "field 'et_pay_payment'", EditText.class);
        // to_pay_money and sure_pay have no field in the activity, so only their listener
        // references are stored here.
        view = Utils.findRequiredView(source, R.id.to_pay_money, "method 'onClick'");
        view7f090c84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_pay, "method 'onClick'");
        view7f090bbd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ToPayActivity target = this.target;
        // A repeated unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payMoney = null;
        target.myMoney = null;
        target.myMoneyType = null;
        target.otherMoneyType = null;
        target.up = null;
        target.mRecyclerView = null;
        target.ll1 = null;
        target.ll2 = null;
        target.et_pay_payment = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so these views no longer point back to it.
        view7f090885.setOnClickListener(null);
        view7f090885 = null;
        view7f0908f7.setOnClickListener(null);
        view7f0908f7 = null;
        view7f0911d1.setOnClickListener(null);
        view7f0911d1 = null;
        view7f090c84.setOnClickListener(null);
        view7f090c84 = null;
        view7f090bbd.setOnClickListener(null);
        view7f090bbd = null;

        super.unbind();
    }
}
