/*
 * Previews images in one of two modes chosen by intent extras. With a "VPIMAGE" list, it hides the
 * single image and shows a pager whose pages load each entry's credentials path with Glide,
 * opening at the page named by the "position" string. Otherwise it loads the "imagePath" extra
 * into the single image. Tapping that image closes the activity.
 */
package com.dd2007.app.shengyijing.ui.activity.advertise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundListBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

import java.util.List;

public class ImageShowActivity extends BaseActivity
{

	@BindView(R.id.iv_image)
	ImageView  ivImage;
	@BindView(R.id.vp_imageVp)
	ViewPager  vpImageVp;


	@Override
	protected int initContentView()
	{
		return R.layout.activity_image_show_syj;
	}

	@Override
	protected void initUiAndListener()
	{
		setTitle("预览");

		ButterKnife.bind(this);

		//文件路径
		if (getIntent().hasExtra("VPIMAGE"))
		{
			ivImage.setVisibility(View.GONE);
			vpImageVp.setVisibility(View.VISIBLE);
			// The extra must hold a serialized list of RefundExplainBean; the cast is unchecked.
			List<RefundListBean.RefundExplainBean> vpimage = (List<RefundListBean.RefundExplainBean>) getIntent().getSerializableExtra("VPIMAGE");
			String position = getIntent().getStringExtra("position");
			vpImageVp.setAdapter(new PagerAdapter()
			{
				@Override
				public int getCount()
				{
					return vpimage.size();
				}

				@NonNull
				@Override
				public Object instantiateItem(@NonNull ViewGroup container, int position)
				{
					// Each page builds a new ImageView and returns it as the page key, which
					// isViewFromObject compares by identity.
					ImageView iv = new ImageView(ImageShowActivity.this);
					Glide.with(ImageShowActivity.this).load(vpimage.get(position).getCredentialsPath()).into(iv);
					container.addView(iv);
					return iv;
				}

				@Override
				public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
				{
					container.removeView((ImageView) object);
				}

				@Override
				public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
				{
					return view == object;
				}
			});
			// position must be a numeric string; null or non-numeric text makes parseInt throw
			// NumberFormatException.
			vpImageVp.setCurrentItem(Integer.parseInt(position));
		} else
		{
			ivImage.setVisibility(View.VISIBLE);
			String imagePath = getIntent().getStringExtra("imagePath");
			GlideLoader.loadWithoutPlaceHolder(imagePath, this, ivImage);
		}
	}

	@Override
	protected void initData()
	{

	}

	@OnClick({R.id.iv_image})
	public void onViewClicked()
	{
		finish();
	}
}
