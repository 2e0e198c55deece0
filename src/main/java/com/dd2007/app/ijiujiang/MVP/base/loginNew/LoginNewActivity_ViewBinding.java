/*
 * Binds the login screen's views to fields of a LoginNewActivity and routes clicks on ten views to
 * its single onClick(View) method, then undoes all of it in unbind. The constructor looks up each
 * view by id in source, casts it where the activity's field has a specific type, and keeps a
 * private reference to every clickable view so unbind can detach its listener later. unbind may
 * run only once after construction. It clears the activity's fields, removes every listener, and
 * then calls the base class's unbind.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

public class LoginNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
     */
    private LoginNewActivity target;

    /**
     * References to the clickable views, kept so unbind can set their listeners to null. For the
     * last four (iv_wx_auth, closeImage, btn_oneKeyLogin, forget_pwd_login), these fields are the
     * only references, because the activity has no field for them.
     */
    private View view7f0905ad;
    private View view7f090e18;
    private View view7f09017f;
    private View view7f090eaa;
    private View view7f090265;
    private View view7f09056b;
    private View view7f090602;
    private View view7f090223;
    private View view7f090187;
    private View view7f0903c0;

    @UiThread
    public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
        // The base binding is set up first. unbind mirrors this by calling super.unbind last.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws an exception quoting this description string when the id is
        // missing from source, so the layout must contain every view bound here.
        view = Utils.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
        target.ivIsHide = Utils.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
        view7f0905ad = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one's reset
        // has run, so rapid taps reach onClick once. Every listener here forwards to the same
        // target.onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and cast to the field's type in one step.
        target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edt_phone_num, "field 'edtPhoneNum'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtAuthcode = Utils.findRequiredViewAsType(source, R.id.edt_authcode, "field 'edtAuthcode'", EditText.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_authcode, "field 'tvGetAuthcode' and method 'onClick'");
        target.tvGetAuthcode = Utils.castView(view, R.id.tv_get_authcode, "field 'tvGetAuthcode'", TextView.class);
        view7f090e18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlVerifyLogin = Utils.findRequiredViewAsType(source, R.id.rl_verify_login, "field 'rlVerifyLogin'", RelativeLayout.class);
        target.rlPasswordLogin = Utils.findRequiredViewAsType(source, R.id.rl_password_login, "field 'rlPasswordLogin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login_switchover, "field 'tvLoginSwitchover' and method 'onClick'");
        target.tvLoginSwitchover = Utils.castView(view, R.id.tv_login_switchover, "field 'tvLoginSwitchover'", TextView.class);
        view7f090eaa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_swipe_home, "field 'cvSwipeHome' and method 'onClick'");
        // cvSwipeHome and iv_back are plain View fields, so the found view is assigned without a
        // cast.
        target.cvSwipeHome = view;
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
        target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
        target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
        target.view_icon = Utils.findRequiredView(source, R.id.view_icon, "field 'view_icon'");
        target.donghua = Utils.findRequiredView(source, R.id.donghua, "field 'donghua'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = view;
        view7f09056b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the views only get a click handler. The activity has no field for any of
        // them.
        view = Utils.findRequiredView(source, R.id.iv_wx_auth, "method 'onClick'");
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeImage, "method 'onClick'");
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_oneKeyLogin, "method 'onClick'");
        view7f090187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd_login, "method 'onClick'");
        view7f0903c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        LoginNewActivity target = this.target;
        // A second unbind fails fast here instead of calling setOnClickListener on view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the instance is marked as unbound even while
        // the rest of the method runs.
        this.target = null;

        target.ivIsHide = null;
        target.edtPhoneNum = null;
        target.edtPassword = null;
        target.edtAuthcode = null;
        target.tvHint = null;
        target.tvGetAuthcode = null;
        target.btnLogin = null;
        target.rlVerifyLogin = null;
        target.rlPasswordLogin = null;
        target.tvLoginSwitchover = null;
        target.cvSwipeHome = null;
        target.mRxSwipeCaptcha = null;
        target.mSeekBar = null;
        target.txt_protocol = null;
        target.cb_is_choose = null;
        target.view_icon = null;
        target.donghua = null;
        target.iv_back = null;

        // Removing each listener drops the anonymous listener's reference to target, so a view
        // that outlives the activity does not keep it reachable.
        view7f0905ad.setOnClickListener(null);
        view7f0905ad = null;
        view7f090e18.setOnClickListener(null);
        view7f090e18 = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
        view7f090eaa.setOnClickListener(null);
        view7f090eaa = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f09056b.setOnClickListener(null);
        view7f09056b = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f0903c0.setOnClickListener(null);
        view7f0903c0 = null;

        // Base bindings are released last, in reverse order of the constructor.
        super.unbind();
    }
}
