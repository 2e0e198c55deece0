/*
 * Lists household members, one row each with name, mobile number, avatar and a relationship label.
 * The avatar is loaded through Glide with a default head image as both placeholder and error
 * image. The relationship text comes from the member's own string when present, or else from the
 * numeric code mapped by shouRelationShip.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.Member;

public class ListMyHouseAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    private Context mContext;

    public ListMyHouseAdapter(Context context) {
        super(R.layout.member_item, null);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Member member) {
        helper.setText(R.id.memberName, member.getName());
        helper.setText(R.id.memberNumber, member.getMobile());
        ImageView memberTitle = helper.getView(R.id.memberTitle);
        RequestOptions requestOptions_header = new RequestOptions();
        requestOptions_header.error(R.mipmap.main_user_head);
        requestOptions_header.placeholder(R.mipmap.main_user_head);
        Glide.with(BaseApplication.getContext())
                .load(member.getAvatar())
                .apply(requestOptions_header)
                .into(memberTitle);
        // Two getters that differ only in case are read. getRelationShip supplies text; only when
        // it is empty is the int from getRelationship mapped to a label, so code 4 becomes 朋友.
        helper.setText(R.id.memberRelationship, (ObjectUtils.isNotEmpty(member.getRelationShip()) ? member.getRelationShip() : shouRelationShip(member.getRelationship())));
    }

    /**
     * 关系类型 1 本人 2父母 3夫妻 4朋友 5同事 6 子女  其余为其他
     */
    private String shouRelationShip(int type) {
        // Any code outside 1 to 6, such as 0 or a negative value, ends in the default branch and
        // yields 其他.
        String typeName = "其他";
        switch (type) {
            case 1:
                typeName = "本人";
                break;
            case 2:
                typeName = "父母";
                break;
            case 3:
                typeName = "夫妻";
                break;
            case 4:
                typeName = "朋友";
                break;
            case 5:
                typeName = "同事";
                break;
            case 6:
                typeName = "子女";
                break;
            default:
                typeName = "其他";
                break;
        }
        return typeName;
    }

}
