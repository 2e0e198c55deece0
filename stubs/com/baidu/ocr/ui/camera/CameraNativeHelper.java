/* Stand-in for the Baidu OCR SDK (vendor SDK, not served here): the native quality-check model of the OCR camera, never loaded here, so release does nothing. */
package com.baidu.ocr.ui.camera;

public class CameraNativeHelper {

    public static void release() {
    }
}
