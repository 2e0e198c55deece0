package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * One tile of the smart-home grid: icon resource, title and content line.
 */
public class MainSmartResponse {
    private int icon;
    private String title;
    private String content;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
