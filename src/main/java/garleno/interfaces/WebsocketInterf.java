/*
 * Callbacks the socket service invokes on open, incoming message, close and error.
 */
package garleno.interfaces;

/**
 * websocket 监控service接口
 */

public interface WebsocketInterf {

    void onMessage(String message);

    void onOpen();

    void onClose();

    void onError(Exception e);

}
