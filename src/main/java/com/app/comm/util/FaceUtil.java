/*
 * Runs the platform face detector on bitmaps. One method draws green boxes around up to three
 * detected faces; the other only reports whether at least one face is found. Both first copy the
 * input to a mutable RGB_565 bitmap, because the detector works on that format and drawing needs a
 * mutable target.
 */
package com.app.comm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;

public class FaceUtil {
    private static final String TAG = "FaceUtil";

    /**
     * Recycles the caller's bitmap and returns the copy, so the argument must not be used after
     * the call. Faces the detector doesn't find leave their array slots null, and the loop skips
     * them.
     */
    public static Bitmap drawFaces(Bitmap photo) {
        Bitmap copy = photo.copy(Bitmap.Config.RGB_565, true);
        photo.recycle();
        photo = copy;
        final int photoWidth = photo.getWidth();
        final int photoHeight = photo.getHeight();
        FaceDetector faceDetector = new FaceDetector(photoWidth,photoHeight,3);
        FaceDetector.Face[] faces = new FaceDetector.Face[3];
        int findFaceNum = faceDetector.findFaces(photo, faces);
        LogUtil.error("findFaceNum:" + findFaceNum);
        FaceDetector.Face face = faces[0];
        PointF midPoint = new PointF();
        if (face != null) {
             //单个脸部中心
            face.getMidPoint(midPoint);
             //脸部特征信心度
            float confidence = face.confidence();
            //眼间距离
            float eyesDistance = face.eyesDistance();
            //头部欧拉角
            float pose0 = face.pose(FaceDetector.Face.EULER_X);
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);

        Canvas canvas = new Canvas(photo);
        PointF facesMidPoint = new PointF();
        RectF faceRect = new RectF();

        for (int j = 0; j < 3; j++) {
            if(faces[j] != null){
                FaceDetector.Face face_s = faces[j];
                face_s.getMidPoint(facesMidPoint);
                LogUtil.error("FaceSDK : detectionBitmap + " + face_s.confidence());
                //检测框左右上下的坐标设置大，让检测出来的人脸框范围变宽
                float eyesDistance = face_s.eyesDistance();
                // The box is about 1.67 eye distances wide, centred on the midpoint, and extends
                // one eye distance up and 1.5 down; e.g. midpoint (100,100) with eyes 60 apart
                // gives left 50, right 150, top 40, bottom 190.
                faceRect.left = facesMidPoint.x - eyesDistance / 1.2f;
                faceRect.right = facesMidPoint.x + eyesDistance / 1.2f;
                faceRect.top = facesMidPoint.y - eyesDistance;
                faceRect.bottom = facesMidPoint.y + eyesDistance * 1.5f;
                LogUtil.debug(TAG,faceRect.toString());
                canvas.drawRect(faceRect, paint);
            }
        }
        return photo;
    }

    /**
     * Leaves the input bitmap intact. Any exception during copy or detection is logged and yields
     * false, so the result is never null.
     */
    public static Boolean hasFace(Bitmap photo) {
        long startTime = System.currentTimeMillis();
        int findFaceNum = 0;
        try {
            photo = photo.copy(Bitmap.Config.RGB_565, true);
            FaceDetector faceDetector = new FaceDetector(photo.getWidth(), photo.getHeight(), 1);
            FaceDetector.Face[] faces = new FaceDetector.Face[1];
            findFaceNum = faceDetector.findFaces(photo, faces);
            LogUtil.debug("hasFace() called with: findFaceCount = [" + findFaceNum + "]");
        } catch (Exception e) {
            LogUtil.debug("hasFace() called with: e = " + e);
        }
        LogUtil.debug("hasFace() called with: time = [" + (System.currentTimeMillis() - startTime) + "]");
        return findFaceNum > 0;
    }
}
