/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: with no design size configured the conversion leaves the density as it is, so this does nothing. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
