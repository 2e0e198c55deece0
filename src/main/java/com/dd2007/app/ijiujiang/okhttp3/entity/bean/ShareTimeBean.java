/*
 * One choice of share length for a picker list: a display name, an hour count and a selected flag.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ShareTimeBean {

    private String name;
    /**
     * Share length in hours; the list only shows the name.
     */
    private int time;
    private boolean select;

    public ShareTimeBean(String name, int time, boolean select) {
        this.name = name;
        this.time = time;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only the flag can change after construction, so moving the selection means clearing it on
     * the old choice.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
