/*
 * Shrinks images to JPEG output. A camera-intent thumbnail is written to a fresh cache file, and
 * bitmaps are re-encoded at falling quality until they fit a byte limit. Files go to the Luban
 * library asynchronously, with results reported through CompressCallback. Helpers also rotate a
 * bitmap and decode base64 data strings. Target files come from StorageFileUtils and the
 * application context from ResUtils.
 */
package com.app.comm.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressor {

    private static final String TAG = "hwllahwwahl";
    /**
     * Byte ceiling for compressAndGenImage, scaled by screen density: at density 3 it is 3 × 1024
     * × 200 = 614,400 bytes. It is public and non-final, so a change by any caller affects all
     * later calls.
     */
    public static int MAX_SIZE = (int) (ScreenUtil.INSTANCE.getDensity() * 1024 * 200);


    /**
     * Takes the Bitmap under the "data" extra, writes it as JPEG into a new timestamped file in
     * the image cache folder and returns that path. Returns null when the intent, extras, bitmap
     * or target file is missing, or when writing fails. The bitmap is recycled after the write
     * attempt, so callers must not reuse it.
     */
    public static String getPathFromIntent(Intent data) {
        String url = null;
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("data")) {
                    Bitmap bitmap = extras.getParcelable("data");
                    if (bitmap != null) {
                        File outFile = StorageFileUtils.createImageFile();
                        if (outFile != null) {
                            try {
                                url = ImageCompressor.compressAndGenImage(bitmap, outFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }

                }
            }
        }
        return url;
    }

    /**
     * limitSize counts units of 1000 bytes, so 50 means 50,000. The loop re-encodes at 100, 90, …
     * down to 20 and stops once the data fits or quality hits 10, so the result can still be over
     * the limit. Returns null for a missing or recycled bitmap.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,  final int limitSize) {
        if (bmp == null || bmp.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        LogUtil.debug(TAG, "bmpToByteArray() called with: bitmap size = [" + baos.toByteArray().length + "]");
        int quality = 100;
        while (baos.toByteArray().length > limitSize * 1000 && quality != 10) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface CompressCallback {
        void onStart();

        void onSuccess(File out);
    }

    /**
     * On a compression error the callback still gets onSuccess, but with the original file.
     * Callers cannot tell failure from success except by comparing files.
     */
    public static void compressImage(File original, CompressCallback callback) {
        LogUtil.debug(TAG, "compressImage() called with: original = [" + original.length() + "]");

        // ignoreBy(200) makes Luban leave files under 200 KB uncompressed, and output goes to the
        // image cache subfolder. Results arrive through the listener after launch, so this method
        // returns before compression ends.
        Luban.with(ResUtils.getContext())
                .load(original)
                .ignoreBy(200)
                .setTargetDir(StorageFileUtils.getCacheSubDir(ResUtils.getContext(),StorageFileUtils.IMAGE_DIR).getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.debug(TAG, "onStart() called");
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(String imgPath, File file) {
                        LogUtil.debug(TAG, "onSuccess() called with: file = [" + file.getAbsolutePath() + "], length: " + file.length());
                        if (callback != null) {
                            callback.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(String imgPath, Throwable e) {
                        LogUtil.error(TAG, "onError() called with: e = " + e);
                        if (callback != null) {
                            callback.onSuccess(original);
                        }
                    }
                }).launch();
    }

    /**
     * Rotates the full bitmap through a matrix. The input is not recycled, and for a rotation of 0
     * on an immutable input Android may return the input object itself, so check identity before
     * recycling either.
     */
    public static Bitmap rotateBitmap(Bitmap input, float rotate) {
        if (input == null) {
            return null;
        }
        int w = input.getWidth();
        int h = input.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(rotate);
        Bitmap output = Bitmap.createBitmap(input, 0, 0, w, h, matrix, false);
        if (output.equals(input))
            return output;
        return output;
    }

    /**
     * Unlike bmpToByteArray, quality drops before each re-encode, so the tries are 100, 90, …, 0,
     * measured against MAX_SIZE. Any existing content in outFile is overwritten.
     */
    public static String compressAndGenImage(Bitmap bm, File outFile) throws IOException {
        LogUtil.debug(TAG, "compressAndGenImage() called with: MAX_SIZE = [" + MAX_SIZE + "], outFile = [" + outFile.getAbsolutePath() + "]");
        int maxSize = MAX_SIZE;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // options is lowered down to 0 at most; when even quality 0 exceeds maxSize, that result is
        // written.
        while (baos.toByteArray().length > maxSize && options > 0) { // 循环判断压缩后图片是否大于maxSize,大于继续压缩

            baos.reset();// 重置baos即清空baos

            options -= 10;// 每次都减少10

            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }

        FileOutputStream out = new FileOutputStream(outFile);
        out.write(baos.toByteArray());
        out.flush();
        out.close();
        return outFile.getAbsolutePath();
    }

    public static Bitmap base64ToBitmap(String base64Str) {
        Bitmap bitmap = null;
        try {
            // Decodes the text after the first comma, as in a data URL like
            // data:image/png;base64,<payload>. Null input, no comma, bad base64 or bytes that do
            // not decode all end in a null bitmap.
            byte[] decode = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
