/*
 * Builds a bottom share sheet that sends a product to WeChat as a mini-program card. Constructing
 * the Builder immediately posts a settings query whose reply, if it arrives, supplies the
 * mini-program type, id and page prefix. create() inflates the sheet, wires its buttons and starts
 * a background download of the product image. Both results land in Builder fields outside the tap
 * path, so a share tap uses whatever has arrived by then and otherwise falls back to the built-in
 * id, path and thumbnail. The WeChat handle is set only in create(), so sharing needs create() to
 * have run first.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WXMiniShareResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;

/**
 * Has only a themed constructor; all content and behaviour come from Builder.create().
 */
public class CosGoodsShareDialog extends Dialog {

    public CosGoodsShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private ShopDetailsBean.DataBean detailBean;
        private IWXAPI iwxapi;
        /**
         * Null until the settings query succeeds, and then shareWX() takes the mini-program type,
         * id and path prefix from it instead of the built-in ones; written from the network
         * callback.
         */
        WXMiniShareResponse shareResponse;
        /**
         * Product image written by the download thread started in create(); volatile so the UI
         * thread reads the latest value, and null means the bundled thumbnail is used instead.
         */
        volatile Bitmap bitmap;

        /**
         * Fires the settings request at once so it has time to finish before a tap; detailBean
         * must be non-null because create() and shareWX() read it without checks.
         */
        public Builder(Context context, ShopDetailsBean.DataBean detailBean) {
            this.context = context;
            this.detailBean = detailBean;
            getShareData();
        }

