/*
 * Draws a text string onto a transparent bitmap and uses that bitmap as a picture marker symbol
 * for the map. The constructor converts the size from sp to pixels and hands the drawable from
 * createMapBitMap to the superclass.
 */
package com.ty.mapsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.esri.core.symbol.PictureMarkerSymbol;

public class TYTextSymbol extends PictureMarkerSymbol{

	public TYTextSymbol(Context context, int textSize, String text, int color) {
		super(createMapBitMap(text, sp2px(context, textSize), color));
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
	}

	public static int sp2px(Context context, int spValue) {  
	    final float scale = context.getResources().getDisplayMetrics().scaledDensity;  
	    // Adding 0.5 before truncating rounds to the nearest pixel, so 15 sp at scale 1.5 gives
	    // 22.5+0.5, truncated to 23.
	    return (int) (spValue * scale + 0.5f);  
	}
	
	public static Drawable createMapBitMap(String text, int textSize, int color) {
		Paint paint = new Paint();
       
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        float textWidth = paint.measureText(text);
        // A 10-pixel margin is added to both the width and the height of the bitmap.
        int bitmapWidth = (int) textWidth + 10;
        Bitmap cacheBitmap = Bitmap.createBitmap(bitmapWidth, textSize + 10, Bitmap.Config.ARGB_8888); 
        Canvas canvas = new Canvas(cacheBitmap);
        canvas.drawColor(Color.parseColor("#00000000"));
        
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,  Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        
        // Center alignment anchors the text at x, so half the bitmap width centers it
        // horizontally.
        float x = bitmapWidth / 2.0f;
        // Font top is negative and bottom positive, so subtracting half their sum from textSize/2
        // puts the glyphs' vertical middle at textSize/2.
        float y = (float) (textSize / 2.0 - 0.5 * fontMetrics.top - 0.5 * fontMetrics.bottom);
        canvas.drawText(text, x, y, paint);
        canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.restore();
        
        return new BitmapDrawable(null, cacheBitmap);
    }
	
}
