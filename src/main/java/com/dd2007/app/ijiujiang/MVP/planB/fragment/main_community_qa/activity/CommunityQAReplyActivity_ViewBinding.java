/*
 * Connects the activity's question-header fields to views in the inflated layout and releases them
 * again. The constructor looks up each view by id under source and assigns it to the target
 * activity's field; if a view is missing, it fails with the given field description. unbind clears
 * the same fields and then lets the base class release its own bindings, and it can run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.CustomRecycleView;

public class CommunityQAReplyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CommunityQAReplyActivity target;

    @UiThread
    public CommunityQAReplyActivity_ViewBinding(CommunityQAReplyActivity target, View source) {
        super(target, source);

        this.target = target;

        // The image grid field is filled from the view whose id is image_recycle_two.
        target.image_recycle = Utils.findRequiredViewAsType(source, R.id.image_recycle_two, "field 'image_recycle'", CustomRecycleView.class);
        target.iv_detail_avatarUrl = Utils.findRequiredViewAsType(source, R.id.iv_detail_avatarUrl, "field 'iv_detail_avatarUrl'", ImageView.class);
        target.tv_detail_userName = Utils.findRequiredViewAsType(source, R.id.tv_detail_userName, "field 'tv_detail_userName'", TextView.class);
        target.tv_detail_questionContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_questionContent, "field 'tv_detail_questionContent'", TextView.class);
        target.tv_detail_publicTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_publicTime, "field 'tv_detail_publicTime'", TextView.class);
        target.ll_view_detail = Utils.findRequiredViewAsType(source, R.id.ll_view_detail, "field 'll_view_detail'", LinearLayout.class);
        target.image_isLike = Utils.findRequiredViewAsType(source, R.id.image_isLike, "field 'image_isLike'", ImageView.class);
        target.tv_likeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tv_likeCount'", TextView.class);
        // ll_give_like is declared as a plain View, so the untyped lookup is enough.
        target.ll_give_like = Utils.findRequiredView(source, R.id.ll_give_like, "field 'll_give_like'");
    }

    @Override
    public void unbind() {
        CommunityQAReplyActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views once they are
        // unbound.
        target.image_recycle = null;
        target.iv_detail_avatarUrl = null;
        target.tv_detail_userName = null;
        target.tv_detail_questionContent = null;
        target.tv_detail_publicTime = null;
        target.ll_view_detail = null;
        target.image_isLike = null;
        target.tv_likeCount = null;
        target.ll_give_like = null;

        super.unbind();
    }
}
