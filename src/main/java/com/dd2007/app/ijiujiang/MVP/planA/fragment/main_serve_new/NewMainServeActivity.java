/*
 * Hosts a NewMainServeFragment in the layout's fragment container and passes it the "title" string
 * from the starting intent.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

public class NewMainServeActivity extends BaseActivity<NewMainServeContract.View, NewMainServePresenter> {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment gets a copy of the intent's "title" extra; if the extra is absent, the
        // argument is null.
        Bundle data = new Bundle();
        data.putString("title", getIntent().getStringExtra("title"));
        NewMainServeFragment mainServeFragment = new NewMainServeFragment();
        mainServeFragment.setArguments(data);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start; in that case the instance built above is unused.
        if (savedInstanceState == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.fragment, mainServeFragment);
            // commit only schedules the transaction, so the R.id.fragment container inflated by
            // setView below exists by the time the transaction runs.
            beginTransaction.commit();
        }
        setView(R.layout.fragment_new_main_server_activity);
    }
}
