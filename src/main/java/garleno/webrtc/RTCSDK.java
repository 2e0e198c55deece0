/*
 * Abstract RTC session: connect from an Activity, send string messages to the peer, take a state
 * listener, and disconnect.
 */
package garleno.webrtc;

import android.app.Activity;

import garleno.interfaces.StateListener;

public abstract class RTCSDK {

    public abstract void disconnect();

    public abstract void startConnect(Activity context);

    public abstract void sendMessageToOther(String message);

    public abstract void setDelaultStateListener(StateListener callback);

}
