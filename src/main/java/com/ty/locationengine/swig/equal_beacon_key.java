/*
 * Java handle to a native beacon-key equality functor. Its one method forwards both beacons'
 * native addresses to TYLocationEngineJNI. The public constructor owns the native object, and
 * delete, called directly or from finalize, frees it once.
 */
package com.ty.locationengine.swig;

@SuppressWarnings({ "unchecked", "all" })
public class equal_beacon_key {
  private long nativePtr;
  protected boolean swigCMemOwn;


  protected equal_beacon_key(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(equal_beacon_key obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TYLocationEngineJNI.delete_equal_beacon_key(nativePtr);
      }
      nativePtr = 0;
    }
  }

  // The comparison runs natively; a null beacon is passed as address 0, and the result depends on
  // how the native side handles that.
  public boolean EqualBeaconKey(IPXBeacon a, IPXBeacon b) {
    return TYLocationEngineJNI.equal_beacon_key_EqualBeaconKey(nativePtr, this, IPXBeacon.getCPtr(a), a, IPXBeacon.getCPtr(b), b);
  }

  public equal_beacon_key() {
    this(TYLocationEngineJNI.new_equal_beacon_key(), true);
  }

}
