/* Stand-in for the vendor-repackaged WebRTC org.webrtc.zzwtec (vendor SDK, not served here): sending parameters of a track: its encodings, each with an optional bitrate cap. */
package org.webrtc.zzwtec;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {

    public final List<Encoding> encodings = new ArrayList<>();

    RtpParameters() {
    }

    public static class Encoding {

        public Integer maxBitrateBps;
    }
}
