// A view that ControlledContent binds to.
package o

interface ViewHandle
