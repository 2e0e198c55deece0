/*
 * Binds shopping-cart rows of two layouts: plain items, and time-limited activity items that also
 * show a live countdown to the activity's start or end. Both bindings set the image, price, spec,
 * a source prefix on the name, the invalid hint and the check box. They also wire the check box
 * and the minus/plus buttons to update the item, the cart view contract and the change listener.
 * status picks which check flag is shown and changed: 0 uses the edit-mode flag, and any other
 * value uses the normal one. Countdowns run on one Handler that reschedules a message per time
 * view each second, keyed by that view, and an attach listener pauses and resumes them as rows
 * scroll off and on.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.callback.BaseMultiItemQuickAdapter;
import com.dd2007.app.ijiujiang.okhttp3.callback.ShoppingCartChangeListener;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.tools.DateUtils;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShopItemAdapter extends BaseMultiItemQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {
    /**
     * Cart view contract; each accepted count change is pushed to it with the item id and the new
     * quantity.
     */
    private ShoppingCartContract.View mView;
    // 正常状态
    private int status = 1;
    /**
     * Optional; each callback is skipped while it is null.
     */
    private ShoppingCartChangeListener listener;
    /**
     * Shared across all rows: each bind of a type-3 row overwrites these; the handler ticks each
     * row's time view from the dates stored in that view's tag.
     */
    private TextView time;
    private String startDate;
    private String endDate;
    private String nowTime;

    public ShopItemAdapter(ShoppingCartContract.View mView, List<CosOrderInfoBean.ItemsBean> data) {
        super(data);
        this.mView = mView;
        // Only types 0 and 3 get their own layouts here.
        addItemType(0, R.layout.item_shopping_cart_shop);
        addItemType(3, R.layout.item_shopping_cart_shop_vie_buying);

    }

    public void setListener(ShoppingCartChangeListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        // Does not refresh rows; visible check boxes show the new mode's flag only after they are
        // rebound.
        this.status = status;
    }

    /**
     * initViebuyingData uses java.text SimpleDateFormat, so type-3 rows bind on every API level.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                initNormalData(helper, item);
                break;
            case 3:
                initViebuyingData(helper, item);
                break;
            // Types other than 0 and 3 fall back to the normal binding, so the normal view ids
            // must exist in that row's layout.
            default:
                initNormalData(helper, item);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initViebuyingData(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        // 商品图片
        Context context = helper.itemView.getContext();
        ImageView shopImage = helper.getView(R.id.shopImage_cart_viebuying);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(shopImage);
        helper.addOnClickListener(R.id.ll_click_home_cart_viebuying);
        // 价格和规格
        helper.setText(R.id.unitPrice_cart_viebuying, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_size_cart_viebuying, item.getItemType());
        // 活动类型
        TextView type = helper.getView(R.id.tybe_cart_viebuying);
        type.setText(item.getActivityTypeName());
        // 距离活动开始还剩和时间
        TextView timeDistance = helper.getView(R.id.text_cart_viebuying);
        // Stored in fields and in the view's tag so the handler can refresh this view each second.
        time = helper.getView(R.id.time_cart_viebuying);
        startDate = item.getStartDate();
        endDate = item.getEndDate();
        // A recycled view may still have a tick queued for its previous item. Removing messages
        // whose obj is this view and clearing its tag stops that loop before the new dates are
        // set, and leaves the tag null if this item has no usable start date.
        mHandler.removeCallbacksAndMessages(time);
        time.setTag(R.id.time_cart_viebuying, null);
        time.removeOnAttachStateChangeListener(restartTick);
        // Removed first so that each view carries the listener only once, however often it is
        // rebound.
        time.addOnAttachStateChangeListener(restartTick);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting now and parsing it back truncates the current time to whole seconds, so
            // it compares cleanly with the parsed start; despite its name, endTime below holds
            // this current time.
            nowTime = formatter.format(new Date(System.currentTimeMillis()));
            // With a null start date, no tag, label or countdown is set during this bind.
            if (nowTime != null && startDate != null) {
                Date d1 = formatter.parse(startDate);
                Date d2 = formatter.parse(nowTime);
                long startTime = d1.getTime();
                long endTime = d2.getTime();
                // Tag layout read by the handler: [0] start string, [1] end string, [2] the label
                // view, [3] start time in milliseconds as a Long.
                time.setTag(R.id.time_cart_viebuying, new Object[]{startDate, endDate, timeDistance, startTime});
                // Before the start time, count down to the start; from the start on, count down to
                // the end. Once the end has passed, the handler stops the end countdown at zero.
                if (endTime < startTime) {
                    // Example: a start of 10:00:00 with now at 09:59:30 gives endTime < startTime,
                    // so the label shows time left until the start and the first tick is queued
                    // one second later.
                    timeDistance.setText("距离活动开始还剩");
                    String timeSpan = DateUtils.getFitTimeSpanByNow(startDate);
                    time.setText(timeSpan);
                    // Each bind first drops this view's pending message, so one loop runs per view.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, time), 1000);
                } else if (startTime <= endTime) {
                    // Reached whenever the start has passed or is exactly now, since this
                    // condition is the complement of the one above; ticks use message 10011.
                    timeDistance.setText("距离活动结束还剩");
                    String timeSpan = DateUtils.getFitTimeSpanByNow(endDate);
                    time.setText(timeSpan);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, time), 1000);
                }
            }
        } catch (ParseException e) {
            // A start date that does not match the pattern lands here before the tag is set, so no
            // countdown runs for the row while the rest of it still binds.
            e.printStackTrace();
        }
        // checkbox
        CheckBox checkBox = helper.getView(R.id.shopCheckMark_cart_viebuying);
        TextView subtract = helper.getView(R.id.subtract_cart_viebuying);
        TextView shopCount = helper.getView(R.id.shopCount_cart_viebuying);
        // The minus and plus handlers parse this text, so it must stay a plain integer.
        shopCount.setText(String.valueOf(item.getItemNum()));
        TextView add = helper.getView(R.id.add_cart_viebuying);

        initCheckbox(checkBox, item);

        // 是否标记为失效, 如果失效,让上下架的tv在原有位置显示
        TextView hint = helper.getView(R.id.tv_hint_cart_viebuying);
        TextView tv_unitPrice = helper.getView(R.id.unitPrice_cart_viebuying);
        if (item.getInvalidState() == 1) {
            tv_unitPrice.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
        } else {
            tv_unitPrice.setVisibility(View.VISIBLE);
            hint.setVisibility(View.GONE);
        }

        // 对分类来源进行标注 02 01 03
        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName_cart_viebuying);
        // Source 02 shows the name alone and 01 and 03 get a coloured prefix label. Any other
        // value, null included, gets an empty prefix, so both spans cover zero characters.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemInfo());
        } else {
            String sourceDesc;
            if ("01".equals(source)) {
                sourceDesc = "京东优选";
            } else if ("03".equals(source)) {
                sourceDesc = "淘宝优选";
            } else {
                sourceDesc = "";
            }

            SpannableString spannableString = new SpannableString(sourceDesc + item.getItemInfo());
            RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(roundBackgroundColorSpan, 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The prefix is drawn at 30 pixels, because AbsoluteSizeSpan without the dip flag
            // takes pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = checkBox.isChecked();
                // In edit mode (status 0) only the edit flag changes, and invalid items can be
                // checked too.
                if (status == 0) {
                    item.setEditedChecked(checked);
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                } else {
                    if (item.getInvalidState() != 1) {
                        // 未失效的商品只做单纯的单选操作
                        item.setChecked(checked);
                        if (listener != null) {
                            listener.onChangeShopItem();
                        }
                    } else {
                        // Outside edit mode an invalid item cannot stay checked: the tap is
                        // undone, and the item and listener are left untouched.
                        checkBox.setChecked(false);
                    }
                }
            }
        });

        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 注意限制最多减至1
                int count = Integer.parseInt(shopCount.getText().toString());
                // Lower bound of 1: at 1 the tap does nothing, and neither the cart view nor the
                // listener is told.
                if (count > 1) {
                    shopCount.setText(String.valueOf(--count));
                    item.setItemNum(count);

                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    // The listener hears of the change only for checked rows; unchecked rows still
                    // update the item and the cart view.
                    if (listener != null && checkBox.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最多加至200
                int count = Integer.parseInt(shopCount.getText().toString());
                // Upper bound of 200: from 199 one tap gives 200, and further taps are ignored.
                if (count < 200) {
                    shopCount.setText(String.valueOf(++count));
                    item.setItemNum(count);

                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    if (listener != null && checkBox.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });
    }

    /**
     * Same binding as the timed row, without the countdown and activity label, against the normal
     * layout's view ids.
     */
    private void initNormalData(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        Context context = helper.itemView.getContext();
        ImageView shopImage = helper.getView(R.id.shopImage);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(shopImage);
        helper.addOnClickListener(R.id.ll_click_home);
        helper.setText(R.id.unitPrice, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_size, item.getItemType());

        CheckBox checkBox = helper.getView(R.id.shopCheckMark);
        TextView subtract = helper.getView(R.id.subtract);
        TextView shopCount = helper.getView(R.id.shopCount);
        shopCount.setText(String.valueOf(item.getItemNum()));
        TextView add = helper.getView(R.id.add);

        initCheckbox(checkBox, item);

        // 是否标记为失效, 如果失效,让上下架的tv在原有位置显示
        TextView hint = helper.getView(R.id.tv_hint);
        TextView tv_unitPrice = helper.getView(R.id.unitPrice);
        if (item.getInvalidState() == 1) {
            tv_unitPrice.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
        } else {
            tv_unitPrice.setVisibility(View.VISIBLE);
            hint.setVisibility(View.GONE);
        }

        // 对分类来源进行标注 02 01 03
        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemInfo());
        } else {
            String sourceDesc;
            if ("01".equals(source)) {
                sourceDesc = "京东优选";
            } else if ("03".equals(source)) {
                sourceDesc = "淘宝优选";
            } else {
                sourceDesc = "";
            }

            SpannableString spannableString = new SpannableString(sourceDesc + item.getItemInfo());
            RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(roundBackgroundColorSpan, 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = checkBox.isChecked();
                if (status == 0) {
                    item.setEditedChecked(checked);
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                } else {
                    if (item.getInvalidState() != 1) {
                        // 未失效的商品只做单纯的单选操作
                        item.setChecked(checked);
                        if (listener != null) {
                            listener.onChangeShopItem();
                        }
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            }
        });

        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 注意限制最多减至1
                int count = Integer.parseInt(shopCount.getText().toString());
                // Same 1 to 200 range as the timed row; each accepted change writes the text, the
                // item and the cart view, in that order.
                if (count > 1) {
                    shopCount.setText(String.valueOf(--count));
                    item.setItemNum(count);

                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    if (listener != null && checkBox.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最多加至200
                int count = Integer.parseInt(shopCount.getText().toString());
                if (count < 200) {
                    shopCount.setText(String.valueOf(++count));
                    item.setItemNum(count);

                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    if (listener != null && checkBox.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });
    }

    private void initCheckbox(CheckBox checkBox, CosOrderInfoBean.ItemsBean item) {
        // setChecked here does not fire the click listeners, which react only to taps.
        if (status == 0) {
            if (item.isEditedChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            if (item.isChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }
    /**
     * Handler on the thread that created the adapter; 1001 ticks the start countdown and 10011 the
     * end countdown, each rescheduling itself every second while the row's view is attached.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is always the time view that queued the message, which is what
            // removeCallbacksAndMessages(view) matches on.
            switch (msg.what) {
                case 1001:
                    // Uses the dates stored on the view that queued the message.
                    TextView tv = (TextView) msg.obj;
                    // Relies on the tag being set: bind clears the view's pending messages before
                    // clearing the tag, and the attach listener starts ticks only when the tag is
                    // present.
                    Object[] row = (Object[]) tv.getTag(R.id.time_cart_viebuying);
                    // Once now reaches the start time, the same view switches to the end countdown
                    // at once, with no one-second delay, so the label and the time change
                    // together.
                    if (System.currentTimeMillis() >= (Long) row[3]) {
                        ((TextView) row[2]).setText("距离活动结束还剩");
                        mHandler.sendMessage(mHandler.obtainMessage(10011, tv));
                        return;
                    }
                    String timeSpan = DateUtils.getFitTimeSpanByNow((String) row[0]);
                    tv.setText(timeSpan);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, tv), 1000);
                    return;
                case 10011:
                    TextView tv1 = (TextView) msg.obj;
                    String end = (String) ((Object[]) tv1.getTag(R.id.time_cart_viebuying))[1];
                    // An ended activity stops at zero instead of counting on past its end.
                    if (TimeUtils.getTimeSpanByNow(end, 1000) <= 0) {
                        tv1.setText("00:00:00");
                        return;
                    }
                    String timeSpan1 = DateUtils.getFitTimeSpanByNow(end);
                    tv1.setText(timeSpan1);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, tv1), 1000);
                    return;
            }
        }
    };
    /**
     * Stops a row's ticks while its view is detached and starts them again when it is attached.
     */
    private final View.OnAttachStateChangeListener restartTick = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Always restarts with 1001, whatever phase the row was in, since 1001 hands over to
            // 10011 at once if the start has passed. Views without a tag, or with a tick already
            // queued, are skipped, so no view runs two loops.
            if (v.getTag(R.id.time_cart_viebuying) != null && !mHandler.hasMessages(1001, v) && !mHandler.hasMessages(10011, v)) {
                mHandler.sendMessage(mHandler.obtainMessage(1001, v));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Drops every pending tick for this view, so a detached row stops updating until it is
            // attached again.
            mHandler.removeCallbacksAndMessages(v);
        }
    };
}
