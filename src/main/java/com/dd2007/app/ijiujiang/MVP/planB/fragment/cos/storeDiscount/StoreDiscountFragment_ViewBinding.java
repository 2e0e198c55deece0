/*
 * ButterKnife binding: the constructor finds the two required views in the inflated layout and
 * assigns them to the fragment's fields. unbind clears those fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount;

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

    target.fragDiscountBussinessRecy = Utils.findRequiredViewAsType(source, R.id.frag_discount_bussiness_recy, "field 'fragDiscountBussinessRecy'", RecyclerView.class);
    target.imgShoppingCart = Utils.findRequiredViewAsType(source, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountFragment target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragDiscountBussinessRecy = null;
    target.imgShoppingCart = null;
  }
}
