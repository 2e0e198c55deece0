/*
 * Shows a city picker: a header row with the stored current city, then a flat list of cities
 * grouped by the letter each group reports, plus a side letter index that scrolls the list. Setup
 * reads an optional "type" extra that picks one of two server queries. Both queries build the same
 * city list, a letter-to-first-position map and the index letters, with "定位" always first. Tapping
 * the header finishes with RESULT_OK and an empty intent, while tapping a city returns that city.
 * The adapter and the slide listener both read cityMap, which stays null until a query's data
 * arrives.
 */
package com.dd2007.app.shengyijing.ui.activity.advertise;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OpenCityBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.PinyinUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.widget.CityIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ChooseCityActivity extends BaseActivity {

	@BindView(R.id.view_add)
	View viewAdd;
	@BindView(R.id.listView)
	ListView     listView;
	@BindView(R.id.cityIndexView)
	CityIndexView cityIndexView;
	@BindView(R.id.tv_dialog)
	TextView     tvDialog;
	/**
	 * Renders the flat city list; it has no rows until a query binds data.
	 */
	private CityAdapter         adapter;
	/**
	 * Maps an index letter to the adapter position of the first city with that letter; for groups
	 * A:[x,y] and B:[z], A maps to 0 and B to 2. Each successful query replaces the whole map.
	 */
	private Map<String, Integer> cityMap;
	/**
	 * Optional intent extra; any non-empty value switches selectUrl to the house-city query.
	 */
	private String type;

	@Override
	protected int initContentView() {
		return R.layout.activity_choose_city_syj;
	}

	@Override
	protected void initUiAndListener() {
		setTitle("定位");
		adapter = new CityAdapter();
		// Must run before listView or any other bound field is used below.
		ButterKnife.bind(this);
		if (getIntent().hasExtra("type"))
		{
			type = getIntent().getStringExtra("type");
		}
		listView.setAdapter(adapter);

		// The header is added as row 0, so every adapter position sits one row lower in the
		// ListView.
		View view = getLayoutInflater().inflate(R.layout.header_city_choose_syj, null, false);
		listView.addHeaderView(view);
		TextView presentLocation = view.findViewById(R.id.tv_location_present);
		presentLocation.setText(SharePreferenceUtil.getCurrentCityName(this));
		presentLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Returns RESULT_OK with no "CitysBean" extra, which is how this choice differs
				// from tapping a listed city.
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
		// Starts the load; results arrive later through the subscribers below.
		selectUrl();
	}

	@Override
	protected void initData() {
		cityIndexView.setTextView(tvDialog);
		cityIndexView.setOnSlidingListener(new CityIndexView.OnSlidingListener() {
			@Override
			public void sliding(String word) {
				// The "定位" index entry jumps to row 0, which is the header.
				if (word.equals("定位"))
				{
					//注意：heardView也被算入position之列。因此选中的position应是map集合中存储的值+1
					listView.setSelection(0);
				} else
				{
					// The +1 skips the header row; for example, a letter whose first city is
					// adapter item 5 scrolls to list row 6. cityMap stays null until data arrives,
					// and a letter with no entry leaves the list where it is.
					Integer position = cityMap == null ? null : cityMap.get(word);
					if (position != null)
					{
						listView.setSelection(position + 1);
					}
				}
			}
		});
	}

	/**
	 * An absent or empty type uses the open-city query; any other value uses the house-city query.
	 */
	private void selectUrl() {
		if (!TextUtils.isEmpty(type))
		{
			queryAppHouseCity();
		} else
		{
			queryOpenCityData();
		}
	}

	/**
	 * Binds each city row and shows the letter label only on the first city of its letter group.
	 */
	private class CityAdapter extends CommonAdapter<OpenCityBean.CitysBean> {

		public CityAdapter() {
			super(R.layout.item_city_choose_syj, ChooseCityActivity.this);
		}

		@Override
		public void convert(CommonViewHolder holder, final OpenCityBean.CitysBean city) {
			TextView word = (TextView) holder.getView(R.id.tv_index_word);
			TextView cityName = (TextView) holder.getView(R.id.tv_city_name);
			cityName.setText(city.getText());
			String firstLetter = PinyinUtils.getFirstLetter(city.getPinyin());
			// A row is a group head when its position equals the stored first position for its
			// letter; with A at 0 and B at 2, row 0 shows "A", row 1 hides its label and row 2
			// shows "B".
			if (holder.getPosition() == cityMap.get(firstLetter))
			{
				word.setVisibility(View.VISIBLE);
				word.setText(firstLetter);
			} else
			{
				word.setVisibility(View.GONE);
			}
			cityName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// The chosen city goes back to the caller under the "CitysBean" key.
					intent.putExtra("CitysBean", city);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			});
		}
	}

	private void queryOpenCityData() {
		// Completion and errors do nothing here, so a failed load leaves the list as it was.
		addSubscription(App.getmApi().queryOpenCityData(new Subscriber<HttpResult<List<OpenCityBean>>>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(HttpResult<List<OpenCityBean>> result) {
				// Only a true state with non-null data replaces the list; otherwise the previous
				// data and cityMap remain.
				if (result.state)
				{
					List<OpenCityBean> datas = result.data;
					if (datas != null)
					{
						cityMap = new HashMap<>();
						List<OpenCityBean.CitysBean> allCityArr = new ArrayList<>();
						// One slot per group plus the leading "定位" entry; three groups give a
						// four-entry index.
						String[] letters = new String[datas.size() + 1];
						letters[0] = "定位";
						for (int i = 0, length = datas.size(); i < length; i++)
						{
							OpenCityBean openCityBean = datas.get(i);
							letters[i + 1] = openCityBean.getFIRST_LETTER();
							List<OpenCityBean.CitysBean> array = openCityBean.getCitys();
							for (int j = 0; j < array.size(); j++)
							{
								OpenCityBean.CitysBean cityBean = array.get(j);
								// Each city's pinyin is overwritten with its group's letter, so
								// the first-letter lookups here and in convert key on the group,
								// not the city's own name.
								cityBean.setPinyin(openCityBean.getFIRST_LETTER());
							}
							allCityArr.addAll(array);
						}

						//将每个城市以及对应的索引（以拼音首字母为key，同一个字母中第一个获取到的角标为value
						for (int i = 0; i < allCityArr.size(); i++)
						{
							String firstLetter = PinyinUtils.getFirstLetter(allCityArr.get(i).getPinyin());
							// Keeps only the first index per letter, so two groups that report the
							// same letter share the earlier position.
							if (!cityMap.containsKey(firstLetter))
							{
								cityMap.put(firstLetter, i);
							}
						}

						// cityMap is already complete at this point, which convert needs when the
						// rows are drawn.
						adapter.bindData(allCityArr);
						cityIndexView.setLetter(letters);
					}
				}
			}
		}));
	}

	/**
	 * Builds the list the same way as queryOpenCityData, but from the house-city endpoint, and
	 * dismisses the loading indicator on completion or error.
	 */
	private void queryAppHouseCity() {
		addSubscription(App.getmApi().queryAppHouseCity(new Subscriber<HttpResult<List<OpenCityBean>>>() {
			@Override
			public void onCompleted() {
				loading.dismiss();
			}

			@Override
			public void onError(Throwable e) {
				loading.dismiss();
			}

			@Override
			public void onNext(HttpResult<List<OpenCityBean>> result) {
				if (result.state)
				{
					List<OpenCityBean> datas = result.data;
					if (datas != null)
					{
						cityMap = new HashMap<>();
						List<OpenCityBean.CitysBean> allCityArr = new ArrayList<>();
						String[] letters = new String[datas.size() + 1];
						letters[0] = "定位";
						for (int i = 0, length = datas.size(); i < length; i++)
						{
							OpenCityBean openCityBean = datas.get(i);
							letters[i + 1] = openCityBean.getFIRST_LETTER();
							List<OpenCityBean.CitysBean> array = openCityBean.getCitys();
							for (int j = 0; j < array.size(); j++)
							{
								OpenCityBean.CitysBean cityBean = array.get(j);
								cityBean.setPinyin(openCityBean.getFIRST_LETTER());
							}
							allCityArr.addAll(array);
						}

						//将每个城市以及对应的索引（以拼音首字母为key，同一个字母中第一个获取到的角标为value
						for (int i = 0; i < allCityArr.size(); i++)
						{
							String firstLetter = PinyinUtils.getFirstLetter(allCityArr.get(i).getPinyin());
							if (!cityMap.containsKey(firstLetter))
							{
								cityMap.put(firstLetter, i);
							}
						}

						adapter.bindData(allCityArr);
						cityIndexView.setLetter(letters);
					}
				}
			}
		}));
	}

}
