package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.QuestionBean;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.Data, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.listitem_question);
    }
    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.Data item) {
        // Numbering starts at 1 from the layout position, so the third row reads "3、title".
        helper.setText(R.id.title,helper.getLayoutPosition()+1+"、"+item.getTitle());
        helper.setText(R.id.info,item.getCopyContent());
        TextView info = helper.getView(R.id.info);
        info.setVisibility(View.GONE);
        // Tapping the title toggles the answer; the visibility is kept on the view itself and is
        // collapsed again each time the row is bound.
        helper.getView(R.id.title).setOnClickListener((view)->{
            if (info.getVisibility()==View.GONE)info.setVisibility(View.VISIBLE);
            else info.setVisibility(View.GONE);
        });
    }
}
