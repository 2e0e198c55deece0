package garleno.interfaces;

/**
 * 呼叫状态
 */
public enum  CallStatus {

    CALL_WAITING, //振铃中

    CALL_IS_FULL,   //对方主机繁忙, 请稍后再拨

    CALL_NOROOM,   //房间已满 结束通话

    CALL_NOBODY, //房间已空 结束通话

    CALL_BEGIN, //开始通话

    CAll_BUSY, //对方忙线, 请稍后再拨

    CALL_FINISH,

    CALL_HANGUP; //对方挂机

}
