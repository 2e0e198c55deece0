/*
 * Collects identity-card photos and, when the certificate type is 2, a business-licence photo,
 * uploads each one to object storage and then submits the shop-creation request. The StoreBean
 * passed in the "data" intent extra is the shared state. Each upload that returns a result writes
 * its remote path into that bean, and createShop sends the same bean. Identity photos come back
 * from PhotoCollectActivity through onActivityResult. Licence and special-proof images come from
 * the album picker and are compressed with Luban into the cache directory from getPath before
 * upload. The local File fields record which photos were picked, so the submit branch can check
 * the required ones before calling createShop.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.SYJMainActivity;
import com.dd2007.app.shengyijing.ui.activity.store.PhotoCollectActivity;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 资质认证
 */

public class CreateShopCertificationActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated binding and stay null until ButterKnife.bind
     * runs in initUiAndListener.
     */
    ImageView imgIdentityFront;
    ImageView imgIdentityVerso;
    ImageView igmBusinessLicense;
    ImageView imgSpeciaLqualificationProof;
    ImageView imgSpecialIndustryBusinessCertificate;
    TextView tvBack;
    TextView tvSubmitAudit;
    /**
     * This bean is read for CertificateType, filled with remote paths as uploads return, and sent
     * whole as the createShop request body.
     */
    private StoreBean data;
    /**
     * Each of these is set as soon as a photo is picked or compressed, before its upload returns.
     * The submit branch checks frontFile, backFile and business_licenseFile for null.
     */
    private File frontFile;
    private File backFile;
    private File business_licenseFile;
    private File special_ProofFile;
    private File special_Manage_ProofFile;
    /**
     * Copied from data.CertificateType. A value of 1 hides the company section; a value of 2 shows
     * it and makes the licence photo required on submit.
     */
    private int type;
    private final int special1 = 0;
    private final int special2 = 0;
    LinearLayout llCompany;
    LinearLayout llSpeciaLqualificationProof;
    LinearLayout llSpecialIndustryBusinessCertificate;

    @Override
    protected int initContentView() {
        return R.layout.activity_create_shop_certification_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("创建店铺");
        // Binding has to happen before the visibility calls below, because llCompany and the two
        // special-proof rows are null until the generated binding assigns them.
        ButterKnife.bind(this);
        // The caller must put a StoreBean under the "data" extra, because the next line reads it
        // without a null check.
        data = (StoreBean) getIntent().getSerializableExtra("data");
        type = data.CertificateType;
        // Any type other than 1 or 2 leaves llCompany at whatever visibility the layout gives it.
        if (type == 1) {
            llCompany.setVisibility(View.GONE);
        } else if (type == 2) {
            llCompany.setVisibility(View.VISIBLE);
        }
        // Both special-proof rows are hidden whatever the type.
        llSpecialIndustryBusinessCertificate.setVisibility(View.GONE);
        llSpeciaLqualificationProof.setVisibility(View.GONE);
    }

    /**
     * This is the single click dispatcher for all seven views wired by the binding, and it
     * branches on view id. Identity photos go through PhotoCollectActivity, whose result arrives
     * in onActivityResult. Album picks deliver their result to the Action callback instead.
     */
    public void onViewClicked(View v) {
        if (R.id.img_identity_front == v.getId()) {
            Intent intent = new Intent(this, PhotoCollectActivity.class);
            intent.putExtra("idcardbg", "front");
            // Request code 1001 (and 1002 below) must match the checks in onActivityResult, which
            // decide whether the returned path fills frontFile or backFile.
            startActivityForResult(intent, 1001);
        } else if (R.id.img_identity_verso == v.getId()) {
            Intent intent = new Intent(this, PhotoCollectActivity.class);
            intent.putExtra("idcardbg", "back");
            startActivityForResult(intent, 1002);
        } else if (R.id.igm_business_license == v.getId()) {
            AlbumUtils.imgSinglePick(this, 1003).onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                    // An empty selection, for example when the picker is closed without choosing,
                    // does nothing.
                    if (result.size() <= 0) {
                        return;
                    }
                    String path = result.get(0).getPath();
                    // The picked image is compressed only if its path passes StringUtil.checkStr
                    // and points to an existing file with non-zero length. Otherwise the pick is
                    // dropped without a message.
                    if (StringUtil.checkStr(path)) {
                        File file = new File(path);
                        if (file.exists() && file.length() > 0) {
                            Luban.Builder builder = Luban.with(CreateShopCertificationActivity.this);
                            builder.load(file);
                            // Luban's ignoreBy is in kilobytes, so files under 100 KB are not
                            // compressed.
                            builder.ignoreBy(100);
                            builder.setTargetDir(getPath());
                            builder.filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Empty paths and .gif files fail this predicate, so Luban
                                    // skips compressing them and hands the original file to
                                    // onSuccess.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            });
                            builder.setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The local compressed file is kept for the submit check and
                                    // for the preview after upload.
                                    business_licenseFile = file;
                                    loading.showWithStatus("图片上传中");
                                    // Uploads the image under the fixed remote name
                                    // "business_license_file.jpg". The trailing 4 and 0 are the
                                    // same in every upload call in this class.
                                    Subscription subscription = App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
                                        @Override
                                        public void onFinished() {
                                            // Closes the loader opened just before the request,
                                            // whatever the outcome.
                                            loading.dismiss();
                                        }

                                        @Override
                                        public void onNext(OSSUpLoadBean mOSSUpLoadBean) {
                                            if (mOSSUpLoadBean != null) {
                                                // The remote path goes into the bean for submission,
                                                // while the preview shows the local compressed file,
                                                // unlike the identity photos, which load the remote
                                                // path.
                                                data.business_licenseFile = mOSSUpLoadBean.filepath;
                                                GlideLoader.loadWithoutPlaceHolder(business_licenseFile.getAbsolutePath(),
                                                        CreateShopCertificationActivity.this, igmBusinessLicense);
                                            }
                                        }
                                    }, App.getInstance().getToken(), business_licenseFile, "business_license_file.jpg", 4, 0);
                                    addSubscription(subscription);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                            // Compression starts here, and onSuccess runs later once the file is
                            // written.
                            builder.launch();
                        }
                    }
                }
            }).start();

        } else if (R.id.img_specia_lqualification_proof == v.getId()) {
            // Same pick, compress and upload flow as the licence branch, except that results go to
            // special_ProofFile and data.special_ProofFile.
            AlbumUtils.imgSinglePick(this, 1004).onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                    if (result.size() <= 0) {
                        return;
                    }
                    String path = result.get(0).getPath();
                    if (StringUtil.checkStr(path)) {
                        File file = new File(path);
                        if (file.exists() && file.length() > 0) {
                            Luban.Builder builder = Luban.with(CreateShopCertificationActivity.this);
                            builder.load(file);
                            builder.ignoreBy(100);
                            builder.setTargetDir(getPath());
                            builder.filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            });
                            builder.setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // This file is not checked on submit, so the special
                                    // qualification proof is optional in the validation below.
                                    special_ProofFile = file;
                                    loading.showWithStatus("图片上传中");
                                    Subscription subscription = App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
                                        @Override
                                        public void onFinished() {
                                            loading.dismiss();
                                        }

                                        @Override
                                        public void onNext(OSSUpLoadBean mOSSUpLoadBean) {
                                            if (mOSSUpLoadBean != null) {
                                                data.special_ProofFile = mOSSUpLoadBean.filepath;
                                                GlideLoader.loadWithoutPlaceHolder(special_ProofFile.getAbsolutePath(),
                                                        CreateShopCertificationActivity.this, imgSpeciaLqualificationProof);
                                            }
                                        }
                                    }, App.getInstance().getToken(), special_ProofFile, "special_proof_file.jpg", 4, 0);
                                    addSubscription(subscription);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                            builder.launch();
                        }
                    }
                }
            }).start();


        } else if (R.id.img_special_industry_business_certificate == v.getId()) {

            // Same flow again, except that the compressed file is stored in
            // special_Manage_ProofFile and its remote path in data.special_Manage_ProofFile.
            AlbumUtils.imgSinglePick(this, 1004).onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                    if (result.size() <= 0) {
                        return;
                    }
                    String path = result.get(0).getPath();
                    if (StringUtil.checkStr(path)) {
                        File file = new File(path);
                        if (file.exists() && file.length() > 0) {
                            Luban.Builder builder = Luban.with(CreateShopCertificationActivity.this);
                            builder.load(file);
                            builder.ignoreBy(100);
                            builder.setTargetDir(getPath());
                            builder.filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            });
                            builder.setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    special_Manage_ProofFile = file;
                                    loading.showWithStatus("图片上传中");
                                    Subscription subscription = App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
                                        @Override
                                        public void onFinished() {
                                            loading.dismiss();
                                        }

                                        @Override
                                        public void onNext(OSSUpLoadBean mOSSUpLoadBean) {
                                            if (mOSSUpLoadBean != null) {
                                                data.special_Manage_ProofFile = mOSSUpLoadBean.filepath;
                                                GlideLoader.loadWithoutPlaceHolder(special_Manage_ProofFile.getAbsolutePath(),
                                                        CreateShopCertificationActivity.this, imgSpecialIndustryBusinessCertificate);
                                            }
                                        }
                                    }, App.getInstance().getToken(), special_Manage_ProofFile, "special_manage_proof_file.jpg", 4, 0);
                                    addSubscription(subscription);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                            builder.launch();
                        }
                    }
                }
            }).start();
        } else if (R.id.tv_back == v.getId()) {
            finish();
        } else if (R.id.tv_submit_audit == v.getId()) {
            // Checks run in order: front, then back, then the licence when type is 2. The first
            // one missing shows a toast and stops. For example, type 1 with both identity photos
            // picked goes straight to createShop with no licence.
            if (frontFile == null) {
                T.showShort("请选择身份证正面照片");
                return;
            }
            if (backFile == null) {
                T.showShort("请选择身份证反面照片");
                return;
            }
            if (type == 2) {
                if (business_licenseFile == null) {
                    T.showShort("请选择营业执照照片");
                    return;
                }
            }
            // The loader shown here is closed by createShop's onCompleted or onError.
            loading.showWithStatus("加载中");
            createShop();
        }
    }


    /**
     * Builds the Luban target directory "/syjLb/image/" under the internal app cache path,
     * creating it when absent.
     */
    private String getPath() {
        String path = PathUtils.getInternalAppCachePath() + "/syjLb/image/";
        File file = new File(path);
        // mkdirs returns false when the directory already exists, so its result is not needed and
        // the path is returned either way.
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Sends the filled bean. When state is true, it posts the string "shopInfo" on the default
     * EventBus, opens SYJMainActivity with "type" set to "1" and finishes. When state is false, it
     * shows the server's msg.
     */
    public void createShop() {
        Subscription subscription = App.getmApi().createShop(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // A null result does nothing here, and the loader is still closed in onCompleted.
                if (httpResult != null) {
                    if (httpResult.state) {
                        // Subscribers that take String events receive "shopInfo" before this
                        // screen closes.
                        EventBus.getDefault().post("shopInfo");
                        T.showShort("保存成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        startActivity(SYJMainActivity.class, bundle);
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }


                }
            }
        }, data);
        addSubscription(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result intent is processed whatever resultCode is. The photo path is read
        // from its "filePath" extra.
        if (data != null) {
            String filePath = data.getStringExtra("filePath");
            if (requestCode == 1001) {
                // frontFile is set before the upload, so the submit check passes even while the
                // upload is still running.
                frontFile = new File(filePath);
                loading.showWithStatus("图片上传中");
                Subscription subscription = App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
                    @Override
                    public void onFinished() {
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(OSSUpLoadBean mOSSUpLoadBean) {
                        if (mOSSUpLoadBean != null) {
                            // The outer-qualified access is required here, because plain data
                            // would refer to the Intent parameter.
                            CreateShopCertificationActivity.this.data.frontFile = mOSSUpLoadBean.filepath;
                            // Unlike the album branches, the preview loads the uploaded remote
                            // path rather than the local file.
                            Glide.with(CreateShopCertificationActivity.this)
                                    .load(CreateShopCertificationActivity.this.data.frontFile)
                                    .into(imgIdentityFront);
                        }
                    }
                }, App.getInstance().getToken(), frontFile, "front_file.jpg", 4, 0);
                addSubscription(subscription);

            } else if (requestCode == 1002) {
                // Same flow as request 1001, but the result fills backFile, data.backFile and the
                // reverse-side preview.
                backFile = new File(filePath);
                loading.showWithStatus("图片上传中");
                Subscription subscription = App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
                    @Override
                    public void onFinished() {
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(OSSUpLoadBean mOSSUpLoadBean) {
                        if (mOSSUpLoadBean != null) {
                            CreateShopCertificationActivity.this.data.backFile = mOSSUpLoadBean.filepath;
                            Glide.with(CreateShopCertificationActivity.this)
                                    .load(CreateShopCertificationActivity.this.data.backFile)
                                    .into(imgIdentityVerso);
                        }
                    }
                }, App.getInstance().getToken(), backFile, "back_file.jpg", 4, 0);
                addSubscription(subscription);

            }
        }

    }
}
