/*
 * Shows a merchant's items in a grid, loading either the full product list or one page of photos
 * depending on the "isPull" extra. onCreate reads the extras, starts one of the two requests and
 * sets the title to "All dishes" or "All photos". Each request shows a progress indicator and
 * enqueues a Retrofit call. On response code 0 the callback wraps the returned list in a new
 * ShopPhotoAdapter and sets it on the grid; otherwise it toasts the server message. Both endpoints
 * return ShopProductBean, so one adapter type serves both modes.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.ShopPhotoAdapter;
import com.fenvilia.wisdomstation.bean.ShopProductBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShopPhotoListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.expanded_image)
    ImageView expandedImage;
    /**
     * Read once in onCreate (1 when the extra is absent) and sent with whichever request runs.
     */
    private int merchantId;
    /**
     * 1 loads products and 2 loads photos; any other value, including the default 0, starts no
     * request and leaves the title as the layout set it.
     */
    private int isPull;
    /**
     * Only getPhotoHttp sends these, and nothing here changes them, so the single request asks for
     * page 1 with 10 items.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_photo_list);
        // Must follow setContentView so the views exist, and precede the requests, whose callbacks
        // and the title text use the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isPull = intent.getIntExtra("isPull", 0);
        merchantId = intent.getIntExtra("merchantId", 1);
        if (1 == isPull) {
            getProductHttp();
            tvTitle.setText("所有菜品");
        } else if (2 == isPull) {
            getPhotoHttp();
            tvTitle.setText("所有照片");
        }
    }

    /**
     * Fetches every product for merchantId in one unpaged call.
     */
    private void getProductHttp() {
        showKProgress();
        Call<ShopProductBean> call = RestfulService.getCXGServiceAPI().getShopProduct(merchantId);
        call.enqueue(new Callback<ShopProductBean>() {
            @Override
            public void onResponseOK(Call<ShopProductBean> call, Response<ShopProductBean> response) {
                // Hiding first clears the indicator on both the success and the error-code branch.
                hidKprogress();
                ShopProductBean body = response.body();
                if (body.code == 0) {
                    List<ShopProductBean.DataBean> data = body.data;
                    ShopPhotoAdapter photoAdapter = new ShopPhotoAdapter(mContext, data);
                    // A fresh adapter replaces whatever the grid showed before.
                    gvPhoto.setAdapter(photoAdapter);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopProductBean> call, Throwable t) {
                // onFailure covers transport errors rather than server error codes, so it shows
                // the generic network message instead of body.msg.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void getPhotoHttp() {
        showKProgress();
        // Same flow as getProductHttp, but the request carries pageNumber and pageSize.
        Call<ShopProductBean> call = RestfulService.getCXGServiceAPI().getShopPhoto(merchantId, pageNumber, pageSize);
        call.enqueue(new Callback<ShopProductBean>() {
            @Override
            public void onResponseOK(Call<ShopProductBean> call, Response<ShopProductBean> response) {
                hidKprogress();
                ShopProductBean body = response.body();
                if (body.code == 0) {
                    List<ShopProductBean.DataBean> data = body.data;
                    ShopPhotoAdapter photoAdapter = new ShopPhotoAdapter(mContext, data);
                    gvPhoto.setAdapter(photoAdapter);
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopProductBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Both the back arrow and the title route here, but only iv_back acts: it closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
