/*
 * Shows the open-groups popup with one group whose end lies far ahead, then advances the main
 * looper's clock to see whether the row's time-left text gets rewritten. The test blanks the text
 * itself and then checks three things. A one-second tick must refill it while the popup shows.
 * Three seconds after dismiss must leave it blank. Showing the popup again must restart the
 * ticking.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The open-groups popup: each row's time left ticks while the popup shows, stops once it is closed and
 * starts again when it is shown again. */
@RunWith(RobolectricTestRunner.class)
public class CosSelectAllGroupPopupTest {

    @Test
    public void closingThePopupStopsTheTimeLeftTickingAndShowingItAgainRestartsIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An end time far in the future keeps the countdown running for the whole test.
        InGroupBean groups = new Gson().fromJson("{\"data\":[{\"id\":\"1\",\"originatorName\":\"王小明\","
                + "\"badSeveralPeople\":1,\"endTime\":\"2099-01-01 00:00:00\"}]}", InGroupBean.class);
        CosSelectAllGroupPopup popup = new CosSelectAllGroupPopup(host, groups.getData());
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Idling runs the pending layout so that row 0 exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = popup.mMenuView.findViewById(R.id.inGroup_recyclerView);
        TextView time = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.inGroup_item_user_Timewait);

        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals("", time.getText().toString());

        popup.dismiss();
        // Blanking the text after dismiss means any later write would show up as non-empty text.
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", time.getText().toString());

        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals("", time.getText().toString());
    }
}
