/*
 * Searches a building's POI SQLite database and turns each row into a PoiEntity. Each public query
 * method builds a SQL string and passes it to querySql. querySql opens the shared database handle
 * if needed, reads all rows, closes the cursor and the database, and removes near-duplicates when
 * a non-negative tolerance was given at construction. The database path is fixed by the
 * constructor from the building ID.
 */
package com.ty.mapsdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.esri.core.geometry.Point;
import com.ty.statistic.TYStatistic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TYSearchAdapter {
	private SQLiteDatabase db;
	private String dbPath;
	private double distinctTolerance = -1;//用于剔除楼层和名称相同，且x，y坐标差值不大于这个值的数据,值不小于0时才剔除
	private String buildingID;
	
	Context context;
	public TYSearchAdapter(String buildingID) {
		this.buildingID = buildingID;
		// The first four characters of the building ID are passed with the full ID to pick the
		// directory, so an ID shorter than four characters throws StringIndexOutOfBoundsException.
		this.dbPath = TYMapEnvironment.getDirectoryForBuilding(buildingID.substring(0,4),buildingID)+ File.separator +buildingID+"_POI.db";
	}
	public TYSearchAdapter(String buildingID,double distinctTolerance){
		this.buildingID = buildingID;
		this.distinctTolerance = distinctTolerance;
		this.dbPath = TYMapEnvironment.getDirectoryForBuilding(buildingID.substring(0,4),buildingID)+ File.separator +buildingID+"_POI.db";
	}
	private void openDatabase() {
		// The database is reopened only when there is no handle yet or an earlier querySql call
		// closed it.
		if (db == null || !db.isOpen())
			db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
	}

	private void closeDatabase() {
		if (db.isOpen())
			db.close();
	}
	
	
	/**
	 * Columns are read by name, so the SQL must return every listed column; callers may pass their
	 * own SQL because this method is public.
	 */
	public List<PoiEntity> querySql(String strSql) {
		List<PoiEntity> data = new ArrayList<PoiEntity>();
		openDatabase();
		Cursor c = db.rawQuery(strSql, null);
		// moveToFirst is false for an empty result, which leaves the list empty.
		if (c !=null && c.moveToFirst()) {
			do {
				PoiEntity entity = new PoiEntity();
				entity.setBuildingId(c.getString(c.getColumnIndex("BUILDING_ID")));
				entity.setCategoryId(c.getInt(c.getColumnIndex("CATEGORY_ID")));
				entity.setFloorId(c.getString(c.getColumnIndex("FLOOR_ID")));
				entity.setFloorName(c.getString(c.getColumnIndex("FLOOR_NAME")));
				entity.setFloorNumber(c.getInt(c.getColumnIndex("FLOOR_NUMBER")));
				entity.setGeoId(c.getString(c.getColumnIndex("GEO_ID")));
				entity.setLabelX(c.getDouble(c.getColumnIndex("LABEL_X")));
				entity.setLabelY(c.getDouble(c.getColumnIndex("LABEL_Y")));
				entity.setLayer(c.getInt(c.getColumnIndex("POI_LAYER")));
				entity.setName(c.getString(c.getColumnIndex("NAME")));
				entity.setPoiId(c.getString(c.getColumnIndex("POI_ID")));
				entity.setSymbolID(c.getInt(c.getColumnIndex("SYMBOL_ID")));
				data.add(entity);
			} while (c.moveToNext());
		}
		if (c != null)
			c.close();
		closeDatabase();
		// The default tolerance of -1 returns rows as read; zero or more filters them through
		// removeDuplicates.
		if(distinctTolerance < 0)
			return data;
		else
			return removeDuplicates(data);
	}

	public List<PoiEntity> queryPoi(String strSearch) {
		// Single quotes are removed because the text goes inside a quoted LIKE pattern. An empty
		// search selects every POI unordered and records no search statistic.
		String modifiedSearch = strSearch.replace("'", "");
		String strSql = "select * from POI ";
		if (modifiedSearch.length() > 0){
			strSql = "select * from POI where name like '%"
					+ modifiedSearch + "%' order by name,floor_number";
			TYStatistic.stastisticKeySearch(buildingID, modifiedSearch);
		}
		return querySql(strSql);
	}
	
	public List<PoiEntity> queryPoi(String strSearch, Integer floorNumber) {
		String modifiedSearch = strSearch.replace("'", "");
		String strSql = "";
		if (modifiedSearch.length() > 0) {
			strSql = "select * from POI where floor_number =" + floorNumber
					+ " and name like '%" + modifiedSearch + "%' order by name";
			TYStatistic.stastisticKeySearch(buildingID, modifiedSearch);
		} else {
			// With an empty search, every POI on the floor is returned, without the name ordering.
			strSql = "select * from POI where floor_number ="
					+ floorNumber;
		}
		return querySql(strSql);
	}
	
	public List<PoiEntity> queryPoiByCategoryID(String categoryIds) {
		String sql = "select * FROM POI where CATEGORY_ID in ("+toIdList(categoryIds)+")";
		return querySql(sql);
	}
	
	public List<PoiEntity> queryPoiByCategoryID(String categoryIds, Integer floorNumber) {
		String sql = "select * FROM POI where floor_number="+floorNumber+ " and CATEGORY_ID in ("+toIdList(categoryIds)+")";
		return querySql(sql);
	}
	
	/**
	 * Trims each comma-separated token, skips blank ones and parses the rest as longs, so " 3,
	 * ,12" becomes "3,12". A non-numeric token throws NumberFormatException.
	 */
	private static String toIdList(String categoryIds) {
		StringBuilder ids = new StringBuilder();
		for (String token : categoryIds.split(",")) {
			String id = token.trim();
			if (id.length() == 0)
				continue;
			if (ids.length() > 0)
				ids.append(",");
			ids.append(Long.parseLong(id));
		}
		return ids.toString();
	}
	
	/**
	 * Squared distance is compared with radius squared, so no square root is needed. With center
	 * (10,20) and radius 5, a label at (13,24) is kept because 9+16=25, and rows come nearest
	 * first. A null center ignores the radius.
	 */
	public List<PoiEntity> queryPoiByRadius(Point center, double radius, Integer floorNumber) {
		String pointX = "LABEL_X";
		String pointY = "LABEL_Y";
		String strSql = "select * from POI where floor_number ="+floorNumber;
		if (center != null) {
			String x = String.valueOf(center.getX());
			String y = String.valueOf(center.getY());
			String str = "floor_number ="+floorNumber+" and (" + pointX + "-" + x + ")*(" + pointX + "-" + x
					+ ")+(" + pointY + "-" + y + ")*(" + pointY + "-" + y
					+ ")<= " + radius * radius + " order by (" + pointX + "-" + x
					+ ")*(" + pointX + "-" + x + ")+(" + pointY + "-" + y + ")*("
					+ pointY + "-" + y + ")";
			strSql = "select * from POI where " + str;
		} 
		return querySql(strSql);
	}
	
	/**
	 * Keeps the first occurrence and drops a later item only when a kept item has the same floor
	 * and name and both coordinates within the tolerance. With tolerance 1, (5.5,3) is dropped
	 * after (5,3).
	 */
	private List<PoiEntity> removeDuplicates(List<PoiEntity> items) {
        List<PoiEntity> result = new ArrayList<PoiEntity>();
        for (PoiEntity item : items) {
        	boolean isDuplicated = false;
            for (PoiEntity findItem : result) {
            	if(findItem.getFloorNumber() == item.getFloorNumber() &&
            			findItem.getName().equals(item.getName()) &&
            			Math.abs(findItem.getLabelX() - item.getLabelX()) <= distinctTolerance &&
            			Math.abs(findItem.getLabelY() - item.getLabelY()) <= distinctTolerance){
            		isDuplicated = true;
                    break;
                }
            }
            if (!isDuplicated) result.add(item);
        }
        return result;
    }

}
