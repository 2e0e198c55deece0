/*
 * Shows a live camera preview and takes one face photo. The photo is cropped to a square, rotated
 * upright, scaled to 512 by 512 and saved as a JPEG. The path is then either posted back over
 * EventBus or passed to the presenter for upload. initCamera only checks permissions and registers
 * the surface callback; the camera opens in surfaceChanged, and after that the shutter tap, the
 * picture callback and the handler run in that order. The intent extras selectHomeBean, id and add
 * are read once in onCreate and decide which of four endings the handler takes. After any pause,
 * the next resume replaces the activity with a fresh copy that carries the same extras.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PhotoPathBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import butterknife.BindView;
import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoCollect21Activity extends BaseActivity<PhotoCollectContract.View, PhotoCollectPresenter>
        implements PhotoCollectContract.View, SurfaceHolder.Callback, EasyPermissions.PermissionCallbacks, Camera.AutoFocusCallback {

    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/ddtest/";//保存的确切位置
    @BindView(R.id.surfaceView)
    SurfaceView surface;

    @BindView(R.id.mohutupian)
    ImageView mohutupian;

    @BindView(R.id.rv_upload_gone)
    View rv_upload_gone;

    @BindView(R.id.iv_uploading)
    ImageView iv_uploading;

    private Camera camera;
    private SurfaceHolder holder;
    private int screenWidth;
    private int screenHeight;
    private SaveFaceRequest saveFaceResquest;
    /**
     * Every capture overwrites this one file. The same path is what gets posted over EventBus or
     * put into the upload request, so each new photo replaces the last one.
     */
    String syPath = SAVE_PIC_PATH + "/renxiang.jpg";

    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * These default to empty. getStringExtra can still set them to null, and TextUtils.isEmpty
     * treats null and empty the same way.
     */
    private String photoId = "";
    private String add = "";

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // With a request and a non-empty add, the activity only hands the path back
                    // through PhotoPathBean and closes. Without add, the path goes into the
                    // request and the presenter saves it.
                    if (saveFaceResquest != null) {
                        if (!TextUtils.isEmpty(add)) {
                            EventBus.getDefault().post(new PhotoPathBean(syPath));
                            finish();
                            overridePendingTransition(0, R.anim.app_exit_finish);
                        } else {
                            saveFaceResquest.setPicture_file(syPath);
                            mPresenter.saveFaceByApp(saveFaceResquest);
                        }
                    } else {
                        // Without a request, a non-empty id updates that existing photo; the
                        // request passed in that case is null. Otherwise add hands the path back,
                        // and with neither extra the activity goes straight to the success screen.
                        if (!TextUtils.isEmpty(photoId)) {
                            mPresenter.updateFacePhoto(saveFaceResquest, photoId, syPath);
                        } else {
                            if (!TextUtils.isEmpty(add)) {
                                EventBus.getDefault().post(new PhotoPathBean(syPath));
                                finish();
                                overridePendingTransition(0, R.anim.app_exit_finish);
                            } else {
                                saveFaceIsTrue();
                            }
                        }
                    }
                    break;
                // A failed write ends in saveFaceIsTruefail, which restarts the preview and shows
                // the shutter area again.
                case 1002:
                    saveFaceIsTruefail();
                    break;
            }
        }
    };
    /**
     * Posted 3000 ms after the shutter tap, two seconds after takePicture, to restart the preview
     * that taking a picture stops. If the restart throws, the activity closes.
     */
    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            try {
                if (camera != null) {
                    camera.startPreview();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveFaceResquest = (SaveFaceRequest) getIntent().getSerializableExtra("selectHomeBean");
        photoId = getIntent().getStringExtra("id");
        add = getIntent().getStringExtra("add");

        setView(R.layout.activity_photo_collect);
    }

    /**
     * Set by the first onPause and never cleared, so every later resume of this instance restarts
     * it.
     */
    private boolean isOnPause = false;
    private final Runnable takePictureRun = new Runnable() {
        @Override
        public void run() {
            camera.takePicture(null, null, jpeg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        //从后台回到前台时重新拉起activity
        if (isOnPause) {
            // Closes this instance and starts a new one with the same extras, so the camera and
            // surface are set up again from the start. The request goes into the bundle only if
            // one is held, so the restarted copy takes the same handler branch as this one.
            finish();
            Bundle bundle = new Bundle();
            if (ObjectUtils.isNotEmpty(saveFaceResquest)) {
                bundle.putSerializable("selectHomeBean", saveFaceResquest);
            }
            if (ObjectUtils.isNotEmpty(photoId)){
                bundle.putString("id",photoId);
            }
            if (ObjectUtils.isNotEmpty(add)){
                bundle.putString("add",add);
            }
            startActivity(PhotoCollect21Activity.class, bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        handler.removeCallbacks(takePictureRun);
        handler.removeCallbacks(run);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected PhotoCollectPresenter createPresenter() {
        return new PhotoCollectPresenter(ClassName);
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("人脸采集");
        setStatusColor(R.color.black);
        setTitleColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_white);
        // The screen size, read once here, is what setCameraParameters compares with 4:3 to choose
        // the picture aspect ratio.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initCamera();
        // After 200 ms, Blurry captures mohutupian, blurs it with radius 25 and sampling 25 under
        // an almost transparent white tint, and draws the result back into the same view.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                Blurry.with(getContext()).radius(25).sampling(25).color(Color.argb(1, 255, 255, 255)).async().capture(mohutupian).into(mohutupian);
            }
        }, 200);
    }

    private void initCamera() {
        // Without both permissions, this only requests them under code 2003 and the surface
        // callback is not registered. onActivityResult calls initCamera again for that code once
        // the permissions are held.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "人脸采集需要相机等权限", 2003, perms);
        } else {
            // The camera is opened later, in surfaceChanged, because setPreviewDisplay needs the
            // holder registered here.
            holder = surface.getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void saveFaceIsTruefail() {
        if (ObjectUtils.isNotEmpty(camera)) {
            camera.startPreview();
        }
        if (ObjectUtils.isNotEmpty(rv_upload_gone)) {
            rv_upload_gone.setVisibility(View.VISIBLE);
            iv_uploading.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveFaceIsTrue() {
        Intent intent = new Intent(PhotoCollect21Activity.this, FaceCollectHomeNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        rv_upload_gone.setVisibility(View.VISIBLE);
        iv_uploading.setVisibility(View.GONE);
        mPresenter.updateMarketIntegralSurvey();
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission is permanently denied, the app's settings page opens under code 2003 and
        // the activity stays for the result. Otherwise it shows a toast and finishes.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 2003);
            ToastUtils.showLong("人脸采集需要相机等权限");
        } else {
            ToastUtils.showLong("人脸采集需要相机等权限");
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void onViewClicked(View view) {
        // Goes on only when DoubleClick.isFastClick returns true for this view's id. This check is
        // in addition to the debouncing listener that the binding installs.
        if (!DoubleClick.isFastClick(view.getId())) return;
        int id = view.getId();
        if (id == R.id.takePhoto) {
            // While a shot is in progress, rv_upload_gone is hidden and iv_uploading shown;
            // saveFaceIsTrue or saveFaceIsTruefail switch them back.
            rv_upload_gone.setVisibility(View.GONE);
            iv_uploading.setVisibility(View.VISIBLE);
            try {
                camera.autoFocus(null);
                // The picture is taken 1000 ms after autofocus starts, and no focus callback is
                // used. If autoFocus throws, including when camera is null, neither delayed task
                // is posted; a message is shown and the shutter view comes back.
                handler.postDelayed(takePictureRun, 1000);
                handler.postDelayed(run, 3000);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLong("采集失败");
                rv_upload_gone.setVisibility(View.VISIBLE);
                iv_uploading.setVisibility(View.GONE);
            }
        } else if (id == R.id.cameraSwap) {
            if (camera != null) {
                // The current camera is always stopped and released before the other lens opens.
                // Position 0 switches to the back lens and position 1 to the front. The loop keeps
                // the last index facing the wanted way and stays at index 0 if none does.
                if (cameraPosition == 0) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                    cameraPosition = 1;
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    int cameraCount = Camera.getNumberOfCameras();
                    int temp = 0;
                    for (int i = 0; i < cameraCount; i++) {
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            temp = i;
                        }
                    }
                    camera = Camera.open(temp);
                    try {
                        camera.setPreviewDisplay(holder);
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
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    int cameraCount = Camera.getNumberOfCameras();
                    int temp = 0;
                    for (int i = 0; i < cameraCount; i++) {
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            temp = i;
                        }
                    }
                    camera = Camera.open(temp);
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
        }
    }

    /**
     * onPictureTaken reads this to choose the rotation direction, and cameraSwap flips it.
     */
    private int cameraPosition = 0;//0代表前置摄像头，1代表后置摄像头

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Opens a camera only when none is held, and always picks the front lens, so later size
        // changes leave the running camera alone. It uses this.holder, which initCamera set,
        // rather than the parameter.
        if (camera == null) {
            cameraPosition = 0;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            int temp = 0;
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    temp = i;
                }
            }
            try {
                camera = Camera.open(temp);
                camera.setPreviewDisplay(this.holder);
                camera.setDisplayOrientation(90);
                setCameraParameters(screenWidth, screenHeight);
                camera.startPreview();
                camera.autoFocus(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (ObjectUtils.isNotEmpty(camera)) {
            camera.stopPreview();
            camera.release();
        }
        camera = null;
        this.holder = null;
        surface = null;
        finish();
    }

    /**
     * Runs once per takePicture with the JPEG bytes. On success, the file at syPath is fully
     * written and closed before message 1001 is sent.
     */
    Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
                Bitmap bitmap = null;
                // Back-lens shots are rotated 90 degrees and front-lens shots -90; the square crop
                // also happens inside rotateBitmapByDegree.
                if (cameraPosition == 1) {
                    bitmap = rotateBitmapByDegree(decodeByteArray, 90);
                } else {
                    bitmap = rotateBitmapByDegree(decodeByteArray, -90);
                }
                // Fixes the saved size at 512 by 512. The crop before this is normally square; the
                // out-of-memory fallback in rotateBitmapByDegree returns the uncropped image,
                // which is then stretched.
                bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                // Creates the ddtest folder if it is absent; the photo itself goes to syPath.
                if (!FileUtils.isFileExists(SAVE_REAL_PATH)) {
                    File file = new File(SAVE_REAL_PATH);
                    file.mkdirs();
                }
                File file = new File(syPath);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);//将图片压缩到流中
                bos.flush();//输出
                bos.close();//关闭
                bitmap.recycle();
                handler.sendEmptyMessage(1001);
            } catch (Exception e) {
                e.printStackTrace();
                // Lands here on any failure, including a decode that returns null, which then
                // throws inside rotateBitmapByDegree.
                handler.sendEmptyMessage(1002);

            }
        }
    };

    /**
     * Crops a square with the shorter edge as its side and rotates it in a single createBitmap
     * call. Example: for 1600 by 1200, fix_value is (1600-1200)/2 = 200, so the crop starts at x
     * 190 and covers 1200 by 1200. If an OutOfMemoryError occurs, the input is returned unchanged;
     * otherwise the input is recycled and the caller must use only the returned bitmap.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bmp, int degrees) {
        Bitmap sourceBitmap = bmp;
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        boolean is = true;
        int fix_value = (w > h) ? (w - h) / 2 : (h - w) / 2;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bitmap = null;
        try {
            if (w > h) {
                bitmap = Bitmap.createBitmap(sourceBitmap, 0 + fix_value - 10, 0, sourceBitmap.getHeight(), sourceBitmap.getHeight(), matrix, is);
            } else {
                bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0 + fix_value - 10, sourceBitmap.getWidth(), sourceBitmap.getWidth(), matrix, is);
            }
        } catch (OutOfMemoryError e) {
        }
        if (bitmap == null)
            bitmap = bmp;
        // The input is recycled only when a new bitmap was made, so the fallback never returns a
        // recycled bitmap.
        if (sourceBitmap != bitmap) {
            sourceBitmap.recycle();
        }
        return bitmap;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2003) {
            // Reached on return from the settings page opened for code 2003. The camera is set up
            // only if both permissions are now granted.
            if (EasyPermissions.hasPermissions(this, perms)) {
                initCamera();
            }
        }
    }

    /**
     * width and height are the screen size, not the surface size. Any exception, including an
     * empty size list, is printed and skips setParameters, so the camera keeps its earlier
     * settings.
     */
    public void setCameraParameters(int width, int height) {
        try {
            if (camera != null) {
                //对焦、图片格式、图片质量、图片大小等参数的设定 相机预览
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size pre = findFitPreResolution(parameters);
                parameters.setPreviewSize(pre.width, pre.height);

                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO); //设置为自动对焦
                parameters.setPictureFormat(ImageFormat.JPEG); //设置拍摄出来的照片格式是 JPEG
                parameters.setJpegQuality(60); //设置照片的质量
                Camera.Size picture = null;
                // Takes 4:3 picture sizes only when the screen ratio is within 0.2 of 1.33, that
                // is from 1.13 to 1.53. A portrait 1080 by 1920 screen gives 0.5625, so 16:9 sizes
                // are chosen.
                boolean aBoolean = equalRate(width, height, 1.33f);
                if (aBoolean) {
                    picture = findFitPicResolution(parameters, 4.0f / 3);
                } else {
                    picture = findFitPicResolution(parameters, 16.0f / 9);
                }
                parameters.setPictureSize(picture.width, picture.height); //在此设置图片的拍摄大小
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the widest supported preview no wider than 2000 pixels, ignoring height. For example,
     * from 2560x1440, 1920x1080 and 1280x720 it takes 1920x1080.
     */
    private Camera.Size findFitPreResolution(Camera.Parameters parameters) throws Exception {
        List list = parameters.getSupportedPreviewSizes();
        Camera.Size preview = null;
        for (Object aList : list) {
            Camera.Size element = (Camera.Size) aList;
            if (element.width <= 2000) { //设置相机的上限预览大小
                if (preview == null) {
                    preview = element;
                } else if (element.width > preview.width) {
                    preview = element;
                }
            }
        }

        if (preview == null) { //当所有的尺寸都不满足是使用列表中可用的第一个尺寸
            return (Camera.Size) list.get(0);
        }
        return preview;
    }

    private Camera.Size findFitPicResolution(Camera.Parameters parameters, float f) throws Exception {
        List list = parameters.getSupportedPictureSizes();
        Camera.Size pic = null;
        for (Object aList : list) {
            Camera.Size element = (Camera.Size) aList;
            int width = element.width;
            int height = element.height;
            // The ratio must equal f exactly as a float. 1920 by 1080 matches 16/9 because both
            // divisions round to the same float. Among matching sizes with both sides at most 2000
            // the widest wins; with no match, the first supported size is used whatever its ratio.
            if ((f == (float) width / (float) height) && (width <= 2000) && (height <= 2000)) { //符合宽高比例，并且设置上限拍摄照片大小
                if (pic == null) {
                    pic = element;
                } else if (width > pic.width) {
                    pic = element;
                }
            }
        }

        if (pic == null) { //当所有的尺寸都不满足是使用列表中可用的第一个尺寸
            return (Camera.Size) list.get(0);
        }
        return pic;
    }

    private boolean equalRate(int width, int height, float rate) {
        float r = (float) (width) / height;
        if (Math.abs(r - rate) <= 0.2) {
            return true;
        } else {
            return false;
        }
    }
}
