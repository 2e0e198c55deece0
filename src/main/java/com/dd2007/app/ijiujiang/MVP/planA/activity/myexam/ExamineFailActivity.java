/*
 * Shows why a review application was rejected and lets the user apply again. The rejected record
 * arrives as the serializable "dataBean" extra, and its refuse reason fills the text view. The
 * retry button copies the record's project, space and person fields into a new
 * ProjectBean.DataBean. It then opens the identity or online authentication screen, depending on
 * the project type, and closes this one.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity.AuthenticationIdentityActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_online.AuthenticationOnlineActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class ExamineFailActivity extends BaseActivity<ExamineListContract.View, ExamineListPresenter> implements ExamineListContract.View {


    /**
     * Bound from R.id.tv_refuseReason by ExamineFailActivity_ViewBinding.
     */
    TextView tv_refuseReason;
    /**
     * Bound from R.id.retry by ExamineFailActivity_ViewBinding; its click listener is set in
     * onCreate.
     */
    TextView retry;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_examine_fail);

        if (getIntent() != null){
            UserHomeBean.DataBean dataBean = (UserHomeBean.DataBean) getIntent().getSerializableExtra("dataBean");
            // If the record is present but has no refuse reason, the text view keeps its layout
            // text; only a missing record clears it explicitly.
            if (ObjectUtils.isNotEmpty(dataBean)){
                if (ObjectUtils.isNotEmpty(dataBean.getRefuseReason())){
                    tv_refuseReason.setText(dataBean.getRefuseReason());
                }
            }else {
                tv_refuseReason.setText("");
            }

            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener checks the same dataBean captured above, so with no record the
                    // button does nothing.
                    if (ObjectUtils.isNotEmpty(dataBean)){
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", dataBean.getMobile());
                        bundle.putString("name", dataBean.getName());
                        // The new project object carries the rejected record's data to the
                        // authentication screen. That screen receives it under the "project" key,
                        // together with "mobile" and "name".
                        ProjectBean.DataBean project = new ProjectBean.DataBean();
                        project.setProjectId(dataBean.getProjectId());
                        project.setProjectName(dataBean.getProjectName());
                        project.setProjectType(dataBean.getProjectType());
                        project.setCaptureIdcardSet(dataBean.getCaptureIdcardSet());
                        project.setIdcardSet(dataBean.getIdcardSet());
                        project.setZySign(dataBean.getZySign());
                        project.setSpaceType(dataBean.getSpaceType());
                        project.setPersonType(dataBean.getPersonType());
                        project.setSpaceName(dataBean.getSpaceName());
                        project.setSpaceId(dataBean.getSpaceId());
                        project.setFullName(dataBean.getFullName());
                        project.setPersonId(dataBean.getPersonId());
                        // Type is fixed at 1 on every copy built by a retry.
                        project.setType(1);
                        bundle.putSerializable("project",project);

                        // Project type 0 opens identity authentication and type 1 opens online
                        // authentication, each finishing this screen; for any other type the click
                        // starts nothing and the screen stays open.
                        if (dataBean.getProjectType() == 0){
                            startActivity(AuthenticationIdentityActivity.class, bundle);
                            finish();
                        }else if (project.getProjectType() == 1){
                            startActivity(AuthenticationOnlineActivity.class, bundle);
                            finish();
                        }
                    }

                }
            });
        }
    }

    @Override
    protected ExamineListPresenter createPresenter() {
        return new ExamineListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的房产");
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(ExamineListData data) {

    }

    @Override
    public void backPhone(ExaminePhone data) {

    }
}
