/*
 * Exposes one public string constant that callers read without an instance.
 */
package com.fenvilia.wisdomstation.bean.alipay;


public class Defines {

	/**
	 * 支付宝应用ID
	 */
	public static final String ALIPAY_APPID = "YOUR_ALIPAY_APPID";

}
