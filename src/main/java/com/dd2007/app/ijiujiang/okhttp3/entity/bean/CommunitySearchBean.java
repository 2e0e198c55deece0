/*
 * Maps one row of the LiteOrm table community_search, which stores a plateNumber string.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("community_search")
public class CommunitySearchBean {

    /**
     * LiteOrm assigns this key on insert. The field has no accessor, so only the ORM reads or
     * writes it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id_key;
    private String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
