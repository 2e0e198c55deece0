/*
 * Lombok's @Getter and @Setter generate the accessors here, so data and every DataBean field go
 * through getData, getSocket, getCardInfo, getStakeId, getSocketId and getCardId and their
 * matching setters. DataBean bundles a socket record, card info and three String ids;
 * @NoArgsConstructor supplies its empty constructor.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeCardInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeSocketBean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
public class RechargeSocketInfo extends BaseResult {


  /**
   * message : 请求成功
   * ok : true
   * data : {"socket":{...},"cardInfo":{...},"stakeId":...,"socketId":...,"cardId":...}
   */
  private DataBean data;


  @NoArgsConstructor
  @Getter
  @Setter
  public static class DataBean extends BaseEntity{
    /**
     * socket : 插座信息
     * cardInfo : {"cardId":...,"cardBalance":0,"cardDeposit":0}
     * stakeId : 充电桩编号
     * socketId : null
     * cardId : 卡号
     */

    private RechargeSocketBean socket;
    private RechargeCardInfoBean cardInfo;
    private String stakeId;
    private String socketId;
    private String cardId;

    
  }
}
