/*
 * Lets the user pick travel companions from the device address book, from a search screen or from
 * a newly entered person, then submits the picks for the current trip. On start it asks for
 * READ_CONTACTS. Once that is granted, getContacts loads every contact that has a phone number
 * into modelList. SetList then re-marks chosen rows, derives first-letter keys through SetModel,
 * and wires up the main list and the letter index list. ChoiceModelList holds the chosen models
 * and PopList the matching views in the selection strip. AddPersonButton and AddPersonView2 keep
 * those two lists, the row flags and the count on the confirm label in step. The confirm button
 * joins the choices and posts them through http.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.Control;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TogetherPersonActivity extends BaseActivity implements View.OnClickListener{
    private Context context;
    private TogetherPersonActivity activity;
    private LinearLayout together_person_activity_add_person_layout,together_person_activity_layout;
    private ListView together_person_activity_listview;
    private ListView together_person_activity_listview_code;
    private LinearLayout together_person_activity_search_button;
    private RelativeLayout together_person_activity_newadd_button1;
    /**
     * Views for the chosen companions in together_person_activity_add_person_layout. The list is
     * rebuilt from ChoiceModelList whenever the selection changes.
     */
    private List<TogetherPersonAddView> PopList;
    private CityListAdapterPerson adapterPerson;
    private List<TogetherPersonModel> modelList;//电话联系人Model List集合
    private TogetherPersonModel model;
    public List<TogetherPersonModel> ChoiceModelList;//点击后存储到的
    /**
     * Read only as the index in AddPersonButton's rebuild loop. Nothing in this class assigns it,
     * so it stays 0.
     */
    private int i;
    int itemView;
    private AddPersonCodeAdapter addPersonCodeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.together_person_activity);
        context=this;
        activity=this;
        setFenGeXianColorString("#C3C3C3");
        setTitelColorString("#ffffff");
        setLeftButton(R.drawable.back_black);
        setTitel("添加同行人");
        // The confirm label starts grey with a count of 0. The count is rewritten on every
        // selection change.
        setTitle_tvColorInt("#C0C0C0","确定(0)");//页面初始化
        init();
    }

    /**页面初始化*/
    public void init(){
        together_person_activity_add_person_layout=(LinearLayout) findViewById(R.id.together_person_activity_add_person_layout);
        together_person_activity_layout=(LinearLayout) findViewById(R.id.together_person_activity_layout);
        together_person_activity_listview=(ListView) findViewById(R.id.together_person_activity_listview);
        together_person_activity_listview_code=(ListView) findViewById(R.id.together_person_activity_listview_code);
        together_person_activity_search_button=(LinearLayout)findViewById(R.id.together_person_activity_search_button);
        together_person_activity_search_button.setOnClickListener(this);
        together_person_activity_newadd_button1=(RelativeLayout)findViewById(R.id.together_person_activity_newadd_button1);
        together_person_activity_newadd_button1.setOnClickListener(this);
        PopList=new ArrayList<>();//已经选中的联系人的View
        ChoiceModelList=new ArrayList<>();//已经选中的联系人的Model
        title_view_button_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins all choices into two parallel strings, each item followed by a comma.
                // Choices A/111 and B/222 give phone "111,222," and contacts "A,B,", so a trailing
                // comma is always present.
                if (ChoiceModelList.size()>0){
                    String phone="";
                    String  contacts="";
                    for (int j=0;j<ChoiceModelList.size();j++){
                        phone=phone+ChoiceModelList.get(j).phone+",";
                        contacts=contacts+ChoiceModelList.get(j).name+",";
                    }
                   http(phone,contacts, Control.TripId);
                }else{
                    Show("请选择联系人");
                }
            }
        });
        // Contacts load only through this call, so the lists stay empty until READ_CONTACTS is
        // granted.
        quanxian();
    }

    /**http*/
    public void http(String mobile,String contacts,String scheduleId){
        LogUtil.e("添加同行人 联系人>>>","mobile："+mobile+"    contacts："+contacts);
        AppApi.getInstance().MessageToFriends(mobile, contacts, scheduleId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error leaves the selection untouched, so the user can submit again.
                Show("提交失败，请稍后重试");
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("添加同行人 联系人>>>","response："+response);
                BigModel model = new Gson().fromJson(response, BigModel.class);
                // Only state "1" counts as success and closes the screen. Any other state shows
                // the server message and keeps the selection.
                if (model.state.equals("1")){
                    Show(model.msg);
                    finish();
                }else{
                    Show(model.msg);
                }
                LogUtil.e("添加同行人>>>","response："+response);
            }
        });
    }

    /**点击了本次添加本次同行人的同行人头像Button
     * 1.AddIsDelete==false 从本次同行人 添加到本次同行人
     * 2，AddIsDelete==true  把本次同行人删除掉
     * 3，都要判断ChoiceModelList的size
     * */
    public void AddPersonButton(TogetherPersonModel Model, boolean AddIsDelete){
        // Adding marks the model as chosen so its address-book row shows it, then rebuilds the
        // whole strip from ChoiceModelList.
        if (!AddIsDelete){//添加到本次同行人
            Model.type=true;
            ChoiceModelList.add(Model);
            AddPersonView2(ChoiceModelList);
        }else{//删除同行人
            //把本次同行人删除掉
            ChoiceModelList.remove(Model);
            // The removal above uses List.remove(Object), so the argument must match an entry by
            // equals. The strip is then rebuilt from scratch.
            PopList.clear();
            together_person_activity_add_person_layout.removeAllViews();
            for(int j=0;j<ChoiceModelList.size();j++) {
                TogetherPersonAddView ButtonView=new TogetherPersonAddView(context,activity,ChoiceModelList,j,Item);
                // Each view goes to the front of PopList. With i at 0, PopList.get(i) is that same
                // view, so the layout receives views in ChoiceModelList order while PopList holds
                // them reversed.
                PopList.add(0,ButtonView);
                together_person_activity_add_person_layout.addView(PopList.get(i));
                LogUtil.e("显示",""+ChoiceModelList.get(j).name);
            }
            //点击不是从通讯录过來需要修改modelList 的状态
            for (int j=0;j<modelList.size();j++) {
                // Rows are matched on both name and phone with TextUtils.equals, which treats two
                // nulls as equal. Every matching row is unmarked, so duplicate address-book
                // entries are all cleared.
                if (TextUtils.equals(modelList.get(j).name,Model.name)&&TextUtils.equals(modelList.get(j).phone,Model.phone)){
                    modelList.get(j).type=false;
                }
            }
            if (adapterPerson!=null){
                adapterPerson.SetAdapterItem(modelList);
                adapterPerson.notifyDataSetChanged();
            }else{
                Show("未获取到通讯录");
            }
        }
        LogUtil.e("ChoiceModelList","的size:"+ChoiceModelList.size());
        // The label shows the PopList count only when an address-book adapter exists. Without one
        // it shows the grey "确定(0)" even while choices remain.
        if (ChoiceModelList.size()>0&&adapterPerson!=null){
            together_person_activity_layout.setVisibility(View.VISIBLE);
            setTitle_tvColorInt("#000000","确定("+PopList.size()+")");
        }else{
            setTitle_tvColorInt("#C0C0C0","确定(0)");
        }
    }
    /**设置选中背景*/
    public void SetChoice(){
        // PopList is cleared but the layout is not, so views already in the strip stay and the new
        // ones are appended after them.
        PopList.clear();
        for(int j=0;j<ChoiceModelList.size();j++) {
            TogetherPersonAddView layoutView=new TogetherPersonAddView(context,activity,ChoiceModelList,j,Item);
            together_person_activity_add_person_layout.addView(layoutView);
            PopList.add(layoutView);
            LogUtil.e("显示",""+ChoiceModelList.get(j).name);
            LogUtil.e("显示",ChoiceModelList.get(j).name+">>>List的Size:"+j);
        }
    }

    public void SetList(){
        //此为点击后判断 选中的联系人
        if (ChoiceModelList!=null&&ChoiceModelList.size()>0){
            for (int j=0;j<ChoiceModelList.size();j++) {
                for (int k=0;k<modelList.size();k++) {
                    if (ChoiceModelList.get(j).name.equals(modelList.get(k).name)&&ChoiceModelList.get(j).phone.equals(modelList.get(k).phone)){
                        modelList.get(k).type=true;
                    }
                }
            }
        }
        // SetModel fills Pinyin and PY in place and returns the same list, so the adapter and
        // modelList share one list object.
        adapterPerson=new CityListAdapterPerson(context,activity,SetModel(modelList));
        together_person_activity_listview.setAdapter(adapterPerson);
        // Only the first row of each letter group carries a PY, so NewList has one entry per group
        // and serves as the letter index. Tapping an entry scrolls the main list to that group's
        // first row.
        final List<TogetherPersonModel> NewList=new ArrayList<>();
        for (int j=0;j<modelList.size();j++) {
            if (modelList.get(j).PY!=null&&!"".equals(modelList.get(j).PY)){
                NewList.add(modelList.get(j));
            }
        }
        addPersonCodeAdapter=new AddPersonCodeAdapter(NewList);
        together_person_activity_listview_code.setAdapter(addPersonCodeAdapter);
        together_person_activity_listview_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GoListView(NewList.get(i).PY);
            }
        });
    }

    /**点击了联系人 本次同行人跟着变化
     * 1，先清空List 展示
     * 2.因为点击通讯录全选后，通讯录使用的是List<TogetherPersonModel> model 所以本次同行人需要修改modelList
     * */
    public void AddPersonView2(List<TogetherPersonModel> modellist){
        // Rebuilds the strip from the list passed in. The log line, visibility and label read
        // ChoiceModelList instead, and the caller here passes ChoiceModelList itself.
        if (together_person_activity_add_person_layout!=null){
            together_person_activity_add_person_layout.removeAllViews();
        }
        PopList.clear();
        for (int j=0;j<modellist.size();j++) {
            TogetherPersonAddView layoutView=new TogetherPersonAddView(context,activity,modellist,j,Item);
            together_person_activity_add_person_layout.addView(layoutView);
            PopList.add(layoutView);
            LogUtil.e("显示",""+ChoiceModelList.get(j).name);
        }
        // Unlike AddPersonButton, this hides the strip when nothing is chosen, and it counts
        // ChoiceModelList rather than PopList.
        if (ChoiceModelList.size()>0){
            together_person_activity_layout.setVisibility(View.VISIBLE);
            setTitle_tvColorInt("#000000","确定("+ChoiceModelList.size()+")");
        }else{
            together_person_activity_layout.setVisibility(View.GONE);
            setTitle_tvColorInt("#C0C0C0","确定(0)");
        }
        if (adapterPerson!=null){
            adapterPerson.SetAdapterItem(modelList);
            adapterPerson.notifyDataSetChanged();
        }
        LogUtil.e("AddPersonView2_ChoiceModelList","的size:"+ChoiceModelList.size());
    }

    /**获取通讯录*/
    private StringBuilder getContacts(){
        // Clearing the old list also empties it inside any adapter that still holds it, before the
        // fresh list replaces it.
        if (modelList!=null){
            modelList.clear();
        }
        modelList=new ArrayList<>();
        StringBuilder sbLog=new StringBuilder();//打印用的
        ContentResolver cr = getContentResolver();
        Uri uri= Uri.parse("content://com.android.contacts/contacts");
        // SetModel depends on this sort_key order: it starts a new letter group whenever a row's
        // letter differs from the row before.
        Cursor cursor=cr.query(uri,null,null,null,"sort_key");/*查询所有联系人*/
        if(!cursor.moveToFirst()){/*判断是否含有联系人*/
            sbLog.append("获取内容为空！");
            cursor.close();
        }else {
            // The first row's name and id only feed the log. The do-while then walks every row,
            // starting from that same first row.
            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);/*联系人姓名所在列*/
                String name = cursor.getString(nameIndex);/*联系人姓名*/
                sbLog.append("name="+name+";");
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));/*联系人id*/
                Log.e("contactId",contactId+"");
                do {/*循环遍历*/
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    String contact = cursor.getString(nameFieldColumnIndex);/*获取该联系人的姓名*/
                    Log.e(nameFieldColumnIndex+"联系人名字", contact);
                    TogetherPersonModel model=new TogetherPersonModel();
                    String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));/*获取该联系人的id*/
                    // One extra query per contact fetches its phones by CONTACT_ID.
                    Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID+"="+ContactId,null,null);/*根据联系人的id查询其下所有电话*/
                    // Each number overwrites the previous one, so the model keeps the last number.
                    // A contact with no numbers leaves name and phone unset and is not added.
                    while (phone.moveToNext()){
                        String PhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));/*获取其中一个电话号码*/
                        Log.e(nameFieldColumnIndex+"电话号码", PhoneNumber);
                        model.name=contact;
                        model.phone=PhoneNumber;
                    }
                    phone.close();
                    if (model.name != null) {
                        modelList.add(model);
                    }
                } while (cursor.moveToNext());
                // SetList runs only if at least one contact had a phone. Otherwise adapterPerson
                // keeps its previous value, which is null on the first load.
                if (modelList.size()>0){
                    SetList();
                }
            }
            cursor.close();
        }
      // The returned log text is ignored by both callers.
      return sbLog;
    }

    /**设置拼音代码
     * PY A字母的位置 B字母的位置...
     * Pinyin  name对应的头字母*/
    public List<TogetherPersonModel> SetModel(List<TogetherPersonModel> modelList){
        // Example: sorted names with keys A, A, B give rows PY "A", null, "B", so PY marks where
        // each letter group begins. A row with an empty name keeps a null Pinyin and gets no PY.
        // The exception is row 0, which always copies its Pinyin, even when that is null.
        for (int i=0;i<modelList.size();i++) {
            if (!StringUtil.isEmpty(modelList.get(i).name)){
                modelList.get(i).Pinyin=getSortKey(StringUtil.getPYIndexStr(modelList.get(i).name, true));
            }
            if (i==0){
                modelList.get(i).PY=modelList.get(i).Pinyin;
            }
            if (i>0){
                if (modelList.get(i).Pinyin!=null&&!modelList.get(i).Pinyin.equals(modelList.get(i-1).Pinyin)){
                    modelList.get(i).PY=modelList.get(i).Pinyin;
                }
            }
        }
        return modelList;
    }
    /**获取拼音代码*/
    private static String getSortKey(String sortKeyString) {
        // Expects a non-empty string, because substring(0, 1) throws on an empty one. A first
        // character that uppercases to A–Z is returned; anything else becomes "#". For example
        // "z…" gives "Z" and "3…" gives "#".
        String key = sortKeyString.substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        }else {
            return "#";
        }
    }
    /**
     * listview跳转
     */
    public void GoListView(String Code){
        // It stops at the first row that carries the given PY.
        for (int i = 0; i <modelList.size(); i++) {
            // Code comes from NewList, where every PY is non-empty, so equals is never called on
            // null here.
            if (Code.equals(modelList.get(i).PY)) {
                together_person_activity_listview.setSelection(i);//i为集合中第一个首字母位置
                break;
            }
        }
    }

    /**申请权限*/
    public void quanxian(){
        // Request code 1001 here matches the check in onRequestPermissionsResult. Contacts load
        // either at once or after the grant.
        int PermissionCheck= ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        if (PermissionCheck!= PackageManager.PERMISSION_GRANTED) {//申请权限
            LogUtil.e("联系人权限",">>>申请获取联系人");
            ActivityCompat.requestPermissions(TogetherPersonActivity.this,new String[]{Manifest.permission.READ_CONTACTS},1001);
        }else{
            LogUtil.e("联系人权限",">>>已授权");
            getContacts();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode==1001){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意使用,向下执
                getContacts();
                LogUtil.e("联系人权限",">>>申请成功");
            }else{
                LogUtil.e("联系人权限",">>>失败");
                // After a denial the address-book lists stay empty. Picks from the search and
                // new-person screens can still be added and submitted.
                Toast.makeText(context, "获取联系人的权限申请失败", Toast.LENGTH_SHORT).show();

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by result code, not request code. 1000 is what
        // TogetherNewPersonActivity returns. Only this branch checks that name and phone are
        // non-empty.
        if (resultCode==1000){
            String name=data.getStringExtra("name");
            String phone=data.getStringExtra("phone");
            if (!StringUtil.isEmpty(name)&&!StringUtil.isEmpty(phone)){
                model=new TogetherPersonModel();
                model.name=name;
                model.phone=phone;
                model.type=true;
                AddPersonButton(model,false);
                // Appending shows the new person at once. The quanxian call below then reloads the
                // address book anyway, and SetList re-marks chosen rows by name and phone.
                if (adapterPerson!=null){
                    modelList.add(model);
                    adapterPerson.SetAdapterItem(modelList);
                    adapterPerson.notifyDataSetChanged();
                }
            }
        }
        else if (resultCode==1002) {//搜索回来里面最少有一个联系人
            String name=data.getStringExtra("name");
            String phone=data.getStringExtra("phone");
            model=new TogetherPersonModel();
            model.name=name;
            model.phone=phone;
            model.type=true;
           AddPersonButton(model,false);

        }
        // Runs after every result, including a cancel. Each time a child screen closes, the
        // address book is reloaded or permission is asked for again.
        quanxian();
    }
    /**
     * Passed unchanged to every TogetherPersonAddView. Nothing in this class assigns it.
     */
    int Item=0;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.together_person_activity_search_button:
                Show("跳转button");
                Intent intent=new Intent(context,TogetherPersonSearch.class);
                // onActivityResult never checks these request codes (1002 here, 1001 below). The
                // result code the child screen returns decides how its data is used.
                startActivityForResult(intent,1002);
                break;
            case R.id.together_person_activity_newadd_button1:
                Intent intent1=new Intent(context,TogetherNewPersonActivity.class);
                startActivityForResult(intent1,1001);//这就去添加新的
                break;
            default:break;
        }
    }
}
