/*
 * Fetches the station's facility types from the server and lays them out as tiles across two
 * containers. init shows a loading indicator and requests data for AppData.StationId, falling back
 * to "1" when that id is empty. The callback parses the JSON into a FacilitiesModel and, when
 * state is "1", AddViewItem alternates the entries between the two containers. The loading
 * indicator is hidden on both the success path and the error path.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.ServiceFacilitiesAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.FacilitiesModel;
import com.fenvilia.wisdomstation.model.ServiceFacilitiesModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.view.ServiceFacilitiesAddView;
import com.fenvilia.wisdomstation.ui.view.ServiceFacilitiesPopupWindow;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ServiceFacilities extends BaseActivity {
    private LinearLayout servicefacilities_buju;
    private LinearLayout servicefacilities_addview;
    private LinearLayout servicefacilities_addview2;


    /**
     * Set to this activity in onCreate before init runs; init passes it to the loading dialog, and
     * AddViewItem passes it to each tile view.
     */
    public Context context;

    public List<ServiceFacilitiesModel.ServiceFacilitiesList> modelList;
    private ServiceFacilitiesPopupWindow pop;

    private ServiceFacilitiesAdapter adapter;


    private FacilitiesModel model;

    private ServiceFacilitiesAddView ItemView1;
    private ServiceFacilitiesAddView ItemView2;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.servicefacilities);
        setTitel("车站设施");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context=this;
        init();
    }

    public void init(){
        servicefacilities_addview=(LinearLayout)findViewById(R.id.servicefacilities_addview);
        servicefacilities_addview2=(LinearLayout)findViewById(R.id.servicefacilities_addview2);
        // Shown before the request is made, which is why both callback paths below hide it.
        loadingProgress.showLoading_msg(context);
        // When StringUtil.isEmpty reports the stored station id as empty, station "1" is requested
        // instead.
        if (!StringUtil.isEmpty(AppData.StationId)) {
            http(AppData.StationId);
        }else {
            http("1");
        }
    }

    public void http(String StationId){
        // Logs the stored AppData.StationId, not the StationId parameter, so on the fallback path
        // the log shows the empty stored value rather than "1".
        LogUtil.e("查询站点服务设施>>>>>>", "AppData.StationId：" + AppData.StationId);
        AppApi.getInstance().SelectDicFacType(StationId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Show("通讯错误，请检查网络");
                loadingProgress.hidLoading();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("服务设施response>>>>>",response);
                model=new Gson().fromJson(response,FacilitiesModel.class);
                // Any state other than "1" adds no tiles, but the loading indicator is still
                // hidden on the next line.
                if (model.state.equals("1")) {
                    AddViewItem(model);
                }
                loadingProgress.hidLoading();
            }
        });
    }

    /**
     * 服务设施
     * @param model
     */
    public void AddViewItem(FacilitiesModel model){
        // Even indices go to the first container and odd indices to the second. For example, five
        // entries put 0, 2 and 4 in the first and 1 and 3 in the second, so rows read across in
        // list order. ItemView1 and ItemView2 end up holding only the last tile added to each
        // container.
        for (int i=0;i<model.datalist.size();i++){
            if (i%2==0){
                ItemView1=new ServiceFacilitiesAddView(context,model.datalist.get(i).facTypeName,model.datalist.get(i).id,model.datalist.get(i).facTypeUrl);
                servicefacilities_addview.addView(ItemView1);
            }else {
                ItemView2=new ServiceFacilitiesAddView(context,model.datalist.get(i).facTypeName,model.datalist.get(i).id,model.datalist.get(i).facTypeUrl);
                servicefacilities_addview2.addView(ItemView2);
            }
        }
    }
}
