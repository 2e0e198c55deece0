/*
 * Runs door opening for the view: three request methods hand work to OpenDoorModel, then turn the
 * server's BaseResult into view calls or dialog states. The super-screen path also reports a
 * shared key's outcome back to the server. The remaining methods build byte frames: a floor string
 * becomes an 8-byte mask with one set bit, and fixed 11- and 15-byte frames carry an auth code, a
 * time window or that mask, each closed by an XOR checksum. The dialog field is shared across
 * super-screen requests.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;

import android.text.TextUtils;

import com.priverio.bledoor.sdk.AppUserWX;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.view.planA.dialog.OpenDoorDialog;

import okhttp3.Call;
import okhttp3.Request;

public class OpenDoorPresenter extends BasePresenter < OpenDoorContract.View >implements OpenDoorContract.Presenter{

    /**
     * Builds and sends the requests; it is created with the presenter's tag.
     */
    private OpenDoorContract.Model mModel;

    public OpenDoorPresenter(String tag) {
        mModel = new OpenDoorModel(tag);
    }

    /**
     * Package-private and shared by every openSuperGuard call; the callbacks check it for null
     * before setting its status.
     */
    OpenDoorDialog dialog;

    /**
     * onBefore shows the open-door progress at 0. A response hides the progress bar and passes
     * state, message and userType to wifiOpenState. An unparsable response counts as failure with
     * an empty message, and a network error counts as failure with "网络异常".
     */
    public void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String openFloor) {
        mModel.openGuard(userType, guardBean, openFloor, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().wifiOpenState(false,"网络异常",userType);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    getView().wifiOpenState(false,"",userType);
                } else {
                    getView().wifiOpenState(baseResult.isState(),baseResult.getMsg(),userType);
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                getView().showOpenDoorProgressBar(0);
            }
        });
    }

    /**
     * The outcome is shown on the dialog. Status 1 follows a successful BaseResult, and status 2
     * follows an error, an unparsable response or a failed state; the server message is set only
     * in that last case. When the bean's isUser is 2, each outcome is also reported through
     * updateSuperScreenShareRecord, with "1" for success and "0" otherwise.
     */
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean) {
        mModel.superOpenGuard(guardBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (dialog != null) {
                    dialog.setStatusView(2);
                }
                if (guardBean.getIsUser() == 2) {
                    updateSuperScreenShareRecord(guardBean, "0");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideOpenDoorProgressBar(false);
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, "0");
                    }
                    if (dialog != null) {
                        dialog.setStatusView(2);
                    }
                } else if (baseResult.isState()) {
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, "1");
                    }
                    if (dialog != null) {
                        dialog.setStatusView(1);
                    }
                } else {
                    if (guardBean.getIsUser() == 2) {
                        updateSuperScreenShareRecord(guardBean, "0");
                    }
                    if (dialog != null) {
                        dialog.setMsg(baseResult.getMsg());
                        dialog.setStatusView(2);
                    }
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // The dialog is created only once, and later requests reuse it, resetting it to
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
     * A response hides the progress bar; errors get only the base callback's handling.
     */
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String isSucess) {
        mModel.updateSuperScreenShareRecord(guardListBean, isSucess, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


    /**
     * Turns a floor string into the 8-byte mask through checkFloor and initFloorByte; an empty or
     * null string gives all zeros. For example, "1203" gives floor 12, which sets bit 4 of byte 6,
     * so the mask is 00 00 00 00 00 00 08 00.
     */
    public byte[] GetBskDoor(String getBskDoor) {
        byte[] openDoorByte = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        if (!TextUtils.isEmpty(getBskDoor)) {
            int i = checkFloor(getBskDoor);
            byte[] bytes = initFloorByte(i);
            return bytes;
        } else {
            return openDoorByte;
        }
    }

    /**
     * Keeps leading digits as the floor. Four characters use the first two ("1203" gives 12),
     * three use the first one ("503" gives 5), one or two are parsed whole, and any other length
     * gives 1. Non-digit text throws NumberFormatException.
     */
    private static int checkFloor(String floor) {
        int result;
        if (floor.length() == 4) {
            result = Integer.parseInt(floor.substring(0, 2));
        } else if (floor.length() == 3) {
            result = Integer.parseInt(floor.substring(0, 1));
        } else if (floor.length() == 1 || floor.length() == 2) {
            result = Integer.parseInt(floor);
        } else {
            result = 1;
        }
        return result;
    }

    // one bit per floor in an 8-byte mask, lowest floors in the last byte
    private static byte[] initFloorByte(int floor) {
        byte[] openDoorByte = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        // Floors outside 1 to 64 fit no bit and give the zero mask.
        if (floor > 64 || floor < 1) {
            return openDoorByte;
        } else {
            // A multiple of 8 takes the top bit of the byte at index 8 − floor/8, so floor 8 gives
            // byte 7 = 0x80 and floor 64 gives byte 0 = 0x80. Any other floor takes bit floor%8 −
            // 1 of byte 7 − floor/8, so floor 10 gives byte 6 = 0x02.
            if (floor % 8 == 0) {
                int i = floor / 8;
                int length = openDoorByte.length;
                openDoorByte[length - i] = (byte) getByte(length);
            } else if (floor % 8 != 0) {
                int i = floor / 8;
                int length = openDoorByte.length;
                openDoorByte[length - 1 - i] = (byte) getByte(floor % length);
            }
            return openDoorByte;
        }
    }

    /**
     * Returns a single-bit value, for example 3 gives 4; callers pass only positions 1 to 8.
     */
    private static int getByte(int floor) {
        return 1 << (floor - 1);
    }

    /**
     * Converts the floor to a position counted from the start floor: floor 5 with start 3 gives 3.
     * An empty start counts as 1, which leaves the floor unchanged. Non-numeric text throws
     * NumberFormatException.
     */
    private static int checkFloorFRTK(String floor, String startFloor) {
        String start = TextUtils.isEmpty(startFloor) ? "1" : startFloor;
        return Integer.valueOf(floor) - (Integer.valueOf(start) - 1);
    }


    /**
     * Uses the same mask layout as initFloorByte, with positions taken from checkFloorFRTK.
     */
    private static byte[] initFloorByteFRTK(int floor) {
        byte[] openDoorByte = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        if (floor > 64 || floor < 1) {
            return openDoorByte;
        } else {
            if (floor % 8 == 0) {
                int i = floor / 8;
                int length = openDoorByte.length;
                openDoorByte[length - i] = (byte) getByteFRTK(length);
            } else if (floor % 8 != 0) {
                int i = floor / 8;
                int length = openDoorByte.length;
                openDoorByte[length - 1 - i] = (byte) getByteFRTK(floor % 8);
            }
            return openDoorByte;
        }
    }

    /**
     * Round-trips the bit through hex text and back, which gives the same number as 1 << (floor −
     * 1); for example 8 gives 128, then "80", then 128.
     */
    private static int getByteFRTK(int floor) {
        int i = 1 << (floor - 1);
        String hexString = Integer.toHexString(i);
        return Integer.valueOf(hexString, 16);
    }

    /**
     * Needs at least four characters; shorter input throws StringIndexOutOfBoundsException. The
     * first two and the next two characters are read as decimal bytes ("1203" gives 12 and 3).
     * They are placed after five fixed bytes and the two AppUserWX.cell01 bytes.
     */
    public byte[] GetOpenDoorAuthBytes(String getBskDoor) {
        byte[] bytes01 = new byte[]{(byte) Integer.parseInt(getBskDoor.substring(0, 2)), (byte) Integer.parseInt(getBskDoor.substring(2, 4))};
        byte[] bytes02 = new byte[11];
        bytes02[0] = 0x0A;
        bytes02[1] = (byte) 0xFF;
        bytes02[2] = (byte) 0xFF;
        bytes02[3] = 0x00;
        bytes02[4] = 0x19;
        bytes02[5] = AppUserWX.cell01[0];
        bytes02[6] = AppUserWX.cell01[1];
        bytes02[7] = bytes01[0];
        bytes02[8] = bytes01[1];
        bytes02[9] = 0x00;
        bytes02[10] = 0x00;
        // last byte is the XOR checksum of the preceding bytes
        bytes02[10] = (byte) (bytes02[0] ^ bytes02[1] ^ bytes02[2] ^ bytes02[3] ^ bytes02[4] ^ bytes02[5] ^
                bytes02[6] ^ bytes02[7] ^ bytes02[8] ^ bytes02[9]);
        return bytes02;
    }


    /**
     * Builds a 15-byte frame: five fixed bytes, the first four bytes each of AppUserWX.startTime
     * and stopTime, a zero, then the XOR of bytes 0 to 13 in the last position.
     */
    public byte[] GetOpenDoorTimeBytes() {
        byte[] openDoorTimeBytes = new byte[15];
        openDoorTimeBytes[0] = 0x0E;
        openDoorTimeBytes[1] = (byte) 0xFF;
        openDoorTimeBytes[2] = (byte) 0xFF;
        openDoorTimeBytes[3] = 0x00;
        openDoorTimeBytes[4] = 0x20;
        openDoorTimeBytes[5] = AppUserWX.startTime[0];
        openDoorTimeBytes[6] = AppUserWX.startTime[1];
        openDoorTimeBytes[7] = AppUserWX.startTime[2];
        openDoorTimeBytes[8] = AppUserWX.startTime[3];
        openDoorTimeBytes[9] = AppUserWX.stopTime[0];
        openDoorTimeBytes[10] = AppUserWX.stopTime[1];
        openDoorTimeBytes[11] = AppUserWX.stopTime[2];
        openDoorTimeBytes[12] = AppUserWX.stopTime[3];
        openDoorTimeBytes[13] = 0x00;
        openDoorTimeBytes[14] = 0x00;
        openDoorTimeBytes[14] = (byte) (openDoorTimeBytes[0] ^ openDoorTimeBytes[1] ^ openDoorTimeBytes[2] ^ openDoorTimeBytes[3] ^ openDoorTimeBytes[4] ^ openDoorTimeBytes[5] ^
                openDoorTimeBytes[6] ^ openDoorTimeBytes[7] ^ openDoorTimeBytes[8] ^ openDoorTimeBytes[9] ^ openDoorTimeBytes[10] ^ openDoorTimeBytes[11] ^ openDoorTimeBytes[12] ^ openDoorTimeBytes[13]);

        return openDoorTimeBytes;
    }

    /**
     * Requires at least 8 bytes, as returned by GetBskDoor or GetBskDoorFRTK. The mask fills bytes
     * 5 to 12 of a 15-byte frame closed by the same XOR checksum.
     */
    public byte[] GetOpenDoorFloorBytes(byte[] bskDoorBytes) {
        byte[] bytes = new byte[]{0x0E, (byte) 0xFF, (byte) 0xFF, 0x00, 0x22, bskDoorBytes[0], bskDoorBytes[1], bskDoorBytes[2], bskDoorBytes[3], bskDoorBytes[4], bskDoorBytes[5], bskDoorBytes[6], bskDoorBytes[7], 0x00, 0x00};
        bytes[14] = (byte) (bytes[0] ^ bytes[1] ^ bytes[2] ^ bytes[3] ^ bytes[4] ^ bytes[5] ^
                bytes[6] ^ bytes[7] ^ bytes[8] ^ bytes[9] ^ bytes[10] ^ bytes[11] ^ bytes[12] ^ bytes[13]);
        return bytes;
    }

    /**
     * Works like GetBskDoor but counts floors from startfloor. The literal text "null" is treated
     * like an empty string and yields the zero mask.
     */
    public byte[] GetBskDoorFRTK(String floor, String startfloor) {
        byte[] openDoorByte = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        if (!TextUtils.isEmpty(floor) && !TextUtils.equals("null", floor)) {
            int i = checkFloorFRTK(floor, startfloor);
            byte[] bytes = initFloorByteFRTK(i);
            return bytes;
        } else {
            return openDoorByte;
        }
    }
}
