package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity.AuthenticationIdentityActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Certify a house: search a project, pick it, and the identity certification opens with it. */
@RunWith(RobolectricTestRunner.class)
public class SelectProjectActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Field initializers run in order, so rule is already assigned when this line reads
     * rule.server.
     */
    private final StandInServer server = rule.server;

    /**
     * Measures the view at exactly 720×1280 and lays it out at that size, so a RecyclerView
     * creates its row views. Returns the same view so it can be used inside a wait condition.
     */
    private static <V extends View> V layOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    @Test
    public void typedNameListsProjectsAndPickedOneOpensIdentityCertification() throws Exception {
        String path = new URL(UrlStore.DDY.dindo_app.listProjects).getPath();
        server.answer(path, "{\"success\":true,\"data\":[{\"projectId\":\"p1\",\"projectName\":\"阳光花园\","
                + "\"projectType\":0,\"committeesString\":\"东社区\"}]}");
        SelectProjectActivity activity = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_search)).setText("阳光");
        RecyclerView list = activity.findViewById(R.id.rv_project);
        // The reply arrives asynchronously, so layout is repeated on each check until the first
        // row exists and holds its projectName view.
        StandInServerRule.waitFor(() -> layOut(list).getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.projectName) != null);

        assertEquals("阳光", server.requests(path).get(0).param("projectName"));
        TextView name = list.getChildAt(0).findViewById(R.id.projectName);
        // The row joins projectName and committeesString: "阳光花园" with "(东社区)" gives "阳光花园(东社区)".
        assertEquals("阳光花园(东社区)", name.getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationIdentityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", ((ProjectBean.DataBean) next.getExtras().getSerializable("project")).getProjectId());
    }
}
