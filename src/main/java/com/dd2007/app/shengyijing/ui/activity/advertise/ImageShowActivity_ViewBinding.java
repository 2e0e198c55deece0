/*
 * Finds ImageShowActivity's image and pager views, sends taps on the image to onViewClicked, and
 * undoes both in unbind.
 */
package com.dd2007.app.shengyijing.ui.activity.advertise;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ImageShowActivity_ViewBinding implements Unbinder
{
	private ImageShowActivity target;

	/**
	 * Kept so that unbind can remove the click listener after the target's fields are nulled.
	 */
	private View ivImageView;

	@UiThread
	public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source)
	{
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
		target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
		ivImageView = view;
		// The debouncing listener drops rapid repeat taps before they reach onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked();
			}
		});
		target.vpImageVp = Utils.findRequiredViewAsType(source, R.id.vp_imageVp, "field 'vpImageVp'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ImageShowActivity target = this.target;
		// unbind works once; calling it again throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivImage = null;
		target.vpImageVp = null;

		ivImageView.setOnClickListener(null);
		ivImageView = null;
	}
}
