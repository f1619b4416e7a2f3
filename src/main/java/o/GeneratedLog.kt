// A log event built by a ThemeColorsLogger.
package o

interface GeneratedLog
