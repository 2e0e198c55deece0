/*
 * Hosts one notification list chosen by the "type" intent extra, and the "titles" extra sets the
 * screen title. It then adds a single fragment into the frame container. Type "0" shows order
 * notices, "1" activity notices, and "2" and "3" a MessageTypeFragment created with that same
 * type. Any other value leaves the frame empty.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.message.message_inform;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.message.MessageTypeFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.message.activity_inform.ActivityInformFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.message.order_inform.OrderInformFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Message_InformActivity extends BaseActivity {

    /**
     * Assigned by Message_InformActivity_ViewBinding from R.id.smartRefreshLayout.
     */
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Assigned by Message_InformActivity_ViewBinding from R.id.frame, the container the fragment
     * is added to.
     */
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_message__inform);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns an empty anonymous presenter because this screen sends no requests of its own.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        String type = getIntent().getStringExtra("type");
        String titles = getIntent().getStringExtra("titles");
        setStatusbar(this);
        setTopTitle(titles);
        setLeftButtonImage(R.mipmap.ic_back_black);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicator; no data is reloaded here.
                smartRefreshLayout.finishRefresh();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Switching on a null string throws NullPointerException, so the "type" extra must be
        // present.
        switch (type) {
            case "0": {
                transaction.add(R.id.frame, new OrderInformFragment()).commit();
                break;
            }
            case "1": {
                transaction.add(R.id.frame, new ActivityInformFragment()).commit();
                break;
            }
            case "2": {
                transaction.add(R.id.frame, MessageTypeFragment.newInstance("2")).commit();
                break;
            }
            case "3": {
                transaction.add(R.id.frame, MessageTypeFragment.newInstance("3")).commit();
                break;
            }
        }
    }

    @Override
    protected void initEvents() {
    }
}
