// The user details a log event may carry.
package o

interface LogAttachment
