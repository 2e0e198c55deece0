package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Posted when the user is signed out (logout, account cancelled) to close the home screen.
 */
public class EventFinishActivity {
    private boolean finish;

    public EventFinishActivity(boolean finish) {
        this.finish = finish;
    }
}
