/*
 * Runs a community search screen: when the keyboard's search action fires, the query in the box
 * goes to the presenter, and a non-empty query is also saved to a local search history shown in a
 * grid. The presenter answers through searchInfo, which keeps the whole result in dataBean and
 * fills five sections (interest labels, groups, neighbours, questions, property staff). Each
 * section shows at most four items, plus an expand button when there are more. The expand buttons
 * in onViewClicked rebuild the full lists from dataBean, so they depend on a result having arrived
 * first. Item taps open TUICore chat screens or the question reply screen, or go back to the
 * presenter, whose createInterest and backCheckUserRegister callbacks open the next screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting.CommunitySettingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityGroupAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityInterestAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityQuestionAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunitySearchAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.PropertyAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity.CommunityInterestActivity;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.activity.CommunityQAReplyActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchInfoBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListLabelBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityGroupBaen;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 搜索
 */
public class CommunitySearchActivity extends BaseActivity<CommunitySearchContract.View, CommunitySearchPresenter> implements CommunitySearchContract.View {
    /**
     * Query box; its text is read both when searching and, later, when searchInfo passes the
     * current text to three adapters as their condition.
     */
    @BindView(R.id.search_content)
    EditText searchContent;//请输入社群名、标签、小区邻居...
    /**
     * Grid of saved queries, fed from ORMUtils through mMemberAdapter and refreshed after the
     * history is deleted.
     */
    @BindView(R.id.group_members)
    GridView group_members;//历史搜索

    /**
     * History container; searchInfo hides it once any section has results, and nothing in this
     * class shows it again.
     */
    @BindView(R.id.ll_historical_search)
    View ll_historical_search;//历史搜索LinearLayout

    /**
     * Each result section has three views: a container, a RecyclerView and an expand button.
     * searchInfo shows the container and, when there are more than four items, the button. The
     * button's click in onViewClicked loads the full list and hides the button.
     */
    @BindView(R.id.ll_group)
    View ll_group;//圈子
    @BindView(R.id.rv_group)
    RecyclerView rv_group;
    @BindView(R.id.txt_group)
    View txt_group;

    @BindView(R.id.ll_interest)
    View ll_interest;//圈子
    @BindView(R.id.rv_interest)
    RecyclerView rv_interest;
    @BindView(R.id.txt_interest)
    View txt_interest;

    @BindView(R.id.ll_neighbor)
    View ll_neighbor;//邻居
    @BindView(R.id.rv_neighbor)
    RecyclerView rv_neighbor;
    @BindView(R.id.txt_neighbor)
    View txt_neighbor;

    @BindView(R.id.ll_q_and_a)
    View ll_q_and_a;//问答
    @BindView(R.id.rv_q_and_a)
    RecyclerView rv_q_and_a;
    @BindView(R.id.txt_q_and_a)
    TextView txt_q_and_a;

