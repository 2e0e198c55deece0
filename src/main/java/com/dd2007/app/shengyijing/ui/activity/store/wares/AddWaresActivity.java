/*
 * Add-or-edit screen for a shop product. The user fills in images, name, category, optional group,
 * delivery methods, a rich-text description and spec rows holding price, stock and an optional
 * image. Pickers are child activities whose results come back through onActivityResult, keyed by
 * request codes 10001 to 10005. Submitting runs addItemVerify, then a sequential callback chain:
 * uploadPhotos handles main images one at a time, selectListPhotoFinish hands over to
 * uploadPhotoSpec for spec-row images, and specPhotoFinish builds the JSON payload and calls
 * addItem or updateItem. The chain shares its position and size counters, the itemsImages
 * accumulator and states. When an id extra is present, queryItemsBySpuId fills every field from
 * the server first.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.GridImageAdapter;
import com.dd2007.app.shengyijing.adapter.WaresSpecEditAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.bean.WaresInfoBean;
import com.dd2007.app.shengyijing.bean.WaresSpecBean;
import com.dd2007.app.shengyijing.bean.request.DispatchingListBean;
import com.dd2007.app.shengyijing.bean.request.WaresSpecInfoBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.advertise.ImageShowActivity;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the grid adapter's item-click and add-picture callbacks, so taps on the main image
 * grid come back to onItemClick and onAddPicClick.
 */
public class AddWaresActivity extends BaseActivity implements GridImageAdapter.OnItemClickListener, GridImageAdapter.onAddPicClickListener {

