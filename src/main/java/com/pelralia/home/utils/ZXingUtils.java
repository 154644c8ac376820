/*
 * Builds QR code bitmaps with ZXing and overlays a centred logo on them. createQRCodeBitmap
 * encodes text into a bit matrix at the requested size and paints each module in one of two
 * colours. addLogo draws such a bitmap onto a new copy and scales a logo into its centre.
 */
package com.pelralia.home.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtils {
    // 可以设置边框，白边， 二维码的颜色
    /**
     * @param content                二维码的数据
     * @param width                  二维码的宽度
     * @param height                 二维码的高度
     * @param character_set          二维码的字符设置
     * @param error_correction_level 二维码的容错率
     * @param margin                 二维码的margin大小
     * @param color_black            二维码的黑色区域的颜色
     * @param color_white            二维码的白色区域的颜色
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction_level, String margin,
                                            int color_black, int color_white) {
        // 检验参数
        if (TextUtils.isEmpty(content)) {
            // Empty or null content returns null without encoding.
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Each hint is added only for a non-empty string, so omitted hints keep the encoder's
            // defaults.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction_level)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }

            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);
            // 二维矩阵转为一维像素数组
            int[] pixels = new int[width * height];
            // The array is filled row by row, so module (x, y) lands at y * width + x; with width
            // 200, (3, 2) goes to index 403.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            // ARGB_8888 keeps the alpha of both colour ints, so a colour with zero alpha paints
            // transparent modules.
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught here, and it yields null.
            e.printStackTrace();
            return null;
        }
    }

    // 为二维码添加logo
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // 判断合法性
        if (src == null) {
            return null;
        }
        // A missing or empty logo returns the source bitmap itself, not a copy.
        if (logo == null) {
            return src;
        }
        int srcwidth = src.getWidth();
        int srcheight = src.getHeight();
        int logowidth = logo.getWidth();
        int logoheight = logo.getHeight();

        if (srcwidth == 0 || srcheight == 0) {
            return null;
        }
        if (logowidth == 0 || logoheight == 0) {
            return src;
        }

        // Sizes the logo to one fifth of the code's width and applies the same factor to both
        // axes, keeping its aspect ratio. For a 500-pixel code and a 200-pixel logo, the factor is
        // 100 / 200 = 0.5.
        float scalewidth = ((float) srcwidth / 5) / logowidth;
        //  创建一个原图副本
        Bitmap bmpSrcCopy = Bitmap.createBitmap(srcwidth,
                srcheight, Bitmap.Config.ARGB_8888);
        // 重新定义画笔 将两张图片画上去
        try {
            Canvas canvas = new Canvas(bmpSrcCopy);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling about the centre keeps the logo centred. Its unscaled left edge, (500 - 200)
            // / 2 = 150, maps to 250 + (150 - 250) * 0.5 = 200, so the logo spans 200 to 300.
            canvas.scale(scalewidth, scalewidth, srcwidth / 2, srcheight / 2);
            canvas.drawBitmap(logo, (srcwidth - logowidth) / 2,
                    (srcheight - logoheight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null instead of the copy.
            bmpSrcCopy = null;
            e.getStackTrace();
        }
        return bmpSrcCopy;
    }

}
