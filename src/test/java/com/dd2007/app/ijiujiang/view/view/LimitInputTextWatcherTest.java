/*
 * Attaches the watcher to an edit field and sets text into it. Letters, digits, spaces and
 * punctuation are stripped, Chinese characters are kept, and the cursor ends after the last kept
 * character.
 */
package com.dd2007.app.ijiujiang.view.view;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The real-name field of the house certification: only Chinese characters stay. */
@RunWith(RobolectricTestRunner.class)
public class LimitInputTextWatcherTest {

    @Test
    public void everythingButChineseCharactersIsRemovedAndTheCursorGoesToTheEnd() {
        EditText name = new EditText(RuntimeEnvironment.getApplication());
        name.addTextChangedListener(new LimitInputTextWatcher(name));

        // Of the six characters only 张 and 三 remain, so the cursor lands at 2.
        name.setText("张a三 1!");
        assertEquals("张三", name.getText().toString());
        assertEquals(2, name.getSelectionEnd());

        name.setText("欧阳娜娜");
        assertEquals("欧阳娜娜", name.getText().toString());
    }
}
