/*
 * A multi-select list of face-collection records. Each row's checkbox state is kept in a
 * caller-supplied list of booleans indexed by adapter position, not in the item. Tapping the row
 * or the checkbox flips that list entry and the box together, and every bind reads the list again,
 * so recycled rows show the right state. The list must hold at least one entry per item.
 * setIsCheck swaps in a new list and redraws all rows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYFaceCollectResponse;

import java.util.List;

public class ListSelectHomeAndPeopleAdapter extends BaseQuickAdapter<DDYFaceCollectResponse.DataDTO, BaseViewHolder> {
    /**
     * The field holds the caller's list by reference, so flips made here are seen in that same
     * list.
     */
    public List<Boolean> isCheck;

    public ListSelectHomeAndPeopleAdapter(List<Boolean> isCheck) {
        super(R.layout.listitem_select_home_and_people, null);
        this.isCheck = isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, DDYFaceCollectResponse.DataDTO item) {
        CheckBox cbSelectHome = helper.getView(R.id.cb_selectHome);
        String identity;
        // Person types 0 to 3 map to a role label, and any other value leaves the label empty.
        switch (item.getFacePersonType()) {
            case 0:
                identity = "业主租户及成员";
                break;
            case 1:
                identity = "管理人员";
                break;
            case 2:
                identity = "访客";
                break;
            case 3:
                identity = "三方人员";
                break;
            default:
                identity = "";
                break;
        }
        // The home name comes from the app's current home rather than the item, so every row shows
        // the same name.
        helper.setText(R.id.tv_home_name, BaseApplication.getHomeDetailBean().getProjectName() + BaseApplication.getHomeDetailBean().getFullName()).
                setText(R.id.tv_user_sign, identity);
        helper.itemView.setOnClickListener(view -> {
            if (isCheck.get(helper.getAdapterPosition())) {
                cbSelectHome.setChecked(false);
                isCheck.set(helper.getAdapterPosition(), false);
            } else {
                cbSelectHome.setChecked(true);
                isCheck.set(helper.getAdapterPosition(), true);
            }
        });
        // A CheckBox toggles itself before its click listener runs. The listener then sets the
        // state from the list, which keeps the box and the list in step.
        cbSelectHome.setOnClickListener(view -> {
            if (isCheck.get(helper.getAdapterPosition())) {
                cbSelectHome.setChecked(false);
                isCheck.set(helper.getAdapterPosition(), false);
            } else {
                cbSelectHome.setChecked(true);
                isCheck.set(helper.getAdapterPosition(), true);
            }
        });
        cbSelectHome.setChecked(isCheck.get(helper.getLayoutPosition()));
        ImageView ivFace = helper.getView(R.id.iv_face);
        //头像
        if (!TextUtils.isEmpty(item.getFilePath())) {
            String url = item.getFilePath();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.ic_noface);
            Glide.with(mContext).load(url).apply(requestOptions).into(ivFace);
        } else {
            ivFace.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_noface));
        }
    }

    public void setIsCheck(List<Boolean> isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }
}
