/*
 * Keeps the app's shared state in public static fields that any screen reads and writes, and
 * mirrors part of it in the private SharedPreferences file Wisdom_Station. The Set… methods write
 * their keys with commit and update the matching fields. getUserLoginMessage, GetFristOpen,
 * GetMyData and GetSearch copy stored keys back into fields, so in a new process one of them must
 * run before those fields show saved values. Many fields are never stored and reset to their
 * initializers on restart. Helpers check phone numbers, save bitmaps as JPEG, build timestamped
 * image paths, create the image folder and read the device IMEI.
 */
package com.fenvilia.wisdomstation.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.bean.UserScoreAllBean;
import com.fenvilia.wisdomstation.model.MyPhotosData;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 全局变量
 */
public class AppData {

    /**
     * 是否第一次进入app
     */
    public static boolean Frist = true;


    /**
     * 用户token
     */
    public static String Token = "";

    /**
     * 设备的IMEI号
     */
    public static String IMEI = "";
    /**
     * 第三方登录唯一ID标识
     */
    public static String ThirdPartyId = "";


    /**
     * 用于城市选择
     */
    public static String City = "武汉";


    /**
     * 头条实用--返回当前城市名字
     **/
    public static String CityStation = "武汉";

    /**
     * 站点 默认当前城市
     **/
    public static String CityStationNow = "武汉站";
    public static String CityStationPYNow;

    /**
     * 站点 当前ID
     **/
    public static String StationId = "1";

    /**
     * 头条选择站点
     **/
    public static String ChoiceStation = "武汉站";

    /**
     * 头条 --- 我当前所在位置
     **/
    public static String MyLoction = "";

    /**
     * 发现被选中的城市
     **/
    public static String CityStationYW = "WuHan";

    /**
     * 地铁扫描成功后 Bluetooth Name
     **/
    public static String StationLocationNow = "";
    /**
     * 城市推荐页面--判断是否默认显示索标检索城市
     **/
    public static String DiscoveryCity = "";

    /**
     * 发现页面切换城市
     **/
    public static List<String> nowCityStationList;
    public static List<String> nowCityStationImageList;
    public static List<String> nowCityStationMapIdList;


    /**
     * 绑定车次 起始站点时间  临时接存数值
     **/
    public static String BindStartStation = "";
    public static long FCDateTime;

    /**
     * 绑定车次 终点站时间  临时接存数值
     **/
    public static String BindEndStation = "";


    /**
     * 车次查询返回首页时存储
     **/
    public static String StationFragmentQueryStart = "";

    public static String StationFragmentQueryEnd = "";

    /**
     * 标识查看全部时车次是否绑定
     **/
    public static boolean ysOno_bangding = false;

    /**
     * 显示用户手机号
     **/
    public static String Phone = "";

    /**
     * 用户密码
     **/
    public static String Password = "";

    /**
     * 用户验证码
     **/
    public static String SendCode = "";

    /**
     * 用户UID
     **/
    public static String Uid;
    /**
     * Read by getUserLoginMessage from the keys UidOld and UidNew; no method in this class writes
     * those keys.
     */
    public static String UidOld;
    public static String UidNew;
    /**
     * getUserLoginMessage loads this from the Uid key, so after loading it equals Uid; it is
     * separate from Token.
     */
    public static String token = "";
    public static String price = "";
    public static String mileageCount = "";
    public static String scheduleCount = "";
    public static String MapSearchText = "";
    public static List<String> list;
    public static String Tel = "";

    /**
     * 用户积分
     **/
    public static String jifen = "";

    /**
     * 用户足迹
     **/
    public static String zuji = "";
    public static int Number;
    /**
     * 注册时间
     **/
    public static int CreateDate = 0;

    /**
     * 用户年龄
     **/
    public static int Age = 0;

    /**
     * 用户性别
     **/
    public static int Sex = 3;

    /**
     * 用户生日
     **/
    public static String Birthday = "";

    /**
     * 用户照片
     **/
    public static String MyPhoto = "";

    /**
     * 用户姓名
     **/
    public static String Nmae = "";

    /**
     * 用户昵称
     **/
    public static String NickName = "";

