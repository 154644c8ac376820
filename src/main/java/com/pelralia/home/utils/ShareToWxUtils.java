/*
 * Builds WeChat OpenSDK share requests. Each public share method wraps its payload in a
 * WXMediaMessage and passes it to send, which tags it, picks the target scene and dispatches it.
 * Every call goes through one lazily created IWXAPI, which isWeixinAvailable also uses to check
 * whether WeChat is installed.
 */
package com.pelralia.home.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat: a web page or an image, to a chat (req 0) or to moments (req 1).
 */
public class ShareToWxUtils {

    /**
     * The WeChat API, created on first use and shared with payment.
     */
    public static IWXAPI api;

    private static IWXAPI api(Context context) {
        if (api == null) {
            // The application context is used so the cached API object holds no activity.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        }
        return api;
    }

    public static boolean isWeixinAvailable(Context context) {
        return api(context).isWXAppInstalled();
    }

    public static void shareWebToWx(Context context, int req, String url, String coverUrl, String title, String description) {
        WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(web);
        msg.title = title;
        msg.description = description;
        send(context, msg, req, "webpage");
    }

    public static void shareImageToWx(Context context, Bitmap bitmap, int req) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 px wide, with its height scaled to keep the aspect ratio: a 600×400
        // bitmap gives 150×100. Math.max keeps a zero width from dividing by zero.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the thumbnail bytes small.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        send(context, msg, req, "img");
    }

    private static void send(Context context, WXMediaMessage msg, int req, String type) {
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The transaction is the type plus the current millis, for example img followed by the
        // timestamp, so that a response can be matched to its kind of share.
        request.transaction = type + System.currentTimeMillis();
        request.message = msg;
        // Only req 1 goes to moments; any other value goes to a chat.
        request.scene = req == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api(context).sendReq(request);
    }
}
