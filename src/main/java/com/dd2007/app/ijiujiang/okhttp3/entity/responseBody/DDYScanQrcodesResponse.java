package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.Map;

/**
 * What a scanned QR code stands for (DDY platform).
 */
public class DDYScanQrcodesResponse extends BaseResult {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /** kind of code; selects the screen the scan opens */
        private int type;
        private String url;
        /** code parameters such as codeId, deviceType, deviceNum, socketNum */
        private Map<String, String> mapData;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public Map<String, String> getMapData() {
            return mapData;
        }
    }
}
