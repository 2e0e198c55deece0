/*
 * Holds one static non-blocking client channel and a static queue of outgoing JSON, written by a
 * background task whenever sendMsg adds an entry. Writes happen only while the channel is
 * connected; an entry whose write throws is kept for the next drain, and any other entry is
 * removed. closeSocketChannel resets the statics so getInstant builds a fresh channel.
 */
package garleno.p2p;

import android.os.AsyncTask;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class SocketClient implements EventSubject{

    private static LinkedList<JSONObject> wsSendQueue = new LinkedList<>();

    private static SocketClient mSocketClient;

    private static SocketChannel socketChannel;

    public List<Object> connectListerners = new ArrayList<Object>();

    static Selector selector = null;

    private List<EventObserver> list = new ArrayList<>();

    private boolean isListering = false;

    public SocketClient() {

        try {
            socketChannel = SocketChannel.open();
            socketChannel.configureBlocking(false);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * A new instance is built whenever the static channel is null, such as after
     * closeSocketChannel or when opening failed.
     */
    public static SocketClient getInstant() {
        if (socketChannel == null) {
            mSocketClient = new SocketClient();
        }
        return mSocketClient;
    }

    public synchronized void sendMsg(JSONObject object) {

        synchronized (wsSendQueue) {
            wsSendQueue.add(object);
        }
        requestQueueDrainInBackground();

    }

    private void requestQueueDrainInBackground() {
        new AsyncTask<Void, Void, Void>() {
            public Void doInBackground(Void... args) {
                maybeDrainQueue();
                return null;
            }
        }.execute();
    }

    /**
     * Loops on write because a non-blocking write may send only part of the buffer; the failed
     * list is restored after clearing, so failed entries keep their order.
     */
    private void maybeDrainQueue() {
        synchronized (wsSendQueue) {
            List<JSONObject> failed = new ArrayList<>();
            for (JSONObject json : wsSendQueue) {
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(json.toString().getBytes("UTF-8"));
                    if (socketChannel.isConnected())
                        while (buffer.hasRemaining())
                            socketChannel.write(buffer);
                } catch (Exception e) {
                    e.printStackTrace();
                    failed.add(json);
                }
            }
            wsSendQueue.clear();
            wsSendQueue.addAll(failed);
        }

    }

    /**
     * If close throws, the static channel and instance stay set, but the queue is still cleared.
     */
    public void closeSocketChannel() {

        try {
            if (socketChannel != null) {
                socketChannel.close();
            }
            socketChannel = null;
            mSocketClient = null;
            isListering = false;

        } catch (IOException e) {
            e.printStackTrace();
        }
        synchronized (wsSendQueue) {
            wsSendQueue.clear();
        }

    }

    public void registerObserver(EventObserver eventObserver) {
        list.add(eventObserver);
    }

    public void removeObserver(EventObserver eventObserver) {
        list.remove(eventObserver);
    }


}
