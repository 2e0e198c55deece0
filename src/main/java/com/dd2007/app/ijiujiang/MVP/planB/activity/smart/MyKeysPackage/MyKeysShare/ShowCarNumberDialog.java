package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * Asks for a licence plate for one extra-vehicle row (identified by its tag) and hands the typed
 * plate back; a cancelled dialog hands nothing back. Plates are upper-cased and at most 8
 * characters long.
 */
public class ShowCarNumberDialog {

    private final String tag;
    private final Activity activity;
    private final OnGetCarNumberListener listener;

    public ShowCarNumberDialog(String tag, Activity activity, OnGetCarNumberListener listener) {
        this.tag = tag;
        this.activity = activity;
        this.listener = listener;
    }

    public String getTag() {
        return tag;
    }

    public void show() {
        final EditText editText = new EditText(activity);
        editText.setHint("请输入车牌号");
        editText.setSingleLine(true);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        new AlertDialog.Builder(activity)
                .setTitle("车牌号")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // No scan is involved here, so the scan result is empty.
                            listener.getCarNumber(editText.getText().toString().trim(), "");
                        }
                    }
                })
                .show();
    }

    public interface OnGetCarNumberListener {
        void getCarNumber(String carnumber, String scanresult);
    }
}
