/*
 * Binds MainUserFragment to its views, looking each id up in the source view. 20 fields are
 * filled, and clicks on 20 ids go through a DebouncingOnClickListener to onClick. A missing id or
 * a view of another class throws, naming what it was meant for. unbind nulls the fields and
 * detaches the listeners; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class MainUserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; setting it to null is what marks the binding as cleared for unbind.
   */
  private MainUserFragment target;

  /**
   * Each field keeps one clickable view so that unbind can detach its listener; this includes the
   * thirteen ids bound only for clicks, which have no matching field on the fragment.
   */
  private View viewIvUserIcon;
  private View viewLlGuanggao;
  private View viewLlKaidian;
  private View viewLlInvoiceUser;
  private View viewLlVisitor;
  private View viewLlMyCar;
  private View viewLlShangkan;
  private View viewLlUserInfo;
  private View viewIvMessage;
  private View viewLlMyhouse;
  private View viewLlFaceCollect;
  private View viewLlMyMoney;
  private View viewLlOrderAll;
  private View viewLlRecommend;
  private View viewLlSetting;
  private View viewLlIntegral;
  private View viewLlZaixian;
  private View viewLlYouhuijuan;
  private View viewLlGouwuche;
  private View viewLlOneCard;

  @UiThread
  public MainUserFragment_ViewBinding(final MainUserFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or a listener
    // alone.
    View view;
    // Views bound only to fields are looked up and cast in one step, and no view reference is kept
    // for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIntegralStore = Utils.findRequiredViewAsType(source, R.id.tv_integral_store, "field 'tvIntegralStore'", TextView.class);
    // This id feeds both a field and a click method, so it is found once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onClick'");
    // castView throws if the view at iv_user_icon is not a CircleImageView.
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    viewIvUserIcon = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it in a task posted to the main thread. A second tap on this or any other bound view before
    // that task runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick, which has to tell the views apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // The two dot images get fields but no listener.
    target.ivMyhouseDot = Utils.findRequiredViewAsType(source, R.id.iv_myhouse_dot, "field 'ivMyhouseDot'", ImageView.class);
    target.ivFaceDot = Utils.findRequiredViewAsType(source, R.id.iv_face_dot, "field 'ivFaceDot'", ImageView.class);
    target.rvOrderType = Utils.findRequiredViewAsType(source, R.id.rv_orderType, "field 'rvOrderType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanggao, "field 'll_guanggao' and method 'onClick'");
    // ll_guanggao is a plain View field, so no cast is made and any view class is accepted.
    target.ll_guanggao = view;
    viewLlGuanggao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaidian, "field 'll_kaidian' and method 'onClick'");
    target.ll_kaidian = view;
    viewLlKaidian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // barNum sits between the click bindings but, having no method, gets no listener.
    target.barNum = Utils.findRequiredViewAsType(source, R.id.bar_num, "field 'barNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice_user, "field 'll_invoice_user' and method 'onClick'");
    // Unlike the other ll_ fields, ll_invoice_user is typed, so a view that is not a LinearLayout
    // throws here.
    target.ll_invoice_user = Utils.castView(view, R.id.ll_invoice_user, "field 'll_invoice_user'", LinearLayout.class);
    viewLlInvoiceUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView without a class leaves the field as a plain View.
    target.view_user_my_invoice = Utils.findRequiredView(source, R.id.view_user_my_invoice, "field 'view_user_my_invoice'");
    target.txt_kaidian_num = Utils.findRequiredViewAsType(source, R.id.txt_kaidian_num, "field 'txt_kaidian_num'", TextView.class);
    // Found but given no listener, so unbind only needs to null this field.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.modeSwitch = Utils.findRequiredViewAsType(source, R.id.mode_switch, "field 'modeSwitch'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvIntegralName = Utils.findRequiredViewAsType(source, R.id.tv_integral_name, "field 'tvIntegralName'", TextView.class);
    // From ll_visitor through ll_shangkan, each id is stored both in its fragment field and in its
    // own view field for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'll_visitor' and method 'onClick'");
    target.ll_visitor = view;
    viewLlVisitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing ll_my_car id throws here, before any later listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_my_car, "field 'll_my_car' and method 'onClick'");
    target.ll_my_car = view;
    viewLlMyCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangkan, "field 'll_shangkan' and method 'onClick'");
    target.ll_shangkan = view;
    viewLlShangkan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the description names only the method, because these thirteen ids have no field
    // on the fragment and are held only in this class's view fields.
    view = Utils.findRequiredView(source, R.id.ll_userInfo, "method 'onClick'");
    viewLlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the other ids, the layout must contain ll_myhouse, even though only its click is used.
    view = Utils.findRequiredView(source, R.id.ll_myhouse, "method 'onClick'");
    viewLlMyhouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_collect, "method 'onClick'");
    viewLlFaceCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each click-only block has the same shape: find the view, remember it, and attach a debounced
    // forward to onClick.
    view = Utils.findRequiredView(source, R.id.ll_my_money, "method 'onClick'");
    viewLlMyMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onClick'");
    viewLlOrderAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'onClick'");
    viewLlRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Integral, "method 'onClick'");
    viewLlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zaixian, "method 'onClick'");
    viewLlZaixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuijuan, "method 'onClick'");
    viewLlYouhuijuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gouwuche, "method 'onClick'");
    viewLlGouwuche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_one_card is the last of the twenty click ids; unbind detaches them in this same order.
    view = Utils.findRequiredView(source, R.id.ll_one_card, "method 'onClick'");
    viewLlOneCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared through it after this.target is nulled.
    MainUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a second call fails at the check above even if a
    // later step throws.
    this.target = null;

    // All twenty fragment fields are set to null so the fragment stops holding the views after the
    // binding ends.
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvIntegralStore = null;
    target.ivUserIcon = null;
    target.ivMyhouseDot = null;
    target.ivFaceDot = null;
    target.rvOrderType = null;
    target.ll_guanggao = null;
    target.ll_kaidian = null;
    target.barNum = null;
    target.ll_invoice_user = null;
    target.view_user_my_invoice = null;
    target.txt_kaidian_num = null;
    target.mSmartRefresh = null;
    target.modeSwitch = null;
    target.tvScore = null;
    target.tvIntegralName = null;
    target.ll_visitor = null;
    target.ll_my_car = null;
    target.ll_shangkan = null;

    // Removing each listener matters because the anonymous listeners capture the fragment, so a
    // view kept alive elsewhere would otherwise keep the fragment alive too.
    viewIvUserIcon.setOnClickListener(null);
    viewIvUserIcon = null;
    viewLlGuanggao.setOnClickListener(null);
    viewLlGuanggao = null;
    // Each view field is nulled right after its listener is removed, so no view is held once
    // unbind returns.
    viewLlKaidian.setOnClickListener(null);
    viewLlKaidian = null;
    viewLlInvoiceUser.setOnClickListener(null);
    viewLlInvoiceUser = null;
    viewLlVisitor.setOnClickListener(null);
    viewLlVisitor = null;
    viewLlMyCar.setOnClickListener(null);
    viewLlMyCar = null;
    viewLlShangkan.setOnClickListener(null);
    viewLlShangkan = null;
    // The click-only views are detached the same way, even though the fragment never held them.
    viewLlUserInfo.setOnClickListener(null);
    viewLlUserInfo = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewLlMyhouse.setOnClickListener(null);
    viewLlMyhouse = null;
    viewLlFaceCollect.setOnClickListener(null);
    viewLlFaceCollect = null;
    viewLlMyMoney.setOnClickListener(null);
    viewLlMyMoney = null;
    viewLlOrderAll.setOnClickListener(null);
    viewLlOrderAll = null;
    viewLlRecommend.setOnClickListener(null);
    viewLlRecommend = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlIntegral.setOnClickListener(null);
    viewLlIntegral = null;
    viewLlZaixian.setOnClickListener(null);
    viewLlZaixian = null;
    viewLlYouhuijuan.setOnClickListener(null);
    viewLlYouhuijuan = null;
    viewLlGouwuche.setOnClickListener(null);
    viewLlGouwuche = null;
    viewLlOneCard.setOnClickListener(null);
    // After this every view field is null, and the fragment's fields were already cleared above.
    viewLlOneCard = null;
  }
}
