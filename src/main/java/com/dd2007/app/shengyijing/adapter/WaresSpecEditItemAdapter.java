package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresSpecBean;

/**
 * Binds one editable row per spec; each row's typed text is written straight back into its
 * WaresSpecBean, so the list items hold the current form values.
 */
public class WaresSpecEditItemAdapter extends BaseQuickAdapter<WaresSpecBean, BaseViewHolder> {
    public WaresSpecEditItemAdapter() {
        super(R.layout.listitem_wares_spec_edit_item_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WaresSpecBean item) {
        Context mContext = baseViewHolder.itemView.getContext();
        // The trailing asterisk marks the spec as a field to fill in.
        baseViewHolder.setText(R.id.tv_spec_text, item.getSpec_name()+"*");

        EditText edit_text = baseViewHolder.getView(R.id.edt_spec_text);
        edit_text.setHint("请输入"+item.getSpec_name());
        Object oldWatcher = edit_text.getTag(R.id.edt_spec_text);
        if (oldWatcher instanceof TextWatcher) {
            edit_text.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is cleared when no value exists, so the hint appears for an empty value.
        if(!TextUtils.isEmpty(item.getSpec_value())){
            edit_text.setText(item.getSpec_value());
        } else {
            edit_text.setText("");
        }
        // Every edit goes back into the bound item, so callers read
        // the entered values from the adapter's data rather than from the views.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 将输入内容写回规格值
                item.setSpec_value(s.toString());
            }
        };
        edit_text.addTextChangedListener(watcher);
        edit_text.setTag(R.id.edt_spec_text, watcher);
    }
}
