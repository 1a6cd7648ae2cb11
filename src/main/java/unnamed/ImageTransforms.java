/*
 * A Glide bitmap transformation that paints the source image through a BitmapShader onto a pooled
 * ARGB_8888 bitmap of the same size, clipped to a rectangle with chosen corners rounded. transform
 * sets up the canvas and paint, then drawCorner shrinks the area by margin and dispatches on
 * cornerType to one draw method. Each draw method combines rounded rectangles, one diameter wide
 * or tall, with plain rectangles that square off the corners meant to stay sharp. equals, hashCode
 * and updateDiskCacheKey all use radius, diameter, margin and cornerType, so Glide caches each
 * configuration separately.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ImageTransforms
  extends BitmapTransformation
{
  /**
   * Names which corners come out rounded; each OTHER_ value rounds every corner except the one
   * named, and each DIAGONAL_ value rounds the named corner and the opposite one.
   */
  public enum CornerType
  {
    ALL,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    OTHER_TOP_LEFT,
    OTHER_TOP_RIGHT,
    OTHER_BOTTOM_LEFT,
    OTHER_BOTTOM_RIGHT,
    DIAGONAL_FROM_TOP_LEFT,
    DIAGONAL_FROM_TOP_RIGHT;
    
    private CornerType() {}
  }
  
  /**
   * Selects the draw method in drawCorner; a null value makes the switch there throw
   * NullPointerException.
   */
  public CornerType cornerType;
  /**
   * Always twice radius; the rounded shapes are this size so only a radius-wide band gets curved
   * corners.
   */
  public int diameter;
  /**
   * Inset kept transparent on all four sides of the output.
   */
  public int margin;
  /**
   * Corner radius in pixels, used as both the x and the y radius.
   */
  public int radius;
  
  /**
   * Rounds all four corners; the first argument is the radius, the second the margin.
   */
  public ImageTransforms(int paramInt1, int paramInt2)
  {
    this(paramInt1, paramInt2, CornerType.ALL);
  }
  
  public ImageTransforms(int paramInt1, int paramInt2, CornerType paramCornerType)
  {
    radius = paramInt1;
    diameter = (paramInt1 * 2);
    margin = paramInt2;
    cornerType = paramCornerType;
  }
  
  public final void drawBottom(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // A strip of height diameter along the bottom rounds both bottom corners; the plain rectangle
    // then fills from the top down to bottom minus radius, overlapping the strip so no seam shows
    // and the top corners stay square. Example: 100x100, margin 0, radius 10 gives a rounded strip
    // (0,80,100,100) and a rectangle (0,0,100,90).
    RectF localRectF = new RectF(margin, paramFloat2 - diameter, paramFloat1, paramFloat2);
    int i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    paramCanvas.drawRect(new RectF(margin, margin, paramFloat1, paramFloat2 - radius), paramPaint);
  }
  
  public final void drawBottomLeft(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    int i = margin;
    // Rounded square at the bottom-left only; the two rectangles then cover the left column above
    // the curve and everything right of it.
    RectF localRectF = new RectF(i, paramFloat2 - diameter, i + diameter, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i, i, i + diameter, paramFloat2 - radius), paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + radius, i, paramFloat1, paramFloat2), paramPaint);
  }
  
  public final void drawBottomRight(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Rounded square in the bottom-right corner; the rectangles cover the area left of it and the
    // right column above it.
    RectF localRectF = new RectF(paramFloat1 - diameter, paramFloat2 - diameter, paramFloat1, paramFloat2);
    int i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    paramCanvas.drawRect(new RectF(margin, margin, paramFloat1 - radius, paramFloat2), paramPaint);
    paramCanvas.drawRect(new RectF(paramFloat1 - radius, margin, paramFloat1, paramFloat2 - radius), paramPaint);
  }
  
  /**
   * On entry the two floats are the bitmap width and height; after the margin is subtracted they
   * are the right and bottom edges of the drawing area. Example: a 200x100 bitmap with margin 5
   * paints inside (5,5)-(195,95).
   */
  public final void drawCorner(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // keep the margin free on the right and bottom edges as well
    paramFloat1 -= margin;
    paramFloat2 -= margin;
    // Every CornerType constant has its own case, so the default branch, which draws the same
    // shape as ALL, is reached for no current constant.
    switch (cornerType)
    {
    case ALL: 
      paramCanvas.drawRoundRect(new RectF(margin, margin, paramFloat1, paramFloat2), radius, radius, paramPaint);
      break;
    case TOP_LEFT: 
      drawTopLeft(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case TOP_RIGHT: 
      drawTopRight(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case BOTTOM_LEFT: 
      drawBottomLeft(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case BOTTOM_RIGHT: 
      drawBottomRight(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case TOP: 
      drawTop(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case BOTTOM: 
      drawBottom(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case LEFT: 
      drawLeft(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case RIGHT: 
      drawRight(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case OTHER_TOP_LEFT: 
      drawOtherTopLeft(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case OTHER_TOP_RIGHT: 
      drawOtherTopRight(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case OTHER_BOTTOM_LEFT: 
      drawOtherBottomLeft(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case OTHER_BOTTOM_RIGHT: 
      drawOtherBottomRight(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case DIAGONAL_FROM_TOP_LEFT: 
      drawDiagonalFromTopLeft(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    case DIAGONAL_FROM_TOP_RIGHT: 
      drawDiagonalFromTopRight(paramCanvas, paramPaint, paramFloat1, paramFloat2);
      break;
    default: 
      paramCanvas.drawRoundRect(new RectF(margin, margin, paramFloat1, paramFloat2), radius, radius, paramPaint);
      break;
    }
  }
  
  public final void drawDiagonalFromTopLeft(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    int i = margin;
    // Two rounded squares round top-left and bottom-right; the two rectangles then fill the rest,
    // each covering one of the square corners, top-right and bottom-left.
    Object localObject = new RectF(i, i, diameter + i, i + diameter);
    i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    localObject = new RectF(paramFloat1 - diameter, paramFloat2 - diameter, paramFloat1, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i, i + radius, paramFloat1 - diameter, paramFloat2), paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + diameter, i, paramFloat1, paramFloat2 - radius), paramPaint);
  }
  
  public final void drawDiagonalFromTopRight(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Mirror of the diagonal above: rounded squares at top-right and bottom-left, with rectangles
    // covering the square top-left and bottom-right corners.
    RectF localRectF = new RectF(paramFloat1 - diameter, margin, paramFloat1, margin + diameter);
    int i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    localRectF = new RectF(margin, paramFloat2 - diameter, diameter + margin, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i, i, paramFloat1 - radius, paramFloat2 - radius), paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + radius, i + radius, paramFloat1, paramFloat2), paramPaint);
  }
  
  public final void drawLeft(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    int i = margin;
    // A rounded strip of width diameter down the left side rounds both left corners; the rectangle
    // starting radius in from the left keeps the right corners square.
    RectF localRectF = new RectF(i, i, i + diameter, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + radius, i, paramFloat1, paramFloat2), paramPaint);
  }
  
  public final void drawOtherBottomLeft(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Top strip rounds the two top corners and right strip rounds the two right corners; the
    // rectangle covers the square bottom-left.
    Object localObject = new RectF(margin, margin, paramFloat1, diameter + margin);
    int i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    localObject = new RectF(paramFloat1 - diameter, margin, paramFloat1, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i, i + radius, paramFloat1 - radius, paramFloat2), paramPaint);
  }
  
  public final void drawOtherBottomRight(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Top and left strips round every corner but bottom-right, which the rectangle from
    // (margin+radius, margin+radius) covers.
    Object localObject = new RectF(margin, margin, paramFloat1, diameter + margin);
    int i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    localObject = new RectF(margin, margin, diameter + margin, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + radius, i + radius, paramFloat1, paramFloat2), paramPaint);
  }
  
  public final void drawOtherTopLeft(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Bottom and right strips round every corner but top-left, which the rectangle up to right and
    // bottom minus radius covers.
    RectF localRectF = new RectF(margin, paramFloat2 - diameter, paramFloat1, paramFloat2);
    int i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    localRectF = new RectF(paramFloat1 - diameter, margin, paramFloat1, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i, i, paramFloat1 - radius, paramFloat2 - radius), paramPaint);
  }
  
  public final void drawOtherTopRight(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    int i = margin;
    // Left and bottom strips round every corner but top-right, which the rectangle starting radius
    // in from the left covers.
    Object localObject = new RectF(i, i, i + diameter, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    localObject = new RectF(margin, paramFloat2 - diameter, paramFloat1, paramFloat2);
    i = radius;
    paramCanvas.drawRoundRect((RectF)localObject, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + radius, i, paramFloat1, paramFloat2 - radius), paramPaint);
  }
  
  public final void drawRight(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Rounded strip of width diameter on the right; the rectangle up to right minus radius keeps
    // the left corners square.
    RectF localRectF = new RectF(paramFloat1 - diameter, margin, paramFloat1, paramFloat2);
    int i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    paramCanvas.drawRect(new RectF(margin, margin, paramFloat1 - radius, paramFloat2), paramPaint);
  }
  
  public final void drawTop(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    int i = margin;
    // Rounded strip of height diameter along the top; the rectangle from margin plus radius
    // downward keeps the bottom corners square.
    RectF localRectF = new RectF(i, i, paramFloat1, i + diameter);
    i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    paramCanvas.drawRect(new RectF(margin, margin + radius, paramFloat1, paramFloat2), paramPaint);
  }
  
  public final void drawTopLeft(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    int i = margin;
    // Rounded square at top-left; one rectangle covers the radius-wide column below it and the
    // other everything from radius in to the right edge.
    RectF localRectF = new RectF(i, i, i + diameter, i + diameter);
    i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i, i + radius, i + radius, paramFloat2), paramPaint);
    i = margin;
    paramCanvas.drawRect(new RectF(i + radius, i, paramFloat1, paramFloat2), paramPaint);
  }
  
  public final void drawTopRight(Canvas paramCanvas, Paint paramPaint, float paramFloat1, float paramFloat2)
  {
    // Rounded square at top-right; the rectangles cover everything left of right minus radius and
    // the right column below the curve.
    RectF localRectF = new RectF(paramFloat1 - diameter, margin, paramFloat1, margin + diameter);
    int i = radius;
    paramCanvas.drawRoundRect(localRectF, i, i, paramPaint);
    paramCanvas.drawRect(new RectF(margin, margin, paramFloat1 - radius, paramFloat2), paramPaint);
    paramCanvas.drawRect(new RectF(paramFloat1 - radius, margin + radius, paramFloat1, paramFloat2), paramPaint);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // Compares all four fields; a null or non-matching type returns false, and as the check is
    // instanceof, a subclass with equal fields also compares equal.
    if ((paramObject instanceof ImageTransforms))
    {
      ImageTransforms localImageTransforms = (ImageTransforms)paramObject;
      if ((localImageTransforms.radius == radius) && (localImageTransforms.diameter == diameter) && (localImageTransforms.margin == margin) && (localImageTransforms.cornerType == cornerType)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // A fixed string's hash plus weighted fields; equal instances share all four fields, so they
    // hash alike. Example: radius 10, margin 0, ALL adds 100000 + 20000 + 0 + 0.
    return "jp.wasabeef.glide.transformations.RoundedCornersTransformation.1".hashCode() + radius * 10000 + diameter * 1000 + margin * 100 + cornerType.ordinal() * 10;
  }
  
  @Override
  public String toString()
  {
    return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", diameter=" + diameter + ", cornerType=" + cornerType.name() + ")";
  }
  
  @Override
  public Bitmap transform(@NonNull BitmapPool paramBitmapPool, @NonNull Bitmap paramBitmap, int paramInt1, int paramInt2)
  {
    // Output has the source's own size; the requested width and height arguments are not used.
    int i = paramBitmap.getWidth();
    int j = paramBitmap.getHeight();
    Bitmap localBitmap = paramBitmapPool.get(i, j, Bitmap.Config.ARGB_8888);
    // Marking the bitmap as having alpha keeps the area outside the shape and the margin
    // transparent, not drawn as opaque.
    localBitmap.setHasAlpha(true);
    Canvas localCanvas = new Canvas(localBitmap);
    Paint localPaint = new Paint();
    localPaint.setAntiAlias(true);
    // The shader maps source pixels to the same canvas coordinates, so any shape drawn with this
    // paint shows the image clipped to that shape.
    localPaint.setShader(new BitmapShader(paramBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    // Adding 0.0F turns the int sizes into the floats the draw methods take.
    drawCorner(localCanvas, localPaint, i + 0.0F, j + 0.0F);
    return localBitmap;
  }
  
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest paramMessageDigest)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Builds the key from the same fields as equals so the disk cache keeps each configuration
    // apart; the enum is appended by its name.
    localStringBuilder.append("jp.wasabeef.glide.transformations.RoundedCornersTransformation.1");
    localStringBuilder.append(radius);
    localStringBuilder.append(diameter);
    localStringBuilder.append(margin);
    localStringBuilder.append(cornerType);
    paramMessageDigest.update(localStringBuilder.toString().getBytes(Key.CHARSET));
  }
}
