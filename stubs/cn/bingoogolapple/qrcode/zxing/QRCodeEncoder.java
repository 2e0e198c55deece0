/* Stand-in for BGAQRCode-Android (vendor SDK, not served here): encodes text as a QR code bitmap with ZXing when com.google.zxing is on the class path; without it, null. */
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {

    /**
     * A size x size black-on-white QR code of content, or null if ZXing is missing or cannot encode
     * the content.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Bitmap syncEncodeQRCode(String content, int size) {
        try {
            Class writerClass = Class.forName("com.google.zxing.qrcode.QRCodeWriter");
            Class formatClass = Class.forName("com.google.zxing.BarcodeFormat");
            Class hintClass = Class.forName("com.google.zxing.EncodeHintType");
            Map hints = new EnumMap(hintClass);
            hints.put(Enum.valueOf(hintClass, "CHARACTER_SET"), "utf-8");
            hints.put(Enum.valueOf(hintClass, "MARGIN"), 0);
            Object writer = writerClass.getConstructor().newInstance();
            Method encode = writerClass.getMethod("encode", String.class, formatClass, int.class, int.class, Map.class);
            Object matrix = encode.invoke(writer, content, Enum.valueOf(formatClass, "QR_CODE"), size, size, hints);
            Method get = matrix.getClass().getMethod("get", int.class, int.class);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = (Boolean) get.invoke(matrix, x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
