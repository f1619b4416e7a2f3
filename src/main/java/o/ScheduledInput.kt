// A child measured in a measure pass.
package o

interface ScheduledInput
