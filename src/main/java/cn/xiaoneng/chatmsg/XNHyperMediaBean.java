/*
 * Holds one tag parsed from a hypermedia element: its title, its style (colour string and bold
 * flag) and a behavior of type, payload, url and method. The string constants name the known
 * behavior types.
 */
package cn.xiaoneng.chatmsg;

/**
 * 超媒体消息bean
 *  
 */
public class XNHyperMediaBean {
	//行为类型：普通Link
	public static final String BEHAVIOR_TYPE_WEB_URL = "web_url";
	public static final String BEHAVIOR_TYPE_POST_PARAM = "post_param";
	public static final String BEHAVIOR_TYPE_POSTBACK = "postback";
	//行为类型：拨打电话
	public static final String BEHAVIOR_TYPE_PHONE_NUMBER = "phone_number";
	//行为类型：调用Invoke
	public static final String BEHAVIOR_TYPE_INVOKE = "invoke";
		
	public String title;
	public String style_color;
	public boolean style_bold = false;

	public String behavior_type;
	public String behavior_payload;
	public String behavior_url;
	public String behavior_method;
}
