// Stand-in for Xiaoneng's evaluation screen (named as a class only; without an agent session nothing opens it).
package cn.xiaoneng.activity;

import android.app.Activity;

public class ValuationActivity extends Activity {
}
