/*
 * Holds the static int code for the front camera, which is 1.
 */
package garleno.webrtc;

public class CameraType {
    // 前置摄像头
    public static int FRONT_CAMERA = 1;
}
