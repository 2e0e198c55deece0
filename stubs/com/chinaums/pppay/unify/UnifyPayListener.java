/* Stand-in for the ChinaUMS UnifyPay plugin (vendor SDK, not served here): receives the payment result code and message. */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
