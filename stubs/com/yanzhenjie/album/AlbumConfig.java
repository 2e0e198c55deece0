/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: the loader and locale given at start-up. */
package com.yanzhenjie.album;

import android.content.Context;

import java.util.Locale;

public class AlbumConfig {

    private final AlbumLoader mLoader;
    private final Locale mLocale;

    private AlbumConfig(Builder builder) {
        mLoader = builder.mLoader;
        mLocale = builder.mLocale;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public AlbumLoader getAlbumLoader() {
        return mLoader;
    }

    public Locale getLocale() {
        return mLocale;
    }

    public static final class Builder {

        private AlbumLoader mLoader;
        private Locale mLocale;

        private Builder(Context context) {
            mLocale = Locale.getDefault();
        }

        public Builder setAlbumLoader(AlbumLoader loader) {
            mLoader = loader;
            return this;
        }

        public Builder setLocale(Locale locale) {
            mLocale = locale;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
