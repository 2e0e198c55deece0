/*
 * Binds neighbour search results into the shared community search row and highlights the search
 * term inside each nickname. setCondition stores the term, and later convert calls read it, so the
 * term only affects rows that are bound or refreshed after it is set. The content line shows
 * property info, the sex icon follows the numeric sex code, and the avatar loads from the head URL
 * with the default icon as fallback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchInfoBaen;

public class CommunitySearchAdapter extends BaseQuickAdapter<CommunitySearchInfoBaen.DataBean.NeighborListBean, BaseViewHolder> {

    /**
     * Current search term. When it is null or empty, highlighting is off and nicknames are shown
     * plain.
     */
    private String condition;

    public CommunitySearchAdapter() {
        super(R.layout.item_community_search);
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitySearchInfoBaen.DataBean.NeighborListBean item) {
        String keywords = item.getNickName();
        if (ObjectUtils.isNotEmpty(condition)) {
            if (keywords != null && keywords.contains(condition)) {
                if (!TextUtils.isEmpty(keywords)) {
                    // Only the first match is coloured. For nickname "abcab" and term "ab", start
                    // is 0 and end is 2, so the second "ab" stays plain.
                    int start = keywords.indexOf(condition);
                    int end = start + condition.length();
                    //关键词高亮显示
                    SpannableString styledText = new SpannableString(keywords);
                    // The span is exclusive at both ends, so it covers exactly the matched
                    // characters from start up to end.
                    styledText.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.txt_community_neighbor_name, styledText);
                }
            } else {
                // A nickname that does not contain the term, or a null nickname, is set as it is,
                // with no span.
                helper.setText(R.id.txt_community_neighbor_name, keywords);
            }
        } else {
            helper.setText(R.id.txt_community_neighbor_name, keywords);
        }

        helper.setText(R.id.txt_community_neighbor_content, item.getPropertyInfo());
        ImageView ivUserSex = helper.getView(R.id.iv_community_neighbor_sex);
        // Sex 1 and 0 each pick an icon. Any other value clears the icon.
        if (item.getSex() == 1) {
            ivUserSex.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
        } else if (item.getSex() == 0) {
            ivUserSex.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));
        } else {
            ivUserSex.setImageDrawable(null);
        }

        // Placeholder and error both fall back to the default user icon.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.error(R.drawable.default_user_icon);
        //占位图
        mRequestOptions.placeholder(R.drawable.default_user_icon);

        Glide
                .with(BaseApplication.getContext())
                .load(item.getHeadUrl())
                .apply(mRequestOptions)
                .into((ImageView) helper.getView(R.id.iv_community_neighbor_icon));
    }

}
