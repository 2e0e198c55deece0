/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): a TUIKit service called by method name with a parameter map. */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {

    Object onCall(String method, Map<String, Object> param);
}
