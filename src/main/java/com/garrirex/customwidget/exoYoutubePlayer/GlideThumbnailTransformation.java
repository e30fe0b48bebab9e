/*
 * Crops one preview frame out of a grid-shaped sprite sheet as a Glide bitmap transformation,
 * choosing the cell from a playback offset. The constructor maps the offset to a column x and a
 * row y once, and transform then cuts that cell from whatever bitmap Glide passes in. Equality and
 * the disk cache key cover both the cell and the grid size, so offsets that land in different
 * cells are cached as different results.
 */
package com.garrirex.customwidget.exoYoutubePlayer;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideThumbnailTransformation extends BitmapTransformation {

    private int x;
    private int y;
    private int MAX_COLUMNS = 27;
    private int MAX_LINES = 27;
    private static final int THUMBNAILS_EACH = 5000;

    public GlideThumbnailTransformation(long offsetTimeMs, int thumb) {

        // A positive thumb resizes the grid for this instance only.
        if(thumb > 0) {
            MAX_LINES = thumb;
            MAX_COLUMNS = thumb ;
        }
        // There is one cell per 5000 ms. With the default 27 by 27 grid, 137000 ms gives cell 27,
        // so y = 1 and x = 0, the first cell of the second row.
        int thumbNumber = (int) offsetTimeMs / THUMBNAILS_EACH;
        this.y = thumbNumber / MAX_LINES;
        this.x = thumbNumber % MAX_COLUMNS;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Integer division rounds the cell size down, so a 2700 by 1350 sheet gives 100 by 50
        // cells.
        int thumbWidth = toTransform.getWidth() / MAX_COLUMNS;
        int thumbHeight = toTransform.getHeight() / MAX_LINES;
        return Bitmap.createBitmap(toTransform, x * thumbWidth, y * thumbHeight, thumbWidth, thumbHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cell position and the grid size both go into the cache key.
        messageDigest.update(ByteBuffer.allocate(1500).putInt(x).putInt(y).putInt(MAX_COLUMNS).putInt(MAX_LINES).array());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GlideThumbnailTransformation that = (GlideThumbnailTransformation) o;

        if (x != that.x) return false;
        if (y != that.y) return false;
        return MAX_COLUMNS == that.MAX_COLUMNS && MAX_LINES == that.MAX_LINES;
    }

    private int getX() {
        return x;
    }

    private int getY() {
        return y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
