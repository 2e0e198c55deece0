/*
 * Gives the rolling ad view two ads, changes the shown text twice and taps the current view after
 * each change. Each tap must report the type, card, operator and house ids of the ad on screen at
 * that moment, in data order.
 */
package com.dd2007.app.ijiujiang.view.view;

import static org.junit.Assert.assertEquals;

import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdDataBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rolling ad line: a tap on the ad shown reports that ad to the listener. */
@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

    @Test
    public void tapOnTheShownAdReportsThatAd() {
        AdView view = new AdView(RuntimeEnvironment.getApplication());
        view.setAnimTime(300);
        Gson gson = new Gson();
        view.setData(Arrays.asList(
                gson.fromJson("{\"type\":\"1\",\"cardId\":\"c1\",\"operatorId\":\"o1\",\"houseId\":\"h1\"}", AdDataBean.DataBean.class),
                gson.fromJson("{\"type\":\"2\",\"cardId\":\"c2\",\"operatorId\":\"o2\",\"houseId\":\"h2\"}", AdDataBean.DataBean.class)));
        final List<String> clicks = new ArrayList<>();
        view.setItemClickListener((type, cardId, operaId, houseId) -> clicks.add(type + cardId + operaId + houseId));

        // Each setText moves to the next ad in the data, so the first tap reports the first ad and
        // the second tap reports the second.
        view.setText("first ad");
        view.getCurrentView().performClick();
        view.setText("second ad");
        view.getCurrentView().performClick();

        assertEquals("[1c1o1h1, 2c2o2h2]", clicks.toString());
    }
}
