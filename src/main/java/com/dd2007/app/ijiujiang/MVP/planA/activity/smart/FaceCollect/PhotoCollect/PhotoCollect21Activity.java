/*
 * Shows a portrait camera preview and captures one photo. The photo is cropped to a square,
 * rotated, scaled to 512×512 and written as JPEG to the fixed path syPath. The path is then routed
 * according to the extras the screen was started with. initViews records the screen size, and
 * initCamera registers the surface callback only when camera and storage permissions are held.
 * surfaceChanged then opens and configures the front-facing camera. A take-photo click requests
 * autofocus, fires takePictureRun after 1000 ms and restarts the preview after 3000 ms. The jpeg
 * callback writes the file and sends message 1001 or 1002 to the handler, which submits, updates,
 * posts or navigates.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.PhotoCollect;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PhotoPathBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Describe 照片采集界面
 */

public class PhotoCollect21Activity extends BaseActivity<PhotoCollectContract.View, PhotoCollectPresenter> implements PhotoCollectContract.View,
        SurfaceHolder.Callback, EasyPermissions.PermissionCallbacks, Camera.AutoFocusCallback {

    /**
     * syPath is the single output file. Each capture overwrites it, and every handler branch hands
     * on this same path.
     */
    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();//获取默认的照片保存
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/ddtest/";
    String syPath = SAVE_PIC_PATH + "/renxiang.jpg";
    SurfaceView surface;
    private Camera camera;
    private SurfaceHolder holder;
    private SaveFaceRequest saveFaceResquest;
    /**
     * The same two permissions are requested in initCamera and rechecked in onActivityResult when
     * the user returns from the settings screen.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * onCreate replaces these defaults with getStringExtra results, which may be null. Each read
     * goes through TextUtils.isEmpty or ObjectUtils.isNotEmpty, so null and "" behave alike.
     */
    private String photoId = "";
    private String add = "";


    /**
     * The handler is built on the looper of the thread that constructs the activity, so its
     * branches run there and may call finish and presenter methods. Within 1001, a request extra
     * takes priority over "id", and "id" over "add". With none of these, the user is sent home
     * through saveFaceIsTrue.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // With a request extra, a non-empty "add" still only posts the path and
                    // closes; otherwise the path is attached to the request and sent through
                    // saveFaceByApp.
                    if (saveFaceResquest != null) {
                        if (!TextUtils.isEmpty(add)) {
                            EventBus.getDefault().post(new PhotoPathBean(syPath));
                            finish();
                            overridePendingTransition(0, R.anim.app_exit_finish);
                        } else if (ObjectUtils.isNotEmpty(syPath)) {
                            saveFaceResquest.setPicture_file(syPath);
                            mPresenter.saveFaceByApp(saveFaceResquest);
                        }
                    } else if (!TextUtils.isEmpty(photoId)) {
                        mPresenter.updateFacePhoto(photoId, syPath);
                    } else if (!TextUtils.isEmpty(add)) {
                        EventBus.getDefault().post(new PhotoPathBean(syPath));
                        finish();
                        overridePendingTransition(0, R.anim.app_exit_finish);
                    } else {
                        saveFaceIsTrue();
                    }
                    break;
                case 1002:
                    // The progress bar shown on click is hidden only here on failure. The success
                    // branches leave it to finish or to the presenter's callbacks.
                    hideProgressBar();
                    ToastUtils.showLong("采集失败");
                    break;
            }
        }
    };
    private int screenWidth, screenHeight;
    /**
     * Posted 3000 ms after a click to bring the preview back, because a capture stops the preview.
     * The null check covers a camera already released by surfaceDestroyed.
     */
    private final Runnable run = new Runnable() {
        public void run() {
            if (camera != null) {
                camera.startPreview();
            }
        }
    };
    /**
     * Posted 1000 ms after autofocus is requested, so the shot is taken after a fixed wait rather
     * than on a focus result.
     */
    private final Runnable takePictureRun = new Runnable() {
        public void run() {
            camera.takePicture(null, null, jpeg);
        }
    };
    /**
     * Set in onPause and read in onResume. The first resume after onCreate sees false, and any
     * later resume restarts the screen.
     */
    private boolean isOnPause = false;
    /**
     * 0 after opening the last front-facing camera found, 1 after the last back-facing one. The
     * jpeg callback uses it to pick the rotation sign.
     */
    private int cameraPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One of three modes: a save request under "selectHomeBean", a photo id to update under
        // "id", or an "add" flag that returns the path by event.
        saveFaceResquest = (SaveFaceRequest) this.getIntent().getSerializableExtra("selectHomeBean");
        photoId = this.getIntent().getStringExtra("id");
        add = this.getIntent().getStringExtra("add");
        setView(R.layout.activity_photo_collect);
    }


    @Override
    public void onResume() {
        super.onResume();
        // After a pause, this instance finishes and a fresh one starts with the same extras, so
        // the camera and surface are set up again from onCreate.
        if (isOnPause) {
            finish();
            Bundle bundle = new Bundle();
            // The request extra is passed on only if one was passed, so the new instance's
            // handler takes the same branch as this one.
            if (ObjectUtils.isNotEmpty(saveFaceResquest)) {
                bundle.putSerializable("selectHomeBean", saveFaceResquest);
            }
            if (ObjectUtils.isNotEmpty(photoId)) {
                bundle.putString("id", photoId);
            }
            if (ObjectUtils.isNotEmpty(add)) {
                bundle.putString("add", add);
            }
                startActivity(PhotoCollect21Activity.class,bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        // Stops a pending capture or preview restart from firing against a camera that is being released.
        handler.removeCallbacks(takePictureRun);
        handler.removeCallbacks(run);
    }


    @Override
    protected PhotoCollectPresenter createPresenter() {
        return new PhotoCollectPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        setTopTitle("人脸采集");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The screen size is kept for setCameraParameters, where its aspect ratio picks a 4:3 or
        // 16:9 picture size.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initCamera();
    }


    private void initCamera() {
        // Without both permissions no surface callback is registered, so no camera opens. The
        // request uses code 2003, the same code onActivityResult checks after the settings screen.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "人脸采集需要相机等权限", 2003, perms);
        } else {
            holder = surface.getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }




    @Override
    public void saveFaceIsTrue() {
        Intent intent = new Intent(this, FaceCollectHomeNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        mPresenter.updateMarketIntegralSurvey();
        finish();
    }

    @Override
    protected void initEvents() {

    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission is permanently denied, the app settings screen is opened under 2003
        // and this screen stays open. Otherwise the screen closes.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getPackageName(), null)), 2003);
            ToastUtils.showLong("人脸采集需要相机等权限");
        } else {
            ToastUtils.showLong("人脸采集需要相机等权限");
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    public void onViewClicked(View view) {
        // Returns without acting when DoubleClick.isFastClick returns false for this view id.
        if (!DoubleClick.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.takePhoto:
                showProgressBar("采集中");
                try {
                    // autoFocus is passed no callback; the capture and the preview restart rely
                    // only on the fixed delays below.
                    camera.autoFocus(null);
                    handler.postDelayed(takePictureRun, 1000);
                    handler.postDelayed(run, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong("采集失败");
                    hideProgressBar();
                }

                break;
            case R.id.cameraSwap:
                if (camera != null) {
                    // Each swap stops and releases the current camera before opening the other,
                    // and cameraPosition is flipped before the open. The preview is then rebuilt
                    // on the same holder with the same parameters.
                    if (cameraPosition == 0) {
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        cameraPosition = 1;
                        int cameraCount = 0;
                        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                        cameraCount = Camera.getNumberOfCameras();
                        int cameraId = 0;
                        // The loop keeps the last index whose facing matches. If none matches,
                        // cameraId stays 0.
                        for (int i = 0; i < cameraCount; i++) {
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                cameraId = i;
                            }
                        }
                        camera = Camera.open(cameraId);
                        try {
                            camera.setPreviewDisplay(holder);
                            // The 90-degree display rotation makes the sensor's landscape preview
                            // read upright in portrait.
                            camera.setDisplayOrientation(90);
                            setCameraParameters(screenWidth, screenHeight);
                            camera.startPreview();
                            camera.autoFocus(this);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (cameraPosition == 1) {
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        cameraPosition = 0;
                        int cameraCount = 0;
                        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                        cameraCount = Camera.getNumberOfCameras();
                        int cameraId = 0;
                        for (int i = 0; i < cameraCount; i++) {
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                cameraId = i;
                            }
                        }
                        camera = Camera.open(cameraId);
                        try {
                            camera.setPreviewDisplay(holder);
                            camera.setDisplayOrientation(90);
                            setCameraParameters(screenWidth, screenHeight);
                            camera.startPreview();
                            camera.autoFocus(this);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged can run more than once, so a camera is opened only when none is held. The
        // choice always starts from the front-facing search with cameraPosition 0.
        if (camera == null) {
            cameraPosition = 0;
            int cameraCount = 0;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            cameraCount = Camera.getNumberOfCameras();
            int cameraId = 0;
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                }
            }
            camera = Camera.open(cameraId);
            try {
                // The preview uses the holder field registered in initCamera, not the parameter,
                // which refers to the same surface.
                camera.setPreviewDisplay(this.holder);
                camera.setDisplayOrientation(90);
                setCameraParameters(screenWidth, screenHeight);
                camera.startPreview();
                camera.autoFocus(this);
            } catch (IOException e) {
                e.printStackTrace();
                // If the preview cannot attach to the surface, the screen closes.
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing the camera on surface loss lets the next surfaceChanged open a fresh one. It
        // also frees the device for other apps while this screen is paused.
        camera.stopPreview();
        camera.release();
        camera = null;
        this.holder = null;
        this.surface = null;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached on return from the settings screen opened in onPermissionsDenied. Registration
        // happens only if both permissions are now held.
        if (requestCode == 2003) {
            if (EasyPermissions.hasPermissions(this, perms)) {
                initCamera();
            }
        }
    }

    Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // With cameraPosition 1 the bitmap is rotated +90°, with 0 it is rotated −90°. The
                // crop in rotateBitmapByDegree has already made it square.
                if (cameraPosition == 1) {
                    bitmap = rotateBitmapByDegree(bitmap, 90);
                } else {
                    bitmap = rotateBitmapByDegree(bitmap, -90);
                }
                // Scaling to 512×512 keeps proportions when the crop succeeded. If the crop fell
                // back to the uncropped bitmap, the image is stretched.
                bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                // The ddtest directory is created if absent, while the JPEG itself goes to syPath
                // in the cache root.
                if (!FileUtils.isFileExists(SAVE_REAL_PATH)) {
                    File file = new File(SAVE_REAL_PATH);
                    file.mkdirs();
                }
                File file = new File(syPath);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                // The camera delivers JPEG at quality 60, which is decoded and re-encoded here at
                // quality 80.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
                bos.close();
                bitmap.recycle();
                handler.sendEmptyMessage(1001);

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure stays on the screen without sending or posting a photo.
                handler.sendEmptyMessage(1002);

            }
        }
    };

    /**
     * 旋转照片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int orientationDegree) {
        // Cuts a square of side min(width, height), starting 10 px before the centred offset on
        // the longer axis, and rotates it in one createBitmap call. For 1920×1080, gap = 420, so
        // the square is 1080×1080 from x = 410.
        Matrix m = new Matrix();
        Bitmap bitmap = null;
        int x = bm.getWidth();
        int y = bm.getHeight();
        int gap = 0;
        if (x > y) {
            gap = (x - y) / 2;
        } else {
            gap = (y - x) / 2;
        }
        m.postRotate(orientationDegree);
        try {
            if (x > y) {
                bitmap = Bitmap.createBitmap(bm, gap - 10, 0, bm.getHeight(), bm.getHeight(), m, true);

            } else {
                bitmap = Bitmap.createBitmap(bm, 0, gap - 10, bm.getWidth(), bm.getWidth(), m, true);

            }

        } catch (OutOfMemoryError e) {
            bitmap = null;
        }
        if (bitmap == null) {
            bitmap = bm;
        }

        // The source is recycled only when a new bitmap replaced it, so the returned bitmap is
        // never recycled here.
        if (bm != bitmap) {
            bm.recycle();
        }
        return bitmap;
    }

    /**
     * 设置预览尺寸、对焦模式及拍照尺寸
     */
    public void setCameraParameters(int width, int height) {
        // Preview size, autofocus mode and JPEG output are set before the picture size. Any
        // exception is swallowed, leaving the camera with its previous parameters.
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size pictureSize = null;
                Camera.Size previewSize = findFitPreResolution(parameters);
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                parameters.setPictureFormat(ImageFormat.JPEG);
                parameters.setJpegQuality(60);
                // The screen ratio width/height decides the picture aspect. A portrait 1080×1920
                // screen gives 0.5625, which is 0.77 away from 1.33, so 16:9 is requested. An
                // exact ratio match is needed in findFitPicResolution.
                if (equalRate(width, height, 1.33f)) {
                    pictureSize = findFitPicResolution(parameters, 1.3333334f);
                } else {
                    pictureSize = findFitPicResolution(parameters, 1.7777778f);
                }
                LogUtils.i("pictureSize: " + pictureSize.width + " " + pictureSize.height);
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
                camera.setParameters(parameters);
                // The preview is started here as well as by the callers after this method returns.
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If every supported size is wider than 2000, the first listed size is used.
     */
    private Camera.Size findFitPreResolution(Camera.Parameters param) throws Exception {
        List<Camera.Size> sizeList = param.getSupportedPreviewSizes();
        Camera.Size bestPreviewSize = null;
        for (Camera.Size psize : sizeList) {
            //取宽度不超过2000的最大预览尺寸
            if (psize.width <= 2000
                    && (bestPreviewSize == null || psize.width > bestPreviewSize.width)) {
                bestPreviewSize = psize;
            }
        }
        if (bestPreviewSize == null) {
            bestPreviewSize = sizeList.get(0);
        }
        return bestPreviewSize;
    }

    private Camera.Size findFitPicResolution(Camera.Parameters param, float ratio) throws Exception {
        List<Camera.Size> sizeList = param.getSupportedPictureSizes();
        Camera.Size bestPreviewSize = null;
        for (Camera.Size psize : sizeList) {
            int width = psize.width;
            int height = psize.height;
            // The float ratio is compared for exact equality. 1920/1080 gives 1.7777778f and
            // matches, while a size like 1280/721 does not. The widest match with both sides at
            // most 2000 wins; if none matches, the first listed size is used.
            if ((((float) width) / height == ratio) && psize.width <= 2000 && psize.height <= 2000
                    && (bestPreviewSize == null || width > bestPreviewSize.width)) {
                bestPreviewSize = psize;
            }
        }
        if (bestPreviewSize == null) {
            bestPreviewSize = sizeList.get(0);
        }
        return bestPreviewSize;
    }

    /**
     * 判断宽高比例是否接近给定比例
     */
    private boolean equalRate(int w, int h, float actualRate) {
        // The tolerance is 0.2 either side, so any width/height from 1.13 to 1.53 counts as 4:3.
        // For example, 1440/1080 = 1.333.
        float rate = (float) w / (float) h;
        return Math.abs(rate - actualRate) <= 0.2;
    }

}
