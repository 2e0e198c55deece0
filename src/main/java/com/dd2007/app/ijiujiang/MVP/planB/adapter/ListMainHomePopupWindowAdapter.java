/*
 * Builds one line of text per house in a house-picker popup and marks the currently selected
 * house. A non-empty sign value selects the house-record layout. An empty one selects the
 * alternative project/person layout. Each layout ends with a certified or pending suffix, and that
 * suffix alone is recoloured with a span.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

public class ListMainHomePopupWindowAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {


    public ListMainHomePopupWindowAdapter() {
        super(R.layout.listitem_main_home_popup_house, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {

        TextView detailText = helper.getView(R.id.tv_house_detail);

        String houseDetail;
        String role = "";

        // A non-empty sign is what separates house records from the other entry kind; nothing else
        // is checked.
        if(ObjectUtils.isNotEmpty(item.getSign())){

            // Four sign values map to owner, owner family member, tenant and tenant family member;
            // any other value leaves the role empty.
            switch (item.getSign()){
                case "owner":
                    role = "（业主）";
                    break;
                case "ownerMember":
                    role = "（家庭成员）";
                    break;
                case "tenant":
                    role = "（租户）";
                    break;
                case "tenantMember":
                    role = "（租户家庭成员）";
                    break;
            }

            houseDetail = item.getHouseName()+item.getBuildingName() + item.getUnitName() + item.getPropertyName() + role;
            // Here auditState 0 means certified and any other value means pending review.
            if(item.getAuditState() == 0){
                houseDetail = houseDetail + "(已认证)";
            }else {
                houseDetail = houseDetail + "(认证审核中)";
            }
        }else {
            // The other kind shows project, full name, person type and committees, and uses state
            // == 1, not 0, for certified.
            houseDetail = item.getProjectName() + item.getFullName() + " ("+item.getPersonType() + ")  ("+item.getCommitteesString() + ")" ;
            if(item.getState() == 1){
                houseDetail = houseDetail + "(已认证)";
            }else {
                houseDetail = houseDetail + "(认证审核中)";
            }
        }

        ImageView select = helper.getView(R.id.iv_house_select);
        // Compares against the stored selected-home id. The selected house gets the check mark and
        // green text; the rest get an invisible mark, which keeps its space, and black text.
        if(DDSP.getSelectHomeId().equals(item.getId())){
            select.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_house_detail,mContext.getResources().getColor(R.color.themeGreen));
        }else {
            select.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_house_detail,mContext.getResources().getColor(R.color.black));
        }

        // The span lengths 5 and 7 equal the character counts of the two suffixes, so only the
        // suffix is recoloured: green for certified, orange for pending. If a suffix appears
        // twice, indexOf colours the first occurrence.
        if(houseDetail.contains("(已认证)")){
            SpannableString spannableString = new SpannableString(houseDetail);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            spannableString.setSpan(colorSpan,houseDetail.indexOf("(已认证)"),houseDetail.indexOf("(已认证)")+5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            detailText.setText(spannableString);
        }else if(houseDetail.contains("(认证审核中)")){
            SpannableString spannableString = new SpannableString(houseDetail);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.orange_FF6F24));
            spannableString.setSpan(colorSpan,houseDetail.indexOf("(认证审核中)"),houseDetail.indexOf("(认证审核中)")+7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            detailText.setText(spannableString);
        }else {
            detailText.setText(houseDetail);
        }
    }
}
