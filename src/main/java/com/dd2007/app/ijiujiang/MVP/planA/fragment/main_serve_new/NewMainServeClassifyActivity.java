/*
 * Shows shop categories as a tab strip over a ViewPager, with one NewMainServeClassifyFragment per
 * first-level category. onCreate asks the presenter for categories with type 1. showCategory then
 * removes any previous fragments, rebuilds the parallel title and fragment lists, installs a new
 * pager adapter, and wires tab and page listeners. setTabTitle keeps exactly one tab styled as
 * selected, using oldSelect to remember which tab to restore next time. An "all classify" view
 * opens the planB NewMainServeActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMainServeClassifyActivity extends BaseActivity<NewMainServeContract.View, NewMainServePresenter> implements NewMainServeContract.View {
    @BindView(R.id.shopsClassification)
    SlidingTabLayout shopsClassification;
    @BindView(R.id.shopsViewPage)
    ViewPager shopsViewPage;
    /**
     * 选中的标签下标
     */
    private int oldSelect = -1;
    /**
     * fragments and titles are parallel lists: index i of each belongs to the i-th category in the
     * last type-1 result.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private PagerHasTitleFragmentAdapter pagerHasTitlePhoneAdapter;//分页适配器

    @Override
    protected NewMainServePresenter createPresenter() {
        return new NewMainServePresenter(ClassName, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_new_main_server_classify);
        setStatusbar(this);
        setTopTitle("分类");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // An empty id with type 1 requests the first-level categories; only type 1 results are
        // handled in showCategory.
        mPresenter.getCategory("", 1);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({ R.id.view_server_all_classify})
    public void onViewClicked(View view) {
        // The click goes ahead only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_server_all_classify:
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                // Opens the NewMainServeActivity from the planB package, not the one in this
                // package, with an empty title.
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new.NewMainServeActivity.class, bundle);
                break;
        }
    }

    /**
     * This screen acts only on showCategory; the other contract callbacks do nothing here.
     */
    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> clist) {

    }

    @Override
    public void queryCartNum(String response) {

    }

    @Override
    public void showShops(ShopsBean bean, int type) {

    }

    @Override
    public void showCategory(ShopCategoryBean bean, int type) {
        //根据一级分类获取二级分类，需要拿到二级分类对应的数据，进行Fragment显示，显示 设置给Fragment
        try {
            List<ShopCategoryBean.DataBean> dataBeanList = bean.getData();
            // Results of any other type are ignored, and an empty category list leaves the current
            // tabs as they are.
            if (type == 1) {
                if (ObjectUtils.isNotEmpty(dataBeanList) && dataBeanList.size() > 0) {
                    // The analytics event is sent only for a logged-in user. Its map holds the
                    // user id and the first category's id, serialized to JSON under the single key
                    // "param".
                    UserBean user = BaseApplication.getUser_2();
                    if (user != null) {
                        Map map = new HashMap();
                        map.put("userId", user.getUserId());
                        map.put("type", dataBeanList.get(0).getId());
                        String param = GsonUtils.getInstance().toJson(map);
                        Map<String, Object> map_u = new HashMap<>();
                        map_u.put("param", param);
                        MobclickAgent.onEventObject(getContext(), "1edzuseh900p102hn4n6312nadzt", map_u);
                    }

                    try {
                        // The old fragments are detached before the lists are rebuilt.
                        // commitNowAllowingStateLoss runs the removal at once, even after state
                        // has been saved, so the new adapter does not meet fragments from an
                        // earlier result. A failure here is only logged, and the rebuild still
                        // goes ahead.
                        int fragmeuntSize = fragments.size();
                        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
                        for (int i = 0; i < fragmeuntSize; i++) {
                            transaction.remove(fragments.get(i));
                        }
                        transaction.commitNowAllowingStateLoss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    if (!ObjectUtils.isEmpty(titles)) {
                        titles.clear();
                    }
                    if (!ObjectUtils.isEmpty(fragments)) {
                        fragments.clear();
                    }
                    // Each category becomes one tab title and one fragment that receives the
                    // category's name and id.
                    for (int i = 0; i < dataBeanList.size(); i++){
                        ShopCategoryBean.DataBean dataBean = dataBeanList.get(i);
                        titles.add(dataBean.getCategory_name());
                        fragments.add(NewMainServeClassifyFragment.newInstance(dataBean.getCategory_name(), dataBean.getCategory_id()));
                    }
                    // Tabs are spaced equally for up to five categories. For example, 5 categories
                    // give true, while 6 give false and the tabs keep their natural widths.
                    shopsClassification.setTabSpaceEqual(ObjectUtils.isNotEmpty(dataBeanList) && dataBeanList.size() > 5 ? false : true);
                    pagerHasTitlePhoneAdapter = new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                    shopsViewPage.setAdapter(pagerHasTitlePhoneAdapter);
                    shopsClassification.setViewPager(shopsViewPage);
                    // A tap on a tab restyles the titles directly; the page listener below does
                    // the same when the user swipes.
                    shopsClassification.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            setTabTitle(position);
                        }

                        @Override
                        public void onTabReselect(int position) {

                        }
                    });
                    shopsViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            UserBean user = BaseApplication.getUser_2();
                            if (user != null) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId", user.getUserId());
                                // The page-change analytics event carries only the user id and is
                                // skipped when no user is logged in.
                                MobclickAgent.onEventObject(getContext(), "1edzuseh900j102hn4n6312uwpyy", map);
                            }
                            setTabTitle(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // oldSelect is set to 0 before setTabTitle runs, so tab 0 is first reset and
                    // then made bold, which leaves it in the selected style.
                    if (!titles.isEmpty()) {
                        shopsViewPage.setCurrentItem(0);
                        oldSelect = 0;
                        setTabTitle(oldSelect);
                    }
                }
            }
        }catch (Exception exception){
            // Any exception in the rebuild, including a null bean, is printed, and the screen
            // keeps whatever state it had reached.
            exception.printStackTrace();
        }
    }

    /**
     * 设置选中标题
     * @param select
     */
    private void setTabTitle(int select) {
        //手动调用选中，改变字体大小
        if (oldSelect != -1) {
            // Restores the previously selected tab to normal size and typeface.
            TextView titleTextView = shopsClassification.getTitleView(oldSelect);
            titleTextView.setTextSize(14);
            titleTextView.setTextColor(getResources().getColor(R.color.black));
            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Example: with oldSelect 0 and select 2, tab 0 returns to 14 and normal weight, and tab 2
        // becomes 16 and bold. Both calls to getTitleView need indexes that are valid for the
        // current tabs.
        TextView titleTextView = shopsClassification.getTitleView(select);
        titleTextView.setTextSize(16);
        titleTextView.setTextColor(getResources().getColor(R.color.black));
        titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // This is remembered so the next call knows which tab to restore.
        oldSelect = select;
    }

    @Override
    public void getCheckIsNewUser(CheckIsNewUserBean response) {

    }
}
