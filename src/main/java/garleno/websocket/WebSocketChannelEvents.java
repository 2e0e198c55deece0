/*
 * Callbacks that report socket open, incoming text and close to the channel client's owner.
 */
package garleno.websocket;

public interface WebSocketChannelEvents {
    void onWebSocketOpen();
    void onWebSocketMessage(final String message);
    void onWebSocketClose();
}
