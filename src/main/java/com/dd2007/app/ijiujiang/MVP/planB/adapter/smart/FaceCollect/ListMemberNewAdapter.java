/*
 * Lists face-collection members with a main action button and a separate upload button. Rows are
 * recycled and some states recolour the main button, so resetButton restores the layout's text,
 * colour and background before each bind picks the state. With a photo, the upload button is
 * hidden and audit 0 or 2 picks the label. Without one, both buttons show. The photo URL from the
 * response is loaded as is, with the default head as the error image.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYFaceCollectResponse;

public class ListMemberNewAdapter extends BaseQuickAdapter<DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO, BaseViewHolder> {
    public ListMemberNewAdapter() {
        super(R.layout.listitem_member_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO item) {
        ImageView ivFace = helper.getView(R.id.iv_member);
        helper.setText(R.id.tv_member_name, item.getName()).
                setText(R.id.tv_member_phone, item.getMobile());
        TextView tvBtn = helper.getView(R.id.tv_member_btn);
        TextView tvBtnUp = helper.getView(R.id.tv_member_btn_up);
        // This must run before any state branch, because the branches only change what differs
        // from the layout defaults.
        resetButton(tvBtn);
        //是否有filePath，有是否通过，没有是否识别上传
        if (ObjectUtils.isNotEmpty(item.getFilePath())) {
            tvBtnUp.setVisibility(View.GONE);
//            已通过
            if (item.getAudit() == 0) {
                tvBtn.setText("查看详情");
            }
//           待处理
            else if (item.getAudit() == 2) {
                tvBtn.setText("待审核");
                tvBtn.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.F78413));
                tvBtn.setBackground(null);
            }
        }
//        无照片
        else {
            // The no-photo branch only sets texts. Colour and background were restored to the
            // layout defaults by resetButton above.
            tvBtnUp.setVisibility(View.VISIBLE);
            tvBtn.setText("采集人脸");
            tvBtnUp.setText("上传人脸");
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.main_user_head);
        //用Glide框架进行图片加载
        Glide.with(helper.itemView.getContext()).load(item.getFilePath()).apply(requestOptions).into(ivFace);

        helper.addOnClickListener(R.id.tv_member_btn).
                addOnClickListener(R.id.ll_order_all).
                addOnClickListener(R.id.tv_member_btn_up);
    }

    private void resetButton(TextView tvBtn) {
        // On a view's first bind the tag is empty, so the current layout values are captured
        // rather than applied. Later binds restore them in the order text, colour list,
        // background.
        Object[] defaults = (Object[]) tvBtn.getTag(R.id.tv_member_btn);
        if (defaults == null) {
            defaults = new Object[]{tvBtn.getText(), tvBtn.getTextColors(), tvBtn.getBackground()};
            tvBtn.setTag(R.id.tv_member_btn, defaults);
        } else {
            tvBtn.setText((CharSequence) defaults[0]);
            tvBtn.setTextColor((ColorStateList) defaults[1]);
            tvBtn.setBackground((Drawable) defaults[2]);
        }
    }
}
