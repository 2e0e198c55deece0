/*
 * Renders property notices as rows with title, scope and the date part of the send time, then
 * shows the notice's HTML remark either as an image or as plain text. convert asks getHtmlImg for
 * an image URL and loads it with Glide if one is found. Otherwise the text after the first "<p>"
 * goes through interorHtml, which uses checkTextIsNoraml to keep only CJK characters, digits and a
 * few punctuation marks.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.FindAllggResponse;

import java.util.regex.Pattern;

public class ListWYNoticeAdapter extends BaseQuickAdapter<FindAllggResponse.NoticeBean, BaseViewHolder> {

    private Context mContext;

    public ListWYNoticeAdapter(Context context) {
        super(R.layout.listitem_wy_notice, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAllggResponse.NoticeBean item) {
        // Splitting on a space keeps "yyyy-MM-dd" from a "date time" value; with no space,
        // split[0] is the whole string.
        String[] split = item.getSendTime().split(" ");
        helper.setText(R.id.tv_notice_title, item.getGgname())
                .setText(R.id.tv_notice_scope, "公告范围：" + item.getHouseName() + item.getBuildName() + "所有业主")
                .setText(R.id.tv_notice_time, "发起时间：" + split[0]);

        ImageView imgAdaptation = helper.getView(R.id.img_web);
        TextView tvContent = helper.getView(R.id.tv_content);

        String remark_txt = item.getRemark_txt();

        // An empty remark hides both the image and the text view.
        if (!TextUtils.isEmpty(remark_txt)) {
            // Set before the branch because the image branch relies on it; the text branch hides
            // it again.
            imgAdaptation.setVisibility(View.VISIBLE);
            String htmlImg = getHtmlImg(item.getRemark_txt());
            if (!TextUtils.isEmpty(htmlImg)) {
                tvContent.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(htmlImg)
                        .into(imgAdaptation);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                imgAdaptation.setVisibility(View.GONE);
                // Skips past the first "<p>" and drops "&nbsp;". With no "<p>", the slice starts
                // at index 0.
                int indexOfP = remark_txt.indexOf("<p>");
                String substring = remark_txt.substring(indexOfP == -1 ? 0 : indexOfP + 3, remark_txt.length()).replace("&nbsp;", "");
                // For example, "你好abc,1</p>" becomes "你好,1": the letters, angle brackets and slash
                // are dropped.
                String source = interorHtml(substring);
                tvContent.setText(source);
            }
        } else {
            imgAdaptation.setVisibility(View.GONE);
            tvContent.setText("");
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an image URL only when the remark starts with "<p><img src=". The URL runs from the
     * first "http:" or "https:", whichever comes first, through the first ".jpg" or ".png" after
     * it, inclusive. With neither extension it returns null.
     */
    private String getHtmlImg(String srcStr) {
        if (srcStr.startsWith("<p><img src=")) {
            String substring = null;
            if (srcStr.contains("img src=")) {
                int indexOfImgSrc = srcStr.indexOf("img src=");
                int indexOfHttp = srcStr.indexOf("http:");
                int indexOfHttps = srcStr.indexOf("https:");
                if (indexOfHttp != -1 || indexOfHttps != -1) {
                    // The earlier of "http:" and "https:" is used, and the extension is searched
                    // from the scheme on.
                    if (indexOfHttp == -1 || (indexOfHttps != -1 && indexOfHttps < indexOfHttp)) indexOfHttp = indexOfHttps;
                    int indexOfJPG = srcStr.indexOf(".jpg", indexOfHttp);
                    int indexOfPNG = srcStr.indexOf(".png", indexOfHttp);
                    if (indexOfJPG == -1 && indexOfPNG == -1) {
                        return null;
                    }
                    if (indexOfJPG == -1 || (indexOfPNG != -1 && indexOfPNG < indexOfJPG)) indexOfJPG = indexOfPNG;
                    substring = srcStr.substring(indexOfHttp, indexOfJPG + 4);
                }
            }
            return substring;
        }
        return null;
    }


    /**
     * Tests a single character: it is true for a CJK character in U+4E00 to U+9FA5, a digit, a
     * space, or one of the listed full- and half-width commas, brackets and stops, and false for
     * ASCII letters and anything else.
     */
    private boolean checkTextIsNoraml(String s) {
        boolean isChinese = Pattern.compile("[\u4e00-\u9fa5]").matcher(s).matches();
        if (isChinese) {
            return true;
        }
        if (Pattern.compile("[a-zA-Z]").matcher(s).matches()) {
            return false;
        }
        if (Pattern.compile("[0-9]*").matcher(s).matches()) {
            return true;
        }
        if (s.equals("，") || s.equals(" ") || s.equals("（") || s.equals("）") || s.equals("(") || s.equals(")") || s.equals(",") || s.equals(".") || s.equals("。")) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for null or empty input, otherwise the characters checkTextIsNoraml accepts, in
     * order; each char is tested alone, so the two halves of a surrogate pair are each rejected.
     */
    private String interorHtml(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        StringBuilder newSbuilder = new StringBuilder();
        String element = "";
        for (char c : str.toCharArray()) {
            element = String.valueOf(c);
            if (checkTextIsNoraml(element)) {
                newSbuilder.append(element);
            }
        }
        return newSbuilder.toString();
    }

}
