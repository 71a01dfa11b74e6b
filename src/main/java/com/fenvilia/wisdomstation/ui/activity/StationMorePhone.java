/*
 * Lists the station phone directory for AppData.CityStation and places a call when a row is
 * tapped. onCreate shows progress, wires the list and then requests the directory. The response
 * replaces Model and sets an adapter only when state is "1"; otherwise it shows the server's msg.
 * A tap reads the telephone at the same list position and passes it to call, which starts an
 * ACTION_CALL intent or, lacking CALL_PHONE on API 23 and up, requests it. The permission callback
 * only reports a grant and does not retry the call.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationMorePhoneAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.StationMorePhoneModel;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.StationFragment;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StationMorePhone extends BaseActivity{
    private Context context;
    private ListView station_more_phone_listview;
    /**
     * Starts as an empty model and is replaced by each response, so row positions always refer to
     * the latest list.
     */
    private StationMorePhoneModel Model=new StationMorePhoneModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.station_more_phone);
        context=this;
        setTitel("车站电话");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#E6E6E6");
        setLeftButton(R.drawable.back_black);
        showKProgress();
        init();
        http();

    }
    public void init(){
        station_more_phone_listview=(ListView)findViewById(R.id.station_more_phone_listview);
        station_more_phone_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain ListView with no header, so position indexes Model.list directly.
                call(Model.list.get(position).telephone);
            }
        });
    }
    public void http(){
        AppApi.getInstance().PhoneDirectory(AppData.CityStation,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("网络请求失败");
                hidKprogress();

            }

            @Override
            public void onResponse(String response) {
                // Progress is hidden before parsing, so it goes away whatever state the server
                // returns.
                hidKprogress();
                LogUtil.e("StationMorePhone",response);
                Model=new Gson().fromJson(response,StationMorePhoneModel.class);
                // State "1" marks success; any other value shows the message that came with it.
                if (Model.state.equals("1")){
                    StationMorePhoneAdapter adapter=new StationMorePhoneAdapter(Model);
                    station_more_phone_listview.setAdapter(adapter);
                }else{
                    Show(Model.msg);
                }

            }
        });
    }

    private void call(String phone) {
        // A tel: URI with ACTION_CALL dials straight away, with no confirmation screen, which is
        // why CALL_PHONE is checked first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Runtime permissions only exist from API 23 (M); below that the permission is granted
            // at install, so the call starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkPermission = PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    // Uses StationFragment's request code, which onRequestPermissionsResult
                    // matches below; the tapped call is not kept, so the user must tap again after
                    // granting.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                            StationFragment.REQUEST_CODE);
                } else {
                    startActivity(intent);
                }
            } else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again instead of reading grantResults, and only shows a message
        // when it is granted.
        if (requestCode == StationFragment.REQUEST_CODE) {
            int checkPermission = PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                Show("授权成功");
            }
        }
    }
}
