/*
 * Builds hypermedia chat messages (msgtype 9) whose "msg" text holds a JSON template, either from
 * network parameters or from a stored JSON row. The text is unescaped and parsed by paserElement
 * into hyperList, one XNHyperMediaBean per element. For "word_list" templates, the template's own
 * "text" is added as the first entry. createJson writes the stored form that creatFromDB reads
 * back. From the network, "words" templates are only saved to local preferences and yield null.
 */
package cn.xiaoneng.chatmsg;

import android.text.TextUtils;

import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.utils.XNSPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 超媒体消息
 *  
 */
public class ChatHypemediaMsg extends BaseMessage {

	/**
	 * File name for the XNSPHelper store that keeps the most recent "words" template text under
	 * the key "words".
	 */
	public static final String WORDS_SP_FILE_NAME = "hypemediamsg_words";

	public String color;
    /**当前仅use words 和 word_list */
    public static final String template_type_word_list = "word_list";
    public static final String template_type_word = "words";
	public boolean italic ;					
	public boolean bold;									
	public boolean underline;								
	/**
	 * 0X0C is 12, the default fontsize given to every new message.
	 */
	private static final int FRONT_SIZE = 0X0C;

	public int fontsize;

	public String template_type;

	/**超媒体集合 */
	public List<XNHyperMediaBean> hyperList = null;

	public ChatTextMsg chatTextMsg4Show = null;

	
	/**
	 * A single static slot shared by all instances, so each call to setObtainHypemediaMsg replaces
	 * the previous listener.
	 */
	private static OnObtainHypemediaMsg obtainHypemediaMsg = null;
	
	public interface OnObtainHypemediaMsg{
		public void onObtainMsg(int type, String orderid, List<XNHyperMediaBean> hyperList);
	}
	
	public static void setObtainHypemediaMsg(OnObtainHypemediaMsg obtain){
		obtainHypemediaMsg = obtain;
	}
	
	public ChatHypemediaMsg() {
		super();
		// Type 9 marks a hypermedia message; createFromNET accepts only parameters whose "type" is
		// 9.
		msgtype = 9;
		fontsize = FRONT_SIZE;
		color = "0x000000";
		italic = false;
		bold = false;
		underline = false;
	}

