/*
 * Finds the typing field and the digit boxes inside the code view, then types into the field. It
 * checks that each digit lands in its own box and that only the first four digits are kept. It
 * also checks that the listener hears invalid for a partial code and complete for a full one.
 */
package com.dd2007.app.ijiujiang.view.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The code boxes of the phone-binding screen: the confirm button follows complete / invalid. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeViewTest {

    /**
     * Adds the view and all its descendants depth-first, each parent before its children.
     */
    private static void collect(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void boxesFillDigitByDigitAndTheListenerHearsCompleteOnlyWhenAllAreFilled() {
        VerifyCodeView view = new VerifyCodeView(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                events.add("complete");
            }

            @Override
            public void invalidContent() {
                events.add("invalid");
            }
        });
        List<View> views = new ArrayList<>();
        collect(view, views);
        EditText input = null;
        List<TextView> boxes = new ArrayList<>();
        // EditText is tested first because it is also a TextView; every other TextView is taken as
        // a box, in layout order.
        for (View v : views) {
            if (v instanceof EditText) {
                input = (EditText) v;
            } else if (v instanceof TextView) {
                boxes.add((TextView) v);
            }
        }

        input.setText("12");
        assertEquals("[invalid]", events.toString());
        assertEquals("1", boxes.get(0).getText().toString());
        assertEquals("", boxes.get(2).getText().toString());

        // Six digits are typed but only the first four are kept.
        input.setText("123456");
        assertEquals("1234", view.getEditContent());
        assertEquals("4", boxes.get(3).getText().toString());
        // Dropping back to three digits makes the code partial again.
        input.setText("123");

        // Each setText gives one event: two digits give invalid, the full code gives complete, and
        // three digits give invalid.
        assertEquals("[invalid, complete, invalid]", events.toString());
    }
}
