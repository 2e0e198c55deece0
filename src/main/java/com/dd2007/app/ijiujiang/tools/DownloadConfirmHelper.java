package com.dd2007.app.ijiujiang.tools;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * App-download confirmation for GDT ads. With USE_CUSTOM_DIALOG false the SDK's own confirmation
 * is used and DOWNLOAD_CONFIRM_LISTENER is not handed to the ad.
 */
public class DownloadConfirmHelper {

    public static final boolean USE_CUSTOM_DIALOG = false;

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
    };

    private DownloadConfirmHelper() {
    }
}
