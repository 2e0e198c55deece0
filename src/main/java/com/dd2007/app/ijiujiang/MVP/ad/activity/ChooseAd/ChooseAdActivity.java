/*
 * Shows four material-picking fragments, one per ad type, stacked in one container with only the
 * selected one visible. Before creating them, it merges for each type the ids passed as
 * "id1".."id4" with the materials marked chosen in the earlier WlDiyBean, and hands each merged
 * list to that fragment's newInstance. Tab taps and the initial adType only switch visibility
 * through showTab, so each fragment keeps its state while hidden. The confirm button gathers each
 * fragment's getChooseList into a new WlDiyBean and returns it as the result.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ChooseAd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfApp.AdOfAppFragment;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfDoor.AdOfDoorFragment;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfLight.AdOfLightFragment;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfVoice.AdOfVoiceFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlDiyBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;

/**
 * 选择广告：四类物料（液晶门禁屏 120101 / APP 120102 / 灯箱 120103 / 语音 120104）各一页，
 * 进入时按 "adType" 打开对应页（"-1" 打开第一页），已选物料由 "bean" 和 "id1".."id4" 回显；
 * 确定后把四类物料（含勾选状态）放入 WlDiyBean 以 "bean" 返回投放页
 */
public class ChooseAdActivity extends BaseActivity<ChooseAdContract.View, ChooseAdPresenter> implements ChooseAdContract.View {

    TextView tabDoor;
    TextView tabApp;
    TextView tabLight;
    TextView tabVoice;
    TextView sure;

    /**
     * All four fragments are created up front and live for the whole screen, so confirm reads
     * every type's choices regardless of which tabs were visited.
     */
    private AdOfDoorFragment doorFragment;
    private AdOfAppFragment appFragment;
    private AdOfLightFragment lightFragment;
    private AdOfVoiceFragment voiceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_choose_ad);
    }

    @Override
    protected ChooseAdPresenter createPresenter() {
        return new ChooseAdPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择广告");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tabDoor = findViewById(R.id.tab_door);
        tabApp = findViewById(R.id.tab_app);
        tabLight = findViewById(R.id.tab_light);
        tabVoice = findViewById(R.id.tab_voice);
        sure = findViewById(R.id.choose_sure);

        // Type number n pairs the extra "idn" with getBeann and the nth fragment. This numbering
        // must stay aligned with the tab order in showTab.
        WlDiyBean bean = (WlDiyBean) getIntent().getSerializableExtra("bean");
        ArrayList<String> id1 = ids("id1", bean == null ? null : bean.getBean1());
        ArrayList<String> id2 = ids("id2", bean == null ? null : bean.getBean2());
        ArrayList<String> id3 = ids("id3", bean == null ? null : bean.getBean3());
        ArrayList<String> id4 = ids("id4", bean == null ? null : bean.getBean4());

        doorFragment = AdOfDoorFragment.newInstance(id1);
        appFragment = AdOfAppFragment.newInstance(id2);
        lightFragment = AdOfLightFragment.newInstance(id3);
        voiceFragment = AdOfVoiceFragment.newInstance(id4);
        // commitNow adds the fragments synchronously, so showTab can hide and show them right away
        // in this same method.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.choose_container, doorFragment)
                .add(R.id.choose_container, appFragment)
                .add(R.id.choose_container, lightFragment)
                .add(R.id.choose_container, voiceFragment)
                .commitNow();

        String adType = getIntent().getStringExtra("adType");
        if ("120102".equals(adType)) {
            showTab(2);
        } else if ("120103".equals(adType)) {
            showTab(3);
        } else if ("120104".equals(adType)) {
            showTab(4);
        } else {
            // Reached for any other adType, including null and "-1".
            showTab(1);
        }
    }

    /**
     * 已选物料id：投放页带入的id加上上次选择中勾选的物料
     */
    private ArrayList<String> ids(String key, ArrayList<WlBigListBean.Data> chosen) {
        // Example: extra ["a"] and an earlier choice with materials "a" and "b" both chosen yield
        // ["a","b"]. The contains check stops chosen ids from repeating ones already in the list,
        // and materials that are unchosen or have a null id are skipped.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> extra = (ArrayList<String>) getIntent().getSerializableExtra(key);
        if (extra != null) {
            ids.addAll(extra);
        }
        if (chosen != null) {
            for (int i = 0; i < chosen.size(); i++) {
                // Entries without a material detail list contribute nothing.
                if (chosen.get(i).getMaterialDetail() == null) continue;
                for (PlanInfoBean.PlanMaterialList item : chosen.get(i).getMaterialDetail()) {
                    if (item.isChoose() && item.getId() != null && !ids.contains(item.getId())) {
                        ids.add(item.getId());
                    }
                }
            }
        }
        return ids;
    }

    @Override
    protected void initEvents() {
        tabDoor.setOnClickListener(this::onClick);
        tabApp.setOnClickListener(this::onClick);
        tabLight.setOnClickListener(this::onClick);
        tabVoice.setOnClickListener(this::onClick);
        sure.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps rejected by DoubleClick.isFastClick for this view id are dropped, so rapid repeats
        // on tabs or confirm do nothing.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tab_door:
                showTab(1);
                break;
            case R.id.tab_app:
                showTab(2);
                break;
            case R.id.tab_light:
                showTab(3);
                break;
            case R.id.tab_voice:
                showTab(4);
                break;
            case R.id.choose_sure:
                // A fresh bean is built from the fragments' current lists rather than editing the
                // one that came in.
                WlDiyBean result = new WlDiyBean();
                result.setBean1(doorFragment.getChooseList());
                result.setBean2(appFragment.getChooseList());
                result.setBean3(lightFragment.getChooseList());
                result.setBean4(voiceFragment.getChooseList());
                Intent intent = new Intent();
                intent.putExtra("bean", result);
                // The caller receives the combined choice under "bean" with RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * tab is 1-based: 1 door, 2 app, 3 light, 4 voice. A value outside 1..4 hides every fragment
     * and greys every tab.
     */
    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment[] fragments = {doorFragment, appFragment, lightFragment, voiceFragment};
        TextView[] tabs = {tabDoor, tabApp, tabLight, tabVoice};
        for (int i = 0; i < fragments.length; i++) {
            if (i == tab - 1) {
                transaction.show(fragments[i]);
                tabs[i].setTextColor(ContextCompat.getColor(this, R.color.themeGreen));
            } else {
                transaction.hide(fragments[i]);
                tabs[i].setTextColor(ContextCompat.getColor(this, R.color.color_69));
            }
        }
        transaction.commitNow();
    }
}
