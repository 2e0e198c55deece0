/*
 * Hosts three ParkingTicketFragment tabs in a ViewPager with a sliding tab strip, and holds the
 * selected car park that they share. initViews builds the tabs, giving each its title, discount
 * type code and merchant id, then asks the presenter for the merchant's car parks. The answer
 * arrives in parkingDiscountType, which keeps the list and selects its first entry. setSwitchBean
 * is the only place the selection changes: it relabels the right button and tells each tab with a
 * view to reload through upBean. The right button opens a switch popup over the kept list, and its
 * choice goes back through setSwitchBean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountRepertoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketCountBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.ParkingTicketSwitchPopup;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车券: the merchant's parking discount tickets, one tab per discount type ("1" amount, "2"
 * duration, "3" single free pass, the codes of the ticket lists). The merchant id comes as the
 * "merchantId" extra. The car parks of the merchant are loaded first; the first one is selected
 * and the right button switches it. The tab fragments read the selected car park through
 * getSwitchBean.
 */
public class ParkingTicketActivity extends BaseActivity<ParkingTicketContact.View, ParkingTicketPresenter> implements ParkingTicketContact.View {

    /**
     * Read from the intent extra; getStringExtra yields null when the extra is absent. It is
     * passed to every tab and to the car-park query.
     */
    private String merchantId;
    /**
     * The selected car park; null until the car parks are loaded.
     */
    private ParkingTicketRechargeBean.DataDTO switchBean;
    /**
     * Starts empty so the right-button guard works before the car parks arrive. It is then
     * replaced by the list from the answer.
     */
    private List<ParkingTicketRechargeBean.DataDTO> parkingList = new ArrayList<>();
    /**
     * Order matters: index i here matches index i in the title list given to the pager adapter.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_parking_ticket);
    }

    @Override
    protected ParkingTicketPresenter createPresenter() {
        return new ParkingTicketPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("停车券");
        setLeftButtonImage(R.mipmap.ic_back_black);
        merchantId = getIntent().getStringExtra("merchantId");

        fragments = new ArrayList<>();
        fragments.add(ParkingTicketFragment.newInstance("减免金额", "1", merchantId));
        fragments.add(ParkingTicketFragment.newInstance("减免时长", "2", merchantId));
        fragments.add(ParkingTicketFragment.newInstance("单次全免", "3", merchantId));
        List<String> titles = new ArrayList<>();
        titles.add("减免金额");
        titles.add("减免时长");
        titles.add("单次全免");
        ViewPager viewPager = findViewById(R.id.vp_parking_ticket);
        // An offscreen limit equal to the tab count (3) keeps every created tab view alive.
        // setSwitchBean can then reach all tabs that have been shown, not only the visible one.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        SlidingTabLayout tabLayout = findViewById(R.id.tab_parking_ticket);
        tabLayout.setViewPager(viewPager);

        // The car-park query is sent only after the tabs exist, so setSwitchBean has fragments to
        // walk when the answer arrives.
        mPresenter.parkingDiscountType(merchantId);
    }

    @Override
    protected void initEvents() {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the car parks arrive, or after an empty answer left nothing
                // selected.
                if (ObjectUtils.isEmpty(parkingList) || switchBean == null) {
                    return;
                }
                // The popup receives the current car park's id along with the full list; the
                // chosen entry comes back through the listener.
                new ParkingTicketSwitchPopup(ParkingTicketActivity.this, switchBean.getParkingId(), parkingList,
                        new ParkingTicketSwitchPopup.OnParkingTicketSwitchListener() {
                            @Override
                            public void setParkingTicketSwitch(ParkingTicketRechargeBean.DataDTO data) {
                                setSwitchBean(data);
                            }
                        }).show();
            }
        });
    }

    /**
     * Returns null until the first non-empty car-park answer, so callers must handle null.
     */
    public ParkingTicketRechargeBean.DataDTO getSwitchBean() {
        return switchBean;
    }

    /**
     * Selects a car park and lets every tab whose view exists reload for it.
     */
    private void setSwitchBean(ParkingTicketRechargeBean.DataDTO bean) {
        switchBean = bean;
        setRightButtonText(bean.getParkingName());
        for (Fragment fragment : fragments) {
            // Tabs that are not yet attached or have no view are skipped. The cast holds because
            // initViews fills the list only with ParkingTicketFragment instances.
            if (fragment.isAdded() && fragment.getView() != null) {
                ((ParkingTicketFragment) fragment).upBean();
            }
        }
    }

    @Override
    public void parkingDiscountType(List<ParkingTicketRechargeBean.DataDTO> dataDTOList) {
        // A null or empty answer leaves the list and selection unchanged, so the right button
        // keeps its old text and taps stay ignored.
        if (ObjectUtils.isEmpty(dataDTOList)) {
            return;
        }
        parkingList = dataDTOList;
        setSwitchBean(dataDTOList.get(0));
    }

    @Override
    public void updateDiscountTypeRule(List<RechargeMoneyItemBean> list) {

    }

    @Override
    public void saveParkingDiscountTick() {

    }

    @Override
    public void merchantDataCount(ParkingTicketCountBean.DataDTO dataDTO) {

    }

    @Override
    public void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO dataDTO) {

    }

    @Override
    public void getDiscountRepertory(DiscountRepertoryBean.DataDTOX dataDTOX) {

    }

    @Override
    public void createOrUpdateDiscountQrCode(DiscountRepertoryBean.DataDTOX dataDTO) {

    }
}
