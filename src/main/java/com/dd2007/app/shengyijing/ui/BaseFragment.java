/*
 * Base fragment that inflates the layout id from initContentView. In onViewCreated it passes the
 * arguments to getBundle, binds ButterKnife views, records the app context and host BaseActivity,
 * then calls initUI before initData. View bindings are released in onDestroyView. Subscriptions
 * added through addSubscription are cancelled together in onDestroy.
 */
package com.dd2007.app.shengyijing.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.shengyijing.App;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
    /**
     * Static, so it is shared by every fragment instance; it is reassigned from App.context on
     * each view creation.
     */
    protected static Context fraContext;
    /**
     * Set by a cast in onViewCreated; hosting this fragment in an activity that is not a
     * BaseActivity throws ClassCastException there.
     */
    protected BaseActivity activity;
    public final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    private CompositeSubscription mCompositeSubscription;//观察者

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments returns null when no arguments were set, so getBundle implementations must
        // accept null.
        getBundle(getArguments());
        // Bound before initUI so annotated fields are ready when subclasses use them.
        unbinder = ButterKnife.bind(this, view);
        fraContext = App.context;
        activity = (BaseActivity) getActivity();
        initUI(view);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(initContentView(), container, false);
    }

    /**
     * 从Fragment跳转到Activity
     */
    protected void startActivity(Class<? extends BaseActivity> claz) {
        Intent intent = new Intent();
        // activity is assigned in onViewCreated, so calling this earlier passes a null context.
        intent.setClass(activity, claz);
        startActivity(intent);
    }

    /**
     * 从Fragment跳转到Activity
     */
    protected void startActivity(Class<?> claz, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(activity, claz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public abstract void getBundle(Bundle bundle); // 得到传递的参数
    public abstract int initContentView(); // 布局id
    public abstract void initUI(View contentView); // 初始化控件
    public abstract void initData(); // 初始化数据

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound fields are cleared here, not in
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Cancelled in onDestroy rather than onDestroyView, so requests keep running when only the
        // view is recreated.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }
}
