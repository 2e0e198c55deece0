/*
 * Pages a ViewPager through one inflated card view per card record, showing card number, balance
 * and a usable or disabled look. The constructor only stores the list; pages exist only after
 * updateData, which rebuilds every view through createChildView and createView and then calls
 * notifyDataSetChanged. Because getCount reads the built view list and getItemPosition returns
 * POSITION_NONE, each refresh makes the pager drop and re-add all pages. instantiateItem and
 * destroyItem attach and detach the prebuilt views, using each view itself as the page key.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OneCardPassResponse;

import java.util.ArrayList;
import java.util.List;

public class OneCardListPageAdapter extends PagerAdapter{
    private Context mContext;
    /**
     * Prebuilt page views, one per entry of data and in the same order; this list, not data, sets
     * the page count.
     */
    private List<View> views = new ArrayList<>();
    private List<OneCardPassResponse.DataBean> data;
    /**
     * Set to the current page count on each notifyDataSetChanged.
     */
    private int mChildCount = 0;

    /**
     * Filled by OneCardListPageAdapter_ViewBinding; createView does its own local lookups per page
     * instead of using these fields.
     */
    ImageView cardPic;
    TextView cardId;
    TextView balance;
    ImageView prohibit;
    TextView cardType;
    TextView yuan;

    /**
     * Stores the context used for inflating and for resources, plus the list; no views are built
     * here, so getCount is 0 until updateData runs.
     */
    public OneCardListPageAdapter(Context mContext, List<OneCardPassResponse.DataBean> data){
        this.mContext = mContext;
        this.data = data;
    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page View itself, so an identity comparison matches a page
        // to its key.
        return view == o;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same View instance is reused whenever this position is shown, so destroyItem must
        // have removed it from the container before it is added again; views must hold more than
        // position entries.
        container.addView(views.get(position));
        return views.get(position);
    }

    /**
     * 返回POSITION_NONE，使刷新时所有页面都重新创建。
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Needed here because updateData replaces every View object, so the old page keys can
        // never match the new pages.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // 刷新后，重新获取mChildCount数量
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        // Keeps the default full-width page.
        return super.getPageWidth(position);
    }

    /**
     * 更新数据，并重新创建全部子view
     * @param list
     *    更新数据
     */
    public void updateData(List<OneCardPassResponse.DataBean> list){
        // The new list must not be null, since createChildView iterates it directly.
        data = list;
        createChildView();
    }

    /**
     * 创建子view
     */
    private void createChildView(){
        //清空已有的子view
        if(ObjectUtils.isNotEmpty(views) && views.size()>0){
            views.clear();
        }
        // One page per entry in list order; an empty list leaves zero pages.
        for(OneCardPassResponse.DataBean oneCardListInfo : data){
            View view = createView(oneCardListInfo);
            // 添加到集合中去
            views.add(view);
        }

        // 更新view
        notifyDataSetChanged();
    }


    /**
     * 设置自定义布局
     */
    private View createView(OneCardPassResponse.DataBean oneCardListInfo) {
        // Inflated without a parent; the pager attaches it later in instantiateItem.
        View view = LayoutInflater.from(mContext).inflate(R.layout.one_card_item,null);
        ImageView cardPic = view.findViewById(R.id.cardPic);
        TextView cardId = view.findViewById(R.id.cardId);
        TextView balance = view.findViewById(R.id.balance);
        ImageView prohibit = view.findViewById(R.id.prohibit);
        TextView cardType = view.findViewById(R.id.cardType);
        TextView yuan = view.findViewById(R.id.yuan);
        // disableState 0 means usable: the badge is hidden and the unProhibit colour is used. 1
        // shows the prohibit_by_property badge, and any other non-zero value, such as 2, shows the
        // general prohibit badge; both grey the card picture and the texts.
        if (0 != oneCardListInfo.getDisableState()) {
            prohibit.setVisibility(View.VISIBLE);
            if (1 == oneCardListInfo.getDisableState()) {
                prohibit.setBackground(mContext.getDrawable(R.mipmap.prohibit_by_property));
            } else {
                prohibit.setBackground(mContext.getDrawable(R.mipmap.prohibit));
            }
            cardPic.setBackground(mContext.getDrawable(R.mipmap.one_card_unusable));
            cardId.setTextColor(mContext.getResources().getColor(R.color.prohibit));
            cardType.setTextColor(mContext.getResources().getColor(R.color.prohibit));
            yuan.setTextColor(mContext.getResources().getColor(R.color.prohibit));
            balance.setTextColor(mContext.getResources().getColor(R.color.prohibit));
        }else{
            prohibit.setVisibility(View.GONE);
            cardPic.setBackground(mContext.getDrawable(R.mipmap.one_card_usable));
            cardId.setTextColor(mContext.getResources().getColor(R.color.unProhibit));
            cardType.setTextColor(mContext.getResources().getColor(R.color.unProhibit));
            yuan.setTextColor(mContext.getResources().getColor(R.color.unProhibit));
            balance.setTextColor(mContext.getResources().getColor(R.color.unProhibit));
        }
        cardId.setText(oneCardListInfo.getCardNo());
        // Concatenating an empty string turns the balance into its text form.
        balance.setText(oneCardListInfo.getChargeBalance()+"");
        return view;
    }
}
