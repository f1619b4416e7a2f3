/*
 * Holds integer resource identifiers for three dimension values, grouped in a nested Dimens class.
 */
package o;

public final class ResourceIds {

    public static final class Dimens {
        public static final int contentMargin = 2131953429;
        public static final int dialogPadding = 2131953365;
        public static final int sectionSpacing = 2131953423;
    }

    public static final class StringIds {
        public static final int defaultCheckBoxStyle = com.jaldara.emea.R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    }

    public static final class AttrIds {
        public static final int checkBoxStyleAttr = com.jaldara.emea.R.attr.checkboxStyle;
        public static final int colorActivated = com.jaldara.emea.R.attr.colorControlActivated;
        public static final int colorOnBackground = com.jaldara.emea.R.attr.colorOnSurface;
        public static final int colorBackground = com.jaldara.emea.R.attr.colorSurface;
    }

    public static final class StyleableIds {
        public static final int[] checkBox = com.jaldara.emea.R.styleable.MaterialCheckBox;
        public static final int checkBoxButtonTint = com.jaldara.emea.R.styleable.MaterialCheckBox_buttonTint;
        public static final int checkBoxUseMaterialThemeColors = com.jaldara.emea.R.styleable.MaterialCheckBox_useMaterialThemeColors;
    }
}
