package com.ty.locationengine.ble;

class PointConverter {
    static String TAG = "NPPointConverter";
    /**
     * Reads x from byte 5 and y from byte 13, so the blob must hold at least 21 bytes. z is always
     * 0.
     */
    public static Point parsePoint(byte[] data) {
        double x = readDouble(data, 5); //5byte字起始位
        double y = readDouble(data, 13); //放著y座標

        return new Point(x, y, 0.0);
    }

    /**
     * 從byte[] 轉換獲得X，Y座標
     * @param data 來源byte[]
     * @param offset 起始位
     * @return x or y 的 double
     */
    public static double readDouble(final byte[] data, int offset){
        // The caller must supply at least offset + 8 bytes, or the copy throws
        // ArrayIndexOutOfBoundsException.
        byte[] bts = new byte[8];

        int j = 0;
        for(int i = offset; i < offset + 8; i++){ //x or y 均為 8byte
            bts[j] = data[i];
            j++;
        }

        long l = 0;
        // Little-endian: byte 0 holds the lowest 8 bits. Masking with 0xFF stops sign extension.
        for (int i = 0, shift = 0; i < 8; i++, shift += 8)
            l |= (long)(bts[i] & 0xFF) << shift; //or 再shift bit

        return Double.longBitsToDouble(l);
    }
}
