package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Posted when a massage-chair action has finished; success tells the outcome.
 */
public class ChairDoSuccess {
    private boolean success;

    public ChairDoSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
