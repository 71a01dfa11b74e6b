/*
 * Reads beacon positions and a code string from an SQLite file that is opened as soon as the
 * object is built. loadBeacons turns each beacon row into a TYPublicBeacon at a TYLocalPoint.
 * PointConverter decodes the stored geometry blob into x and y, and the floor comes from its own
 * column. close() and open() release and reopen the same file, so queries should run only between
 * a construction or open() and the next close().
 */
package com.ty.locationengine.ble;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ty.mapdata.TYLocalPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class BeaconDatabase {
    final static String TAG = BeaconDatabase.class.getSimpleName();

    final Context context;
    private SQLiteDatabase database;
    private File file;

    public BeaconDatabase(Context context, String path) {
        this.context = context;
        this.file = new File(path);
        Log.i(TAG, path);
        // The file is opened, and created if absent, right away, so callers can query without
        // first calling open().
        database = SQLiteDatabase.openOrCreateDatabase(this.file, null);
    }

    public void open() {
        // The file is kept in a field so a closed handle can be replaced by reopening the same
        // path.
        if (!database.isOpen())
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    public void close() {
        if (database.isOpen()) {
            database.close();
        }
    }

    public List<TYPublicBeacon> loadBeacons() {
        List<TYPublicBeacon> beacons = new ArrayList<>();

        String[] column = new String[] {"geom", "uuid", "major", "minor", "floor"};

        // With distinct set to true, rows identical in all five columns come back only once.
        Cursor cursor = database.query(true,"beacon", column, null, null, null, null,
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Point point = PointConverter.parsePoint(cursor.getBlob(0));
                    String uuid = cursor.getString(1);
                    int major = cursor.getInt(2);
                    int minor = cursor.getInt(3);
                    int floor = cursor.getInt(4);

                    TYPublicBeacon beacon = new TYPublicBeacon(uuid, major, minor, null, null);
                    // The point's own z is dropped; the floor column supplies the third coordinate
                    // instead.
                    beacon.setLocation(new TYLocalPoint(point.getX(), point.getY(), floor));
                    beacons.add(beacon);

                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return beacons;
    }

    public String readCode() {
        String[] column = new String[] {"Code"};

        // Only the first row of the Code table is read; an empty table gives null.
        Cursor cursor = database.query(true, "Code", column, null, null, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String code = cursor.getString(0);
                cursor.close();
                return code;
            }
            cursor.close();
        }
        return null;
    }
}
