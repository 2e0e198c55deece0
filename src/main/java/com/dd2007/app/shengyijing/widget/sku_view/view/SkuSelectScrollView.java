/*
 * A scrollable specification chooser. setSkuList groups every SKU's attribute key/value pairs into
 * ordered value lists per key. buildViews turns each key into a title and a wrapping row of value
 * buttons. refreshStates recolours and enables each button. Three maps share the key order: groups
 * holds the values, selected holds the chosen value per key, and valueViews holds the buttons. A
 * click toggles a key's selection, re-runs refreshStates, then reports an unselect, a complete SKU
 * match, or a partial selection to OnSkuListener. A value is enabled only if some SKU with the
 * in-stock text contains it along with the other keys' selected values.
 */
package com.dd2007.app.shengyijing.widget.sku_view.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dd2007.app.shengyijing.bean.ShopItemDetailsBean;
import com.dd2007.app.shengyijing.widget.sku_view.bean.SkuAttribute;
import com.dd2007.app.shengyijing.widget.sku_view.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格选择：每个规格一行标题 + 一组可点的取值。
 * 选中一个取值后，与已选取值组合不出有库存 sku 的取值会置灰；每个规格都选中后回调对应的 sku。
 */
public class SkuSelectScrollView extends ScrollView {

    private static final String STOCK_AVAILABLE = "有库存";

    private static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final LinearLayout skuContainer;

