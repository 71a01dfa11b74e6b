/*
 * Subclasses JCommonService without adding or overriding anything.
 */
package com.fenvilia.wisdomstation.jpush;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {

}