    /**
     * 站点查询--车站名称标识符
     **/
    public static String ObsoleteQueryAdapter_StationCode = "";

    /**
     * 临时接收路径
     **/
    public static String PhotoPath = "";

    /**
     * 车次设置提醒时间
     **/
    public static long shareTime = 0;

    /**
     * 我的图片集合
     **/
    public static List<MyPhotosData> MyPhotos = new ArrayList<MyPhotosData>();

    /**
     * Mirrors the key islogin; it is false in a new process until getUserLoginMessage or a setter
     * runs.
     */
    public static boolean IsLogin;
    public static boolean SignIn;

    /**
     * Train query inputs; none of these is written to SharedPreferences, so they reset in a new
     * process.
     */
    public static String FromStation = "";
    public static String ToStation = "";
    public static String TrainDate = "";
    public static int TimeSelect = 0;
    public static int CitySelect = 0;
    public static String TrainNo = "";

    /**
     * Separate from TrainNo; the two names differ only in case.
     */
    public static String trainNo = "";

    public static String StartTrip = "";
    public static String EndTrip = "";

    public static long TripTime;
    public static String TripTimeto;

    public static String DateTime= "";

    public static int Train;

    /**
     * Starts as an empty list; GetSearch keeps it non-null.
     */
    public static List<String> SearchList = new ArrayList<String>();
    public static List<String> datalist = new ArrayList<String>();

    public static String NO_OFF1 = "1";
    public static String NO_OFF2 = "1";
    public static String NO_OFF3 = "1";
    // 图片保存目录
    public static String newpathjpg;

    public static long ZDDeleteTrip;

    public static String endTime;
    public static String startTime;
    public static String id;
    public static String lishiValue;
    /**
     * 用户签到积分
     */
    public static UserScoreAllBean UserScoreAllList;


    /**
     * 车次默认标签
     **/
    public static String ScheduleTag = "lable5";
    /**
     * Set only by SetMyLogin, whose headImg is stored under myphoto. getUserLoginMessage restores
     * that key into MyPhoto, not into this field, so it is null in a new process until SetMyLogin
     * runs again.
     */
    public static String HeadImg;


    /**
     * Accepts exactly 11 digits: 13, 14, 17 or 18 followed by any digit, or 15 followed by any
     * digit except 4, then 8 more digits. 13812345678 passes, 15412345678 fails at the third
     * digit, and a 10-digit string fails at $. A null name throws NullPointerException from
     * matcher.
     */
    public static boolean isPhone(String name) {
        boolean result = false;
        String pattern = "^((13[0-9])|(17[0-9])|(14[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(name);
        result = m.matches();
        return result;

    }

