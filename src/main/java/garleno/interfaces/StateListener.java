/*
 * Callbacks for connection open, error, close, incoming message, text to log and toast, and call
 * status changes.
 */
package garleno.interfaces;

public interface StateListener {

    void onWebSocketOpen();

    void onError(int connect);

    void logAndToast(String sockect_time_out_please_check_);

    void onClose();

    void onMessage(String message);

    void onStatusChange(CallStatus noBody);
}
