/*
 * Builds a building's beacon database path from its directory in TYBLEEnvironment plus a file
 * named from the building ID and "_Beacon.db".
 */
package com.ty.locationengine.ble;

import com.ty.mapdata.TYBuilding;

import java.io.File;

class BeaconDatabasePaths {
	
	static String getDbPath(TYBuilding building) {
		String bdir = TYBLEEnvironment.getDirectoryForBuilding(building);
		return new File(bdir, String.format("%s_Beacon.db", building.getBuildingID())).toString();
	}
	
	static String getDbPath(String cityID, String buildingID) {
		String bdir = TYBLEEnvironment.getDirectoryForBuilding(cityID, buildingID);
		return new File(bdir, String.format("%s_Beacon.db", buildingID)).toString();
	}
	
}
