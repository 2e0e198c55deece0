/*
 * Connects IntegralDetailActivity to its layout through ButterKnife. The constructor looks up four
 * views into the activity's fields and sends clicks on the type row and both date rows to
 * onViewClicked. The three clickable views are kept so that unbind can detach their listeners.
 * unbind also nulls the activity fields and may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class IntegralDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, after which the bindings count as cleared.
     */
    private IntegralDetailActivity target;

    private View llDetailType;
    private View rlDetailStartTime;
    private View rlDetailEndTime;

    @UiThread
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
        target.tvDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_start_time, "field 'tvDetailStartTime'", TextView.class);
        target.tvDetailEndTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_end_time, "field 'tvDetailEndTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // OnClick注解
        view = Utils.findRequiredView(source, R.id.ll_detail_type, "method 'onViewClicked'");
        llDetailType = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
        // it calls the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_detail_start_time, "method 'onViewClicked'");
        rlDetailStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_detail_end_time, "method 'onViewClicked'");
        rlDetailEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // A second unbind fails at once instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetailType = null;
        target.tvDetailStartTime = null;
        target.tvDetailEndTime = null;
        target.recyclerView = null;

        // Removing the listeners means the detached views no longer hold the activity they
        // capture.
        llDetailType.setOnClickListener(null);
        llDetailType = null;
        rlDetailStartTime.setOnClickListener(null);
        rlDetailStartTime = null;
        rlDetailEndTime.setOnClickListener(null);
        rlDetailEndTime = null;

        super.unbind();
    }
}