    /**
     * Deletes any file at fileName, then writes bm there as JPEG at quality 70 on the 0 to 100
     * scale through a buffered stream. Opening throws, for example, when the parent folder does
     * not exist, so EstablishFolderamr should run first when fileName comes from createFolderjpg.
     */
    public static void saveFileTo50(Bitmap bm, String fileName) throws Exception {

        // 删除已存在的同名文件
        File oldFile = new File(fileName);
        if (oldFile.exists()) {
            oldFile.delete();
        }

        final File myCaptureFile = new File(fileName);
        final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));

        bm.compress(Bitmap.CompressFormat.JPEG, 70, bos);
        bos.flush();
        bos.close();

    }

    // 以当前时间生成图片文件路径
    @SuppressLint("SimpleDateFormat")
    public static String createFolderjpg() {
        // Names the file after the current local time to the second, so two calls within one
        // second return the same path and the later save replaces the earlier file.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String timeStamp = timeStampFormat.format(new Date());

        // newpathjpg is assigned only in EstablishFolderamr; if that has not run, or storage was
        // not mounted, the path begins with "null/".
        return newpathjpg + "/" + timeStamp + ".jpg";
    }

    // 获取当前sd卡的状态。
    //判断sd卡状态是否可用
    public static void EstablishFolderamr() {

        // When external storage is not mounted, nothing happens and newpathjpg keeps its previous
        // value.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();

            newpathjpg = sdcardDir.getPath() + "/Chengjiahang";
            File folder = new File(newpathjpg);
            if (!folder.exists()) {
                //若不存在，创建目录
                Log.e(">>>>>>>>>>>>", "创建文件夹");
                // mkdirs also creates any missing parent directories.
                folder.mkdirs();
            }
        }
    }

    /**
     * TelephonyManager.getDeviceId needs the phone-state permission and throws SecurityException
     * without it.
     */
    public static String getIMEI(Context mContext) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getDeviceId();
    }

    public static SharedPreferences getSharedPreferences() {
        // All readers and writers here go through this one file, so a key written by any method is
        // seen by all the others.
        return MainApplication.getInstance().getSharedPreferences("Wisdom_Station", Context.MODE_PRIVATE);
    }

    public static void getUserLoginMessage() {
        SharedPreferences sharedPre = getSharedPreferences();
        // Absent keys give "" for strings, 0 for Age, 3 for Sex and false for the flags, the same
        // values SetDelete writes for the keys it resets.
        IsLogin = sharedPre.getBoolean("islogin", false);
        Phone = sharedPre.getString("Phone", "");
        Uid = sharedPre.getString("Uid", "");
        UidOld = sharedPre.getString("UidOld", "");
        UidNew = sharedPre.getString("UidNew", "");
        token = sharedPre.getString("Uid", "");
        NickName = sharedPre.getString("nickName", "");
        Nmae = sharedPre.getString("Nmae", "");
        Birthday = sharedPre.getString("Birthday", "");
        MyPhoto = sharedPre.getString("myphoto", "");
        Age = sharedPre.getInt("age", 0);
        Sex = sharedPre.getInt("Sex", 3);
        ysOno_bangding = sharedPre.getBoolean("ysOno_bangding", false);
        // MyPhotos is replaced only when myphotos holds non-empty JSON; otherwise the current
        // list, initially empty, stays. This class only reads that key.
        if (!TextUtils.isEmpty(sharedPre.getString("myphotos", ""))) {
            MyPhotos = new Gson().fromJson(sharedPre.getString("myphotos", ""), new TypeToken<List<MyPhotosData>>() {
            }.getType());
        }

    }

    public static void SetFristOpen(boolean frist) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putBoolean("Frist", frist);
        // commit writes to disk before returning, so the value is stored before the field changes.
        dEditor.commit();
        Frist = frist;
    }

    /**
     * A missing "Frist" key reads as true, matching the field's initial value. A fresh install
     * therefore reports true until SetFristOpen writes the key.
     */
    public static void GetFristOpen() {
        SharedPreferences sharedPre = getSharedPreferences();
        Frist = sharedPre.getBoolean("Frist", true);
    }

    /**
     * Stores headImg under myphoto but assigns it to HeadImg, leaving MyPhoto as it is; Nmae, Sex
     * and Birthday are untouched. The Boolean arguments are unboxed by putBoolean, so passing null
     * throws NullPointerException.
     */
    @SuppressLint("CommitPrefEdits")
    public static void SetMyLogin(Boolean islogin, String headImg, String uid, String nickName, String phone, Boolean ysno_bangding) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putBoolean("islogin", islogin);
        dEditor.putString("myphoto", headImg);
        dEditor.putString("Uid", uid);
        dEditor.putString("nickName", nickName);
        dEditor.putString("Phone", phone);
        dEditor.putBoolean("ysOno_bangding", ysno_bangding);
        dEditor.commit();
        ysOno_bangding = ysno_bangding;
        IsLogin = islogin;
        HeadImg = headImg;
        Uid = uid;
        NickName = nickName;
        Phone = phone;
    }

    /**
     * Like the three-argument SetMyZiLiao below, but also stores islogin and ysOno_bangding; the
     * same null-unboxing rule applies to both Boolean arguments.
     */
    @SuppressLint("CommitPrefEdits")
    public static void SetMyZiLiao(Boolean islogin, String xingMing, int sex, String birthday, Boolean ysno_bangding) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putBoolean("islogin", islogin);
        dEditor.putString("Nmae", xingMing);
        dEditor.putInt("Sex", sex);
        dEditor.putString("Birthday", birthday);
        dEditor.putBoolean("ysOno_bangding", ysno_bangding);
        dEditor.commit();
        IsLogin = islogin;
        Nmae = xingMing;
        Sex = sex;
        Birthday = birthday;
        ysOno_bangding = ysno_bangding;
    }

    /**
     * Resets every key that SetMyLogin and the SetMyZiLiao overloads write, and their fields, to
     * the defaults getUserLoginMessage uses. The keys phone, password, Frist, SaveSearch, myphotos
     * and CityStation remain, as do the HeadImg and token fields.
     */
    @SuppressLint("CommitPrefEdits")
    public static void SetDelete() {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putBoolean("islogin", false);
        dEditor.putString("myphoto", "");
        dEditor.putString("Uid", "");
        dEditor.putString("nickName", "");
        dEditor.putString("Nmae", "");
        dEditor.putInt("Sex", 3);
        dEditor.putString("Birthday", "");
        dEditor.putString("Phone", "");
        dEditor.putBoolean("ysOno_bangding", false);
        dEditor.commit();
        IsLogin = false;
        MyPhoto = "";
        Uid = "";
        NickName = "";
        Nmae = "";
        Sex = 3;
        Birthday = "";
        Phone = "";
        ysOno_bangding = false;
    }

    /**
     * Changes only islogin and IsLogin; the stored profile keys stay, so a later
     * getUserLoginMessage still restores them.
     */
    public static void SetLogin(Boolean islogin) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putBoolean("islogin", islogin);
        dEditor.commit();
        IsLogin = islogin;
    }

    public static void SetMyBangDing(Boolean yeno) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putBoolean("ysOno_bangding", yeno);
        dEditor.commit();
        ysOno_bangding = yeno;
    }

    public static void SetCityStation(String cityStation) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putString("CityStation", cityStation);
        dEditor.commit();
        CityStation = cityStation;
    }

    public static void SetMyPhoto(String photo) {
        // The field is assigned before the write, the reverse of the other setters, so MyPhoto
        // changes even if commit returns false.
        MyPhoto = photo;
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putString("myphoto", MyPhoto);
        dEditor.commit();
    }

    public static void SetMyName(String nickName) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putString("nickName", nickName);
        dEditor.commit();
        NickName = nickName;
    }

    /**
     * Writes the keys "Nmae", "Sex" and "Birthday" that getUserLoginMessage reads back.
     */
    public static void SetMyZiLiao(String nmae, int sex, String birthday) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putString("Nmae", nmae);
        dEditor.putInt("Sex", sex);
        dEditor.putString("Birthday", birthday);
        dEditor.commit();
        Nmae = nmae;
        Sex = sex;
        Birthday = birthday;
    }

    public static void SetMyData(String phone, String password) {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        // The lower-case key phone is separate from the Phone key that SetMyLogin writes and
        // getUserLoginMessage reads; only GetMyData reads this one.
        dEditor.putString("phone", phone);
        dEditor.putString("password", password);
        dEditor.commit();
        Phone = phone;
        Password = password;
    }

    public static void GetMyData() {
        SharedPreferences sharedPre = getSharedPreferences();
        // Overwrites Phone from the lower-case key, replacing what getUserLoginMessage loaded from
        // Phone, so whichever of the two runs last decides the value.
        Phone = sharedPre.getString("phone", "");
        Password = sharedPre.getString("password", "");

    }

    public static void SaveSearch(String datalist) {
    }

    /**
     * ClearSearch leaves "" under SaveSearch, which takes the empty-list path below.
     */
    public static void GetSearch() {
        SharedPreferences sharedPre = getSharedPreferences();
        Gson gson = new Gson();
        String Json = sharedPre.getString("SaveSearch", "");
        // With nothing stored, the JSON is "", for which Gson returns null, so SearchList becomes
        // an empty list.
        List<String> re = gson.fromJson(Json, new TypeToken<List<String>>() {
        }.getType());
        SearchList = re != null ? re : new ArrayList<String>();
    }

    public static void ClearSearch() {
        SharedPreferences sharedPre = getSharedPreferences();
        SharedPreferences.Editor dEditor = sharedPre.edit();
        dEditor.putString("SaveSearch", "");
        dEditor.commit();
        // Empties the current list in place, so any code holding a reference to it sees it cleared
        // too.
        SearchList.clear();
    }
}
