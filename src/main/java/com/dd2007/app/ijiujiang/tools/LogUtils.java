/*
 * Wraps android.util.Log with caller details and chunked output for long text. The d, w and e
 * paths build a prefix from getTag, which scans the live stack for the first frame outside Thread
 * and LogUtils, and from getLogInfo for one fixed stack frame, and they print only when DEBUG is
 * set. json reformats a JSON string with formatJson, cuts it into 3072-character pieces with
 * splitStr and logs each piece. printJson and printDefault instead indent with org.json and cut at
 * 4000 characters. The instance methods keep no state and are reached through a lazily created
 * shared instance.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtils {
    /**
     * Created on the first getInstance call; it has no fields, so it exists only to let static
     * code call the instance helpers.
     */
    private static LogUtils mLog;
    /**
     * Log开关.
     */
    public static boolean DEBUG;

    public static LogUtils getInstance() {
        if (mLog == null) {
            mLog = new LogUtils();
        }
        return mLog;
    }

    /**
     * Log.d方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    private static void d(String tag, String msg) {
        // A static boolean starts false, so nothing is printed here until some code sets DEBUG.
        if (DEBUG) {
            // The frame index 4 is fixed, so which class, method and line get reported depends on
            // how many calls sit between the caller and this line; adding or removing a wrapper
            // layer shifts the reported frame. The output is the getTag line first, then the
            // bracketed frame details, then msg.
            Log.d(tag, getInstance().getTag() + getLogInfo(Thread.currentThread().getStackTrace()[4]) + msg);
        }
    }

    /**
     * Log.d方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    public static void d(String msg) {
        // An empty tag is passed, so the caller's location appears only through the prefix built
        // in the two-argument overload.
        LogUtils.d("", msg);
    }

    /**
     * Log.i方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    public static void i(String tag, String msg) {
        // Unlike d, w and e, only the getTag prefix is added here, with no getLogInfo frame
        // details.
        if (DEBUG) Log.i(tag, getInstance().getTag() + msg);
    }

    /**
     * Log.i方法，超长内容按3072个字符分段输出
     */
    public static void i(String msg) {
        // Text of up to 3072 characters is logged in one call under an empty tag, without checking
        // DEBUG.
        if (msg.length() <= 3072) {
            Log.i("", msg);
        } else {
            while (msg.length() > 3072) {
                String text_1 = msg.substring(0, 3072);
                // String.replace removes every occurrence of the chunk, so msg shrinks by at least
                // 3072 characters on each pass and the loop ends.
                msg = msg.replace(text_1, "");
                Log.i("", text_1);
            }
            // The remainder, at most 3072 characters, goes through the tagged overload and is
            // therefore printed only when DEBUG is set.
            i("", msg);
        }
    }

    /**
     * Log.w方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    private static void w(String tag, String msg) {
        // Uses the same prefix and fixed frame index 4 as d, at warning level.
        if (DEBUG) Log.w(tag, getInstance().getTag() + getLogInfo(Thread.currentThread().getStackTrace()[4]) + msg);
    }

    /**
     * Log.w方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    public static void w(String msg) {
        LogUtils.w("", msg);
    }

    /**
     * Log.e方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    private static void e(String tag, String msg) {
        // Uses the same prefix and fixed frame index 4 as d, at error level; the tag is either
        // empty or the simple class name of a context.
        if (DEBUG) Log.e(tag, getInstance().getTag() + getLogInfo(Thread.currentThread().getStackTrace()[4]) + msg);
    }

    /**
     * Log.e方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    public static void e(Context context, String msg) {
        // The context only supplies the tag, so an activity class named MainActivity gives the tag
        // "MainActivity"; a null context throws here.
        LogUtils.e(context2Name(context), msg);
    }

    /**
     * Log.e方法，仅用于定义了调试模式的项目，只会在Debug版输出LOG
     */
    public static void e(String msg) {
        LogUtils.e("", msg);
    }

    /**
     * 根据Context得到类名
     */
    private static String context2Name(Context context) {
        return context.getClass().getSimpleName();
    }

    /**
     * 生成Tag
     */
    private String getTag() {
        // Returns "" when no frame qualifies.
        String res = "";
        StringBuilder mStringBuilder = new StringBuilder();
        StackTraceElement[] mStackTrace = Thread.currentThread().getStackTrace();
        // Frames are checked from the top down, so the first frame that is not native, not in
        // Thread and not in LogUtils is the nearest caller outside this class.
        for (StackTraceElement mStackTraceElement : mStackTrace) {
            if (!mStackTraceElement.isNativeMethod() && !mStackTraceElement.getClassName().equals(Thread.class.getName()) && !mStackTraceElement.getClassName().equals(LogUtils.class.getName())) {
                // Produces a single line such as "ZXQ-----(Main.java:42)" that ends in a newline,
                // so the message text starts on the next line.
                mStringBuilder.append("ZXQ").append("-----(").append(mStackTraceElement.getFileName()).append(":").append(mStackTraceElement.getLineNumber()).append(")").append("\n");
                res = mStringBuilder.toString();
                break;
            }
        }
        return res;
    }

    /**
     * Formats one frame as "[ File.java, lineNumber=.., methodName=.., threadID=.., threadName=..,
     * className=.. ] ". The thread fields describe the current thread, not the frame.
     */
    private static String getLogInfo(StackTraceElement caller) {

        String threadName = Thread.currentThread().getName();
        long threadID = Thread.currentThread().getId();
        String fileName = caller.getFileName();
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();

        String sLineNumber = "lineNumber=" + lineNumber;
        String sMethodName = "methodName=" + methodName;
        String sThreadID = "threadID=" + threadID;
        String sThreadName = "threadName=" + threadName;
        String sClassName = "className=" + className;

        return "[ " + fileName + ", " + sLineNumber + ", " + sMethodName + ", " + sThreadID + ", " + sThreadName + ", " + sClassName + " ] ";
    }

    /**
     * 超长字符串截取日志
     */
    public static synchronized void json(String input) {
        if (DEBUG) {
            // Read before the try so that the catch block can log under the same caller tag.
            String tag = getInstance().getTag();
            try {
                // formatJson returns "" for null or empty input, and splitStr then yields a single
                // empty piece, so one empty line is logged.
                String sb = getInstance().formatJson(input);
                String[] result = getInstance().splitStr(sb);
                for (String str : result) {
                    // getTag is called for each piece; because the call comes from inside
                    // LogUtils, the first outside frame is still json's caller.
                    Log.i(getInstance().getTag(), str);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(tag, e.toString());
            }
        }
    }

    /**
     * Pretty-prints msg with a four-space indent when it starts with '{' or '[' and parses, and
     * otherwise logs it unchanged, framed by box lines. This ignores DEBUG, and msg must be
     * non-null because startsWith is called on it.
     */
    public static void printJson(String tag, String msg) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            // A parse failure falls back to the raw text, so the message is still logged.
            message = msg;
        }
        Log.i(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        printDefault(tag, message);
        Log.i(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");

    }

    /**
     * Cuts at a fixed width of 4000 characters: 9500 characters give countOfSub 2, so pieces
     * 0-4000 and 4000-8000 are logged, then the 1500-character tail from index 8000. Text under
     * 4000 characters is logged in one call.
     */
    public static void printDefault(String tag, String msg) {

        int index = 0;
        int maxLength = 4000;
        int countOfSub = msg.length() / maxLength;

        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + maxLength);
                Log.i(tag, sub);
                index += maxLength;
            }
            Log.i(tag, msg.substring(index));
        } else {
            Log.i(tag, msg);
        }
    }

    /**
     * 分割字符串
     */
    private String[] splitStr(String str) {

        try {
            int maxWithData = 3072;
            if (!isEmpty(str)) {
                int size = str.length();
                int splitCount = size / maxWithData;
                // The array has one slot more than the number of full pieces: 7000 characters give
                // splitCount 2 and the pieces 0-3072, 3072-6144 and 6144-7000. An exact multiple
                // such as 6144 leaves an empty string in the last slot.
                String[] result = new String[splitCount + 1];
                int beginIndex = 0;
                for (int i = 0; i < result.length; i++) {
                    int endIndex = beginIndex + maxWithData;
                    if (endIndex < size) {
                        String subData = str.substring(beginIndex, endIndex);
                        result[i] = subData;
                        beginIndex = endIndex;
                    } else {
                        String subData = str.substring(beginIndex, size);
                        result[i] = subData;
                        beginIndex = size;
                    }
                }
                return result;
            } else {
                // null, "" and the literal text "null" all yield a single empty piece.
                return new String[]{""};
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{""};
        }
    }

    /**
     * 格式化json字符串
     */
    private String formatJson(String jsonStr) {

        try {
            // Adds line breaks and tab indents by scanning characters, without parsing, so text
            // that is not valid JSON is still reformatted.
            if (null == jsonStr || "".equals(jsonStr)) return "";
            StringBuilder sb = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            // Tracks whether the scan is inside a string literal, so that braces, brackets and
            // commas inside strings are copied as they are.
            boolean isInQuotationMarks = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                switch (current) {
                    case '"':
                        // A quote preceded by a backslash counts as escaped and does not toggle
                        // the string state.
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        // After an opening brace or bracket comes a newline and one more tab
                        // level. For example, {"a":1} becomes "{", newline, tab, "a":1, newline,
                        // "}".
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            addIndentBlank(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        // A closing brace or bracket drops one level and starts a new line before
                        // the character is appended.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent--;
                            addIndentBlank(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        // A comma outside a string ends the line, and the next line repeats the
                        // current indent.
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            addIndentBlank(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 添加缩进
     */
    private void addIndentBlank(StringBuilder sb, int indent) {
        // Appends one tab per level; a level of zero or below adds nothing.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * 判断是否是null
     */
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }
}
