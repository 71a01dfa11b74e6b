/*
 * Shows one local image file in a zoomable image view; the path comes from the launching intent's
 * extras under "imagePath". If BitmapUtil reads a nonzero orientation degree for the file, the
 * file is first rotated and overwritten as a JPEG, so the image decoded afterwards is already
 * upright. An empty path or a failed decode shows a toast and closes the screen.
 */
package com.fenvilia.wisdomstation.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.BitmapUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.MyImageView;

import java.io.FileInputStream;

public class PictureDisplayActivity extends BaseActivity {


    @BindView(R.id.activity_div_main)
    MyImageView dragImageView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_display);
        mTvTitle.setText("图片展示");
        Bundle bundle = this.getIntent().getExtras();
        String picturePath = bundle.getString("imagePath");
        initData(picturePath);

    }


    /**
     * Called from onCreate on the main thread. The progress indicator shown here is hidden only on
     * the success branch; both failure branches call finish instead.
     */
    private void initData(String picturePath) {

        showKProgress();
        int degree = BitmapUtil.readPictureDegree(picturePath);
        if(degree != 0){
            //把图片旋转为正的方向
            Bitmap bitmap = BitmapUtil.getBitmap(picturePath);
            Bitmap newbitmap = BitmapUtil.rotateBitmapByDegree(bitmap,degree);
            // Overwrites the original file at quality 100, so the rotation is applied once on disk
            // and the decode below reads the corrected pixels.
            BitmapUtil.saveImage(picturePath, Bitmap.CompressFormat.JPEG,100,newbitmap);//保存调整后的图片
        }

        if (TextUtils.isEmpty(picturePath)) {
            ToastUtil.showShort(mContext, "未找到图片");
            finish();
        }else{

            Bitmap bitmap = null;

            try {
                FileInputStream fis = new FileInputStream(picturePath);
                bitmap=BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap!=null) {
                hidKprogress();
                dragImageView.setImageBitmap(bitmap);

            } else {
                ToastUtil.showShort(mContext, "未找到图片");
                finish();
            }
        }



    }





    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
