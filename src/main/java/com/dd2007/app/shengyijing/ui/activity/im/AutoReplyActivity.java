/*
 * Lists a shop's auto-reply entries page by page and lets the user switch them on or off or edit
 * them. queryAutoReplyByShopId requests page pageNum. The replyType 0 entry is kept in data and
 * shown as the prologue text, and the other entries fill the adapter: page 1 replaces its rows and
 * later pages are appended. Toggling a switch, or returning from AutoReplyCompileActivity, resets
 * pageNum to 1 and reloads. A row's answer icon and the prologue image both open the editor with
 * the bean under the "data" extra and request code 1.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ImAutoReplyAdapter;
import com.dd2007.app.shengyijing.bean.AutoReplyBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class AutoReplyActivity extends BaseActivity {

    TextView tvImAutoReplyPrologue;
    RecyclerView recyclerView;

    private ImAutoReplyAdapter adapter;

    /**
     * Page to request next; starts at 1, goes up after each page that is not the last, and is
     * reset to 1 before every reload.
     */
    private int pageNum = 1;

    /**
     * Last replyType 0 entry seen in a response; while it is null, onViewClicked does nothing.
     */
    private AutoReplyBean data;

    @Override
    protected int initContentView() {
        return R.layout.activity_auto_reply_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("自动回复");
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImAutoReplyAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside this listener, adapter is the callback parameter, so the field has to be
                // reached through AutoReplyActivity.this.
                AutoReplyBean item = AutoReplyActivity.this.adapter.getData().get(position);
                int id = view.getId();
                if (R.id.img_auto_reply_answer == id) {
                    Intent intent = new Intent(AutoReplyActivity.this, AutoReplyCompileActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, 1);
                } else if (R.id.switch_auto_reply_issue == id) {
                    // Passes the entry's current state; updateReplyOpenAndClose flips it before
                    // sending.
                    updateReplyOpenAndClose(App.getInstance().getShopListBean().getId(), item.getId(), item.getReplyState());
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests pageNum, which onNext has already moved past the last page shown.
                queryAutoReplyByShopId(App.getInstance().getShopListBean().getId());
            }
        }, recyclerView);

        // The first load runs only when a shop is selected; otherwise the list stays empty.
        if (App.getInstance().getShopListBean() != null) {
            queryAutoReplyByShopId(App.getInstance().getShopListBean().getId());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Bound to clicks on the prologue image; it opens the editor for the stored replyType 0 entry.
     */
    public void onViewClicked() {
        if (data != null) {
            Intent intent = new Intent(AutoReplyActivity.this, AutoReplyCompileActivity.class);
            intent.putExtra("data", data);
            startActivityForResult(intent, 1);
        }
    }

    public void queryAutoReplyByShopId(String shopId) {
        addSubscription(App.getmApi().queryAutoReplyByShopId(new Subscriber<HttpResult<List<AutoReplyBean>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("查询自动回复数据错误:" + e);
            }

            @Override
            public void onNext(HttpResult<List<AutoReplyBean>> result) {
                if (result != null && result.state == true) {
                    // If several replyType 0 entries arrive, the last one wins, both in data and
                    // in the prologue text.
                    for (int i = 0; i < result.data.size(); i++) {
                        if (result.data.get(i).getReplyType() == 0) {
                            data = result.data.get(i);
                            tvImAutoReplyPrologue.setText(result.data.get(i).getReplyAnswer());
                        }
                    }

                    // On the first page the prologue entries (replyType 0) are dropped from the
                    // rows.
                    if (pageNum == 1) {
                        List<AutoReplyBean> list = result.data;
                        // Walks backwards so that each removal does not shift the indexes still to
                        // be visited.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).getReplyType() == 0) {
                                list.remove(i);
                            }
                        }
                        adapter.setNewData(list);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(result.data);
                    }

                    // Example: with pageCount 3, pages 1 and 2 move pageNum to 2 and 3, and page 3
                    // calls loadMoreEnd with pageNum left at 3. A pageCount of 0 or 1 ends loading
                    // after the first page.
                    if (pageNum >= result.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }

                }
            }
        }, shopId, pageNum));
    }

    public void updateReplyOpenAndClose(String shopId, String id, int replyState) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("id", id);

        // Flips 1 to "0" and 0 to "1"; for any other state no replyState key is sent.
        if (replyState == 1) {
            map.put("replyState", "0");
        } else if (replyState == 0) {
            map.put("replyState", "1");
        }

        addSubscription(App.getmApi().updateReplyOpenAndClose(new Subscriber<HttpResult>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("常见问题的开启和关闭错误:" + e);
            }

            @Override
            public void onNext(HttpResult result) {
                // A refused change shows the server message, but the list is reloaded from page 1
                // either way, so the rows are redrawn from server data.
                if (result.state == false) {
                    T.showShort(result.msg);
                }
                pageNum = 1;
                queryAutoReplyByShopId(App.getInstance().getShopListBean().getId());
            }
        }, map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 on every return, whatever the request or result code.
        pageNum = 1;
        queryAutoReplyByShopId(App.getInstance().getShopListBean().getId());
    }
}
