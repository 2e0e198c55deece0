/*
 * Stores position id and name pairs in the plate_position table through LiteOrm, with both fields
 * settable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("plate_position")
public class PlatePositionBean {

    /**
     * id_key is filled by LiteOrm on insert and is separate from positionId, so inserting the same
     * positionId twice makes two rows.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id_key;
    private String positionId;
    private String positionName;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
