package com.ty.locationengine.swig;

@SuppressWarnings({ "unchecked", "all" })
public class hash_beacon_key {
  private long nativePtr;
  protected boolean swigCMemOwn;


  protected hash_beacon_key(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(hash_beacon_key obj) {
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
        TYLocationEngineJNI.delete_hash_beacon_key(nativePtr);
      }
      nativePtr = 0;
    }
  }

  // Java handle to a native beacon-key hash functor that forwards the beacon's address to
  // TYLocationEngineJNI and returns the native hash as a long. The public constructor owns the
  // native object, and delete frees it once. A null beacon is passed as address 0.
  public long HashBeaconKey(IPXBeacon a) {
    return TYLocationEngineJNI.hash_beacon_key_HashBeaconKey(nativePtr, this, IPXBeacon.getCPtr(a), a);
  }

  public hash_beacon_key() {
    this(TYLocationEngineJNI.new_hash_beacon_key(), true);
  }

}
