/*
 * Forwards info, error, debug and warning messages to Android's Log under the given tag, but only
 * while AppRtcSDKControl.DEVELOPE_MODE is true; otherwise each call does nothing.
 */
package garleno.utils;

import android.util.Log;

import garleno.apprtc.AppRtcSDKControl;

public class LogUtil{
  public static void i(String tag,String content) {
    if(AppRtcSDKControl.DEVELOPE_MODE) {
      Log.i(tag, content);
    }
  }
  public static void e(String tag,String content) {
	  if(AppRtcSDKControl.DEVELOPE_MODE) {
		  Log.e(tag, content);
	  }
  }
  public static void d(String tag,String content) {
	  if(AppRtcSDKControl.DEVELOPE_MODE) {
		  Log.d(tag, content);
	  }
  }
  public static void w(String tag,String content) {
	  if(AppRtcSDKControl.DEVELOPE_MODE) {
		  Log.w(tag, content);
	  }
  }
}
