/*
 * Binds goods rows for editing a marketing activity price; type 3 or 4 changes the prompt wording,
 * and other types use the generic activity wording. Rows with several SKUs show only a prompt or
 * the stored price as text, and their iv_editsku taps go to the owner's child-click listener. Rows
 * with one SKU get an inline EditText whose watcher checks input against the SKU's original price
 * and writes it to both the item and the SKU as edtPrice. A decor-view layout listener notices the
 * soft keyboard closing and rebinds the last edited row, which turns the entered price into the
 * current-price text. The adapterPosition and keyboardPopup fields are shared by all rows.
 */
package com.dd2007.app.shengyijing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;
import com.dd2007.app.shengyijing.utils.T;

public class MarketEditItemAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {
    private Boolean advertising = false;//是否是广告位
    private int type = -1;//3 抢购  4 拼团  其他 活动
    /**
     * The keyboard listener rebinds this position when the keyboard hides, so the refreshed row is
     * whichever row was bound or typed into last.
     */
    private int adapterPosition;
    /**
     * Set when the keyboard opens and cleared when it closes, so only an open-to-closed change
     * triggers a rebind.
     */
    private Boolean keyboardPopup = false;//软键盘弹出状态
    /**
     * Only the constructors that take an Activity set this; the single-SKU path reaches the
     * window's decor view through it.
     */
    private Activity activity;

    public MarketEditItemAdapter() {
        super(R.layout.listitem_market_item_edit_syj, null);
    }

    public MarketEditItemAdapter(Activity activity) {
        super(R.layout.listitem_market_item_edit_syj, null);
        this.activity = activity;
    }

