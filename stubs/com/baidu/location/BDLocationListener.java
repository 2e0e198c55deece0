/* Stand-in for the Baidu Location SDK (vendor SDK, not served here): receives location results. */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