    @BindView(R.id.ll_property)
    View ll_property;//物业
    @BindView(R.id.rv_property)
    RecyclerView rv_property;
    @BindView(R.id.txt_property)
    View txt_property;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every view bound above.
        setView(R.layout.activity_community_search);
    }

    @Override
    protected CommunitySearchPresenter createPresenter() {
        // The presenter receives the inherited ClassName value; its searchInfo, createInterest and
        // checkUserRegister results come back through this activity's View callbacks.
        return new CommunitySearchPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("搜索");

        setLeftButtonImage(R.mipmap.ic_back_black);
        // Only IME_ACTION_SEARCH starts a search, but the listener returns true for every action,
        // so every editor action is consumed here.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = searchContent.getText().toString().trim();
                // The trimmed text goes to the presenter even when it is empty; only the history
                // save below is skipped for empty text.
                mPresenter.searchInfo(searchText);
                //保存本次搜索
                if (ObjectUtils.isNotEmpty(searchText)) {
                    CommunitySearchBean searchBean = new CommunitySearchBean();
                    // The query is stored in the bean's plateNumber field, which the history
                    // grid's item click reads back to refill the box.
                    searchBean.setPlateNumber(searchText);
                    // The new entry is saved, but the grid is not reloaded here; it is refreshed
                    // only in initViews and after deletion.
                    ORMUtils.saveCommunitySearch(searchBean);
                }
            }
            return true;
        });

        mMemberAdapter = new CommunitySearchRecordAdapter();
        // The history adapter gets the same presenter instance that runs the searches.
        mMemberAdapter.setPresenter(mPresenter);
        ViewGroup.LayoutParams lp = group_members.getLayoutParams();
        group_members.setLayoutParams(lp);
        group_members.setAdapter(mMemberAdapter);
        group_members.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is dropped when DoubleClick.isFastClick returns false for the tapped
                // position; every click handler in this class uses the same guard, keyed by
                // position or view id.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                CommunitySearchBean searchBean = mMemberAdapter.getItem(position);
                String plateNumber = searchBean.getPlateNumber();
                // This only fills the box with the saved query; no search runs until the user
                // presses the keyboard's search action.
                searchContent.setText(plateNumber);
            }
        });
        //查询搜索记录
        if (ObjectUtils.isNotEmpty(ORMUtils.getCommunitySearch())) {
            mMemberAdapter.setmGroupMembers(ORMUtils.getCommunitySearch());
        }


    }

    @OnClick({R.id.img_delete//删除搜索记录
            , R.id.txt_interest//展开圈子
            , R.id.txt_group//展开兴趣
            , R.id.txt_neighbor//展开邻居
            , R.id.txt_q_and_a//展开问答
            , R.id.txt_property//展开物业
    })
    public void onViewClicked(View view) {
        // The view id is the click-throttle key here, so each expand button and the delete button
        // are throttled separately.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_interest://展开圈子
                // The full interest list is rebuilt with the same field mapping and channel value
                // 1 as the four-item preview in searchInfo, but without the limit; for example, 9
                // labels all appear instead of the first 4.
                List<ListLabelBean.DataBean> interestList = new ArrayList<>();
                for (int i = 0; i < dataBean.getInsertedList().size(); i++) {
                    CommunitySearchInfoBaen.DataBean.InsertedListBean temp = dataBean.getInsertedList().get(i);
                    ListLabelBean.DataBean newBean = new ListLabelBean.DataBean();
                    newBean.setLabelId(temp.getLabelId());
                    newBean.setLabelName(temp.getLabelName());
                    newBean.setGroupId(temp.getGroupId());
                    newBean.setEmberCount(temp.getMemberCount());
                    newBean.setChannel(1);
                    interestList.add(newBean);
                }
                // Replacing the data swaps the preview for the full list, and hiding the button
                // stops it being expanded twice.
                adapterInterest.setNewData(interestList);
                txt_interest.setVisibility(View.GONE);
                break;
            case R.id.txt_group://展开兴趣
                // Group results are turned into MainCommunityGroupBaen objects because the group
                // adapter and its click handler read getId, getGroupName and getFaceUrl from that
                // type.
                List<MainCommunityGroupBaen> groupList = new ArrayList<>();
                for (int i = 0; i < dataBean.getGroupList().size(); i++) {
                    CommunitySearchInfoBaen.DataBean.GroupListBean temp = dataBean.getGroupList().get(i);
                    MainCommunityGroupBaen newBean = new MainCommunityGroupBaen();
                    newBean.setId(temp.getGroupId());
                    newBean.setGroupName(temp.getGroupName());
                    newBean.setFaceUrl(temp.getFaceUrl());
                    groupList.add(newBean);
                }
                adapterGroup.setNewData(groupList);
                txt_group.setVisibility(View.GONE);
                break;
            case R.id.txt_neighbor://展开邻居
                // Neighbour, question and property sections need no conversion, so the full lists
                // from dataBean go straight to their adapters.
                adapterNeighbor.setNewData(dataBean.getNeighborList());
                txt_neighbor.setVisibility(View.GONE);
                break;
                //展开问答
            case R.id.txt_q_and_a:
                questionAdapter.setNewData(dataBean.getQuestionList());
                txt_q_and_a.setVisibility(View.GONE);
                break;
            case R.id.txt_property://展开物业
                propertyAdapter.setNewData(dataBean.getPropertyList());
                txt_property.setVisibility(View.GONE);
                break;
            case R.id.img_delete:
                //删除搜索记录
                ORMUtils.deleteCommunitySearch();
                mMemberAdapter.setmGroupMembers(ORMUtils.getCommunitySearch());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvents() {
        // The group section is a vertical list; tapping an item opens a group chat (chatType 2)
        // for that group's id, name and face URL.
        rv_group.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterGroup = new CommunityGroupAdapter();
        rv_group.setAdapter(adapterGroup);
        adapterGroup.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速点击
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Items are read from the adapter's own data, so the position is correct for both
                // the four-item preview and the expanded list.
                MainCommunityGroupBaen item = (MainCommunityGroupBaen) adapter.getData().get(position);
                startChatActivity(item.getId(), item.getGroupName(), item.getFaceUrl(), 2);
            }
        });

        // The neighbour section is a vertical list; tapping a neighbour opens a one-to-one chat
        // (chatType 1) keyed by their user id.
        rv_neighbor.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterNeighbor = new CommunitySearchAdapter();
        rv_neighbor.setAdapter(adapterNeighbor);
        adapterNeighbor.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速点击
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                CommunitySearchInfoBaen.DataBean.NeighborListBean item = (CommunitySearchInfoBaen.DataBean.NeighborListBean) adapter.getData().get(position);
                startChatActivity(item.getUserId(), item.getNickName(), item.getHeadUrl(), 1);
            }
        });

        // Interest labels appear in a two-column staggered grid.
        rv_interest.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapterInterest = new CommunityInterestAdapter();
        rv_interest.setAdapter(adapterInterest);
        adapterInterest.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速点击
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                ListLabelBean.DataBean item = (ListLabelBean.DataBean) adapter.getData().get(position);
                // A tap does not navigate directly: the presenter is asked with the label id, and
                // its answer arrives in createInterest, which opens the interest screen.
                mPresenter.createInterest(item.getLabelId());
            }
        });
        // The question section is a vertical list whose tap opens the reply screen for that
        // question id.
        rv_q_and_a.setLayoutManager(new LinearLayoutManager(getContext()));
        questionAdapter = new CommunityQuestionAdapter();
        rv_q_and_a.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速点击
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                //进入回复页
                CommunitySearchInfoBaen.DataBean.QuestionListBean itemBean = (CommunitySearchInfoBaen.DataBean.QuestionListBean) adapter.getData().get(position);
                Bundle extras = new Bundle();
                extras.putString("questionId", itemBean.getQuestionId());
                extras.putString("msgId", "");
                startActivity(CommunityQAReplyActivity.class, extras);
            }
        });

        // Tapping a property staff member first checks the isRegister flag copied into the adapter
        // item.
        rv_property.setLayoutManager(new LinearLayoutManager(getContext()));
        propertyAdapter = new PropertyAdapter();
        rv_property.setAdapter(propertyAdapter);
        propertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速点击
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                //点击进入聊天
                CommunitySearchInfoBaen.DataBean.PropertyListBean itemBean = (CommunitySearchInfoBaen.DataBean.PropertyListBean) adapter.getData().get(position);
                //1已注册
                if ("1".equals(itemBean.getIsRegister())) {
                    // The position is passed twice, as both position and select;
                    // backCheckUserRegister uses the first to index dataBean's property list.
                    mPresenter.checkUserRegister(itemBean.getId(), position, position);
                } else {
                    ToastUtils.showShort("该管家暂未开通服务");
                }

            }
        });


    }

    /**
     * Opens a TUICore chat screen by its registered name; chatType 2 opens a group chat and any
     * other value opens a one-to-one chat.
     */
    private void startChatActivity(String id, String name, String icon, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        /*设置群聊或单聊的ID*/
        bundle.putString("chatId", id);
        /*设置会话标题*/
        bundle.putString("chatName", name);
        if (chatType == 2) {
            // The icon and the "Public" group type are only sent for group chats; for one-to-one
            // chats the icon argument is ignored.
            bundle.putString("faceUrl", icon);
            bundle.putString("groupType", "Public");
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    @Override
    public void backCheckUserRegister(boolean isRegister, int position, int select) {
        // The chat starts only when the presenter reports the member as registered and the stored
        // result still has property staff. Position indexes dataBean's full list, which matches
        // the shown list because the preview is its first four items in order: position 2 in the
        // preview is element 2 of the full list.
        if (isRegister && ObjectUtils.isNotEmpty(dataBean.getPropertyList())) {
            startChatActivity(dataBean.getPropertyList().get(position));
        }
    }

    private void startChatActivity(CommunitySearchInfoBaen.DataBean.PropertyListBean itemBean) {
        // When the staff member's IM id equals the current user's own IM id from DDSP, the
        // settings screen opens instead of the user's own profile.
        if (DDSP.getIMUserId().equals(itemBean.getImUserId())) {
            startActivity(CommunitySettingActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("chatId", itemBean.getImUserId());
            bundle.putString("chatName", itemBean.getName());
            // For anyone else, the friend profile screen opens with their IM id as chatId and
            // their name as chatName.
            TUICore.startActivity("FriendProfileC2CActivity", bundle);
        }
    }

    @Override
    public void createInterest(ListinterestBean.DataBean listinterestBean) {
        Bundle bundle = new Bundle();
        // The whole result bean goes to the interest screen as a Serializable extra under the key
        // "beanList".
        bundle.putSerializable("beanList", listinterestBean);
        startActivity(CommunityInterestActivity.class, bundle);
    }

    /**
     * Holds the latest search result. It is null until the first searchInfo callback, and the
     * expand and registration handlers read it from there.
     */
    private CommunitySearchInfoBaen.DataBean dataBean;

    @Override
    public void searchInfo(CommunitySearchInfoBaen.DataBean infoDataBean) {
        // The result is stored before any section is filled, so the expand handlers always work on
        // the latest search.
        dataBean = infoDataBean;
        boolean isShow = false;
        // Only the group, neighbour and interest adapters receive a condition; it is the box's
        // text at the time the result arrives.
        adapterGroup.setCondition(searchContent.getText().toString());
        adapterNeighbor.setCondition(searchContent.getText().toString());
        adapterInterest.setCondition(searchContent.getText().toString());

        //圈子
        if (ObjectUtils.isNotEmpty(infoDataBean.getInsertedList())) {
            if (ObjectUtils.isNotEmpty(infoDataBean.getInsertedList()) && infoDataBean.getInsertedList().size() > 0) {
                isShow = true;
                ll_interest.setVisibility(View.VISIBLE);

                int bszie;
                // Preview size: with 7 labels, bszie is 4 and the expand button is shown; with 3
                // labels, bszie is 3 and all of them appear.
                if (infoDataBean.getInsertedList().size() > 4) {
                    bszie = 4;
                    txt_interest.setVisibility(View.VISIBLE);
                } else {
                    bszie = infoDataBean.getInsertedList().size();
                }
                // Each interest result becomes a ListLabelBean.DataBean with channel 1, the type
                // the interest adapter and its click handler work with.
                List<ListLabelBean.DataBean> interestList = new ArrayList<>();
                for (int i = 0; i < bszie; i++) {
                    CommunitySearchInfoBaen.DataBean.InsertedListBean temp = infoDataBean.getInsertedList().get(i);
                    ListLabelBean.DataBean newBean = new ListLabelBean.DataBean();
                    newBean.setLabelId(temp.getLabelId());
                    newBean.setLabelName(temp.getLabelName());
                    newBean.setGroupId(temp.getGroupId());
                    newBean.setEmberCount(temp.getMemberCount());
                    newBean.setChannel(1);
                    interestList.add(newBean);
                }
                adapterInterest.setNewData(interestList);
            }
        } else {
            // An empty section clears its adapter and hides its expand button. Its layout keeps
            // whatever visibility an earlier search gave it.
            adapterInterest.setNewData(null);
            txt_interest.setVisibility(View.GONE);
        }
        //兴趣
        if (ObjectUtils.isNotEmpty(infoDataBean.getGroupList())) {
            if (ObjectUtils.isNotEmpty(infoDataBean.getGroupList()) && infoDataBean.getGroupList().size() > 0) {
                isShow = true;
                // The group section follows the same four-item preview rule; its items are
                // converted to MainCommunityGroupBaen as in the expand handler.
                ll_group.setVisibility(View.VISIBLE);

                int bszie;
                if (infoDataBean.getGroupList().size() > 4) {
                    bszie = 4;
                    txt_group.setVisibility(View.VISIBLE);
                } else {
                    bszie = infoDataBean.getGroupList().size();
                }
                List<MainCommunityGroupBaen> groupList = new ArrayList<>();
                for (int i = 0; i < bszie; i++) {
                    CommunitySearchInfoBaen.DataBean.GroupListBean temp = infoDataBean.getGroupList().get(i);
                    MainCommunityGroupBaen newBean = new MainCommunityGroupBaen();
                    newBean.setId(temp.getGroupId());
                    newBean.setGroupName(temp.getGroupName());
                    newBean.setFaceUrl(temp.getFaceUrl());
                    groupList.add(newBean);
                }
                adapterGroup.setNewData(groupList);
            }
        } else {
            adapterGroup.setNewData(null);
            txt_group.setVisibility(View.GONE);
        }
        //邻居
        if (ObjectUtils.isNotEmpty(infoDataBean.getNeighborList())) {
            if (ObjectUtils.isNotEmpty(infoDataBean.getNeighborList()) && infoDataBean.getNeighborList().size() > 0) {
                isShow = true;
                ll_neighbor.setVisibility(View.VISIBLE);

                int bszie;
                if (infoDataBean.getNeighborList().size() > 4) {
                    bszie = 4;
                    txt_neighbor.setVisibility(View.VISIBLE);
                } else {
                    bszie = infoDataBean.getNeighborList().size();
                }
                // Neighbour previews are new beans that copy only head URL, nickname, property
                // info, sex and user id, which covers every field the neighbour click reads.
                List<CommunitySearchInfoBaen.DataBean.NeighborListBean> neighborList = new ArrayList<>();
                for (int i = 0; i < bszie; i++) {
                    CommunitySearchInfoBaen.DataBean.NeighborListBean temp = infoDataBean.getNeighborList().get(i);
                    CommunitySearchInfoBaen.DataBean.NeighborListBean newBean = new CommunitySearchInfoBaen.DataBean.NeighborListBean();
                    newBean.setHeadUrl(temp.getHeadUrl());
                    newBean.setNickName(temp.getNickName());
                    newBean.setPropertyInfo(temp.getPropertyInfo());
                    newBean.setSex(temp.getSex());
                    newBean.setUserId(temp.getUserId());
                    neighborList.add(newBean);
                }
                adapterNeighbor.setNewData(neighborList);
            }
        } else {
            adapterNeighbor.setNewData(null);
            txt_neighbor.setVisibility(View.GONE);
        }
        //问答
        if (ObjectUtils.isNotEmpty(infoDataBean.getQuestionList())) {
            if (ObjectUtils.isNotEmpty(infoDataBean.getQuestionList()) && infoDataBean.getQuestionList().size() > 0) {
                isShow = true;
                ll_q_and_a.setVisibility(View.VISIBLE);
                int bszie;
                if (infoDataBean.getQuestionList().size() > 4) {
                    bszie = 4;
                    txt_q_and_a.setVisibility(View.VISIBLE);
                } else {
                    bszie = infoDataBean.getQuestionList().size();
                }
                // Question previews copy avatar, content, name card, question id and user id into
                // new beans; the reply screen needs only the question id.
                List<CommunitySearchInfoBaen.DataBean.QuestionListBean> questionList = new ArrayList<>();
                for (int i = 0; i < bszie; i++) {
                    CommunitySearchInfoBaen.DataBean.QuestionListBean temp = infoDataBean.getQuestionList().get(i);
                    CommunitySearchInfoBaen.DataBean.QuestionListBean newBean = new CommunitySearchInfoBaen.DataBean.QuestionListBean();
                    newBean.setAvatarUrl(temp.getAvatarUrl());
                    newBean.setContent(temp.getContent());
                    newBean.setNameCard(temp.getNameCard());
                    newBean.setQuestionId(temp.getQuestionId());
                    newBean.setUserId(temp.getUserId());
                    questionList.add(newBean);
                }
                questionAdapter.setNewData(questionList);
            }
        } else {
            questionAdapter.setNewData(null);
            txt_q_and_a.setVisibility(View.GONE);
        }
        //物业
        if (ObjectUtils.isNotEmpty(infoDataBean.getPropertyList())) {
            if (ObjectUtils.isNotEmpty(infoDataBean.getPropertyList()) && infoDataBean.getPropertyList().size() > 0) {
                isShow = true;
                ll_property.setVisibility(View.VISIBLE);
                int bszie;
                if (infoDataBean.getPropertyList().size() > 4) {
                    bszie = 4;
                    txt_property.setVisibility(View.VISIBLE);
                } else {
                    bszie = infoDataBean.getPropertyList().size();
                }
                // Property previews copy fourteen fields, including id and isRegister, which the
                // tap handler reads; the chat itself later uses the full bean from dataBean.
                List<CommunitySearchInfoBaen.DataBean.PropertyListBean> propertyList = new ArrayList<>();
                for (int i = 0; i < bszie; i++) {
                    CommunitySearchInfoBaen.DataBean.PropertyListBean temp = infoDataBean.getPropertyList().get(i);
                    CommunitySearchInfoBaen.DataBean.PropertyListBean newBean = new CommunitySearchInfoBaen.DataBean.PropertyListBean();
                    newBean.setAvatar(temp.getAvatar());
                    newBean.setFullName(temp.getFullName());
                    newBean.setId(temp.getId());
                    newBean.setImUserId(temp.getImUserId());
                    newBean.setName(temp.getName());
                    newBean.setPersonId(temp.getPersonId());
                    newBean.setPersonType(temp.getPersonType());
                    newBean.setPhone(temp.getPhone());
                    newBean.setProjectId(temp.getProjectId());
                    newBean.setProjectName(temp.getProjectName());
                    newBean.setIsRegister(temp.getIsRegister());
                    newBean.setSex(temp.getSex());
                    newBean.setRealName(temp.getRealName());
                    newBean.setSpaceId(temp.getSpaceId());
                    propertyList.add(newBean);
                }
                propertyAdapter.setNewData(propertyList);
            }
        } else {
            propertyAdapter.setNewData(null);
            txt_property.setVisibility(View.GONE);
        }
        // History is hidden only when at least one section had items; a search with no results
        // leaves the history in its current state.
        if (isShow) {
            ll_historical_search.setVisibility(View.GONE);
        }


    }

    /**
     * The five section adapters are created in initEvents, and both searchInfo and onViewClicked
     * write to them.
     */
    CommunityGroupAdapter adapterGroup;
    CommunityInterestAdapter adapterInterest;
    private CommunitySearchAdapter adapterNeighbor;
    private CommunityQuestionAdapter questionAdapter;
    private PropertyAdapter propertyAdapter;
    /**
     * The history grid adapter is created in initViews and reloaded from ORMUtils after a delete.
     */
    private CommunitySearchRecordAdapter mMemberAdapter;

}
