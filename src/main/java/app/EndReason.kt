// Why an animation ended.
package app

interface EndReason
