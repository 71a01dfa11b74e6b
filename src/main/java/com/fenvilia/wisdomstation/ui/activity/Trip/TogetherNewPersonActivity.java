/*
 * Collects a name and mobile number for a new travel companion, validates them, can also save them
 * to the device address book, and hands them back to the calling screen. The add button runs the
 * checks, and the flag type decides whether the save happens. While type is false (its default),
 * the button goes through quanxian. quanxian either inserts the contact at once or asks for
 * WRITE_CONTACTS and inserts it in onRequestPermissionsResult. Every successful path ends in
 * BackFristActivity, which returns result code 1000 with the extras "name" and "phone".
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

/**手机添加 新同行人的UI
 */

public class TogetherNewPersonActivity extends BaseActivity {
    private Context context;
    private TextView together_new_person_activity_text;
    private ImageView together_new_person_activity_img;
    private EditText together_new_person_activity_name_edit;
    private EditText together_new_person_activity_phone_edit;
    private Button together_new_person_activity_add_button;
    /**
     * Tapping the text or the image flips this flag. false means the entry is also written to the
     * address book; true means it is only returned to the caller.
     */
    private boolean type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.together_new_person_activity);
        context=this;
        setFenGeXianColorString("#C3C3C3");
        setTitelColorString("#ffffff");
        setLeftButton(R.drawable.back_black);
        setTitel("添加新同行人");
        init();
    }

    public void init(){
        together_new_person_activity_text=(TextView)findViewById(R.id.together_new_person_activity_text);
        together_new_person_activity_img=(ImageView)findViewById(R.id.together_new_person_activity_img);
        together_new_person_activity_name_edit=(EditText) findViewById(R.id.together_new_person_activity_name_edit);
        together_new_person_activity_phone_edit=(EditText) findViewById(R.id.together_new_person_activity_phone_edit);
        together_new_person_activity_add_button=(Button) findViewById(R.id.together_new_person_activity_add_button);
        // The text and the image run the same toggle, so either can be tapped. Each tap swaps the
        // image between the two drawables and inverts type.
        together_new_person_activity_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!type){
                    together_new_person_activity_img.setImageResource(R.drawable.icon_tjxtxr_weixuanzhong2x);
                    type=true;
                }else{
                    together_new_person_activity_img.setImageResource(R.drawable.icon_tjxtxr_xuanzhong2x);
                    type=false;
                }
            }
        });
        together_new_person_activity_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!type){
                    together_new_person_activity_img.setImageResource(R.drawable.icon_tjxtxr_weixuanzhong2x);
                    type=true;
                }else{
                    together_new_person_activity_img.setImageResource(R.drawable.icon_tjxtxr_xuanzhong2x);
                    type=false;
                }
            }
        });
        together_new_person_activity_add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure. A 7-character name is
                // rejected here before emptiness is tested. Only a name of 1 to 6 chars plus a
                // phone that AppData.isPhone accepts reaches the save step. length() counts Java
                // chars, so "张三" is 2.
                if (together_new_person_activity_name_edit.getText().toString().length()>6){
                    Show("姓名不可超过6个字符");
                }else if (together_new_person_activity_name_edit.getText().toString().length()==0){
                    Show("请输入姓名");
                }else if(together_new_person_activity_phone_edit.getText().toString().length()==0){
                    Show("请输入联系人电话号码");
                }else if (!AppData.isPhone(together_new_person_activity_phone_edit.getText().toString())){
                    Show("请输入正确手机号码");
                }else {
                    // When type is false the path goes through the permission check and
                    // testInsert, which itself calls BackFristActivity. When type is true the
                    // address book is skipped and the screen returns at once.
                    if (!type){
                        quanxian();
                    }else{
                        BackFristActivity();
                    }

                }
            }
        });
    }

    /**
     * Writes one contact in three inserts. First an empty RawContacts row, whose id is read back
     * from the returned URI. Then a StructuredName row and a mobile Phone row, both keyed to that
     * raw contact id.
     */
    public void testInsert(String name,String mobile) {
        ContentValues values = new ContentValues();
        Uri rawContactUri = getContentResolver().insert(
                ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(rawContactUri);
        // values is cleared before each reuse so keys from the previous row do not carry into the
        // next insert.
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        BackFristActivity();
    }

    /**
     * TogetherPersonActivity.onActivityResult tests for result code 1000 to pick up the new
     * companion. The extras are read from the edit fields at this moment, so they match the text
     * that passed validation.
     */
    public void BackFristActivity(){
        Intent intent=new Intent();
        intent.putExtra("name",together_new_person_activity_name_edit.getText().toString());
        intent.putExtra("phone",together_new_person_activity_phone_edit.getText().toString());
        setResult(1000,intent);
        finish();
        Show("加完了 退出>>>1000");
    }

    /**
     * The permission request is asynchronous. When WRITE_CONTACTS is missing, nothing is inserted
     * here. The insert happens only if the grant arrives in onRequestPermissionsResult with
     * request code 1.
     */
    public void quanxian(){
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {//申请权限
            ActivityCompat.requestPermissions(TogetherNewPersonActivity.this, new String[]{Manifest.permission.WRITE_CONTACTS}, 1);
        } else {
            testInsert(""+together_new_person_activity_name_edit.getText().toString(),
                    ""+together_new_person_activity_phone_edit.getText().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==1){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意使用,向下执
                testInsert(""+together_new_person_activity_name_edit.getText().toString(),
                        ""+together_new_person_activity_phone_edit.getText().toString());
            }else{
                // On denial only a toast is shown and the screen stays open. The user can then
                // flip type and add without saving to the address book.
                Toast.makeText(TogetherNewPersonActivity.this, "获取联系人的权限申请失败,请开启权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
    }
}
