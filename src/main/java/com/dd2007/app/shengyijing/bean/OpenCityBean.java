/*
 * Groups opened cities under one shared first letter, and each CitysBean carries an id, display
 * text and pinyin.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开通城市（按首字母分组）
 */
public class OpenCityBean implements Serializable {
    private List<CitysBean> citys;
    private String FIRST_LETTER;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public String getFIRST_LETTER() {
        return FIRST_LETTER;
    }

    public static class CitysBean implements Serializable {
        private String id;
        private String pinyin;
        private String text;

        public String getId() {
            return id;
        }

        public String getPinyin() {
            return pinyin;
        }

        /**
         * Pinyin is the only city field with a setter, so it is the one value callers can fill in
         * or overwrite after the list is built.
         */
        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getText() {
            return text;
        }
    }
}
