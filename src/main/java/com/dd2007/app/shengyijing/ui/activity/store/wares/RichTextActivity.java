/*
 * Edits a product description made of plain text plus an ordered list of uploaded images,
 * converting it to and from a small HTML string. initData splits the incoming HTML into img
 * sources and stripped text. pickImage and uploadImage add server-hosted images, and save rebuilds
 * the HTML from the text and imageUrls. addImage and each image's click listener keep imageUrls
 * and the children of llImages in step. Their shared order is the order in which the img tags are
 * written.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商品详情编辑：一段文字 + 若干图片，保存为 HTML（文字段落在前，图片按添加顺序在后），
 * 以 "waresInfo" 返回给新增/修改商品页。传入 "waresInfo" 时回显已有内容；点图片可删除。
 */
public class RichTextActivity extends BaseActivity {

    /**
     * Group 1 captures the src of each img tag, case-insensitively. For example, <IMG class="a"
     * src="x.jpg"> yields x.jpg. Only double-quoted src values match.
     */
    private static final Pattern IMG_PATTERN = Pattern.compile("<img[^>]*src=\"([^\"]+)\"[^>]*>", Pattern.CASE_INSENSITIVE);

    EditText etContent;
    LinearLayout llImages;

    /**
     * 已上传图片的地址
     */
    private final List<String> imageUrls = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_rich_text_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("商品详情");
        setTvRight("保存");
        etContent = findViewById(R.id.et_content);
        llImages = findViewById(R.id.ll_images);
        findViewById(R.id.tv_add_image).setOnClickListener(v -> pickImage());
        tvRight.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        String waresInfo = getIntent().getStringExtra("waresInfo");
        if (TextUtils.isEmpty(waresInfo)) {
            return;
        }
        // Images are restored first, in document order, so imageUrls starts in the same order as
        // the incoming tags.
        Matcher matcher = IMG_PATTERN.matcher(waresInfo);
        while (matcher.find()) {
            addImage(matcher.group(1));
        }
        // The HTML is rendered again with its img tags removed, leaving only the text for the edit
        // box.
        String text = Html.fromHtml(IMG_PATTERN.matcher(waresInfo).replaceAll("")).toString().trim();
        etContent.setText(text);
    }

    private void pickImage() {
        // Picks a single album file. An empty result or a path that fails checkStr does nothing.
        // Otherwise the file is uploaded before it appears.
        AlbumUtils.imgSinglePick(this, 1001).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                if (result.size() <= 0) {
                    return;
                }
                String path = result.get(0).getPath();
                if (StringUtil.checkStr(path)) {
                    uploadImage(new File(path));
                }
            }
        }).start();
    }

    private void uploadImage(File file) {
        loading.showWithStatus("上传中");
        addSubscription(App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
            @Override
            public void onNext(OSSUpLoadBean bean) {
                // Only a non-empty returned filepath is added, so picked images are saved by their
                // uploaded address and never by their local path.
                if (bean != null && StringUtil.checkStr(bean.filepath)) {
                    addImage(bean.filepath);
                }
            }

            @Override
            public void onFinished() {
                loading.dismiss();
            }
        }, App.getInstance().getToken(), file, file.getName(), 1, 0));
    }

    /**
     * Appends both the URL and a full-width image view, keeping the list and the layout in the
     * same order.
     */
    private void addImage(String url) {
        imageUrls.add(url);
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 10;
        // Tapping removes this URL and its view together, so save no longer writes it.
        imageView.setOnClickListener(v -> {
            imageUrls.remove(url);
            llImages.removeView(v);
        });
        llImages.addView(imageView, params);
        Glide.with(this).load(url).into(imageView);
    }

    /**
     * 文字按行转成段落，图片转成 img 标签
     */
    private void save() {
        StringBuilder html = new StringBuilder();
        String text = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // Each line of the trimmed text becomes one escaped paragraph. For example, "a<b\nc"
            // gives <p>a&lt;b</p><p>c</p>. Empty text writes no paragraphs.
            for (String line : text.split("\n")) {
                html.append("<p>").append(Html.escapeHtml(line)).append("</p>");
            }
        }
        // Image tags follow all the text, in imageUrls order, each at full width.
        for (String url : imageUrls) {
            html.append("<img src=\"").append(url).append("\" style=\"width:100%\"/>");
        }
        Intent intent = new Intent();
        intent.putExtra("waresInfo", html.toString());
        // Returns RESULT_OK even when the HTML is empty. The caller receives "" if all text and
        // images were removed.
        setResult(RESULT_OK, intent);
        finish();
    }
}
