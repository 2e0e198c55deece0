/*
 * Looks up the fragment's RecyclerView and shopping-cart ImageView in the inflated layout, and
 * clears them again on unbind. ButterKnife.bind in onCreateView returns it as the Unbinder, and
 * onDestroyView calls unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class StoreDiscountFragment_ViewBinding implements Unbinder {
  private StoreDiscountFragment target;

  @UiThread
  public StoreDiscountFragment_ViewBinding(StoreDiscountFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.fragDiscountBussinessRecy = Utils.findRequiredViewAsType(source, R.id.frag_discount_bussiness_recy, "field 'fragDiscountBussinessRecy'", RecyclerView.class);
    target.imgShoppingCart = Utils.findRequiredViewAsType(source, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragDiscountBussinessRecy = null;
    target.imgShoppingCart = null;
  }
}
