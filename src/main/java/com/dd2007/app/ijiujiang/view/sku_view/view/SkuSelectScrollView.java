package com.dd2007.app.ijiujiang.view.sku_view.view;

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

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.dd2007.app.ijiujiang.view.sku_view.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Spec selector of a goods item: one row per spec (its name, then its values as tappable chips).
 * A value is offered only while some in-stock SKU ("有库存") has it together with the values
 * already selected in the other specs; other values are greyed out. Tapping a selected value
 * unselects it. Once every spec has a value, the listener gets the SKU they make up.
 */
public class SkuSelectScrollView extends ScrollView {

    private static final String STOCK_AVAILABLE = "有库存";

    private static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final LinearLayout skuContainer;

    private List<ShopDetailsBean.DataBean.SpecSkuBean> skuList = new ArrayList<>();
    /** Spec name -> its values, in the order the SKUs bring them. */
    private final Map<String, List<String>> groups = new LinkedHashMap<>();
    /** Spec name -> selected value. */
    private final Map<String, String> selected = new LinkedHashMap<>();
    /** Spec name -> value -> its chip. */
    private final Map<String, Map<String, TextView>> valueViews = new LinkedHashMap<>();
    /** Spec names in the order of the item's spec list; used when a SKU lists only values. */
    private final List<String> specNames = new ArrayList<>();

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
     * Shows the specs of these SKUs with nothing selected.
     *
     * @param skuList  every SKU of the item
     * @param specList the item's specs; spec names given here fix the order of the rows
     */
    public void setSkuList(List<ShopDetailsBean.DataBean.SpecSkuBean> skuList, List<?> specList) {
        this.skuList = skuList == null ? new ArrayList<ShopDetailsBean.DataBean.SpecSkuBean>() : skuList;
        groups.clear();
        selected.clear();
        specNames.clear();
        if (specList != null) {
            for (Object spec : specList) {
                if (spec instanceof String) {
                    specNames.add((String) spec);
                    groups.put((String) spec, new ArrayList<String>());
                }
            }
        }
        for (ShopDetailsBean.DataBean.SpecSkuBean sku : this.skuList) {
            for (SkuAttribute attribute : attributesOf(sku)) {
                List<String> values = groups.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    groups.put(attribute.getKey(), values);
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        // A spec named in the spec list that no SKU has a value for would never be selectable.
        Iterator<Map.Entry<String, List<String>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().isEmpty()) {
                iterator.remove();
            }
        }
        buildViews();
        refreshStates();
    }

    /**
     * Marks the values of this SKU as selected, replacing the current selection. Nothing is
     * reported to the listener.
     */
    public void setSelectedSku(ShopDetailsBean.DataBean.SpecSkuBean sku) {
        selected.clear();
        if (sku != null) {
            for (SkuAttribute attribute : attributesOf(sku)) {
                selected.put(attribute.getKey(), attribute.getValue());
            }
        }
        refreshStates();
    }

    /**
     * The SKU's spec values with their spec names: its attributes, or else its plain values named
     * by position after the item's spec list (or "规格1", "规格2", ... without one).
     */
    private List<SkuAttribute> attributesOf(ShopDetailsBean.DataBean.SpecSkuBean sku) {
        List<SkuAttribute> attributes = new ArrayList<>();
        if (sku == null) {
            return attributes;
        }
        if (sku.getAttributes() != null && !sku.getAttributes().isEmpty()) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (attribute != null && attribute.getKey() != null && attribute.getValue() != null) {
                    attributes.add(attribute);
                }
            }
            return attributes;
        }
        if (sku.getSpec() != null) {
            for (int i = 0; i < sku.getSpec().size(); i++) {
                String value = sku.getSpec().get(i);
                if (value == null) {
                    continue;
                }
                String key = i < specNames.size() ? specNames.get(i) : "规格" + (i + 1);
                attributes.add(new SkuAttribute(key, value));
            }
        }
        return attributes;
    }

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

            FlowLayout flowLayout = new FlowLayout(context, padding);
            flowLayout.setPadding(padding, 0, padding, padding);
            Map<String, TextView> views = new LinkedHashMap<>();
            for (final String value : group.getValue()) {
                TextView item = new TextView(context);
                item.setText(value);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                item.setPadding(padding * 3 / 2, padding / 2, padding * 3 / 2, padding / 2);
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
        if (value.equals(selected.get(key))) {
            selected.remove(key);
            refreshStates();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selected.put(key, value);
        refreshStates();
        if (listener == null) {
            return;
        }
        ShopDetailsBean.DataBean.SpecSkuBean sku = findSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /**
     * The SKU made up of the selected values, once every spec has one; null before.
     */
    private ShopDetailsBean.DataBean.SpecSkuBean findSelectedSku() {
        if (selected.size() != groups.size()) {
            return null;
        }
        for (ShopDetailsBean.DataBean.SpecSkuBean sku : skuList) {
            if (matches(sku, selected)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Whether the SKU has every spec value of the conditions.
     */
    private boolean matches(ShopDetailsBean.DataBean.SpecSkuBean sku, Map<String, String> conditions) {
        List<SkuAttribute> attributes = attributesOf(sku);
        for (Map.Entry<String, String> condition : conditions.entrySet()) {
            boolean found = false;
            for (SkuAttribute attribute : attributes) {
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
     * Whether an in-stock SKU has this value together with the values selected in the other specs.
     */
    private boolean isAvailable(String key, String value) {
        Map<String, String> conditions = new LinkedHashMap<>(selected);
        conditions.put(key, value);
        for (ShopDetailsBean.DataBean.SpecSkuBean sku : skuList) {
            if (STOCK_AVAILABLE.equals(sku.getStock()) && matches(sku, conditions)) {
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
                boolean enabled = isSelected || isAvailable(key, entry.getKey());
                item.setEnabled(enabled);
                item.setSelected(isSelected);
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
     * Lays its children out left to right, wrapping to a new line when one does not fit.
     */
    private static class FlowLayout extends ViewGroup {
        private final int spacing;

        FlowLayout(Context context, int spacing) {
            super(context);
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int usedWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (!unbounded && x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                x += w + spacing;
                usedWidth = Math.max(usedWidth, x - spacing);
                lineHeight = Math.max(lineHeight, h);
            }
            int width = unbounded ? usedWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, y + lineHeight + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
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
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
                x += w + spacing;
                lineHeight = Math.max(lineHeight, h);
            }
        }
    }
}
