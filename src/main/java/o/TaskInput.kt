// A child measured for its intrinsic size.
package o

interface TaskInput
