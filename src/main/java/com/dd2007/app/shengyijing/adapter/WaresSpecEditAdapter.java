/*
 * Binds one editable row per specification combination: a nested list of its spec values, an
 * optional photo, and stock and price fields that write edits straight back into the item. Each
 * bind builds a new inner adapter and installs fresh text watchers. The previous watcher is kept
 * in the EditText's tag so it can be removed first. Photo, delete and data-delete taps go to the
 * adapter's child-click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresSpecBean;
import com.dd2007.app.shengyijing.bean.request.WaresSpecInfoBean;

import java.util.List;

/**
 * 添加商品-商品规格-编辑 （总）
 */
public class WaresSpecEditAdapter extends BaseQuickAdapter<WaresSpecInfoBean, BaseViewHolder> {


    public WaresSpecEditAdapter() {
        super(R.layout.listitem_wares_spec_edit_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresSpecInfoBean item) {
        Context context = holder.itemView.getContext();
        RecyclerView rv_spec_item = (RecyclerView) holder.getView(R.id.rv_spec_item);
        // A new layout manager and a new inner adapter are created on every bind, so the nested
        // list always shows this item's specMsg, even on a recycled row.
        rv_spec_item.setLayoutManager(new LinearLayoutManager(context));
        List<WaresSpecBean> specMsg = item.getSpecMsg();
        BaseQuickAdapter<WaresSpecBean, BaseViewHolder> quickAdapter = new WaresSpecEditItemAdapter();
        quickAdapter.setNewData(specMsg);
        rv_spec_item.setAdapter(quickAdapter);


        // Registers four child ids in one call; the caller tells them apart by view id.
        holder.addOnClickListener(R.id.iv_deleteData, R.id.tv_photo, R.id.iv_photo, R.id.iv_del);

        RelativeLayout rl_photo = (RelativeLayout) holder.getView(R.id.rl_photo);
        ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
        TextView tv_photo = (TextView) holder.getView(R.id.tv_photo);
        // With a non-empty image path, the photo block is shown and the add-photo label hidden.
        // With an empty or null path it is the other way round.
        if (!TextUtils.isEmpty(item.getImagePath())) {
            rl_photo.setVisibility(View.VISIBLE);
            tv_photo.setVisibility(View.GONE);
            Glide.with(context).load(item.getImagePath()).into(iv_photo);
        } else {
            rl_photo.setVisibility(View.GONE);
            tv_photo.setVisibility(View.VISIBLE);
        }

        EditText edt_num = (EditText) holder.getView(R.id.edt_num);
        // The watcher from an earlier bind is removed before setText, and this bind's watcher is
        // added afterwards, so the reused EditText only writes into the current item.
        if (edt_num.getTag() instanceof TextWatcher) {
            edt_num.removeTextChangedListener((TextWatcher) edt_num.getTag());
        }
        edt_num.setText(item.getItemStock());
        TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the whole text as a string after every edit, so clearing the field stores
                // an empty string, not null.
                item.setItemStock(editable.toString());
            }
        };
        edt_num.addTextChangedListener(numWatcher);
        // The tag holds only this watcher, which the next bind of this view removes before setting
        // new text.
        edt_num.setTag(numWatcher);

        EditText edt_price = (EditText) holder.getView(R.id.edt_price);
        // Same ordering as the stock field: the watcher from an earlier bind is removed first.
        if (edt_price.getTag() instanceof TextWatcher) {
            edt_price.removeTextChangedListener((TextWatcher) edt_price.getTag());
        }
        edt_price.setText(item.getPrice());
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Like the stock field, the price is kept as the raw text, so it is not checked or
                // parsed as a number here.
                item.setPrice(editable.toString());
            }
        };
        edt_price.addTextChangedListener(priceWatcher);
        edt_price.setTag(priceWatcher);

    }

}
