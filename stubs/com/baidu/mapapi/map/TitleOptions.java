/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): a marker title description; nothing is drawn from it. */
package com.baidu.mapapi.map;

public final class TitleOptions {

    public TitleOptions text(String text) {
        return this;
    }

    public TitleOptions titleBgColor(int color) {
        return this;
    }

    public TitleOptions titleFontColor(int color) {
        return this;
    }
}
