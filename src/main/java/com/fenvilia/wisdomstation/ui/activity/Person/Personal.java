/*
 * Personal-settings screen that shows the signed-in user's nickname, phone and avatar, with rows
 * for avatar, nickname and password. The avatar row opens a dialog offering the camera (request 1)
 * or the gallery (request 2). Both results go to a square crop (request 3), which is saved to
 * AppData.PhotoPath and uploaded by imghttp. The new avatar is shown only after the server answers
 * state "1". Nickname and password editing are handed to popup windows.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.ResultEntity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.view.PersonSetName_PopupWindow;
import com.fenvilia.wisdomstation.ui.view.SetPassWord_PopupWindow;
import com.fenvilia.wisdomstation.util.UserIconUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

public class Personal extends BaseActivity implements View.OnClickListener{
	
	private ImageView right;// 用户头像
	private ImageView right_img;// 用户头像（选择自定义时，应用于界面）
	private TextView nc_right;//昵称
	private TextView person_phone;// 手机号
	
	private RelativeLayout tx;//头像设置
	private RelativeLayout nc;//昵称选择
	private RelativeLayout mmxg;//密码修改
	private RelativeLayout zh;//账号管理
	
	private LinearLayout person_view_id;
	
	private PersonSetName_PopupWindow pp;
	private SetPassWord_PopupWindow pp_pass;

	/**
	 * Set when the camera is chosen, read for the crop after request 1, and deleted once a crop
	 * result arrives.
	 */
	private File tempFile = null;// 拍照保存的临时文件，用于裁剪
	/**
	 * Holds the cropped picture from the crop result until the upload callback shows it.
	 */
	public Bitmap bitmap_img;// 裁剪后得到的Bitmap
	
	
	// 用于勾选头像
	private View userIconChooseView;
	/**
	 * Built on the first avatar click and reused afterwards; the two choice handlers cancel it,
	 * and they can only be clicked from inside it.
	 */
	private Dialog userIconDialog; 
    private TextView takePhotoTv;
    private TextView chosePhotoTv;
    
    public Personal personal;
    private Context context;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.personal);
		
		setTitel("个人设置");
		setTitelColor("#ffffff");
		setFenGeXianGone();
		SetTitleDrawable(R.drawable.bg_title3x);
		setLeftButton(R.drawable.back_white);
		
		// Kept for the Toast in Pz.
		context = this;
		
		init();
	}
	
	
	
	public void init()
	{
		right_img = (ImageView)this.findViewById(R.id.right_img);
		nc_right = (TextView)this.findViewById(R.id.name_textview);
		person_phone = (TextView)this.findViewById(R.id.person_phone);
		right = (ImageView)this.findViewById(R.id.right);
		person_view_id = (LinearLayout)this.findViewById(R.id.person_view_id);
		
		tx = (RelativeLayout)this.findViewById(R.id.tx);
		nc = (RelativeLayout)this.findViewById(R.id.nc);
		zh = (RelativeLayout)this.findViewById(R.id.zh);
		mmxg = (RelativeLayout)this.findViewById(R.id.mmxg);
		
		tx.setOnClickListener(this);
		nc.setOnClickListener(this);
		zh.setOnClickListener(this);
		mmxg.setOnClickListener(this);
		
		// The choice view is inflated once and becomes the dialog's content in showChoseDialog.
		userIconChooseView = getLayoutInflater().inflate(R.layout.usericon_choose_layout, null);
        takePhotoTv = (TextView) userIconChooseView.findViewById(R.id.icon_take_photo_tv);
        chosePhotoTv = (TextView) userIconChooseView.findViewById(R.id.icon_chose_photo_tv);
        takePhotoTv.setOnClickListener(this);
        chosePhotoTv.setOnClickListener(this);
        
		// Only a signed-in user gets filled fields; the avatar loads only when MyPhoto is neither
		// empty nor the text "null".
		if(AppData.IsLogin == true)
		{
			nc_right.setText(AppData.NickName);
			person_phone.setText(AppData.Phone);
			if(!AppData.MyPhoto.equals("") && !AppData.MyPhoto.equals("null"))
			{
				ImageLoader.getInstance().displayImage(AppData.MyPhoto, right_img);
			}
		}
	}


	/**
	 * 设置昵称
	 */
	public void SetMyMaxName(String name)
	{
		// Public so outside code can refresh the shown nickname.
		nc_right.setText(name);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tx://点击头像
			if(userIconDialog!=null){
				userIconDialog.show();
			}else{
				showChoseDialog();
			}	
			break;
			
		case R.id.nc://点击填写昵称
			// Each click creates a fresh popup centred on the page layout.
			pp = new PersonSetName_PopupWindow(this);
			pp.showAtLocation(person_view_id, Gravity.CENTER, 0, 0);
			break;
			
		case R.id.mmxg://点击修改密码
			pp_pass = new SetPassWord_PopupWindow(this,this);
			pp_pass.showAtLocation(person_view_id, Gravity.CENTER, 0, 0);
			break;
			
		case R.id.icon_take_photo_tv:
			// The camera writes its full picture to this file through EXTRA_OUTPUT, so request 1
			// reads tempFile instead of the result intent.
			tempFile = new File(Environment.getExternalStorageDirectory(), "test.jpg");
			Uri uri = Uri.fromFile(tempFile);
			// 调用拍照工具类
			Pz(uri);
			userIconDialog.cancel();
			break;
		case R.id.icon_chose_photo_tv:
		
			Intent mIntent = new Intent();
            mIntent.setType("image/*");
            mIntent.setAction(Intent.ACTION_PICK);
			// Request code 2 routes the picked URI straight to crop.
			startActivityForResult(mIntent, 2);
			userIconDialog.cancel();
			break;
		default:
			break;
		}
	}
	
	/*
	 * 调用相机 拍照
	 */
	private void Pz(Uri uri){
		
		// Without mounted external storage no camera is launched, so no request 1 result comes
		// back.
		String state = Environment.getExternalStorageState();// 拿到sdcard状态
		if (Environment.MEDIA_MOUNTED.equals(state)) {// 有SDcard
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 打开照相机
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 输出数据至创建的文件(上面)
			startActivityForResult(intent, 1);// 开始采集数据
		} else {
			Toast.makeText(context, "暂无外部存储", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Builds the centred, cancellable choice dialog, sized to wrap its content.
	 */
	private void showChoseDialog(){
		userIconDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
  		userIconDialog.setContentView(userIconChooseView, new ViewGroup.LayoutParams(
  				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  		Window window = userIconDialog.getWindow();
  		WindowManager.LayoutParams wl = window.getAttributes();
  		wl.gravity = Gravity.CENTER;
  		wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
  		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
  		userIconDialog.onWindowAttributesChanged(wl);
  		// 设置可取消
  		userIconDialog.setCancelable(true);
  		userIconDialog.show();
	}
	
	
	
	
	/**
	 * 裁剪图片
	 * @param uri
	 */
	private void crop(Uri uri) {

		// 剪裁
				Intent cIntent = new Intent("com.android.camera.action.CROP");
				// Asks for a 1:1 crop scaled to 250 by 250; with return-data true the cropped
				// bitmap comes back in the "data" extra that request 3 reads.
				cIntent.setDataAndType(uri, "image/*");
				cIntent.putExtra("crop", "true");
				// aspectX aspectY 是宽高的比例
				cIntent.putExtra("aspectX", 1);
				cIntent.putExtra("aspectY", 1);
				// outputX outputY 是剪裁图片的宽高
				cIntent.putExtra("outputX", 250);
				cIntent.putExtra("outputY", 250);
				
				cIntent.putExtra("outputFormat", "JPEG");// 图片格式
				cIntent.putExtra("noFaceDetection", true);// 取消人脸识别
				cIntent.putExtra("return-data", true);// true:不返回uri，false：返回uri
				startActivityForResult(cIntent, 3);

		
	}
	
	
	
	  @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // A cancelled result skips every branch, including the super call at the end.
	        if (resultCode != RESULT_CANCELED){
	            switch (requestCode) {
	                case 2://本地相册
	                	if(data != null)
	                	{
		                	Uri uri = data.getData();
		                	crop(uri);
	                	}
	                        break;
	                case 1://照相机
	                    // A camera result is cropped from tempFile only when a card is present and
	                    // a capture file was set.
	                    if (UserIconUtil.hasSdCard()) {// hasSdcard 检测SDcard
	                    	if(tempFile!= null)
	                    	{
		                        //裁剪图片
		                    	crop(Uri.fromFile(tempFile));
	                    	}
	                       
	                    } else {
	                        Toast.makeText(Personal.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
	                    }
	                        break;
	                case 3://裁剪
	                	if(data != null)
	                	{
		                	// 剪裁成功后
		                	bitmap_img = data.getParcelableExtra("data");// 取出得了到的图片
							// 将图片保存到文件
							try {
								// 第一步：建立情况图片保存的文件夹
								AppData.PhotoPath = AppData.createFolderjpg();
								// The bitmap must be written to PhotoPath before imghttp runs,
								// since imghttp refuses a path whose file does not exist.
								AppData.saveFileTo50(bitmap_img, AppData.PhotoPath);

								// 上传图片http + 将bitmap_img显示到right_img中
								imghttp();
							} catch (Exception e) {
								e.printStackTrace();
							}

							// 删除临时照片文件
							if (tempFile != null) {
								// The camera file is deleted even if saving or uploading failed.
								tempFile.delete();
							}
	                	}
	                    break;
	                default:
	                    break;
	            }
	            super.onActivityResult(requestCode, resultCode, data);
	        }
	    }
	  
	  
	// 上传用户头像http
	public void imghttp() {

		// Fails with a toast on an empty path or a missing file; otherwise sends a multipart POST
		// with userId and the picture under the field "file".
		if (!TextUtils.isEmpty(AppData.PhotoPath)) {
			// 读取文件，到服务器上去
			File file = new File(AppData.PhotoPath);

			if (!file.exists()) {
				Show("文件不存在，请修改文件路径");
			} else {
				PostFormBuilder b = OkHttpUtils
						.post()
						.url("http://203.0.113.10/user/updateURL")
						.addParams("userId",AppData.Uid);

				b.addFile("file", file.getName(), file);
				b.build().execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						// Network failure keeps the old avatar shown and stored.
						Log.e("头像设置失败：", e + "");
						Show("请检查网络");
					}

					@Override
					public void onResponse(String response) {
						// 上传成功后，返回数据
						Log.e("Cheng>>>>", "图片上传：" + response);

						// http 上传成功
						ResultEntity model = new Gson().fromJson(
								response, ResultEntity.class);
						// On state "1" the returned imgUrl is stored through SetMyPhoto and the
						// local cropped bitmap is shown; any other state only shows a toast.
						if (model.state.equals("1")) {
							// 如果修改成功
							AppData.SetMyPhoto(model.imgUrl);
							right_img.setImageBitmap(bitmap_img);
							
						} else {
							Show("上传图片失败,请检查网络！");
						}
					}
				});
			}

		} else {
			Show("文件路径异常,请重试!");
		}

	}

}
