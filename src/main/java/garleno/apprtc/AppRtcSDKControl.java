/*
 * Holds one public static boolean flag, mutable and false by default.
 */
package garleno.apprtc;

public class AppRtcSDKControl {
    public static boolean DEVELOPE_MODE = false;
}
