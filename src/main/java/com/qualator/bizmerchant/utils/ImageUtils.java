package com.qualator.bizmerchant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Camera, gallery and crop intents, and reading the chosen picture. Results come back to the
 * activity's onActivityResult under the given request code.
 */
public class ImageUtils {

    /**
     * Opens the camera; it writes the photo to outputUri.
     */
    public static void takePicture(Activity activity, Uri outputUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCamera(Activity activity, Uri outputUri, int requestCode) {
        takePicture(activity, outputUri, requestCode);
    }

    /**
     * Opens the gallery to pick one image; its Uri comes back as the result's data.
     */
    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPic(Activity activity, int requestCode) {
        openGallery(activity, requestCode);
    }

    public static void startGallery(Activity activity, int requestCode) {
        openGallery(activity, requestCode);
    }

    /**
     * Crops the image at source to any frame the user picks, written to output as a JPEG.
     */
    public static void cropImageUri(Activity activity, Uri source, Uri output, int requestCode) {
        activity.startActivityForResult(cropIntent(source, output), requestCode);
    }

    /**
     * Crops the image at source to the aspect ratio aspectX:aspectY, scaled to width x height
     * pixels, written to output as a JPEG.
     */
    public static void cropImageUri(Activity activity, Uri source, Uri output, double aspectX, double aspectY,
                                    int width, int height, int requestCode) {
        Intent intent = cropIntent(source, output);
        // Crop apps read whole numbers: the ratio is kept to two decimals.
        intent.putExtra("aspectX", (int) Math.round(aspectX * 100));
        intent.putExtra("aspectY", (int) Math.round(aspectY * 100));
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void cropImage(Activity activity, Uri source, Uri output, int requestCode) {
        cropImageUri(activity, source, output, requestCode);
    }

    public static void startCrop(Activity activity, Uri source, Uri output, int requestCode) {
        cropImageUri(activity, source, output, requestCode);
    }

    private static Intent cropIntent(Uri source, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        return intent;
    }

    /**
     * The picture at the Uri, or null when it cannot be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static Bitmap decodeUri(Uri uri, Context context) {
        return getBitmapFromUri(uri, context);
    }

    public static String getPath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }

    public static String getImagePath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
