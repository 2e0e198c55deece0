/*
 * Drives a form that signs merchant items up for a home recommendation: it collects an entry type,
 * a scope, an end date and a list of items, then submits them in one request. The radio-group
 * listeners share the fields dataProjec, groupBean and the adapter's item list. Whenever the entry
 * type or scope changes they reset these fields, and in existing-group mode they refetch the
 * selectable groups through queryItemsGroupSelect. Items and projects are picked in activities
 * started with request codes 10001 and 10003. The public setters setMarketItems and
 * setMarketProjectList take those choices. saveMarketHomeSignUps validates the form, builds a
 * request map and, on success, clears the items and posts "marketRefresh" on EventBus.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketHomeRecommendItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.MarketProjectBean;
import com.dd2007.app.shengyijing.bean.advertisement.PayTypeItemBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectItemActivity;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectProjectActivity;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class HomeRecommendApplyFragment extends BaseFragment {

	@BindView(R.id.rg_apply_type)
	RadioGroup rgApplyType;
	@BindView(R.id.rb_apply_group)
	RadioButton rbApplyGroup;
	@BindView(R.id.tv_group_name)
	TextView tvGroupName;
	@BindView(R.id.edt_group_name)
	EditText edtGroupName;
	@BindView(R.id.rb_apply_goods)
	RadioButton rbApplyGoods;
	@BindView(R.id.rg_aty_scope)
	RadioGroup rgAtyScope;
	@BindView(R.id.rb_aty_nationwide)
	RadioButton rbAtyNationwide;
	@BindView(R.id.rb_aty_project)
	RadioButton rbAtyProject;
	@BindView(R.id.rv_project)
	LabelsView rvProject;
	@BindView(R.id.ll_project_home)
	LinearLayout llProjectHome;
	@BindView(R.id.tv_item_num)
	TextView tvItemNum;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.rb_long_date)
	RadioButton rbLongDate;
	@BindView(R.id.tv_select_date)
	TextView tvSelectDate;

	/**
	 * Holds the participating items; its data list is changed in place by row deletion and
	 * setMarketItems, and read again at submit time.
	 */
	MarketHomeRecommendItemAdapter adapter;
	private final int skuPosition = -1;
	SVProgressHUD loading;
	/**
	 * Formatted end date chosen in the picker; null or empty means no date, which submit rejects
	 * unless the long-display option is checked.
	 */
	private String endDate;
	/**
	 * True while rb_apply_group is checked, meaning a new group name is typed in edtGroupName;
	 * false means an existing group is picked from groupList.
	 */
	private boolean isApplyType = true;//是否是报名类型，true 选项目
	/**
	 * False means the project scope, where submit and the group query both need at least one entry
	 * in dataProjec.
	 */
	private boolean isAtyScope = true;//活动范围，true 全国商家

	/**
	 * Set only by a successful queryItemsGroupSelect response, and set to null when project scope
	 * has no projects.
	 */
	private List<PayTypeItemBean> groupList; //分组数据

	/**
	 * Reset to null whenever the projects or scope change, so a group fetched for another project
	 * is not submitted.
	 */
	PayTypeItemBean groupBean; //分组
	/**
	 * Kept in the same order as the labels in rvProject, so a label's position indexes straight
	 * into this list.
	 */
	private List<MarketProjectBean> dataProjec; //项目数据

	/**
	 * Stores the given type as the serializable argument "type".
	 */
	public static HomeRecommendApplyFragment newInstance(String type) {
		HomeRecommendApplyFragment fragment = new HomeRecommendApplyFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int initContentView() {
		return R.layout.fragment_homerecommend_apply_syj;
	}

	@Override
	public void initUI(View view) {
		// One HUD is shared by submit and the group query; both subscribers dismiss it when they
		// end.
		loading = new SVProgressHUD(getActivity(), new SVProgressHUD.LoadingListener() {
			@Override
			public void onStart() {

			}

			@Override
			public void onFinish() {

			}
		});
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new MarketHomeRecommendItemAdapter();
		recyclerView.setAdapter(adapter);
		// Any child click on a row removes that item from the adapter's own list and refreshes the
		// count, e.g. three items with position 1 removed leaves two and the label shows 2.
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				List<MarketItemBean> list = HomeRecommendApplyFragment.this.adapter.getData();
				list.remove(position);
				tvItemNum.setText("参与商品（" + list.size() + "）");
				HomeRecommendApplyFragment.this.adapter.notifyDataSetChanged();
			}
		});
		//报名类型选中切换
		rgApplyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Switching to new-group mode drops projects, group and items, since they were
				// chosen under the other mode.
				if (R.id.rb_apply_group == group.getCheckedRadioButtonId()) {
					isApplyType = true;
					edtGroupName.setVisibility(View.VISIBLE);
					tvGroupName.setVisibility(View.GONE);
					dataProjec = null;
					groupBean = null;
					tvGroupName.setText("请选择分组");
					adapter.setNewData(null);
					tvItemNum.setText("参与商品（0）");
					rvProject.setLabels(null);
				} else if (R.id.rb_apply_goods == group.getCheckedRadioButtonId()) {
					isApplyType = false;
					edtGroupName.setText("");
					edtGroupName.setVisibility(View.GONE);
					tvGroupName.setVisibility(View.VISIBLE);
					dataProjec = null;
					if (!isApplyType) {
						queryItemsGroupSelect();
					}
					adapter.setNewData(null);
					tvItemNum.setText("参与商品（0）");
					rvProject.setLabels(null);
				}
			}
		});

		//活动范围切换
		rgAtyScope.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Nationwide scope clears projects; the group query then sends no houseId.
				if (R.id.rb_aty_nationwide == group.getCheckedRadioButtonId()) {
					isAtyScope = true;
					llProjectHome.setVisibility(View.GONE);
					rvProject.setLabels(null);
					dataProjec = null;
					if (!isApplyType) {
						queryItemsGroupSelect();
					}
				} else if (R.id.rb_aty_project == group.getCheckedRadioButtonId()) {
					isAtyScope = false;
					llProjectHome.setVisibility(View.VISIBLE);
					groupBean = null;
					tvGroupName.setText("请选择分组");
				}
			}
		});
		//选中删除项目标签
		rvProject.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
			@Override
			public void onLabelClick(TextView label, Object data, int position) {
				// Removes the project by the clicked label's index, then rebuilds every label so
				// the positions stay aligned with the list.
				dataProjec.remove(position);
				List<String> strList = new ArrayList<>();
				for (int i = 0; i < dataProjec.size(); i++) {
					MarketProjectBean bean = dataProjec.get(i);
					strList.add(bean.getName() + " x ");
				}
				rvProject.setLabels(strList);
			}
		});
		tvSelectDate.setText("请选择时间 >");
	}

	@Override
	public void initData() {
		// Pan mode moves the window instead of resizing it when the keyboard opens for the group
		// name field.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void getBundle(Bundle bundle) {

	}

	/**
	 * Appends the new items to the current list instead of replacing it; the count label then
	 * shows the combined size.
	 */
	public void setMarketItems(List<MarketItemBean> marketItemSkuList) {
		List<MarketItemBean> list = adapter.getData();
		list.addAll(marketItemSkuList);
		tvItemNum.setText("参与商品（" + list.size() + "）");
		adapter.setNewData(list);
	}

	public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> data) {

	}

	/**
	 * Replaces the project list and rebuilds the labels with a " x " suffix; in existing-group
	 * mode the groups are refetched because they are keyed to the first project's houseId.
	 */
	public void setMarketProjectList(List<MarketProjectBean> data) {
		this.dataProjec = data;
		List<String> strList = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			MarketProjectBean bean = data.get(i);
			strList.add(bean.getName() + " x ");
		}
		rvProject.setLabels(strList);
		if (!isApplyType) {
			queryItemsGroupSelect();
		}
	}

	@OnClick({R.id.tv_addItem, R.id.tv_apply, R.id.tv_select_date, R.id.rb_long_date, R.id.tv_add_project, R.id.tv_group_name})
	public void onViewClicked(View view) {
		if (R.id.tv_addItem == view.getId()) {
			// Existing-group mode needs a group first, because the item selector receives its id
			// as groupingId.
			if (!isApplyType) {
				if (groupBean == null) {
					T.showShort("请选择分组");
					return;
				}
			}
			Intent intent = new Intent(getActivity(), MarketSelectItemActivity.class);
			List<MarketItemBean> list = adapter.getData();
			if (list != null && !list.isEmpty()) {
				// Joins the current spu ids with commas and trims the trailing comma, e.g. ids 11
				// and 12 give "11,12," and then "11,12".
				String itemId = "";
				for (int i = 0; i < list.size(); i++) {
					itemId += list.get(i).getSpuId() + ",";
				}
				itemId = !TextUtils.isEmpty(itemId) ? itemId.substring(0, itemId.length() - 1) : itemId;
				intent.putExtra("spuIds", itemId);
			}
			if (groupBean != null) {
				intent.putExtra("groupingId", groupBean.getId());
			}
			intent.putExtra("activityType", "100");
			getActivity().startActivityForResult(intent, 10001);
		} else if (R.id.tv_apply == view.getId()) {
			saveMarketHomeSignUps();
		} else if (R.id.tv_select_date == view.getId()) {
			// Choosing a date unchecks long display, so submit takes the dated branch.
			rbLongDate.setChecked(false);
			showTimePickerView();
		} else if (R.id.rb_long_date == view.getId()) {
			tvSelectDate.setText("请选择时间 >");
			endDate = "";
		} else if (R.id.tv_add_project == view.getId()) {//添加项目
			Intent intent = new Intent(getActivity(), MarketSelectProjectActivity.class);
			intent.putExtra("isMarket", "100");
			intent.putExtra("isApplyType", isApplyType ? "0" : "1");
			getActivity().startActivityForResult(intent, 10003);
			// New projects make the chosen group stale, so it is cleared when the selector opens.
			groupBean = null;
			tvGroupName.setText("请选择分组");
		} else if (R.id.tv_group_name == view.getId()) {
			// groupList stays null or empty until a group query succeeds with data.
			if (groupList != null && !groupList.isEmpty()) {
				showGroupList();
			} else {
				T.showShort("该小区下无可报名分组");
			}
		}
	}

	private void showGroupList() {
		if (groupList == null || groupList.isEmpty()) {
			T.showShort("请选择项目");
			return;
		}
		OptionsPickerView pw = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// Picks the group by the first option index in groupList.
				groupBean = groupList.get(options1);
				tvGroupName.setText(groupBean.getText() + " >");
			}
		}).build();
		pw.setPicker(groupList);
		pw.show();
		// The item list is cleared as soon as the picker opens, before any group is chosen, since
		// items belong to a group.
		adapter.setNewData(null);
		tvItemNum.setText("参与商品（0）");
	}

	/**
	 * 时间选择器
	 */
	private void showTimePickerView() {
		TimePickerBuilder startTimeBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// A date earlier than now is replaced by tomorrow, so the stored end date is never
				// in the past.
				if (TimeUtils.date2Millis(date) < TimeUtils.getNowMills()) {
					date = TimeUtils.getDateByNow(1, TimeConstants.DAY);
					endDate = AppUtils.getTime(date);
					tvSelectDate.setText(endDate + " >");
				} else {
					endDate = AppUtils.getTime(date);
					tvSelectDate.setText(endDate + " >");
				}
			}
		});
		//年月日时分秒 的显示与否，不设置则默认全部显示
		startTimeBuilder.setType(new boolean[]{true, true, true, false, false, false});
		Calendar startDate = Calendar.getInstance();
		Date nowDate = TimeUtils.getDateByNow(1, TimeConstants.DAY);
		startDate.setTime(nowDate);
		// The range starts tomorrow and has no upper bound.
		startTimeBuilder.setRangDate(startDate, null);
		TimePickerView startTimePickerView = startTimeBuilder.build();
		startTimePickerView.show();
	}

	private void saveMarketHomeSignUps() {
		Map<String, Object> map = new HashMap<>();
		// Nationwide sends isAll "1" with one placeholder project whose fields are all empty;
		// project scope sends isAll "2" with the chosen projects.
		if (isAtyScope) {//全国
			map.put("isAll", "1");
			List<MarketProjectBean> houseData = new ArrayList<>();
			MarketProjectBean marketProjectBean = new MarketProjectBean();
			marketProjectBean.setHouseId("");
			marketProjectBean.setHouseName("");
			marketProjectBean.setShengCode("");
			marketProjectBean.setShengName("");
			marketProjectBean.setShiCode("");
			marketProjectBean.setShiName("");
			houseData.add(marketProjectBean);
			map.put("houseData", houseData);
		} else {
			map.put("isAll", "2");
			if (dataProjec == null || dataProjec.isEmpty()) {
				T.showShort("请选择小区");
				return;
			} else {
				// Copies each project's name into houseName on the shared beans before they are
				// sent.
				for (int i = 0; i < dataProjec.size(); i++) {
					dataProjec.get(i).setHouseName(dataProjec.get(i).getName());
				}
				map.put("houseData", dataProjec);
			}
		}

		// Checks run in this order: projects, end date, group, items; the first failure shows a
		// toast and returns without sending a request.
		if (rbLongDate.isChecked()) {
			map.put("longDisplay", "1");
		} else {
			if (TextUtils.isEmpty(endDate)) {
				T.showShort("请选择下架时间");
				return;
			}
			map.put("longDisplay", "2");
			map.put("endDate", endDate);
		}

		// New-group mode sends entrytype "2" with the typed name; existing-group mode sends "1"
		// with the group's id and text.
		if (isApplyType) {//选项目
			map.put("entrytype", "2");
			String name = edtGroupName.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				T.showShort("请输入分组名称");
				return;
			}
			map.put("groupName", name);
		} else {//选分组
			if (groupBean == null) {
				T.showShort("请选择分组");
				return;
			}
			map.put("entrytype", "1");
			map.put("groupId", groupBean.getId());
			map.put("groupName", groupBean.getText());
		}

		List<MarketItemBean> itemList = adapter.getData();
		if (itemList.isEmpty()) {
			T.showShort("请选择商品");
			return;
		}
		List<MarketItemDataBean> itemData = new ArrayList<>();
		// Each item is sent as its spu id, with getItemInfo used as the name.
		for (int i = 0; i < itemList.size(); i++) {
			MarketItemBean bean = itemList.get(i);
			MarketItemDataBean dataBean = new MarketItemDataBean();
			dataBean.setItemSpuId(bean.getSpuId());
			dataBean.setItemSpuName(bean.getItemInfo());
			itemData.add(dataBean);
		}
		map.put("itemData", itemData);

		loading.showWithStatus();
		addSubscription(App.getmApi().saveMarketHomeSignUps(new rx.Subscriber<HttpResult>() {
			@Override
			public void onCompleted() {
				loading.dismiss();
			}

			@Override
			public void onError(Throwable e) {
				loading.dismiss();
				T.showShort("报名失败，请稍后重试");
			}

			@Override
			public void onNext(HttpResult result) {
				// A null result is ignored; on failure the server message is shown; on success the
				// items are emptied and other screens are told to refresh.
				if (result != null) {
					if (result.state) {
						T.showShort("报名成功");
						HomeRecommendApplyFragment.this.adapter.setNewData(new ArrayList<MarketItemBean>());
						tvItemNum.setText("参与商品（0）");
						EventBus.getDefault().post("marketRefresh");
					} else {
						T.showShort(result.msg);
					}
				}
			}
		}, map));
	}

	private void queryItemsGroupSelect() {
		Map<String, Object> map = new HashMap<>();
		// Only the first project's houseId is sent; with no projects the groups are cleared
		// locally and no request is made.
		if (!isAtyScope) {
			if (dataProjec != null && !dataProjec.isEmpty()) {
				map.put("houseId", dataProjec.get(0).getHouseId());
			} else {
				groupList = null;
				tvGroupName.setText("请选择分组");
				return;
			}
		}
		// The shared loading HUD is dismissed on both completion and error, even though this path
		// never shows it.
		addSubscription(App.getmApi().queryItemsGroupSelect(new rx.Subscriber<HttpResult<List<PayTypeItemBean>>>() {
			@Override
			public void onCompleted() {
				loading.dismiss();
			}

			@Override
			public void onError(Throwable e) {
				loading.dismiss();
			}

			@Override
			public void onNext(HttpResult<List<PayTypeItemBean>> result) {
				if (result != null) {
					// groupList is replaced only on success, so a failed response keeps the
					// previous groups.
					if (result.state) {
						groupList = result.data;
					}
				}
			}
		}, map));
	}
}
