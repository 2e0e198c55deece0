/*
 * Binds each goods row inside a shop card: image, price, spec, delivery label, quantity stepper,
 * checkbox and, for activity type "3", a flash-sale countdown. Quantity and check changes are
 * written into the row's bean and then reported through updateCartItemNum and
 * adapterShopItemChack. For the countdown, convert clears the view's pending messages and queues a
 * first tick one second later. handleMessage then reads the item from the view's tag and
 * reschedules itself, and restartTick pauses and resumes that loop as the view detaches and
 * attaches.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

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

/**
 * Binds the goods rows inside one shop. Each flash-sale row's time view carries its item, so one
 * Handler ticks every row's countdown label with that row's dates.
 */
public class ShoppingCartShopItemsAdapter extends BaseQuickAdapter<CosOrderShopItemsBean, BaseViewHolder> {

    private ShoppingCartContract.View mView;
    /**
     * Same meaning as in the shop adapter: 0 is edit mode, anything else is normal; the shop
     * adapter sets it before the items arrive.
     */
    int status = 1;
    /**
     * These four fields are overwritten by each flash-sale bind and hold only the latest row's
     * values. The countdown reads its dates from the view tag instead.
     */
    private String nowTime;
    private TextView time;
    private String startDate;
    private String endDate;

    public ShoppingCartShopItemsAdapter(ShoppingCartContract.View mView) {
        super(R.layout.item_shopping_cart2_shopitems);
        this.mView = mView;

    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopItemsBean item) {
        Context context = helper.itemView.getContext(); // 上下文


        LinearLayout viebuying = helper.getView(R.id.ll_viebuying);
        // A rebind drops this row's pending tick and parked countdown, so one loop runs per view;
        // restartTick stops the loop while the view is detached.
        TextView timeView = helper.getView(R.id.time_cart_viebuying);
        mHandler.removeCallbacksAndMessages(timeView);
        timeView.setTag(R.id.text_cart_viebuying, 0);
        // Removing before adding keeps restartTick registered once on the view, however many times
        // the holder is rebound.
        timeView.removeOnAttachStateChangeListener(restartTick);
        timeView.addOnAttachStateChangeListener(restartTick);
        // Only activity type "3" shows the sale section. Because the tick was already cleared
        // above, a recycled view hidden here keeps no countdown running.
        if ("3".equals(item.getActivityType())) {
            viebuying.setVisibility(View.VISIBLE);
            //开始时间
            String startDate = item.getStartDate();
            //结束时间
            String endDate1 = item.getEndDate();
            TextView tViebuying = helper.getView(R.id.text_cart_viebuying);
            time = helper.getView(R.id.time_cart_viebuying);
            // The item goes under key time_cart_viebuying and the label view under ll_viebuying;
            // handleMessage uses both to read dates and to switch the label when the sale starts.
            time.setTag(R.id.time_cart_viebuying, item);
            time.setTag(R.id.ll_viebuying, tViebuying);
            this.startDate = startDate;
            endDate = endDate1;
            try {
                // Now is formatted and parsed again with the same pattern, which trims it to whole
                // seconds before comparing. A startDate in any other format throws ParseException,
                // and no tick is queued.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                nowTime = simpleDateFormat.format(date);
                // A null startDate skips the countdown text and tick while the section stays
                // visible.
                if (nowTime != null && startDate != null) {
                    Date BD = simpleDateFormat.parse(startDate);
                    Date CD = simpleDateFormat.parse(nowTime);

                    long start = BD.getTime();
                    long nowDate = CD.getTime();
                    // With start at 10:00:00 and now at 10:00:00, the sale counts as started and
                    // the end countdown (10011) is shown; a start one second later shows the start
                    // countdown (1001).
                    if (nowDate >= start) {
                        if (start <= nowDate) {
                            tViebuying.setText("距离活动结束还剩");
                            String time1 = DateUtils.getFitTimeSpanByNow(endDate);
                            time.setText(time1);
                            // Queues this row's one-second loop; the bind dropped the view's
                            // earlier message above.
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, time), 1000);
                        }
                    } else {
                        tViebuying.setText("距离活动开始还剩");
                        String time1 = DateUtils.getFitTimeSpanByNow(startDate);
                        time.setText(time1);
                        // 1001 counts toward the start, and handleMessage moves it on to 10011
                        // once the start is reached.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, time), 1000);
                    }
                }
            } catch (ParseException e) {
                // A parse failure is only logged; the row still binds its other fields.
                e.printStackTrace();
            }
        } else {
            viebuying.setVisibility(View.GONE);
        }


        //图片
        ImageView shopImage = helper.getView(R.id.shopImage);
        // The same R.mipmap.site image covers both loading and a failed load.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(shopImage);

        //商品跳转
        helper.addOnClickListener(R.id.ll_click_home);

        //商品详细
        helper.setText(R.id.unitPrice, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_size, item.getItemType());
        //物流
        String delivery = item.getDelivery();
        // Only a delivery value of exactly "1", "2" or "3" gets a label. A list such as "1,2"
        // matches no case, so like an empty value it leaves tv_distribution blank.
        String type = "";
        if (!TextUtils.isEmpty(delivery)) {
            if (delivery.contains(",")) {
                String[] del = delivery.split(",");
                String s = del[0];
            }
            switch (item.getDelivery()) {
                case "1":
                    type = "快递";
                    break;
                case "2":
                    type = "到店";
                    break;
                case "3":
                    type = "上门";
                    break;
                default:
                    break;
            }
        }
        helper.setText(R.id.tv_distribution, type);

        //加减
        TextView subtract = helper.getView(R.id.subtract);
        TextView shopCount = helper.getView(R.id.shopCount);
        // The stepper treats this text as the current count and parses it back on each tap, so it
        // must stay a plain integer.
        shopCount.setText(String.valueOf(item.getItemNum()));
        TextView add = helper.getView(R.id.add);

        CheckBox shopCheckMark = helper.getView(R.id.shopCheckMark);
        initCheckbox(shopCheckMark, item);
        TextView tvHint = helper.getView(R.id.tv_hint);
        TextView unitPrice = helper.getView(R.id.unitPrice);
        // An invalidState of 1 swaps the price for the hint; in normal mode the checkbox listener
        // below also forces such rows back to unchecked.
        if (item.getInvalidState() == 1) {
            //失效
            unitPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            unitPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }

        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        // Source "02" shows the bare item info; any other source gets its prefix styled. For "01"
        // or "03" the prefix is four characters, so both spans cover indices 0 to 4. The size of
        // 30 is in pixels, since AbsoluteSizeSpan gets no dip flag.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemInfo());
        } else {
            String str = "";
            if ("01".equals(source)) {
                str = "京东优选";
            } else if ("03".equals(source)) {
                str = "淘宝优选";
            }
            // Colors come from the application context rather than the row's context.
            int normalColor = BaseApplication.getContext().getResources().getColor(R.color.themeRed);
            int bgColor = BaseApplication.getContext().getResources().getColor(R.color.white);
            SpannableString one = new SpannableString(str + item.getItemInfo());
            one.setSpan(new RoundBackgroundColorSpan(normalColor, bgColor), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            one.setSpan(new AbsoluteSizeSpan(30), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(one);
        }


        shopCheckMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = shopCheckMark.isChecked();
                // Edit mode lets any row be marked, invalid ones included; normal mode rejects
                // invalid rows. In every case the view is asked to recompute the selection.
                if (status == 0) {
                    item.setEditedChecked(checked);
                } else {
                    //已失效的商品
                    if (item.getInvalidState() != 1) {
                        item.setChecked(checked);
                    } else {
                        shopCheckMark.setChecked(false);
                    }
                }
                //小选框
                mView.adapterShopItemChack();
            }
        });

        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-
                int count = Integer.parseInt(shopCount.getText().toString());
                if (count > 1) {
                    count--;

                    shopCount.setText(String.valueOf(count));

                    //重置了数量  需要更新一下状态
                    item.setItemNum(count);
                    mView.updateCartItemNum(item.getId(), item.getItemNum());
                    // The selection callback fires only when this row's box is checked; an
                    // unchecked row reports only its new count.
                    if (shopCheckMark.isChecked()) {
                        mView.adapterShopItemChack();
                    }

                }

            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // +
                int count = Integer.parseInt(shopCount.getText().toString());
                // Together with the floor of 1 above, taps keep the count between 1 and 200; a tap
                // at 200 is ignored.
                if (count < 200) {
                    count++;
                    shopCount.setText(String.valueOf(count));
                    item.setItemNum(count);
                    mView.updateCartItemNum(item.getId(), item.getItemNum());
                    //选中状态
                    if (shopCheckMark.isChecked()) {
                        mView.adapterShopItemChack();
                    }
                }
            }
        });

        shopCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typing a count directly is left to the view, which receives the whole bean; no
                // bound is applied here.
                mView.showEditShopItemDialog(item);
            }
        });


    }

    // 每秒刷新倒计时
    Handler mHandler = new Handler() {
        // Handler() binds to the Looper of the thread that builds the adapter, so ticks and the
        // setText calls run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks the time view that queued the message, with the item that view carries.
            TextView tv = (TextView) msg.obj;
            CosOrderShopItemsBean row = (CosOrderShopItemsBean) tv.getTag(R.id.time_cart_viebuying);
            switch (msg.what) {
                // 1001 counts down to the start and 10011 to the end, rescheduling every second;
                // from the start on 1001 hands over to 10011, which stops at zero once the sale has
                // ended. restartTick stops a row's loop while its view is detached.
                case 1001:
                    // getTimeSpanByNow with unit 1000 gives the seconds from now until the date.
                    // Zero or less means the start has been reached, and the 10011 message is sent
                    // without delay so the label and the end countdown switch in the same tick.
                    if (TimeUtils.getTimeSpanByNow(row.getStartDate(), 1000) <= 0) {
                        ((TextView) tv.getTag(R.id.ll_viebuying)).setText("距离活动结束还剩");
                        mHandler.sendMessage(mHandler.obtainMessage(10011, tv));
                        break;
                    }
                    String time1 = DateUtils.getFitTimeSpanByNow(row.getStartDate());
                    tv.setText(time1);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, tv), 1000);
                    break;
                case 10011:
                    if (TimeUtils.getTimeSpanByNow(row.getEndDate(), 1000) <= 0) {
                        // Once the sale has ended, the view shows zeros and nothing is queued,
                        // which ends the loop.
                        tv.setText("00:00:00");
                        break;
                    }
                    String time2 = DateUtils.getFitTimeSpanByNow(row.getEndDate());
                    tv.setText(time2);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, tv), 1000);
                    break;
            }
        }

    };

    /**
     * Stops a row's ticks while its time view is detached, parking which countdown ran, and starts
     * that countdown again when the view is attached.
     */
    private final View.OnAttachStateChangeListener restartTick = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // A tag of null or 0 means no countdown was pending at detach. A tag of 1001 or 10011
            // restarts that countdown at once on reattach.
            Object what = v.getTag(R.id.text_cart_viebuying);
            if (what != null && (int) what != 0) {
                mHandler.sendMessage(mHandler.obtainMessage((int) what, v));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The pending code has to be captured before removeCallbacksAndMessages wipes it. A
            // view with a queued 10011 parks 10011, while a finished countdown with nothing queued
            // parks 0.
            v.setTag(R.id.text_cart_viebuying, mHandler.hasMessages(1001, v) ? 1001 : mHandler.hasMessages(10011, v) ? 10011 : 0);
            mHandler.removeCallbacksAndMessages(v);
        }
    };

    /**
     * As in the shop adapter, status 0 shows the edit-mode flag and any other value the normal
     * one.
     */
    private void initCheckbox(CheckBox roomImageButton, CosOrderShopItemsBean thisItemInfo) {
        if (status == 0) {
            roomImageButton.setChecked(thisItemInfo.isEditedChecked());
        } else {
            roomImageButton.setChecked(thisItemInfo.isChecked());
        }
    }


}
