/*
 * Binds a multi-select list of homes and people, keeping checked flags in a Boolean list indexed
 * by position rather than in the items. Tapping the row or its checkbox flips the flag and the box
 * together. Each bind sets the box from the list, so the list is the state callers read back, and
 * it must hold at least one entry per item.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.FaceCollect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

public class ListSelectHomeAndPeopleAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {

    /**
     * Shared by reference with the caller: toggles write into this list, and setIsCheck replaces
     * it.
     */
    public List<Boolean> isCheck;

    public ListSelectHomeAndPeopleAdapter(List<Boolean> isCheck) {
        super(R.layout.listitem_select_home_and_people, null);
        this.isCheck = isCheck;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FaceCollectHomeBean item) {

        final CheckBox cbSelectHome = helper.getView(R.id.cb_selectHome);
        String userSign = item.getSign();
        // The sign is mapped to an index and then to a label. "owner" gives 0 and "业主"; any
        // unknown sign gives -1 and an empty label.
        int a;
        switch (userSign) {
            case "owner":
                a = 0;
                break;
            case "ownerMember":
                a = 1;
                break;
            case "tenant":
                a = 2;
                break;
            case "tenantMember":
                a = 3;
                break;
            default:
                a = -1;
                break;
        }
        String type;
        switch (a) {
            case 0:
                type = "业主";
                break;
            case 1:
                type = "业主成员";
                break;
            case 2:
                type = "租户";
                break;
            case 3:
                type = "租户成员";
                break;
            default:
                type = "";
                break;
        }

        helper.setText(R.id.tv_home_name, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName())
                .setText(R.id.tv_user_sign, type);
        //设置item的点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at click time, so the listener set at bind time still
                // toggles the right entry if the row has moved.
                if (isCheck.get(helper.getAdapterPosition())) {

                    cbSelectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(), false);

                } else {
                    cbSelectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(), true);
                }
            }
        });

        //设置checkBox 的点击事件
        cbSelectHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A checkbox click toggles the box before this handler runs, and setting it again
                // from the flipped flag keeps box and list in step. Example: flag false, box
                // toggles to true, handler sets true and stores true.
                if (isCheck.get(helper.getAdapterPosition())) {

                    cbSelectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(), false);

                } else {
                    cbSelectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(), true);
                }
            }
        });

        //设置选中状态
        cbSelectHome.setChecked(isCheck.get(helper.getLayoutPosition()));
        ImageView imageView = helper.getView(R.id.iv_face);

        // With no path the no-face image is set directly; a failed load falls back to the same
        // image.
        if (!TextUtils.isEmpty(item.getFilepath())) {
            String imgPath = item.getFilepath();
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.ic_noface);
            Glide.with(mContext).load(imgPath).apply(options).into(imageView);
        } else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_noface));
        }
    }

    /**
     * Rebinds every row because any flag may differ in the new list.
     */
    public void setIsCheck(List<Boolean> list) {
        isCheck = list;
        notifyDataSetChanged();
    }
}
