/*
 * Shows a paged list of community questions for the project taken from BaseApplication's home
 * detail. Posting questions, replying, liking and adopting replies are each forwarded to
 * MainCommunityQAPresenter. Results come back through the View callbacks, which either edit the
 * local list and redraw a TalkAdapter row or hand reply data to the static TalkInterface listener.
 * pageIndex is the page the next questionList request asks for: refresh and posting reset it to 1,
 * and each accepted page advances it. Fields such as questionId, position, index, onePosition, id
 * and replyId are stored when a request is sent and read when its callback arrives, so each holds
 * only the latest action of its kind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview.ImageVideoPreviewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.HfAdapter1;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.TalkAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QuestionListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpImgBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.TalkPopup;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.UpAskPopup;
import com.dd2007.app.ijiujiang.view.refresh.ClassicsFooter;
import com.dd2007.app.ijiujiang.view.refresh.ClassicsHeader;
import com.dd2007.app.ijiujiang.view.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MainCommunityQAFragment extends BaseFragment<MainCommunityQAContract.View, MainCommunityQAPresenter>
        implements MainCommunityQAContract.View, UpAskPopup.ClickListener, TalkAdapter.ClickListener,
        HfAdapter1.ClickListener, TalkPopup.ClickListener, PullRefreshLayout.OnRefreshListener {

    RecyclerView listView;
    PullRefreshLayout pullRefreshLayout;
    /**
     * Next page to request from questionList, starting at 1; backQuestionList clears the list when
     * it is 1 and increments it after appending a page.
     */
    private int pageIndex = 1;
    private View parentView;
    Unbinder unbinder;

    private TalkAdapter talkAdapter;
    private ArrayList<String> imagePathList = new ArrayList<>();
    private ArrayList<String> fileNameList = new ArrayList<>();
    /**
     * Captured once when the fragment object is created, and not read again from BaseApplication
     * on refresh.
     */
    private UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
    private TalkPopup popupWindow;
    private String fromUserId;
    private String questionId;
    /**
     * Static, so shared by every instance; openList sets it and backReplyResult resets it to 1
     * before reloading nested replies.
     */
    public static int mPages = 1;
    /**
     * Set to 1 by showEdit1 and showEdit2, which makes backReplyResult reload the nested reply
     * list instead of the top-level one.
     */
    public static int isFirst;
    private String id;
    private String replyId;
    private int position;
    private int onePosition;
    /**
     * Static flag set true only when backReplyResult reloads nested replies, and false for the
     * other reply loads.
     */
    public static boolean isReply;
    /**
     * Backing list handed to TalkAdapter; like and reply counts are edited in place and the row is
     * redrawn with notifyItemChanged.
     */
    private ArrayList<QuestionListBean.Records> list = new ArrayList<>();
    int index;
    int childIndex;

    /**
     * Static receiver for reply data and edit requests; it is not assigned in this class, and
     * backReplyList returns early when it is null.
     */
    public static TalkInterface listener;

    /**
     * 设置参数
     */
    public static MainCommunityQAFragment newInstance(String type) {
        // The type is kept in the fragment arguments under "type", so it is still available after
        // the system recreates the fragment.
        MainCommunityQAFragment fragment = new MainCommunityQAFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (BaseApplication.getUser_2() != null) {
                NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled();
            }
        }
    }

    /**
     * 加载布局界面
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_community_qa, container, false);
        // Binding must happen before initViews, because listView and pullRefreshLayout are
        // assigned by MainCommunityQAFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    /**
     * 初始化
     */
    protected void initViews() {
        talkAdapter = new TalkAdapter();
        ((DefaultItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        talkAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        talkAdapter.setClickListener(MainCommunityQAFragment.this);

        listView.setAdapter(talkAdapter);

        pullRefreshLayout.setOnRefreshListener(this);

        // 是否启用下拉刷新功能
        pullRefreshLayout.setRefreshEnable(true);
        // 是否启用加载更多功能
        pullRefreshLayout.setLoadMoreEnable(true);
        //headerView是否跟随内容一起滚动
        pullRefreshLayout.setHeaderShowGravity(0);
        pullRefreshLayout.setHeaderView(new ClassicsFooter(getActivity()));
        pullRefreshLayout.setFooterView(new ClassicsHeader(getActivity()));


        // The first page is requested only when a project id is known; otherwise the list stays on
        // the empty view.
        if (ObjectUtils.isNotEmpty(homeDetailBean)
                && ObjectUtils.isNotEmpty(homeDetailBean.getProjectId())) {
            mPresenter.questionList(homeDetailBean.getProjectId(), pageIndex + "");
        }
    }

    @Override
    protected void initEvents() {
    }

    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Clicks that DoubleClick.isFastClick rejects for this view id are dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }

        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.add_ask:
                //添加问题
                //上传图片的popwindow
                UpAskPopup upAskPop = new UpAskPopup(getActivity());
                upAskPop.setClickListener(this);
                upAskPop.showAtLocation(getActivity().getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
                break;
        }
    }


    @Override
    protected MainCommunityQAPresenter createPresenter() {
        return new MainCommunityQAPresenter(ClassName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**********************
     * 接口回调
     **************************/
    @Override
    public void popBack(String content, ArrayList<UpImgBean> pathList) {
        // The lists are cleared first, so a post with no images sends none.
        imagePathList.clear();
        fileNameList.clear();
        if (pathList.size() > 0) {
            for (UpImgBean bean : pathList) {
                imagePathList.add(bean.img.getCompressPath());
                // The file name is the text after the last slash of the compressed path, so
                // /sdcard/pic/a.jpg gives a.jpg, kept at the same index as its path.
                String[] split = bean.img.getCompressPath().split("/");
                fileNameList.add(split[split.length - 1]);
            }

        }
        // The two arrays are parallel: index i in each describes the same image.
        String[] s1 = imagePathList.toArray(new String[imagePathList.size()]);
        String[] s2 = fileNameList.toArray(new String[fileNameList.size()]);
        mPresenter.commitPhoto(homeDetailBean.getProjectId(), content, s1, s2);
        // Resetting to page 1 makes the next questionList result, such as the one backData
        // requests, replace the list instead of appending to it.
        pageIndex = 1;
    }


    @Override
    public void backData() {
        // Reloads from the current pageIndex, which is 1 after popBack.
        mPresenter.questionList(homeDetailBean.getProjectId(), pageIndex + "");
    }

    @Override
    public void backQuestionList(QuestionListBean.Data data) {

        // Both indicators are stopped, whichever gesture started the request.
        pullRefreshLayout.refreshComplete();
        pullRefreshLayout.loadMoreComplete();
        // Page 1 means a fresh load, so the old rows are dropped before the new page is added.
        if (pageIndex == 1) {
            list.clear();
            talkAdapter.notifyDataSetChanged();
        }
        if (data != null) {
            if (data.getRecords() != null && data.getRecords().size() > 0) {
                for (int i = 0; i < data.getRecords().size(); i++) {
                    // A like count of -1 from the server is shown as 0.
                    if (data.getRecords().get(i).getLikeCount() == -1) {
                        data.getRecords().get(i).setLikeCount(0);
                    }

                }
            }
        }

        // Pages past the reported total are ignored. With getPages() 3, pageIndex is 4 after page
        // 3, so a further load-more appends nothing and pageIndex stays 4.
        if (data != null && pageIndex <= data.getPages()) {
            list.addAll(data.getRecords());
            talkAdapter.setNewData(list);
            pageIndex++;
        }
    }

    @Override
    public void getReplyList(int position, String questionId, String fromUserId) {
        // Remembers the question and row, so backReplyList, backReplyResult and hf can use them
        // when the reply data comes back.
        this.position = position;
        mPresenter.replyList(questionId, questionId, -1, 1, 200);
        this.questionId = questionId;
        isReply = false;
        this.fromUserId = fromUserId;
    }

    @Override
    public void giveLikeData(int index, String id, String questionUserId) {
        // Row of the liked question, used by backGiveLike when the presenter reports the result.
        this.index = index;
        mPresenter.giveLike(id, 0);
    }

    @Override
    public void previewImageList(List<QuestionListBean.ImageList> list) {
        // Each image link becomes a DataDTO marked as png, and the whole list goes to
        // ImageVideoPreviewActivity under the "list" extra; a null or empty list opens nothing.
        if (list != null && list.size() > 0) {
            ArrayList<LooKTypeData.DataDTO> list_1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LooKTypeData.DataDTO dto = new LooKTypeData.DataDTO();
                dto.pictureType = "png";
                dto.filePath = list.get(i).getLink();
                list_1.add(dto);
            }
            Intent intent = new Intent(getActivity(), ImageVideoPreviewActivity.class);
            intent.putExtra("list", list_1);
            startActivity(intent);
        }
    }

    @Override
    public void backReplyList(ReplyListBean bean, int position) {
        // One TalkPopup is created lazily and reused, and it is shown only when not already on
        // screen, so later reply loads update the open popup through listener.
        if (popupWindow == null) {
            popupWindow = new TalkPopup(getActivity(), MainCommunityQAFragment.this);
            popupWindow.setClickListener(this);
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }

        if (listener == null) {
            return;
        }
        listener.list(bean, position, fromUserId, questionId);

    }

    @Override
    public void backReplyResult(ReplyListBean bean, int index) {

        // isFirst 1 reloads the nested replies under id and replyId from page 1, 10 per page.
        // Otherwise the top-level replies of questionId are reloaded and the question row's reply
        // count goes up by one, e.g. 4 becomes 5.
        if (isFirst == 1) {
            mPages = 1;
            isReply = true;
            mPresenter.replyList(id, replyId, onePosition, mPages, 10);
        } else {
            isReply = false;
            mPresenter.replyList(questionId, questionId, -1, 1, 200);
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setReplyCount(list.get(i).getReplyCount() + 1);
                }

            }
            talkAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void backGiveLike(int type) {
        // Type 1 is a reply like, passed to listener with the index and childIndex stored by
        // toGiveLike. Any other type toggles the question at index, so a liked question with 3
        // likes becomes unliked with 2.
        if (type == 1) {
            listener.updateGiveLike(index, childIndex);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (i == index) {
                    if (list.get(i).isLiked()) {
                        list.get(i).setLiked(false);
                        list.get(i).setLikeCount(list.get(i).getLikeCount() - 1);
                    } else {
                        list.get(i).setLiked(true);
                        list.get(i).setLikeCount(list.get(i).getLikeCount() + 1);
                    }
                }
            }
            talkAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void showEdit1(ReplyListBean.BigRecords records, int onePosition) {
        // Marks the next reply result as nested, so backReplyResult reloads via onePosition
        // instead of the question's reply list.
        isFirst = 1;
        this.onePosition = onePosition;
        listener.showEdit(records);
    }

    @Override
    public void showEdit2(ReplyListBean.BigRecords records, int index) {
        isFirst = 1;
        this.onePosition = index;
        listener.showEditTwo(records);
    }

    @Override
    public void openList(String qId, String replyId, int position, int mPages, int size) {
        // Stores the query so backReplyResult can repeat it for the same parent reply after a
        // nested reply is sent.
        this.id = qId;
        this.replyId = replyId;
        this.onePosition = position;
        MainCommunityQAFragment.mPages = mPages;
        isReply = false;
        mPresenter.replyList(qId, replyId, position, mPages, size);
    }

    @Override
    public void adoptReply(String id, String replyId) {
        mPresenter.adoptReplyData(id, replyId);
    }

    @Override
    public void toGiveLike(int index, int childIndex, String questionId, String id) {
        // Stored for backGiveLike, which forwards them to listener for type 1.
        this.index = index;
        this.childIndex = childIndex;
        mPresenter.giveLike(id, 1);
    }

    @Override
    public void hf(ReplyBean bean, String result) {
        // Fills in questionId from the last getReplyList call and the current projectId before
        // sending.
        bean.questionId = questionId;
        bean.projectId = homeDetailBean.getProjectId();

        mPresenter.sendReplyContent(bean, result);
    }

    @Override
    public void backMsgDetail(MessageDetail detail) {
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Without a project there is nothing to load, so the refresh header is closed at once
        // instead of spinning.
        if (homeDetailBean == null) {
            pullRefreshLayout.refreshComplete();
            return;
        }
        mPresenter.questionList(homeDetailBean.getProjectId(), pageIndex + "");
    }

    @Override
    public void onLoading() {
        if (homeDetailBean == null) {
            pullRefreshLayout.loadMoreComplete();
            return;
        }
        // Requests pageIndex as left by the last backQuestionList, which already points at the
        // next page.
        mPresenter.questionList(homeDetailBean.getProjectId(), pageIndex + "");

    }


}
