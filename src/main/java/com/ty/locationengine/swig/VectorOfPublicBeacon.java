/*
 * Java handle to a native vector of IPXPublicBeacon. Every operation passes the stored native
 * address to TYLocationEngineJNI. The public constructors create the vector natively and own it.
 * delete, called directly or from finalize, frees an owned vector at most once and then zeroes the
 * address. Elements returned by get are wrappers that do not own or free the element.
 */
package com.ty.locationengine.swig;

@SuppressWarnings({ "unchecked", "all" })
public class VectorOfPublicBeacon {
  private long nativePtr;
  protected boolean swigCMemOwn;


  // cMemoryOwn decides whether delete frees the native vector; a false value leaves freeing to
  // whoever created it.
  protected VectorOfPublicBeacon(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  // A null wrapper maps to address 0, which is what the native side receives in its place.
  protected static long getCPtr(VectorOfPublicBeacon obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  // The ownership flag is cleared before the native free, and the method is synchronized, so an
  // explicit call and the finalizer cannot both free the vector.
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TYLocationEngineJNI.delete_VectorOfPublicBeacon(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public VectorOfPublicBeacon() {
    this(TYLocationEngineJNI.new_VectorOfPublicBeacon__SWIG_0(), true);
  }

  public VectorOfPublicBeacon(long sz) {
    this(TYLocationEngineJNI.new_VectorOfPublicBeacon__SWIG_1(sz), true);
  }

  public long size() {
    return TYLocationEngineJNI.VectorOfPublicBeacon_size(nativePtr, this);
  }

  public long capacity() {
    return TYLocationEngineJNI.VectorOfPublicBeacon_capacity(nativePtr, this);
  }

  public void reserve(long n) {
    TYLocationEngineJNI.VectorOfPublicBeacon_reserve(nativePtr, this, n);
  }

  public boolean isEmpty() {
    return TYLocationEngineJNI.VectorOfPublicBeacon_isEmpty(nativePtr, this);
  }

  public void clear() {
    TYLocationEngineJNI.VectorOfPublicBeacon_clear(nativePtr, this);
  }

  public void add(IPXPublicBeacon x) {
    TYLocationEngineJNI.VectorOfPublicBeacon_add(nativePtr, this, IPXPublicBeacon.getCPtr(x), x);
  }

  public IPXPublicBeacon get(int i) {
    // The false flag makes the returned element a non-owning wrapper, so deleting it never frees
    // memory that belongs to the vector.
    return new IPXPublicBeacon(TYLocationEngineJNI.VectorOfPublicBeacon_get(nativePtr, this, i), false);
  }

  public void set(int i, IPXPublicBeacon val) {
    TYLocationEngineJNI.VectorOfPublicBeacon_set(nativePtr, this, i, IPXPublicBeacon.getCPtr(val), val);
  }

}
