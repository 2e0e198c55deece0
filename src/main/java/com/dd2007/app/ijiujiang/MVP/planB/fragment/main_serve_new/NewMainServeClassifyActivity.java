/*
 * Shows the service categories as swipeable tabs. onCreate asks the presenter for categories with
 * request code 1, and showCategory answers by building one NewMainServeClassifyFragment page per
 * category and linking a SlidingTabLayout to the ViewPager. Tab taps and page swipes both go
 * through setTabTitle, which uses oldSelect to restyle the previously chosen title and bold the
 * new one. The fragments and titles lists are parallel, so index i is both the i-th page and its
 * tab label. The contract's other view callbacks are left empty here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServeContract;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServePresenter;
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
     * Index of the tab currently styled as selected; -1 means none yet, so setTabTitle skips
     * resetting an old title.
     */
    private int oldSelect = -1;
    private PagerHasTitleFragmentAdapter pagerHasTitlePhoneAdapter;
    /**
     * Pages and tab labels share indices and are rebuilt together in showCategory.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_new_main_server_classify);
        setStatusbar(this);
        setTopTitle("分类");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Requests categories with an empty id and code 1; the code is what showCategory checks
        // before rebuilding the tabs.
        mPresenter.getCategory("", 1);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected NewMainServePresenter createPresenter() {
        return new NewMainServePresenter(ClassName, false);
    }

    @Override
    public void showShops(ShopsBean result, int requestCode) {

    }

    @Override
    public void queryCartNum(String result) {

    }

    /**
     * Proceeds only when DoubleClick.isFastClick returns true for this view's id, then opens
     * NewMainServeActivity with an empty title.
     */
    @OnClick(R.id.view_server_all_classify)
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        startActivity(NewMainServeActivity.class, bundle);
    }

    @Override
    public void showCategory(ShopCategoryBean result, int requestCode) {
        // Any exception here, such as one from a null result, is printed and stops the rebuild
        // wherever it occurred.
        try {
            List<ShopCategoryBean.DataBean> data = result.getData();
            // Only a code-1 reply with at least one entry rebuilds the tabs; other codes and empty
            // data leave the current pages untouched.
            if (requestCode == 1 && ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                // The analytics event is sent only for a logged-in user and carries, as a JSON
                // string under "param", the user id and the id of the first category.
                UserBean user = BaseApplication.getUser_2();
                if (user != null) {
                    Map<String, Object> map_put = new HashMap<>();
                    map_put.put("userId", user.getUserId());
                    map_put.put("type", data.get(0).getId());
                    String encodeAESParam = GsonUtils.getInstance().toJson(map_put);
                    Map<String, Object> maps = new HashMap<String, Object>();
                    maps.put("param", encodeAESParam);
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900p102hn4n6312nadzt", maps);
                }

                try {
                    // Old pages are removed from the fragment manager and committed at once, so
                    // they are gone before the new adapter is set; a failure here is printed and
                    // the rebuild continues.
                    int size = fragments.size();
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    for (int i = 0; i < size; i++) {
                        ft.remove(fragments.get(i));
                    }
                    ft.commitNowAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!ObjectUtils.isEmpty(titles)) {
                    titles.clear();
                }
                if (!ObjectUtils.isEmpty(fragments)) {
                    fragments.clear();
                }
                for (int i = 0; i < data.size(); i++) {
                    ShopCategoryBean.DataBean bean = data.get(i);
                    titles.add(bean.getCategory_name());
                    fragments.add(NewMainServeClassifyFragment.newInstance(bean.getCategory_name(), bean.getCategory_id()));
                }
                // Tabs split the width evenly only for five categories or fewer: with 4 this
                // passes true, with 8 it passes false.
                shopsClassification.setTabSpaceEqual(!(ObjectUtils.isNotEmpty(data) && data.size() > 5));
                pagerHasTitlePhoneAdapter = new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                shopsViewPage.setAdapter(pagerHasTitlePhoneAdapter);
                shopsClassification.setViewPager(shopsViewPage);
                //设置监听器
                shopsClassification.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        setTabTitle(position);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });

                // Swiping to a page logs an analytics event with the user id when someone is
                // logged in, then restyles the titles as a tab tap does.
                shopsViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        UserBean user = BaseApplication.getUser_2();
                        if (user != null) {
                            Map<String, Object> map_tab = new HashMap<>();
                            map_tab.put("userId", user.getUserId());
                            MobclickAgent.onEventObject(getContext(), "1edzuseh900j102hn4n6312uwpyy", map_tab);
                        }
                        setTabTitle(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Page 0 is chosen explicitly and styled bold, so the first tab starts out marked.
                if (!titles.isEmpty()) {
                    shopsViewPage.setCurrentItem(0);
                    oldSelect = 0;
                    setTabTitle(oldSelect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckIsNewUser(CheckIsNewUserBean result) {

    }

    @Override
    public void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> shopList) {

    }

    /**
     * position must be a valid tab index; for example, moving from tab 0 to tab 2 resets tab 0 to
     * size 14 and normal weight, sets tab 2 to size 16 and bold, and stores 2 in oldSelect.
     */
    private void setTabTitle(int position) {
        if (oldSelect != -1) {
            TextView oldTitle = shopsClassification.getTitleView(oldSelect);
            // The old title gets back its size, colour and normal typeface.
            oldTitle.setTextSize(14); //未选中的字体大小
            oldTitle.setTextColor(getResources().getColor(R.color.black)); //未选中的字体颜色
            oldTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        TextView title = shopsClassification.getTitleView(position);
        title.setTextSize(16); //选中后的字体大小
        title.setTextColor(getResources().getColor(R.color.black)); //选中后字体的颜色
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //字体加粗
        oldSelect = position;
    }
}
