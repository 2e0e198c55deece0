/* Stand-in for Luban (top.zibin.luban), which no registry here serves: told when compression starts, succeeds (with the result file) or fails. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
