// The logger SDK tasks report their failures to.
package app

typealias TaskLogger = o.DiagnosticsLogger
