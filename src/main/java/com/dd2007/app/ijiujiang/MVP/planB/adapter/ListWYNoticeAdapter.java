/*
 * Lists property notices with a title, a scope and the date part of the send time, then previews
 * the HTML body either as an image or as filtered text. A body starting with "<p><img src=" has
 * its first image URL pulled out by getHtmlImg and loaded with Glide. Any other body is cut after
 * its first "<p>", stripped of "&nbsp;", and reduced by interorHtml to the characters that
 * checkTextIsNoraml accepts. An empty body hides both views.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListWYNoticeAdapter extends BaseQuickAdapter<FindAllggResponse.NoticeBean, BaseViewHolder> {

    private Context mContext;

    public ListWYNoticeAdapter(Context context) {
        super(R.layout.listitem_wy_notice, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAllggResponse.NoticeBean item) {
        // Keeps only the text before the first space, such as the date part of a "date time"
        // value; a value with no space is used whole.
        String[] split = item.getSendTime().split(" ");
        helper.setText(R.id.tv_notice_title, item.getGgname())
                .setText(R.id.tv_notice_scope, "公告范围：" + item.getHouseName() + item.getBuildName() + "所有业主")
                .setText(R.id.tv_notice_time, "发起时间：" + split[0]);

        ImageView img_web = helper.getView(R.id.img_web);
        TextView tv_contentweb = helper.getView(R.id.tv_content);

        String content = item.getRemark_txt();
        if (!TextUtils.isEmpty(content)) {
            // Made visible first; the text branch hides it again.
            img_web.setVisibility(View.VISIBLE);
            String htmlImg = getHtmlImg(item.getRemark_txt());
            if (!TextUtils.isEmpty(htmlImg)) {//图片
                tv_contentweb.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(htmlImg).into(img_web);
            } else {//文字
                tv_contentweb.setVisibility(View.VISIBLE);
                img_web.setVisibility(View.GONE);
                // If there is no "<p>", the substring starts at index 0.
                int startIndex = content.indexOf("<p>");
                content = content.substring(startIndex == -1 ? 0 : startIndex + 3, content.length());
                content = content.replace("&nbsp;", "");
                String contentText = interorHtml(content);
                tv_contentweb.setText(contentText);
            }
        } else {
            img_web.setVisibility(View.GONE);
            tv_contentweb.setText("");
            tv_contentweb.setVisibility(View.GONE);
        }
    }

    private String getHtmlImg(String content) {
        String reg = "<p><img src=";
        boolean startsWith = content.startsWith(reg);
        if (!startsWith) return null;
        if (content.contains("img src=")) {
            int start = content.indexOf("img src=");
            // Both lookups search the whole string rather than after "img src=". The earlier of
            // the http and https URLs is used, up to the first ".jpg" or ".png" after it.
            int start1 = content.indexOf("http:");
            int start2 = content.indexOf("https:");
            if (start1 == -1 && start2 == -1) {
                return null;
            }
            if (start1 == -1 || (start2 != -1 && start2 < start1)) start1 = start2;
            int end1 = content.indexOf(".jpg", start1);
            int end2 = content.indexOf(".png", start1);
            if (end1 == -1 && end2 == -1) {
                return null;
            }
            if (end1 == -1 || (end2 != -1 && end2 < end1)) end1 = end2;
            return content.substring(start1, end1 + 4);
        }
        return null;
    }

    /**
     * Judges one character: CJK ideographs in the basic range, digits, and the listed Chinese and
     * ASCII punctuation and space pass; ASCII letters and everything else, such as tag brackets
     * and slashes, are rejected.
     */
    private boolean checkTextIsNoraml(String content) {
        Pattern p_chinese = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m_chinese = p_chinese.matcher(content);
        if (m_chinese.matches())
            return true;
        Pattern p_zimu = Pattern.compile("[a-zA-Z]");
        Matcher m_zimu = p_zimu.matcher(content);
        if (m_zimu.matches())
            return false;//英文去除
        Pattern p_number = Pattern.compile("[0-9]*");
        Matcher m_number = p_number.matcher(content);
        if (m_number.matches())
            return true;
        if ("，".equals(content) || " ".equals(content)
                || "（".equals(content) || "）".equals(content)
                || "(".equals(content) || ")".equals(content)
                || ",".equals(content) || ".".equals(content)
                || "。".equals(content))
            return true;
        return false;
    }

    /**
     * Returns null for empty input. Example: after the caller's trimming, "12, ab</p>" keeps "1",
     * "2", "," and " " and drops the letters and "</p>", giving "12, ".
     */
    private String interorHtml(String html) {
        if (TextUtils.isEmpty(html))
            return null;
        StringBuilder normalText = new StringBuilder();
        char[] chars = html.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String a = String.valueOf(chars[i]);
            if (checkTextIsNoraml(a))
                normalText.append(a);
        }
        return normalText.toString();
    }
}
