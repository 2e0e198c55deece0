/*
 * Shows one category's page: a five-column grid of its subcategories on top and a two-column list
 * of items below. newInstance stores the category name ("type") and id as arguments. initViews
 * uses the id to request subcategories with type 2. showCategory builds the top grid, asks
 * findItems for each subcategory, and adds a trailing entry with id "0". showShops appends every
 * delivered item to the bottom list. Tapping an item or a subcategory opens the matching detail,
 * secondary-classification or NewMainServeActivity screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop.SecondaryClassificationActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMainHomeTypeAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;
import java.util.List;

public class NewMainServeClassifyFragment extends BaseFragment<NewMainServeContract.View, NewMainServePresenter> implements NewMainServeContract.View {
    @BindView(R.id.rv_classify_top)
    RecyclerView rv_classify_top;
    @BindView(R.id.rv_classify_bottom)
    RecyclerView rv_classify_bottom;
    /**
     * 此页面根View
     */
    private View parentView;
    /**
     * Accumulates items across showShops calls; nothing in this class ever clears it.
     */
    private ShopListAdapter bottomAdapter;// 底部商品列表 的适配器
    private Activity mActivity;
    private ListMainHomeTypeAdapter topAdapter;// 顶部分类的适配器

    @Override
    protected NewMainServePresenter createPresenter() {
        return new NewMainServePresenter(ClassName,false);
    }


    /**
     * 创建 fragment 实例的方法
     */
    public static NewMainServeClassifyFragment newInstance(String type, String categoryId) {
        // "type" holds the category name, which is later passed on as the title; "categoryId"
        // drives the subcategory request.
        NewMainServeClassifyFragment fragment = new NewMainServeClassifyFragment();
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("categoryId", categoryId);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_new_main_server_classify, container, false);
        ButterKnife.bind(this, parentView);
        // initViews must run before initEvents, because initEvents registers a listener on the
        // bottomAdapter that initViews creates.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {

        //底部商品列表
        rv_classify_bottom.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The empty view is shown whenever the adapter holds no items, including before any
        // showShops call arrives.
        bottomAdapter = new ShopListAdapter(getContext(), 1);
        rv_classify_bottom.setAdapter(bottomAdapter);
        bottomAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));

        // Without arguments, no subcategory request is made and the top grid stays empty.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            String categoryId = getArguments().getString("categoryId");
            mPresenter.getCategory(categoryId, 2);
        }
    }

    @Override
    protected void initEvents() {
        // 底部列表的条目点击事件
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This check is keyed by the item position, not by a view id, and the click goes
                // ahead only when it returns true.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // A user who is not logged in gets the login popup instead of any navigation.
                if (BaseApplication.getUser_2() == null) {
                    loginPopupwindow();
                    return;
                }
                showProgressBar();
                ShopItem dataBean = (ShopItem) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                Intent intent1 = new Intent(getContext(), GroupBookingDetailsActivity.class);
                intent.putExtra("itemId", dataBean.getItemId());
                intent1.putExtra("itemId", dataBean.getItemId());
                // activityType must parse as an integer, or parseInt throws a
                // NumberFormatException. A value of 4 opens group-booking details; any other value
                // opens shop details with isServer set to "1".
                if(Integer.parseInt(dataBean.getActivityType()) == 4){
                    startActivity(intent1);
                }else{
                    intent.putExtra("isServer", "1");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void queryCartNum(String response) {

    }

    @Override
    public void showShops(ShopsBean bean, int type) {
        // Every item in the bean is appended, so results for several subcategories collect in the
        // same list.
        for (int i = 0; i < bean.getData().size(); i++) {
            bottomAdapter.addData(bean.getData().get(i));
        }
    }

    @Override
    public void showCategory(ShopCategoryBean bean, int type) {
        List<ShopCategoryBean.DataBean> dataBeans = bean.getData();
        //顶部的网格列表，显示分类
        List<MainHomeTypeBean> itemBean = new ArrayList<>();
        //顶部分类的适配器
        rv_classify_top.setLayoutManager(new GridLayoutManager(getContext(), 5));
        topAdapter = new ListMainHomeTypeAdapter(itemBean, getContext(),2);
        rv_classify_top.setAdapter(topAdapter);
        // 给 topAdapter 设置数据
        if (ObjectUtils.isNotEmpty(dataBeans) && dataBeans.size() > 0) {
            // The loop runs one step past the list. For example, 3 subcategories give i from 0 to
            // 3: items 0 to 2 come from the data and each calls findItems with its index, and i =
            // 3 adds a trailing entry whose id is "0". That makes 4 cells in the five-column grid.
            for (int i = 0; i < dataBeans.size() + 1 ; i++) {
                MainHomeTypeBean mainHomeTypeBean;
                if(i >= dataBeans.size()){
                    mainHomeTypeBean = new MainHomeTypeBean("", "dataBeans.get(i).getCategory_name()", "0");
                }else{
                    mainHomeTypeBean = new MainHomeTypeBean(dataBeans.get(i).getIconPath(), dataBeans.get(i).getCategory_name(), dataBeans.get(i).getCategory_id());
                    mPresenter.findItems(dataBeans.get(i).getCategory_id(), i);
                }
                itemBean.add(mainHomeTypeBean);
            }
            topAdapter.setData(itemBean);
        }
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainHomeTypeBean mainHomeTypeBean = (MainHomeTypeBean) adapter.getItem(position);
                // The trailing "0" entry opens NewMainServeActivity, titled with this fragment's
                // category name when arguments exist.
                if ("0".equals(mainHomeTypeBean.id)) {
                    Bundle bundle = new Bundle();
                    if (ObjectUtils.isNotEmpty(getArguments())) {
                        bundle.putString("title", getArguments().getString("type"));
                    }
                    startActivity(NewMainServeActivity.class, bundle);
                } else {
                    // A real subcategory opens the secondary classification screen with its name
                    // and id, and isServer is set to "1".
                    Intent intent = new Intent(getContext(), SecondaryClassificationActivity.class);
                    intent.putExtra("categoryName", mainHomeTypeBean.title);
                    intent.putExtra("categoryId", mainHomeTypeBean.id);
                    intent.putExtra("isServer", "1");
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity; a host that is not an Activity would throw a
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public void getCheckIsNewUser(CheckIsNewUserBean response) {

    }

    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> clist) {

    }
}
