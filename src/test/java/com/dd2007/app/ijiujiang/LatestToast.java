package com.dd2007.app.ijiujiang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * The text of the latest toast. blankj ToastUtils shows its text in the toast's own view, which
 * ShadowToast.getTextOfLatestToast does not see; this reads that view's text (or the plain toast text).
 */
public final class LatestToast {

    private LatestToast() {
    }

    public static String text() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String found = toast.getView() == null ? null : firstText(toast.getView());
        return found != null ? found : ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown at any point of the test. */
    public static boolean shown(String text) {
        for (Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            String found = toast.getView() == null ? null : firstText(toast.getView());
            if (text.equals(found)) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
