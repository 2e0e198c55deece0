package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.GridUserHobbyAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.CustomHobbyDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 兴趣爱好: all hobby tags in a grid; tapping a tag selects or deselects it, "自定义标签" creates a
 * new tag, and "保存" stores the selected tags. The profile screen passes the user's current tags
 * as "HobbyList" and reloads itself on the "userHobby" event posted after saving.
 */
public class UserHobbyActivity extends BaseActivity<UserHobbyContract.View, UserHobbyPresenter>
        implements UserHobbyContract.View {

    private RecyclerView rvHobby;
    private View tvAddHobby;
    private GridUserHobbyAdapter adapter;

    /**
     * Names of the selected tags, in the order they were picked.
     */
    private final Set<String> selectedNames = new LinkedHashSet<>();

    /**
     * The server's own "have" marks are taken over only on the first load; later loads keep the
     * user's choices.
     */
    private boolean firstLoad = true;

    @Override
    protected UserHobbyPresenter createPresenter() {
        return new UserHobbyPresenter(ClassName);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent when the user has no tags yet.
        List<UserHobbyBean> hobbyList = (List<UserHobbyBean>) getIntent().getSerializableExtra("HobbyList");
        if (hobbyList != null) {
            for (UserHobbyBean bean : hobbyList) {
                if (!TextUtils.isEmpty(bean.getHobbyName())) {
                    selectedNames.add(bean.getHobbyName());
                }
            }
        }
        setView(R.layout.activity_user_hobby);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("兴趣爱好");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("保存");
        rvHobby = findViewById(R.id.rv_hobby);
        tvAddHobby = findViewById(R.id.tv_add_hobby);
        rvHobby.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GridUserHobbyAdapter();
        rvHobby.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            UserHobbyBean bean = adapter.getData().get(position);
            bean.setHave(!bean.isHave());
            if (bean.isHave()) {
                selectedNames.add(bean.getHobbyName());
            } else {
                selectedNames.remove(bean.getHobbyName());
            }
            adapter.notifyItemChanged(position);
        });
        tvAddHobby.setOnClickListener(v -> {
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            new CustomHobbyDialog.Builder(this, 1)
                    .setmPresenter(mPresenter)
                    .create()
                    .show();
        });
        mPresenter.queryHobbyList();
    }

    @Override
    public void onRightButtonClick(View v) {
        if (!DoubleClick.isFastClick(R.id.btnRight)) {
            return;
        }
        mPresenter.saveUserHobby(TextUtils.join(",", selectedNames));
    }

    @Override
    public void showHobbyList(List<UserHobbyBean> list) {
        if (list != null) {
            for (UserHobbyBean bean : list) {
                if (firstLoad && bean.isHave()) {
                    selectedNames.add(bean.getHobbyName());
                }
                bean.setHave(selectedNames.contains(bean.getHobbyName()));
            }
        }
        firstLoad = false;
        adapter.setNewData(list);
    }

    @Override
    public void addHobbySuccess() {
        mPresenter.queryHobbyList();
    }

    @Override
    public void saveHobbySuccess() {
        showMsg("保存成功");
        EventBus.getDefault().post("userHobby");
        finish();
    }
}
