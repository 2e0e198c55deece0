/*
 * Lists house members with their name, phone, an avatar loaded by Glide and a relationship label
 * mapped from an integer code.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

/**
 * 房屋成员
 */
public class ListHouseMemberAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

    public ListHouseMemberAdapter() {
        super(R.layout.member_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.memberName, item.getName());
            helper.setText(R.id.memberNumber, item.getMobile());
        ImageView memberTitle = helper.getView(R.id.memberTitle);
        // The default head image serves both while loading and when the avatar URL fails or is
        // empty.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        options.placeholder(R.mipmap.main_user_head);
        Glide.with(BaseApplication.getContext()).load(item.getAvatar()).apply(options).into(memberTitle);
        // The flag below is true and never changed in this class, so the mapped label is always
        // shown.
        helper.setText(R.id.memberRelationship,showDetailRelationShip? shouRelationShip(item.getRelationship()):"");
    }
    /**
     * Codes 1 to 6 map to self, parent, spouse, friend, colleague and child; any other code,
     * including 0 or negative, gives "其他" (other).
     */
    private  String shouRelationShip(int i) {
        String text="";
        switch (i){
            case 1:
                text="本人";
                break;
            case 2:
                text="父母";
                break;
            case 3:
                text="夫妻";
                break;
            case 4:
                text="朋友";
                break;
            case 5:
                text="同事";
                break;
            case 6:
                text="子女";
                break;
            default:
                text="其他";
        }
        return text;
    }


    /**
     * Controls whether the relationship label or an empty string is shown.
     */
    private boolean showDetailRelationShip = true;
}
