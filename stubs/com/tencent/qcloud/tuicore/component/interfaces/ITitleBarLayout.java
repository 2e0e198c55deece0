/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): title bar positions. */
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {

    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
