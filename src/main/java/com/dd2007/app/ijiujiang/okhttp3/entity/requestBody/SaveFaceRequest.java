/*
 * Serializable mutable holder of twenty-one string fields for saving a face record. Eight are
 * single-valued (id, memberType, sign, name, mobile, faceId, photoId and picture_file), ten have
 * plural names (houseIds, houseNames, unitIds, names, mobiles, homeNames, relationIds,
 * personsigns, wyCompanyIds and ids), and three more are fullCode, facePersonType and personType.
 * Every field has a plain getter and setter with no validation, so unset fields stay null. The
 * class declares no serialVersionUID, so Java serialization derives one from the class shape, and
 * adding or removing fields can make earlier serialized forms unreadable.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

import java.io.Serializable;

/***
 * 保存人脸实体类
 */
public class SaveFaceRequest implements Serializable {
    private String id;
    private String memberType;
    private String sign;//签名
    private String name;//姓名
    private String mobile;//电话
    /**
     * houseIds and houseNames are independent strings, and nothing here keeps them consistent, so
     * callers must set both to match.
     */
    private String houseIds;//房屋ids
    private String houseNames;//房屋names
    private String unitIds;
    private String names;
    private String mobiles;
    private String homeNames;
    private String relationIds;
    private String personsigns;
    private String wyCompanyIds;//公司ids
    /**
     * facePersonType and personType are separate fields even though their comments match; setting
     * one leaves the other unchanged.
     */
    private String facePersonType;//人员类型
    private String faceId;//平台人脸id
    private String personType;//人员类型
    private String ids;
    private String fullCode;//平台楼栋单元ID
    /**
     * Holds only a path string, not the file's contents, so the path must still be valid when it
     * is read.
     */
    private String picture_file; //相册的本地路径
    /**
     * Nothing in this class fills photoId, so it stays null until setPhotoId is called.
     */
    private String photoId; //保存人脸成功的返回ID（photoId）

    public String getFullCode() {
        return fullCode;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getFacePersonType() {
        return facePersonType;
    }

    public void setFacePersonType(String facePersonType) {
        this.facePersonType = facePersonType;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }

    public String getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(String unitIds) {
        this.unitIds = unitIds;
    }

    public String getHomeNames() {
        return homeNames;
    }

    public void setHomeNames(String homeNames) {
        this.homeNames = homeNames;
    }

    public String getRelationIds() {
        return relationIds;
    }

    public void setRelationIds(String relationIds) {
        this.relationIds = relationIds;
    }

    public String getPersonsigns() {
        return personsigns;
    }

    public void setPersonsigns(String personsigns) {
        this.personsigns = personsigns;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
    }

    public String getHouseNames() {
        return houseNames;
    }

    public void setHouseNames(String houseNames) {
        this.houseNames = houseNames;
    }

    public String getWyCompanyIds() {
        return wyCompanyIds;
    }

    public void setWyCompanyIds(String wyCompanyIds) {
        this.wyCompanyIds = wyCompanyIds;
    }

    public String getPicture_file() {
        return picture_file;
    }

    public void setPicture_file(String picture_file) {
        this.picture_file = picture_file;
    }
}