        public CosGoodsShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CosGoodsShareDialog dialog = new CosGoodsShareDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_popup_goods_share, null);
            LinearLayout ll_weixin = layout.findViewById(R.id.ll_weixin);
            LinearLayout ll_pengyouquan = layout.findViewById(R.id.ll_pengyouquan);
            TextView tv_quxiao = layout.findViewById(R.id.tv_quxiao);

            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            // Pins fontScale to 1 on the context's Resources so the system font size doesn't
            // stretch the sheet; the updated configuration also applies to anything else using
            // those Resources.
            if (config != null && config.fontScale != 1f) {
                config.fontScale = 1f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }

            // The API handle is created here rather than in the constructor, so the click
            // listeners and shareWX() depend on create() having run.
            iwxapi = WXAPIFactory.createWXAPI(context, res.getString(R.string.Wechat_APPID), true);

            //分享微信
            ll_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks the install first so the user gets a toast instead of a share request
                    // that WeChat cannot receive.
                    if (!iwxapi.isWXAppInstalled()) {
                        ToastUtil.toastShortMessage("请安装微信后重试!");
                        return;
                    }
                    shareWX();
                }
            });

            //分享朋友圈
            ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.toastLongMessage("朋友圈");
                }
            });
            //取消
            tv_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // rl_bg lives in the inflated layout, so this lookup works only after addContentView
            // above; tapping the backdrop dismisses just like the cancel text.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Window dialogWindow = dialog.getWindow();
            // The context is cast to Activity, so the Builder must be given an Activity or
            // create() throws ClassCastException.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Full display width together with bottom gravity makes the dialog a sheet spanning
            // the screen's bottom edge.
            layoutParams.width = m.getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
            // Starts the image download; the return value is ignored because the image arrives
            // later through the bitmap field.
            returnBitMap(detailBean.getImagePath());
            return dialog;
        }

        /**
         * Re-encodes as JPEG, lowering quality until the output's whole-kilobyte size (bytes /
         * 1024, rounded down) drops below needSize. Qualities tried are 100, 100, 90 and so on
         * down to 10, then 1, after which it stops even if the result is still too large. With
         * needSize 128, 131072 bytes gives 128 and compresses again, while 130000 bytes gives 126
         * and stops. Any exception, including a null bitmap, returns null.
         */
        public static byte[] compressBitmapToData(Bitmap bmp, float needSize) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);//第一个参数:图片压缩的格式。第二个参数:进行压缩的比率。第三个参数:输出流
                while (baos.toByteArray().length / 1024 >= needSize) {
                    baos.reset();
                    bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    if (quality == 1) {
                        break;
                    }
                    quality -= 10;
                    // Quality 10 minus 10 gives 0, which is clamped to 1 so one last pass at the
                    // lowest quality runs before the break above ends the loop.
                    if (quality <= 0){
                        quality = 1;
                    }
                }
                return baos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Opens WeChat, then builds a mini-program card for this product and sends it to a chat.
         * The page path carries a ShopDetailBean serialized to JSON with only its itemId set.
         */
        private void shareWX() {
            iwxapi.openWXApp();

            ShopDetailBean bean = new ShopDetailBean();
            bean.setItemId(detailBean.getItemId());

            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

            miniProgramObj.webpageUrl = "http://app.example/userplat/static/js/userPlat/card/downloadApp.html";

            if (shareResponse != null && shareResponse.getData() != null) {
                WXMiniShareResponse.DataBean data = shareResponse.getData();
                // Only dictCode 1 and 2 are passed through; any other code, like a missing reply,
                // uses miniprogramType 0.
                if (data.getDictCode() == 1) {
                    miniProgramObj.miniprogramType = 1;
                } else if (data.getDictCode() == 2) {
                    miniProgramObj.miniprogramType = 2;
                } else {
                    miniProgramObj.miniprogramType = 0;
                }
                miniProgramObj.userName = data.getDictValue();     // 小程序原始id
                // The server-supplied label is joined directly to the JSON, with no separator or
                // encoding added here.
                miniProgramObj.path = data.getDictLabel() + GsonUtils.getInstance().toJson(bean);            //小程序页面路径

            } else {
                miniProgramObj.miniprogramType = 0;
                // Fallback when the query failed or has not returned yet: type 0, the id from
                // resources and a fixed details page path.
                miniProgramObj.userName = BaseApplication.getContext().getResources().getString(R.string.Wechat_NAME_PLAN_A);     // 小程序原始id
                miniProgramObj.path = "pageB/service/details/details?shopDetail=" + GsonUtils.getInstance().toJson(bean);            //小程序页面路径

            }

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = detailBean.getItemName() + " 我在爱九江发现了一个不错的商品，快来看看吧";
            msg.description = " 我在爱九江发现了一个不错的商品，快来看看吧";
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.miniapp_share);

            // Without a downloaded image the bundled icon is used; a downloaded one is
            // recompressed aiming below 128 KB, and that result is null if compression throws.
            if (null == this.bitmap) {
                msg.thumbData = AppTools.bmpToByteArray(bitmap, true);
            } else {
                msg.thumbData = compressBitmapToData(this.bitmap, 128);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A timestamp plus a fixed tag gives each request its own transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis() + "webpage");
            req.message = msg;
            // WXSceneSession sends the card to a single chat chosen in WeChat.
            req.scene = SendMessageToWX.Req.WXSceneSession;// 分享给微信好友
            iwxapi.sendReq(req);
        }

        /**
         * Always returns the field as it stands when called, which is usually null or a previous
         * image, because the fetch runs on a new thread. The field is volatile, so a later share
         * tap sees the downloaded image.
         */
        public Bitmap returnBitMap(final String url) {
            // A plain thread is used because Android forbids network I/O on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL myFileUrl = null;
                    try {
                        myFileUrl = new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // An unparseable URL leaves bitmap unchanged and ends the thread quietly.
                    if (myFileUrl == null) {
                        return;
                    }
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    try {
                        conn = (HttpURLConnection) myFileUrl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        is = conn.getInputStream();
                        // decodeStream returns null for data it cannot decode, which overwrites
                        // any earlier image with null, whereas an IOException leaves the previous
                        // value in place.
                        bitmap = BitmapFactory.decodeStream(is);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Stream and connection are released on every path, including after a
                        // failed connect or decode.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
            }).start();
            return bitmap;
        }

        /**
         * 加载分享数据
         */
        private void getShareData() {
            // Sends the uid cookie every time, and the mobile token under two header names only
            // when a user object is present.
            PostFormBuilder formBuilder = new PostFormBuilder();
            formBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                formBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                formBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            formBuilder.addParams("dictId", "ZXQ_share_0");
            formBuilder.addParams("type", "1");
            // Asynchronous; errors are ignored, which leaves shareResponse null so shareWX() uses
            // its fallback.
            formBuilder.url(UrlStore.Cos.queryDictById).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // shareWX() uses this only when both the parsed reply and its data are
                    // non-null.
                    shareResponse = BaseEntity.parseToT(response, WXMiniShareResponse.class);
                }
            });
        }
    }
}
