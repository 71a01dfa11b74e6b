// Stand-in for AMap's navigation engine: only named as a field type by the app.
package com.amap.api.navi;

public class AMapNavi {
}
