/*
 * Tests ChooseAdActivity as it is opened when a plan is edited. One material group with two
 * entries is answered, and the id "m2" is passed in as already in the plan. The test waits until
 * both the door and voice fragments have loaded, switches to the voice tab, and confirms. It then
 * reads the bean returned in the result intent and checks that only m2 is marked chosen. The
 * fragments are read by reflection from the activity's "doorFragment" and "voiceFragment" fields.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ChooseAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfDoor.AdOfDoorFragment;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfVoice.AdOfVoiceFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlDiyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Choose ads when a plan is edited: material already in the plan comes back ticked; the voice tab lists its material. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAdActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void materialOfThePlanStaysChosenAndVoiceTabShowsItsList() throws Exception {
        // A single group holds both materials, m1 and m2, and both fragments load from this
        // answer.
        rule.server.answer(new URL(UrlStore.GGHttp.wlBigList).getPath(), "{\"success\":true,\"data\":[{\"materialName\":\"图文广告\","
                + "\"materialType\":\"12010101\",\"materialDetail\":[{\"id\":\"m1\"},{\"id\":\"m2\"}]}]}");
        ArrayList<String> inPlan = new ArrayList<>();
        // Only m2 is preselected, so after confirming, m1 must stay unchosen.
        inPlan.add("m2");
        // as ToServingActivity starts it after its plan was loaded
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAdActivity.class).putExtra("adType", "-1")
                .putExtra("bean", new WlDiyBean()).putExtra("id1", inPlan).putExtra("id2", new ArrayList<String>())
                .putExtra("id3", new ArrayList<String>()).putExtra("id4", new ArrayList<String>());
        // The four id lists travel as Serializable extras; only id1 holds an id.
        ChooseAdActivity activity = Robolectric.buildActivity(ChooseAdActivity.class, intent).setup().get();
        AdOfDoorFragment door = ReflectionHelpers.getField(activity, "doorFragment");
        AdOfVoiceFragment voice = ReflectionHelpers.getField(activity, "voiceFragment");
        RecyclerView voiceList = voice.getView().findViewById(R.id.recycler);
        // The door fragment's choose list is expected to hold the one preselected id, and the
        // voice list one group row.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(voiceList) == 1 && door.getChooseList().size() == 1);

        // Tapping the voice tab shows the voice fragment and hides the door fragment.
        AdTestSupport.click(activity.findViewById(R.id.tab_voice));
        assertTrue(voice.isVisible());
        assertFalse(door.isVisible());
        RecyclerView voiceItems = AdTestSupport.row(voiceList, 0).findViewById(R.id.list1);
        // The group row's inner list shows both materials, m1 and m2.
        assertEquals(2, voiceItems.getAdapter().getItemCount());

        AdTestSupport.click(activity.findViewById(R.id.choose_sure));
        // Confirming sets the result intent, which returns the updated bean under "bean".
        WlDiyBean result = (WlDiyBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean");
        // a bound door row puts its upload cell first, so the material is counted from the end
        List<PlanInfoBean.PlanMaterialList> detail = result.getBean1().get(0).getMaterialDetail();
        assertEquals("m2", detail.get(detail.size() - 1).getId());
        assertTrue(detail.get(detail.size() - 1).isChoose());
        // The entry just before m2 is m1, which was not preselected and stays unchosen.
        assertFalse(detail.get(detail.size() - 2).isChoose());
    }
}
