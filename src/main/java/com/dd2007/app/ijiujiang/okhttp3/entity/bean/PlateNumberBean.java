/*
 * Stores saved plates in the plate_number table through LiteOrm, keeping carProvince, carNum and
 * plateNumber as three separate settable strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("plate_number")
public class PlateNumberBean {

    /**
     * LiteOrm assigns id_key on insert; it has no getter or setter, so code in this class never
     * reads or sets it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id_key;
    private String carProvince;
    private String carNum;
    private String plateNumber;

    public String getCarProvince() {
        return carProvince;
    }

    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Nothing ties plateNumber to carProvince and carNum; setting one does not update the others.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
