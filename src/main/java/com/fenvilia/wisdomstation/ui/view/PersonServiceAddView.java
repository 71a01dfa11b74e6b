/*
 * Inflates a chat bubble that shows the user's question, with the user's avatar when
 * AppData.MyPhoto is set, and sends that question to the service API straight from the
 * constructor. The JSON reply is parsed into QiZhiServiceModel. When the echoed question contains
 * the navigation keyword 导航, the first answer's text is cut down to its Chinese characters and
 * handed to the indoor map screen as a search term. Otherwise each answer is passed back to the
 * owning PersonServiceActivity, either as a plain reply or as a suggestion list, and the
 * activity's DownBottom is called after each one.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.QiZhiServiceModel;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;
import com.fenvilia.wisdomstation.util.CircularImage;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class PersonServiceAddView extends RelativeLayout{

    private View contextView;
    private Context context;
    private TextView add_view_lvke_msg;
    private String msg;
    private CircularImage person_service_add_img;
    /**
     * The owning activity renders every reply, so it must be non-null before init runs from the
     * constructor.
     */
    public PersonServiceActivity pa;
    /**
     * Fields are assigned before init because init reads context, msg and pa. Simply constructing
     * the view is enough to start the network request.
     */
    public PersonServiceAddView(Context context,String Message,PersonServiceActivity Pa) {
        super(context);
        this.context=context;
        this.msg=Message;
        this.pa=Pa;
        init();
    }

    public void init(){
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.person_service_add_view, this);
        person_service_add_img= (CircularImage) contextView.findViewById(R.id.person_service_add_img);
        add_view_lvke_msg= (TextView) contextView.findViewById(R.id.add_view_lvke_msg);
        add_view_lvke_msg.setText(msg);
        // The avatar is loaded only for a non-empty photo address; otherwise the layout's own
        // image stays. AppData.MyPhoto must not be null here.
        if (!AppData.MyPhoto.equals("")){
            ShowImg(AppData.MyPhoto,person_service_add_img);
        }
        // The request goes out last, so the question bubble is already built by the time a reply
        // can arrive.
        http(msg);
    }
    public void http( String msg){
        Log.e(">>>>>>>>>>>>>>","发送问题请求");
                AppApi.getInstance().PersonService(msg, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("通讯错误");
            }

            @Override
            public void onResponse(String response) {


                Log.e("PersonServiceAdd", "response>>>" + response);
                // Expects question and answers in the reply. The navigation branch also needs at
                // least one answer, because it reads index 0.
                QiZhiServiceModel QZSM = new Gson().fromJson(response, QiZhiServiceModel.class);

                // Navigation replies skip the per-answer loop entirely; only answers[0].respond is
                // used.
                if (QZSM.question.contains("导航")){
                    GetStr(QZSM.answers.get(0).respond);
                }else {

                for (int i=0;i<QZSM.answers.size();i++){


                    // A null suggestions list marks a plain answer, and its respond text is added
                    // as a single message.
                    if (QZSM.answers.get(i).suggestions==null){
                       pa.SetAdd_kefu_message(QZSM.answers.get(i).respond);
                        pa.DownBottom();
                    } else {
                        Log.e("请求发完>>>>>>>>","遍历suggestions的size");
                    ArrayList<String> item = new ArrayList<String>();
                    for (int y=0;y<QZSM.answers.get(i).suggestions.size();y++){
                        Log.e("请求发完>>>>>>>>","声明数组add数据"+QZSM.answers.get(i).suggestions.get(y));
                        item.add(QZSM.answers.get(i).suggestions.get(y));

                    }
                        Log.e("请求发完>>>>>>>>","调用多个item方法");
                        if (QZSM.answers.get(i).suggestions.size()!=0 && QZSM.answers.get(i).suggestions!=null){
                            // The activity's lvke_message2 container is cleared before the new
                            // list is added. If several answers carry suggestions, each one
                            // replaces the previous list, so only the last stays visible.
                            pa.lvke_message2.removeAllViews();
                            pa.SetAdd_kefu_message2(QZSM.answers.get(i).suggestions,pa);
                            pa.DownBottom();
                        } else {
                            // An empty suggestions list falls back to showing the plain respond
                            // text.
                            pa.SetAdd_kefu_message(QZSM.answers.get(i).respond);
                            pa.DownBottom();
                        }


                }




                    }

                }


            }
        });

    }

    /**
     * Replaces every character outside U+4E00–U+9FA5 with a space, one space per character. For
     * example, "去A1检票口" becomes "去  检票口". Navigation starts only when StringUtil.isEmpty rejects
     * the result.
     */
    public void GetStr(String str) {

        String regEx="[^\u4e00-\u9fa5]";
        String s;
        s =str.replaceAll(regEx, " ");
        if (!StringUtil.isEmpty(s)) {
            GoNavi(s);
        }


    }

    /**
     * Hides the activity's progress indicator, then opens BrightMapActivity with the trimmed text
     * as the "SearchName" extra. Spaces inside the text that GetStr inserted are kept.
     */
    public void GoNavi(String s) {
        pa.hidKprogress();
        Intent _intent2 = new Intent();
        _intent2.putExtra("SearchName", s.trim());
        _intent2.setClass(context, BrightMapActivity.class);
        context.startActivity(_intent2);

    }

    /**
     * Loads the image asynchronously through ImageLoader with the app-wide display options; the
     * listener sets the finished bitmap on the view.
     */
    public void ShowImg(String tpdz, final ImageView img) {

        ImageLoader.getInstance().displayImage(tpdz, img,
                MainApplication.getInstance().options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        img.setImageBitmap(loadedImage);
                    }
                });

    }
    /**
     * Shows the text as a short toast on this view's context.
     */
    public void Show(String Error){

        Toast.makeText(context,Error,Toast.LENGTH_SHORT).show();

    }
}
