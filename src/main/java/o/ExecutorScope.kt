// The scope of a measure pass.
package o

interface ExecutorScope
