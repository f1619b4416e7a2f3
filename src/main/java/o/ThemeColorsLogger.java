/*
 * Declares generateLog, which builds a GeneratedLog from fourteen parameters. A static helper
 * fills in defaults for the last four parameters, selected by a bit mask.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface ThemeColorsLogger {

    public final class Defaults {
        public static GeneratedLog generateLog$default(ThemeColorsLogger themeColorsLogger, int i, String str, Throwable th, Map map, Set set, long j, String str2, LogOrigin origin, boolean z, String str3, boolean z2, boolean z3, LogAttachment attachment, LogExtras extras, int i2, Object obj) {
            // A non-null obj aborts with UnsupportedOperationException before any log is built.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateLog");
            }
            // Mask bits pick the defaults: 1024 forces z2 true, 2048 forces z3 true, and 4096 and
            // 8192 null out attachment and extras. For example, i2 = 3072 forces both booleans
            // true and passes the rest through.
            return themeColorsLogger.generateLog(i, str, th, map, set, j, str2, origin, z, str3, (i2 & 1024) != 0 ? true : z2, (i2 & 2048) != 0 ? true : z3, (i2 & 4096) != 0 ? null : attachment, (i2 & 8192) != 0 ? null : extras);
        }
    }

    GeneratedLog generateLog(int i, String str, Throwable th, Map<String, ? extends Object> map, Set<String> set, long j, String str2, LogOrigin origin, boolean z, String str3, boolean z2, boolean z3, LogAttachment attachment, LogExtras extras);
}
