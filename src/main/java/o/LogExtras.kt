// The network details a log event may carry.
package o

interface LogExtras
