/*
 * Opens doors and guards for a key list, and builds the fixed-layout command frames for a door.
 * openGuard and openDoor send their requests through the model and turn each reply into view calls
 * or states on a shared OpenDoorDialog. In openDoor, onBefore creates or reuses the dialog and
 * onResponse or onError then sets its final status; doors whose isUser is 2 also have their result
 * reported through updateSuperScreenShareRecord. Floor strings go through GetBskDoor or
 * GetBskDoorFRTK to an eight-byte mask for GetOpenDoorFloorBytes, while the auth and time frames
 * read static arrays on AppUserWX.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor;

import android.text.TextUtils;

import com.priverio.bledoor.sdk.AppUserWX;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpenDoorDialog;

import okhttp3.Call;
import okhttp3.Request;

public class OpenDoorPresenter extends BasePresenter<OpenDoorContract.View> implements OpenDoorContract.Presenter {


    /**
     * Every network request goes through this model; the presenter only interprets the string
     * replies.
     */
    private OpenDoorContract.Model mModel;

    public OpenDoorPresenter(String className) {
        this.mModel = new OpenDoorModel(className);
    }

    /**
     * Reports the guard result through wifiOpenState and echoes userType so the view can tell
     * which request answered. A network error reports false with a fixed message, a reply that
     * parses to null reports false with an empty message, and otherwise the server's state and msg
     * are passed on.
     */
    public void openGuard(final String userType, MyLocksNewBean.GuardListBean guardBean, String configInfo) {
        mModel.openGuard(userType, guardBean, configInfo, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().wifiOpenState(false, "网络异常", userType);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) {
                    getView().wifiOpenState(false, "", userType);
                    return;
                }
                getView().wifiOpenState(entity.isState(), entity.getMsg(), userType);
            }

            @Override
            public void onBefore(Request request, int id) {
                getView().showOpenDoorProgressBar(0);
            }
        });
    }


    /**
     * Shared by every openDoor call and null until the first onBefore, so each callback checks it
     * before use.
     */
    OpenDoorDialog dialog;

    /**
     * 开门，超级屏门禁(isUser == 2)同时上报开门结果
     *
     * @param list        门禁信息
     * @param ladderLayer 当前按钮对应的梯控
     */
    public void openDoor(final MyLocksNewBean.GuardListBean list, final Integer ladderLayer) {
        // ladderLayer is unboxed by the == 0 tests below, so it must not be null.
        mModel.openDoor(list, ladderLayer, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (dialog != null) {
                    dialog.setStatusView(2);
                }
                // For isUser 2 every failure, including a transport error, is logged as "0".
                if (list.getIsUser() == 2) {
                    updateSuperScreenShareRecord(list, "0");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) {
                    if (list.getIsUser() == 2) {
                        updateSuperScreenShareRecord(list, "0");
                    }
                    if (dialog != null) {
                        dialog.setStatusView(2);
                    }
                    return;
                }
                if (list.getIsUser() == 2) {
                    // The reported flag follows isState, while the dialog branch below follows
                    // isSuccess, so the two are decided by separate fields.
                    updateSuperScreenShareRecord(list, entity.isState() ? "1" : "0");
                }

                // Status 1 is set for a building-door success and 5 for an elevator-control
                // success; every failure path ends in status 2.
                if (entity.isSuccess()) {
                    //ladderLayer==0：说明楼栋门才会等于零。
                    if (ladderLayer == 0) {
                        //success
                        if (dialog != null) {
                            dialog.setStatusView(1);
                        }
                    } else {
                        // 梯控门
                        if (dialog != null) {
                            dialog.setStatusView(5);
                        }
                    }
                } else {
                    if (ladderLayer == 0) {
                        //Failed
                        if (dialog != null) {
                            dialog.setMsg(entity.getMsg());
                            dialog.setStatusView(2);
                        }
                    } else {
                        // 梯控门
                        if (dialog != null) {
                            // Elevator-control failures show this fixed message instead of the
                            // server's msg.
                            dialog.setMsg("设备离线，点亮楼层失败");
                            dialog.setStatusView(2);
                        }
                    }
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // The dialog is created only on the first call; later calls reuse it, resetting it to
                // loading and showing it again.
                if (dialog == null) {
                    dialog = new OpenDoorDialog(getView().getContext());
                }
                dialog.setStatus(0);
                dialog.show();
            }
        });
    }

    /**
     * 超级屏：上传授权记录
     */
    public void updateSuperScreenShareRecord(final MyLocksNewBean.GuardListBean list, final String is_ok) {
        // The reply is not parsed; both outcomes only hide the progress bar, so the user never
        // sees whether the report went through.
        mModel.updateSuperScreenShareRecord(list, is_ok, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

        });
    }

    /**
     * 授权指令(0x19)，末位为异或校验
     */
    public byte[] GetOpenDoorAuthBytes(String auth) {
        // auth needs at least four digit characters; each pair is parsed as a decimal number, e.g.
        // "1203" gives 12 and 3, and a non-numeric pair throws NumberFormatException.
        byte[] words = {0, 0};

        words[0] = (byte) Integer.parseInt(auth.substring(0, 2));//前两位，取0到2的字符串
        words[1] = (byte) Integer.parseInt(auth.substring(2, 4));//后两位
        byte[] sendData = new byte[11];
        sendData[0] = 0x0A;
        sendData[1] = (byte) 0xFF;
        sendData[2] = (byte) 0xFF;
        sendData[3] = (byte) 0x00;
        sendData[4] = (byte) 0x19;
        // Bytes 5 and 6 are read from the static AppUserWX.cell01, which must hold at least two
        // bytes when this runs.
        sendData[5] = AppUserWX.cell01[0];
        sendData[6] = AppUserWX.cell01[1];
        sendData[7] = words[0];
        sendData[8] = words[1];
        sendData[9] = (byte) 0x00;
        sendData[10] = (byte) 0x00;
        // The XOR covers bytes 0 to 9 and runs only after every field is set. The bytes widen to
        // signed ints, but the cast back keeps only the low eight bits, so sign extension does not
        // change the result.
        int result = sendData[0] ^ sendData[1];
        sendData[10] = (byte) (result ^ sendData[2] ^ sendData[3] ^ sendData[4] ^ sendData[5] ^ sendData[6] ^ sendData[7] ^ sendData[8] ^ sendData[9]);
        return sendData;

    }

    /**
     * 有效时间段
     */
    public byte[] GetOpenDoorTimeBytes() {
        // Bytes 5 to 8 copy startTime and 9 to 12 copy stopTime, so both static arrays need at
        // least four bytes; the last byte is the XOR of bytes 0 to 13.
        byte[] sendData = new byte[15];
        sendData[0] = 0x0E;
        sendData[1] = (byte) 0xFF;
        sendData[2] = (byte) 0xFF;
        sendData[3] = (byte) 0x00;
        sendData[4] = (byte) 0x20;
        sendData[5] = AppUserWX.startTime[0];
        sendData[6] = AppUserWX.startTime[1];
        sendData[7] = AppUserWX.startTime[2];
        sendData[8] = AppUserWX.startTime[3];
        sendData[9] = AppUserWX.stopTime[0];
        sendData[10] = AppUserWX.stopTime[1];
        sendData[11] = AppUserWX.stopTime[2];
        sendData[12] = AppUserWX.stopTime[3];
        sendData[13] = (byte) 0x00;
        sendData[14] = (byte) 0x00;
        int result = sendData[0] ^ sendData[1] ^ sendData[2] ^ sendData[3] ^ sendData[4] ^ sendData[5] ^ sendData[6] ^ sendData[7] ^ sendData[8] ^ sendData[9] ^ sendData[10] ^ sendData[11] ^ sendData[12] ^ sendData[13];
        sendData[14] = (byte) result;
        return sendData;
    }

    /**
     * 设置梯控开门楼栋(框架范围以二进制传递)
     */
    public byte[] GetOpenDoorFloorBytes(byte[] floors) {
        // floors needs at least eight bytes, which the arrays from GetBskDoor and GetBskDoorFRTK
        // always have; they fill bytes 5 to 12 in order.
        byte[] sendData = new byte[15];
        sendData[0] = 0x0E;
        sendData[1] = (byte) 0xFF;
        sendData[2] = (byte) 0xFF;
        sendData[3] = (byte) 0x00;
        sendData[4] = (byte) 0x22;
        sendData[5] = floors[0];
        sendData[6] = floors[1];
        sendData[7] = floors[2];
        sendData[8] = floors[3];
        sendData[9] = floors[4];
        sendData[10] = floors[5];
        sendData[11] = floors[6];
        sendData[12] = floors[7];
        sendData[13] = (byte) 0x00;
        sendData[14] = (byte) 0x00;
        int result = sendData[0] ^ sendData[1] ^ sendData[2] ^ sendData[3] ^ sendData[4] ^ sendData[5] ^ sendData[6] ^ sendData[7] ^ sendData[8] ^ sendData[9] ^ sendData[10] ^ sendData[11] ^ sendData[12] ^ sendData[13];
        sendData[14] = (byte) result;
        return sendData;
    }

    /**
     * 设置梯控开门楼栋(二进制)
     */
    public byte[] GetBskDoor(String floor) {
        // Empty or null input keeps the all-zero mask; otherwise checkFloor reduces the string to
        // a number and initFloorByte turns it into a one-bit mask.
        byte[] floors = {0, 0, 0, 0, 0, 0, 0, 0};
        if (!TextUtils.isEmpty(floor)) {
            int layer = checkFloor(floor);
            floors = initFloorByte(layer);
        }
        return floors;
    }

    /**
     * 设置梯控开门楼栋(二进制)
     */
    public byte[] GetBskDoorFRTK(String floor, String basementLevel) {
        byte[] floors = {0, 0, 0, 0, 0, 0, 0, 0};
        // The literal string "null" also counts as no floor, so it never reaches Integer.valueOf.
        if (!TextUtils.isEmpty(floor) && !TextUtils.equals("null", floor)) {
            int layer = checkFloorFRTK(floor, basementLevel);
            floors = initFloorByteFRTK(layer);
        }
        return floors;
    }

    /**
     * 设置楼层是几楼
     */
    private static int checkFloor(String floor) {
        // Keeps the leading digits: four characters keep the first two ("1203" gives 12), three
        // keep the first one ("803" gives 8), and one or two are parsed whole. Any other length
        // falls back to floor 1.
        if (floor.length() == 4) {
            return Integer.parseInt(floor.substring(0, 2));//前面两位,
        }
        if (floor.length() == 3) {
            return Integer.parseInt(floor.substring(0, 1));//前面一位,
        }
        if (floor.length() == 1 || floor.length() == 2) {
            return Integer.parseInt(floor);
        }
        return 1;
    }

    /**
     * Subtracts one less than the basement count from the floor: floor "5" with basement "3" gives
     * 5 - 2 = 3, and an empty basement counts as "1" and leaves the floor unchanged.
     */
    private static int checkFloorFRTK(String floor, String basement) {
        int n = Integer.valueOf(floor);
        if (TextUtils.isEmpty(basement)) {
            basement = "1";
        }
        n = n - (Integer.valueOf(basement) - 1);
        return n;
    }

    /**
     * Floor n sets one bit, counted from the last byte upward. Floors 1 to 8 go in floors[7], e.g.
     * floor 10 sets floors[6] = 2 and floor 8 sets floors[7] = 128. Floors above 64 or below 1
     * give all zeros.
     */
    private static byte[] initFloorByte(int floor) {

        byte[] floors = {0, 0, 0, 0, 0, 0, 0, 0};
        if (floor > 64 || floor < 1) {
            return floors;
        } else {
            int remainder = floor % 8;
            // With a multiple of 8 the integer division points one byte too far, hence length - i
            // rather than length - 1 - i: floor 16 gives i = 2 and sets floors[6], and floor 64
            // sets floors[0].
            if (remainder == 0) {
                int i = floor / 8;
                floors[floors.length - i] = (byte) (getByte(floors.length));
            } else if (remainder != 0) {
                int i = floor / 8;
                floors[floors.length - 1 - i] = (byte) (getByte(floor % floors.length));
            }
            return floors;
        }
    }

    /**
     * Same bit layout as initFloorByte, fed by checkFloorFRTK: floor 3 sets floors[7] = 4 and
     * floor 16 sets floors[6] = 128, while values outside 1 to 64 give all zeros.
     */
    private static byte[] initFloorByteFRTK(int floor) {

        byte[] floors = {0, 0, 0, 0, 0, 0, 0, 0};
        if (floor > 64 || floor < 1) {
            return floors;
        } else {
            int remainder = floor % 8;
            if (remainder == 0) {
                int i = floor / 8;
                floors[floors.length - i] = (byte) (getByteFRTK(floors.length));
            } else if (remainder != 0) {
                int i = floor / 8;
                floors[floors.length - 1 - i] = (byte) (getByteFRTK(remainder));
            }
            return floors;
        }
    }

    /**
     * 第 position 位为 1 的值
     */
    private static int getByte(int position) {
        // Subtraction binds tighter than the shift, so this is 1 << (position - 1): position 1
        // gives 1 and position 8 gives 128, which becomes -128 when cast to byte but keeps the
        // same bit pattern.
        return 1 << position - 1;
    }

    /**
     * 第 position 位为 1 的值，经十六进制字符串转换
     */
    private static int getByteFRTK(int position) {
        // Converting to a hex string and parsing it back gives the same value as getByte, e.g.
        // position 8 gives "80" and then 128.
        return Integer.valueOf(Integer.toHexString(1 << position - 1), 16);
    }

}
