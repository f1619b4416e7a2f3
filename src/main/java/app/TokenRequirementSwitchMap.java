/*
 * Builds a lookup from each TokenRequirement's ordinal to a case index from 1 to 4, for use by a
 * switch over those constants.
 */
package app;

public final class TokenRequirementSwitchMap {
    private static int counter;
    // Maps each TokenRequirement ordinal to its switch case index.
    public static final int[] $SwitchMap$app$TokenRequirement;
    private static int stamp;

    static {
        stamp = 1;
        // Sized from values().length, so every constant has a slot, and any constant not listed
        // below keeps Java's default 0.
        int[] ordinals = new int[TokenRequirement.values().length];
        ordinals[TokenRequirement.USER_TOKEN.ordinal()] = 1;
        ordinals[TokenRequirement.USER_OR_APP_TOKEN.ordinal()] = 2;
        ordinals[TokenRequirement.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
        ordinals[TokenRequirement.NONE.ordinal()] = 4;
        $SwitchMap$app$TokenRequirement = ordinals;
        int current;
        try {
            current = counter;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 23;
        int mod = next % 128;
        try {
            stamp = mod;
            int cmp = next % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
