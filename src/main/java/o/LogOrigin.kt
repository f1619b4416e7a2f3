// The context (SDK, device, app) a log event is built in.
package o

interface LogOrigin
