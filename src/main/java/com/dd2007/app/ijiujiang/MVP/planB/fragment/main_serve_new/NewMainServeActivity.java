/*
 * Hosts a NewMainServeFragment and passes it the caller's "title" extra as its "title" argument;
 * the activity's own view and event hooks are empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServeContract;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServeFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.NewMainServePresenter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

public class NewMainServeActivity extends BaseActivity<NewMainServeContract.View, NewMainServePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the caller set no title, and null is then stored as the
        // argument.
        Bundle bundle = new Bundle();
        bundle.putString("title", getIntent().getStringExtra("title"));
        Fragment fragment = new NewMainServeFragment();
        fragment.setArguments(bundle);
        // On recreation the fragment manager restores the fragment added earlier, so adding only
        // on a fresh start avoids a second copy; in that case the fragment built above is simply
        // discarded.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment,fragment);
            fragmentTransaction.commit();
        }
        setView(R.layout.fragment_new_main_server_activity);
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
}
