/*
 * Posts a join request to a room URL through the app's shared OkHttp client and turns the JSON
 * answer into signaling parameters for the listener. makeRequest builds the POST and queues it.
 * The response callback checks the HTTP status and hands the body to roomHttpResponseParse, which
 * reads the result, the ids, the tcp link and the ICE servers. Outcomes reach the listener through
 * onSignalingParametersReady or onSignalingParametersError, normally on OkHttp's callback thread.
 * A URL that OkHttp rejects is reported at once on the caller's thread.
 */
package garleno.apprtc;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.PeerConnection;

/**
 * Asks the room server to join a room (POST to the room URL) and turns its answer into
 * AppRTCClient.SignalingParameters. The answer is
 * {"result": "SUCCESS", "params": {"room_id", "client_id", "tcp_link": "ip/port/roomId/userId",
 * "ice_servers": [{"urls", "username", "credential"}]}}; any other result (e.g. "FULL",
 * "NOROOM", "BUSY") is reported as the error text. The request goes through the app's OkHttp
 * client, so the app's server setting applies to it.
 */
public class RoomParametersFetcher {
    private static final String TAG = "RoomRTCClient";
    /**
     * Join bodies are sent as UTF-8 plain text. A null roomMessage becomes an empty body, because
     * an OkHttp POST must carry a body.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Told the outcome, on the network thread.
     */
    public interface RoomParametersFetcherEvents {
        void onSignalingParametersReady(final AppRTCClient.SignalingParameters params);

        void onSignalingParametersError(final String description);
    }

    /**
     * Passed straight into the result parameters; the server's answer never changes it.
     */
    private final boolean initer;
    /**
     * When true, the ice_servers in the answer are skipped and the parameters carry an empty
     * server list.
     */
    private final boolean loopback;
    private final String roomUrl;
    private final String roomMessage;
    private final RoomParametersFetcherEvents events;

    /**
     * @param initer      true for the side that takes the offer and answers it
     * @param roomMessage body of the join request, may be null
     */
    public RoomParametersFetcher(boolean initer, boolean loopback, String roomUrl, String roomMessage,
                                 RoomParametersFetcherEvents events) {
        this.initer = initer;
        this.loopback = loopback;
        this.roomUrl = roomUrl;
        this.roomMessage = roomMessage;
        this.events = events;
    }

    /**
     * Returns as soon as the call is queued, and the listener hears back later.
     */
    public void makeRequest() {
        Log.d(TAG, "Connecting to room: " + roomUrl);
        Request request;
        // Request.Builder.url throws IllegalArgumentException for a string without an http-style
        // scheme, e.g. "host/room". That case is reported right away and nothing is queued.
        try {
            request = new Request.Builder()
                    .url(roomUrl)
                    .post(RequestBody.create(TEXT, roomMessage == null ? "" : roomMessage))
                    .build();
        } catch (IllegalArgumentException e) {
            events.onSignalingParametersError("Bad room URL: " + roomUrl);
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network-level failure gives no response, so only the exception message can be
                // reported.
                events.onSignalingParametersError("Room connection error: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status such as 500 becomes "Room connection error: HTTP 500". The
                // unread body is closed first so its connection is released.
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    events.onSignalingParametersError("Room connection error: HTTP " + response.code());
                    return;
                }
                // string() reads the whole body and closes it; parsing then runs on this same
                // callback thread.
                roomHttpResponseParse(response.body().string());
            }
        });
    }

    private void roomHttpResponseParse(String response) {
        Log.d(TAG, "Room response: " + response);
        try {
            JSONObject roomJson = new JSONObject(response);
            // getString throws when result is missing, so that case ends in the JSON parsing error
            // below rather than as a result text.
            String result = roomJson.getString("result");
            // Any result other than SUCCESS is forwarded unchanged, so the listener sees the
            // server's own word, e.g. "FULL".
            if (!"SUCCESS".equals(result)) {
                events.onSignalingParametersError(result);
                return;
            }
            JSONObject params = roomJson.getJSONObject("params");
            // optString gives empty strings for absent ids or link instead of failing.
            String roomId = params.optString("room_id");
            String clientId = params.optString("client_id");
            String tcpLink = params.optString("tcp_link");
            List<PeerConnection.IceServer> iceServers = new ArrayList<>();
            JSONArray servers = params.optJSONArray("ice_servers");
            if (servers != null && !loopback) {
                for (int i = 0; i < servers.length(); i++) {
                    JSONObject server = servers.getJSONObject(i);
                    // optJSONArray returns null when urls is a plain string, so both shapes work.
                    // {"urls":["stun:a","turn:b"],...} yields two servers sharing one username and
                    // credential, and {"urls":"stun:a"} yields one.
                    JSONArray urls = server.optJSONArray("urls");
                    String username = server.optString("username");
                    String credential = server.optString("credential");
                    if (urls == null) {
                        iceServers.add(new PeerConnection.IceServer(server.optString("urls"), username, credential));
                    } else {
                        for (int j = 0; j < urls.length(); j++) {
                            iceServers.add(new PeerConnection.IceServer(urls.getString(j), username, credential));
                        }
                    }
                }
            }
            // Also reached when ice_servers is absent or loopback is set; the server list is then
            // empty.
            events.onSignalingParametersReady(
                    new AppRTCClient.SignalingParameters(iceServers, initer, roomId, clientId, tcpLink));
        } catch (JSONException e) {
            // A malformed body, or a non-object entry in ice_servers, ends here without the ready
            // callback having been made.
            events.onSignalingParametersError("Room JSON parsing error: " + e.toString());
        }
    }
}
