package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Posted by the download service when a download ends.
 */
public class DownloadService {
    private boolean success;
    private String filePath;

    public DownloadService(boolean success, String filePath) {
        this.success = success;
        this.filePath = filePath;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getFilePath() {
        return filePath;
    }
}
