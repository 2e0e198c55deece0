/* Stand-in for RxLifecycle 0.x (com.trello.rxlifecycle) on AndroidX + RxJava 1, as the served 0.6.1 is built on the support library: the activity lifecycle events. */
package com.trello.rxlifecycle;

public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
