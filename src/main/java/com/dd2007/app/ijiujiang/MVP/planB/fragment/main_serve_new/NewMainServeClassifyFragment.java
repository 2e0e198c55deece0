/*
 * Shows one service category as a page, with a five-column grid of its sub-categories on top and a
 * two-column grid of shop items below. initViews asks the presenter for the sub-categories with
 * request code 2. showCategory builds the top grid and calls findItems for each sub-category it
 * visits, while showShops appends every item of a reply to the bottom grid. Taps in the top grid
 * open a sub-category list or, for the "更多" cell, a NewMainServeActivity; taps in the bottom grid
 * open item details once the user is logged in.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServeContract;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServePresenter;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMainHomeTypeAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ShopListAdapter;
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

    private View parentView;
    private ListMainHomeTypeAdapter topAdapter;
    private ShopListAdapter bottomAdapter;

    /**
     * type is the category name, kept as "type" and later used as the title; categoryId is the category
     * id.
     */
    public static NewMainServeClassifyFragment newInstance(String type, String categoryId) {
        NewMainServeClassifyFragment fragment = new NewMainServeClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_new_main_server_classify, container, false);
        ButterKnife.bind(this, parentView);
        // initViews must run before initEvents, which registers a listener on the bottom adapter
        // created there.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        rv_classify_bottom.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bottomAdapter = new ShopListAdapter(getContext(),1);
        rv_classify_bottom.setAdapter(bottomAdapter);
        // Until items arrive, the bottom grid shows the empty_data layout.
        bottomAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data,null));
        if (ObjectUtils.isNotEmpty(getArguments())) {
            String category = getArguments().getString("categoryId");
            // Requests the sub-categories of this page's category with code 2; without arguments
            // no request is made and the top grid is never built.
            mPresenter.getCategory(category, 2);
        }
    }

    @Override
    protected void initEvents() {
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when DoubleClick.isFastClick returns true for the tapped
                // position; a guest gets the login popup instead of a details page.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                if (BaseApplication.getUser_2() == null) {
                    loginPopupwindow();
                } else {
                    showProgressBar();
                    ShopItem item = (ShopItem) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                    Intent intent1 = new Intent(getContext(), GroupBookingDetailsActivity.class);
                    intent.putExtra("itemId", item.getItemId());
                    intent1.putExtra("itemId", item.getItemId());
                    // activityType must be a numeric string: 4 opens the group-booking details,
                    // and any other number opens the shop details with isServer "1"; both intents
                    // carry the item id.
                    if (Integer.parseInt(item.getActivityType()) == 4) {
                       startActivity(intent1);
                    } else {
                        intent.putExtra("isServer", "1");
                        startActivity(intent);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected NewMainServePresenter createPresenter() {
        return new NewMainServePresenter(ClassName, false);
    }

    @Override
    public void showShops(ShopsBean result, int requestCode) {
        // Items are appended and never replace earlier ones, so each reply adds to what earlier
        // replies showed.
        for (int i = 0; i < result.getData().size(); i++) {
            bottomAdapter.addData(result.getData().get(i));
        }
    }

    @Override
    public void queryCartNum(String result) {

    }

    @Override
    public void showCategory(ShopCategoryBean result, int requestCode) {
        // requestCode is not checked, so any category reply rebuilds the top grid and starts item
        // requests.
        List<ShopCategoryBean.DataBean> data = result.getData();
        List<MainHomeTypeBean> list = new ArrayList();
       rv_classify_top.setLayoutManager(new GridLayoutManager(getContext(), 5));
        if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                MainHomeTypeBean bean;
                bean = new MainHomeTypeBean(data.get(i).getIconPath(), data.get(i).getCategory_name(), data.get(i).getCategory_id());
                // findItems gets the loop index as its second argument, once per category visited,
                // including the tenth when that one is replaced by the more cell.
                mPresenter.findItems(data.get(i).getCategory_id(), i);
                // With more than ten categories, the first nine are shown and the tenth cell
                // becomes the "更多" entry with id "0"; for example, 12 categories give nine real
                // cells plus that entry, while exactly 10 shows all ten.
                if (data.size() > 10 && i >= 9) {
                    list.add(new MainHomeTypeBean("", "更多", "0"));
                    break;
                } else {
                    list.add(bean);
                }
            }
        }
        // An empty or null reply still installs an adapter, with an empty list.
        topAdapter = new ListMainHomeTypeAdapter(list, getContext(),2);
        rv_classify_top.setAdapter(topAdapter);
        //每一个子页面中点击中间部分的某个跳转的步骤
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainHomeTypeBean bean = (MainHomeTypeBean) adapter.getItem(position);
                // Id "0" marks the more cell, which opens NewMainServeActivity titled with this
                // page's category name from the "type" argument; other cells open the sub-category
                // list with its name, id and isServer "1".
                if ("0".equals(bean.id)) {
                    Bundle bundle = new Bundle();
                    if (ObjectUtils.isNotEmpty(getArguments())) {
                        bundle.putString("title", getArguments().getString("type"));
                    }
                    startActivity(NewMainServeActivity.class, bundle);
                } else {
                    Intent intent = new Intent(getContext(), SecondaryClassificationActivity.class);
                    intent.putExtra("categoryName", bean.title);
                    intent.putExtra("categoryId", bean.id);
                    intent.putExtra("isServer", "1");
                    startActivity(intent);
                }
            }
        });
    }

    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so this fragment must be attached to an activity.
        mActivity = (Activity) context;
    }

    @Override
    public void getCheckIsNewUser(CheckIsNewUserBean result) {

    }

    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> shopList) {

    }
}
