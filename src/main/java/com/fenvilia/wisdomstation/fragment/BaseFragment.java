/*
 * Provides a base for fragments that inflate a layout, bind its views, and load their data only
 * once the view exists and the user can see the fragment. onCreateView and setUserVisibleHint both
 * lead into lazyLoad. lazyLoad checks the shared isPrepared and isVisible flags and, through
 * isFirst, calls loadData at most once. The class also keeps Retrofit calls so onDestroy can
 * cancel them, and owns a lazily created loading dialog that onStop hides. The hint, resume and
 * pause callbacks report visibility to DotFragmentManager.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tendcloud.dot.DotFragmentManager;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private LoadingDialog mLoadingDialog;
    protected boolean isVisible;//fragment是否可见
    private boolean isPrepared;//控件是否初始化完毕
    /**
     * Starts true and is cleared after the first loadData, so later visibility changes only reach
     * onFragmentVisibleChange.
     */
    protected boolean isFirst = true;
    /**
     * Created on the first addCall; it holds every registered request until cancelRequest cancels
     * and empties it.
     */
    private List<Call> calls;
    private Unbinder unbinder;
    protected String TAG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        TAG = getClass().getSimpleName();
        Log.e(TAG, "onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // A layout id of 0 skips inflation, binding, init and the isPrepared flag, and returns a
        // null view; subclasses that override onCreateView then do their own setup.
        if (getLayoutView() != 0) {
            view = inflater.inflate(getLayoutView(), null);

            // Binding comes before onCreateViewFinish and init so both can use the annotated view
            // fields.
            unbinder = ButterKnife.bind(this, view);

            onCreateViewFinish(savedInstanceState);

            init();
            // Set only after init, then lazyLoad runs, so a setUserVisibleHint(true) that arrived
            // before the view existed gets its load now.
            isPrepared = true;
            lazyLoad();
        }

        return view;
    }

    protected void onCreateViewFinish(final Bundle savedInstanceState) {

    }

    // Defaults for subclasses that build their own view in onCreateView.
    protected int getLayoutView() {
        return 0;
    }

    protected void init() {
    }

    protected void onFragmentVisibleChange() {
        String name = "BaseFragment";
        Log.e(name, TAG + " onFragmentVisibleChange");
    }

    protected void loadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a resumed fragment reports the hint change here; otherwise onResume and onPause
        // report it from the stored hint.
        if (isResumed()) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true);
        }
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    /**
     * Example: a visible hint before onCreateView does nothing, onCreateView then runs
     * onFragmentVisibleChange and loadData, and a later visible hint runs onFragmentVisibleChange
     * only.
     */
    protected void lazyLoad() {
        if (isPrepared && isVisible) {//页面显示并且初始化完毕
            onFragmentVisibleChange();
            if (isFirst) {//仅仅第一次加载
                loadData();
                isFirst = false;
            }
        }
    }

    public void showNothingWindow(int resultId) {
        ToastUtil.showNothingWindow(mContext, resultId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelRequest();
        if (mLoadingDialog != null) mLoadingDialog.clear();
        Log.e(TAG, "onDestroy()");
    }

    /**
     * Returns the same call, so a caller can register and enqueue it in one expression.
     */
    protected Call addCall(Call call) {
        if (calls == null)
            calls = new ArrayList<>();
        calls.add(call);
        return call;
    }

    protected void cancelRequest() {
        if (calls != null && calls.size() > 0) {
            for (Call call : calls) {
                // Calls that are already cancelled are skipped, and the list is emptied afterwards
                // so a second cancelRequest does nothing.
                if (!call.isCanceled()) call.cancel();
            }
            calls.clear();
        }
    }

    /**
     * The dialog is created on first use with mContext and then reused; onStop dismisses it and
     * onDestroy clears it.
     */
    protected void showKProgress() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    protected void hidKprogress() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hidKprogress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when getLayoutView returned 0, because binding then never happened in this class.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DotFragmentManager.onViewCreated(this, view, savedInstanceState);
    }
}
