package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.MyTalkBack;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

/**
 * Contract of the talkback door list: the rows open a door or ask for its share code through the
 * presenter.
 */
public interface MyTalkBackContract {
    interface View extends BaseView {
    }

    interface Presenter {
        /**
         * Opens the door with the given id; the second argument is an optional extra code.
         */
        void openDoor(String id, String code);

        /**
         * Asks for the share QR code of the given door.
         */
        void haikangQueryQcodeNew(MyTalkBackZZWResponse.DataBean bean);
    }
}
