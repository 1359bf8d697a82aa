// Stand-in for lib_zxing (com.uuzuche.lib_zxing), which no registry serves: shows the camera
// preview and decodes its frames with zxing until one holds a code, which goes to the
// AnalyzeCallback. Where no camera opens, the screen stays without a preview, as in the library.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    private boolean decoded;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        SurfaceView surfaceView = new SurfaceView(getActivity());
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // the scan frame: 60% of the screen's shorter side, or 200dp before initDisplayOpinion
        float density = getResources().getDisplayMetrics().density;
        int side = ZXingLibrary.screenWidth > 0
                ? (int) (Math.min(ZXingLibrary.screenWidth, ZXingLibrary.screenHeight) * 0.6f) : (int) (200 * density);
        View frame = new View(getActivity());
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * density), Color.GREEN);
        frame.setBackground(border);
        root.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));

        TextView hint = new TextView(getActivity());
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        hintParams.topMargin = side / 2 + (int) (24 * density);
        root.addView(hint, hintParams);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null) {
            camera.setPreviewCallback(this);
            if (hasSurface) {
                startPreview();
            }
        }
    }

    @Override
    public void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            // the preview cannot show on this surface; frames still come to onPreviewFrame
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // This stub only ever calls onAnalyzeSuccess and gives no sound or vibration; the library
        // beeps and vibrates on a result and calls onAnalyzeFailed when the result text is empty.
        if (decoded || analyzeCallback == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The whole preview frame is decoded here, on the thread that opened the camera, which is
        // the main thread in onResume; the library decodes only the area inside the scan frame, on
        // a decode thread of its own.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            decoded = true;
            Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            analyzeCallback.onAnalyzeSuccess(barcode, result.getText());
        } catch (NotFoundException e) {
            // no code in this frame: wait for the next
        } finally {
            reader.reset();
        }
    }
}
