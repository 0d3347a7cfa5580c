/*
 * Draws the wheel's prize sectors on a ConstraintLayout that also inflates child views. setSectors
 * stores a copy of the titles and redraws. dispatchDraw paints one pie slice per title over the
 * children, with its title running outward from the centre. getSectorAngle gives a sector's middle
 * angle in the same clockwise-from-top frame the drawing uses.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ViewSectorsBinding;

/**
 * The disc of the wheel of fortune: one coloured sector per prize title, sector 0 starting at the
 * top and the others following clockwise.
 */
public class SectorsView extends ConstraintLayout {

    /**
     * Six colours, cycled by sector index.
     */
    private static final int[] COLORS = {0xFF1E5AA8, 0xFFF2A900, 0xFF2E7D32, 0xFFC62828, 0xFF7E57C2, 0xFF00838F};

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * A copy of the caller's list, so later changes to that list alter nothing until setSectors is
     * called again.
     */
    private List<String> sectors = new ArrayList<>();

    public SectorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewSectorsBinding.inflate(LayoutInflater.from(context), this, true);
        textPaint.setColor(Color.WHITE);
        // 12 scaled pixels, converted to pixels.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSectors(List<String> titles) {
        sectors = new ArrayList<>(titles);
        invalidate();
    }

    /**
     * The angle of the sector's middle, clockwise from the top.
     */
    public float getSectorAngle(int position) {
        // With 8 sectors, position 2 gives 360 × 2.5 / 8 = 112.5. An empty wheel gives 0; the
        // position is not range-checked.
        return sectors.isEmpty() ? 0 : 360f * (position + 0.5f) / sectors.size();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // The children are drawn first, so the sectors are painted over them.
        super.dispatchDraw(canvas);
        int count = sectors.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The disc is centred and fits the shorter side, so a wide view leaves side margins.
        float radius = Math.min(cx, cy);
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            // Canvas angles start at three o'clock and go clockwise, so the -90 makes sector 0
            // start at the top.
            float start = -90 + i * sweep;
            // An odd count would put two sectors of the first colour side by side.
            int color = count % COLORS.length == 1 && i == count - 1 ? COLORS[1] : COLORS[i % COLORS.length];
            sectorPaint.setColor(color);
            canvas.drawArc(bounds, start, sweep, true, sectorPaint);
            canvas.save();
            // The canvas is turned to the sector's middle, so the title starts at 0.3 of the
            // radius and, cut to 0.65 of it, ends by 0.95. Adding a third of the text size drops
            // the baseline so the text sits near the sector's centre line. Restoring the canvas
            // undoes the turn before the next sector.
            canvas.rotate(start + sweep / 2, cx, cy);
            CharSequence title = TextUtils.ellipsize(sectors.get(i), textPaint, radius * 0.65f, TextUtils.TruncateAt.END);
            canvas.drawText(title, 0, title.length(), cx + radius * 0.3f, cy + textPaint.getTextSize() / 3, textPaint);
            canvas.restore();
        }
    }
}
