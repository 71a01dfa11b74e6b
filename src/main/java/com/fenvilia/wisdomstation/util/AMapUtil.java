/*
 * Static helpers for the route screens. They turn AMap route data (BusPath, BusStep, bus lines,
 * railway items) into display text such as titles, prices, lengths and times. They also map turn
 * instructions to drawable resource IDs, convert between the two coordinate classes and build
 * small HTML fragments for Html.fromHtml. The methods hold no state. Most BusPath helpers return
 * an empty string for a null path, and the path summaries reuse the length and time formatters.
 */
package com.fenvilia.wisdomstation.util;

import android.text.Html;
import android.text.Spanned;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.fenvilia.wisdomstation.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AMapUtil {
	public final static String HtmlBlack = "#000000";
	public final static String HtmlGray = "#808080";

	/**
	 * Returns the trimmed text. It returns an empty string when the view or its text is null, or
	 * when the trimmed text is empty.
	 */
	public static String checkEditText(EditText editText) {
		if (editText != null && editText.getText() != null
				&& !(editText.getText().toString().trim().equals(""))) {
			return editText.getText().toString().trim();
		} else {
			return "";
		}
	}

	public static Spanned stringToSpan(String src) {
		// Newlines become <br /> first because HTML rendering ignores raw line breaks. A null
		// source gives null rather than an empty span.
		return src == null ? null : Html.fromHtml(src.replace("\n", "<br />"));
	}

	public static String colorFont(String src, String color) {
		StringBuffer strBuf = new StringBuffer();

		// The colour is written without quotes. For example, colorFont("A", HtmlGray) gives <font
		// color=#808080>A</font>.
		strBuf.append("<font color=").append(color).append(">").append(src)
				.append("</font>");
		return strBuf.toString();
	}

	public static String makeHtmlNewLine() {
		return "<br />";
	}

	public static String makeHtmlSpace(int number) {
		final String space = "&nbsp;";
		StringBuilder result = new StringBuilder();
		// Zero or a negative number gives an empty string.
		for (int i = 0; i < number; i++) {
			result.append(space);
		}
		return result.toString();
	}

	/**
	 * Picks a unit by size. Over 10000 m gives whole kilometres (12345 gives 12), and over 1000 m
	 * gives one decimal (1234 gives 1.2). Over 100 m rounds down to 50 m (345 gives 300); anything
	 * else rounds down to 10 m (57 gives 50). Boundary values fall to the lower branch, so exactly
	 * 10000 gives 10.0 and exactly 1000 gives 1000 metres.
	 */
	public static String getFriendlyLength(int lenMeter) {
		if (lenMeter > 10000)
		{
			int dis = lenMeter / 1000;
			return dis + "公里";
		}

		if (lenMeter > 1000) {
			float dis = (float) lenMeter / 1000;
			DecimalFormat fnum = new DecimalFormat("##0.0");
			String dstr = fnum.format(dis);
			return dstr + "公里";
		}

		if (lenMeter > 100) {
			int dis = lenMeter / 50 * 50;
			return dis + "米";
		}

		int dis = lenMeter / 10 * 10;
		// Values from -9 to 9 round to 0 and so show as 10.
		if (dis == 0) {
			dis = 10;
		}

		return dis + "米";
	}

	public static boolean IsEmptyOrNullString(String s) {
		return (s == null) || (s.trim().length() == 0);
	}

	public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
		return new LatLonPoint(latlon.latitude, latlon.longitude);
	}

	public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
		return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
	}

	public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
		ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
		for (LatLonPoint point : shapes) {
			LatLng latLngTemp = AMapUtil.convertToLatLng(point);
			lineShapes.add(latLngTemp);
		}
		return lineShapes;
	}

	public static String convertToTime(long time) {
		// time is milliseconds since the epoch, formatted in the device's default time zone with a
		// new formatter each call.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(time);
		return df.format(date);
	}

	/**
	 * Seconds are truncated, not rounded: 3725 gives 1 hour 2 minutes. Exactly 3600 falls to the
	 * minute branch as 60 minutes, and 59 stays in seconds.
	 */
	public static String getFriendlyTime(int second) {
		if (second > 3600) {
			int hour = second / 3600;
			int miniate = (second % 3600) / 60;
			return hour + "小时" + miniate + "分钟";
		}

		if (second >= 60) {
			int miniate = second / 60;
			return miniate + "分钟";
		}

		return second + "秒";
	}

	public static int getDriveActionID(String actionName) {
		// This icon is the fallback for null, empty and any unmatched action.
		int resID = R.drawable.zhixing_2x;
		if (actionName == null || actionName.equals("")) {
			return resID;
		}

		if ("左转".equals(actionName)) {
			resID = R.drawable.zuozhuan_2x;
		} else if ("右转".equals(actionName)) {
			resID = R.drawable.youzhuan_2x;
		}  else if ("向左前方行驶".equals(actionName) || "靠左".equals(actionName)) {
			resID = R.drawable.zuoqian_2x;
		} else if ("向右前方行驶".equals(actionName) || "靠右".equals(actionName)) {
			resID = R.drawable.youqian_2x;
		} else if ("向左后方行驶".equals(actionName)) {
			resID = R.drawable.zuohou_2x;
		} else if ("左转调头".equals(actionName)) {
			resID = R.drawable.diaotou_2x;
		} else if ("向右后方行驶".equals(actionName)) {
			resID = R.drawable.youhou_2x;
		} else if ("直行".equals(actionName)) {
			resID = R.drawable.zhixing_2x;
		} else if ("减速行驶".equals(actionName)) {
			resID = R.drawable.zhixing_2x;
		}
		return resID;
	}

	public static int getWalkActionID(String actionName) {
		if (actionName == null || actionName.equals("")) {
			return R.drawable.dir13;
		}

		int resID = R.drawable.dir13;

		if ("左转".equals(actionName)) {
			resID = R.drawable.dir2;
		} else if ("右转".equals(actionName)) {
			resID = R.drawable.dir1;
		} else if ("向左前方".equals(actionName) || "靠左".equals(actionName) || actionName.contains("向左前方")) {
			resID = R.drawable.dir6;
		} else if ("向右前方".equals(actionName) || "靠右".equals(actionName) || actionName.contains("向右前方")) {
			resID = R.drawable.dir5;
		} else if ("向左后方".equals(actionName) || actionName.contains("向左后方")) {
			resID = R.drawable.dir7;
		} else if ("向右后方".equals(actionName) || actionName.contains("向右后方")) {
			resID = R.drawable.dir8;
		} else if ("直行".equals(actionName)) {
			resID = R.drawable.dir3;
		} else if ("通过人行横道".equals(actionName)) {
			resID = R.drawable.dir9;
		} else if ("通过过街天桥".equals(actionName)) {
			resID = R.drawable.dir11;
		} else if ("通过地下通道".equals(actionName)) {
			resID = R.drawable.dir10;
		}
		return resID;
	}

	public static String getBusPathTitle(BusPath busPath)
	{
		if(busPath == null)
		{
			return String.valueOf("");
		}
		List<BusStep>  busSetps = busPath.getSteps();
		if(busSetps == null)
		{
			return String.valueOf("");
		}
		StringBuffer sb = new StringBuffer();
		for (BusStep busStep : busSetps) {
			StringBuffer title = new StringBuffer();
			if(busStep.getBusLines().size() > 0)
			{
				for(RouteBusLineItem busline : busStep.getBusLines())
				{
					if(busline == null)
					{
						continue;
					}
					String buslineName = getSimpleBusLineName(busline.getBusLineName());
					title.append(buslineName);
					title.append(" / ");
				}
				sb.append(title.substring(0, title.length()-3));
				sb.append(" → ");
			}
			if (busStep.getRailway() != null) {
				RouteRailwayItem railway = busStep.getRailway();
				sb.append(railway.getTrip() + "(" + railway.getDeparturestop().getName() + " - " + railway.getArrivalstop().getName() + ")");
				sb.append(" → ");
			}
		}
		// Removes the last three characters, which are the trailing arrow and its spaces. A path
		// with no rides gives an empty string.
		return sb.length() >= 3 ? sb.substring(0, sb.length()-3) : sb.toString();
	}

	public static String getBusPathDes(BusPath buspath)
	{
		if (buspath == null)
		{
			return String.valueOf("");
		}
		long second = buspath.getDuration();
		String time = getFriendlyTime((int)second);
		float subDistance = buspath.getDistance();
		String subDis = getFriendlyLength((int)subDistance);
		float walkDistance  = buspath.getWalkDistance();
		String walkDis = getFriendlyLength((int)walkDistance);
		int i = (int)buspath.getCost();
		// The station count comes only from the first line of the first step. That step can be a
		// walk with no lines, which gives 0.
		List<RouteBusLineItem> lines = buspath.getSteps().get(0).getBusLines();
		int stationNum = lines.isEmpty() ? 0 : lines.get(0).getPassStationNum();
		// The cost is printed as the raw float, while getMoney truncates it.
		return String.valueOf("票价" + buspath.getCost() + "元,途径" + stationNum + "个站 , 步行约" + walkDis + " ,全程约" + time);
	}

	public static String getBusPathDistance(BusPath buspath)
	{
		if (buspath == null)
		{
			return String.valueOf("");
		}
		float subDistance = buspath.getDistance();
		String subDis = getFriendlyLength((int)subDistance);
		return String.valueOf(subDis);
	}

	public static String getBusPathTime(BusPath buspath)
	{
		if (buspath == null)
		{
			return String.valueOf("");
		}
		long second = buspath.getDuration();
		String time = getFriendlyTime((int)second);
		return String.valueOf(time);
	}

	public static String getStationNumber(BusPath buspath)
	{
		if (buspath == null)
		{
			return String.valueOf("");
		}
		// Counts only the first step's first line. BusRouteDetailActivity replaces this value with
		// a sum over the steps.
		List<RouteBusLineItem> lines = buspath.getSteps().get(0).getBusLines();
		int stationNum = lines.isEmpty() ? 0 : lines.get(0).getPassStationNum();
		return String.valueOf(stationNum+"个站点");
	}

	public static String getSimpleBusLineName(String busLineName)
	{
		if(busLineName == null)
		{
			return String.valueOf("");
		}
		return busLineName.replaceAll("\\(.*?\\)", "");
	}

	public static String getWalkDis(BusPath buspath)
	{
		if (buspath == null)
		{
			return String.valueOf("");
		}
		float walkDistance  = buspath.getWalkDistance();
		String walkDis = getFriendlyLength((int)walkDistance);
		return "步行约"+walkDis;
	}

	public static String getMoney(BusPath buspath)
	{
		if (buspath == null)
		{
			return String.valueOf("");
		}
		// The cost is truncated, so 2.5 shows as 2.
		int i = (int)buspath.getCost();
		return "票价" +i+"元";
	}

	/**
	 * getTime, getWalk and getPrice only delegate to the methods that produce the same result.
	 */
	public static String getTime(BusPath buspath) {
		return getBusPathTime(buspath);
	}

	/** The walking distance. */
	public static String getDistance(BusPath buspath) {
		// Unlike getWalkDis, this returns the formatted length with no prefix text.
		return buspath == null ? "" : getFriendlyLength((int) buspath.getWalkDistance());
	}

	public static String getWalk(BusPath buspath) {
		return getWalkDis(buspath);
	}

	public static String getPrice(BusPath buspath) {
		return getMoney(buspath);
	}

	/** The name of each ride of the path, in order: bus lines (alternatives joined by " / ") and trains. */
	public static List<String> getBusPathList(BusPath busPath) {
		// busPath must not be null. Each step can add up to two entries: one for its lines and one
		// for a train.
		List<String> list = new ArrayList<String>();
		for (BusStep busStep : busPath.getSteps()) {
			List<String> names = new ArrayList<String>();
			for (RouteBusLineItem busline : busStep.getBusLines()) {
				names.add(getSimpleBusLineName(busline.getBusLineName()));
			}
			if (!names.isEmpty()) list.add(android.text.TextUtils.join(" / ", names));
			if (busStep.getRailway() != null) list.add(busStep.getRailway().getTrip());
		}
		return list;
	}

	/** The steps that hold something to show: a walk, a ride or a train. */
	public static List<BusStep> handleBugData(List<BusStep> steps) {
		List<BusStep> list = new ArrayList<BusStep>();
		for (BusStep step : steps) {
			// The order is kept and the input list is not changed. Steps with none of the three
			// are dropped.
			if (step.getWalk() != null || step.getBusLines().size() > 0 || step.getRailway() != null) list.add(step);
		}
		return list;
	}
}
