/*
 * Connects the activity's fields to views in the inflated layout and sends clicks on the time
 * field and the submit button to its onClick. The constructor fills the four fields and fails if a
 * required id is absent. unbind undoes every field assignment and listener so the activity and its
 * views can be released. It may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ComplainRepairsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ComplainRepairsActivity target;

    private View viewTime;
    private View viewSubmit;

    @UiThread
    public ComplainRepairsActivity_ViewBinding(final ComplainRepairsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        // tv_time is both a bound field and a click source, so it is looked up once and kept so
        // its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTime = view;
        // The debouncing listener filters rapid repeat clicks before they reach onClick.
        viewTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // The submit button has no field. It is kept only so unbind can clear its listener.
        viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ComplainRepairsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtContent = null;
        target.tvTime = null;
        target.edtPhone = null;
        target.recyclerView = null;

        viewTime.setOnClickListener(null);
        viewTime = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        super.unbind();
    }
}
