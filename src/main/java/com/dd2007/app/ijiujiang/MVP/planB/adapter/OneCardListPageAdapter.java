/*
 * Pager adapter that shows one page per card. updateData replaces the data, clears the cached page
 * views, inflates a fresh view for each card and calls notifyDataSetChanged. Pages come only from
 * that view list, so the count stays zero until updateData runs, even when data is given to the
 * constructor. getItemPosition returns POSITION_NONE, so the pager drops and re-adds every page on
 * each refresh and picks up the new views.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OneCardPassResponse;

import java.util.ArrayList;
import java.util.List;

public class OneCardListPageAdapter extends PagerAdapter {


    /**
     * Context used only to inflate page layouts.
     */
    private Context mContext;
    private List<OneCardPassResponse.DataBean> data;
    private int mChildCount = 0;
    /**
     * One inflated page per card in data order; instantiateItem adds these same views to the
     * container rather than inflating new ones.
     */
    private List<View> views = new ArrayList<>();

    public OneCardListPageAdapter(Context context,List<OneCardPassResponse.DataBean> data) {
        super();
        this.mContext = context;
        this.data = data;
    }


    @Override
    public int getCount() {//返回页面的数量
        // Counts built views, not data items.
        return views.size();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    //移除一个给定位置的页面。  滑动销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in views, so it can be added again when the page comes
        // back.
        container.removeView((View) object);
    }

    /**
     * 当前的page视图在adapter中的index，如果是-2取出对应的view将数据更新。
     * 如果是某个确定的index，则直接返回首次instantiateItem创建的page，不进行数据更新
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treating every page as changed makes the pager destroy and re-instantiate all pages
        // after notifyDataSetChanged, so newly built views appear.
        return POSITION_NONE;
    }

    //创建指定位置的页面视图。滑动生成
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public void updateData(List<OneCardPassResponse.DataBean> data) {
        this.data = data;
        createChildView();
    }


    private void createChildView() {
        // Clearing first keeps pages from the previous data out of the list; updating from 3 cards
        // to 2 leaves exactly 2 pages.
        if(ObjectUtils.isNotEmpty(views) && views.size() > 0) {
            views.clear();
        }
        // data must not be null, since the loop iterates it directly.
        for (OneCardPassResponse.DataBean one_card : data) {
            View view = createView(one_card);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(OneCardPassResponse.DataBean one_card) {

        // Inflated with no parent, so the root's XML layout params are not applied and the pager
        // sizes the page.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ddy_one_card_item, null);
        TextView cardId = view.findViewById(R.id.cardId);
        //启用禁用背景
        View fl_background = view.findViewById(R.id.fl_background);
        //背景图
        if (one_card.getDisableState()!=0){//禁用
            fl_background.setBackgroundResource(R.drawable.icon_ddy_black_jinyong);
        }else {
            fl_background.setBackgroundResource(R.drawable.icon_ddy_black_qidong);
        }
        cardId.setText("卡号： "+one_card.getCardNum());
        return view;
    }
}
