package com.fenvilia.wisdomstation.ui.activity;

/**
 * Baidu speech-engine test page; the engine is not part of this build, so it holds nothing of its own.
 */
public class BaiDuYuYin_Test extends BaseActivity {
}
