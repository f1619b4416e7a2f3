// The style of a text.
package o

interface StyledSpan
