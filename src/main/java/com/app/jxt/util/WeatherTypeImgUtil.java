/*
 * Turns a weather code into one of six icon kinds and draws it with Canvas shapes, without image
 * resources. RequestDecide classifies the code and sets a new Icon drawable sized 32 dp on the
 * ImageView. Icon.draw scales every shape to the drawable's current bounds, so the same drawable
 * works at any size the view gives it.
 */
package com.app.jxt.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 天气图标：按天气接口的 code_day 给出图标（代码绘制）。
 */
public class WeatherTypeImgUtil {

    /**
     * These are used only inside this class, as the kind passed to Icon and compared in draw.
     */
    private static final int SUN = 0, CLOUD = 1, RAIN = 2, SNOW = 3, FOG = 4, WIND = 5;

    /**
     * code: 0-3 晴，4-9 多云/阴，10-20 雨（含雷阵雨、冻雨、雨夹雪），21-25 雪，26-31 沙尘/雾/霾，
     * 32-36 风，37 冷，38 热，其他（99 未知）不显示图标。
     */
    public static void RequestDecide(int code, ImageView imageView) {
        int kind;
        // Unknown codes clear the image, so an icon set earlier on this view does not remain.
        if (code < 0 || code > 38) {
            imageView.setImageDrawable(null);
            return;
        } else if (code <= 3 || code == 38) {
            kind = SUN;
        } else if (code <= 9) {
            kind = CLOUD;
        } else if (code <= 20) {
            kind = RAIN;
        } else if (code <= 25 || code == 37) {
            kind = SNOW;
        } else if (code <= 31) {
            kind = FOG;
        } else {
            kind = WIND;
        }
        // 32 dp in pixels: at density 3 that is 96 px, which becomes the intrinsic width and
        // height.
        imageView.setImageDrawable(new Icon(kind, (int) (32 * imageView.getResources().getDisplayMetrics().density)));
    }

    private static class Icon extends Drawable {
        private final int kind;
        private final int size;
        private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

        Icon(int kind, int size) {
            this.kind = kind;
            this.size = size;
            p.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas c) {
            Rect b = getBounds();
            float x = b.left, y = b.top, w = b.width(), h = b.height();
            // The stroke scales with the width, so 96 px gives 6 px lines. The default FILL style
            // draws the circles as solid shapes.
            p.setStrokeWidth(w / 16);
            if (kind == SUN) {
                p.setColor(0xFFFFB300);
                c.drawCircle(x + w / 2, y + h / 2, w / 4, p);
                return;
            }
            // The paint is kept between draws and the rain and snow branches change its colour, so
            // grey is set again on every draw.
            p.setColor(0xFF9E9E9E);
            if (kind == FOG || kind == WIND) {
                for (int i = 1; i <= 3; i++) {
                    float ly = y + h * i / 4;
                    // For wind, odd lines start w/6 further right, which staggers them. At w = 96
                    // the fog lines all run from 16 to 80, while the wind lines start at 32, 16
                    // and 32.
                    c.drawLine(x + w / 6 + (kind == WIND ? (i % 2) * w / 6 : 0), ly, x + w * 5 / 6, ly, p);
                }
                return;
            }
            // Two overlapping circles form the cloud top, and the rectangle fills the gap under
            // them.
            c.drawCircle(x + w * 0.38f, y + h * 0.5f, w * 0.16f, p);
            c.drawCircle(x + w * 0.6f, y + h * 0.44f, w * 0.22f, p);
            c.drawRect(x + w * 0.38f, y + h * 0.5f, x + w * 0.6f, y + h * 0.66f, p);
            // The kind != CLOUD condition ends the loop at once for plain clouds. Rain and snow
            // get three marks at 0.35, 0.50 and 0.65 of the width.
            for (int i = 0; kind != CLOUD && i < 3; i++) {
                float dx = x + w * (0.35f + 0.15f * i);
                if (kind == RAIN) {
                    p.setColor(0xFF2196F3);
                    // Each drop is a short line slanting left as it falls.
                    c.drawLine(dx, y + h * 0.74f, dx - w * 0.05f, y + h * 0.9f, p);
                } else {
                    p.setColor(0xFF90CAF9);
                    // Snow uses small filled dots of radius w/24.
                    c.drawCircle(dx, y + h * 0.82f, w / 24, p);
                }
            }
        }

        @Override
        public int getIntrinsicWidth() {
            // Width and height are the same size, which an ImageView uses when it wraps its
            // content.
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            p.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            p.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Everything around the shapes stays transparent, so the drawable is not opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
