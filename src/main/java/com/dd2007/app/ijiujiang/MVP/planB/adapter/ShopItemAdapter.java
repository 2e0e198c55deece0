/*
 * Binds shopping-cart item rows of two kinds: view type 0 uses the plain cart layout, and type 3
 * uses a timed-activity layout with a live countdown. Any other type falls back to the plain
 * binding. Both bindings load the image, price, spec and a name with an optional source label.
 * They also wire a checkbox whose meaning depends on the status field, and +/- buttons that keep
 * the count between 1 and 200 and report each change to the cart view. Countdown rows keep their
 * dates in a tag on the timer view and are advanced once per second by a Handler. An attach-state
 * listener pauses and resumes those ticks as rows leave and rejoin the window.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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
     * Optional: every callback on it is guarded by a null check, so rows still bind and respond
     * without one.
     */
    private ShoppingCartChangeListener listener;
    /**
     * Receives updateCartItemNum(id, count) after each +/- press that actually changes the count;
     * it is called without a null check, so it must be set.
     */
    private ShoppingCartContract.View mView;
    // 0 = 编辑状态, 1 = 普通状态
    private int status = 1;

    /**
     * Last timer view bound; ticks never read it, they use the view carried in their own message.
     */
    private TextView time;
    /**
     * Dates of the most recently bound countdown row; the per-row copies that ticks read live in
     * the timer view's tag.
     */
    private String endDate;
    private String startDate;
    private String nowTime;

    public ShopItemAdapter(ShoppingCartContract.View view, List<CosOrderInfoBean.ItemsBean> data) {
        super(data);
        mView = view;

        addItemType(0, R.layout.item_shopping_cart_shop);
        addItemType(3, R.layout.item_shopping_cart_shop_vie_buying);
    }

    public void setListener(ShoppingCartChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the mode; no rows are rebound here, so bound checkboxes show the new mode's
     * state on their next bind.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        // Type 3 gets the countdown binding; 0 and any other type get the plain one.
        switch (helper.getItemViewType()) {
            case 0:
                initNormalData(helper, item);
                break;
            case 3:
                initViebuyingData(helper, item);
                break;
            default:
                initNormalData(helper, item);
        }
    }
    /**
     * Binds a timed-activity row. Each row's countdown text view carries its own dates in a tag,
     * so every bound row is refreshed by the handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initViebuyingData(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {

        Context context = helper.itemView.getContext();

        // 图片
        ImageView shopImage = helper.getView(R.id.shopImage_cart_viebuying);
        // Placeholder and error use the same image, so a missing or failing path still fills the
        // slot.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(shopImage);
        // Registers the row area as a child click, so it reaches the adapter's item-child click
        // listener rather than a listener set here.
        helper.addOnClickListener(R.id.ll_click_home_cart_viebuying);

        //商品介绍
        helper.setText(R.id.unitPrice_cart_viebuying, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_size_cart_viebuying, item.getItemType());

        //商品类型
        TextView tybe = helper.getView(R.id.tybe_cart_viebuying);
        tybe.setText(item.getActivityTypeName());

        //商品状态
        TextView statusText = helper.getView(R.id.text_cart_viebuying);
        //商品时间
        time = helper.getView(R.id.time_cart_viebuying);

        // These shared fields are overwritten by every bind; the tag written below is what later
        // ticks read.
        startDate = item.getStartDate();
        endDate = item.getEndDate();
        // Each view keeps its own dates in its tag, and its pending ticks are dropped before the
        // row is bound again.
        mHandler.removeCallbacksAndMessages(time);
        // Cleared first so that, if startDate is null or fails to parse, the attach listener finds
        // no tag and starts no ticks for a recycled view.
        time.setTag(R.id.time_cart_viebuying, null);
        // Removing before adding keeps exactly one attach listener on the view, however many times
        // it is rebound.
        time.removeOnAttachStateChangeListener(restartTick);
        time.addOnAttachStateChangeListener(restartTick);
        try {

            // Formatting now and parsing it back drops the milliseconds, so now and the start are
            // compared at whole-second precision.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            nowTime =simpleDateFormat.format(new Date());

            if (nowTime==null||startDate==null){

            }else {

                // Throws ParseException if startDate does not match the pattern; the catch below
                // then skips the rest of the countdown setup.
                Date startTime = simpleDateFormat.parse(startDate);

                Date endTime = simpleDateFormat.parse(nowTime);

                long startTimeDate = startTime.getTime();

                long endTimeDate = endTime.getTime();
                // Tag slots, read by index in the handler: 0 start text, 1 end text, 2 status
                // label view, 3 start time in epoch millis.
                time.setTag(R.id.time_cart_viebuying, new Object[]{startDate, endDate, statusText, startTimeDate});

                // Both halves of this condition are the same test. Before the start it counts down
                // to the start; otherwise it counts down to the end, and the handler stops that
                // countdown at zero once the end has passed.
                if (endTimeDate < startTimeDate||startTimeDate>endTimeDate) {
                    // E.g. with a start of 10:00:00 and a current time of 09:59:30, now is
                    // earlier, so this branch shows the time left to the start and queues 1001. A
                    // current time of exactly 10:00:00 or later takes the else branch.
                    statusText.setText("距离活动开始还剩");
                    String hour = DateUtils.getFitTimeSpanByNow(startDate);
                    time.setText(hour);
                    // One self-repeating message per view; it stops while the view is detached.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, time), 1000);


                }else {
                    statusText.setText("距离活动结束还剩");
                    String hour = DateUtils.getFitTimeSpanByNow(endDate);
                    time.setText(hour);
                    // Message 10011 ticks toward the end date instead of the start.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, time), 1000);

                }
            }

        } catch (ParseException e) {
            // After a parse failure the tag stays null and no tick is queued, so the timer text
            // keeps whatever it showed before.
            e.printStackTrace();
        }

        // 商品状态（进入页面+SKU选择）
        CheckBox cbCheckMark = helper.getView(R.id.shopCheckMark_cart_viebuying);
        TextView subtract = helper.getView(R.id.subtract_cart_viebuying);
        final TextView shopCount = helper.getView(R.id.shopCount_cart_viebuying);
        // The +/- handlers read the count back from this text, not from the item.
        shopCount.setText(String.valueOf(item.getItemNum()));
        TextView add = helper.getView(R.id.add_cart_viebuying);

        // 选中状态
        initCheckbox(cbCheckMark, item);

        TextView tvHint = helper.getView(R.id.tv_hint_cart_viebuying);
        TextView unitPrice = helper.getView(R.id.unitPrice_cart_viebuying);
        // Both views are set in each branch, so a recycled row never keeps the previous item's
        // price or hint visibility.
        if (item.getInvalidState() == 1) {
            unitPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            unitPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }

        String activityStatus = item.getSource();
        TextView shopName = helper.getView(R.id.shopName_cart_viebuying);
        // Only source "02" shows the bare item info. "01" and "03" get their label, and null,
        // empty or any other source gets an empty label, so the spans below then cover no
        // characters.
        if (!"02".equals(activityStatus) || TextUtils.isEmpty(activityStatus)) {
            String date;
            if ("01".equals(activityStatus)) {
                date = "京东优选";
            } else if ("03".equals(activityStatus)) {
                date = "淘宝优选";
            } else {
                date = "";
            }
            SpannableString spannableString = new SpannableString(date + item.getItemInfo());
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(span, 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans end at the label length, so only the label gets the coloured chip and the
            // fixed 30 px size; the item info keeps the view's own style.
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        } else {
            shopName.setText(item.getItemInfo());
        }

        //商品选中
        cbCheckMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click has already toggled the box, so this is the new state.
                boolean isChecked = cbCheckMark.isChecked();

                // In edit mode only editedChecked changes; the purchase selection (checked) is
                // left untouched.
                if (status == 0) {

                    item.setEditedChecked(isChecked);

                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }

                    return;
                }

                //改变Item选中状态
                if (item.getInvalidState() != 1) {
                    item.setChecked(isChecked);
                    if (listener != null) {
                        listener.onChangeShopItem();
                    }
                } else {
                    cbCheckMark.setChecked(false);
                }
            }
        });

        // -商品数量
        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = Integer.parseInt(shopCount.getText().toString());
                // The lower bound is 1: e.g. 2 becomes 1, and further presses at 1 do nothing. The
                // text, the item and the cart view are updated in that order.
                if (count > 1) {

                    // 改变UI动作
                    shopCount.setText(String.valueOf(--count));

                    // 改变缓存
                    item.setItemNum(count);

                    // 传入参数变化
                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    // 改变单个选中Item状态
                    if (listener != null && cbCheckMark.isChecked()) {
                        // Only a checked row's count change is reported to the listener.
                        listener.onChangeShopCount();
                    }
                }
            }
        });

        //+商品数量
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int Count = Integer.parseInt(shopCount.getText().toString());
                // The upper bound is 200: e.g. 199 becomes 200, and further presses do nothing.
                if (Count < 200) {

                    // 改变UI动作
                    shopCount.setText(String.valueOf(++Count));

                    // 改变缓存
                    item.setItemNum(Count);

                    // 传入参数变化
                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    // 改变单个选中Item状态
                    if (listener != null && cbCheckMark.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });
    }
    /**
     * Same binding as the timed row without the activity type and countdown, using the plain
     * layout's view ids.
     */
    private void initNormalData(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {

        Context context = helper.itemView.getContext();
        // 图片

        ImageView shopImage = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(shopImage);
        helper.addOnClickListener(R.id.ll_click_home);

        //商品介绍
        helper.setText(R.id.unitPrice, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_size, item.getItemType());

        // 商品状态（进入页面+SKU选择）
        CheckBox cbCheckMark = helper.getView(R.id.shopCheckMark);
        TextView subtract = helper.getView(R.id.subtract);
        final TextView shopCount = helper.getView(R.id.shopCount);
        shopCount.setText(String.valueOf(item.getItemNum()));
        TextView add = helper.getView(R.id.add);

        // 选中状态
        initCheckbox(cbCheckMark, item);

        TextView tvHint = helper.getView(R.id.tv_hint);
        TextView unitPrice = helper.getView(R.id.unitPrice);
        if (item.getInvalidState() == 1) {
            unitPrice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            unitPrice.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }

        String activityStatus = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        if (!"02".equals(activityStatus) || TextUtils.isEmpty(activityStatus)) {
            String date;
            if ("01".equals(activityStatus)) {
                date = "京东优选";
            } else if ("03".equals(activityStatus)) {
                date = "淘宝优选";
            } else {
                date = "";
            }
            SpannableString spannableString = new SpannableString(date + item.getItemInfo());
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(span, 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        } else {
            shopName.setText(item.getItemInfo());
        }

        //商品选中
        cbCheckMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isChecked = cbCheckMark.isChecked();

                if (status == 0) {

                    item.setEditedChecked(isChecked);

                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }

                    return;
                }

                //改变Item选中状态
                if (item.getInvalidState() != 1) {
                    item.setChecked(isChecked);
                    if (listener != null) {
                        listener.onChangeShopItem();
                    }
                } else {
                    cbCheckMark.setChecked(false);
                }
            }
        });

        // -商品数量
        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = Integer.parseInt(shopCount.getText().toString());
                // Same lower bound of 1 as the timed row; the add button below caps at 200 in the
                // same way.
                if (count > 1) {

                    // 改变UI动作
                    shopCount.setText(String.valueOf(--count));

                    // 改变缓存
                    item.setItemNum(count);

                    // 传入参数变化
                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    // 改变单个选中Item状态
                    if (listener != null && cbCheckMark.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });

        //+商品数量
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int Count = Integer.parseInt(shopCount.getText().toString());
                if (Count < 200) {

                    // 改变UI动作
                    shopCount.setText(String.valueOf(++Count));

                    // 改变缓存
                    item.setItemNum(Count);

                    // 传入参数变化
                    mView.updateCartItemNum(item.getId(), item.getItemNum());

                    // 改变单个选中Item状态
                    if (listener != null && cbCheckMark.isChecked()) {
                        listener.onChangeShopCount();
                    }
                }
            }
        });

    }

    /**
     * Shows editedChecked when status is 0 and checked in any other mode. Every path sets the box
     * explicitly, so a recycled checkbox never keeps another row's state.
     */
    private void initCheckbox(CheckBox cbCheckMark, CosOrderInfoBean.ItemsBean item) {
        if (status == 0) {
            if (item.isEditedChecked()) {
                cbCheckMark.setChecked(true);
            } else {
                cbCheckMark.setChecked(false);
            }
        } else {
            if (item.isChecked()) {
                cbCheckMark.setChecked(true);
            } else {
                cbCheckMark.setChecked(false);
            }
        }
    }

    /**
     * This handler is tied to the thread that creates the adapter. Each tick refreshes the view
     * that queued it, from the dates in that view's tag, and ticks stop while the view is detached.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Tick before the start; msg.obj is the timer view that queued it.
                case 1001:
                    TextView startView = (TextView) msg.obj;
                    Object[] row = (Object[]) startView.getTag(R.id.time_cart_viebuying);
                    // From the start on, the row switches to the end countdown.
                    if (System.currentTimeMillis() >= (Long) row[3]) {
                        ((TextView) row[2]).setText("距离活动结束还剩");
                        // Sent without delay so the end countdown shows at once; no further 1001
                        // is posted, so the start chain ends here.
                        mHandler.sendMessage(mHandler.obtainMessage(10011, startView));
                        break;
                    }
                    // Slot 0 is the start date text.
                    String currentHour = DateUtils.getFitTimeSpanByNow((String) row[0]);
                    startView.setText(currentHour);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(1001, startView), 1000);
                    break;
                case 10011:
                    TextView endView = (TextView) msg.obj;
                    // Slot 1 is the end date text; the blankj span here is end minus now, in
                    // seconds.
                    String end = (String) ((Object[]) endView.getTag(R.id.time_cart_viebuying))[1];
                    // An ended activity stops at zero instead of counting on past its end.
                    if (TimeUtils.getTimeSpanByNow(end, 1000) <= 0) {
                        // No further message is posted, so this view's ticks stop until it is
                        // rebound or reattached.
                        endView.setText("00:00:00");
                        break;
                    }
                    String endTime = DateUtils.getFitTimeSpanByNow(end);
                    endView.setText(endTime);
                    // Re-posts itself every second while the end is still ahead.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(10011, endView), 1000);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stops a row's ticks while its view is detached and starts them again when it is attached.
     */
    private final View.OnAttachStateChangeListener restartTick = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // A restart always enters through 1001, which switches to 10011 at once if the start
            // has passed, so one entry covers both phases. The hasMessages checks keep a view from
            // running two chains, e.g. when a bind has already queued one.
            if (v.getTag(R.id.time_cart_viebuying) != null && !mHandler.hasMessages(1001, v) && !mHandler.hasMessages(10011, v)) {
                mHandler.sendMessage(mHandler.obtainMessage(1001, v));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Ticks carry the view as msg.obj, so using it as the token removes only this view's
            // pending ticks.
            mHandler.removeCallbacksAndMessages(v);
        }
    };

}
