// The key a TextStyleSource maps to a button style.
package o

interface StyleKey
