/*
 * Keeps the host activity, a list of facility entries and a selected position for a facility
 * popup. The constructor stores them and then calls initPopupWindow, whose body is empty.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.model.ServiceFacilitiesModel;

import java.util.List;

/**
 * 服务设施-服务设施popupWindow
 */
public class ServiceFacilitiesPopupWindow extends PopupWindow {
    private Activity context;
    private View contextView;
    private TextView kfsj;
    private TextView gnjs_text;
    private TextView syff_text;
    private TextView sswz_text;
    private TextView sytj_text;
    private ImageView service_facilities_img;
    private int position;
    /**
     * The caller's list is stored by reference, so position indexes into that same list.
     */
    public List<ServiceFacilitiesModel.ServiceFacilitiesList> modelList;
    public ServiceFacilitiesPopupWindow(Activity context,List<ServiceFacilitiesModel.ServiceFacilitiesList> modelList,int position) {
        super(context);
        this.context=context;
        this.modelList=modelList;
        this.position=position;
        initPopupWindow();
    }

    public void initPopupWindow() {
    }
}
