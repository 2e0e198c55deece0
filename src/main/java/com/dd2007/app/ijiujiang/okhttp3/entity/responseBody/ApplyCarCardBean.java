/*
 * Collects a month-card application while the user fills it in: card, card type, yard and property
 * ids and names, the car number, take and lose times, the amount, and the photos taken. Every
 * field except mapBean has only a setter, so a screen can write those values step by step but this
 * class gives no method to read them back. Photos are grouped in mapBean under a tag, and each
 * Photo carries that tag as well.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.util.List;
import java.util.Map;

/**
 * Month-card application being filled in on the apply screen, with its photos per car-number block.
 */
public class ApplyCarCardBean {
    /** photos per block tag */
    private Map<String, List<Photo>> mapBean;
    private String real;
    private String carNo;
    private String number;
    private String totalamount;
    private String propertyId;
    private String propertyName;
    private String takeTime;
    private String loseTime;
    private String cardId;
    private String cardTypeId;
    private String cardTypeName;
    private String tcyYardId;
    private String yardId;
    private String yardName;

    /**
     * Returns the stored map itself, not a copy. A caller that adds photos to one of its lists
     * therefore changes this application directly. The map is null until setMapBean is called.
     */
    public Map<String, List<Photo>> getMapBean() {
        return mapBean;
    }

    public void setMapBean(Map<String, List<Photo>> mapBean) {
        this.mapBean = mapBean;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setLoseTime(String loseTime) {
        this.loseTime = loseTime;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setTcyYardId(String tcyYardId) {
        this.tcyYardId = tcyYardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    /**
     * One captured image: tag links it to its list in mapBean, and filePath is the only location
     * that can be read back. type is an int, so a Photo created without setType reads 0, which the
     * field comment counts as a licence back.
     */
    public static class Photo {
        private String tag;
        /** 1 = licence front, 0 = licence back, 2 = other */
        private int type;
        private String filePath;
        private String fileName;
        private String carNum;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }
    }
}
