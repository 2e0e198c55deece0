/*
 * Shows a back-camera preview, takes one photo of an ID card side and returns the saved file path
 * to the caller. The camera is opened only in surfaceChanged, which picks the last back-facing
 * camera, sets preview and picture sizes and starts preview. surfaceDestroyed releases it and sets
 * the camera field to null, which both the delayed shot and message 1002 check. A click
 * autofocuses, waits one second and takes a picture. The jpeg callback scales the picture to
 * 512x512, writes it to syPath and posts message 1001 or 1002 to the handler. The caller's
 * "idcardbg" extra picks the file name and overlay image before any picture is taken.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PhotoCollectActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.AutoFocusCallback {

    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();//保存到app私有缓存目录
    /**
     * Subfolder of the app's internal cache; initUiAndListener creates it when absent, because
     * FileOutputStream does not create parent folders.
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/ddsyj";
    /**
     * Default target for idcardbg values other than "front" and "back"; the same value is both the
     * write target and the path sent back in the result.
     */
    String syPath = SAVE_REAL_PATH + "/idcard.jpg";

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent only after the picture file is written. Message 1002, sent on failure,
                // restarts the preview and re-enables the button so another picture can be taken.
                case 1001:
                    // The image itself is not put in the intent; the caller gets only the path in
                    // extra "filePath" with RESULT_OK and reads the file from disk.
                    Intent intent = new Intent();
                    intent.putExtra("filePath", syPath);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 1002:
                    if (camera != null) {
                        camera.startPreview();
                    }
                    takePhoto.setClickable(true);
                    break;

                default:
                    break;
            }
        }
    };
    SurfaceView surface;
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Receives the camera's JPEG bytes. Any exception in decoding, scaling or writing ends in
     * message 1002, including the one thrown when decodeByteArray returns null for unreadable
     * data.
     */
    Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                Bitmap m = BitmapFactory.decodeByteArray(data, 0, data.length);//data是字节数据，将其解析成位图
                // Aspect ratio is not kept: a 1600x1200 capture becomes exactly 512x512, so every
                // saved file has this size.
                Bitmap bitmap = Bitmap.createScaledBitmap(m, 512, 512, true);//压缩图片
                File file = new File(syPath);
                BufferedOutputStream oStream = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream);//100%质量压缩图片
                    oStream.flush();
                } finally {
                    oStream.close();
                }
                // Recycled only after the stream is closed, because compress still reads its
                // pixels until then.
                bitmap.recycle();
                handler.sendEmptyMessage(1001);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(1002);
            }
        }
    };

    /**
     * Cuts a square out of bm, with a side equal to the shorter edge, and rotates it by degree.
     * offset centres the square along the longer edge; e.g. 1600x1200 gives offset 200, so columns
     * 190 to 1389 are taken. On OutOfMemoryError bm is returned unchanged; otherwise bm is
     * recycled, so callers must not use it afterwards.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        int width = bm.getWidth();
        int height = bm.getHeight();
        int offset = 0;//防止偏隔
        if (width > height) {
            offset = (width - height) / 2;
        } else {
            offset = (height - width) / 2;
        }

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            if (width > height) {
                // The start is shifted 10 px left of centre, but never below 0.
                returnBm = Bitmap.createBitmap(bm, Math.max(0, offset - 10), 0, bm.getHeight(), bm.getHeight(), matrix, true);
            } else {
                returnBm = Bitmap.createBitmap(bm, 0, Math.max(0, offset - 10), bm.getWidth(), bm.getWidth(), matrix, true);
            }
        } catch (OutOfMemoryError e) {
            // 内存不足时沿用原图
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        // createBitmap may hand back the source itself, so only a different object is recycled and
        // the returned bitmap stays usable.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }


    ImageButton takePhoto;
    ImageView ivIdcardBg;

    @Override
    protected int initContentView() {
        return R.layout.activity_photo_collect_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("实名认证");

        ButterKnife.bind(this);

        // Requires an extras bundle from the caller. Any value other than "front" or "back" keeps
        // idcard.jpg and leaves the overlay image unchanged.
        String idcardbg = getIntent().getExtras().getString("idcardbg");
        // If the folder cannot be made, the write in the jpeg callback throws, and message 1002
        // then re-enables the button.
        if (!FileUtils.isFileExists(SAVE_REAL_PATH)) {
            File file = new File(SAVE_REAL_PATH);
            file.mkdirs();
        }
        if ("front".equals(idcardbg)) {
            syPath = SAVE_REAL_PATH + "/idcardfront.jpg";
            ivIdcardBg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_idcard_front2));
        } else if ("back".equals(idcardbg)) {
            syPath = SAVE_REAL_PATH + "/idcardback.jpg";
            ivIdcardBg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_idcard_back2));
        }
        //获取窗口的管理器
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //获得屏幕参数
        defaultDisplay.getMetrics(displayMetrics);
        // setCameraParameters uses the ratio of these two values to choose between 4:3 and 16:9
        // picture sizes.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Only registers the surface callback; the camera itself opens later, in surfaceChanged.
        initCamera();
    }

    @Override
    protected void initData() {

    }

    private void initCamera() {
        holder = surface.getHolder();//获得句柄
        holder.addCallback(PhotoCollectActivity.this);//添加回调
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);//surfaceview不维护自己的缓冲区，等待屏幕的渲染引擎将内容推送到用户面前
    }

    /**
     * The button stays disabled until the picture is saved and the screen closes; a failed save or
     * a lost camera enables it again. The 1 s delay gives autofocus time, because no focus
     * callback is waited for.
     */
    public void onViewClicked(View view) {
        takePhoto.setClickable(false);//防止快速点击,点击时使其不能点击
        camera.autoFocus(null);//对焦
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped if the surface was destroyed during the delay, since camera is then null.
                if (camera == null) {
                    takePhoto.setClickable(true);
                    return;
                }
                // Shutter and raw callbacks are null, so only the JPEG data is delivered.
                camera.takePicture(null, null, jpeg);//拍照，在jpeg回调中保存图片
            }
        }, 1000);
    }

    /**
     * Camera setup is left to surfaceChanged, which the platform calls at least once after
     * creation with the first surface size.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged fires again on every size or format change, so this check keeps an open
        // camera from being opened a second time.
        if (camera == null) {
            int cameraCount = 0;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            cameraCount = Camera.getNumberOfCameras(); // get cameras number

            cameraPosition = 0;
            int cameraId = 0;
            //找出最后一个后置摄像头
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) { // find the back camera
                    cameraId = i;
                }
            }
            camera = Camera.open(cameraId);
            try {
                camera.setPreviewDisplay(holder);
                // Rotates only the preview; the bytes passed to the jpeg callback keep the
                // sensor's own orientation.
                camera.setDisplayOrientation(90);//设置预览时间图像是正向的
                setCameraParameters(screenWidth, screenHeight);
                camera.startPreview();//开启预览
                // Passing this starts an initial focus whose result onAutoFocus ignores.
                camera.autoFocus(this);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.stopPreview();//关闭预览
        camera.release();//释放相机
        // The delayed shot and message 1002 test this null, so after the surface is gone they only
        // re-enable the button.
        camera = null;
        this.holder = null;
        surface = null;
    }

    private int cameraPosition = 0;
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    /**
     * Puts preview size, focus mode, JPEG format and picture size into a single setParameters
     * call, then restarts preview; any exception is only printed. The arguments choose the picture
     * aspect: a ratio within 0.2 of 1.33 picks 4:3, otherwise 16:9, so a portrait 1080x1920 screen
     * (ratio 0.5625) gets 16:9.
     */
    public void setCameraParameters(int initScreenWidth, int initScreenHeight) {
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                // preview size at first.
                Camera.Size previewSize = findFitPreResolution(parameters);
                // then picture size.
                parameters.setPreviewSize(previewSize.width, previewSize.height);        //设置预览图片大小
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO); // 自动对焦
                parameters.setPictureFormat(ImageFormat.JPEG);//设置照片输出的格式
                // Applies only to the camera's own JPEG; the jpeg callback decodes it and encodes
                // it again at quality 100.
                parameters.setJpegQuality(60); //图片压缩比例
                Camera.Size PicSize;
                if (equalRate(initScreenWidth, initScreenHeight, 1.33f)) {
                    PicSize = findFitPicResolution(parameters,4.0f / 3);
                } else {
                    PicSize = findFitPicResolution(parameters, 16.0f / 9);
                }
                parameters.setPictureSize(PicSize.width, PicSize.height);
                camera.setParameters(parameters);
                camera.startPreview(); // 预览

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the widest supported preview size that is at most 2000 wide, whatever its aspect
     * ratio. From 1920x1080, 1440x1080 and 2560x1440 it returns 1920x1080. On equal widths the
     * earlier entry wins, and if every size is wider than 2000 the first one listed is used.
     */
    private Camera.Size findFitPreResolution(Camera.Parameters parameters) throws Exception {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size bestSize = null;

        for (Camera.Size s : sizes) {
            if (s.width > 2000) {
                continue;
            }
            if (bestSize == null) {
                bestSize = s;
            } else {
                //width最大的就是最匹配的
                if (s.width > bestSize.width) {
                    bestSize = s;
                }
            }
        }
        if (bestSize == null) {
            return sizes.get(0);
        }
        return bestSize;
    }

    /**
     * Keeps only supported picture sizes whose float width/height ratio equals rateBig exactly and
     * whose sides are both at most 2000, and returns the widest of them. 1600x1200 gives the same
     * float as 4.0f/3 and matches, while 1920x1088 does not match 16:9. If nothing matches, the
     * first listed size is returned.
     */
    private Camera.Size findFitPicResolution(Camera.Parameters parameters,float rateBig) throws Exception {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        Camera.Size bestSize = null;
        for (Camera.Size s : sizes) {
            float rate = (float) s.width / s.height;
            if (rate == rateBig) {
                if ((s.width <= 2000) && (s.height <= 2000)) {
                    if (bestSize == null) {
                        bestSize = s;
                    } else {
                        if (s.width > bestSize.width) bestSize = s;
                    }
                }
            }
        }
        if (bestSize == null) {
            return sizes.get(0);
        }
        return bestSize;
    }

    //是否等比例
    private boolean equalRate(int s, int h, float rate) {
        float r = (float) (s) / h;
        return (Math.abs(r - rate) <= 0.2);
    }
}
