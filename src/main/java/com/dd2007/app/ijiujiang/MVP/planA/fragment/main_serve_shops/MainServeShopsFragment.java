/*
 * Shows a three-column grid of shop categories under the category id passed as the "type"
 * argument, then fills each cell's shops in a second round of requests. The view asks
 * MainServeShopsPresenter for level-2 categories. showCategory turns each category into one
 * ShopsListBean row, puts the rows in the adapter, and then asks for each category's items along
 * with its row index. showShops later writes each answer into the row at that index, so the rows
 * must be in the adapter before any item answer arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopsSecondCategoryAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsListBean;

import java.util.ArrayList;
import java.util.List;

public class MainServeShopsFragment extends
        BaseFragment<MainServeShopsContract.View, MainServeShopsPresenter>
        implements MainServeShopsContract.View {
    RecyclerView recyclerView;

    private View parentView;
    private String categoryId;
    private ShopsSecondCategoryAdapter secondCategoryAdapter;

    /**
     * Cleared once the categories have been requested, so the visibility hint does not load them
     * again.
     */
    boolean isFirst = true;

    /**
     * Stores the id under the key "type", which onCreateView reads back as categoryId; a fragment
     * built without these arguments would get null from getArguments() there.
     */
    public static MainServeShopsFragment newInstance(String type) {
        MainServeShopsFragment fragment = new MainServeShopsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This can run before onCreateView, when categoryId is still null, so it waits for the view
        // and skips a load that initViews has already made.
        if (isVisibleToUser && isFirst && parentView != null) {
            isFirst = false;
            mPresenter.getCategory(categoryId, 2);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        categoryId = getArguments().getString("type");
        parentView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        secondCategoryAdapter = new ShopsSecondCategoryAdapter(this);
        // Three cells per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(secondCategoryAdapter);
        // Categories also load here; the hint then skips its own load.
        isFirst = false;
        mPresenter.getCategory(categoryId, 2);
    }

    @Override
    protected MainServeShopsPresenter createPresenter() {
        // The presenter's tag is ClassName followed by categoryId, so fragments for different
        // categories get different tags.
        return new MainServeShopsPresenter(ClassName + categoryId);
    }

    private Activity mActivity;

    @Override
    protected void initEvents() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void showCategory(ShopCategoryBean bean) {
        List<ShopCategoryBean.DataBean> data = bean.getData();
        List<ShopsListBean> list = new ArrayList<>();
        // A null or empty list leaves the grid as it was and sends no item requests.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ShopsListBean bean1 = new ShopsListBean();
                bean1.setCategoryBean(data.get(i));
                list.add(bean1);
            }
            // Rows go in before the item requests below, so that each answer can find its row by
            // index.
            secondCategoryAdapter.setNewData(list);

            for (int i = 0; i < data.size(); i++) {
                // The index i travels with the request and comes back as showShops' position, e.g.
                // the third category's shops land in row 2.
                mPresenter.findItems(data.get(i).getCategory_id(), i);
            }
        }
    }

    @Override
    public void showShops(ShopsBean bean, int position) {
        try {
            // If the adapter holds no row at position, get throws and the catch below drops the
            // answer.
            ShopsListBean shopsListBean = secondCategoryAdapter.getData().get(position);
            shopsListBean.setShopsBean(bean);
            // Redraws the whole grid, not only the changed row.
            secondCategoryAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }
}