    public MarketEditItemAdapter(int type, Activity activity) {
        super(R.layout.listitem_market_item_edit_syj, null);
        this.type = type;
        this.activity = activity;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    protected void convert(BaseViewHolder helper, MarketItemBean item) {

        // onTextChanged sets this again while typing, so the keyboard listener targets the row
        // being edited.
        adapterPosition = helper.getAdapterPosition();

        final Context context = helper.itemView.getContext();

        helper
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_itemSales, "销量：" + item.getSales())
                .setText(R.id.tv_itemStock, "库存：" + item.getItemStock());

        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(context).load(item.getImagePath()).into(iv_image);

        if (advertising) {
            helper.getView(R.id.iv_editsku).setVisibility(View.GONE);
            helper.getView(R.id.tv_itemSpecification).setVisibility(View.GONE);
            helper
                    .addOnClickListener(R.id.right_menu_1);
            return;
        }
        // With several SKUs the price is not typed inline; the prompt stays gray until edtPrice
        // holds a value, and then the red current-price text is shown.
        if (item.getSkuList().size() > 1) {
            // Case 1 and default produce the same text, so only types 3 and 4 change the wording.
            switch (type) {
                case 1:
                    helper.setText(R.id.tv_editsku_text, "请输入所有规格的活动价");
                    break;
                case 4:
                    helper.setText(R.id.tv_editsku_text, "请输入所有规格的拼团价");
                    break;
                case 3:
                    helper.setText(R.id.tv_editsku_text, "请输入所有规格的抢购价");
                    break;
                default:
                    helper.setText(R.id.tv_editsku_text, "请输入所有规格的活动价");
                    break;
            }

            helper.getView(R.id.et_editsku).setVisibility(View.GONE);
            helper.getView(R.id.tv_editsku_text).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getEdtPrice())) {
                helper.setText(R.id.tv_editsku_text, "现价：￥" + item.getEdtPrice());
                ((TextView) helper.getView(R.id.tv_editsku_text)).setTextColor(context.getResources().getColor(R.color.red_e41818));
            } else {
                ((TextView) helper.getView(R.id.tv_editsku_text)).setTextColor(context.getResources().getColor(R.color.text_gray_999));
            }
        } else {
            EditText et_editsku = helper.getView(R.id.et_editsku);
            switch (type) {
                case 1:
                    et_editsku.setHint("请输入商品的活动价");
                    break;
                case 4:
                    et_editsku.setHint("请输入商品的拼团价");
                    break;
                case 3:
                    et_editsku.setHint("请输入商品的抢购价");
                    break;
                default:
                    et_editsku.setHint("请输入商品的活动价");
                    break;
            }
            // Clearing before the visibility checks keeps a recycled EditText from showing another
            // row's input; a stored edtPrice then hides the field in favor of the red text.
            et_editsku.setText("");
            et_editsku.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_editsku_text).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getEdtPrice())) {
                et_editsku.setVisibility(View.GONE);
                helper.getView(R.id.tv_editsku_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_editsku_text, "现价：￥" + item.getEdtPrice());
                ((TextView) helper.getView(R.id.tv_editsku_text)).setTextColor(context.getResources().getColor(R.color.red_e41818));
            } else {
                ((TextView) helper.getView(R.id.tv_editsku_text)).setTextColor(context.getResources().getColor(R.color.text_black_333));
            }
        }
        helper.setText(R.id.tv_itemSpecification, "");
        helper
                .addOnClickListener(R.id.right_menu_1)
                .addOnClickListener(R.id.iv_editsku)
                .addOnClickListener(R.id.et_editsku);

        // With one SKU, listeners from an earlier bind are replaced, so a recycled EditText keeps
        // one watcher and one layout listener.
        if (item.getSkuList().size() == 1) {
            LinearLayout iv_editsku = helper.getView(R.id.iv_editsku);
            final EditText edtPrice = helper.getView(R.id.et_editsku);
            // LengthFilter counts the dot as well, so 123456.78 is the longest value that fits in
            // nine characters.
            edtPrice.setFilters(new InputFilter[]{
                    //小数点后输两位
                    new DecimalDigitsInputFilter(2),
                    //输入的最大长度
                    new InputFilter.LengthFilter(9)
            });
            // Every edit in this path goes to the first and only SKU.
            final MarketItemBean.SkuListBean skuListBean = item.getSkuList().get(0);

            // The view ids serve only as tag keys: et_editsku keys the watcher and tv_editsku_text
            // keys the layout listener.
            Object oldWatcher = edtPrice.getTag(R.id.et_editsku);
            if (oldWatcher instanceof TextWatcher) {
                edtPrice.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapterPosition = helper.getAdapterPosition();
                    String trim = StringUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim();
                    String price = skuListBean.getPrice();
                    // Empty text changes nothing stored, so the setText("") during a rebind, which
                    // runs while the previous watcher is still attached, cannot erase a saved
                    // price.
                    if (TextUtils.isEmpty(trim)) {
                        return;
                    }
                    float v = Float.parseFloat(trim);
                    if (v <= 0) {
                        T.showShort("现价不能小于0.01");
                        item.setEdtPrice("");
                        skuListBean.setEdtPrice("");
                        return;
                    }
                    // With original price 10, typing 12 is rejected and clears edtPrice on both
                    // item and SKU, 8.5 is kept, and 0 gets the minimum-price toast.
                    if (v > Float.parseFloat(price)) {
                        T.showShort("现价不能大于原价");
                        item.setEdtPrice("");
                        skuListBean.setEdtPrice("");
                        return;
                    }
                    // Float.toString formats the stored text, so "8" becomes "8.0" and "8.50"
                    // becomes "8.5".
                    item.setEdtPrice(v + "");
                    skuListBean.setEdtPrice(v + "");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            edtPrice.addTextChangedListener(watcher);
            edtPrice.setTag(R.id.et_editsku, watcher);

            Object oldLayoutListener = edtPrice.getTag(R.id.tv_editsku_text);
            if (oldLayoutListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) oldLayoutListener);
            }
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    //获取当前界面可视部分
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    //获取屏幕的高度
                    int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
                    //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                    int heightDifference = screenHeight - r.bottom;
                    // The keyboard counts as shown when the strip below the visible frame is more
                    // than a third of the root height; for example, root 1920 and bottom 1100 give
                    // 820, which is above 640.
                    boolean isKeyboardShow = heightDifference > screenHeight / 3;

                    // Only a shown-to-hidden change rebinds; that rebind then displays the stored
                    // edtPrice as text in place of the field.
                    if (!isKeyboardShow) {
                        if (!keyboardPopup) return;//软键盘已经是隐藏状态，不必关心
                        keyboardPopup = false;
                        notifyItemChanged(adapterPosition);
                    } else {
                        keyboardPopup = true;
                    }
                }
            };
            // Registered on the window, not the row, so it keeps firing until this EditText is
            // bound again and the tag lookup removes it.
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            edtPrice.setTag(R.id.tv_editsku_text, layoutListener);
            //只有一个规格时点击事件
            iv_editsku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works as a toggle. From text mode it clears the stored price and reopens an
                    // empty field. From edit mode it checks the input by the watcher's rules and,
                    // if valid, clears the field and rebinds. The stored price survives because
                    // the watcher ignores empty text.
                    if (edtPrice.getVisibility() != View.VISIBLE) {
                        edtPrice.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_editsku_text).setVisibility(View.GONE);
                        item.setEdtPrice("");
                        skuListBean.setEdtPrice("");
                        edtPrice.setText("");
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        String trim = StringUtils.isEmpty(edtPrice.getText().toString().trim()) ? "" : edtPrice.getText().toString().trim();
                        String price = skuListBean.getPrice();
                        if (TextUtils.isEmpty(trim)) {
                            T.showShort("请输入现价");
                            return;
                        }
                        float value = Float.parseFloat(trim);
                        if (value <= 0) {
                            T.showShort("现价不能小于0.01");
                            return;
                        }
                        if (value > Float.parseFloat(price)) {
                            T.showShort("现价不能大于原价");
                            return;
                        }
                        edtPrice.setText("");
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                }
            });
        }
    }
}