	/**
	 * Returns null when paramsmap is null or empty, when type is not 9, when the template is
	 * neither "words" nor "word_list", for "words" templates, or when any uncaught exception
	 * occurs.
	 */
	public static ChatHypemediaMsg createFromNET(String uid, JSONObject userinfojson, long msgtime, Map<String, String> paramsmap, boolean isHistoryMsg) {
		ChatHypemediaMsg hyper = null;
		try {
			// 解析消息参数
			if (paramsmap != null && paramsmap.size() > 0) {
				hyper = new ChatHypemediaMsg();
				// A missing or non-numeric "type" throws NumberFormatException, which the outer
				// catch turns into a null result.
				int type = Integer.valueOf(paramsmap.get("type"));
				if (type == 9) {
					hyper.isHistoryMsg = isHistoryMsg;
					hyper.uid = uid;
					hyper.msgtime = msgtime;
					hyper.msgtype = type;
					hyper.msgid = paramsmap.get("msgid");
					if(paramsmap.containsKey("settingid")) {
						hyper.settingid = paramsmap.get("settingid");
					}
					hyper.settingname = paramsmap.get("settingname");
					hyper.sessionid = paramsmap.get("sessionid");
					//新增超文本类消息体的解析
					if(!TextUtils.isEmpty(paramsmap.get("msg"))){
						String tmp = paramsmap.get("msg");
						// Turns the five XML entities back into characters so the text can be
						// parsed as JSON below.
						hyper.textmsg = tmp.replace("&amp;", "&").replace("&apos;", "'").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">");;
						try{
							JSONObject json = new JSONObject(hyper.textmsg);
							String template_type = json.optString("template_type", "");
							if("words".equals(template_type)){
								hyper.template_type = template_type_word;
								paserElement(hyper, json, template_type_word);
								
								// The full unescaped text is saved even though this message is
								// discarded to null further down.
								XNSPHelper sp = new XNSPHelper(GlobalParam.getInstance()._appContext, WORDS_SP_FILE_NAME);
								sp.putValue("words", hyper.textmsg);
							}
							else if("word_list".equals(template_type)){
								hyper.template_type = template_type_word_list;
								paserElement(hyper, json, template_type_word_list);
								
								/* 将text显示在第一项上 */
								XNHyperMediaBean bean = new XNHyperMediaBean();
								// The template-level "text" with its own optional style becomes a
								// header bean. It is inserted at index 0 only when non-empty.
								bean.title = json.optString("text", "");
								
								JSONObject jsonstyle = json.optJSONObject("style");
								if(jsonstyle !=null){
									bean.style_bold = jsonstyle.optBoolean("bold", false);
									bean.style_color = jsonstyle.optString("color", "");
								}
								if(bean.title != null && !TextUtils.isEmpty(bean.title))
									hyper.hyperList.add(0, bean);
							}else{
								// Returning here skips the user info and icon path steps for
								// unknown templates.
								return null;
							}
						}catch(Exception e){
							// On a parse failure the message is still returned, with hyperList
							// null or only partly filled.
							e.printStackTrace();
						}
					} 
					
					// 设置发送昵称
					if (userinfojson != null) {
						// The display name falls back from externalname to nickname to username,
						// and each step applies only while the name is still null or blank.
						if (userinfojson.has("externalname")) {
							hyper.uname = userinfojson.getString("externalname");
						}
						if (hyper.uname == null || hyper.uname.trim().length() == 0) {
							if (userinfojson.has("nickname")){
								hyper.uname = userinfojson.getString("nickname");
							}
						}
						if (hyper.uname == null || hyper.uname.trim().length() == 0) {
							if (userinfojson.has("username")){
								hyper.uname = userinfojson.getString("username");
							}
						}
						if (userinfojson.has("signature")) {
							hyper.usignature = userinfojson.getString("signature");
						}
						if (userinfojson.has("usericon")) {
							hyper.uicon = userinfojson.getString("usericon");
						}
					}
					// 设置本地图像地址
					try {
						String uiconlocalname = "";
						if (hyper.uicon == null || hyper.uicon.trim().length() == 0) {
							uiconlocalname = System.currentTimeMillis() + "_kf_icon";
						} else {
							// Uses the last path segment of the icon URL, for example "a/b/c.png"
							// gives "c.png", appended to the configured xn_pic_dir.
							uiconlocalname = hyper.uicon.substring(hyper.uicon.lastIndexOf("/") + 1);
						}
						hyper.uiconlocal = (String) GlobalParam.getInstance().getXNSDKconfigs().get("xn_pic_dir") + uiconlocalname;
					} catch (Exception ex) {
						// Any failure reading the config leaves an empty local path instead of
						// aborting the whole message.
						hyper.uiconlocal = "";
						ex.printStackTrace();
					}

					// This comes after every field is filled, so "words" messages are parsed and
					// saved but never returned.
					if("words".equals(hyper.template_type))
						hyper= null;
				} else {
					hyper = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				hyper = null;
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return hyper;
	}

	//解析消息体
	public static void paserElement(ChatHypemediaMsg hyper,JSONObject json,String hypemediaMsgType) throws JSONException{
		JSONArray array_words = json.getJSONArray("elements");
		hyper.hyperList = new ArrayList<XNHyperMediaBean>();
		int j = array_words.length();
		for(int i=0;i<j;i++){
			XNHyperMediaBean bean = new XNHyperMediaBean();
			JSONObject jsonObject = array_words.getJSONObject(i);
			bean.title = jsonObject.optString("title","");
			// Behavior fields default to "" when the behavior object lacks a key, but stay null
			// when there is no behavior object at all.
			if(jsonObject.has("behavior")){
				JSONObject behavior = jsonObject.getJSONObject("behavior");
				bean.behavior_type = behavior.optString("type","");
				bean.behavior_payload = behavior.optString("payload", "");
				bean.behavior_url = behavior.optString("url","");
				bean.behavior_method = behavior.optString("method","");
			}
			if(jsonObject.has("style")){
				JSONObject jsonstyle = jsonObject.getJSONObject("style");
				bean.style_bold = jsonstyle.optBoolean("bold", false);
				bean.style_color = jsonstyle.optString("color", "");
			}else{
				bean.style_bold = false;
			}
			hyper.hyperList.add(bean);
		}
	}
	/**
	 * Rebuilds a message from the JSON written by createJson. The keys sendstatus, settingname,
	 * settingicon, msg, uname, uicon, uiconlocal and usignature match that method.
	 */
	public static ChatHypemediaMsg creatFromDB(String msgid, String uid, String settingid,
			String sessionid, String msgjson, long msgtime) {
		ChatHypemediaMsg msg = null;
		try {
			msg = new ChatHypemediaMsg();
			msg.msgid = msgid;
			msg.msgtype = 9;
			msg.uid = uid;
			msg.settingid = settingid;
			msg.sessionid = sessionid;
			msg.msgtime = msgtime;
			msg.isHistoryMsg = true;

			try {
				JSONObject textmsgjson = new JSONObject(msgjson);
				msg.sendstatus = textmsgjson.optInt("sendstatus");
				msg.settingname = textmsgjson.optString("settingname");
				msg.settingicon = textmsgjson.optString("settingicon");

				msg.textmsg = textmsgjson.optString("msg");	
				if(!TextUtils.isEmpty(msg.textmsg)){
					msg.textmsg =  msg.textmsg.replace("&amp;", "&").replace("&apos;", "'").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">");;
					try{
						JSONObject json = new JSONObject(msg.textmsg);
						msg.template_type = json.optString("template_type", "");
						// Unlike createFromNET, stored "words" messages are parsed and kept rather
						// than turned into null.
						if("words".equals(msg.template_type)){
							paserElement(msg, json, template_type_word);
						}
						else if("word_list".equals(msg.template_type)){
							paserElement(msg, json, template_type_word_list);
							
							XNHyperMediaBean bean = new XNHyperMediaBean();
							bean.title = json.optString("text", "");		
							JSONObject jsonstyle = json.optJSONObject("style");
							if(jsonstyle != null){
								bean.style_bold = jsonstyle.optBoolean("bold", false);
								bean.style_color = jsonstyle.optString("color", "");
							}
							if(bean.title != null && !TextUtils.isEmpty(bean.title))
								msg.hyperList.add(0, bean);
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				
				msg.uname = textmsgjson.optString("uname");
				msg.uicon = textmsgjson.optString("uicon");			
				msg.uiconlocal = textmsgjson.optString("uiconlocal");
				msg.usignature = textmsgjson.optString("usignature");				
				
			} catch (Exception e) {
				// A malformed stored row still yields a message carrying only the ids, time and
				// history flag.
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg = null;
		}
		return msg;
	}
	@Override
	public BaseMessage createByJSONString(String jsonstr) {
		return null;
	}

	/**
	 * Casts msg to ChatHypemediaMsg; a different subclass throws, and the catch returns null.
	 * Unlike createJson, it omits sendstatus and uiconlocal.
	 */
	@Override
	public String toJSONString(BaseMessage msg) {
		String jsonstring = null;
		try {
			JSONObject textmsgjson = new JSONObject();
			textmsgjson.put("uid", msg.uid);
			textmsgjson.put("uname", msg.uname);
			textmsgjson.put("usignature", msg.usignature);
			textmsgjson.put("uicon", msg.uicon);
			textmsgjson.put("sessionid", msg.sessionid);
			textmsgjson.put("settingid", msg.settingid);
			textmsgjson.put("settingname", msg.settingname);
			textmsgjson.put("settingicon", msg.settingicon);
			textmsgjson.put("msgtype", msg.msgtype);
			textmsgjson.put("msg", ((ChatHypemediaMsg) msg).textmsg);

			jsonstring = textmsgjson.toString();
		} catch (Exception e) {
			e.printStackTrace();
			jsonstring = null;
		}
		return jsonstring;
	}

	/**
	 * Serialises this message's own fields, including sendstatus and uiconlocal, into the form
	 * creatFromDB parses.
	 */
	public String createJson(){
		String jsonstring = null;
		try {
			JSONObject textmsgjson = new JSONObject();
			textmsgjson.put("sendstatus", sendstatus);
			textmsgjson.put("msgtype", msgtype);
			textmsgjson.put("uid", uid);
			textmsgjson.put("uname", uname);
			textmsgjson.put("usignature", usignature);
			textmsgjson.put("uicon", uicon);
			textmsgjson.put("uiconlocal", uiconlocal);
			textmsgjson.put("sessionid", sessionid);
			textmsgjson.put("settingid", settingid);
			textmsgjson.put("settingname", settingname);
			textmsgjson.put("settingicon", settingicon);
			textmsgjson.put("msg", textmsg);

			jsonstring = textmsgjson.toString();
		} catch (Exception e) {
			e.printStackTrace();
			jsonstring = null;
		}
		return jsonstring;
	}
	@Override
	public BaseMessage clone(BaseMessage msg) {
		return null;
	}

}
