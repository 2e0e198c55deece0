/*
 * Renders each cart item of one shop: image, price, spec, delivery label, quantity stepper,
 * checkbox and a source-labelled name. Items with activity type "3" also get a live countdown.
 * Selection, quantity and dialog events change the item bean where needed and are reported to the
 * cart view. The countdown runs on one Handler shared by all rows: bind queues a first message for
 * the row's time view, handleMessage requeues it every second, and an attach-state listener parks
 * and resumes it. Each time view carries its item and label view as tags, so a tick never depends
 * on which row was bound last.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.tools.DateUtils;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShoppingCartShopItemsAdapter extends BaseQuickAdapter<CosOrderShopItemsBean, BaseViewHolder> {
    private ShoppingCartContract.View mView;
    /**
     * 0 selects edit mode. The outer adapter sets this before supplying data to each instance.
     */
    int status = 1;

    public ShoppingCartShopItemsAdapter(ShoppingCartContract.View view) {
        super(R.layout.item_shopping_cart2_shopitems);
        mView = view;
    }

    /**
     * No refresh happens here, so a new value shows only on the next bind. The outer adapter gets
     * one by creating a fresh instance for each shop row.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CosOrderShopItemsBean item) {
        Context context = helper.itemView.getContext();

        //活动类型为3时显示活动倒计时
        final LinearLayout llViebuying = helper.getView(R.id.ll_viebuying);
        // A rebind drops this row's pending tick and parked countdown, so one loop runs per view;
        // restartTick stops the loop while the view is detached.
        TextView timeView = helper.getView(R.id.time_cart_viebuying);
        mHandler.removeCallbacksAndMessages(timeView);
        // 0 in this tag means there is no countdown to resume on attach.
        timeView.setTag(R.id.text_cart_viebuying, 0);
        // Removing the listener before adding it keeps a single listener on the view, however
        // often the row is rebound.
        timeView.removeOnAttachStateChangeListener(restartTick);
        timeView.addOnAttachStateChangeListener(restartTick);
        // Only activity type "3" shows a countdown; its time view carries the row's item, so each
        // row ticks its own dates.
        if ("3".equals(item.getActivityType())){
            llViebuying.setVisibility(View.VISIBLE);
            final TextView text_cart_viebuying = helper.getView(R.id.text_cart_viebuying);
            // This field ends up pointing at the last bound countdown view. The handler and the
            // attach listener work from the view passed with each message, not from this field.
            time = helper.getView(R.id.time_cart_viebuying);
            time.setTag(R.id.time_cart_viebuying, item);
            time.setTag(R.id.ll_viebuying, text_cart_viebuying);
            //计算时间差
            startDate = item.getStartDate();
            endDate = item.getEndDate();
            try {
                // Both the start date and the current time are handled in this pattern. A start
                // date in any other pattern throws ParseException, which is caught below, so no
                // tick is queued.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                nowTime = dateFormat.format(new Date());
                // nowTime always comes from format and so is set, which means only a null start
                // date skips the countdown setup.
                if (nowTime != null && startDate != null) {
                    Date nowDate = dateFormat.parse(startDate);
                    Date finalDate = dateFormat.parse(nowTime);
                    long dateStart = nowDate.getTime();
                    long dateNow = finalDate.getTime();
                    // Being at or past the start means the sale is running, so the row counts down
                    // to the end date; otherwise it counts down to the start.
                    if (dateNow >= dateStart && dateStart <= dateNow){
                        text_cart_viebuying.setText("距离活动结束还剩");
                        // The first value is shown at once, so the row does not sit empty for the
                        // second before the first tick.
                        String timeLast = DateUtils.getFitTimeSpanByNow(endDate);
                        time.setText(timeLast);

                        // Queues this row's repeating message, which requeues itself once a
                        // second.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, time), 1000);
                    }else {
                        text_cart_viebuying.setText("距离活动开始还剩");//倒计时
                        String timeLast = DateUtils.getFitTimeSpanByNow(startDate);
                        time.setText(timeLast);

                        // The same once-a-second loop, but message 1001 counts down to the start
                        // before switching to the end countdown.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, time), 1000);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            llViebuying.setVisibility(View.GONE);
        }

        final ImageView shopImage = helper.getView(R.id.shopImage);

        //Glide默认是有淡入淡出动画的，可以调用dontAnimate()去除动画
        RequestOptions options = new RequestOptions();
        // The same image shows while loading and on failure, so a missing path still leaves a
        // picture.
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context)
                .load(item.getItemPath())
                .apply(options)
                .into(shopImage);

        // The row body click is handled by the outer adapter, which opens the product details with
        // this item's id.
        helper.addOnClickListener(R.id.ll_click_home);

        //价格、数量等
        helper.setText(R.id.unitPrice, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_size, item.getItemType());

        String txt = "";
        String delivery = item.getDelivery();
        //如果配送方式为空，不设置配送方式
        if (!TextUtils.isEmpty(delivery)){
            String[] split;
            if (delivery.contains(",")){
                split = delivery.split(",");
            }
            // Only a single code "1", "2" or "3" gives the express, in-store or home-visit label.
            // A combined value such as "1,2" matches no case and leaves the label empty.
            switch (item.getDelivery()){
                case "1":
                    txt = "快递";
                    break;
                case "2":
                    txt = "到店";
                    break;
                case "3":
                    txt = "上门";
                    break;
            }
        }
        helper.setText(R.id.tv_distribution, txt);

        //数量，属性显示
        final TextView subtract = helper.getView(R.id.subtract);
        final TextView shopCount = helper.getView(R.id.shopCount);
        // The stepper reads its count back from this text, so the text holds the current item
        // number.
        shopCount.setText(String.valueOf(item.getItemNum()));
        final TextView add = helper.getView(R.id.add);

        final CheckBox checkBox = helper.getView(R.id.shopCheckMark);
        initCheckbox(checkBox, item);

        final TextView tvHint = helper.getView(R.id.tv_hint);
        final TextView unitPrice = helper.getView(R.id.unitPrice);
        // An invalid item (state 1) hides the price and shows the hint instead; any other state
        // shows the price.
        if (item.getInvalidState() == 1){
            unitPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        }else {
            unitPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }

        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        String text = "";
        // A null source does not equal "02" and gets the labelled name below.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemInfo());
        } else {
            if ("01".equals(source)) {
                text = "京东优选";
            } else if ("03".equals(source)) {
                text = "淘宝优选";
            }
            // With no label (a source other than "01" or "03", or null), both spans have zero
            // length and the name is plain. With a label, only the prefix gets the red badge and
            // the 30-pixel size.
            SpannableString discountCommoditySpannableString = new SpannableString(text + item.getItemInfo());
            discountCommoditySpannableString.setSpan(new RoundBackgroundColorSpan(
                            BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                            BaseApplication.getContext().getResources().getColor(R.color.white)),
                    0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int size = 30;
            discountCommoditySpannableString.setSpan(new AbsoluteSizeSpan(size,false), 0,
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //来源标签加商品名
            shopName.setText(discountCommoditySpannableString);
        }

        //checkbox点击事件
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean shopItemChecked = checkBox.isChecked();
                // In edit mode every item can be marked, invalid ones included. In buy mode an
                // invalid item is forced back to unchecked and its flag is not touched.
                if (status == 0) {//编辑
                    item.setEditedChecked(shopItemChecked);
                }else if (item.getInvalidState() != 1){//商品未失效
                    item.setChecked(shopItemChecked);
                }else {//已失效的商品不可选中
                    checkBox.setChecked(false);
                }
                // This is called on every click, including the rejected one on an invalid item.
                mView.adapterShopItemChack();
            }
        });

        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count comes from the shown text rather than from the bean.
                int num = Integer.parseInt(shopCount.getText().toString());
                // The count never goes below 1: at 1 the click changes nothing and nothing is
                // reported.
                if (num > 1) {
                    num--;
                    shopCount.setText(String.valueOf(num));
                    //改变模型的值
                    item.setItemNum(num);

                    // The text and the bean change before the view is told. For example, 3 becomes
                    // 2 in both, then updateCartItemNum gets the entry id and 2.
                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    // A change is reported for reselection only when the item is checked.
                    if (checkBox.isChecked()) {
                        mView.adapterShopItemChack();
                    }
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(shopCount.getText().toString());
                // The upper bound is 200. For example, 199 becomes 200, and after that further
                // clicks are ignored.
                if (num < 200) {
                    num++;
                    shopCount.setText(String.valueOf(num));
                    //改变模型的值
                    item.setItemNum(num);
                    mView.updateCartItemNum(item.getId(), item.getItemNum());
                    if (checkBox.isChecked()) {
                        mView.adapterShopItemChack();
                    }
                }
            }
        });

        shopCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the count opens the view's edit dialog for this item instead of stepping
                // it.
                mView.showEditShopItemDialog(item);
            }
        });
    }

    /**
     * These are shared by all rows and overwritten on each bind.
     */
    private String startDate;
    private String endDate;
    private String nowTime;

    /**
     * Ticks both countdown kinds once a second; from the start on 1001 hands over to 10011, which
     * stops at zero once the sale has ended. restartTick stops a row's loop while its view is detached.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks the time view that queued the message, with the item that view carries.
            TextView tv = (TextView) msg.obj;
            // The item tag is set only on rows with activity type "3", which are the only rows
            // that queue messages.
            CosOrderShopItemsBean row = (CosOrderShopItemsBean) tv.getTag(R.id.time_cart_viebuying);
            switch (msg.what){
                case 1001:
                    // With unit 1000, getTimeSpanByNow gives the seconds from now until the date.
                    // Zero or less means the start has come, so the label switches and the end
                    // countdown is sent with no delay.
                    if (TimeUtils.getTimeSpanByNow(row.getStartDate(), 1000) <= 0) {
                        ((TextView) tv.getTag(R.id.ll_viebuying)).setText("距离活动结束还剩");
                        mHandler.sendMessage(mHandler.obtainMessage(10011, tv));
                        break;
                    }
                    //距离活动开始的剩余时间
                    String remainTime = DateUtils.getFitTimeSpanByNow(row.getStartDate());
                    tv.setText(remainTime);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, tv), 1000);//每秒执行一次
                    break;

                case 10011:
                    // The same seconds check as above, but against the end date.
                    if (TimeUtils.getTimeSpanByNow(row.getEndDate(), 1000) <= 0) {
                        // Once the sale has ended, the view shows zeros and no further message is
                        // queued, so the loop stops.
                        tv.setText("00:00:00");
                        break;
                    }
                    //距离活动结束的剩余时间
                    String endTime = DateUtils.getFitTimeSpanByNow(row.getEndDate());
                    tv.setText(endTime);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, tv), 1000);//每秒执行一次
                    break;
            }
        }
    };

    private TextView time;

    /**
     * Stops a row's ticks while its time view is detached, parking which countdown ran, and starts
     * that countdown again when the view is attached.
     */
    private final View.OnAttachStateChangeListener restartTick = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // The tag is the what code parked at detach, or 0 set at bind.
            Object what = v.getTag(R.id.text_cart_viebuying);
            // A missing tag or 0 means no countdown was pending at detach, so nothing restarts.
            // Otherwise the parked code, 1001 or 10011, is sent again with no delay.
            if (what != null && (int) what != 0) {
                mHandler.sendMessage(mHandler.obtainMessage((int) what, v));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // 1001 is checked before 10011. A view has at most one of them pending, because each
            // tick queues exactly one next message. A finished countdown has none pending and
            // parks 0.
            v.setTag(R.id.text_cart_viebuying, mHandler.hasMessages(1001, v) ? 1001 : mHandler.hasMessages(10011, v) ? 10011 : 0);
            // Without this, ticks would keep updating a view that is off screen or being reused
            // for another row.
            mHandler.removeCallbacksAndMessages(v);
        }
    };

    //根据状态加载不同数据
    private void initCheckbox(CheckBox cb, CosOrderShopItemsBean data) {
        // Same mode rule as the shop rows: status 0 shows the edited flag, and any other value
        // shows the buy flag.
        if (status == 0) {//编辑
            cb.setChecked(data.isEditedChecked());
        } else {
            cb.setChecked(data.isChecked());
        }
    }
}