    /**
     * Replaced wholesale by setSkuList, which keeps the caller's list reference rather than a
     * copy.
     */
    private List<ShopItemDetailsBean.SpecSkuBean> skuList = new ArrayList<>();
    /**
     * 规格名 -> 该规格的所有取值（按 sku 中出现的顺序）
     */
    private final Map<String, List<String>> groups = new LinkedHashMap<>();
    /**
     * 规格名 -> 当前选中的取值
     */
    private final Map<String, String> selected = new LinkedHashMap<>();
    /**
     * 规格名 -> 取值 -> 取值按钮
     */
    private final Map<String, Map<String, TextView>> valueViews = new LinkedHashMap<>();

    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        skuContainer = new LinearLayout(context);
        skuContainer.setOrientation(LinearLayout.VERTICAL);
        addView(skuContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * @param skuList  全部 sku
     * @param specList 规格名（决定显示顺序）；为空时按 sku 中出现的规格名
     */
    public void setSkuList(List<ShopItemDetailsBean.SpecSkuBean> skuList, List<String> specList) {
        // null becomes an empty list, which leaves only the keys from specList, each with no
        // values.
        this.skuList = skuList == null ? new ArrayList<>() : skuList;
        groups.clear();
        selected.clear();
        // Seeding keys from specList fixes the display order, because LinkedHashMap keeps
        // insertion order; keys found only in SKUs are appended after them.
        if (specList != null) {
            for (String name : specList) {
                groups.put(name, new ArrayList<>());
            }
        }
        for (ShopItemDetailsBean.SpecSkuBean sku : this.skuList) {
            if (sku.getSpec() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getSpec()) {
                List<String> values = groups.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    groups.put(attribute.getKey(), values);
                }
                // Values keep first-seen order and duplicates across SKUs are dropped; e.g. SKUs
                // red/S, red/M, blue/S give colour [red, blue] and size [S, M].
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        buildViews();
        // selected was just cleared, so this first refresh only disables values that appear in no
        // in-stock SKU.
        refreshStates();
    }

    /**
     * 把 sku 的各规格取值设为选中
     */
    public void setSelectedSku(ShopItemDetailsBean.SpecSkuBean sku) {
        // Replaces the whole selection and only refreshes the buttons; unlike a click, no listener
        // is called.
        selected.clear();
        if (sku != null && sku.getSpec() != null) {
            for (SkuAttribute attribute : sku.getSpec()) {
                selected.put(attribute.getKey(), attribute.getValue());
            }
        }
        refreshStates();
    }

    /**
     * Rebuilds every title and button from groups; it must run before refreshStates so valueViews
     * holds the current buttons.
     */
    private void buildViews() {
        skuContainer.removeAllViews();
        valueViews.clear();
        Context context = getContext();
        int padding = ScreenUtils.dp2PxInt(context, 10);
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            final String key = group.getKey();
            TextView title = new TextView(context);
            title.setText(key);
            title.setTextColor(COLOR_NORMAL);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(padding, padding, padding, padding / 2);
            skuContainer.addView(title);

            FlowLayout flowLayout = new FlowLayout(context, ScreenUtils.dp2PxInt(context, 10));
            flowLayout.setPadding(padding, 0, padding, padding);
            Map<String, TextView> views = new LinkedHashMap<>();
            for (final String value : group.getValue()) {
                TextView item = new TextView(context);
                item.setText(value);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                item.setPadding(padding * 3 / 2, padding / 2, padding * 3 / 2, padding / 2);
                // key and value are captured per button, so each click reports its own pair.
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(key, value);
                    }
                });
                flowLayout.addView(item);
                views.put(value, item);
            }
            skuContainer.addView(flowLayout);
            valueViews.put(key, views);
        }
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = new SkuAttribute(key, value);
        // Clicking the value that is already selected deselects it.
        if (value.equals(selected.get(key))) {
            selected.remove(key);
            refreshStates();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        // put replaces any other value already chosen for this key, so each key holds at most one
        // selection.
        selected.put(key, value);
        refreshStates();
        // Without a listener, the selection and colours still update.
        if (listener == null) {
            return;
        }
        // A full match reports only onSkuSelected, not onSelect; e.g. with colour and size keys,
        // picking red then S gives onSelect(colour=red), then onSkuSelected with the red/S SKU.
        ShopItemDetailsBean.SpecSkuBean sku = findSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /**
     * 所有规格都选中且有对应 sku 时返回该 sku
     */
    private ShopItemDetailsBean.SpecSkuBean findSelectedSku() {
        // The selection count must equal the key count before any SKU is looked up.
        if (selected.size() != groups.size()) {
            return null;
        }
        // The first SKU in list order that contains every selected pair wins; stock is not checked
        // here.
        for (ShopItemDetailsBean.SpecSkuBean sku : skuList) {
            if (matches(sku, selected, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * sku 是否符合 conditions 中除 ignoreKey 外的全部取值
     */
    private boolean matches(ShopItemDetailsBean.SpecSkuBean sku, Map<String, String> conditions, String ignoreKey) {
        // A SKU without attributes never matches, even when there are no conditions.
        if (sku.getSpec() == null) {
            return false;
        }
        for (Map.Entry<String, String> condition : conditions.entrySet()) {
            if (condition.getKey().equals(ignoreKey)) {
                continue;
            }
            // Each condition must appear as an exact key-and-value pair among the SKU's
            // attributes; extra attributes on the SKU don't matter.
            boolean found = false;
            for (SkuAttribute attribute : sku.getSpec()) {
                if (condition.getKey().equals(attribute.getKey()) && condition.getValue().equals(attribute.getValue())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * 取值可选：存在有库存的 sku，包含该取值且符合其他规格的已选取值
     */
    private boolean isAvailable(String key, String value) {
        // A copy, so the candidate value replaces this key's current choice without touching
        // selected; e.g. with colour=red and size=S chosen, checking size=M looks for an in-stock
        // SKU with red and M.
        Map<String, String> conditions = new LinkedHashMap<>(selected);
        conditions.put(key, value);
        for (ShopItemDetailsBean.SpecSkuBean sku : skuList) {
            // Stock is compared as text against the in-stock label, so any other stock text counts
            // as unavailable.
            if (STOCK_AVAILABLE.equals(sku.getStock()) && matches(sku, conditions, null)) {
                return true;
            }
        }
        return false;
    }

    private void refreshStates() {
        for (Map.Entry<String, Map<String, TextView>> group : valueViews.entrySet()) {
            String key = group.getKey();
            for (Map.Entry<String, TextView> entry : group.getValue().entrySet()) {
                TextView item = entry.getValue();
                boolean isSelected = entry.getKey().equals(selected.get(key));
                // A selected button stays enabled even when no in-stock SKU matches, so it can
                // still be clicked to deselect.
                boolean enabled = isSelected || isAvailable(key, entry.getKey());
                item.setEnabled(enabled);
                item.setSelected(isSelected);
                // One colour drives both the text and a 1dp border on a 4dp-rounded background,
                // which is rebuilt for every button on each refresh.
                int color = isSelected ? COLOR_SELECTED : (enabled ? COLOR_NORMAL : COLOR_DISABLED);
                item.setTextColor(color);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(ScreenUtils.dp2PxInt(getContext(), 4));
                background.setStroke(ScreenUtils.dp2PxInt(getContext(), 1), color);
                item.setBackground(background);
            }
        }
    }

    /**
     * 自动换行排列子 View
     */
    private static class FlowLayout extends ViewGroup {
        /**
         * Gap in pixels, used both between items on a line and between lines.
         */
        private final int spacing;

        FlowLayout(Context context, int spacing) {
            super(context);
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Children are placed left to right and wrap to a new line when the next one would
            // pass the inner width; the first child on a line never wraps, so an item wider than
            // the row sits alone and overflows.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // With an unspecified width nothing wraps, and the measured width is the length of the
            // single row.
            boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int usedWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // measureChild takes the parent spec minus this layout's padding, so each child is
                // measured against the inner space.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                // E.g. inner width 300, spacing 30, items 120 wide: the first sits at x=0 and the
                // second at x=150 (ending at 270), while the third would end at 420, so it wraps
                // to the next line.
                if (!unbounded && x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                x += w + spacing;
                // x already includes a trailing spacing, which is removed when recording the
                // widest line.
                usedWidth = Math.max(usedWidth, x - spacing);
                lineHeight = Math.max(lineHeight, h);
            }
            int width = unbounded ? usedWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
            // Height is the top of the last line plus its tallest child; with no children it is
            // just the padding.
            setMeasuredDimension(width, y + lineHeight + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Repeats the wrapping from onMeasure so positions match the measured height, but
            // always wraps against the final width.
            int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                // Each child is offset by the left and top padding.
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
                x += w + spacing;
                lineHeight = Math.max(lineHeight, h);
            }
        }
    }
}
