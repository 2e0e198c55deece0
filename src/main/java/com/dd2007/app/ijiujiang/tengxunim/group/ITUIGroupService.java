/*
 * Group service contract that redeclares ITUIService's onCall, taking a method name and a
 * parameter map.
 */
package com.dd2007.app.ijiujiang.tengxunim.group;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;

public interface ITUIGroupService extends ITUIService {
    @Override
    Object onCall(String method, Map<String, Object> param);
}
