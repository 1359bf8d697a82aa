package com.galtaren.bussiness.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 签字板: records the touch points and draws red lines between them. A point at (-1,-1) ends each
 * stroke, so only neighbours with positive x and y are joined. With drawing off the view takes no
 * touches, and a click listener gets them.
 */
public class DrawView extends View {
    private ArrayList<Point> plist = new ArrayList<>();
    private boolean isCanDraw = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public List<Point> getPlist() {
        return plist;
    }

    /**
     * Shows the given points instead of the current ones (null clears).
     */
    public void setPlist(List<Point> list) {
        plist = new ArrayList<>();
        if (list != null) {
            plist.addAll(list);
        }
        invalidate();
    }

    public void setIsCanDraw(boolean isCanDraw) {
        this.isCanDraw = isCanDraw;
    }

    public void clearView() {
        plist.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanDraw) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                plist.add(new Point((int) event.getX(), (int) event.getY()));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                plist.add(new Point((int) event.getX(), (int) event.getY()));
                plist.add(new Point(-1, -1));
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < plist.size() - 1; i++) {
            Point a = plist.get(i);
            Point b = plist.get(i + 1);
            if (a.x > 0 && a.y > 0 && b.x > 0 && b.y > 0) {
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
    }
}
