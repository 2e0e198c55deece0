/*
 * Wraps the list of fund filter options; each nested entry pairs an id with the text shown for it.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资金筛选选项
 */
public class CapitalSelectBean implements Serializable {
    /**
     * The field has no default list, so it stays null until filled and callers must check it
     * before iterating.
     */
    private List<CostradTypeBean> costradType;

    public List<CostradTypeBean> getCostradType() {
        return costradType;
    }

    public static class CostradTypeBean implements Serializable {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
