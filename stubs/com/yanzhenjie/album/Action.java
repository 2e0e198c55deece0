/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: a result or cancel callback. */
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

public interface Action<T> {
    void onAction(@NonNull T result);
}
