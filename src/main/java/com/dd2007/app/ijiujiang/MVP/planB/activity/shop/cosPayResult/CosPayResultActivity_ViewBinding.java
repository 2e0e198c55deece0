/*
 * Binds the amount text view and wires both buttons to the activity's single click handler. unbind
 * undoes all of this.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.cosPayResult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CosPayResultActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CosPayResultActivity target;
    /**
     * The button views are kept so that unbind can detach their listeners later.
     */
    private View tvStartMainView;
    private View tvLookOrderView;

    @UiThread
    public CosPayResultActivity_ViewBinding(final CosPayResultActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        // Both buttons call the same onViewClicked, which tells them apart by view id. A new
        // button id here also needs a matching case there.
        view = Utils.findRequiredView(source, R.id.tv_start_main, "method 'onViewClicked'");
        tvStartMainView = view;
        // DebouncingOnClickListener drops repeated clicks that come right after one another, on
        // top of the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
        tvLookOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CosPayResultActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;

        // The listeners are detached before the fields are nulled, since each anonymous listener
        // holds the activity as target.
        tvStartMainView.setOnClickListener(null);
        tvStartMainView = null;
        tvLookOrderView.setOnClickListener(null);
        tvLookOrderView = null;

        super.unbind();
    }
}
