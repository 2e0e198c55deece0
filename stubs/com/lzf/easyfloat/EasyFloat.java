/* Stand-in for EasyFloat 1.x (com.lzf.easyfloat), which no registry here serves: activity floats only — a view added over the activity's content, found again by tag, shown/hidden, and dragged by touch. No system-wide floats. */
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class EasyFloat {

    private static final Map<Activity, Map<String, View>> FLOATS = new WeakHashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static View getFloatView(Activity activity, String tag) {
        Map<String, View> floats = FLOATS.get(activity);
        return floats == null ? null : floats.get(tag);
    }

    public static boolean isShow(Activity activity, String tag) {
        View view = getFloatView(activity, tag);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void show(Activity activity, String tag) {
        View view = getFloatView(activity, tag);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(Activity activity, String tag) {
        View view = getFloatView(activity, tag);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private static void remove(Activity activity, String tag) {
        Map<String, View> floats = FLOATS.get(activity);
        View view = floats == null ? null : floats.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static class Builder {

        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private String tag;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            return setLayout(layoutId, null);
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /** Adds the float over the activity's content; a float with the same tag is replaced. */
        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            String key = tag == null ? activity.getComponentName().getClassName() : tag;
            remove(activity, key);
            FrameLayout content = activity.findViewById(android.R.id.content);
            final View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            view.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                            v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            content.addView(view, lp);
            Map<String, View> floats = FLOATS.get(activity);
            if (floats == null) {
                floats = new HashMap<>();
                FLOATS.put(activity, floats);
            }
            floats.put(key, view);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
        }
    }
}
