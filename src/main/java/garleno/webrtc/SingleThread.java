/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread reached
 * through a lazily created singleton. The executor is created on the first execute and dropped by
 * shutDownExecutor, so a later execute starts a fresh one. Both methods lock on the class object,
 * so they never race over the shared field.
 */
package garleno.webrtc;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SingleThread {

    private volatile static ExecutorService fixThreadPool;

    private static class ClassHolder {
        private static final SingleThread instance = new SingleThread();
    }

    public static SingleThread getInstance() {
        return ClassHolder.instance;
    }

    private void initExector() {
        if (fixThreadPool == null) {
            fixThreadPool = Executors.newSingleThreadExecutor();
        }
    }

    public void execute(Runnable runnable) {
        synchronized (SingleThread.class) {
            initExector();
            try {
                fixThreadPool.execute(runnable);
            } catch (Exception e) {
                // A rejected task is printed and swallowed, and it never runs.
                e.printStackTrace();
            }
        }
    }

    public void shutDownExecutor() {
        synchronized (SingleThread.class) {
            if (fixThreadPool != null) {
                Log.i("SingleThread","shutdown single thread");
                try {
                    fixThreadPool.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fixThreadPool = null;
            }
        }
    }
}
