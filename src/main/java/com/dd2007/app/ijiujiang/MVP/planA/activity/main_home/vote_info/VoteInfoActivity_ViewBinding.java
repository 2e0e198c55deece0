/*
 * Connects VoteInfoActivity's layout views to its fields and routes the three ballot buttons to
 * onClick. The constructor looks up each view by id as a required view and casts it to the field's
 * type. For btn_yes, btn_no and btn_giveup it also keeps the view and installs a
 * DebouncingOnClickListener that calls target.onClick. unbind reverses this: it nulls the activity
 * fields, removes the three listeners and drops the kept views.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.NumberProgressView;

public class VoteInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind. Null afterwards marks the binding as already
   * released.
   */
  private VoteInfoActivity target;

  /**
   * Holds the btn_yes view so unbind can remove its listener after the activity field has been
   * cleared.
   */
  private View view7f09019b;

  /**
   * Same role for the btn_no view.
   */
  private View view7f090184;

  /**
   * Same role for the btn_giveup view.
   */
  private View view7f09017b;

  @UiThread
  public VoteInfoActivity_ViewBinding(final VoteInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each button. It is found first as a plain view so the same instance can be cast
    // into the field, kept, and given a listener.
    View view;
    target.tvVoteScope = Utils.findRequiredViewAsType(source, R.id.tv_vote_scope, "field 'tvVoteScope'", TextView.class);
    target.tvVoteEndtime = Utils.findRequiredViewAsType(source, R.id.tv_vote_endtime, "field 'tvVoteEndtime'", TextView.class);
    target.tvVoteContent = Utils.findRequiredViewAsType(source, R.id.tv_vote_content, "field 'tvVoteContent'", TextView.class);
    target.tvVoteType = Utils.findRequiredViewAsType(source, R.id.tv_vote_type, "field 'tvVoteType'", TextView.class);
    // The description names both the field and onClick because this view serves both. It appears
    // in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick switches on the view id, which is how the three buttons that share it are told
        // apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_giveup, "field 'btnGiveup' and method 'onClick'");
    target.btnGiveup = Utils.castView(view, R.id.btn_giveup, "field 'btnGiveup'", Button.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listeners; they are only looked up and cast.
    target.llVoteJoin = Utils.findRequiredViewAsType(source, R.id.ll_vote_join, "field 'llVoteJoin'", LinearLayout.class);
    target.progressYes = Utils.findRequiredViewAsType(source, R.id.progress_yes, "field 'progressYes'", NumberProgressView.class);
    target.tvVoteYes = Utils.findRequiredViewAsType(source, R.id.tv_vote_yes, "field 'tvVoteYes'", TextView.class);
    target.rlVoteYes = Utils.findRequiredViewAsType(source, R.id.rl_vote_yes, "field 'rlVoteYes'", RelativeLayout.class);
    target.progressNo = Utils.findRequiredViewAsType(source, R.id.progress_no, "field 'progressNo'", NumberProgressView.class);
    target.tvVoteNo = Utils.findRequiredViewAsType(source, R.id.tv_vote_no, "field 'tvVoteNo'", TextView.class);
    target.rlVoteNo = Utils.findRequiredViewAsType(source, R.id.rl_vote_no, "field 'rlVoteNo'", RelativeLayout.class);
    target.progressGiveup = Utils.findRequiredViewAsType(source, R.id.progress_giveup, "field 'progressGiveup'", NumberProgressView.class);
    target.tvVoteGiveup = Utils.findRequiredViewAsType(source, R.id.tv_vote_giveup, "field 'tvVoteGiveup'", TextView.class);
    target.rlVoteGiveup = Utils.findRequiredViewAsType(source, R.id.rl_vote_giveup, "field 'rlVoteGiveup'", RelativeLayout.class);
    target.llVoteResult = Utils.findRequiredViewAsType(source, R.id.ll_vote_result, "field 'llVoteResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoteInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoteScope = null;
    target.tvVoteEndtime = null;
    target.tvVoteContent = null;
    target.tvVoteType = null;
    target.btnYes = null;
    target.btnNo = null;
    target.btnGiveup = null;
    target.llVoteJoin = null;
    target.progressYes = null;
    target.tvVoteYes = null;
    target.rlVoteYes = null;
    target.progressNo = null;
    target.tvVoteNo = null;
    target.rlVoteNo = null;
    target.progressGiveup = null;
    target.tvVoteGiveup = null;
    target.rlVoteGiveup = null;
    target.llVoteResult = null;

    // Listeners are removed through the kept views, since the activity's button fields were
    // already set to null above.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
