/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): a data channel; none is ever opened here (no peer connection is made), so sending does nothing and no message arrives. */
package org.webrtc.zzwtec;

import java.nio.ByteBuffer;

public class DataChannel {

    private DataChannel() {
    }

    public void registerObserver(Observer observer) {
    }

    public boolean send(Buffer buffer) {
        return false;
    }

    public void close() {
    }

    public void dispose() {
    }

    public static class Init {
    }

    public static class Buffer {

        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {

        void onMessage(Buffer buffer);
    }
}
