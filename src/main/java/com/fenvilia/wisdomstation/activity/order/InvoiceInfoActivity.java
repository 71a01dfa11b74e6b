/*
 * Shows the invoice details for one order in one of two modes, chosen by the "invoice" extra. In
 * the read-only mode the submitted invoice is loaded from the server. In the confirmation mode the
 * fields are filled from intent extras, and the commit button posts the application. Both modes
 * share the same labeled text views, and the personal/company flag decides whether the number row
 * holds a phone number or a taxpayer ID. The order id read in init keys both requests, and the
 * merchant mobile read there is what the customer-service link dials.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.InvoiceInfoBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.InvoicePopup;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 申请开票-发票信息
 */
public class InvoiceInfoActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_invoice_type)
    TextView mTypeName;//发票类型
    @BindView(R.id.tv_number_type)
    TextView mTypeNumber;//纳税人识别号/手机号
    @BindView(R.id.tv_invoice_title)
    TextView mInvoiceTitle;//发票抬头/名称
    @BindView(R.id.tv_invoice_name)
    TextView mInvoiceName;//发票抬头名称
    @BindView(R.id.tv_invoice_no)
    TextView mInvoiceNo;//纳税人识别号/手机号
    @BindView(R.id.tv_name)
    TextView mReceiveName;//收件人名称
    @BindView(R.id.tv_mobile)
    TextView mReceiveMobile;//收件人手机号
    @BindView(R.id.tv_address)
    TextView mReceiveAddress;//收件人地址
    @BindView(R.id.tv_remind_invoice)
    TextView mTvRemind;
    @BindView(R.id.llyt_commit)
    LinearLayout mLlytCommit;
    @BindView(R.id.llyt_invoice_already)
    LinearLayout mLlytKefu;

    /**
     * Number dialed by the customer-service link, read from the intent; getString gives null when
     * the extra is absent.
     */
    private String mMerchantMobile;
    /**
     * Order the invoice belongs to; sent as orderId in both requests and passed on to the order
     * detail screen after a successful submission.
     */
    private long mOrderId;
    /**
     * Invoice type: 0 means personal, any other value company. It is only assigned in confirmation
     * mode, so in read-only mode it keeps the default 0.
     */
    private int mType;

    /**
     * Success popup, created on the first successful submission and reused afterwards so its
     * listener is attached only once.
     */
    private InvoicePopup mInvoicePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init writes into the views of this layout, so the content view has to be set first.
        setContentView(R.layout.activity_invoice_info);
        init();
    }

    private void init() {
        mTitle.setText("发票信息确认");
        Intent intent = getIntent();
        if ( intent != null) {
            // true means the invoice was already submitted: the commit area is hidden, the
            // customer-service area shown, and the fields come from the server instead of the
            // extras.
            boolean invoice = intent.getExtras().getBoolean("invoice");
            mMerchantMobile = intent.getExtras().getString("merchantMobile");
            mOrderId = intent.getExtras().getLong("orderId");
            if (invoice) {
                mTvRemind.setText("您的开票信息已提交，将在15个工作日内寄出，请注意查收。");
                mLlytCommit.setVisibility(View.GONE);
                mLlytKefu.setVisibility(View.VISIBLE);
                getInvoiceInfo();
            } else {
                mLlytCommit.setVisibility(View.VISIBLE);
                mLlytKefu.setVisibility(View.GONE);
                mType = intent.getExtras().getInt("type");//0个人，其他为企业
                String name = intent.getExtras().getString("name");
                String mobile = intent.getExtras().getString("mobile");
                String receiveName = intent.getExtras().getString("receiveName");
                String receiveMobile = intent.getExtras().getString("receiveMobile");
                String receiveAddress = intent.getExtras().getString("receiveAddress");
                // The same label rows are relabeled per type: name and phone for a personal
                // invoice, name and taxpayer ID for a company, so mInvoiceNo holds whichever
                // number fits.
                if (mType == 0) {
                    mTypeName.setText("个人");
                    mInvoiceTitle.setText("姓名");
                    mTypeNumber.setText("手机号");
                } else {
                    mTypeName.setText("企业");
                    mInvoiceTitle.setText("名称");
                    mTypeNumber.setText("纳税人识别号");
                }
                mInvoiceName.setText(name);
                mInvoiceNo.setText(mobile);
                mReceiveName.setText(receiveName);
                mReceiveMobile.setText(receiveMobile);
                mReceiveAddress.setText(receiveAddress);
            }
        }
    }

    @OnClick({R.id.iv_back,R.id.btn_back,R.id.btn_commit,R.id.tv_kefu_invoice})
    public void onclick(View view) {
        // Returns early when SystemUtil.isFastDoubleClick reports a repeated tap, so one tap
        // sequence on commit does not start two applications.
        if ( SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch ( view.getId() ) {
            case R.id.iv_back:
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_commit:
                invoiceIn();
                break;
            case R.id.tv_kefu_invoice:
                // ACTION_DIAL only opens the dialer with the merchant number filled in; the user
                // still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mMerchantMobile)));
                break;
        }
    }

    //发票申请
    private void invoiceIn() {
        //发票抬头姓名/名称
        String title = mInvoiceName.getText().toString();
        //纳税人识别号/手机号
        String taxNo = mInvoiceNo.getText().toString();
        // taxNo and phone both read mInvoiceNo because that view shows whichever number matches
        // the type; the branch below blanks the one that does not apply.
        String phone = mInvoiceNo.getText().toString();
        //收件人姓名
        String mailName = mReceiveName.getText().toString();
        //收件人手机号
        String mailPhone = mReceiveMobile.getText().toString();
        //收件人地址
        String mailAddr = mReceiveAddress.getText().toString();
        // Example: with mType 0 the request carries the entered number as phone and an empty
        // taxNo; with mType 1 it carries it as taxNo and an empty phone.
        if (mType == 0) {
            taxNo = "";//个人
        } else {
            phone = "";//企业
        }
        // The progress indicator shown here is hidden again in both the success and the failure
        // callback.
        showKProgress();
        JSONObject params = new JSONObject();
        try {
            params.put("orderId",mOrderId);//订单Id
            params.put("companyFlag",mType);//是否为单位,0个人，其他为企业
            params.put("title",title);//发票抬头/姓名
            params.put("taxNo",taxNo);//纳税人识别号
            params.put("phone",phone);//手机号（个人）
            params.put("mailName",mailName);//邮寄的人
            params.put("mailPhone",mailPhone);//邮寄收件人电话
            params.put("mailAddr",mailAddr);//邮寄地址
            RequestBody body = SystemUtil.createRequestBody(params);
            addCall(RestfulService.getCXGServiceAPI()
                    .invoiceApply(body)).enqueue(new Callback<UserCenterBase>() {
                @Override
                public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                    hidKprogress();
                    UserCenterBase base = response.body();
                    // Code 0 counts as success and shows the popup; any other code shows the
                    // server's msg as a short toast and leaves the screen as it is.
                    if (base.code == 0 ){
                        if (mInvoicePopup == null) {
                            mInvoicePopup = new InvoicePopup((InvoiceInfoActivity) mContext);
                            //确认按钮
                            mInvoicePopup.setOnKonwListener(new InvoicePopup.OnKonwListener() {
                                @Override
                                public void onKonw() {
                                    // Confirming the popup opens the order detail screen for the
                                    // same order id; this activity is not finished here.
                                    Intent intent = new Intent(mContext,OrderDetailActivity.class);
                                    intent.putExtra("orderId",mOrderId);
                                    startActivity(intent);
                                }
                            });
                        }
                        // A separate copy of this screen's layout is inflated only to serve as the
                        // anchor view for showAtLocation, which centers the popup with no offset.
                        View rootView = LayoutInflater.from(mContext)
                                .inflate(R.layout.activity_invoice_info, null);
                        mInvoicePopup.showAtLocation(rootView, Gravity.CENTER,
                                0, 0);
                    } else {
                        ToastUtil.showShort(mContext,base.msg);
                    }
                }

                @Override
                public void onFailure(Call<UserCenterBase> call, Throwable t) {
                    hidKprogress();
                    // A failed request only shows the network-error toast, so the user can tap
                    // commit again.
                    ToastUtil.showNetError(mContext);
                }
            });
        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }

    //获取发票信息接口
    private void getInvoiceInfo() {
        showKProgress();
        JSONObject params = new JSONObject();
        try {
            // The order id alone is the lookup key for the submitted invoice.
            params.put("orderId",mOrderId);
            RequestBody body = SystemUtil.createRequestBody(params);
            addCall(RestfulService.getCXGServiceAPI()
                    .getInvoiceInfo(body)).enqueue(new Callback<InvoiceInfoBean>() {
                @Override
                public void onResponseOK(Call<InvoiceInfoBean> call, Response<InvoiceInfoBean> response) {
                    hidKprogress();
                    InvoiceInfoBean bean = response.body();
                    if (bean.code == 0) {
                        InvoiceInfoBean.Bean result = bean.data;
                        // The server's companyFlag picks the labels and which number is shown,
                        // phone for 0 and taxNo otherwise, the same split invoiceIn uses when it
                        // blanks the unused field.
                        if (result.companyFlag == 0) {
                            mTypeName.setText("个人");
                            mInvoiceTitle.setText("姓名");
                            mTypeNumber.setText("手机号");
                            mInvoiceNo.setText(result.phone);
                        } else {
                            mTypeName.setText("企业");
                            mInvoiceTitle.setText("名称");
                            mTypeNumber.setText("纳税人识别号");
                            mInvoiceNo.setText(result.taxNo);
                        }
                        mInvoiceName.setText(result.title);
                        mReceiveName.setText(result.mailName);
                        mReceiveMobile.setText(result.mailPhone);
                        mReceiveAddress.setText(result.mailAddr);
                    } else {
                        ToastUtil.showShort(mContext,bean.msg);
                    }
                }

                @Override
                public void onFailure(Call<InvoiceInfoBean> call, Throwable t) {
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            });
        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }
}
