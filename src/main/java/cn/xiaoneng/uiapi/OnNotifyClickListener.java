/*
 * Single-method callback interface that receives a Context and a message string.
 */
package cn.xiaoneng.uiapi;

import android.content.Context;

public  interface OnNotifyClickListener {
        public void OnNotifyClick(Context context,String msg);
}
