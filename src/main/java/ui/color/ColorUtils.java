package ui.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.google.android.material.resources.MaterialAttributes;

/**
 * The utility class for color management.
 */
public class ColorUtils {

    /**
     * Constant for low states.
     */
    public static final float ALPHA_LOW = 0.32F;

    /**
     * Constant for medium states.
     */
    public static final float ALPHA_MEDIUM = 0.38F;

    /**
     * Constant for medium-high states.
     */
    public static final float ALPHA_MEDIUM_HIGH = 0.54F;

    /**
     * Constant for opaque states.
     */
    public static final float ALPHA_OPAQUE = 1.0F;

    /**
     * Constant for minimal states.
     */
    public static final float ALPHA_MINIMAL = 0.12F;

    /**
     * Constructor of this utility class.
     */
    private ColorUtils() {
        // The constructors of utility classes should not be visible.
    }

    //region Alpha utilities

    /**
     * Scales the alpha component of a color.
     * @param color The color.
     * @param alpha The scale for the color's alpha (0 - 255).
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color,
                                    @IntRange(from = 0, to = 255) int alpha) {
        // Scales the existing alpha by alpha/255 with integer division, which truncates: an alpha
        // of 200 and a scale of 128 give 25600 / 255 = 100. A scale of 255 keeps the alpha and 0
        // gives 0. The product is at most 65025, so it cannot overflow. The 0 to 255 range is only
        // annotated, not checked.
        int scaledAlpha = Color.alpha(color) * alpha / 255;
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, scaledAlpha);
    }
    //endregion

    //region Value utilities

    /**
     * Finds the color for a specified attribute within a given context.
     * @param context the context to obtain the applicable color/theme data from.
     * @param attr the attribute to resolve.
     * @param defValue the default value to return if the attribute cannot be resolved.
     */
    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int attr,
                                       @ColorInt int defValue) {
        // Only a null lookup result falls back to defValue. Any non-null result is returned as its
        // raw data field.
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return (typedValue != null) ? typedValue.data : defValue;
    }

    /**
     * Finds the color for a specified attribute within a given context.
     * @param context the context to obtain the applicable color/theme data from.
     * @param attr the attribute to resolve.
     * @param errorMessage the message used if the attribute cannot be resolved.
     */
    @ColorInt
    public static int resolveColorOrThrow(Context context, @AttrRes int attr,
                                              String errorMessage) {
        return MaterialAttributes.resolveOrThrow(context, attr, errorMessage);
    }

    /**
     * Finds the color for a specified attribute within the theme of a view.
     * @param view the view to obtain the applicable color/theme data from.
     * @param attr the attribute to resolve.
     */
    @ColorInt
    public static int viewThemeColor(@NonNull View view, @AttrRes int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }


    /**
     * Finds the color for a specified attribute within the theme of a view, defaulting
     * to the provided value if the attribute cannot be resolved.
     * @param view the view to obtain the applicable color/theme data from.
     * @param attr the attribute to resolve.
     * @param defValue the default value to return if the attribute cannot be resolved.
     */
    @ColorInt
    public static int viewThemeColorOr(@NonNull View view, @AttrRes int attr,
                                           @ColorInt int defValue) {
        // Resolves through the view's context, so it follows the same null fallback as
        // resolveColor.
        return resolveColor(view.getContext(), attr, defValue);
    }

    /**
     * Composites two colors.
     * @param firstColor the first color.
     * @param secondColor the second color.
     */
    @ColorInt
    public static int compositeColors(@ColorInt int firstColor,
                                          @ColorInt int secondColor) {
        // t receives secondColor first and firstColor second, the reverse of this method's
        // parameter order.
        return androidx.core.graphics.ColorUtils.compositeColors(secondColor, firstColor);
    }

    /**
     * Composites the first color with the second color, whose alpha is scaled by the given weight.
     * @param firstColor the first color.
     * @param secondColor the second color.
     * @param secondColorWeight the scale applied to the second color's alpha.
     */
    @ColorInt
    public static int blendColors(@ColorInt int firstColor,
                                      @ColorInt int secondColor,
                                      @FloatRange(from = 0D, to = 1D) float secondColorWeight) {
        // Only the second color's alpha is scaled, then rounded to the nearest integer: an alpha
        // of 255 at weight 0.32 gives 81.6, stored as 82. Weight 1 leaves the alpha as is and 0
        // gives 0. The range is not checked at runtime.
        return compositeColors(firstColor,
            androidx.core.graphics.ColorUtils.setAlphaComponent(secondColor, Math.round(Color.alpha(secondColor) * secondColorWeight)));
    }

    /**
     * Blends the colors of two theme attributes of a view at full weight.
     * @param view the view to obtain the applicable color/theme data from.
     * @param foregroundAttr the attribute of the first color.
     * @param backgroundAttr the attribute of the second color.
     */
    @ColorInt
    public static int blendViewColors(@NonNull View view, @AttrRes int foregroundAttr,
                                          @AttrRes int backgroundAttr) {
        // ALPHA_OPAQUE is 1.0, so the foreground color keeps its own alpha.
        return blendViewColorsWithAlpha(view, foregroundAttr, backgroundAttr, ALPHA_OPAQUE);
    }

    /**
     * Blends the colors of two theme attributes of a view.
     * @param view the view to obtain the applicable color/theme data from.
     * @param foregroundAttr the attribute of the first color.
     * @param backgroundAttr the attribute of the second color.
     * @param foregroundWeight the scale applied to the first color's alpha.
     */
    @ColorInt
    public static int blendViewColorsWithAlpha(@NonNull View view, @AttrRes int foregroundAttr,
                                                   @AttrRes int backgroundAttr,
                                                   @FloatRange(from = 0D, to = 1D) float foregroundWeight) {
        int foregroundColor = viewThemeColor(view, foregroundAttr);
        int backgroundColor = viewThemeColor(view, backgroundAttr);
        // foregroundWeight goes in as blendColors' secondColorWeight, so it scales the foreground
        // color's alpha, not the background's.
        return blendColors(backgroundColor, foregroundColor, foregroundWeight);
    }
    //endregion
}
