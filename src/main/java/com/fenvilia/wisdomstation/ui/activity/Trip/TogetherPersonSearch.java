/*
 * Activity that loads the device contacts into models, gives each a one-character index key, and
 * lists them, filtered by what the user types into the edit box. init calls getContacts first,
 * then SetModel to fill the keys, and then builds the adapter over modelList. The text watcher
 * switches the adapter between modelList and the filtered NewModel. Tapping a row returns that
 * contact's name and phone to the caller with result code 1002 and closes the screen.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TogetherPersonSearch extends Activity implements android.widget.SearchView.OnQueryTextListener{


    private Context context;

    private TextView together_person_search_text;

    private EditText together_person_search_edit;

    private ListView together_person_search_listview;

    private android.widget.SearchView searchView;

    private PersonSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.together_person_search);
        context = this;
        init();
    }

    public void init() {

        together_person_search_text = (TextView)findViewById(R.id.together_person_search_text);
        together_person_search_edit = (EditText)findViewById(R.id.together_person_search_edit);
        together_person_search_listview = (ListView)findViewById(R.id.together_person_search_listview);




        // Must run before the adapter is built, because getContacts replaces modelList with a new
        // ArrayList. Anything holding the old list reference would never see the loaded contacts.
        getContacts();

        // Fills each model's Pinyin key. The watcher filters only on that key, so without this
        // step every search finds nothing.
        if(modelList.size()>0){
            SetModel(modelList);
        }

        adapter = new PersonSearchAdapter(modelList);
        together_person_search_listview.setAdapter(adapter);

        together_person_search_edit.addTextChangedListener(watcher);

        together_person_search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        together_person_search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A non-empty NewModel means a filtered list is showing, so position indexes it.
                // Otherwise position indexes the full modelList.
                if(NewModel!=null&&NewModel.size()>0){
                    BackFristActivity(NewModel.get(position).name,NewModel.get(position).phone);
                }else{
                    BackFristActivity(modelList.get(position).name,modelList.get(position).phone);
                }

            }
        });

    }

    /**
     * The caller gets the contact back as the "name" and "phone" extras under result code 1002,
     * and must check that code to read them.
     */
    public void BackFristActivity(String name,String phone){
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("phone",phone);
        setResult(1002, intent);
        finish();
    }

    /**
     * Changes the passed models in place. Each name becomes StringUtil's index string and is then
     * cut to one key by getSortKey. For example, an index string starting with "w" gives the key
     * "W".
     */
    public void SetModel(List<TogetherPersonModel> modelList){

        // 开始转换
        for (int i = 0; i < modelList.size(); i++) {

            // 取得每一个中文对应的拼音
            modelList.get(i).Pinyin = getSortKey(StringUtil.getPYIndexStr(modelList.get(i).name, true));
        }
    }

    /**
     * Takes only the first character and uppercases it. A Latin letter comes back as A–Z, and
     * anything else, including an empty string, ends as "#". For example, "abc" gives "A", "9x"
     * gives "#" and "" gives "#".
     */
    private static String getSortKey(String sortKeyString) {// 将获取到的汉字首字母转换成大写的英文字母
        if (sortKeyString.length() > 0) {
            String key = sortKeyString.substring(0, 1).toUpperCase();// 转大写
            if (key.matches("[A-Z]")) {// 判断得到的首字母是不是英文字母A-Z
                return key;
            }
            String lowerKey = sortKeyString.substring(0, 1);
            if (key.matches("[a-z]")){
                return lowerKey;
            }
        }
        //如果不是字母，则直接放在最后
        return "#";
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Every contact that has at least one phone number, in the provider's sort_key order.
     * getContacts replaces this whole list each time it runs.
     */
    private List<TogetherPersonModel> modelList = new ArrayList<>();

    /**
     * Queries the contacts table sorted by sort_key, then runs a second query per contact for its
     * phone rows by contact_id. Builds a log text that init ignores.
     */
    private StringBuilder getContacts() {
        if (modelList != null) {
            modelList.clear();
        }

        modelList = new ArrayList<>();

        // 读取通讯录的全部信息
        StringBuilder sbLog = new StringBuilder();

        //联系人数据库
        ContentResolver cr = getContentResolver();

        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        Cursor cursor = cr.query(uri, null, null, null, "sort_key");
        // With no contacts, the cursor is closed and modelList stays empty. init then skips
        // SetModel, and the list shows nothing.
        if (!cursor.moveToFirst()) {
            sbLog.append("获取内容为空！");
            cursor.close();
        } else {
            if (cursor.moveToFirst()) {
                // Reads the first row's name and id only for logging. The cursor stays on that
                // row, so the do-while below processes it again rather than skipping it.
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                String contact = cursor.getString(nameFieldColumnIndex);


                sbLog.append("name=" + contact + ";");
                String contactId = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                Log.e("contactId", "" + contactId);

                // A do-while is used because moveToFirst already positioned the cursor. A plain
                // while on moveToNext would skip the first contact.
                do {
                    nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    contact = cursor.getString(nameFieldColumnIndex);

                    Log.e(nameFieldColumnIndex + "联系人名字", contact);
                    TogetherPersonModel model = new TogetherPersonModel();
                    // Phone._ID names the "_id" column, which on this contacts cursor is the
                    // contact's own id. It is used to select that contact's phone rows.
                    String ContactId = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    // read phone info
                    Cursor phone = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            "contact_id=" + ContactId, null, null);
                    // With several numbers, the last one read stays on the model. With no numbers,
                    // name and phone stay null, and the model is not added.
                    while (phone.moveToNext()) {
                        String PhoneNumber = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        Log.e(nameFieldColumnIndex + "电话号码", PhoneNumber);

                        model.name = contact;
                        model.phone = PhoneNumber;
                    }
                    phone.close();
                    if (model.name != null) {
                        modelList.add(model);
                    }
                } while (cursor.moveToNext());
                if (modelList.size() > 0) {
                }
            }
            cursor.close();
        }

        return sbLog;
    }

    /**
     * Each edit clears NewModel and refreshes the adapter before rebuilding the filter. The
     * adapter and the click handler share NewModel, so the old matches must never survive a change
     * of text.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // Empty input restores the full list and returns early.
            if(StringUtil.isEmpty(""+s)){
                adapter.SetModel(modelList);
                NewModel.clear();
                adapter.notifyDataSetChanged();
                return;
            }

            NewModel.clear();
            adapter.notifyDataSetChanged();
            // A "#" key means the text does not start with a Latin letter, for example a typed
            // Chinese character. Only one-character input is then matched, through that
            // character's index key. Longer non-Latin text leaves NewModel empty and gives the
            // adapter no new list.
            if (getSortKey(""+s).equals("#")){
                if(s.length()==1) {
                    // Matches the way SetModel built the keys: a single character whose index
                    // string starts with "z" gets key "Z", and every contact keyed "Z" is
                    // collected.
                    String PY = TogetherPersonSearch.getSortKey(StringUtil.getPYIndexStr("" + s, true));
                    for (int i = 0; i < modelList.size(); i++) {
                        if (PY.equals(modelList.get(i).Pinyin)) {
                            NewModel.add(modelList.get(i));
                        }
                    }
                    adapter.SetModel(NewModel);
                    adapter.notifyDataSetChanged();
                }
            }

            else{
                // Taken whenever the first character is a Latin letter, so input such as "z3" also
                // arrives here and matches nothing.
                NewModel.clear();
                for (int i=0;i<modelList.size();i++){
                    // Case-insensitive match against the one-letter key: "Z" and "z" match, while
                    // "ZH" gives an empty list.
                    if(s.toString().equalsIgnoreCase(modelList.get(i).Pinyin)){
                        NewModel.add(modelList.get(i));
                    }
                }

                adapter.SetModel(NewModel);
                adapter.notifyDataSetChanged();
            }

        }
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The filtered subset. It holds the same model objects as modelList, and the item click reads
     * it whenever it is non-empty.
     */
    private List<TogetherPersonModel> NewModel = new ArrayList<>();
}