    @BindView(R.id.edt_waresName)
    EditText edtWaresName;
    @BindView(R.id.tv_dispatching)
    TextView tvDispatching;
    @BindView(R.id.tv_grouping)
    TextView tvGrouping;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rv_spec_edit)
    RecyclerView rvSpecEdit;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_specs)
    TextView tvAddSpecs;

    /**
     * Upper limit of main images, handed to the grid adapter through setSelectMax.
     */
    private final int maxSelectNum = 5;
    private GridImageAdapter mImageAdapter;
    //选择的分类配送数据
    List<DispatchingListBean> dispatchingListBean = new ArrayList<>();
    //商品分组数据
    WaresGroupCategoryBean waresGroupBean;
    //栏目分类数据
    WaresGroupCategoryBean waresCategoryBean;
    //选择的商品规格数据
    List<WaresSpecBean> specBeans;
    //选择商品规格的商品属性数据
    List<WaresSpecInfoBean> specInfoBeans;
    //商品多规格数据
    private WaresSpecEditAdapter specEditAdapter;
    /**
     * Description text from RichTextActivity or from the edit load. It is passed back to the
     * editor only when non-empty and is sent as itemsInfo.
     */
    String waresInfo = "";
    /**
     * Null or empty means a new product, so addItem is used. Otherwise it holds the id from the
     * spuId or goodsId extra, and updateItem is used with this id added to the payload.
     */
    String spuId;

    /**
     * "0" for the warehouse button and "1" for publish. It is sent as the states field and chooses
     * the success toast.
     */
    String states;

    /**
     * Index of the main image that the upload chain is working on. addItemVerify resets it before
     * each submit.
     */
    int selectListPosition = 0;
    /**
     * Number of main images, captured when the chain starts. A chain step finishes the stage when
     * the position reaches this value.
     */
    int selectListSize = 0;
    /**
     * Index of the spec row that uploadPhotoSpec is working on.
     */
    int specPosition = 0;
    /**
     * Number of spec rows, captured in selectListPhotoFinish. A row is the last one when
     * specPosition + 1 equals this.
     */
    int specListSize = 0;
    /**
     * Comma-joined remote image paths built by uploadPhotos. The last image is appended without a
     * comma, so three images give "a,b,c".
     */
    String itemsImages;
    /**
     * Holds both fresh local picks and, in edit mode, server paths. uploadPhotos treats any path
     * containing "http" as already uploaded.
     */
    private ArrayList<AlbumFile> selectList = new ArrayList<>();

    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();
    /**
     * Luban writes compressed copies into this "ddsyj" folder under the app's internal cache.
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/" + "ddsyj";//保存的确切位置

    @Override
    protected int initContentView() {
        // Pans the window instead of resizing it when the keyboard opens over the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_wares_syj;
    }

    @Override
    protected void initUiAndListener() {
        // Must run before any bound view is touched below.
        ButterKnife.bind(this);

        rvSpecEdit.setLayoutManager(new LinearLayoutManager(this));
        specEditAdapter = new WaresSpecEditAdapter();
        rvSpecEdit.setAdapter(specEditAdapter);

        // Handles the buttons inside a spec row: delete the row, pick an image, preview the image,
        // or clear it.
        specEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaresSpecInfoBean infoBean = specEditAdapter.getData().get(position);
                if (R.id.iv_deleteData == view.getId()) {
                    specEditAdapter.remove(position);
                    // Deleting a row shows the add-row button again. When no rows remain, the
                    // button is hidden and the spec label returns to its prompt, so a spec group
                    // must be picked again.
                    tvAddSpecs.setVisibility(View.VISIBLE);
                    if(specEditAdapter.getData().isEmpty()){
                        tvAddSpecs.setVisibility(View.GONE);
                        tvSpec.setText("请选择");
                    }
                } else if (R.id.tv_photo == view.getId()) {
                    // Stores only the local path on the row. The upload happens later in
                    // uploadPhotoSpec during submit.
                    AlbumUtils.imgSinglePick(AddWaresActivity.this, 1002).onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            // An empty pick result leaves the row unchanged.
                            if (result.size() <= 0) {
                                return;
                            }
                            String albResult = result.get(0).getPath();
                            infoBean.setImagePath(albResult);
                            specEditAdapter.notifyItemChanged(position);
                        }
                    }).start();
                } else if (R.id.iv_photo == view.getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", infoBean.getImagePath());
                    startActivity(ImageShowActivity.class, bundle);
                } else if (R.id.iv_del == view.getId()) {
                    // An empty path makes uploadPhotoSpec send an empty specImage for this row.
                    infoBean.setImagePath("");
                    specEditAdapter.notifyItemChanged(position);
                }
            }
        });

        // Main images are shown four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageAdapter = new GridImageAdapter(this, this);
        // The adapter shares this list instance, so in-place additions only need a notify.
        // Replacing the reference requires calling setList again.
        mImageAdapter.setList(selectList);
        mImageAdapter.setSelectMax(maxSelectNum);
        mImageAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mImageAdapter);

        //商户编辑spu商品进入
        if (getIntent().hasExtra("spuId")) {
            setTitle("修改商品");
            spuId = getIntent().getStringExtra("spuId");
            queryItemsBySpuId(spuId);
        } else if ((getIntent().hasExtra("goodsId"))) {
            setTitle("修改商品");
            spuId = getIntent().getStringExtra("goodsId");
            queryItemsBySpuId(spuId);
        } else {
            setTitle("新增商品");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_dispatching, R.id.ll_grouping, R.id.ll_spec, R.id.ll_category, R.id.ll_describe, R.id.tv_add_specs,
            R.id.tv_add_warehouse, R.id.tv_addItem})
    public void onViewClicked(View view) {
        // One Intent is reused. Each branch sets the target and a request code that
        // onActivityResult switches on.
        Intent intent = new Intent();
        if (R.id.ll_dispatching == view.getId()) {         //选择配送方式
            intent.setClass(AddWaresActivity.this, WaresPropertyActivity.class);
            intent.putExtra("propertyType", "dispatching");
            // Passes the current comma-joined delivery names so the picker can show what is
            // already chosen.
            String distributionType = tvDispatching.getText().toString(); //将已选数据传入
            if (!TextUtils.isEmpty(distributionType)) {
                intent.putExtra("dispatchingType", distributionType);
            }
            startActivityForResult(intent, 10001);
        } else if (R.id.ll_grouping == view.getId()) {
            intent.setClass(AddWaresActivity.this, WaresPropertyActivity.class);
            intent.putExtra("propertyType", "grouping");
            startActivityForResult(intent, 10002);
        } else if (R.id.ll_spec == view.getId()) {
            intent.setClass(AddWaresActivity.this, WaresPropertyActivity.class);
            intent.putExtra("propertyType", "spec");
            startActivityForResult(intent, 10003);
        } else if (R.id.ll_category == view.getId()) {
            intent.setClass(AddWaresActivity.this, WaresPropertyActivity.class);
            intent.putExtra("propertyType", "category");
            startActivityForResult(intent, 10004);
        } else if (R.id.ll_describe == view.getId()) {            //商品详情（富文本编辑）
            intent.setClass(AddWaresActivity.this, RichTextActivity.class);
            if (!TextUtils.isEmpty(waresInfo)) {
                intent.putExtra("waresInfo", waresInfo);
            }
            startActivityForResult(intent, 10005);
        } else if (R.id.tv_add_specs == view.getId()) {  //添加一条规格属性
            // Adds a blank row whose spec names copy specBeans, with empty values, price and
            // stock. It relies on specBeans having been set by the spec picker result or the edit
            // load.
            WaresSpecInfoBean infoBean = new WaresSpecInfoBean();
            List<WaresSpecBean> specBeanList = new ArrayList<>();
            for (int i = 0; i < specBeans.size(); i++) {
                WaresSpecBean specBean = new WaresSpecBean();
                specBean.setSpec_name(specBeans.get(i).getSpec_name());
                specBeanList.add(specBean);
            }
            infoBean.setSpecMsg(specBeanList);
            infoBean.setPrice("");
            infoBean.setItemStock("");
            specEditAdapter.addData(infoBean);
        } else if (R.id.tv_add_warehouse == view.getId()) {       //放入仓库
            // The warehouse and publish buttons differ only in states and then share the same
            // validation and upload path.
            states = "0";
            addItemVerify();
        } else if (R.id.tv_addItem == view.getId()) {            //发布
            states = "1";
            addItemVerify();
        }
    }

    /**
     * Checks run in order: images, name, category, delivery, spec rows. The first failure shows
     * its toast and stops. If all pass, the sequential upload chain starts.
     */
    private void addItemVerify() {
        if (selectList.size() == 0) {
            T.showShort("请选择商品图片");
            return;
        }
        if (TextUtils.isEmpty(edtWaresName.getText().toString())) {
            T.showShort("请填写商品名称");
            return;
        }
        if (waresCategoryBean == null) {
            T.showShort("请选择商品分类");
            return;
        }
        if (dispatchingListBean.size() == 0) {
            T.showShort("请选择配送方式");
            return;
        }
        // Takes the adapter's live list, so the upload steps write resolved image paths back into
        // the same row objects.
        specInfoBeans = specEditAdapter.getData();
        if (specInfoBeans.size() == 0) {
            T.showShort("请选择商品规格");
            return;
        }
        // The loop does not break early. Any empty spec value, stock or price in any row clears
        // the flag, and one toast covers them all.
        boolean specMsgVerify = true;
        for (int i = 0; i < specInfoBeans.size(); i++) {
            WaresSpecInfoBean infoBean = specInfoBeans.get(i);
            List<WaresSpecBean> specMsg = infoBean.getSpecMsg();
            for (int k = 0; k < specMsg.size(); k++) {
                if (TextUtils.isEmpty(specMsg.get(k).getSpec_value())) {
                    specMsgVerify = false;
                }
            }
            if (TextUtils.isEmpty(infoBean.getItemStock())) {
                specMsgVerify = false;
            }
            if (TextUtils.isEmpty(infoBean.getPrice())) {
                specMsgVerify = false;
            }
        }
        if (!specMsgVerify) {
            T.showShort("请完善商品信息");
            return;
        }

        // The counters and the accumulator are reset so that a repeated submit starts again from
        // the first image with an empty path string.
        selectListPosition = 0;
        selectListSize = selectList.size();
        itemsImages = "";
        //显示网络请求加载弹出框
        loading.showWithStatus();
        // The first check guarantees at least one image, so index 0 exists.
        uploadPhotos(selectList.get(selectListPosition).getPath());
    }

    /**
     * Called when the last main image is resolved. Validation guaranteed at least one spec row, so
     * index 0 exists.
     */
    private void selectListPhotoFinish() {
        specPosition = 0;
        specListSize = specInfoBeans.size();
        uploadPhotoSpec(specInfoBeans.get(specPosition).getImagePath());
    }

    /**
     * Runs after every image has a remote path or an empty string, and assembles the request. Only
     * the first two spec values of a row are sent, as spec1 and spec2. Empty ones are left out.
     */
    private void specPhotoFinish() {
        List<Map<String, Object>> specMaps = new ArrayList<>();//商品多规格数据集合
        List<String> specIds = new ArrayList<>();      //商品规格分组id集合
        for (int i = 0; i < specBeans.size(); i++) {
            specIds.add(specBeans.get(i).getSpec_id());
        }
        int minIndex = -1;
        double minPrice = 0;
        for (int j = 0; j < specInfoBeans.size(); j++) {
            Map<String, Object> objectMap = new HashMap<>();
            WaresSpecInfoBean infoBean = specInfoBeans.get(j);
            List<WaresSpecBean> specMsg = infoBean.getSpecMsg();
            String spec1 = "";
            String spec2 = "";
            for (int k = 0; k < specMsg.size(); k++) {
                if (k == 0) {
                    spec1 = specMsg.get(k).getSpec_value();
                } else if (k == 1) {
                    spec2 = specMsg.get(k).getSpec_value();
                }
            }
            if (!TextUtils.isEmpty(spec1)) {
                objectMap.put("spec1", spec1);
            }
            if (!TextUtils.isEmpty(spec2)) {
                objectMap.put("spec2", spec2);
            }

            // Parsed only to compare prices. The payload keeps the original price string.
            Double price = Double.valueOf(infoBean.getPrice());
            if (j == 0) {
                minPrice = price;
                minIndex = j;
            }
            // Uses <= rather than <, so a tie moves the minimum to the later row. For prices 10,
            // 8, 8, minIndex ends at 2 and priceMin is "8".
            if (!(price > minPrice)) {
                minPrice = price;
                minIndex = j;
            }
            // Holds the path that uploadPhotoSpec wrote back: a remote path or "".
            objectMap.put("specImage", infoBean.getImagePath());
            objectMap.put("inventory", "" + infoBean.getItemStock());
            objectMap.put("price", infoBean.getPrice());
            // Only rows loaded by queryItemsBySpuId carry an item id. New rows send no skuId.
            if (!TextUtils.isEmpty(infoBean.getItemId())) {
                objectMap.put("skuId", infoBean.getItemId());
            }
            specMaps.add(objectMap);
        }
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("spec", specMaps);   //商品多规格数据
        // The group is optional and is sent as an empty string when none is chosen.
        if (waresGroupBean != null) {
            objectMap.put("itemsGroup", waresGroupBean.getId());  //商品自定义分组
        } else {
            objectMap.put("itemsGroup", "");  //商品自定义分组
        }
        objectMap.put("categoryId", waresCategoryBean.getCategory_id());  //商品分类
        objectMap.put("itemsName", edtWaresName.getText().toString());
        objectMap.put("itemsImages", itemsImages);
        // The spec group ids from specBeans, in their selection order.
        objectMap.put("specId", specIds);
        String distributionType = "";
        // Joins the delivery type codes and then drops the trailing comma. Types 1 and 3 give
        // "1,3". Validation ensures the list is not empty.
        for (int i = 0; i < dispatchingListBean.size(); i++) {
            distributionType += dispatchingListBean.get(i).getDistributionType() + ",";
        }
        distributionType = distributionType.substring(0, distributionType.length() - 1);
        objectMap.put("distributionType", distributionType);
        objectMap.put("states", states);
        objectMap.put("itemsInfo", waresInfo);
        objectMap.put("priceMin", specInfoBeans.get(minIndex).getPrice());
        objectMap.put("oriPrice", "");
        // An empty spuId means add. Otherwise the id goes into the same map and the update
        // endpoint is called.
        if (TextUtils.isEmpty(spuId)) {
            //新增商品发布
            addItem(GsonUtils.getInstance().toJson(objectMap));
        } else {
            //修改商品
            objectMap.put("spuId", spuId);
            updateItem(GsonUtils.getInstance().toJson(objectMap));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and missing data leave every field as it was.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // Shared label builder. Each case joins names with a separator and then cuts off the last
        // character.
        String checkedData = "";
        switch (requestCode) {
            case 10001:   //获取并刷新选择的配送数据
                // Replaces the whole delivery selection. Two picks give a label like
                // "name1,name2".
                dispatchingListBean = (List<DispatchingListBean>) data.getSerializableExtra("propertyData");
                for (int i = 0; i < dispatchingListBean.size(); i++) {
                    checkedData = checkedData + dispatchingListBean.get(i).getDistributionName() + ",";
                }
                tvDispatching.setText(checkedData.substring(0, checkedData.length() - 1));
                break;
            case 10002:   //获取并刷新选择的商品分组数据
                waresGroupBean = (WaresGroupCategoryBean) data.getSerializableExtra("propertyData");
                tvGrouping.setText(waresGroupBean.getGroupName());
                break;
            // Spec groups are joined with "+", so two groups give "A+B". The editor is then reset
            // to one fresh row with empty values, and any rows entered before are dropped.
            case 10003:
                specBeans = (List<WaresSpecBean>) data.getSerializableExtra("propertyData");
                for (int i = 0; i < specBeans.size(); i++) {
                    checkedData = checkedData + specBeans.get(i).getSpec_name() + "+";
                }
                tvSpec.setText(checkedData.substring(0, checkedData.length() - 1));

                WaresSpecInfoBean infoBean = new WaresSpecInfoBean();
                List<WaresSpecBean> specBeanList = new ArrayList<>();
                for (int i = 0; i < specBeans.size(); i++) {
                    WaresSpecBean specBean = new WaresSpecBean();
                    specBean.setSpec_name(specBeans.get(i).getSpec_name());
                    specBeanList.add(specBean);
                }
                infoBean.setSpecMsg(specBeanList);
                List<WaresSpecInfoBean> specInfoBeanList = new ArrayList<>();
                specInfoBeanList.add(infoBean);
                tvAddSpecs.setVisibility(View.VISIBLE);
                specEditAdapter.setNewData(specInfoBeanList);
                break;
            case 10004:   //获取并刷新选择的商品分类数据
                waresCategoryBean = (WaresGroupCategoryBean) data.getSerializableExtra("propertyData");
                tvCategory.setText(waresCategoryBean.getCategory_name());
                break;
            case 10005:
                // The label only marks the description as edited. The text itself is kept in
                // waresInfo.
                waresInfo = data.getStringExtra("waresInfo");
                tvDescribe.setText("已编辑");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Previews whichever path the entry holds, a local file or a remote URL.
        AlbumFile media = selectList.get(position);
        Bundle bundle = new Bundle();
        String pictureType = media.getPath();
        bundle.putString("imagePath", pictureType);
        startActivity(ImageShowActivity.class, bundle);
    }

    /**
     * Opens the multi-picker with the current list preselected. A non-empty result replaces the
     * list reference, which is why setList is called again.
     */
    @Override
    public void onAddPicClick() {
        //相册选择多张图片
        AlbumUtils.imgMultiplePick(AddWaresActivity.this, selectList, 1001).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                if (result.size() <= 0) {
                    return;
                }
                selectList = result;
                mImageAdapter.setList(selectList);
            }
        }).start();
    }

    /**
     * 商品图片上传
     */
    private void uploadPhotos(String string) {
        if (string.contains("http")) {
            selectListPosition++;
            if (selectListPosition == selectListSize) {
                itemsImages = itemsImages + string;
                selectListPhotoFinish();
            } else {
                itemsImages = itemsImages + string + ",";
                uploadPhotos(selectList.get(selectListPosition).getPath());
            }
        } else {
            // Compression runs asynchronously. The upload and the next step happen inside its
            // callbacks.
            Luban.Builder builder = Luban.with(this);
            builder.load(string);
            // Size threshold handed to Luban's ignoreBy.
            builder.ignoreBy(50);
            builder.setTargetDir(SAVE_REAL_PATH);
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {      //压缩成功，调用上传图片接口
                    // Uploads the compressed file with the user's token. The returned filepath
                    // becomes the image's remote path.
                    Subscription subscription = App.getmApi().uploadOSSfile(
                            new HttpSubscriber<OSSUpLoadBean>() {
                                @Override
                                public void onNext(OSSUpLoadBean o) {
                                    // A null response leaves the position where it is and starts
                                    // no further step.
                                    if (o != null) {
                                        selectListPosition++;
                                        if (selectListPosition == selectListSize) {
                                            itemsImages = itemsImages + o.filepath;
                                            selectListPhotoFinish();
                                        } else {
                                            itemsImages = itemsImages + o.filepath + ",";
                                            // This AlbumFile local shadows the compressed File
                                            // parameter of onSuccess.
                                            AlbumFile file = selectList.get(selectListPosition);
                                            uploadPhotos(file.getPath());
                                        }
                                    }
                                }

                                @Override
                                public void onFinished() {
                                }
                            },
                            App.getInstance().getToken(),
                            file,
                            FileUtils.getFileName(file),
                            1, 0);
                    addSubscription(subscription);
                }

                @Override
                public void onError(Throwable e) {
                    // If compression fails, the original file at the same path is uploaded
                    // instead, with the same continuation as onSuccess.
                    File file = new File(string);
                    Subscription subscription = App.getmApi().uploadOSSfile(
                            new HttpSubscriber<OSSUpLoadBean>() {
                                @Override
                                public void onNext(OSSUpLoadBean o) {
                                    if (o != null) {
                                        selectListPosition++;
                                        if (selectListPosition == selectListSize) {
                                            itemsImages = itemsImages + o.filepath;
                                            selectListPhotoFinish();
                                        } else {
                                            itemsImages = itemsImages + o.filepath + ",";
                                            AlbumFile file = selectList.get(selectListPosition);
                                            uploadPhotos(file.getPath());
                                        }
                                    }
                                }

                                @Override
                                public void onFinished() {
                                }
                            },
                            App.getInstance().getToken(),
                            file,
                            FileUtils.getFileName(file),
                            1, 0);
                    addSubscription(subscription);
                }
            });
            builder.launch();
        }
    }

    /**
     * 商品多规格图片上传
     */
    private void uploadPhotoSpec(String string) {
        if (TextUtils.isEmpty(string)) {
            if (specPosition + 1 == specListSize) {
                // Writes "" even when the path was null, so specImage in the payload is never
                // null.
                specInfoBeans.get(specPosition).setImagePath("");
                specPhotoFinish();
            } else {
                specInfoBeans.get(specPosition).setImagePath("");
                specPosition++;
                uploadPhotoSpec(specInfoBeans.get(specPosition).getImagePath());
            }
        } else if (string.contains("http")) {
            if (specPosition + 1 == specListSize) {
                specInfoBeans.get(specPosition).setImagePath(string);
                specPhotoFinish();
            } else {
                specInfoBeans.get(specPosition).setImagePath(string);
                specPosition++;
                uploadPhotoSpec(specInfoBeans.get(specPosition).getImagePath());
            }
        } else {
            File file = new File(string);
            Subscription subscription = App.getmApi().uploadOSSfile(
                    new HttpSubscriber<OSSUpLoadBean>() {
                        @Override
                        public void onNext(OSSUpLoadBean o) {
                            if (o != null) {
                                if (specPosition + 1 == specListSize) {
                                    // Replaces the local path on the row with the remote one
                                    // before moving on.
                                    specInfoBeans.get(specPosition).setImagePath(o.filepath);
                                    specPhotoFinish();
                                } else {
                                    specInfoBeans.get(specPosition).setImagePath(o.filepath);
                                    specPosition++;
                                    uploadPhotoSpec(specInfoBeans.get(specPosition).getImagePath());
                                }
                            }
                        }

                        @Override
                        public void onFinished() {
                        }
                    },
                    App.getInstance().getToken(),
                    file,
                    FileUtils.getFileName(file),
                    1, 0);
            addSubscription(subscription);
        }
    }

    /**
     * 新增商品发布
     */
    private void addItem(String json) {
        addSubscription(
                App.getmApi().addItem(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {     //请求结束，隐藏加载显示
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {  //请求出错，隐藏加载显示
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(HttpResult o) {
                        if (o != null) {
                            if (o.state) {

                                // Posts the plain string event "waresRefresh" so subscribers to it
                                // can reload, then finishes this screen.
                                EventBus.getDefault().post("waresRefresh");

                                if("0".equals(states)){
                                    T.showShort("已放入仓库");
                                }else {
                                    T.showShort("发布成功");
                                }
                                finish();
                            } else {
                                // A failed state shows the server message and keeps the form open
                                // for another try.
                                T.showShort(o.msg);
                            }
                        }
                    }
                }, json)
        );
    }

    /**
     * 修改商品信息的商品数据
     */
    private void queryItemsBySpuId(String spuId) {
        addSubscription(App.getmApi().queryItemsBySpuId(new Subscriber<HttpResult<WaresInfoBean>>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("商品信息加载失败");
            }

            @Override
            public void onNext(HttpResult<WaresInfoBean> o) {
                if (o != null) {
                    if (o.state) {
                        WaresInfoBean entity = o.data;
                        specInfoBeans = entity.getSkuList();
                        if (!specInfoBeans.isEmpty()) {
                            // The first SKU's spec list serves as the spec group list, both for
                            // the payload's specId and for new blank rows.
                            specBeans = specInfoBeans.get(0).getSpecMsg();
                            specEditAdapter.setNewData(specInfoBeans);
                            edtWaresName.setText(specInfoBeans.get(0).getSkuName());
                            tvSpec.setText(specInfoBeans.get(0).getSpecName());
                            tvAddSpecs.setVisibility(View.VISIBLE);
                        }

                        WaresInfoBean.SpuBean spuBean = entity.getSpu();
                        String spuImages = spuBean.getImages();
                        // Server images are stored as remote paths. uploadPhotos passes them
                        // through without uploading when they contain "http".
                        String[] images = spuImages.split(",");
                        for (int i = 0; i < images.length; i++) {
                            AlbumFile file = new AlbumFile();
                            file.setPath(images[i]);
                            // Appends to the list the adapter already holds, so a notify is
                            // enough.
                            selectList.add(file);
                        }
                        mImageAdapter.notifyDataSetChanged();
                        // Only the category id is set. That is enough for validation and for the
                        // payload.
                        waresCategoryBean = new WaresGroupCategoryBean();
                        waresCategoryBean.setCategory_id(spuBean.getCategory_id());
                        tvCategory.setText(spuBean.getCategoryName());
                        WaresInfoBean.ItemGroupMsg itemGroupMsg = entity.getItemGroupMsg();
                        // A group is restored only when the server returns a non-empty id.
                        // Otherwise the group stays unset.
                        if (itemGroupMsg != null && !TextUtils.isEmpty(itemGroupMsg.getId())) {
                            waresGroupBean = new WaresGroupCategoryBean();
                            waresGroupBean.setId(itemGroupMsg.getId());
                            tvGrouping.setText(itemGroupMsg.getGroupName());
                        }
                        dispatchingListBean = new ArrayList<>();
                        String distributionType = spuBean.getDistributionType();
                        String[] disStrings = distributionType.split(",");
                        String checkedData = "";
                        for (int i = 0; i < disStrings.length; i++) {
                            DispatchingListBean bean = new DispatchingListBean();
                            bean.setDistributionType(disStrings[i]);
                            // Maps the delivery codes to display names: 1 is express, 2 is
                            // in-store, 3 is door-to-door. Other codes get no name.
                            switch (disStrings[i]) {
                                case "1":
                                    bean.setDistributionName("快递");
                                    break;
                                case "2":
                                    bean.setDistributionName("到店");
                                    break;
                                case "3":
                                    bean.setDistributionName("上门");
                                    break;
                                default:
                                    break;
                            }
                            checkedData = checkedData + bean.getDistributionName() + ",";
                            dispatchingListBean.add(bean);
                        }
                        tvDispatching.setText(checkedData.substring(0, checkedData.length() - 1));
                        WaresInfoBean.SpuDetailBean spuDetailBean = entity.getSpuDetail();
                        // An empty description leaves waresInfo as "" and the label untouched.
                        if (spuDetailBean != null && !TextUtils.isEmpty(spuDetailBean.getItemsDetails())) {
                            tvDescribe.setText("已编辑");
                            waresInfo = spuDetailBean.getItemsDetails();
                        }
                    } else {
                        T.showShort(o.msg);
                    }
                }
            }
        },spuId));
    }

    /**
     * 修改商品信息
     */
    private void updateItem(String json) {
        addSubscription(
                App.getmApi().updateItem(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {     //请求结束，隐藏加载显示
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {  //请求出错，隐藏加载显示
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(HttpResult o) {
                        if (o != null) {
                            if (o.state) {
                                EventBus.getDefault().post("waresRefresh");
                                if("0".equals(states)){
                                    T.showShort("已放入仓库");
                                }else {
                                    T.showShort("发布成功");
                                }
                                finish();
                            } else {
                                T.showShort(o.msg);
                            }
                        }
                    }
                }, json)
        );
    }
}
