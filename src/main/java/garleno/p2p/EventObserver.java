/*
 * Receiver for each message string that a socket event source passes to its observers.
 */
package garleno.p2p;

/**
 * 事件观察接口
 */

public interface EventObserver {

    void handleMessage(String ipMessage);


}
