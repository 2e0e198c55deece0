/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): there is no map engine to start; init() does nothing. */
package com.baidu.mapapi;

public class BMapManager {

    public static void init() {
    }
}
