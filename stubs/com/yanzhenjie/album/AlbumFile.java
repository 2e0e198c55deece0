/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: one picked file. */
package com.yanzhenjie.album;

import java.io.Serializable;

public class AlbumFile implements Serializable {

    private String mPath;

    public AlbumFile() {
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
