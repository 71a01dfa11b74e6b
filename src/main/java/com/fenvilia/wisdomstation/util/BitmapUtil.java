/*
 * Decodes, rotates, saves and downsizes photos. readPictureDegree turns a file's EXIF orientation
 * into degrees for rotateBitmapByDegree. comp re-encodes a bitmap, then decodes it again with a
 * power-of-two sample size.
 */
package com.fenvilia.wisdomstation.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * Photo helpers: EXIF rotation, and shrinking before upload.
 */
public class BitmapUtil {
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation tags map to angles; flips and other orientation values give
            // 0, as an unreadable file does.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap, smoothing the rotated pixels because filter is on; the input is
        // not modified.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void saveImage(String path, Bitmap.CompressFormat format, int quality, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A failure is only logged, so the caller cannot tell whether the file was written.
            bitmap.compress(format, quality, out);
        } catch (Exception e) {
            Log.e("BitmapUtil", "saveImage: " + e);
        }
    }

    /** The bitmap scaled to at most 800 px on its long side and re-encoded as JPEG. */
    public static Bitmap comp(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 80 first, so the decoded result also carries that compression
        // loss.
        image.compress(Bitmap.CompressFormat.JPEG, 80, out);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longSide = Math.max(image.getWidth(), image.getHeight());
        int sample = 1;
        // Doubles the sample size until the long side fits. For example, 3000 px goes to 2, then
        // to 4, and stops because 3000 is not above 3200, giving 750 px; 1600 px stops at 2,
        // giving exactly 800.
        while (longSide > 800 * sample) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, options);
    }
}
