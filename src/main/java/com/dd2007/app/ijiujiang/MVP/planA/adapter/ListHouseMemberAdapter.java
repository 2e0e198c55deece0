/*
 * Binds one house member per row of the member_item layout: name, mobile, a face photo loaded by
 * Glide, and a relationship label. The photo shows the default head image while loading and on
 * error. The label comes from one of two private mappers, chosen by showDetailRelationShip. The
 * owning list sets that flag before data arrives, and the default true picks the numeric
 * memberType mapping.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

public class ListHouseMemberAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    /**
     * When true, memberType codes are mapped through shouRelationShip; when false, the sign string
     * is mapped through showTenantRelationShip.
     */
    private boolean showDetailRelationShip=true;

    public ListHouseMemberAdapter() {
        super(R.layout.member_item, null);
    }

    public void setShowDetailRelationShip(boolean showDetailRelationShip) {
        this.showDetailRelationShip = showDetailRelationShip;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean homeBean) {
      baseViewHolder.setText(R.id.memberName,homeBean.getName());
      baseViewHolder.setText(R.id.memberNumber,homeBean.getMobile());
      ImageView imageViewIcon = baseViewHolder.getView(R.id.memberTitle);
        //实例化配置工具类
        RequestOptions options = new RequestOptions();
        //设置加载出错的图片
        options.error(R.mipmap.main_user_head);
        //设置加载中的图片
        options.placeholder(R.mipmap.main_user_head);
        //加载网络图片
        Glide.with(BaseApplication.getContext()).load(homeBean.getFacePhotoUrl()).apply(options).into(imageViewIcon);
        // An empty or null memberType becomes 0, which falls to the default label "其他". A
        // non-numeric memberType makes Integer.valueOf throw NumberFormatException.
        baseViewHolder.setText(R.id.memberRelationship,showDetailRelationShip?shouRelationShip(TextUtils.isEmpty(homeBean.getMemberType())?0:Integer.valueOf(homeBean.getMemberType())):showTenantRelationShip(homeBean.getSign()));
    }

    private String showTenantRelationShip(String sign){
        // A null or empty sign becomes "" because a switch on a null String throws
        // NullPointerException. The "" then takes the default label "租户成员".
        sign=TextUtils.isEmpty(sign)?"":sign;
        switch (sign){
            case "tenant":
                return "租户";
            case "tenantMember":
                return "租户成员";
                default:
                   return "租户成员";
        }
    }

    /**
     * Codes 11 to 15 and 24 to 28 give the same five labels in the same order; for example, 12 and
     * 25 both give "亲友". Every other code, 0 included, gives "其他".
     */
    private String shouRelationShip(int relationShipType) {
        switch (relationShipType) {
            case 11:
                return "夫妻";

            case 12:
                return "亲友";

            case 13:
                return "父母";

            case 14:
                return "同事";

            case 15:
                return "子女";
            case 24:
                return "夫妻";
            case 25:
                return "亲友";
            case 26:
                return "父母";
            case 27:
                return "同事";
            case 28:
                return "子女";
            default:
                return "其他";
        }
    }
}
