/*
 * Hosts one form that files either a complaint or a repair request, chosen by the integer extra
 * read in onCreate, with up to three attached images. The presenter loads the stored user and
 * selected home and passes them to setInitData, which sets the title, the phone and, for repairs,
 * the time field. The submit click checks the text fields and sends the matching request through
 * the presenter. When the server returns a record id, imgUpdate either gives the picked images to
 * the presenter for upload one by one or finishes at once. selectList is shared by the picker, the
 * grid adapter, the preview clicks and the upload request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.service_record.ServiceRecordActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.GridImageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ComplainRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ImgsUpdateRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RepairsRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ComplainRepairsActivity extends BaseActivity<ComplainRepairsContract.View, ComplainRepairsPresenter> implements ComplainRepairsContract.View {


    EditText edtContent;
    TextView tvTime;
    EditText edtPhone;
    RecyclerView recyclerView;

    /**
     * Form mode taken from the ROOMID extra. 10002 selects the complaint form and 10003 the repair
     * form in setInitData, onClick and imgUpdate. Any other value, including the default 0,
     * matches no case in those switches.
     */
    private int showType = 0;

    private UserBean userBean;
    private UserHomeBean.DataBean homeDetailBean;

    private GridImageAdapter adapter;
    /**
     * Picker limit, also given to the adapter through setSelectMax so the grid and the gallery
     * agree on three.
     */
    private int maxSelectNum = 3;
    /**
     * Current picked media. onActivityResult replaces it with a new list object, so the adapter
     * must be handed the new reference each time. imgUpdate reads it at upload time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntExtra falls back to 0 when the extra is absent, and 0 matches no form mode.
        showType = getIntent().getIntExtra("ROOMID", 0);
        setView(R.layout.activity_complain_repairs);

        MobclickAgent.onEvent(getApplicationContext(), "baoshibaoxiu");
    }

    @Override
    protected ComplainRepairsPresenter createPresenter() {
        return new ComplainRepairsPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空图片缓存
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText(R.string.service_record);

        // Four columns, matching the picker's imageSpanCount of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));

        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);

        // Runs last so the bound views and the adapter exist before setInitData writes the title,
        // phone and time.
        mPresenter.initData();

    }

    @Override
    protected void initEvents() {

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The fast-click filter is keyed by the tapped position, and a false result drops
                // the click.
                if (!DoubleClick.isFastClick(position))
                    return;
                // The size check keeps get(position) from running on an empty selection.
                if (ObjectUtils.isNotEmpty(selectList) && selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The returned code picks the preview kind in the cases below. Codes other
                    // than 1, 2 and 3 show nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ComplainRepairsActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ComplainRepairsActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ComplainRepairsActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);

        // The title bar's right button opens the service record screen.
        startActivity(ServiceRecordActivity.class);
    }

    /**
     * 图片选择回调接口
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an image-only gallery with the current selection pre-checked. The result
            // arrives in onActivityResult under request code 188, so both places must use the same
            // number. Compression is switched on because the model uploads the compressed path.
            PictureSelector.create(ComplainRepairsActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(maxSelectNum)// 最大图片数 int
                    .minSelectNum(1)// 最小选择数 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .compress(true)// 是否压缩true or false
                    .previewImage(false)// 是否可预览图片true or false
                    .selectionMedia(selectList)// 已选择的图片数据结果 List<LocalMedia> list
                    .forResult(188);//结果回调 onActivityResult code
        }

        @Override
        public void onRemovePicClick(int position) {

        }
    };

    //数据初始化
    @Override
    public void setInitData(UserBean userBean, UserHomeBean.DataBean dataBean) {
        // Both beans are kept for the save methods, which copy them into the request so the model
        // can build the property fields.
        this.userBean = userBean;
        this.homeDetailBean = dataBean;

        switch (showType) {
            case 10002:
                setTopTitle("投诉举报");
                // Complaint form: taller content box, no appointment time, phone prefilled from
                // the user record.
                edtContent.setLines(6);
                tvTime.setVisibility(View.GONE);
                edtPhone.setText(userBean.getPhone());
                break;
            case 10003:
                setTopTitle("报事报修");
                edtContent.setLines(4);
                // The repair form defaults the appointment to now, in the same yyyy-MM-dd HH:mm
                // pattern the picker writes, so saveRepairs always sends one format.
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                tvTime.setText(format);
                edtPhone.setText(userBean.getPhone());
                break;
        }
    }


    //投诉添加
    public void saveComplain() {
        // Only content and phone come from the form. The model takes the property name and id from
        // homeDetailBean, so setInitData must have run first.
        ComplainRequest complainRequest = new ComplainRequest();
        complainRequest.setContent(edtContent.getText().toString().trim());
        complainRequest.setYuyuePhone(edtPhone.getText().toString().trim());
        complainRequest.setHomeBean(homeDetailBean);
        complainRequest.setUserBean(userBean);

        mPresenter.saveComplain(complainRequest);
    }

    //报修添加
    public void saveRepairs() {
        RepairsRequest repairsRequest = new RepairsRequest();
        repairsRequest.setContent(edtContent.getText().toString().trim());
        repairsRequest.setYuyuePhone(edtPhone.getText().toString().trim());
        // The appointment is sent as the visible text, so its format comes from setInitData or
        // from the picker.
        repairsRequest.setYuyueDate(tvTime.getText().toString().trim());
        repairsRequest.setHomeBean(homeDetailBean);
        repairsRequest.setUserBean(userBean);

        mPresenter.saveRepairs(repairsRequest);
    }

    //报事报修添加成功  图片上传
    @Override
    public void imgUpdate(String id) {

        // The presenter calls this with the id the server returned for the new record, and that id
        // ties each later image upload to the record.
        ImgsUpdateRequest request = new ImgsUpdateRequest();
        request.setKefuId(id);

        // With no images the submission is already complete, so the form reports success and
        // closes here. Otherwise the presenter reports and closes after the last upload succeeds.
        if (selectList != null && !selectList.isEmpty()) {
            request.setImgsList(selectList);
            // The type label matches the fuwuType the model sent when creating the record.
            switch (showType) {
                case 10002:
                    request.setType("投诉");
                    break;
                case 10003:
                    request.setType("报修");
                    break;
            }
            mPresenter.checkImgUpdate(request);
        } else {
            showMsg("提交成功");
            back();
        }
    }

    public void onClick(View view) {
        // Fast-click filter keyed by view id, applied on top of the binding's debouncing listener.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_submit:
                // Both checks trim, so input that is only whitespace counts as empty. The time
                // field is not checked because it is prefilled for repairs and hidden for
                // complaints.
                if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
                    showMsg("请填写您的问题");
                    return;
                }

                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    showMsg("请填写您的手机号码");
                    return;
                }

                showProgressBar();

                switch (showType) {
                    case 10002:
                        saveComplain();
                        break;
                    case 10003:
                        saveRepairs();
                        break;
                }
                break;

            case R.id.tv_time:
                showTimePickerView();
                break;
        }
    }

    //日期选择器 年-月-日 时:分
    private void showTimePickerView() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                tvTime.setText(format);
            }
        });

        // The flags enable year, month, day, hour and minute and drop seconds, matching the
        // yyyy-MM-dd HH:mm text written below.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.themeGreen));

        TimePickerView pvCustomTime = timePickerBuilder.build();
        // The picker opens on the current moment, not on the value already shown in tvTime.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    //图片选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The adapter is given the new list object, since the old reference has just
                    // been replaced.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
