package app.tellerel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import annotation.ColorInt;
import annotation.NonNull;
import annotation.Nullable;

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
    circularRevealHelper = new CircularRevealHelper(this);
  }

  // CircularRevealWidget 实现

  @Override
  public void a() {
    circularRevealHelper.a();
  }

  @Override
  public void b() {
    circularRevealHelper.b();
  }

  // 直接使用父类绘制，绕过圆形揭示处理
  @Override
  public void c(Canvas canvas) {
    // Calls super.draw rather than draw, so this path never goes back through the helper.
    super.draw(canvas);
  }

  // 直接返回父类的不透明状态
  @Override
  public boolean d() {
    // Returns the superclass answer, skipping the helper-based override below.
    return super.isOpaque();
  }

  @Override
  public void draw(Canvas canvas) {
    // The super constructor may call draw before the helper field is assigned, so it can still be
    // null here.
    if (circularRevealHelper != null) {
      circularRevealHelper.c(canvas);
    } else {
      super.draw(canvas);
    }
  }

  @Nullable
  @Override
  public Drawable getCircularRevealOverlayDrawable() {
    return circularRevealHelper.g();
  }

  @Override
  public int getCircularRevealScrimColor() {
    return circularRevealHelper.h();
  }

  @Nullable
  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
    return circularRevealHelper.j();
  }

  @Override
  public boolean isOpaque() {
    // Same guard as draw, because isOpaque can also run during super construction.
    if (circularRevealHelper != null) {
      return circularRevealHelper.l();
    }

    return super.isOpaque();
  }

  @Override
  public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
    circularRevealHelper.m(drawable);
  }

  @Override
  public void setCircularRevealScrimColor(@ColorInt int color) {
    circularRevealHelper.n(color);
  }

  @Override
  public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
    circularRevealHelper.o(revealInfo);
  }
}
