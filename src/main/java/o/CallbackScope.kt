// The scope an InsetCallbacks callback runs in.
package o

interface CallbackScope
