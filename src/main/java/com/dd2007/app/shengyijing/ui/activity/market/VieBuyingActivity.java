/*
 * Shows a limited-time flash-sale screen with two tabs, an application form and an application
 * record list, sharing the container fl_replace. Tab clicks go through onViewClicked, which hides
 * whichever fragment was last shown and then shows or lazily adds the chosen one, and
 * setClickState recolours the tab labels and underlines from checkState. The activity stays
 * registered on the default EventBus from content-view setup until onDestroy, so a "marketRefresh"
 * string event can switch it to the record tab. Activity results for picked items and edited SKUs
 * are handed to the apply fragment.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.VieBuyApplyFragment;
import com.dd2007.app.shengyijing.ui.fragment.market.VieBuyRecordFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 限时抢购
 */

public class VieBuyingActivity extends BaseActivity {

    /**
     * 申请 | 申请记录互相切换
     */
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Underline under the apply tab; setClickState paints it in the main colour when that tab is
     * active and white otherwise.
     */
    @BindView(R.id.view_bottom_left)
    View viewBottomLeft;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * Underline under the record tab, coloured by the same rule as the left one.
     */
    @BindView(R.id.view_bottom_right)
    View viewBottomRight;
    /**
     * Title-bar right-hand text; initData wires it to open the activity rules screen.
     */
    @BindView(R.id.main_tv_right)
    TextView mainTvRight;
    /**
     * 当前切换到界面的位置
     * 0：申请
     * 1：申请记录
     */
    private int checkState = 1;
    /**
     * 用于管理Fragment
     */
    private FragmentManager fragmentManager;


    //申请页面
    private VieBuyApplyFragment mFragApply;
    //申请记录
    private Fragment mFragRecord;
    //保存最后一个显示的Fragment
    private Fragment mFragCached = null;

    @Override
    protected int initContentView() {
        // The isRegistered check keeps a second call from registering twice, because EventBus
        // rejects a duplicate registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_market_activity_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initContentView, so the bus stops
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String state) {
        // Other strings posted on the default bus also reach this subscriber, so only this exact
        // value is acted on. ApplyItemActivity posts it after a successful item removal.
        if ("marketRefresh".equals(state)){
            // performClick goes through the bound click listener and onViewClicked, so the record
            // tab is selected exactly as if the user had tapped it.
            tvRecord.performClick();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("限时抢购");
        // Binding must come before any access to tvApply or the other views, or they are still
        // null.
        ButterKnife.bind(this);
        setTvRight("活动规则");
        //默认显示申请
        tvApply.performClick();
    }

    @Override
    protected void initData() {
        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivityRulesActivity.class);
            }
        });
    }

    @OnClick({R.id.tv_apply, R.id.tv_record})
    public void onViewClicked(View view) {
        // The fragment manager is fetched lazily on the first tab click, which happens during
        // initUiAndListener.
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looking the fragments up by tag reuses instances the fragment manager restored after
        // recreation, so a second copy is not added to the container.
        if (mFragApply == null)
            mFragApply = (VieBuyApplyFragment) fragmentManager.findFragmentByTag("TAB_APPLY");
        if (mFragRecord == null)
            mFragRecord = fragmentManager.findFragmentByTag("TAB_RECORD");
        // On the first call only fragments restored by the fragment manager may be shown.
        if (mFragCached != null) {
            // After the first switch, only the cached fragment can be visible, so hiding it alone
            // is enough.
            transaction.hide(mFragCached);
        } else {
            if (mFragApply != null) transaction.hide(mFragApply);
            if (mFragRecord != null) transaction.hide(mFragRecord);
        }
        // When both tabs are empty, the apply branch adds a new fragment under tag "TAB_APPLY",
        // and later taps only show it.
        if (R.id.tv_apply == view.getId()) {
            checkState = 0;
            setClickState();
            if (mFragApply == null) {
                mFragApply = VieBuyApplyFragment.newInstance("");
                transaction.add(R.id.fl_replace, mFragApply, "TAB_APPLY");
            } else {
                transaction.show(mFragApply);
            }
            // Remember the visible fragment so that the next switch hides just this one.
            mFragCached = mFragApply;
        } else if (R.id.tv_record == view.getId()) {
            checkState = 1;
            setClickState();
            if (mFragRecord == null) {
                mFragRecord = VieBuyRecordFragment.newInstance("");
                transaction.add(R.id.fl_replace, mFragRecord, "TAB_RECORD");
            } else {
                transaction.show(mFragRecord);
            }
            mFragCached = mFragRecord;
        }
        // Allowing state loss lets the commit run even if a click or bus event arrives after the
        // state has been saved, at the cost of possibly dropping the change.
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("ResourceAsColor")
    private void setClickState() {
        // checkState 0 highlights the apply label and its underline in the main colour; any other
        // value highlights the record pair instead.
        tvApply.setTextColor(checkState ==  0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomLeft.setBackgroundColor(checkState ==  0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
        tvRecord.setTextColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomRight.setBackgroundColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen that returns no Intent skips both branches.
        if (data != null) {
            switch (requestCode) {
                // Request code 10001 carries the chosen items under "itemBeans", and 10002 carries
                // the edited SKU list under "SkuListBeans", which matches the extra
                // VieBuyingEditSkuActivity returns.
                case 10001://添加商品
                    List itemBeans = (List) data.getSerializableExtra("itemBeans");
                    mFragApply.setMarketItems(itemBeans);
                    break;
                case 10002: //变更商品的规格
                    List skuListBeans = (List) data.getSerializableExtra("SkuListBeans");
                    mFragApply.setMarketItemSkuList(skuListBeans);
                    break;
            }
        }
    }
}
