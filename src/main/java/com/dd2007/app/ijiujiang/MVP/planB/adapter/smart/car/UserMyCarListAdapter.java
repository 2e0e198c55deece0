/*
 * Shows the user's cars. The same class runs in two modes set by type. Mode 1 binds a full car row
 * and, inside it, a horizontal RecyclerView backed by a new mode-2 instance. Mode 2 binds one
 * coloured label chip per item. The outer row copies each label's word and colour into fresh
 * DataDTO objects, because mode 2 reads only those two fields. A tap on gotoPayCarPackFee reaches
 * the owner through the item-child click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryMineCarListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆列表
 */
public class UserMyCarListAdapter extends BaseQuickAdapter<QueryMineCarListBean.DataDTO, BaseViewHolder> {


    private Context context;

    /**
     * 1 binds the car row; any other value binds a label chip.
     */
    private int type;

    public UserMyCarListAdapter(@LayoutRes int layoutResId, Context context, int type) {
        super(layoutResId, null);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMineCarListBean.DataDTO item) {
        if (type == 1) {
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_my_car_color);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // A new layout manager and nested adapter are created on every bind, so labels from a
            // recycled row's previous car are replaced, not merged.
            BaseQuickAdapter<QueryMineCarListBean.DataDTO, BaseViewHolder> adapter2 = new UserMyCarListAdapter(R.layout.adapter_user_my_car_item_list, context, 2);
            recyclerView.setAdapter(adapter2);
            List<QueryMineCarListBean.DataDTO> carListBeans2 = new ArrayList<>();

            // getLabel must not be null; an empty list leaves the label strip empty.
            for (int i = 0; i < item.getLabel().size(); i++) {
                QueryMineCarListBean.DataDTO car2 = new QueryMineCarListBean.DataDTO();
                car2.setColour(item.getLabel().get(i).getColour());
                car2.setWord(item.getLabel().get(i).getWord());
                carListBeans2.add(car2);
            }

            adapter2.setNewData(carListBeans2);

            // operationType "2" offers renewal ("月卡续费"); "1" and every other value, including
            // null, offer a new card ("办理月卡").
            String pay_text;
            if ("1".equals(item.getOperationType())) {
                pay_text = "办理月卡";
            } else if ("2".equals(item.getOperationType())) {
                pay_text = "月卡续费";
            } else {
                pay_text = "办理月卡";
            }
            // setGone(id, true) means visible, so the parking and project lines appear only when
            // their names are non-empty.
            helper.setText(R.id.tv_title_pack, item.getCarNumber())
                    .addOnClickListener(R.id.gotoPayCarPackFee)
                    .setText(R.id.gotoPayCarPackFee, pay_text)
                    .setText(R.id.tv_my_car_title, "车场名称：" + item.getParkingName())
                    .setGone(R.id.tv_my_car_title, ObjectUtils.isNotEmpty(item.getParkingName()))

                    .setText(R.id.tv_my_car_home, "小区名称：" + item.getProjectName())
                    .setGone(R.id.tv_my_car_home, ObjectUtils.isNotEmpty(item.getProjectName()));


            // The status word is shown in the server-given colour, which Color.parseColor must
            // accept, such as "#FF8800", or it throws IllegalArgumentException. Without a status
            // or word, the text is cleared.
            if (ObjectUtils.isNotEmpty(item.getMonthCardStatusVO()) && ObjectUtils.isNotEmpty(item.getMonthCardStatusVO().getWord())) {
                helper.setText(R.id.txt_my_car_state, item.getMonthCardStatusVO().getWord())
                        .setTextColor(R.id.txt_my_car_state, Color.parseColor(item.getMonthCardStatusVO().getColour()));
            } else {
                helper.setText(R.id.txt_my_car_state, "");
            }

        } else {
            // In label mode the item holds only the word and colour copied by the outer row.
            TextView textView = helper.getView(R.id.tv_my_car_type);
            textView.setText(item.getWord());
            // The label background must be a GradientDrawable or the cast fails; it is mutated so
            // other views using the same resource keep their own colour.
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
            // Colours that cannot be parsed throw here too; an empty colour falls back to
            // colorPrimary.
            myGrad.setColor(ObjectUtils.isNotEmpty(item.getColour()) ? Color.parseColor(item.getColour()) : context.getResources().getColor(R.color.colorPrimary));
        }
    }
}
