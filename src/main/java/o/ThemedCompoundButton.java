/*
 * A check box that can tint its button from theme colors. The constructor reads an explicit button
 * tint and a flag from styled attributes. On attach, the flag applies a four-state color list
 * built from three resolved theme colors, unless a tint list is already present. That list is
 * built once per instance and cached.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemedCompoundButton extends CompatCheckBox {
    private static final int defStyleAttr;
    /**
     * The specs are ordered; ColorStateList takes the first one matching the view's state, and a
     * negative id means that state must be absent.
     */
    private static final int[][] checkedStates;
    private ColorStateList cachedColors;
    private boolean useMaterialThemeColors;

    static {
        defStyleAttr = ResourceIds.StringIds.defaultCheckBoxStyle;

        checkedStates = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public ThemedCompoundButton(Context context) {
        this(context, null);
    }

    public ThemedCompoundButton(Context context, AttributeSet set) {
        this(context, set, ResourceIds.AttrIds.checkBoxStyleAttr);
    }

    public ThemedCompoundButton(Context context, AttributeSet set, int defStyleAttr) {
        // The constructor parameter shadows the static field, hence the qualified name for the
        // static value.
        super(ThemeOverlays.wrap(context, set, defStyleAttr, ThemedCompoundButton.defStyleAttr), set, defStyleAttr);

        // Returns the wrapped context given to super, so attributes resolve against it.
        Context themedContext = getContext();
        TypedArray a = StyledAttributes.obtain(themedContext, set, ResourceIds.StyleableIds.checkBox, defStyleAttr, ThemedCompoundButton.defStyleAttr);

        if (a.hasValue(ResourceIds.StyleableIds.checkBoxButtonTint)) {
            ButtonTints.setTintList(this, ResourceColors.getColorStateList(themedContext,
                    a, ResourceIds.StyleableIds.checkBoxButtonTint));
        }

        useMaterialThemeColors = a.getBoolean(ResourceIds.StyleableIds.checkBoxUseMaterialThemeColors, false);
        // The TypedArray must be recycled once read and is not touched afterwards.
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when ButtonTints reports no tint list, so an existing tint
        // stays in place.
        if (useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        useMaterialThemeColors = useThemeColors;
        if (useThemeColors) {
            ButtonTints.setTintList(this, createColorStateList());
        } else {
            // Passing false clears any tint list, including one set from the attribute.
            ButtonTints.setTintList(this, null);
        }
    }

    private ColorStateList createColorStateList() {
        if (cachedColors == null) {
            int thumbOff = ThemeColors.resolve(this, ResourceIds.AttrIds.colorActivated);
            int trackOff = ThemeColors.resolve(this, ResourceIds.AttrIds.colorOnBackground);
            int tinted = ThemeColors.resolve(this, ResourceIds.AttrIds.colorBackground);

            // colors[i] pairs with checkedStates[i], and both disabled states share the 0.38
            // factor.
            int[] colors = new int[checkedStates.length];
            colors[0] = ThemeColors.layer(tinted, thumbOff, 1F);
            colors[1] = ThemeColors.layer(tinted, trackOff, 0.54F);
            colors[2] = ThemeColors.layer(tinted, trackOff, 0.38F);
            colors[3] = ThemeColors.layer(tinted, trackOff, 0.38F);

            cachedColors = new ColorStateList(checkedStates, colors);
        }
        return cachedColors;
    }
}
