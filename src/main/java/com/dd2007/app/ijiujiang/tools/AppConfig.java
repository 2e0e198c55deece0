package com.dd2007.app.ijiujiang.tools;

/**
 * Run-time switches of the app.
 */
public class AppConfig {

    /**
     * UI variant: 0 = plan A (MVP.planA), 1 = plan B (MVP.planB). Stored with
     * DDSP.saveModeSwitch; BaseApplication loads the stored value (default 1) at start, and the
     * house screens change both together.
     */
    public static int modeSwitch = 1;
}
