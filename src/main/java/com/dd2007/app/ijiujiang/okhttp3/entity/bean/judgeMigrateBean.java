/*
 * Adds to BaseResult one DataDTO, stored in the field data but reached through getDataDTOS and
 * setDataDTOS, which carries a nullable Integer isMigrate.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;

public class judgeMigrateBean extends BaseResult {

    private DataDTO data;
    public DataDTO getDataDTOS() {
        return data;
    }

    public void setDataDTOS(DataDTO data) {
        this.data = data;
    }


    /**
     * Non-static inner class, so each DataDTO needs an enclosing judgeMigrateBean instance.
     */
    public class DataDTO implements Serializable {

        private Integer isMigrate;
        public Integer getIsMigrate() {
            return isMigrate;
        }

        public void setIsMigrate(Integer isMigrate) {
            this.isMigrate = isMigrate;
        }
    }
}
