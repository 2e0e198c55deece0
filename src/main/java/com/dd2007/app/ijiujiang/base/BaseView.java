package com.dd2007.app.ijiujiang.base;

import android.content.Context;

/**
 * The view side of every MVP screen. BaseActivity, BaseLandscapeActivity and BaseFragment
 * implement it, so presenters drive the loading HUD, toasts, error mapping, the open-door HUD and
 * re-login through getView().
 */
public interface BaseView {

    void showProgressBar();

    void showProgressBar(String msg);

    void hideProgressBar();

    void showMsg(String msg);

    void showMsg(int resId);

    void showErrorMsg(String msg);

    /**
     * Maps a result code to a fixed message ("400" keeps msg).
     */
    void showErrorMessage(String code, String msg);

    void onRefreshError();

    Context getContext();

    /**
     * Asks a visitor to log in (guide popup on activities, the login screen on fragments).
     */
    void loginPopupwindow();

    void back();

    /**
     * The session has ended; msg is shown in the re-login popup.
     */
    void startLogin(String msg);

    void showOpenDoorProgressBar(int mode);

    void showOpenDoorProgressBar(int mode, String msg);

    void hideOpenDoorProgressBar(boolean success);
}
