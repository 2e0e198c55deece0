/*
 * Lists playback segment names and shows each one as a start~end label cut out of the name.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * 说明：查看监控列表 倒播
 */
public class ListSmartMonitoringDBAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListSmartMonitoringDBAdapter() {
        super(R.layout.listitem_smart_monitoring_db, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The start is the eight characters before the first underscore, and the end runs from 12
        // characters after it up to, but not including, the last four characters. For example,
        // with the underscore at index 10 in a 30-character name, the start is characters 2 to 9
        // and the end is characters 22 to 25. A name with no underscore, or with one before index
        // 8, makes substring throw.
        int i = item.indexOf("_");
        helper.setText(R.id.tv_db_time, item.substring(i - 8, i) + "~" + item.substring(i + 12, item.length() - 4));
    }
}
