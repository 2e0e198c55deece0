/*
 * Builds a bottom-anchored dialog that shares a shop item to WeChat as a mini-program card through
 * the WeChat Open SDK. Constructing the Builder immediately posts a dictionary query, and its
 * parsed reply is stored in shareResponse; that reply later supplies the mini-program id, type and
 * path prefix. create() inflates the sheet, wires its buttons and starts a background download of
 * the item image into the volatile bitmap field. When the chat entry is tapped, shareWX() reads
 * both of these asynchronously filled fields. For any that has not arrived it falls back to a
 * string resource, a fixed path and a bundled thumbnail, then sends the request.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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

public class CosGoodsShareDialog extends Dialog {

    public CosGoodsShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * State shared between create(), the click handlers and the two background callbacks lives in
     * the Builder rather than in the dialog, so shareWX() sees whatever the request and the
     * download have delivered by the time of the tap.
     */
    public static class Builder {
        private Context context;
        private IWXAPI iwxapi;
        private ShopDetailsBean.DataBean detailBean;

        /**
         * Null until the dictionary request in getShareData() succeeds and parses; it stays null
         * after a failed request, which makes shareWX() take its fallback branch.
         */
        WXMiniShareResponse shareResponse;

        /**
         * The share-data request starts here, before create(), so it can finish while the dialog
         * is open; detailBean must be non-null because create() and shareWX() dereference it.
         */
        public Builder(Context context, ShopDetailsBean.DataBean detailBean) {
            this.context = context;
            this.detailBean = detailBean;
            getShareData();
        }


        /**
         * Bitmap压缩图片，
         * 第一次压缩quality=100，如果压缩后的字节数组不小于sizeLimit(KB)
         * 就根据quality减去10再压缩，直到字节数组小于sizeLimit或者quality==1就停止压缩
         *
         * @param bmp
         * @return
         */
        public static byte[] compressBitmapToData(Bitmap bmp, float sizeLimit) {
            // Result stays null if compress throws, for example on a null bitmap, because the
            // catch only logs. The size test uses whole kilobytes from integer division: 131,000
            // bytes gives 127, which is below a limit of 128 and ends the loop.
            byte[] result = null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                int quality = 100;
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                //循环判断压缩后图片是否不小于sizeLimit,是则继续压缩否则退出压缩
                while (baos.toByteArray().length / 1024 >= sizeLimit) {
                    //重置baos即让下一次的写入覆盖之前的内容
                    baos.reset();
                    // quality is lowered only after this call, so the first pass re-encodes at
                    // 100; later passes use 90, 80 and so on down to 10, then 1, and the check
                    // below stops after the quality-1 pass even if the data is still over the
                    // limit.
                    bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    if (quality == 1) {
                        //如果图片的质量已降到最低则，不再进行压缩
                        break;
                    }
                    //每次减少10
                    quality -= 10;
                    // From 10, subtracting 10 yields 0; clamping to 1 makes the equality test
                    // above end the loop on the next pass instead of encoding at zero or below.
                    if (quality <= 0) {
                        quality = 1; //将压缩质量改为1，保证循环能够继续
                    }
                }
                result = baos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }


        /**
         * Returns the dialog without showing it, so the caller must call show(); it also starts
         * the image download as a side effect.
         */
        public CosGoodsShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosGoodsShareDialog dialog = new CosGoodsShareDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_popup_goods_share, null);
            LinearLayout ll_weixin = layout.findViewById(R.id.ll_weixin);
            LinearLayout ll_pengyouquan = layout.findViewById(R.id.ll_pengyouquan);
            TextView tv_quxiao = layout.findViewById(R.id.tv_quxiao);

            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            // Resets the font scale on this context's Resources to 1.0 so the sheet's text ignores
            // the system font-size setting; the change stays on that Resources object for later
            // views too.
            if (config != null && config.fontScale != 1.0f) {//非默认值
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
            // iwxapi is created here, not in the constructor, so the install check and shareWX()
            // work only after create() has run.
            iwxapi = WXAPIFactory.createWXAPI(context, res.getString(R.string.Wechat_APPID), true);

            ll_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!iwxapi.isWXAppInstalled()) {
                        ToastUtil.toastShortMessage("请安装微信后重试!");
                    } else {
                        shareWX();
                    }
                }
            });

            ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastLongMessage("朋友圈");
                }
            });
            tv_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // rl_bg is looked up through the dialog, so this must follow addContentView or the
            // lookup returns null; tapping that background dismisses just like the cancel text.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            // Precondition: context must be an Activity, since the width comes from its
            // WindowManager; any other context fails here with ClassCastException.
            Activity activity = (Activity) context;
            WindowManager windowManager = activity.getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Full display width together with bottom gravity makes the dialog span the bottom of
            // the screen as a sheet.
            lp.width = windowManager.getDefaultDisplay().getWidth();
            window.setAttributes(lp);

            // The return value is ignored because the download finishes later and writes the
            // bitmap field directly.
            returnBitMap(detailBean.getImagePath());


            return dialog;
        }

        /**
         * 分享到微信
         */

        private void shareWX() {
            // Brings WeChat to the foreground before the share request below is sent.
            iwxapi.openWXApp();
            ShopDetailBean shopDetailBean = new ShopDetailBean();
            // Only the item id is set, so the JSON appended to the mini-program path carries just
            // that id.
            shopDetailBean.setItemId(detailBean.getItemId());

            // dictCode 1 and 2 pass through as miniprogramType; any other code, and the fallback
            // branch, use 0.
            int shareType = 0;
            WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
            wxMiniProgramObject.webpageUrl = "http://user.example/userplat/static/js/userPlat/card/downloadApp.html";
            if (shareResponse != null && shareResponse.getData() != null) {
                WXMiniShareResponse.DataBean dataBean = shareResponse.getData();
                if (dataBean.getDictCode() == 1) {
                    shareType = 1;
                } else if (dataBean.getDictCode() == 2) {
                    shareType = 2;
                } else {
                    shareType = 0;
                }

                wxMiniProgramObject.miniprogramType = shareType;
                wxMiniProgramObject.userName = dataBean.getDictValue();
                // The path is dictLabel followed directly by the JSON, with no separator inserted
                // between them.
                wxMiniProgramObject.path = dataBean.getDictLabel() + GsonUtils.getInstance().toJson(shopDetailBean);
            } else {

                wxMiniProgramObject.miniprogramType = shareType;
                wxMiniProgramObject.userName = BaseApplication.getContext().getResources().getString(R.string.Wechat_NAME);
                // Used when the dictionary reply has not arrived or had no data: the user name
                // comes from the Wechat_NAME string and the JSON becomes the shopDetail parameter
                // of a fixed details page path.
                wxMiniProgramObject.path = "pageB/service/details/details?shopDetail=" + GsonUtils.getInstance().toJson(shopDetailBean);
            }
            WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
            msg.title = detailBean.getItemName() + " 我在爱九江发现了一个不错的商品，快来看看吧";
            msg.description = " 我在爱九江发现了一个不错的商品，快来看看吧";

            // The default thumbnail is decoded on every tap, even when the downloaded image ends
            // up being used.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.miniapp_share);

            // this.bitmap stays null until returnBitMap's thread finishes, and also after a
            // malformed URL or failed download; otherwise the downloaded image is compressed below
            // 128 KB for thumbData.
            if (this.bitmap == null) {
                msg.thumbData = AppTools.bmpToByteArray(bitmap, true);  // 商品图片未加载时使用默认缩略图
            } else {
                msg.thumbData = compressBitmapToData(this.bitmap, 128);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis() + "webpage");
            req.message = msg;
            // WXSceneSession sends the card to a chat rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        }

        /**
         * volatile because it is written on the download thread and read on the main thread in
         * shareWX().
         */
        volatile Bitmap bitmap;

        /**
         * Starts the download on a new thread and returns at once, so the value returned is
         * whatever bitmap held before the call; on the first call that is null.
         */
        public Bitmap returnBitMap(final String url) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL myFileUrl = null;
                    try {
                        myFileUrl = new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // A malformed URL is only logged; returning here leaves bitmap unchanged, so
                    // shareWX() uses the default thumbnail.
                    if (myFileUrl == null) {
                        return;
                    }
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    try {
                        conn = (HttpURLConnection) myFileUrl
                                .openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        is = conn.getInputStream();
                        // decodeStream returns null for data it cannot decode, which shareWX()
                        // treats the same as no download.
                        bitmap = BitmapFactory.decodeStream(is);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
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
         * 获取 小程序id 和 path
         */
        private void getShareData() {
            // Posts dictId ZXQ_share_0 with type 1 to the dictionary endpoint; shareWX() reads
            // dictCode, dictValue and dictLabel from the parsed reply.
            PostFormBuilder postFormBuilder = new PostFormBuilder();

            postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

            // Token headers are added only when a user object exists; the uid cookie is sent
            // either way.
            if (BaseApplication.getUser_2() != null) {
                postFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                postFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }

            postFormBuilder.addParams("dictId", "ZXQ_share_0");
            postFormBuilder.addParams("type", "1");

            postFormBuilder.url(UrlStore.Cos.queryDictById)
                    .build()
                    .execute(new StringCallback() {
                        // Errors are ignored, leaving shareResponse null so shareWX() falls back
                        // to its built-in values.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Overwrites shareResponse whenever a reply arrives; shareWX() checks
                            // both the response and its data for null before using them.
                            shareResponse = BaseEntity.parseToT(response, WXMiniShareResponse.class);
                        }
                    });
        }

    }

}
