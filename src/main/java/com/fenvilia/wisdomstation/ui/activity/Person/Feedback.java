/*
 * Collects a feedback message, one of five category codes and up to three gallery pictures, then
 * posts them to the server through AppApi. A category click stores its code in feedType and
 * repaints the buttons through SetButton. An image-slot click opens the gallery picker and records
 * which ImageView gets the result and which next slot to reveal. onActivityResult compresses the
 * picked image, shows it, writes it as a JPEG and keeps that path in files. Submit checks the text
 * and category, shows the progress indicator and calls http, whose callback must hide it again.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.BitmapUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 意见反馈
 */

public class Feedback extends BaseActivity implements View.OnClickListener{
	/**
	 * Request code for the gallery pick; onActivityResult only handles results that come back with
	 * this code.
	 */
	public static final int ENT_IMG_ID = 10000;
	
	/**
	 * Set in onClick right after gotoImg; the result arrives later, so the slot is already
	 * recorded when onActivityResult writes into it.
	 */
	private ImageView imgView;// 点击的判断的ImageView
	/**
	 * Slot revealed by the current click and hidden again if the pick is cancelled; the third slot
	 * never reassigns it, so it may equal imgView.
	 */
	private ImageView imgViewPlus;// 点击的判断的下一个ImageView
	private Uri mImageCaptureUri;//相片的Uri
	private ImageView feedback_img1;// 图片 - 1
	private ImageView feedback_img2;// 图片 - 2
	private ImageView feedback_img3;// 图片 - 3
	private ImageView feedback_img4;
	private ImageView feedback_img5;
	
	public Bitmap bitmap_img;
	
	private TextView feedback_dtdh;//地图导航
	private TextView feedback_czjt;//出站检票
	private TextView feedback_xctx;//行程提醒
	private TextView feedback_lkzn;//旅客助乘
	private TextView feedback_qt;//其它
	private TextView feedback_xqjy;
	private TextView feedback_xtbug;
	/**
	 * Zero means no category chosen, and submit refuses it; the chosen code is sent as its decimal
	 * string, e.g. 4 becomes "4".
	 */
	private int feedType;//1其它，2旅客助乘，3行程提醒，4出站检票，5地图导航
	
	/**
	 * Local JPEG paths, one per filled slot; each slot's ImageView tag holds its own path so a
	 * repick can replace it.
	 */
	private List<String> files = new ArrayList<String>();

	private File tempFile = null;
	
	/**
	 * Clicking this background hides the soft keyboard.
	 */
	private LinearLayout feedback_layout;// 解决输入的时候，点击屏幕就将键盘隐藏
	private EditText feedback_edit;// 输入框
	
