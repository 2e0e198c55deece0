/*
 * Flat record for a marketing activity that merges fields under headings: the activity row, its
 * flash-sale schedule, linked goods, linked shops and brand groups, a batch-edit reason,
 * collectible-item data, detail-page data and participant totals. Every field is private, has a
 * plain getter/setter pair and carries no logic. Implementing Serializable lets the whole object
 * go through Java serialization, since every field is a String or an int. Unset Strings read null,
 * unset ints read 0, and dates and times stay unparsed text.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

public class MarketActivityBean implements Serializable {

    /**
     * market_activity
     * 活动相关属性
     **/
    //活动的id
    private String id;
    //活动名称
    private String activityName;
    //活动标题
    private String biaoti;
    //活动类型
    private int activityType;
    //活动开始日期
    private String startDate;
    //活动结束日期
    private String endDate;
    //活动创建时间
    private String createTime;
    //活动详情
    private String hdxq;
    //活动id
    private String activityId;
    //活动商品数量
    private int num;
    //活动状态
    private int state;
    /**
     * time has no comment and no format rule here; it is stored and returned as the text it was
     * given.
     */
    private String time;
    //活动报名开始结束日期
    private String signUpStartDate;
    /**
     * signUpEndDate pairs with signUpStartDate above; the class never compares the two.
     */
    private String signUpEndDate;

    /**
     * market_activity_project
     * 活动抢购时间属性
     **/
    //抢购天数
    private String qgday;
    //抢购星期
    private String xingqi;
    //抢购时间段
    private String scene;

    /**
     * entitys
     * 活动商品相关属性
     **/
    //spuid
    private String itemSpuId;
    //名称
    private String name;

    /**
     * market_activity_shop
     * 活动关联店铺相关属性
     **/
    //店铺id
    private String shopId;
    //品牌id
    private String shopIds;
    /**
     * hdName holds a second activity name beside activityName; the two are set independently, and
     * nothing keeps them equal.
     */
    private String hdName;    //活动名称
    private String shopName;    //店铺名称

    /**
     * isAll is a String flag, not a boolean, so the select-all state is whatever text the setter
     * received.
     */
    private String isAll;    //指定品牌是否全选

    /**
     * groups
     * 活动品牌分组相关属性
     **/
    //分组id
    private String groupId;
    //分组名称
    private String groupName;

    /**
     * 批量修改与删除
     **/
    private String reason;      //驳回理由

    /**
     * 藏品活动属性
     **/
    private String danjia;     //单价
    /**
     * houseId and houseName are stored separately; setting one does not change the other.
     */
    private String houseId;     //仓库id
    private String houseName; //仓库名称
    private String entrytype; //商品类型

    /**
     * 活动详情商品属性
     **/
    private String longDisplay;        //长图
    /**
     * auditState is a String here, while MarketItemBean keeps both a String auditState and an int
     * shState for review state.
     */
    private String auditState;        //审核状态

    /**
     * 普通用户参加的活动的属性
     **/
    private int payNum;        //参加人数
    /**
     * orderNum and sumMoney are ints that default to 0, so sumMoney cannot hold fractional
     * amounts, unlike the String sfMoney below.
     */
    private int orderNum;    //订单数量
    private int sumMoney;    //总金额
    private String sfMoney;
    /**
     * limitPerPerson has no comment; as an int it reads 0 until set.
     */
    private int limitPerPerson;
    /**
     * activatyId is a field of its own, separate from activityId and id. Each has its own
     * accessors, and none is copied into another.
     */
    private String activatyId;

    /**
     * stateName is text kept apart from the int state; setting state does not update stateName.
     */
    private String stateName;

    public String getActivatyId() {
        return activatyId;
    }

    public void setActivatyId(String activatyId) {
        this.activatyId = activatyId;
    }

    public String getSfMoney() {
        return sfMoney;
    }

    public void setSfMoney(String sfMoney) {
        this.sfMoney = sfMoney;
    }

    public int getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(int sumMoney) {
        this.sumMoney = sumMoney;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public int getLimitPerPerson() {
        return limitPerPerson;
    }

    public void setLimitPerPerson(int limitPerPerson) {
        this.limitPerPerson = limitPerPerson;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * shopIds is a single String, so several brand ids, if present, sit in one text value that
     * this class does not split.
     */
    public String getShopIds() {
        return shopIds;
    }

    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
    }

    public String getHdName() {
        return hdName;
    }

    public void setHdName(String hdName) {
        this.hdName = hdName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * danjia is kept as a String while sumMoney is an int, so the two cannot be combined without
     * parsing.
     */
    public String getDanjia() {
        return danjia;
    }

    public void setDanjia(String danjia) {
        this.danjia = danjia;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getEntrytype() {
        return entrytype;
    }

    public void setEntrytype(String entrytype) {
        this.entrytype = entrytype;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Reads spuNum, which is declared just below this accessor pair; Java lets methods use fields
     * declared later.
     */
    public String getSpuNum() {
        return spuNum;
    }

    public void setSpuNum(String spuNum) {
        this.spuNum = spuNum;
    }

    //item的num
    private String spuNum;

    public String getItemSpuId() {
        return itemSpuId;
    }

    public void setItemSpuId(String itemSpuId) {
        this.itemSpuId = itemSpuId;
    }

    public String getLongDisplay() {
        return longDisplay;
    }

    public void setLongDisplay(String longDisplay) {
        this.longDisplay = longDisplay;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getHdxq() {
        return hdxq;
    }

    public void setHdxq(String hdxq) {
        this.hdxq = hdxq;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    /**
     * activityType is an int with no documented values here and reads 0 when unset.
     */
    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * state is the int activity status; no values for it are documented or checked in this class.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSignUpEndDate() {
        return signUpEndDate;
    }

    public void setSignUpEndDate(String signUpEndDate) {
        this.signUpEndDate = signUpEndDate;
    }

    public String getSignUpStartDate() {
        return signUpStartDate;
    }

    public void setSignUpStartDate(String signUpStartDate) {
        this.signUpStartDate = signUpStartDate;
    }

    /**
     * qgday, xingqi and scene are schedule fields kept as plain text; any list or range inside
     * them is not split here.
     */
    public String getQgday() {
        return qgday;
    }

    public void setQgday(String qgday) {
        this.qgday = qgday;
    }

    public String getXingqi() {
        return xingqi;
    }

    public void setXingqi(String xingqi) {
        this.xingqi = xingqi;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
