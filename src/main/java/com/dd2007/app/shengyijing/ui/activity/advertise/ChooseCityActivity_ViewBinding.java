/*
 * Connects ChooseCityActivity's four view fields to views found under a source view, and clears
 * them again. The constructor looks up each id and fails if a required view is missing or has the
 * wrong type. unbind nulls the fields and works only once.
 */
package com.dd2007.app.shengyijing.ui.activity.advertise;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.widget.CityIndexView;

public class ChooseCityActivity_ViewBinding implements Unbinder
{
	private ChooseCityActivity target;

	@UiThread
	public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source)
	{
		this.target = target;

		// viewAdd is looked up as a plain View, so any view type at that id fits.
		target.viewAdd = Utils.findRequiredView(source, R.id.view_add, "field 'viewAdd'");
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
		target.cityIndexView = Utils.findRequiredViewAsType(source, R.id.cityIndexView, "field 'cityIndexView'", CityIndexView.class);
		target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ChooseCityActivity target = this.target;
		// A second unbind throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewAdd = null;
		target.listView = null;
		target.cityIndexView = null;
		target.tvDialog = null;
	}
}
