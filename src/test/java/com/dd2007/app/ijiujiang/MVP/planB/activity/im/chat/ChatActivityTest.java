package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CustomMessageData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.message.MessageRecyclerView;
import com.dd2007.app.ijiujiang.view.planB.dialog.ImSelectCommodityDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

/**
 * IM chat with a shop's service account, opened as the item page opens it (chat info, shop id, item card).
 * The IM stand-in answers "not available": the item card is listed as failed and the failure is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void itemCardFailsToSendWithoutImAndShopButtonOpensTheShop() {
        Intent intent = signInAndBuildItemChatIntent();
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        MessageRecyclerView messages = activity.mChatLayout.getMessageLayout();
        // The send failure is reported asynchronously, and the toast is the last visible effect,
        // so its appearance marks the end of the send attempt.
        StandInServerRule.waitFor(() -> LatestToast.text() != null);

        assertEquals("客服", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Exactly one message: the item card from the intent.
        assertEquals(1, messages.getAdapter().getItemCount());
        // Unspecified measure specs, then a fixed 1080×1920 layout, bind the visible rows so their
        // text can be collected.
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 1920);
        // The assertion message is the collected text, so a failure shows what the list actually
        // drew.
        assertTrue(texts(messages), texts(messages).contains("发送失败"));
        // The toast is the "发送失败, " prefix followed by the IM error text.
        assertTrue(LatestToast.text().startsWith("发送失败, "));
        assertTrue(LatestToast.text().contains("not available"));

        // btnRight opens the shop; the started intent must carry the shop id passed in the chat
        // intent.
        activity.btnRight.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s9", next.getStringExtra("shopId"));
    }

    @Test
    public void theOrderCardIsNotSentAgainWhenTheChatIsRecreated() {
        Intent intent = signInAndBuildItemChatIntent();
        // The controller is kept so the same activity can be recreated later.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        StandInServerRule.waitFor(() -> LatestToast.text() != null);
        assertEquals(1, controller.get().mChatLayout.getMessageLayout().getAdapter().getItemCount());

        // Recreation rebuilds the activity from the same intent, which still carries the OrderInfo
        // card.
        controller.recreate();
        // Lets the posted work of the new instance run before the list is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // An empty list after recreation shows the card was not sent a second time.
        assertEquals(0, controller.get().mChatLayout.getMessageLayout().getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPaidTabReplacesTheCartItems() throws Exception {
        String items = new URL(UrlStore.Cos.queryOrderItemsByShopId).getPath();
        // First reply: one page holding one order item, for the dialog's first load.
        rule.server.answer(items, "{\"state\":true,\"pageNum\":1,\"pageCount\":1,\"data\":[{\"itemInfo\":\"大米\",\"price\":\"9\"}]}");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, signInAndBuildItemChatIntent()).setup().get();
        // The dialog is built for shop "s9" with the activity as its view, the way the chat screen
        // would open it.
        Dialog dialog = new ImSelectCommodityDialog.Builder(activity).setShopId("s9").setmView(activity).create();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // Waits for the dialog's first load to fill the list.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // The answer is swapped before the tab click, so only the second request meets the empty
        // page.
        rule.server.answer(items, "{\"state\":true,\"pageNum\":1,\"pageCount\":0,\"data\":[]}");
        dialog.findViewById(R.id.ll_select_pay).performClick();
        // Both conditions are required: a second request alone could be seen before its reply is
        // applied. An empty list after the reply shows the rows were replaced, not appended to.
        StandInServerRule.waitFor(() -> rule.server.requests(items).size() == 2 && list.getAdapter().getItemCount() == 0);

        // The paid tab asks with type "1".
        assertEquals("1", rule.server.requests(items).get(1).param("type"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Signs the user in and builds the chat intent as the item page does: chat info, shop id and the item card. */
    private static Intent signInAndBuildItemChatIntent() {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        // The user goes into BaseApplication before the activity is built, as a signed-in state.
        BaseApplication.setUser(user);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(ChatInfo.TYPE_C2C);
        chatInfo.setId("kf_7");
        chatInfo.setChatName("客服");
        CustomMessageData item = new CustomMessageData();
        item.messgeType = 1;
        item.itemId = "i1";
        item.itemName = "大米";
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatInfo", chatInfo).putExtra("shopId", "s9").putExtra("OrderInfo", item);
    }

    /**
     * Depth-first walk that gathers the text of every TextView, one per line. A TextView returns
     * only its own text and is not searched further. Any other non-group view adds nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
