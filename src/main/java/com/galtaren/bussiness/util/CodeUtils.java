/*
 * Makes a four-character image captcha. createBitmap picks random characters and stores them as
 * the current code. It then draws them on a 200×70 bitmap with a random colour, boldness, skew and
 * offset for each character, and adds random lines over them. The shared instance keeps only the
 * latest code, so getCode must be read after the createBitmap whose image is shown, because each
 * new call replaces it.
 */
package com.galtaren.bussiness.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: a random 4-character code drawn with random colours and offsets over noise lines.
 * getCode returns the code of the last bitmap created.
 */
public class CodeUtils {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 50;

    private static CodeUtils codeUtils;
    private final Random random = new Random();
    private String code = "";

    public static CodeUtils getInstance() {
        if (codeUtils == null) {
            codeUtils = new CodeUtils();
        }
        return codeUtils;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // 200 / 5 = 40, so each character gets a 40-px slot; the base x is 20 + 40i, and
        // nextInt(20) moves it within 20 + 40i to 39 + 40i.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) / 10 runs from 0.0 to 1.0, so the skew runs from -0.5 to 0.5 in steps of
            // 0.1.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            int x = step / 2 + step * i + random.nextInt(step / 2);
            // 35 + 16 + nextInt(14) - 7 puts the baseline between 44 and 57 of the 70-px height.
            int y = HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(HEIGHT / 5) - HEIGHT / 10;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            linePaint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), linePaint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Keeping each channel below 180 makes text and lines darker than the light grey 238
        // background.
        return Color.rgb(random.nextInt(180), random.nextInt(180), random.nextInt(180));
    }
}
