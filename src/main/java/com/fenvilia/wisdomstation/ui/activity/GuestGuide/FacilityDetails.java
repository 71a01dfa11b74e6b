/*
 * Shows the details of one station facility whose display name and id arrive as the "title" and
 * "id" intent extras. onCreate sets up the title bar, binds the views and turns the name into a
 * "fwss" code. It then requests the facility's data for the current station. The JSON reply is
 * parsed into a FacilityDetailsModel, whose image, per-floor location entries and usage-method
 * entries fill the layout, and a section whose list is empty is hidden.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.FacilityDetailsModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.view.FacilityDetailsAddView;
import com.fenvilia.wisdomstation.ui.view.FacilityDetailsFloorAddView;
import com.fenvilia.wisdomstation.ui.view.FacilityDetailsMethod;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FacilityDetails extends BaseActivity {
    /**
     * Replaced wholesale by the parsed reply in http; this empty instance only stands until the
     * first response arrives.
     */
    private FacilityDetailsModel model = new FacilityDetailsModel();
    private String title = "";

    /**
     * Set from the "id" extra and sent as the second argument of the facility query.
     */
    private String id = "";//小类ID

    private ImageView service_facilities_img;//车站设施图片
    private LinearLayout fuwusheshi_weizhi, facility_datails_addview, fuwusheshi_gnjs, syff_gnjs, sytj_gnjs, ssbx, czff_addview, zysx_img;
    private TextView gnjs_text, sytj_text, sswz_text;
    private FacilityDetailsAddView facilityDetailsAddView;

    /**
     * Starts as the "title" extra and is shown as the page title; initType then overwrites it with
     * a code, e.g. "厕所" becomes "fwss6".
     */
    public String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.servicefacilitiespopupwindow);

        // Overwritten by setTitel(value) below once the extra has been read.
        setTitel("车站设施");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        // The response callback builds its row views with this context, so it has to be set before
        // http runs.
        context = this;

        Intent intent = getIntent();
        value = intent.getStringExtra("title");
        id = intent.getStringExtra("id");
        // Must run before initType, which reuses value for the facility code and would otherwise
        // put that code in the title bar.
        setTitel(value);
        init();
        // Precondition: the "title" extra must be present, since initType calls equals on value
        // and a null would throw.
        initType();
        // The only request this screen makes; rows are appended to the containers when the reply
        // arrives.
        http(AppData.StationId, id);
    }

    //初始化信息
    public void init() {
        service_facilities_img = (ImageView) findViewById(R.id.service_facilities_img);
        gnjs_text = (TextView) findViewById(R.id.gnjs_text);
        facility_datails_addview = (LinearLayout) findViewById(R.id.facility_datails_addview);
        sytj_text = (TextView) findViewById(R.id.sytj_text);
        fuwusheshi_weizhi = (LinearLayout) findViewById(R.id.fuwusheshi_weizhi);
        fuwusheshi_gnjs = (LinearLayout) findViewById(R.id.fuwusheshi_gnjs);
        syff_gnjs = (LinearLayout) findViewById(R.id.syff_gnjs);
        sytj_gnjs = (LinearLayout) findViewById(R.id.sytj_gnjs);
        ssbx = (LinearLayout) findViewById(R.id.ssbx);
        czff_addview = (LinearLayout) findViewById(R.id.czff_addview);
        zysx_img = (LinearLayout) findViewById(R.id.zysx_img);
    }

    //网络请求
    public void http(String m, String n) {
        AppApi.getInstance().SelectFacilitiesInfo(m, n, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On failure only a toast appears; the layout keeps its placeholders and no
                // section is hidden.
                Show("网络异常,请检查网络！");
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("FacilityDetails", response);
                model = new Gson().fromJson(response, FacilityDetailsModel.class);
                // Image and location are filled only when state is "1"; any other state leaves
                // them untouched.
                if (model.state.equals("1")) {//返回值正常
                    if (!StringUtil.isEmpty(model.faciImg))    //设施图片
                        ShowImg(model.faciImg, service_facilities_img);
                    //设施位置
                    if (model.facilities1List.size() > 0) {
                        // Each location entry becomes one FacilityDetailsFloorAddView built from
                        // the whole model and its index, e.g. two entries add two rows in list
                        // order; with no entries the whole location section is hidden instead.
                        for (int i = 0; i < model.facilities1List.size(); i++) {
                            FacilityDetailsFloorAddView addView = new FacilityDetailsFloorAddView(context, model, i, i);
                            facility_datails_addview.addView(addView);
                        }
                    } else {
                        fuwusheshi_weizhi.setVisibility(View.GONE);
                    }
                }
                //使用方法
                if (model.facMethodsList.size() > 0) {
                    // Each usage entry becomes one row pairing its funcName with its funcMethod,
                    // appended to ssbx; an empty list hides the syff_gnjs section instead.
                    for (int i = 0; i < model.facMethodsList.size(); i++) {
                        FacilityDetailsMethod addView3 = new FacilityDetailsMethod(context, model.facMethodsList.get(i).funcName, model.facMethodsList.get(i).funcMethod);
                        ssbx.addView(addView3);
                    }
                } else {
                    syff_gnjs.setVisibility(View.GONE);
                }
            }
        });
    }

    //暂时不用
    public int setCautionsImg(int i) {
        int result = 0;
        switch (i) {
            case 1:
                result = R.drawable.czss_sfrz3x;
                break;
        }
        return result;
    }

    //暂时不用
    public String setCautionsStr(int i) {
        String result = "";
        switch (i) {
            case 1:
                result = "需要二代身份证";
                break;
            case 2:
                result = "支持银行卡支付";
                break;
            case 3:
                result = "支持纸币现金支付";
                break;
            case 4:
                result = "支持支付宝支付";
                break;
            case 5:
                result = "支持银行卡支付";
                break;
            case 6:
                result = "支持银行卡支付";
                break;
            case 7:
                result = "支持银行卡支付";
                break;
            case 8:
                result = "支持银行卡支付";
                break;
            case 9:
                result = "支持银行卡支付";
                break;
            case 10:
                result = "支持银行卡支付";
                break;
            case 11:
                result = "支持银行卡支付";
                break;
            case 12:
                result = "支持银行卡支付";
                break;
            case 13:
                result = "支持银行卡支付";
                break;
        }
        return result;
    }

    //处理type
    public void initType() {
        // Maps a known facility name to its code by exact string equality; a name outside this
        // table leaves value unchanged, so it stays the display name.
        if (value.equals("自助售取票机"))
            value = "fwss1";
        if (value.equals("自助取票机"))
            value = "fwss1";
        else if (value.equals("三品检查仪"))
            value = "fwss2";
        else if (value.equals("安检门"))
            value = "fwss3";
        else if (value.equals("车站大屏"))
            value = "fwss4";
        else if (value.equals("饮水处"))
            value = "fwss5";
        else if (value.equals("厕所"))
            value = "fwss6";
        else if (value.equals("取款机"))
            value = "fwss7";
        else if (value.equals("VIP候车室"))
            value = "fwss8";
        else if (value.equals("服务台"))
            value = "fwss9";
        else if (value.equals("电梯"))
            value = "fwss10";
        else if (value.equals("检票闸机"))
            value = "fwss11";
        else if (value.equals("手机充电机"))
            value = "fwss12";
        else if (value.equals("擦鞋机"))
            value = "fwss13";
    }
}
