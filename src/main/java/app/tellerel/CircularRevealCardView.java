/*
 * Makes a Material card clippable by a circular reveal by handing drawing, opacity and reveal
 * state to a CircularRevealHelper. The helper paints through actualDraw and actualIsOpaque, which
 * reach the plain card behaviour. Each getter and setter for reveal info, scrim colour and overlay
 * drawable forwards to the helper.
 */
package app.tellerel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * 支持圆形揭示动画的 MaterialCardView，绘制和不透明判断交给 CircularRevealHelper 处理
 */
public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {
  @NonNull
  private final CircularRevealHelper circularRevealHelper;

  public CircularRevealCardView(Context context) {
    this(context, null);
  }

  public CircularRevealCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The helper is created only after super returns, so the field is still null while the
    // superclass constructor runs.
    circularRevealHelper = new CircularRevealHelper(this);
  }

  // CircularRevealWidget 实现

  @Override
  public void buildCircularRevealCache() {
    circularRevealHelper.buildCircularRevealCache();
  }

  @Override
  public void destroyCircularRevealCache() {
    circularRevealHelper.destroyCircularRevealCache();
  }

  // 直接使用父类绘制，绕过圆形揭示处理
  @Override
  public void actualDraw(Canvas canvas) {
    // The helper calls back here to paint the card content; calling draw instead would re-enter
    // the helper.
    super.draw(canvas);
  }

  // 直接返回父类的不透明状态
  @Override
  public boolean actualIsOpaque() {
    return super.isOpaque();
  }

  @Override
  public void draw(Canvas canvas) {
    // This null check covers calls made during the MaterialCardView constructor, which fall back
    // to plain card drawing.
    if (circularRevealHelper != null) {
      circularRevealHelper.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  @Nullable
  @Override
  public Drawable getCircularRevealOverlayDrawable() {
    return circularRevealHelper.getCircularRevealOverlayDrawable();
  }

  @Override
  public int getCircularRevealScrimColor() {
    return circularRevealHelper.getCircularRevealScrimColor();
  }

  @Nullable
  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    return circularRevealHelper.getRevealInfo();
  }

  @Override
  public boolean isOpaque() {
    // Same guard as in draw: before the helper exists, opacity comes from the card itself.
    if (circularRevealHelper != null) {
      return circularRevealHelper.isOpaque();
    }

    return super.isOpaque();
  }

  @Override
  public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
    circularRevealHelper.setCircularRevealOverlayDrawable(drawable);
  }

  @Override
  public void setCircularRevealScrimColor(@ColorInt int color) {
    circularRevealHelper.setCircularRevealScrimColor(color);
  }

  @Override
  public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
    circularRevealHelper.setRevealInfo(revealInfo);
  }
}
