/* Stand-in for the kathline ML Kit barcode-scanner wrapper (vendor SDK, not served here): no camera or barcode detector is available. The camera would open when the scanner is made, so its failure is reported once then: onFail(-1, "camera not available") on the main thread, to the listener set at that time. scanningImage likewise answers onFail(-2, ...). Nothing is reported after onDestroy. */
package com.kathline.barcode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public class MLKit {

    private static final int ERROR_CAMERA_NOT_AVAILABLE = -1;
    private static final int ERROR_IMAGE_SCAN_NOT_AVAILABLE = -2;

    private OnScanListener listener;

    public MLKit(Activity activity, CameraSourcePreview preview, GraphicOverlay overlay) {
        reportFailure(ERROR_CAMERA_NOT_AVAILABLE, "camera not available");
    }

    public void setBarcodeFormats(BarcodeScannerOptions options) {
    }

    public void setPlayBeepAndVibrate(boolean playBeep, boolean vibrate) {
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public void startProcessor() {
    }

    public void stopProcessor() {
    }

    public void switchLight() {
    }

    public void scanningImage(String path) {
        reportFailure(ERROR_IMAGE_SCAN_NOT_AVAILABLE, "barcode detection not available: " + path);
    }

    public void onStop() {
    }

    public void onDestroy() {
        listener = null;
    }

    private void reportFailure(int code, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFail(code, new Exception(message));
            }
        });
    }

    public interface OnScanListener {
        void onSuccess(List<Barcode> barcodes, @NonNull GraphicOverlay graphicOverlay, @NonNull InputImage image);

        void onFail(int code, Exception e);
    }
}
