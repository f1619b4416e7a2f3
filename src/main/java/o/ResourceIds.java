/*
 * Holds integer resource identifiers for three dimension values, grouped in a nested Dimens class.
 */
package o;

public final class ResourceIds {

    // The room item's view ids, as aapt numbers them.
    public static final class Id {
        public static final int roomTitle = com.jaldara.emea.R.id.roomTitle;
        public static final int roomImageView = com.jaldara.emea.R.id.roomImageView;
        public static final int roomInfoTitle = com.jaldara.emea.R.id.roomInfoTitle;
        public static final int roomWrapper = com.jaldara.emea.R.id.roomWrapper;
        public static final int roomTextsHolder = com.jaldara.emea.R.id.roomTextsHolder;
        public static final int roomDescription = com.jaldara.emea.R.id.roomDescription;
        public static final int roomSubTitle = com.jaldara.emea.R.id.roomSubTitle;
        public static final int skeletonRoomInfoTitle = com.jaldara.emea.R.id.skeletonRoomInfoTitle;
        public static final int skeletonRoomInfoSubtitle1 = com.jaldara.emea.R.id.skeletonRoomInfoSubtitle1;
        public static final int skeletonRoomInfoSubtitle2 = com.jaldara.emea.R.id.skeletonRoomInfoSubtitle2;
        public static final int skeletonRoomPrice = com.jaldara.emea.R.id.skeletonRoomPrice;
        public static final int skeletonRoomDescription = com.jaldara.emea.R.id.skeletonRoomDescription;
        public static final int skeletonRoomTitle = com.jaldara.emea.R.id.skeletonRoomTitle;
        public static final int builder = com.jaldara.emea.R.id.builder;
        public static final int skeletonRoomSubTitle = com.jaldara.emea.R.id.skeletonRoomSubTitle;
    }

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
