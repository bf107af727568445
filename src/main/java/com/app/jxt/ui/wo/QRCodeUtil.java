/*
 * Builds a square QR code bitmap sized from the screen width, then optionally draws a centred logo
 * scaled to one fifth of the code's width. createQRImage encodes the content with high error
 * correction and paints set modules black and the rest white. When a logo is given, it hands the
 * result to addLogo. Empty content or any exception produces null.
 */
package com.app.jxt.ui.wo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具类(带Logo)
 * */
public class QRCodeUtil {

	/**
	 * 生成二维码（带Logo）
	 * 
	 * @param context
	 *            上下文
	 * @param content
	 *            二维码内容
	 * @param logoBitmap
	 *            Logo图标
	 * @return 二维码图片，内容为空或出错时为null
	 */
	public static Bitmap createQRImage(Context context, String content, Bitmap logoBitmap) {

		try {
			if (content == null || "".equals(content)) {
				return null;
			}

			// 二维码边长取屏幕宽度的3/5
			int QR_WIDTH = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 5 * 3;
			int QR_HEIGHT = QR_WIDTH;
			int QR_MARGIN = 2;
			// 定义二维码的参数
			Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// The highest correction level lets the code stay readable with its centre covered by
			// the logo.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hst.put(EncodeHintType.MARGIN, QR_MARGIN);
			// 生成二维码矩阵信息
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

			// Pixels are stored row by row at index y * width + x, opaque black for set modules
			// and opaque white otherwise.
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (matrix.get(x, y)) {
						pixels[y * QR_WIDTH + x] = 0xff000000;
					} else
						pixels[y * QR_WIDTH + x] = 0xffffffff;
				}
			}
			Bitmap qrImgBitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
			qrImgBitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			// 插入Logo
			if (logoBitmap != null) {
				return QRCodeUtil.addLogo(qrImgBitmap, logoBitmap);
			}
			return qrImgBitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 在原有二维码的基础上添加Logo
	 * 
	 * @param qrBitmap
	 *            二维码图片
	 * @param logoBitmap
	 *            Logo图标
	 * @return 带Logo的二维码图片
	 */
	private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
		if (qrBitmap == null) {
			return null;
		} else if (logoBitmap == null) {
			return qrBitmap;
		}

		int qrWidth = qrBitmap.getWidth();
		int qrHeight = qrBitmap.getHeight();
		int logoWidth = logoBitmap.getWidth();
		int logoHeight = logoBitmap.getHeight();

		if (qrWidth == 0 || qrHeight == 0) {
			return null;
		}
		if (logoWidth == 0 || logoHeight == 0) {
			return qrBitmap;
		}

		// 根据原二维码的长和宽，得出Logo的缩放比例
		float logoScaleFactor = 1.0f * qrWidth / 5 / logoWidth;
		Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
		try {
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(qrBitmap, 0, 0, null);
			// 在Canvas上放置Logo
			canvas.scale(logoScaleFactor, logoScaleFactor, qrWidth / 2, qrHeight / 2);
			canvas.drawBitmap(logoBitmap, (qrWidth - logoWidth) / 2, (qrHeight - logoHeight) / 2, null);

			canvas.save();
			canvas.restore();
		} catch (Exception e) {
			// Any drawing failure discards the whole result, so the caller receives null rather
			// than a code without a logo.
			bitmap = null;
			e.getStackTrace();
		}

		return bitmap;
	}
}
