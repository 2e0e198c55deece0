/*
 * Binds community group entries to rows showing the group name and a face image. When a search
 * text has been set through setCondition, the first match of it in the group name is tinted theme
 * green. Without a search text, the plain name is shown. The face image is loaded with Glide
 * through the application context, with a placeholder while loading and a default user icon on
 * error.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityGroupBaen;

public class CommunityGroupAdapter extends BaseQuickAdapter<MainCommunityGroupBaen, BaseViewHolder> {
    /**
     * Search text to highlight; null or empty turns highlighting off and the plain name is shown.
     */
    private String condition;
    public CommunityGroupAdapter() {
        super(R.layout.item_community_group);
    }

    /**
     * Only stores the text. Rows already on screen keep their old highlight until they are bound
     * again, for example after the list is notified of a change.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainCommunityGroupBaen item) {
        // Only the first occurrence is tinted. If the name is empty, the text is set to it as is.
        if(ObjectUtils.isNotEmpty(condition)){
            String nameTxt = item.getGroupName();
            if (!TextUtils.isEmpty(nameTxt)){
                // indexOf returns -1 when the condition is absent; the name is then shown untinted.
                int position = nameTxt.indexOf(condition);
                // Example: name "Sunflower Garden" with condition "Garden" gives position 10 and
                // endPosition 16, which is the string's length, so the tint runs to the end of the
                // name.
                int endPosition = position + condition.length();
                SpannableString spannableString = new SpannableString(item.getGroupName());
                // Reads the color through the application context's resources, so the tint does
                // not depend on which screen hosts the list.
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                if (position >= 0) {
                    spannableString.setSpan(orangeSpan, position, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.txt_community_group_name,spannableString);
            } else {
                helper.setText(R.id.txt_community_group_name,nameTxt);
            }
        }
        else {
            helper.setText(R.id.txt_community_group_name,item.getGroupName());
        }
        ImageView iconGroup = helper.getView(R.id.iv_community_group_icon);
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.default_user_icon);
        options.placeholder(R.drawable.action_more_selector);
        // The request is bound to the application context, so it is not stopped or cleared along
        // with any single screen's lifecycle.
        Glide.with(BaseApplication.getContext()).load(item.getFaceUrl()).apply(options).into(iconGroup);
    }
}
