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
}
