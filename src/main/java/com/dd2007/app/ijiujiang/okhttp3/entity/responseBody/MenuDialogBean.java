/*
 * Holds a list of choices, each MenuDialogBeanData pairing the text to show with a tag. Both
 * classes are Serializable, so the whole menu can be serialized as one object, as long as the List
 * implementation passed to setList is itself serializable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.io.Serializable;
import java.util.List;

/**
 * Choices shown by MenuDialog; each has a text and a tag handed back on click.
 */
public class MenuDialogBean implements Serializable {
    private List<MenuDialogBeanData> list;

    public List<MenuDialogBeanData> getList() {
        return list;
    }

    public void setList(List<MenuDialogBeanData> list) {
        this.list = list;
    }

    public static class MenuDialogBeanData implements Serializable {
        private String content;
        private String tag;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
