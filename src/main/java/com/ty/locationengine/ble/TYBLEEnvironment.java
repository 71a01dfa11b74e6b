package com.ty.locationengine.ble;

import com.ty.locationengine.swig.TYLocationEngine;
import com.ty.mapdata.TYBuilding;

import java.io.File;

public class TYBLEEnvironment {
	
	/**
	 * Shared by every caller in the process and stays null until setRootDirectoryForFiles runs;
	 * java.io.File then treats the null parent as absent, giving a relative path.
	 */
	private static String rootDirectoryForFiles;
	
	/**
	 * Sets the root directory under which the building directories and .db files are located.
	 * @param rootDirectoryForFiles the root directory
	 */
	public static void setRootDirectoryForFiles(String rootDirectoryForFiles) {
		TYBLEEnvironment.rootDirectoryForFiles = rootDirectoryForFiles;
	}
	
	/**
	 * get root directory of the files (.db).
	 * @return the root directory
	 */
	public static String getRootDirectoryForFiles() {
		return rootDirectoryForFiles;
	}
	
	/**
	 * The directory of a building 
	 * @param building the specified building
	 * @return directory
	 */
	public static String getDirectoryForBuilding(TYBuilding building) {
		// Layout is root/cityID/buildingID; root "/r", city "c1" and building "b1" give
		// "/r/c1/b1".
		return new File(new File(rootDirectoryForFiles, building.getCityID()), building.getBuildingID()).toString();
	}
	
	/**
	 * The directory of a building (use cityID and buildingID)
	 * @param cityID
	 * @param buildingID
	 * @return directory
	 */
	public static String getDirectoryForBuilding(String cityID, String buildingID) {
		return new File(new File(rootDirectoryForFiles, cityID), buildingID).toString();
	}
	
	public final static String getLibraryVersion() {
		return TYLocationEngine.getBLELibraryVersion();
	}
	
	public final static String getSDKVersion() {
		// Fixed in this class, separate from the native library version above.
		return "1.0.2";
	}
	
}
