/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): a projected map point. */
package com.baidu.platform.comapi.basestruct;

public class Point {

    public int x;
    public int y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
