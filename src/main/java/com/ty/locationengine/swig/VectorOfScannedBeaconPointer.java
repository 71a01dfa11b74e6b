/*
 * Java handle to a native vector of IPXScannedBeacon pointers. Every call forwards the stored
 * native address to TYLocationEngineJNI. Vectors built through the public constructors own their
 * storage, and delete frees it once, whether it is called directly or from finalize. After that
 * the address is zero. Elements are wrapped without ownership, and an empty pointer slot reads
 * back as null.
 */
package com.ty.locationengine.swig;

@SuppressWarnings({ "unchecked", "all" })
public class VectorOfScannedBeaconPointer {
  // Holds the native vector address; it becomes 0 after delete, and later calls then pass 0 to the
  // native side.
  private long nativePtr;
  protected boolean swigCMemOwn;


  protected VectorOfScannedBeaconPointer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorOfScannedBeaconPointer obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  // Ownership is dropped before the native free inside a synchronized method, which keeps a
  // repeated or concurrent delete from freeing twice.
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TYLocationEngineJNI.delete_VectorOfScannedBeaconPointer(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public VectorOfScannedBeaconPointer() {
    this(TYLocationEngineJNI.new_VectorOfScannedBeaconPointer__SWIG_0(), true);
  }

  public VectorOfScannedBeaconPointer(long sz) {
    this(TYLocationEngineJNI.new_VectorOfScannedBeaconPointer__SWIG_1(sz), true);
  }

  public long size() {
    return TYLocationEngineJNI.VectorOfScannedBeaconPointer_size(nativePtr, this);
  }

  public long capacity() {
    return TYLocationEngineJNI.VectorOfScannedBeaconPointer_capacity(nativePtr, this);
  }

  public void reserve(long n) {
    TYLocationEngineJNI.VectorOfScannedBeaconPointer_reserve(nativePtr, this, n);
  }

  public boolean isEmpty() {
    return TYLocationEngineJNI.VectorOfScannedBeaconPointer_isEmpty(nativePtr, this);
  }

  public void clear() {
    TYLocationEngineJNI.VectorOfScannedBeaconPointer_clear(nativePtr, this);
  }

  public void add(IPXScannedBeacon x) {
    TYLocationEngineJNI.VectorOfScannedBeaconPointer_add(nativePtr, this, IPXScannedBeacon.getCPtr(x), x);
  }

  public IPXScannedBeacon get(int i) {
    // The slot holds a pointer, and it can be 0, for example after the sized constructor or after
    // set with a null value.
    long cPtr = TYLocationEngineJNI.VectorOfScannedBeaconPointer_get(nativePtr, this, i);
    // A zero pointer gives null rather than a wrapper; any other value is wrapped with ownership
    // false, so the beacon is never freed through it.
    return (cPtr == 0) ? null : new IPXScannedBeacon(cPtr, false);
  }

  public void set(int i, IPXScannedBeacon val) {
    // Passing null stores pointer 0 in the slot, because getCPtr maps null to 0.
    TYLocationEngineJNI.VectorOfScannedBeaconPointer_set(nativePtr, this, i, IPXScannedBeacon.getCPtr(val), val);
  }

}
