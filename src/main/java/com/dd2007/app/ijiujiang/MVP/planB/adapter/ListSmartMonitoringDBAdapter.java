/*
 * Shows each string item as a time range cut from fixed offsets around its first underscore.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListSmartMonitoringDBAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListSmartMonitoringDBAdapter() {
        super(R.layout.listitem_smart_monitoring_db, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Example: in "x12345678_abcdefghijkXYZ.abc" the underscore is at 9, so s1 is "12345678"
        // and s2 runs from 21 to length minus 4, which is "XYZ", giving "12345678~XYZ"; an
        // underscore before index 8, or none at all, throws.
        int lastSplit = item.indexOf("_");
        String s1 = item.substring(lastSplit - 8, lastSplit);
        String s2 = item.substring(lastSplit + 4 + 8, item.length() - 4);
        helper.setText(R.id.tv_db_time, s1 + "~" + s2);
    }
}
