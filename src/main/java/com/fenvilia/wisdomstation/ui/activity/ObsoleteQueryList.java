/*
 * Shows the stop list passed in by ObsoleteQuery: onCreate reads the Serializable model and the
 * date text from the intent, then init binds the model to an ObsoleteQueryAdapter on the list
 * view.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.ObsoleteQueryAdapter;
import com.fenvilia.wisdomstation.model.Station_CCModel;

/**
 * 正晚点查询列表
 */
public class ObsoleteQueryList extends BaseActivity{


    private Activity context;

    private ListView ObsoleteQueryList_listview;

    /**
     * The default instance is replaced in onCreate by the intent extra, which can be null when the
     * key is absent.
     */
    private Station_CCModel model = new Station_CCModel();


    public LinearLayout obsoletequerylist_layout;

    private ObsoleteQueryList obsoleteQueryList;

    private ObsoleteQueryAdapter adapter;

    private String getDateTime ;


    private Station_CCModel NewModel =new Station_CCModel();











    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.obsolete_query_list);
        setTitel("查询列表");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context = this;
        obsoleteQueryList = this;
        model = (Station_CCModel) getIntent().getSerializableExtra("station_model");

        getDateTime = getIntent().getStringExtra("getDateTime");

        init();

    }


    public void init(){
        ObsoleteQueryList_listview = (ListView)findViewById(R.id.ObsoleteQueryList_listview);

        // When no model arrived, the list is left without an adapter.
        if (model != null) {
            adapter = new ObsoleteQueryAdapter(context, model);
            ObsoleteQueryList_listview.setAdapter(adapter);


        }



    }





}