	private LinearLayout submit_feedback;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.feedback);
		setTitel("意见反馈");
		setTitelColorString("#ffffff");
		SetFenGeXianVISIBLE();
		setLeftButton(R.drawable.back_black);
		
		init();
	}
	
	
	/**
	 * Binds the views and registers this activity as the click listener for the background,
	 * submit, three image slots and five category buttons.
	 */
	public void init()
	{
		feedback_layout = (LinearLayout)findViewById(R.id.feedback_layout);
		feedback_layout.setOnClickListener(this);
		feedback_edit = (EditText)findViewById(R.id.feedback_edit);
		submit_feedback = (LinearLayout)findViewById(R.id.submit_feedback);
		submit_feedback.setOnClickListener(this);
		
		feedback_img1 = (ImageView)findViewById(R.id.feedback_img1);
		feedback_img2 = (ImageView)findViewById(R.id.feedback_img2);
		feedback_img3 = (ImageView)findViewById(R.id.feedback_img3);
		feedback_img1.setOnClickListener(this);
		feedback_img2.setOnClickListener(this);
		feedback_img3.setOnClickListener(this);
		
		feedback_dtdh = (TextView)findViewById(R.id.feedback_dtdh);
		feedback_czjt = (TextView)findViewById(R.id.feedback_czjt);
		feedback_xctx = (TextView)findViewById(R.id.feedback_xctx);
		feedback_lkzn = (TextView)findViewById(R.id.feedback_lkzn);
		feedback_qt = (TextView)findViewById(R.id.feedback_qt);
		feedback_dtdh.setOnClickListener(this);
		feedback_xctx.setOnClickListener(this);
		feedback_lkzn.setOnClickListener(this);
		feedback_qt.setOnClickListener(this);
		feedback_czjt.setOnClickListener(this);
	}
	
	// http 提交意见反馈
	public void  http(String content, final String edit, List<String> picture)
	{
		// content carries the category code and edit the trimmed text, and AppApi.FeedBack
		// receives them in the order edit, content, pictures; a null edit would become the text
		// "null" through the string concatenation.
		Log.e("FeedBack：>>>", "发送意见反馈http");
		AppApi.getInstance().FeedBack(
				""+edit, 
				content, 
				picture, 
				new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				Log.e("FeedBack：>>>>>>>>>>>", response);
				// 拿到数据，
				PersonModel model = new Gson().fromJson(response, PersonModel.class);
				// The constant goes first, so a null state falls to the last branch. State "10"
				// opens UserLogin, "1" confirms and closes the screen, and any other state only
				// hides progress, leaving the form filled for another try.
				if("10".equals(model.state))
				{
					hidKprogress();
					readyGo(UserLogin.class);
				}
				else if("1".equals(model.state))
				{
					Show("意见反馈成功！");
					hidKprogress();
					finish();
				}
				else
				{
					hidKprogress();
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				// Network failures also hide the progress indicator, so every path out of the
				// request clears what submit showed.
				Show("通讯错误");
				hidKprogress();

			}
		});
	}
	
	//设置按钮颜色
	public void SetButton(int type)
	{
		// Marks the chosen code with red text and the styled border and resets the other four
		// buttons to grey. Codes 1 to 5 match feedType, e.g. 3 highlights trip reminder; any other
		// value changes nothing.
		switch (type) {
		case 1:
			feedback_qt.setTextColor(Color.parseColor("#FF6364"));
			feedback_qt.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
			feedback_dtdh.setTextColor(Color.parseColor("#666666"));
			feedback_dtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_czjt.setTextColor(Color.parseColor("#666666"));
			feedback_czjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_xctx.setTextColor(Color.parseColor("#666666"));
			feedback_xctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_lkzn.setTextColor(Color.parseColor("#666666"));
			feedback_lkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			break;
		case 2:
			feedback_lkzn.setTextColor(Color.parseColor("#FF6364"));
			feedback_lkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
			feedback_qt.setTextColor(Color.parseColor("#666666"));
			feedback_qt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_dtdh.setTextColor(Color.parseColor("#666666"));
			feedback_dtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_czjt.setTextColor(Color.parseColor("#666666"));
			feedback_czjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_xctx.setTextColor(Color.parseColor("#666666"));
			feedback_xctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			break;
		case 3:
			feedback_xctx.setTextColor(Color.parseColor("#FF6364"));
			feedback_xctx.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
			feedback_dtdh.setTextColor(Color.parseColor("#666666"));
			feedback_dtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_czjt.setTextColor(Color.parseColor("#666666"));
			feedback_czjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_lkzn.setTextColor(Color.parseColor("#666666"));
			feedback_lkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_qt.setTextColor(Color.parseColor("#666666"));
			feedback_qt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			break;
		case 4:
			feedback_czjt.setTextColor(Color.parseColor("#FF6364"));
			feedback_czjt.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
			feedback_dtdh.setTextColor(Color.parseColor("#666666"));
			feedback_dtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_xctx.setTextColor(Color.parseColor("#666666"));
			feedback_xctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_lkzn.setTextColor(Color.parseColor("#666666"));
			feedback_lkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_qt.setTextColor(Color.parseColor("#666666"));
			feedback_qt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			break;
		case 5:
			
			feedback_dtdh.setTextColor(Color.parseColor("#FF6364"));
			feedback_dtdh.setBackgroundResource(R.drawable.shape_biankuang_feedback_style);
			feedback_czjt.setTextColor(Color.parseColor("#666666"));
			feedback_czjt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_xctx.setTextColor(Color.parseColor("#666666"));
			feedback_xctx.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_lkzn.setTextColor(Color.parseColor("#666666"));
			feedback_lkzn.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			feedback_qt.setTextColor(Color.parseColor("#666666"));
			feedback_qt.setBackgroundResource(R.drawable.shape_biankuang_feedback);
			break;
		default:
			break;
		}
	}
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedback_layout://用户点击屏幕输入框自动关闭键盘
        	InputMethodManager imm = (InputMethodManager)  
        			getSystemService(Context.INPUT_METHOD_SERVICE);  
        	// Uses the clicked view's window token to close the keyboard opened by the edit box.
        	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  
			break;
		case R.id.feedback_dtdh://地图导航
			feedType = 5;
			SetButton(feedType);
			break;
		case R.id.feedback_czjt://出站检票
			feedType = 4;
			SetButton(feedType);
			break;
		case R.id.feedback_xctx://行程提醒
			feedType = 3;
			SetButton(3);
			break;
		case R.id.feedback_lkzn://旅客助乘
			feedType = 2;
			SetButton(2);
			break;
		case R.id.feedback_qt://其它
			feedType = 1;
			SetButton(1);
			break;
		
		// Slot 1 opens the picker and reveals slot 2 at once; slot 2 then reveals slot 3. If the
		// pick is cancelled, the revealed slot is hidden again.
		case R.id.feedback_img1:// 图片 - 1
			gotoImg();
			imgView = feedback_img1;// 当前显示图片ImageView
			imgViewPlus = feedback_img2;// 下一个需显示的图片ImageView
			feedback_img2.setVisibility(View.VISIBLE);
			Log.e(">>>>>>>>>>>", "feedback_img1");
			break;
		case R.id.feedback_img2:// 图片 - 2
			gotoImg();
			imgView = feedback_img2;// 当前显示图片的ImageView
			imgViewPlus = feedback_img3;// 下一个需显示的图片ImageView
			feedback_img3.setVisibility(View.VISIBLE);
			Log.e(">>>>>>>>>>>", "feedback_img2");
			break;
		// With no fourth slot, imgViewPlus keeps its last value. After slot 2 was clicked that is
		// slot 3 itself, so a cancel only resets slot 3's picture.
		case R.id.feedback_img3:// 图片 - 3
			gotoImg();
			imgView = feedback_img3;// 当前显示图片的ImageView
			Log.e(">>>>>>>>>>>", "feedback_img3");
			break;
		case R.id.submit_feedback:// 提交意见反馈
			// Text is checked before category, so an empty message with no category shows only the
			// text prompt; the request starts only when both pass.
			if(TextUtils.isEmpty(feedback_edit.getText()))
			{
				Show("请留下你宝贵的意见");
			}else if(feedType == 0)
			{
				Show("请选择问题模块");
			}
			else
			{
				showKProgress();
				http(feedType+"", feedback_edit.getText().toString().trim(), files);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {

		// Three cases: a returned URI is decoded, compressed, shown and saved; data without a URI
		// only shows the extras thumbnail; no data (cancelled) hides the revealed slot and
		// restores the add picture.
		case ENT_IMG_ID:
			// 判断是否返回了数据
			if (null != data) {
				mImageCaptureUri = data.getData();
				// 从相册中获取到数据从相机中没有获取到数据
				if (null != mImageCaptureUri) {
					// 从相册获取
					try {
						// 将选择的图片的原始Uri转换为Bitmap
						Bitmap bitmap_img2 = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageCaptureUri);
						if (bitmap_img2 != null) {
							// 第一步： 调用图片压缩工具类压缩图片
							bitmap_img2 = BitmapUtil.comp(bitmap_img2);
							// 将Bitmap显示在点击的ImageView中
							imgView.setImageBitmap(bitmap_img2);

						}
						// 将Bitmap写进文件中，
						// 第一步：建立情况图片保存的文件夹
						String local_image = AppData.createFolderjpg();
						// The target path comes from AppData.createFolderjpg, and the bitmap is
						// written there as a JPEG at quality 100.
						try {
							// 创建文件
							File file = new File(local_image);
							Log.e("将要保存图片的路径", local_image);
							// 创建文件输出流
							FileOutputStream fos = new FileOutputStream(file);
							// 创建带缓存的输出流
							BufferedOutputStream bos = new BufferedOutputStream(
									fos);
							// 以100%的质量写成JPEG
							bitmap_img2.compress(Bitmap.CompressFormat.JPEG,
									100, bos);
							// 刷新缓存，将所有的数据写进文件
							bos.flush();
							// 关闭文件输出流，将文件的流管道关闭
							bos.close();
							// Drops the slot's previous path before storing the new one, so a
							// repicked slot keeps one entry. On the first pick the tag is null,
							// which matches nothing, so the list stays unchanged.
							files.remove(imgView.getTag());
							imgView.setTag(local_image);
							files.add(local_image);

						} catch (Exception e) {
							e.printStackTrace();
							Show("保存图像文件失败！");
						}

					} catch (Exception e) {
						e.printStackTrace();
						Show("读取图片失败！");
					}
					// Leaves the case so the extras branch below runs only when no URI came back.
					break;
				}

				// The thumbnail from the "data" extra is only displayed; no file is written and
				// nothing is added to files, so it is not sent.
				Bundle extras = data.getExtras();
				if (extras != null) {
					Bitmap photo = extras.getParcelable("data");
					if (photo != null) {
						// 将图片压缩
						photo = BitmapUtil.comp(photo);
						// 进行赋值
						imgView.setImageBitmap(photo);
					}
				}
			}else{
				// The guard keeps slot 3 visible when the third slot was the one clicked, as
				// traced above.
				if (imgViewPlus != imgView) imgViewPlus.setVisibility(View.GONE);
				imgView.setImageDrawable(getResources().getDrawable(R.drawable.pic_tianjia));
			}
			break;

		default:
			break;
		}

	}
	
	/**
	 * 添加图片
	 */
	private void gotoImg() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, ENT_IMG_ID);
	}

}
