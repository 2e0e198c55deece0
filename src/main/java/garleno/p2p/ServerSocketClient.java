/*
 * Runs a TCP server on a fixed port that keeps one connected peer, reads its data on a background
 * selector thread and passes each read as a string to registered observers. Outgoing JSON is
 * queued and written to the current peer by a background task. The queue is drained again whenever
 * a peer is accepted, so messages sent before anyone connects are held. The server channel,
 * selector, peer and queue are static.
 */
package garleno.p2p;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ServerSocketClient implements EventSubject {
    /**
     * The single accepted peer; each new accept replaces it, and it is null before any accept or
     * after its stream ends.
     */
    static SocketChannel client;
    static ReadHandlerThread readHandler;
    private static ServerSocketClient mSocketClient;
    private static ServerSocketChannel serverSocketChannel;
    static int port = 12345;
    private static Selector selector;
    private static LinkedList<JSONObject> wsSendQueue = new LinkedList<>();
    public Thread myThread;

    public boolean needResendOffer = true;

    public static boolean started = false;

    private List<EventObserver> list = new ArrayList<>();

    /**
     * Binds the non-blocking server to the port, registers it for accepts and starts the reader
     * thread; started becomes true only if all of that succeeds. On failure the channel is closed
     * and nulled so the next getInstant call builds a new instance.
     */
    public ServerSocketClient() {
        try {
            serverSocketChannel = ServerSocketChannel.open();
            serverSocketChannel.configureBlocking(false);
            serverSocketChannel.socket().bind(new InetSocketAddress(port));
            selector = Selector.open();
            serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT);

            beginReadListerner();

            started = true;
        } catch (IOException e) {
            e.printStackTrace();
            if (serverSocketChannel != null) {
                try {
                    serverSocketChannel.close();
                } catch (IOException ignored) {
                }
                serverSocketChannel = null;
            }
        }
    }

    /**
     * Builds a new instance while the server channel is null, so after a failed bind it returns
     * that failed instance and the following call tries again.
     */
    public static ServerSocketClient getInstant() {
        if (serverSocketChannel == null) {
            mSocketClient = new ServerSocketClient();
        }

        return mSocketClient;
    }

    public void beginReadListerner() {
        readHandler = new ReadHandlerThread();
        myThread = new Thread(readHandler);
        myThread.start();
    }

    public synchronized void sendData(JSONObject json) {

        synchronized (wsSendQueue) {
            wsSendQueue.add(json);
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
     * Writes queued entries in order with a 100 ms pause after each, while holding the queue lock.
     * If there is no connected peer it returns at once and keeps the queue; otherwise the whole
     * queue is cleared afterwards, including entries whose write threw.
     */
    private void maybeDrainQueue() {
        synchronized (wsSendQueue) {
            for (JSONObject json : wsSendQueue) {
                if (client == null || !client.isConnected())
                    return;
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(json.toString().getBytes("UTF-8"));
                    client.write(buffer);
                    try {
                        Thread.sleep(100l);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            wsSendQueue.clear();
        }
    }

    /**
     * Closes the peer if it is open and drops every queued message; the server keeps accepting.
     */
    public void closeClient() {
        try {
            if (client != null){
                if (client.isOpen()){
                    client.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        synchronized (wsSendQueue) {
            wsSendQueue.clear();
        }
    }

    class ReadHandlerThread implements Runnable {

        public ReadHandlerThread() {
        }

        @Override
        public void run() {
            try {
                // Blocks until a key is ready, handles each selected key, then clears the set so
                // the same keys are not handled twice.
                while (true) {
                    ServerSocketClient.selector.select();
                    Set<SelectionKey> selectionKeys = ServerSocketClient.selector.selectedKeys();
                    Iterator<SelectionKey> it = selectionKeys.iterator();
                    while (it.hasNext()) {
                        SelectionKey selectionKey = it.next();

                        if (selectionKey.isAcceptable()) {
                            // A new peer becomes the only target for sends, is read through the
                            // same selector, and triggers a drain of anything queued.
                            ServerSocketClient.client = ((ServerSocketChannel) selectionKey.channel()).accept();
                            ServerSocketClient.client.configureBlocking(false);
                            ServerSocketClient.client.register(ServerSocketClient.selector, SelectionKey.OP_READ);
                            requestQueueDrainInBackground();
                        }  else if (selectionKey.isReadable()) {
                            SocketChannel channel = (SocketChannel) selectionKey.channel();
                            // Each readiness event reads at most 5 KB once, so a longer message,
                            // or two messages arriving together, reach observers as pieces or as
                            // one string.
                            ByteBuffer buffer = ByteBuffer.allocate(5 * 1024);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            int readBytes = channel.read(buffer);
                            if (readBytes >= 0) {
                                baos.write(buffer.array(), 0, readBytes);
                                buffer.flip();

                                String data = new String(baos.toByteArray(), "UTF-8");

                                if (data != null && data.length() != 0 && !data.isEmpty() && !data.equals("")) {

                                    // incomplete JSON fragments are replaced with control messages
                                    if (!data.startsWith("{")){
                                        // For example 'abc}' becomes a resendoffer message, and
                                        // because that replacement ends with } the second check
                                        // keeps it.
                                        data = "{\"type\":" + "\"resendoffer\"" +"}";
                                    }

                                    // A read such as '{abc' that starts with a brace but does not
                                    // end with one is replaced by the fixed 23333-type message.
                                    if (!data.endsWith("}")){
                                        data = "{\"type\":" + "\"23333\"" +"}";
                                    }

                                    notifyObserver(data);
                                }

                                baos.close();
                                buffer.clear();
                            } else {
                                // End of stream: the key and channel are dropped, and the peer is
                                // cleared only if this channel is still the current one.
                                selectionKey.cancel();
                                channel.close();
                                if (ServerSocketClient.client == channel)
                                    ServerSocketClient.client = null;
                            }

                        } else {
                            ServerSocketClient.client.close();
                            ServerSocketClient.client = null;
                            break;
                        }
                    }
                    selectionKeys.clear();
                }
            } catch (Exception e) {
                // Any exception ends this thread after starting a new reader thread on the same
                // static selector.
                beginReadListerner();
                e.printStackTrace();
            }
        }
    }

    public void registerObserver(EventObserver eventObserver) {
        synchronized (list) {
            list.add(eventObserver);
        }
    }

    public void removeObserver(EventObserver eventObserver) {
        synchronized (list) {
            list.remove(eventObserver);
        }
    }

    /**
     * Copies the observer list under its lock and calls observers outside it, so a callback may
     * register or remove observers; callbacks for reads run on the reader thread.
     */
    public void notifyObserver(String content) {
        List<EventObserver> snapshot;
        synchronized (list) {
            snapshot = new ArrayList<>(list);
        }
        for (EventObserver e : snapshot) {
            e.handleMessage(content);
        }
    }

}
