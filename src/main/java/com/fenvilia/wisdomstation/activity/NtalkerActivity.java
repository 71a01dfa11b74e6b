/*
 * Chat screen subclass that adds no behavior; onCreate only delegates to the parent.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;

import cn.xiaoneng.activity.ChatActivity;

/**
 * @function 客服聊天界面子类
 */
public class NtalkerActivity extends ChatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
