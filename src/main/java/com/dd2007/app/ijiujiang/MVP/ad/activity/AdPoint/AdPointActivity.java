/*
 * Shows a project's point details. initViews fills the header image and the text fields from
 * intent extras, then asks AdPointPresenter for the project's cases; backData hands those cases to
 * an AlAdapter list. Only the cases come from the server. Everything else shows whatever the
 * launching screen put in the Bundle.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdPoint;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.AlAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdPointBean;

/**
 * 点位详情：小区信息来自启动参数（projectId、name、address、type、projectUrl、t1..t8），
 * 投放案例按 projectId 向服务端查询
 */
public class AdPointActivity extends BaseActivity<AdPointContract.View, AdPointPresenter> implements AdPointContract.View {

    private AlAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ad_point);
    }

    @Override
    protected AdPointPresenter createPresenter() {
        return new AdPointPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("点位详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Missing keys fall back to Bundle defaults: null text for strings, 0 for t1 to t3 and t5
        // to t8, and 0.0 for t4. For example, a missing t4 shows "房价：0.0".
        Bundle extra = getIntent().getExtras();
        ImageView im = findViewById(R.id.point_im);
        // A projectUrl that is missing or fails to load shows the gg_im_address drawable.
        Glide.with(this).load(extra.getString("projectUrl")).apply(new RequestOptions().error(R.drawable.gg_im_address)).into(im);
        ((TextView) findViewById(R.id.point_name)).setText(extra.getString("name"));
        ((TextView) findViewById(R.id.point_address)).setText(extra.getString("address"));
        ((TextView) findViewById(R.id.point_type)).setText(extra.getString("type"));
        ((TextView) findViewById(R.id.point_t1)).setText("楼栋数：" + extra.getInt("t1"));
        ((TextView) findViewById(R.id.point_t2)).setText("总户数：" + extra.getInt("t2"));
        ((TextView) findViewById(R.id.point_t3)).setText("覆盖人群：" + extra.getInt("t3"));
        ((TextView) findViewById(R.id.point_t4)).setText("房价：" + extra.getDouble("t4"));
        ((TextView) findViewById(R.id.point_t5)).setText("日曝光量：" + extra.getInt("t5"));
        ((TextView) findViewById(R.id.point_t6)).setText("液晶门禁屏：" + extra.getInt("t6"));
        ((TextView) findViewById(R.id.point_t7)).setText("灯箱门禁屏：" + extra.getInt("t7"));
        ((TextView) findViewById(R.id.point_t8)).setText("APP用户：" + extra.getInt("t8"));

        RecyclerView cases = findViewById(R.id.point_cases);
        cases.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request is sent, so backData always has a target.
        adapter = new AlAdapter();
        cases.setAdapter(adapter);
        // The request starts as soon as the views are ready, and its result arrives in backData.
        mPresenter.pointInfo(extra.getString("projectId"));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(AdPointBean bean) {
        // Without a data block the list keeps its current state. Otherwise the cases replace the
        // adapter's content.
        if (bean.getData() != null) {
            adapter.setNewData(bean.getData().getCases());
        }
    }
}
