/* Stand-in for the ChinaUMS UnifyPay plugin (vendor SDK, not served here): a payment request: channel and order data. */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
