/*
 * Shows a two-pane service category screen, with a vertical list of top-level categories on the
 * left and, in the fl_shop_home container, one MainServeShopsFragment per category. On view
 * creation the fragment binds its views, sets up the list and asks the presenter for level-1
 * categories. The presenter then calls showCategory, which fills the list, builds the per-category
 * fragments in the same order and shows the first one, or the one whose name matches the "title"
 * argument. Tapping a list row logs an analytics event and swaps the container to that row's
 * fragment. Several other contract callbacks have empty bodies.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopsSecondCategoryAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.SingleTextAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops.MainServeShopsFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类服务
 * 使用多个fragment来协助展示数据
 */
public class NewMainServeFragment extends BaseFragment<NewMainServeContract.View, NewMainServePresenter>
        implements NewMainServeContract.View {
    private ShopsSecondCategoryAdapter secondCategoryAdapter;
    private SingleTextAdapter topCategoryAdapter;
    RecyclerView topCategory;
    ImageView btnLeft;
    private View parentView;
    private Activity mActivity;

    /**
     * 右侧分类
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Child fragment manager, taken in initViews, so the right-hand fragments are hosted inside
     * this fragment rather than in the activity.
     */
    FragmentManager manager;
    /**
     * Per-category right-hand fragments, kept in the same order as topCategoryAdapter's data so
     * that one list position indexes both; only showCategory fills it.
     */
    List<MainServeShopsFragment> rightFragments = new ArrayList<>();
    Handler handler = new Handler();


    public NewMainServeFragment() {

    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_new_main_server, container, false);
        // Binding must run before initViews, which configures topCategory; initEvents in turn
        // needs the adapter that initViews creates.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }


    @Override
    protected void initViews() {
        topCategoryAdapter = new SingleTextAdapter(R.layout.shop_top_category_layout, getContext());
        topCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        topCategoryAdapter.setType(1);
        topCategory.setAdapter(topCategoryAdapter);
        manager = getChildFragmentManager();
        // An empty category id with level 1 asks for the top-level categories; the reply arrives
        // in showCategory with itype 1.
        mPresenter.getCategory("", 1);
    }

    @Override
    protected void initEvents() {
        topCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击顶级目录上的title
                ShopCategoryBean.DataBean item = topCategoryAdapter.getData().get(position);
                // The Umeng analytics event is sent only when a user is stored; it carries the
                // user id and the tapped category id as a JSON string under the key "param".
                UserBean userBean = BaseApplication.getUser_2();
                if (userBean != null) {
                    Map<String, Object> param = new HashMap<>();
                    Map<String, String> body = new HashMap<>();
                    body.put("userId", userBean.getUserId());
                    body.put("type", item.getId());
                    String j = GsonUtils.getInstance().toJson(body);
                    param.put("param", j);
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900p102hn4n6312nadzt", param);
                }
                // The row position doubles as the index into rightFragments, e.g. tapping the
                // third row (position 2) shows the fragment built from dataList.get(2).
                leftPosition = position;
                topCategoryAdapter.updateClicks(position);
                fragmentTransaction = manager.beginTransaction();
                // replace removes whatever fragment currently sits in fl_shop_home and puts the
                // chosen one there.
                fragmentTransaction.replace(R.id.fl_shop_home, rightFragments.get(leftPosition));
                fragmentTransaction.commit();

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


    /**
     * Click handler wired to btnLeft by the view binding. Clicks that DoubleClick.isFastClick
     * rejects are dropped, btnLeft closes the host activity, and any other view id opens the login
     * popup when no user is stored.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.btnLeft) {
            getActivity().finish();
            return;
        }
        if (BaseApplication.getUser_2() == null) {
            loginPopupwindow();
        }
    }

    /**
     * Index of the selected top-level category, shared by the row click handler and the title
     * preselection in showCategory.
     */
    private int leftPosition = 0;

    /**
     * Any exception while building the list, such as a null category list, is logged and shown to
     * the user as an error.
     */
    @Override
    public void showCategory(ShopCategoryBean category, int itype) {
        try {
            List<ShopCategoryBean.DataBean> dataList = category.getData();
            // Only level-1 results build the list and fragments; any other itype changes nothing
            // here except the title preselection below.
            if (itype == 1) {
                // For a non-empty list and a stored user, the same analytics event as a row tap is
                // sent for the first category, which is the one shown initially.
                if (dataList != null && !dataList.isEmpty()) {
                    UserBean userBean = BaseApplication.getUser_2();
                    if (userBean != null) {
                        Map<String, Object> param = new HashMap<>();
                        Map<String, String> body = new HashMap<>();
                        body.put("userId", userBean.getUserId());
                        body.put("type", dataList.get(0).getId());
                        String j = GsonUtils.getInstance().toJson(body);
                        param.put("param", j);
                        MobclickAgent.onEventObject(getContext(), "1edzuseh900p102hn4n6312nadzt", param);
                    }
                }
                topCategoryAdapter.setNewData(dataList);
                //这里添加初始的slot
                fragmentTransaction = manager.beginTransaction();
                // One fragment per category, keyed by its category_id and appended in list order
                // so rightFragments stays aligned with the adapter.
                for (int i = 0; i < dataList.size(); i++) {
                    MainServeShopsFragment fragment = MainServeShopsFragment.newInstance(dataList.get(i).getCategory_id());
                    rightFragments.add(fragment);
                    fragmentTransaction.add(R.id.fl_shop_home, fragment);
                }
                fragmentTransaction = manager.beginTransaction();
                // Shows the first category's fragment; with an empty list, get(0) throws and the
                // catch block reports the error.
                fragmentTransaction.replace(R.id.fl_shop_home, rightFragments.get(0));
                fragmentTransaction.commit();
            }
        } catch (Exception ex) {
            Log.e("NewMainServeFragment", "showCategory failed", ex);
            showErrorMsg("数据异常请重试");
        }
        // Runs even if building the list failed. When the arguments carry a "title", every
        // category whose name equals it is selected in turn, so with duplicate names the last
        // match wins; a missing or unmatched title leaves the first category shown.
        Bundle choseBundle = getArguments();
        if (choseBundle != null) {
            String title = choseBundle.getString("title");
            for (int i = 0; i < topCategoryAdapter.getData().size(); i++) {
                if (title != null && title.equals(topCategoryAdapter.getData().get(i).getCategory_name())) {
                    leftPosition = i;
                    topCategoryAdapter.updateClicks(leftPosition);
                    fragmentTransaction = manager.beginTransaction();
                    fragmentTransaction.replace(R.id.fl_shop_home, rightFragments.get(leftPosition));
                    fragmentTransaction.commit();
                }
            }
        }
    }

    @Override
    public void showShops(ShopsBean shopsBean, int position) {
        // Stores the shop result on the second-level item at position, then redraws the whole
        // list.
        secondCategoryAdapter.getData().get(position).setShopsBean(shopsBean);
        secondCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void getCheckIsNewUser(CheckIsNewUserBean checkIsNewUserBean) {

    }



    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> data) {


    }

    @Override
    public void queryCartNum(String money) {

    }
}
