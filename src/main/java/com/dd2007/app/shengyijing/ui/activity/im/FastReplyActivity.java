/*
 * Keeps a quick-reply list that exists only on the device and is shown in a swipe-menu
 * RecyclerView. The list starts from list(), which is empty. A title-bar button opens a centred
 * popup whose Save button appends a FastReplyBean holding the typed text, and a right-side swipe
 * menu removes the swiped row. Every change copies the adapter's rows, edits the copy and passes
 * it to setNewData, and nothing is sent to a server. While the popup is open the activity window
 * is dimmed to half alpha, and the popup's dismiss listener restores full alpha.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.FastReplyAdapter;
import com.dd2007.app.shengyijing.bean.FastReplyBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FastReplyActivity extends BaseActivity {

    SwipeMenuRecyclerView recyclerView;

    private FastReplyAdapter adapter;
    /**
     * Second divider, attached only when the list has no decoration yet.
     */
    private DefaultItemDecoration defaultItemDecoration;
    /**
     * Holds whichever decoration sits at index 0 once setup is done.
     */
    private RecyclerView.ItemDecoration itemDecorationAt;

    @Override
    protected int initContentView() {
        return R.layout.activity_fast_reply_syj;
    }
    @Override
    protected void initUiAndListener() {
        setTitle("快捷回复");
        ButterKnife.bind(this);

        setTvRight("新增");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This divider is attached first, so the count check below finds one decoration and
        // defaultItemDecoration is not attached.
        recyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.text_gray_e3)));

        defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.text_gray_e3));
        // A second decoration is added only when none is present; index 0 below then refers to
        // the first one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(defaultItemDecoration);
        }
        itemDecorationAt = recyclerView.getItemDecorationAt(0);
        recyclerView.setLongPressDragEnabled(true);
        // Both swipe fields are set by field initializers during construction, so they are already
        // non-null here.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        adapter = new FastReplyAdapter();
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("ApplySharedPref")
    @Override
    protected void initData() {
        // The screen opens with no rows until one is saved from the popup.
        adapter.setNewData(list());
    }

    public void pop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_new_fast_reply_syj, null);
        // Sized to its content and shown centred; tvRight serves only as the anchor view that
        // supplies the window.
        final PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        //设置背景，使Pop以外可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        //取得当前页面的窗口对象
        final Window window=this.getWindow();
        //取得窗口属性
        WindowManager.LayoutParams params=window.getAttributes();
        //透明度
        params.alpha=0.5f;
        //设置窗口属性
        window.setAttributes(params);

        // Focusable lets the popup's EditText take keyboard input and lets a back press dismiss
        // the popup.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(tvRight, Gravity.CENTER,0,0);
        // The close icon, cancel, save and outside touches all dismiss the popup, so each of them
        // ends here and the dim is undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取得当前页面的窗口对象
                Window window = FastReplyActivity.this.getWindow();
                //取得窗口属性
                WindowManager.LayoutParams params = window.getAttributes();
                //透明度
                params.alpha = 1f;
                //设置窗口属性
                window.setAttributes(params);
            }
        });

        ImageView img_pop_fast_reply = (ImageView) view.findViewById(R.id.img_pop_fast_reply);
        EditText ed_content = (EditText) view.findViewById(R.id.ed_content);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);

        img_pop_fast_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ed_content.getText().toString();
                // Empty text keeps the popup open and shows a prompt.
                if (StringUtil.empty(content))
                {
                    T.showShort("请输入快捷回复内容");
                    return;
                }

                FastReplyBean fastReplyBean = new FastReplyBean();
                fastReplyBean.setName(content);

                // Appends the new reply to the current rows.
                List<FastReplyBean> data = new ArrayList<>(adapter.getData());
                data.add(fastReplyBean);
                // setNewData gets a new list, so the adapter's current list is not edited in
                // place.
                adapter.setNewData(data);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Returns a new, empty list on each call; initData is its only caller here.
     */
    public List<FastReplyBean> list() {
        List<FastReplyBean> fastReplyBeans = new ArrayList<>();
        return fastReplyBeans;
    }

    /**
     * 自定义侧滑菜单样式
     */
    private final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Pixel size of the dimens_70dp resource, passed to setWeight.
            int width = getResources().getDimensionPixelSize(R.dimen.dimens_70dp);

            SwipeMenuItem deleteItem = new SwipeMenuItem(App.context)
                    .setBackground(R.drawable.select_naming_adv)
                    .setTextColor(Color.WHITE)
                    .setBackgroundColorResource(R.color.red_ffe41818)
                    .setText("    删除    ")
                    .setWeight(width)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            // Only this one item is added, on the right side, so menu position 0 in the click
            // listener always refers to it.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    private final SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the open swipe menu before the list is rebuilt.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Position 0 is the single right-side item, so any click on it removes the row.
            if (menuPosition == 0) {
                FastReplyBean fastReplyBean = adapter.getData().get(adapterPosition);
                // Ids 0 to 3 are default replies; the message is shown, but the row is still removed
                // below.
                if (fastReplyBean.getId() == 0 || fastReplyBean.getId() == 1 || fastReplyBean.getId() == 2 || fastReplyBean.getId() == 3) {
                    T.showShort("默认回复，不能删除");
                }
                // Example: rows [A, B, C] with adapterPosition 1 become [A, C].
                List<FastReplyBean> data = new ArrayList<>(adapter.getData());
                data.remove(adapterPosition);
                adapter.setNewData(data);
            }
        }
    };
}
