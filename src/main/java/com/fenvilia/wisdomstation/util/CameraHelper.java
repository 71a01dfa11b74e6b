/*
 * Lets a screen get a photo through a full-screen popup that offers camera, album or cancel, or
 * delete and cancel. Each button dismisses the popup before running its action. The camera writes
 * to a file chosen here and remembered in mPhotoFile, while the album returns a content Uri that
 * is resolved to a path. The host Activity must forward its onActivityResult to this same
 * instance. The listener must be set before any popup is shown, because the dismiss, delete and
 * storage paths call it without a null check.
 */
package com.fenvilia.wisdomstation.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

import java.io.File;

/**
 * Picture source popup (camera, album, cancel), delete popup, and the camera/album results handed to the listener.
 */
public class CameraHelper {
    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult, so
     * they must not clash with the host's own codes.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PHOTO = 2;

    private Activity mActivity;
    private InterCameraListener mListener;
    /**
     * Set by camera() and read back in onActivityResult, because the camera result carries no
     * path.
     */
    private File mPhotoFile;

    public CameraHelper(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnInterCameraListener(InterCameraListener listener) {
        this.mListener = listener;
    }

    /**
     * layout is inflated only as the parent view for placing the popup.
     */
    public void showHeaderPopupWindow(int layout) {
        showPopup(layout, new String[]{"拍照", "从相册选择", "取消"}, new Runnable[]{new Runnable() {
            @Override
            public void run() {
                camera();
            }
        }, new Runnable() {
            @Override
            public void run() {
                mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO);
            }
        }, null});
    }

    public void showDeletePopupWindow(int layout) {
        // The empty third text hides its button, and only delete has an action.
        showPopup(layout, new String[]{"删除", "取消", ""}, new Runnable[]{new Runnable() {
            @Override
            public void run() {
                mListener.onDelete();
            }
        }, null, null});
    }

    private void showPopup(int layout, String[] texts, final Runnable[] actions) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.headerpopuplayout, null);
        // Uses match-parent size in both directions, so the popup covers the screen.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The three text views are filled by position, with texts[i] and actions[i] going to
        // ids[i], so both arrays need three entries.
        int[] ids = {R.id.pop_computer, R.id.pop_financial, R.id.pop_manage};
        for (int i = 0; i < ids.length; i++) {
            final Runnable action = actions[i];
            TextView tv = contentView.findViewById(ids[i]);
            tv.setText(texts[i]);
            // An empty text hides the button; a null action leaves a button that only dismisses
            // the popup.
            tv.setVisibility(texts[i].isEmpty() ? View.GONE : View.VISIBLE);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means popDismiss reaches the listener for every button,
                    // cancel included.
                    popupWindow.dismiss();
                    if (action != null) action.run();
                }
            });
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mListener.popDismiss(popupWindow.getContentView());
            }
        });
        popupWindow.showAtLocation(LayoutInflater.from(mActivity).inflate(layout, null), Gravity.BOTTOM, 0, 0);
    }

    private void camera() {
        // Without mounted external storage, the camera is not started and the listener gets
        // noStorage instead.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mListener.noStorage();
            return;
        }
        // The timestamp gives each shot its own file in the app's external pictures folder.
        mPhotoFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "feedback_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        mActivity.startActivityForResult(intent, TAKE_PHOTO);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, and no listener method runs.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == TAKE_PHOTO) {
            // Passes null when camera() never ran on this instance.
            mListener.onCamera(mPhotoFile == null ? null : mPhotoFile.getAbsolutePath());
        } else if (requestCode == PICK_PHOTO && data != null && data.getData() != null) {
            mListener.onAlbum(getPath(data.getData()));
        }
    }

    private String getPath(Uri uri) {
        // Asks the provider for the file path column. With no cursor, the Uri's own path is used,
        // and an empty cursor gives null.
        Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return uri.getPath();
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }

    public interface InterCameraListener {
        void onAlbum(String path);

        void onCamera(String path);

        void onDelete();

        void noStorage();

        void popDismiss(View view);
    }
}
